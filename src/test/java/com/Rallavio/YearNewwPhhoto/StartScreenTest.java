/*
 * Runs the start screen against a local catalog server: the proxy properties send the app's HTTP
 * requests to it, so the fetch, the icon loads and the daily cache run without the outside
 * network. Each test launches StartActivity as the launcher would, waits on the main looper for
 * the fetch, then checks the grid, the stored date or the next screen.
 */
package com.Rallavio.YearNewwPhhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import catalog.CatalogServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start screen's grid, a tap on an app, the way on through the privacy page. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest
{
  HttpServer catalog;

  @Before
  public void startCatalog() throws Exception
  {
    // Port 0 lets the system pick a free port, which is read back for the proxy setting.
    catalog = CatalogServer.start(0, new File("stubs/catalog"));
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(catalog.getAddress().getPort()));
  }

  @After
  public void stopCatalog()
  {
    catalog.stop(0);
    System.clearProperty("http.proxyHost");
  }

  @Test
  public void firstStartOfTheDayFetchesAndCachesLaterStartsShowTheCache() throws Exception
  {
    StartActivity first = Launcher.launch();
    // The local catalog lists three apps.
    assertTrue(Launcher.idleUntil(() -> first.appGrid.getCount() == 3));
    // The date key must hold today in the dd-MMM-yyyy format.
    assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), first.prefs.getString("todaydate", null));
    ImageView icon = first.appGrid.getAdapter().getView(0, null, first.appGrid).findViewById(R.id.app_icon);
    // Getting a cell's view starts the image loader; the icon arrives from the server later.
    assertTrue(Launcher.idleUntil(() -> icon.getDrawable() != null));

    // With the server down, a second launch on the same day must still show the list from the
    // cache.
    catalog.stop(0);
    StartActivity later = Launcher.launch();
    assertEquals("Alarm Clock", ((JSONObject)later.appGrid.getItemAtPosition(2)).getString("name"));
    assertEquals(View.GONE, later.notFoundText.getVisibility());
  }

  @Test
  public void failedFetchLeavesTheGridEmptyAndSaysSo() throws Exception
  {
    catalog.stop(0);
    StartActivity start = Launcher.launch();
    assertTrue(Launcher.idleUntil(() -> start.notFoundText.getVisibility() == View.VISIBLE));
    // The error path sets no adapter and writes no date.
    assertNull(start.appGrid.getAdapter());
    assertEquals("", start.prefs.getString("todaydate", ""));
  }

  @Test
  public void tapOnAnAppOpensItsStorePage() throws Exception
  {
    StartActivity start = Launcher.launch();
    assertTrue(Launcher.idleUntil(() -> start.appGrid.getCount() == 3));
    // Position 1 is the second listed app, and its package must end the store URL.
    start.appGrid.performItemClick(null, 1, 1);
    assertEquals("https://play.google.com/store/apps/details?id=com.example.pockettorch", shadowOf(start).getNextStartedActivity().getDataString());
  }

  @Test
  public void firstLaunchGoesThroughThePrivacyPageLaterLaunchesToTheFramePicker() throws Exception
  {
    StartActivity first = Launcher.launch();
    first.startLayout.performClick();
    Privacy privacy = Launcher.follow(first, Privacy.class);
    assertEquals("file:///android_asset/privacypolicy.htm", shadowOf((WebView)privacy.findViewById(R.id.privacyweb)).getLastLoadedUrl());
    // open throws when the asset is missing, so this checks that the page the WebView loads
    // exists.
    privacy.getAssets().open("privacypolicy.htm").close();
    privacy.acceptButton.performClick();
    assertTrue(privacy.isFinishing());
    Launcher.follow(privacy, MainActivity.class);

    // Preferences persist within the test, so this launch is no longer the first and must skip the
    // privacy page.
    StartActivity later = Launcher.launch();
    later.startLayout.performClick();
    Launcher.follow(later, MainActivity.class);
  }
}
