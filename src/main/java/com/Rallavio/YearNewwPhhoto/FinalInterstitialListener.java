package com.Rallavio.YearNewwPhhoto;

import com.facebook.ads.ac;

/**
 * Reads the activity's interstitialAd field, so that field must be assigned before the ad starts
 * loading, as onCreate does.
 */
class FinalInterstitialListener
  implements ac
{
  final FinalActivity activity;
  
  FinalInterstitialListener(FinalActivity finalactivity)
  {
    activity = finalactivity;
  }
  
  // shows the interstitial as soon as it has loaded
  @Override
  public void a(com.facebook.ads.a_2 ad)
  {
    activity.interstitialAd.c();
  }
  
  @Override
  public void a(com.facebook.ads.a_2 ad, com.facebook.ads.h error) {}
  
  @Override
  public void b(com.facebook.ads.a_2 ad) {}
  
  @Override
  public void c(com.facebook.ads.a_2 ad) {}
  
  @Override
  public void d(com.facebook.ads.a_2 ad) {}
  
  @Override
  public void e(com.facebook.ads.a_2 ad) {}
}
