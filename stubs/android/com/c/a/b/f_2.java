// Stand-in for the image loader's display options builder, on the served loader's builder.
package com.c.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2
{
  private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

  public f_2 a(boolean cacheOnDisk) { builder.cacheOnDisk(cacheOnDisk); return this; }

  public f_2 b(boolean cacheInMemory) { builder.cacheInMemory(cacheInMemory); return this; }

  public d_2 a() { return new d_2(builder.build()); }
}
