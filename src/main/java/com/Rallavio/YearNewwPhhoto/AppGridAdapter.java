/*
 * Adapts the JSON array of apps that the start screen fetched or read from its cache to grid
 * cells. getCount and getItem read the array by index, and getView fills a recycled or newly
 * inflated item_app cell from the object at that position; the same objects reach
 * AppItemClickListener through getItemAtPosition.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One cell per app of the catalog: its icon, loaded by the image loader that StartActivity
 * configures, and its name under it.
 */
public class AppGridAdapter
  extends BaseAdapter
{
  final Context context;
  final StartActivity activity;
  /**
   * The app objects; a cell reads each one's name and icon entries, and a tap reads its package
   * entry.
   */
  final JSONArray apps;
  
  public AppGridAdapter(Context context, StartActivity startactivity, JSONArray apps)
  {
    this.context = context;
    activity = startactivity;
    this.apps = apps;
  }
  
  @Override
  public int getCount()
  {
    return apps.length();
  }
  
  @Override
  public JSONObject getItem(int position)
  {
    return apps.optJSONObject(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    // A recycled cell is reused when the grid offers one, so the name and icon below are always
    // written over.
    View cell = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_app, parent, false);
    JSONObject app = getItem(position);
    ((TextView)cell.findViewById(R.id.app_title)).setText(app.optString("name"));
    ImageLoader.getInstance().displayImage(app.optString("icon"), (ImageView)cell.findViewById(R.id.app_icon));
    return cell;
  }
}
