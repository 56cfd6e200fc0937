// Ad network stand-in, not rebuilt: no ad service; every load reports no ad.
package com.facebook.ads;

/** Ad listener: a(ad) loaded, a(ad, error) failed, b(ad) clicked, c(ad) impression. */
public interface i
{
  void a(a_2 ad);

  void a(a_2 ad, h error);

  void b(a_2 ad);

  void c(a_2 ad);
}
