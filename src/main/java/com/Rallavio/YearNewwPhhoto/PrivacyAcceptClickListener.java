/*
 * Handles the accept button of the privacy page.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Intent;
import android.view.View;

/**
 * Accepting the policy opens the frame picker and closes the privacy page.
 */
class PrivacyAcceptClickListener
  implements View.OnClickListener
{
  final Privacy activity;
  
  PrivacyAcceptClickListener(Privacy privacy)
  {
    activity = privacy;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.startActivity(new Intent(activity, MainActivity.class));
    // Finishing removes the privacy page from the back stack, so back from the picker does not
    // return to it.
    activity.finish();
  }
}
