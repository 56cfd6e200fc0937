// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

import android.content.Context;

/** Interstitial: never loads, so c() has nothing to show. */
public class z implements a_2
{
  private ac listener;

  public z(Context context, String placementId) {}

  public void a(ac listener) { this.listener = listener; }

  public void a() { listener.a(this, new h()); }

  public void b() {}

  public void c() {}
}
