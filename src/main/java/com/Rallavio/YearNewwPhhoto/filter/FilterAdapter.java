package com.Rallavio.YearNewwPhhoto.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One labelled item per filter; a tap tells the listener.
 */
public class FilterAdapter
  extends BaseAdapter
  implements View.OnClickListener
{
  final Context context;
  final List<FilterType> filters;
  final FilterListener listener;
  
  public FilterAdapter(Context context, List<FilterType> filters, FilterListener listener)
  {
    this.context = context;
    this.filters = filters;
    this.listener = listener;
  }
  
  @Override
  public int getCount()
  {
    return filters.size();
  }
  
  @Override
  public FilterType getItem(int position)
  {
    return filters.get(position);
  }
  
  @Override
  public long getItemId(int position)
  {
    return position;
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    TextView item = convertView != null ? (TextView)convertView : new TextView(context);
    item.setText(getItem(position).name());
    item.setTag(getItem(position));
    item.setPadding(24, 24, 24, 24);
    item.setTextColor(Color.WHITE);
    item.setBackgroundColor(Color.DKGRAY);
    item.setOnClickListener(this);
    return item;
  }
  
  @Override
  public void onClick(View view)
  {
    listener.onItemClick(view, filters.indexOf(view.getTag()));
  }
}
