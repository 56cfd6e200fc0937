/*
 * Lets the frame picker's banner load and report without any reaction: errors, clicks and
 * impressions leave the screen unchanged.
 */
package com.Rallavio.YearNewwPhhoto;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Banner listener for the frame picker, with empty bodies in all four callbacks.
 */
class MainAdListener
  implements AdListener
{
  final MainActivity activity;
  
  MainAdListener(MainActivity mainactivity)
  {
    activity = mainactivity;
  }
  
  @Override
  public void onAdLoaded(Ad ad) {}
  
  /**
   * A failed banner load is dropped, with no retry.
   */
  @Override
  public void onError(Ad ad, AdError error) {}
  
  @Override
  public void onAdClicked(Ad ad) {}
  
  @Override
  public void onLoggingImpression(Ad ad) {}
}
