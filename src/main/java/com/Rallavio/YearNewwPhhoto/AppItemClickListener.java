/*
 * Turns a tap in the start screen's app grid into a view intent for the store page named by that
 * app's package entry.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

/**
 * Opens the store page of the tapped app.
 */
class AppItemClickListener
  implements AdapterView.OnItemClickListener
{
  final StartActivity activity;
  
  AppItemClickListener(StartActivity startactivity)
  {
    activity = startactivity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    JSONObject app = (JSONObject)parent.getItemAtPosition(position);
    // A missing package entry gives an empty string, so the id at the end of the URL is then
    // empty.
    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + app.optString("package"))));
  }
}
