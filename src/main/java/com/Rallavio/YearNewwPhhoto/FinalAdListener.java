package com.Rallavio.YearNewwPhhoto;

/**
 * Banner listener for the result screen, with empty bodies in all four callbacks.
 */
class FinalAdListener
  implements com.facebook.ads.i
{
  final FinalActivity activity;
  
  FinalAdListener(FinalActivity finalactivity)
  {
    activity = finalactivity;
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
