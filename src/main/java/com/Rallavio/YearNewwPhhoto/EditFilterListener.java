package com.Rallavio.YearNewwPhhoto;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.Rallavio.YearNewwPhhoto.filter.FilterListener;
import com.Rallavio.YearNewwPhhoto.filter.FilterType;

/**
 * Applies the tapped filter to the loaded photo, always from the photo as it was loaded.
 */
class EditFilterListener
  implements FilterListener
{
  final EditImageActivity activity;
  Bitmap original;
  Bitmap filtered;
  
  EditFilterListener(EditImageActivity editimageactivity)
  {
    activity = editimageactivity;
  }
  
  @Override
  public void onItemClick(View view, int position)
  {
    Bitmap shown = ((BitmapDrawable)activity.mainImage.getDrawable()).getBitmap();
    // a photo that no filter made here is a newly loaded one
    if (shown != filtered) {
      original = shown;
    }
    filtered = ((FilterType)view.getTag()).apply(original);
    activity.mainImage.setImageBitmap(filtered);
  }
}
