/*
 * Home screen: a grid of every frame in SharedData.frameResIds, whose item clicks go to
 * FrameItemClickListener, plus a native ad loaded on start. On creation it asks for storage and
 * camera permissions together under request code 5 if either is missing. It also writes false
 * under the "first" key, which StartActivity reads with a default of true.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarActivity;
import android.widget.GridView;

import com.Rallavio.YearNewwPhhoto.adapter.FrameAdapter;
import com.facebook.ads.NativeAd;

public class MainActivity
  extends ActionBarActivity
{
  NativeAd nativeAd;
  String firstRunKey = "first";
  GridView frameGrid;
  SharedPreferences prefs;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    
    // checkSelfPermission returns 0 when granted and -1 when denied, so the sum is 0 only when
    // both are granted; one denial gives -1.
    int permissionCheck = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") + ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
    if (permissionCheck != 0) {
      if ((!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) && (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")))
      {
        // Both permissions are requested in one call with code 5, the code
        // onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" }, 5);
      } else {
        ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA" }, 5);
      }
    }
    
    frameGrid = ((GridView)findViewById(R.id.gv_birthday_frames));
    prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    // Uses the same package-named preferences file as StartActivity, so its "first" read sees
    // false after this screen has run once.
    prefs.edit().putBoolean(firstRunKey, false).apply();
    
    FrameAdapter frameAdapter = new FrameAdapter(this, SharedData.frameResIds);
    frameGrid.setAdapter(frameAdapter);
    frameGrid.setOnItemClickListener(new FrameItemClickListener(this));
    
    nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID_MAIN");
    nativeAd.setAdListener(new MainAdListener(this));
    nativeAd.loadAd();
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    switch (requestCode)
    {
    case 5: 
      if (grantResults.length > 0)
      {
        // grantResults[0] and [1] follow the order of the request, storage then camera, and their
        // sum is 0 only when both were granted.
        int sum = grantResults[0] + grantResults[1];
        if (sum == 0) {}
      }
      break;
    }
  }
}
