/*
 * Banner ad callbacks for the edit screen; it keeps the activity it is given, but each of the four
 * callbacks is empty, so loads, errors, clicks and impressions change nothing.
 */
package com.Rallavio.YearNewwPhhoto;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class EditAdListener
  implements AdListener
{
  final EditImageActivity activity;
  
  EditAdListener(EditImageActivity editimageactivity)
  {
    activity = editimageactivity;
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
