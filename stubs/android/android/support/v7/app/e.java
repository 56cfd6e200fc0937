// Stand-in for the support library's activity base: it runs on the platform Activity and its action bar.
package android.support.v7.app;

import android.app.Activity;

public class e extends Activity
{
  public a f() { return new a(getActionBar()); }
}
