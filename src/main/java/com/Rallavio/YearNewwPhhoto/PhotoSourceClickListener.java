/*
 * Each button of the photo-source dialog gets its own instance holding the permissions and request
 * code for its source; the click only asks, and the system's answer decides what opens.
 */
package com.Rallavio.YearNewwPhhoto;

import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * A button of the photo-source dialog: asks for its permissions under its request code, and
 * onRequestPermissionsResult opens the camera or the gallery.
 */
class PhotoSourceClickListener
  implements View.OnClickListener
{
  final EditImageActivity activity;
  final String[] permissions;
  final int requestCode;
  
  PhotoSourceClickListener(EditImageActivity editimageactivity, String[] permissions, int requestCode)
  {
    activity = editimageactivity;
    this.permissions = permissions;
    this.requestCode = requestCode;
  }
  
  @Override
  public void onClick(View view)
  {
    // The answer returns later through the activity's onRequestPermissionsResult with this same
    // code.
    ActivityCompat.requestPermissions(activity, permissions, requestCode);
  }
}
