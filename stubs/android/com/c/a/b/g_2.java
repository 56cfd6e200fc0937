// Stand-in for the image loader itself, on the served loader's ImageLoader.
package com.c.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g_2
{
  private static final g_2 instance = new g_2();

  public static g_2 a() { return instance; }

  public void a(h config) { ImageLoader.getInstance().init(config.configuration); }

  public void a(String uri, ImageView view) { ImageLoader.getInstance().displayImage(uri, view); }
}
