// Stand-in for the image loader's configuration: holds the served loader's configuration.
package com.c.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h
{
  final ImageLoaderConfiguration configuration;

  h(ImageLoaderConfiguration configuration) { this.configuration = configuration; }
}
