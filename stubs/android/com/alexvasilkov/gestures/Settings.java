// Stand-in for the gesture library's settings, set in the order of its documented example. The
// restricted rotation, seventh flag, overscroll, overzoom, fill-viewport and gravity values are taken
// and not used: this replacement always fits INSIDE and centres.
package com.alexvasilkov.gestures;

public class Settings
{
  float maxZoom = 2f;
  boolean pan = true, zoom = true, doubleTap = true, rotation;

  public Settings a(float maxZoom) { this.maxZoom = maxZoom; return this; }

  public Settings b(boolean pan) { this.pan = pan; return this; }

  public Settings c(boolean zoom) { this.zoom = zoom; return this; }

  public Settings f(boolean doubleTap) { this.doubleTap = doubleTap; return this; }

  public Settings d(boolean rotation) { this.rotation = rotation; return this; }

  public Settings g(boolean restrictRotation) { return this; }

  public Settings e(boolean flag) { return this; }

  public Settings a(float overscrollX, float overscrollY) { return this; }

  public Settings b(float overzoomFactor) { return this; }

  public Settings a(boolean fillViewport) { return this; }

  public Settings a(l fit) { return this; }

  public Settings a(int gravity) { return this; }
}
