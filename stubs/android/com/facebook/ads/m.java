// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Banner: an empty view that takes no room. */
public class m extends View implements a_2
{
  private i listener;

  public m(Context context, String placementId, l size) { super(context); }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) { setMeasuredDimension(0, 0); }

  public void setAdListener(i listener) { this.listener = listener; }

  public void a() { listener.a(this, new h()); }

  public void b() {}
}
