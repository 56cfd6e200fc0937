/*
 * Receives the media scanner's answer for a saved image and only logs it.
 */
package com.Rallavio.YearNewwPhhoto;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Called by the media scanner once the saved image is in the media store.
 */
class FinalScanCompletedListener
  implements MediaScannerConnection.OnScanCompletedListener
{
  final FinalActivity activity;
  
  FinalScanCompletedListener(FinalActivity finalactivity)
  {
    activity = finalactivity;
  }
  
  @Override
  public void onScanCompleted(String path, Uri uri)
  {
    // The scanner passes a null uri when the scan failed; that case is only logged, as null.
    Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
  }
}
