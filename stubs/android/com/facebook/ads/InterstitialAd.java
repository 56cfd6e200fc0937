// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

import android.content.Context;

/** Never loads, so show() has nothing to show. */
public class InterstitialAd implements Ad
{
  private InterstitialAdListener listener;

  public InterstitialAd(Context context, String placementId) {}

  public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

  /**
   * Fails synchronously, while the SDK calls back after loading asynchronously.
   */
  public void loadAd() { listener.onError(this, new AdError()); }

  public void destroy() {}

  public void show() {}
}
