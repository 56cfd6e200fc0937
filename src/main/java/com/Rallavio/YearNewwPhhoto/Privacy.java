/*
 * Screen that shows the bundled privacy policy HTML in a WebView, with an accept button handled by
 * PrivacyAcceptClickListener. The up arrow appears only when the launching intent sets "main" to
 * true, and pressing it closes the screen.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;

public class Privacy
  extends ActionBarActivity
{
  Button acceptButton;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy);
    
    Intent intent = getIntent();
    // An intent without the extra counts as false, so no up arrow is shown.
    boolean isMain = intent.getBooleanExtra("main", false);
    if (isMain) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    acceptButton = ((Button)findViewById(R.id.accept));
    WebView privacyWeb = (WebView)findViewById(R.id.privacyweb);
    // Loads the policy from the app's assets folder, so no network is needed.
    privacyWeb.loadUrl("file:///android_asset/privacypolicy.htm");
    
    acceptButton.setOnClickListener(new PrivacyAcceptClickListener(this));
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    case android.R.id.home: 
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
