/*
 * Launches the app against whatever catalog the network answers with and prints the grid's app
 * names or the not_found text; it asserts nothing, so it fails only on an exception.
 */
package com.Rallavio.YearNewwPhhoto;

import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the app as the launcher does and prints what the start screen shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStart
{
  @Test
  public void start() throws Exception
  {
    StartActivity start = Launcher.launch();
    // Waits up to ten seconds for either outcome of the fetch.
    Launcher.idleUntil(() -> start.appGrid.getCount() > 0 || start.notFoundText.getVisibility() == View.VISIBLE);
    String shown = start.appGrid.getCount() > 0 ? "apps:" : "not_found: " + start.notFoundText.getText();
    for (int i = 0; i < start.appGrid.getCount(); i++) {
      shown += " " + ((JSONObject)start.appGrid.getItemAtPosition(i)).getString("name") + ";";
    }
    System.out.println("start screen shows " + shown);
  }
}
