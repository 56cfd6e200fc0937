// Stand-in for the support library's RecyclerView: a scrolling row or column holding one view per
// adapter item, in the layout manager's orientation.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class RecyclerView extends HorizontalScrollView
{
  private final LinearLayout items;

  public RecyclerView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    items = new LinearLayout(context);
    addView(items);
  }

  public void setLayoutManager(LinearLayoutManager layoutManager) { items.setOrientation(layoutManager.orientation); }

  public void a(ListAdapter adapter)
  {
    items.removeAllViews();
    for (int i = 0; i < adapter.getCount(); i++) {
      items.addView(adapter.getView(i, null, items));
    }
  }
}
