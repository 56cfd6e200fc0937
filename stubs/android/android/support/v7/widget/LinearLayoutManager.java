// Stand-in for the support library's LinearLayoutManager: it only carries the list's orientation.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager
{
  final int orientation;

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) { this.orientation = orientation; }
}
