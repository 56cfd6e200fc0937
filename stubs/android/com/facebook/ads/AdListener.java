// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

public interface AdListener
{
  void onAdLoaded(Ad ad);

  void onError(Ad ad, AdError error);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);
}
