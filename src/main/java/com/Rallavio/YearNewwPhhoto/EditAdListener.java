package com.Rallavio.YearNewwPhhoto;

/**
 * Banner listener for the editor, with empty bodies in all four callbacks.
 */
class EditAdListener
  implements com.facebook.ads.i
{
  final EditImageActivity activity;
  
  EditAdListener(EditImageActivity editimageactivity)
  {
    activity = editimageactivity;
  }
  
  @Override
  public void a(com.facebook.ads.a_2 ad) {}
  
  @Override
  public void a(com.facebook.ads.a_2 ad, com.facebook.ads.h error) {}
  
  @Override
  public void b(com.facebook.ads.a_2 ad) {}
  
  @Override
  public void c(com.facebook.ads.a_2 ad) {}
}
