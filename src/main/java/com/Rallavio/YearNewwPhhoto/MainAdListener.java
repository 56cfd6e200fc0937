package com.Rallavio.YearNewwPhhoto;

/**
 * Banner listener for the frame picker, with empty bodies in all four callbacks.
 */
class MainAdListener
  implements com.facebook.ads.i
{
  final MainActivity activity;
  
  MainAdListener(MainActivity mainactivity)
  {
    activity = mainactivity;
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
