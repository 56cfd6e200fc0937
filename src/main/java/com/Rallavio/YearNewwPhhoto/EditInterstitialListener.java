/*
 * Interstitial callbacks for the edit screen; loading shows the activity's interstitialAd at once,
 * so it appears as soon as the load started in onCreate finishes, while errors, clicks,
 * impressions, display and dismissal all do nothing.
 */
package com.Rallavio.YearNewwPhhoto;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class EditInterstitialListener
  implements InterstitialAdListener
{
  /**
   * Gives onAdLoaded access to interstitialAd.
   */
  final EditImageActivity activity;
  
  EditInterstitialListener(EditImageActivity editimageactivity)
  {
    activity = editimageactivity;
  }
  
  // shows the interstitial as soon as it has loaded
  @Override
  public void onAdLoaded(Ad ad)
  {
    activity.interstitialAd.show();
  }
  
  @Override
  public void onError(Ad ad, AdError error) {}
  
  @Override
  public void onAdClicked(Ad ad) {}
  
  @Override
  public void onLoggingImpression(Ad ad) {}
  
  @Override
  public void onInterstitialDisplayed(Ad ad) {}
  
  @Override
  public void onInterstitialDismissed(Ad ad) {}
}
