/*
 * Callback through which FilterAdapter hands a tapped filter's position to its owner.
 */
package com.Rallavio.YearNewwPhhoto.filter;

import android.view.View;

/**
 * Told which item of the filter list was tapped; the item's tag is its FilterType.
 */
public interface FilterListener
{
  void onItemClick(View view, int position);
}
