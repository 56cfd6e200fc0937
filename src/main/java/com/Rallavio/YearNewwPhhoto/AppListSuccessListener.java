/*
 * Volley's success callback for the catalog request; it writes the parsed catalog into
 * StartActivity's fields, which the grid and the tests then read.
 */
package com.Rallavio.YearNewwPhhoto;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the catalog, an object whose packageKey entry is the array of apps, caches that array with
 * today's date and shows it in the grid.
 */
class AppListSuccessListener
  implements Response.Listener<String>
{
  final StartActivity activity;
  
  AppListSuccessListener(StartActivity startactivity)
  {
    activity = startactivity;
  }
  
  @Override
  public void onResponse(String response)
  {
    try
    {
      activity.appJson = new JSONObject(response);
      // Throws JSONException when the response is not an object or has no array under packageKey,
      // so control reaches the catch before anything is cached.
      activity.appArray = activity.appJson.getJSONArray(activity.packageKey);
      // The array is stored as JSON text next to todayDate, so a later start on the same date can
      // rebuild the grid without a fetch.
      activity.prefs.edit().putString(activity.appListKey, activity.appArray.toString()).putString(activity.dateKey, activity.todayDate).apply();
      activity.cachedApps = activity.appArray;
      activity.appGrid.setAdapter(new AppGridAdapter(activity, activity, activity.cachedApps));
    } catch (JSONException e) {
      e.printStackTrace();
      // A malformed catalog ends the same way as a network failure.
      activity.notFoundText.setVisibility(View.VISIBLE);
    }
  }
}
