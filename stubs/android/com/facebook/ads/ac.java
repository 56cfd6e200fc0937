// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

/** Interstitial listener: i's callbacks, d(ad) displayed, e(ad) dismissed. */
public interface ac extends i
{
  void d(a_2 ad);

  void e(a_2 ad);
}
