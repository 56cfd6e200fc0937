/*
 * Feeds the frame picker's grid from an array of drawable resource ids: count and item come
 * straight from the array, and getView sets the drawable of a recycled or new ImageView.
 */
package com.Rallavio.YearNewwPhhoto.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * One cell per frame drawable of the picker's grid.
 */
public class FrameAdapter
  extends BaseAdapter
{
  final Context context;
  /**
   * Boxed drawable resource ids; a grid position is the index into this array.
   */
  final Integer[] frameIds;
  
  public FrameAdapter(Context context, Integer[] frameIds)
  {
    this.context = context;
    this.frameIds = frameIds;
  }
  
  @Override
  public int getCount()
  {
    return frameIds.length;
  }
  
  @Override
  public Integer getItem(int position)
  {
    return frameIds[position];
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ImageView cell = convertView != null ? (ImageView)convertView : new ImageView(context);
    // The layout params are set again on recycled cells too; every cell is 320 pixels tall and as
    // wide as its column.
    cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 320));
    cell.setImageResource(frameIds[position].intValue());
    return cell;
  }
}
