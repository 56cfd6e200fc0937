// Stand-in for the gesture library's GestureImageView: an ImageView moved, zoomed and turned by
// its GestureController.
package com.alexvasilkov.gestures.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alexvasilkov.gestures.GestureController;

public class GestureImageView extends ImageView
{
  private final GestureController controller = new GestureController();
  private int imageWidth, imageHeight;

  public GestureImageView(Context context) { this(context, null); }

  public GestureImageView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    setScaleType(ScaleType.MATRIX);
  }

  public GestureController getController() { return controller; }

  @Override
  public void setImageDrawable(Drawable drawable)
  {
    super.setImageDrawable(drawable);
    // a new photo starts fitted; the same size (a filtered copy) keeps its place
    if (drawable != null && (drawable.getIntrinsicWidth() != imageWidth || drawable.getIntrinsicHeight() != imageHeight)) {
      imageWidth = drawable.getIntrinsicWidth();
      imageHeight = drawable.getIntrinsicHeight();
      controller.reset(getWidth(), getHeight());
      update();
    }
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
  {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    controller.reset(width, height);
    update();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    controller.onTouch(event);
    update();
    return true;
  }

  private void update()
  {
    if (imageWidth > 0 && getWidth() > 0) {
      setImageMatrix(controller.matrix(getWidth(), getHeight(), imageWidth, imageHeight));
    }
  }
}
