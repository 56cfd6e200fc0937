// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad
{
  private AdListener listener;

  public NativeAd(Context context, String placementId) {}

  public void setAdListener(AdListener listener) { this.listener = listener; }

  /**
   * Fails synchronously, unlike the SDK's asynchronous load.
   */
  public void loadAd() { listener.onError(this, new AdError()); }
}
