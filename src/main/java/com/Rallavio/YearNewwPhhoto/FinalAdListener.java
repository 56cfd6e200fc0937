/*
 * Banner ad callbacks for the final screen; it keeps the activity it is given, but each of the
 * four callbacks is empty, so ad events change nothing.
 */
package com.Rallavio.YearNewwPhhoto;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FinalAdListener
  implements AdListener
{
  final FinalActivity activity;
  
  FinalAdListener(FinalActivity finalactivity)
  {
    activity = finalactivity;
  }
  
  @Override
  public void onAdLoaded(Ad ad) {}
  
  @Override
  public void onError(Ad ad, AdError error) {}
  
  @Override
  public void onAdClicked(Ad ad) {}
  
  @Override
  public void onLoggingImpression(Ad ad) {}
}
