/*
 * Result screen: shows the bitmap that EditImageActivity left in SharedData.sharedBitmap, saves it
 * as a PNG under a folder named after the app, and shares it with a SEND intent. saveImage and
 * shareImage both go through saveImageToFile, and the imageSaved flag lets a share after a save
 * reuse savedPath. The menu adds items 1 to 3, which open this app's store page, share its link as
 * text, or open the developer page. Banner and interstitial ads load in onCreate and are destroyed
 * in onDestroy.
 */
package com.Rallavio.YearNewwPhhoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class FinalActivity
  extends AppCompatActivity
{
  private AdView bannerAd;
  /**
   * Set from SharedData.sharedBitmap at each save, not in onCreate.
   */
  Bitmap bitmap = null;
  /**
   * Store page opened by menu item 3.
   */
  String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Developer";
  String fileName;
  /**
   * Set in onCreate and used to build shareUrl.
   */
  public static String packageName;
  ImageView resultImage;
  File savedFile;
  String savedPath;
  /**
   * Guard that makes saveImageToFile return null instead of starting a second save while one is
   * running.
   */
  AtomicBoolean saving = new AtomicBoolean(false);
  /**
   * Store listing for this package, used by menu items 1 and 2.
   */
  String shareUrl;
  /**
   * False until saveImage succeeds; shareImage then skips writing.
   */
  boolean imageSaved = false;
  InterstitialAd interstitialAd;
  
  // Writes the shared bitmap to external storage; throws when the write fails, returns null while
  // another save is running.
  private String saveImageToFile()
  {
    String path = null;
    
    if (!saving.get()) {
      try
      {
        saving.set(true);
        Calendar c = Calendar.getInstance();
        bitmap = SharedData.sharedBitmap;
        File storage = Environment.getExternalStorageDirectory();
        // Target folder is <external storage>/<app_name>/, created if missing.
        File folder = new File(storage.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/");
        folder.mkdirs();
        // The millisecond timestamp in the name gives each save its own file.
        fileName = ("image" + c.getTimeInMillis() + ".png");
        savedFile = new File(folder, fileName);
        
        try (OutputStream out = new FileOutputStream(savedFile))
        {
          // PNG is lossless, so the quality value 100 has no effect.
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
          out.flush();
        }
        catch (Exception e) {
          // A write failure is rethrown unchecked, so saveImage and shareImage can catch it.
          throw new IllegalStateException(e);
        }
        // Registers the new file with the media scanner so other apps can see it.
        MediaScannerConnection.scanFile(this, new String[] { savedFile.getPath() }, null, new FinalScanCompletedListener(this));
        Toast.makeText(getApplicationContext(), "Image Saved Sucessfully!!!", Toast.LENGTH_LONG).show();
        path = savedFile.getPath();
      } finally {
        // The flag is cleared even when the write throws, so a later save can retry.
        saving.set(false);
      }
    }
    return path;
  }
  
  public void saveImage()
  {
    try
    {
      // If saveImageToFile throws, imageSaved stays false and the next share writes again.
      savedPath = saveImageToFile();
      // Set once saved, so a later share reuses savedPath instead of writing a second file.
      imageSaved = true;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  public void shareImage()
  {
    // After a successful saveImage the existing file is shared without writing again.
    if (imageSaved)
    {
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.setType("image/*");
      Uri uri = Uri.fromFile(new File(savedPath));
      shareIntent.putExtra("android.intent.extra.STREAM", uri);
      // The same file URI goes into both the stream and text extras.
      shareIntent.putExtra("android.intent.extra.TEXT", uri);
      startActivity(Intent.createChooser(shareIntent, "Share Image via:"));
    }
    else
    {
      // Saves first; on failure the share is abandoned with only a log.
      try {
        savedPath = saveImageToFile();
      } catch (Exception e) {
        e.printStackTrace();
        return;
      }
      Intent shareIntent = new Intent("android.intent.action.SEND");
      shareIntent.setType("image/*");
      Uri uri = Uri.fromFile(new File(savedPath));
      shareIntent.putExtra("android.intent.extra.STREAM", uri);
      shareIntent.putExtra("android.intent.extra.TEXT", uri);
      startActivity(Intent.createChooser(shareIntent, "Share Image via:"));
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_final);
    
    packageName = getApplicationContext().getPackageName();
    shareUrl = ("https://play.google.com/store/apps/details?id=" + packageName);
    
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    resultImage = ((ImageView)findViewById(R.id.iv_final_img));
    
    // If the activity is opened before any snapshot exists, the image view stays empty.
    if (SharedData.sharedBitmap != null) {
      resultImage.setImageBitmap(SharedData.sharedBitmap);
    }
    bannerAd = new AdView(getApplicationContext(), "YOUR_PLACEMENT_ID_FINAL_BANNER", AdSize.BANNER_HEIGHT_50);
    
    LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container2);
    adContainer.addView(bannerAd);
    bannerAd.setAdListener(new FinalAdListener(this));
    bannerAd.loadAd();
    
    interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID_FINAL_INTERSTITIAL");
    interstitialAd.setAdListener(new FinalInterstitialListener(this));
    interstitialAd.loadAd();
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_edi, menu);
    // Ids 1 to 3 are added in code and matched by the numeric cases in onOptionsItemSelected.
    menu.add(Menu.NONE, 1, Menu.NONE, "Rate App");
    menu.add(Menu.NONE, 2, Menu.NONE, "Share App");
    menu.add(Menu.NONE, 3, Menu.NONE, "More App");
    return true;
  }
  
  @Override
  protected void onDestroy()
  {
    if (bannerAd != null) {
      bannerAd.destroy();
    }
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
    super.onDestroy();
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    switch (item.getItemId())
    {
    case android.R.id.home: 
      onBackPressed();
      // Each handled case still returns the superclass result instead of true.
      return super.onOptionsItemSelected(item);
    case R.id.savegif: 
      saveImage();
      
      return super.onOptionsItemSelected(item);
    case R.id.sharegif: 
      shareImage();
      
      return super.onOptionsItemSelected(item);
    // Opens the store listing from shareUrl.
    case 1: 
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse(shareUrl)));
      
      return super.onOptionsItemSelected(item);
    case 2: 
      Intent share = new Intent("android.intent.action.SEND");
      share.setType("text/plain");
      share.putExtra("android.intent.extra.TEXT", shareUrl);
      startActivity(Intent.createChooser(share, "Sharing Using"));
      
      return super.onOptionsItemSelected(item);
    case 3: 
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse(developerUrl)));
      return super.onOptionsItemSelected(item);
    }
    return super.onOptionsItemSelected(item);
  }
}
