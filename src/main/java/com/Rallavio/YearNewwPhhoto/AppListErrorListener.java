/*
 * Volley calls this when the catalog request fails on the network or the server.
 */
package com.Rallavio.YearNewwPhhoto;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed fetch leaves the grid empty and shows not_found.
 */
class AppListErrorListener
  implements Response.ErrorListener
{
  final StartActivity activity;
  
  AppListErrorListener(StartActivity startactivity)
  {
    activity = startactivity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    // Only the text changes: no adapter is set and nothing is cached, as StartScreenTest checks.
    activity.notFoundText.setVisibility(View.VISIBLE);
  }
}
