/*
 * Integer resource identifiers for four card view colors, kept as static constants.
 */
package android.support.v7.b;

public final class b
{
  public static final int cardview_dark_background = 2131361811;
  public static final int cardview_light_background = 2131361812;
  public static final int cardview_shadow_end_color = 2131361813;
  public static final int cardview_shadow_start_color = 2131361814;
}
