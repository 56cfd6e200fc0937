// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Banner: an empty view that takes no room. */
public class AdView extends View implements Ad
{
  private AdListener listener;

  public AdView(Context context, String placementId, AdSize size) { super(context); }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) { setMeasuredDimension(0, 0); }

  public void setAdListener(AdListener listener) { this.listener = listener; }

  /**
   * Fails at once inside the call, while the SDK reports back later.
   */
  public void loadAd() { listener.onError(this, new AdError()); }

  public void destroy() {}
}
