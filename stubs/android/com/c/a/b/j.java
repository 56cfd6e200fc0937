// Stand-in for the image loader's configuration builder, on the served loader's builder.
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j
{
  private final ImageLoaderConfiguration.Builder builder;

  public j(Context context) { builder = new ImageLoaderConfiguration.Builder(context); }

  public j a(d_2 defaultOptions) { builder.defaultDisplayImageOptions(defaultOptions.options); return this; }

  public j a(MemoryCache memoryCache) { builder.memoryCache(memoryCache); return this; }

  public j a(int diskCacheSize) { builder.diskCacheSize(diskCacheSize); return this; }

  public h a() { return new h(builder.build()); }
}
