/*
 * Start screen that sets up the universal image loader, then fills a grid with an app list that is
 * cached per day. onCreate formats today's date and compares it with the date stored under
 * dateKey. On a match it parses the JSON stored under appListKey into an AppGridAdapter. Otherwise
 * it fetches the list with Volley if a network is up, and if not it shows the not-found text.
 * Handling of the fetched response and of errors is left to AppListSuccessListener and
 * AppListErrorListener.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity
  extends ActionBarActivity
{
  JSONArray appArray;
  /**
   * Preferences key under which the app list JSON is cached.
   */
  String appListKey = "applist";
  String appListUrl = "http://www.apps-provider.example/api/milestone/word.php";
  GridView appGrid;
  String packageKey = "com.ussd99";
  JSONObject appJson;
  JSONArray cachedApps;
  /**
   * Preferences key holding the date of the cached list, in the same format as todayDate.
   */
  String dateKey = "todaydate";
  String extraText;
  /**
   * Read from the "first" key that MainActivity sets to false.
   */
  Boolean firstLaunch = true;
  TextView notFoundText;
  SharedPreferences prefs;
  RelativeLayout startLayout;
  String todayDate;
  String savedDate, savedApps;
  
  /**
   * Builds a new request queue on each call and sends one GET, whose outcome goes to the two
   * listeners.
   */
  private void fetchAppList() {
    String fetchUrl = "http://apps-catalog.example/alternate148275android.php";
    StringRequest request = new StringRequest(Request.Method.GET, fetchUrl, new AppListSuccessListener(this), new AppListErrorListener(this));
    Volley.newRequestQueue(this).add(request);
  }
  
  public boolean isNetworkAvailable() {
    // "connectivity" is the connectivity system service name.
    ConnectivityManager cm = (ConnectivityManager)getSystemService("connectivity");
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    // No active network gives null, which counts as offline.
    return (activeNetwork != null) && (activeNetwork.isConnectedOrConnecting());
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);
    DisplayImageOptions displayOption = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    // The disk cache is capped at 104857600 bytes, that is 100 × 1024 × 1024, or 100 MB; the
    // memory cache uses weak references.
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(displayOption).memoryCache(new WeakMemoryCache()).diskCacheSize(104857600).build();
    ImageLoader.getInstance().init(config);
    
    Calendar calendar = Calendar.getInstance();
    System.out.println("Current time => " + calendar.getTime());
    
    // Two-digit day, abbreviated month name and four-digit year, separated by hyphens, in the
    // default locale; only equality with the stored string matters.
    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
    todayDate = format.format(calendar.getTime());
    Log.d("StartActivity", "date is = " + todayDate);
    
    appGrid = ((GridView)findViewById(R.id.gr));
    notFoundText = ((TextView)findViewById(R.id.not_found));
    startLayout = ((RelativeLayout)findViewById(R.id.rl_start));
    startLayout.setOnClickListener(new StartClickListener(this));
    
    prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    // The empty default never equals a formatted date, so a first run falls through to the network
    // branch.
    savedDate = prefs.getString(dateKey, "");
    firstLaunch = prefs.getBoolean("first", true);
    // the app list is fetched at most once a day, later starts use the cached copy
    if (savedDate.equals(todayDate))
    {
      Log.d("StartActivity", "Today matches 2,3,.... times");
      // An empty or invalid cached string makes the JSONArray constructor throw; the exception is
      // logged and the grid stays empty.
      savedApps = prefs.getString(appListKey, "");
      
      try
      {
        JSONArray savedArray = new JSONArray(savedApps);
        AppGridAdapter appAdapter = new AppGridAdapter(this, this, savedArray);
        appGrid.setAdapter(appAdapter);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else if (isNetworkAvailable())
    {
      Log.d("StartActivity", "1st time call...");
      fetchAppList();
    } else {
      // Offline with no list cached today, the not-found text is the only content.
      notFoundText.setVisibility(View.VISIBLE);
    }
    
    // The click listener is set in every branch, even when the grid has no adapter.
    appGrid.setOnItemClickListener(new AppItemClickListener(this));
  }
}
