/*
 * Gives the tests the system's ways into screens: launch resolves the manifest's launcher
 * activity, follow builds whatever activity another one last started, and idleUntil polls the main
 * looper while background work finishes.
 */
package com.Rallavio.YearNewwPhhoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts screens as the system does, and waits for what the background threads post. */
class Launcher
{
  /** The activity that the manifest's launcher intent names. */
  static StartActivity launch() throws Exception
  {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.Rallavio.YearNewwPhhoto");
    // asSubclass fails unless the launcher activity is StartActivity or a subclass; the intent is
    // passed on as the system would pass it.
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(StartActivity.class), intent).setup().get();
  }

  /** Starts the screen that the last startActivity of from asked for. */
  static <T extends Activity> T follow(Activity from, Class<T> type)
  {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), intent.getComponent().getClassName());
    // Building with the started intent keeps its extras, such as the editor's position.
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Runs the main looper until done holds, for ten seconds at the most. */
  static boolean idleUntil(BooleanSupplier done) throws InterruptedException
  {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      // 200 rounds of 50 ms make the ten seconds; the sleep gives network and image threads time
      // to post their results.
      Thread.sleep(50);
    }
    return done.getAsBoolean();
  }
}
