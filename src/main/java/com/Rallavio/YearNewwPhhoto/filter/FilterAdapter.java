/*
 * Lists filters in a RecyclerView as plain text items and reports a tap as a position in the same
 * list. Binding stores each item's FilterType as its tag, and the single click handler turns that
 * tag back into an index.
 */
package com.Rallavio.YearNewwPhhoto.filter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * One labelled item per filter; a tap tells the listener.
 */
public class FilterAdapter
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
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
  public int getItemCount()
  {
    return filters.size();
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    TextView item = new TextView(context);
    item.setPadding(24, 24, 24, 24);
    item.setTextColor(Color.WHITE);
    item.setBackgroundColor(Color.DKGRAY);
    // One handler, this adapter, serves every item, and recycled items keep it.
    item.setOnClickListener(this);
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
    return new RecyclerView.ViewHolder(item) {};
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    TextView item = (TextView)holder.itemView;
    item.setText(filters.get(position).name());
    item.setTag(filters.get(position));
  }
  
  @Override
  public void onClick(View view)
  {
    // indexOf finds the first equal entry, so a list holding a filter twice reports the earlier
    // position, and a tag not in the list gives -1.
    listener.onItemClick(view, filters.indexOf(view.getTag()));
  }
}
