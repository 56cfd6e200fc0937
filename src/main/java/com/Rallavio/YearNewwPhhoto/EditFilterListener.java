package com.Rallavio.YearNewwPhhoto;

import android.view.View;

import com.Rallavio.YearNewwPhhoto.filter.FilterListener;

/**
 * Holds the editor for the filter list's tap callbacks.
 */
class EditFilterListener
  implements FilterListener
{
  final EditImageActivity activity;
  
  EditFilterListener(EditImageActivity editimageactivity)
  {
    activity = editimageactivity;
  }
  
  @Override
  public void onItemClick(View view, int position) {}
}
