// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

import android.content.Context;

/** Native banner of the frame picker. */
public class ao implements a_2
{
  private i listener;

  public ao(Context context, String placementId) {}

  public void a(i listener) { this.listener = listener; }

  public void b() { listener.a(this, new h()); }
}
