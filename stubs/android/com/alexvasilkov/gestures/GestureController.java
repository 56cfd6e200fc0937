// Stand-in for the gesture library's controller: one finger pans, two fingers zoom (up to the max
// zoom) and rotate around their midpoint, a double tap zooms to the max and back. The photo starts
// fitted inside the view and centred.
package com.alexvasilkov.gestures;

import android.graphics.Matrix;
import android.view.MotionEvent;

public class GestureController
{
  private final Settings settings = new Settings();
  private float zoom = 1f, rotation, centerX, centerY, lastX, lastY, lastSpan, lastAngle, downX, downY;
  private int lastCount;
  private boolean tap;
  private long lastUp = -1000;

  public Settings a() { return settings; }

  /** Back to the fitted photo in the middle of the view. */
  public void reset(int viewWidth, int viewHeight)
  {
    zoom = 1f;
    rotation = 0f;
    centerX = viewWidth / 2f;
    centerY = viewHeight / 2f;
  }

  public Matrix matrix(int viewWidth, int viewHeight, int imageWidth, int imageHeight)
  {
    Matrix matrix = new Matrix();
    matrix.setTranslate(-imageWidth / 2f, -imageHeight / 2f);
    float fit = Math.min(viewWidth / (float)imageWidth, viewHeight / (float)imageHeight);
    matrix.postScale(fit * zoom, fit * zoom);
    matrix.postRotate(rotation);
    matrix.postTranslate(centerX, centerY);
    return matrix;
  }

  public void onTouch(MotionEvent event)
  {
    int action = event.getActionMasked();
    int count = Math.min(event.getPointerCount(), 2);
    float x = event.getX(0), y = event.getY(0), span = 0f, angle = 0f;
    if (count == 2) {
      float dx = event.getX(1) - x, dy = event.getY(1) - y;
      x += dx / 2f;
      y += dy / 2f;
      span = (float)Math.hypot(dx, dy);
      angle = (float)Math.toDegrees(Math.atan2(dy, dx));
    }
    if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
      float factor = 1f, turn = 0f;
      if (count == 2 && settings.zoom && lastSpan > 0f) {
        factor = Math.max(1f, Math.min(settings.maxZoom, zoom * span / lastSpan)) / zoom;
      }
      if (count == 2 && settings.rotation) {
        turn = (angle - lastAngle + 540f) % 360f - 180f;
      }
      move(settings.pan ? x : lastX, settings.pan ? y : lastY, lastX, lastY, factor, turn);
    } else if (action == MotionEvent.ACTION_DOWN) {
      // the second tap of a double tap zooms to the max, or back when there already
      tap = !(settings.doubleTap && event.getEventTime() - lastUp < 300);
      if (!tap) {
        move(x, y, x, y, (zoom < settings.maxZoom ? settings.maxZoom : 1f) / zoom, 0f);
      }
      downX = x;
      downY = y;
    }
    // a tap is one finger that lifts where it touched down
    tap &= count == 1 && Math.hypot(x - downX, y - downY) < 20;
    if (action == MotionEvent.ACTION_UP) {
      lastUp = tap ? event.getEventTime() : -1000;
    }
    // a finger that lifts ends the gesture; the next move starts from where the fingers are then
    boolean ends = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP;
    lastCount = ends ? 0 : count;
    lastX = x;
    lastY = y;
    lastSpan = span;
    lastAngle = angle;
  }

  /** Scales by factor and turns around the anchor, which then moves to (toX, toY). */
  private void move(float toX, float toY, float anchorX, float anchorY, float factor, float turn)
  {
    double radians = Math.toRadians(turn);
    float dx = (centerX - anchorX) * factor, dy = (centerY - anchorY) * factor;
    centerX = toX + (float)(dx * Math.cos(radians) - dy * Math.sin(radians));
    centerY = toY + (float)(dx * Math.sin(radians) + dy * Math.cos(radians));
    zoom *= factor;
    rotation += turn;
  }
}
