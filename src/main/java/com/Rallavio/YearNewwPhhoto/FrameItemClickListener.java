/*
 * Starts the editor for the frame tapped in the picker grid.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the editor on the tapped frame, its index in SharedData.frameResIds as the position extra.
 */
class FrameItemClickListener
  implements AdapterView.OnItemClickListener
{
  final MainActivity activity;
  
  FrameItemClickListener(MainActivity mainactivity)
  {
    activity = mainactivity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The grid position is used as the array index as it is, which holds while the grid's adapter
    // lists that array in order, as FrameAdapter does.
    activity.startActivity(new Intent(activity, EditImageActivity.class).putExtra("position", position));
  }
}
