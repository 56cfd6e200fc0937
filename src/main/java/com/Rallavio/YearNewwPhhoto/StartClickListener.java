/*
 * Routes a tap on the start screen to the next screen.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Intent;
import android.view.View;

/**
 * On the first launch the privacy page comes first, later launches go to the frame picker.
 */
class StartClickListener
  implements View.OnClickListener
{
  final StartActivity activity;
  
  StartClickListener(StartActivity startactivity)
  {
    activity = startactivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // firstLaunch is read at tap time, so its value at that moment picks the target.
    activity.startActivity(new Intent(activity, activity.firstLaunch ? Privacy.class : MainActivity.class));
  }
}
