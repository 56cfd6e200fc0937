// Stand-in for the support library's action bar: hands on to the platform's action bar.
package android.support.v7.app;

import android.app.ActionBar;

public class a
{
  private final ActionBar bar;

  a(ActionBar bar) { this.bar = bar; }

  public void a(boolean homeAsUp) { bar.setDisplayHomeAsUpEnabled(homeAsUp); }

  public void a(CharSequence title) { bar.setTitle(title); }
}
