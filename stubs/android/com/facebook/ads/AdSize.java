// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

public enum AdSize
{
  /**
   * The only size here, while the SDK offers several.
   */
  BANNER_HEIGHT_50
}
