// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

/** Banner sizes; c is the 50dp banner. */
public enum l
{
  c
}
