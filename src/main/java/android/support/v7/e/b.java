/*
 * RecyclerView holds the styleable attribute identifiers, and each index constant gives one
 * attribute's position in that array; for example RecyclerView_layoutManager = 2 selects its third
 * entry.
 */
package android.support.v7.e;

public final class b
{
  public static final int[] RecyclerView = { 16842948, 16842993, 2130772171, 2130772172, 2130772173, 2130772174 };
  public static final int RecyclerView_android_descendantFocusability = 1;
  public static final int RecyclerView_android_orientation = 0;
  public static final int RecyclerView_layoutManager = 2;
  public static final int RecyclerView_reverseLayout = 4;
  public static final int RecyclerView_spanCount = 3;
  public static final int RecyclerView_stackFromEnd = 5;
}
