/*
 * Editor screen that overlays the chosen frame on a photo the user can zoom, pan and rotate,
 * filters that photo, and hands a snapshot of the result to FinalActivity. onCreate shows a source
 * dialog whose buttons carry a permission list and cameraRequestCode or galleryRequestCode.
 * onRequestPermissionsResult matches those codes and starts the camera (activity request 1) or the
 * gallery picker (request 2). onActivityResult then decodes the picture into mainImage and reveals
 * the filter list. The Next menu item copies mainLayout's drawing cache into
 * SharedData.sharedBitmap before starting FinalActivity.
 */
package com.Rallavio.YearNewwPhhoto;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.Rallavio.YearNewwPhhoto.filter.FilterAdapter;
import com.Rallavio.YearNewwPhhoto.filter.FilterType;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EditImageActivity
  extends AppCompatActivity
{
  FrameLayout addedImageLayout;
  /**
   * Released in onDestroy together with interstitialAd.
   */
  private AdView bannerAd;
  /**
   * Permission request code, matched in onRequestPermissionsResult; it is separate from the
   * activity request code 1 used for the camera result.
   */
  private int cameraRequestCode = 23;
  final Context context = this;
  /**
   * EditInterstitialListener reads this field and shows the ad once it has loaded.
   */
  InterstitialAd interstitialAd;
  /**
   * Stays GONE until onActivityResult has put a photo in mainImage.
   */
  RecyclerView filterList;
  LinearLayout filtersLayout;
  /**
   * The same array that MainActivity's grid shows, indexed here by position.
   */
  Integer[] frameIds;
  ImageView frameView;
  /**
   * Permission request code for the gallery path; the picker itself returns under activity request
   * code 2.
   */
  private int galleryRequestCode = 15;
  /**
   * EditFilterListener reads this view's current bitmap and replaces it with the filtered one.
   */
  GestureImageView mainImage;
  /**
   * The whole composition (frame plus photo) that the Next menu item snapshots.
   */
  RelativeLayout mainLayout;
  /**
   * Dismissed only after a permission is granted, so a denial leaves it open for another try.
   */
  Dialog permissionDialog;
  
  String picturePath;
  /**
   * Index into frameIds taken from the launching intent; 0 when the extra is absent.
   */
  int position;
  /**
   * Copy of the last camera photo, written under Phoenix/default.
   */
  File tempFile;
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    
    // Only a successful result is handled; any other result leaves the current image in place.
    if (resultCode == RESULT_OK) {
      // Request 1 is the capture started in onRequestPermissionsResult, which told the camera to
      // write temp.jpg in the external storage root.
      if (requestCode == 1) {
        File dir = Environment.getExternalStorageDirectory();
        
        // the camera writes temp.jpg; without it the storage directory itself is used
        File captured = dir;
        // Only the top level of the storage root is scanned, and the first file named temp.jpg
        // wins.
        for (File file : dir.listFiles()) {
          if (file.getName().equals("temp.jpg")) {
            captured = file;
            break;
          }
        }
        try
        {
          Bitmap photo = BitmapFactory.decodeFile(captured.getAbsolutePath());
          
          mainImage.setImageBitmap(photo);
          filterList.setVisibility(View.VISIBLE);
          
          String folderPath = Environment.getExternalStorageDirectory() + File.separator + "Phoenix" + File.separator + "default";
          // The capture file is deleted once its pixels are decoded into memory; the copy below is
          // written from that bitmap.
          captured.delete();
          new File(folderPath).mkdirs();
          // The name is the millisecond clock value plus .jpg, so each capture gets a new file.
          tempFile = new File(folderPath, System.currentTimeMillis() + ".jpg");
          try (OutputStream out = new FileOutputStream(tempFile)) {
            // JPEG at quality 85; a failure here is only logged, and the photo stays on screen.
            photo.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();
          } catch (Exception e) {
            e.printStackTrace();
          }
          
          Log.d("EditImageActivity", "path is = " + tempFile.getAbsolutePath());
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        return;
      }
      // Request 2 is the gallery picker, reached from the permission result or from the sel_img
      // menu item.
      if (requestCode == 2) {
        Uri imageUri = data.getData();
        // The MediaStore "_data" column holds the file path of the picked image row.
        String[] projection = { "_data" };
        
        Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
        
        // Only the first row of the cursor is read.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(projection[0]);
        picturePath = cursor.getString(columnIndex);
        cursor.close();
        Log.d("EditImageActivity", "Picture path is 2 = " + picturePath);
        // The picture is decoded again from its path, and the filter list becomes visible just as
        // after a camera capture.
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
        mainImage.setImageBitmap(bitmap);
        filterList.setVisibility(View.VISIBLE);
      }
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_image);
    // Enables the up arrow, which onOptionsItemSelected turns into a back press.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle("");
    
    position = getIntent().getIntExtra("position", 0);
    
    mainLayout = ((RelativeLayout)findViewById(R.id.rl_main));
    frameView = ((ImageView)findViewById(R.id.iv_main_frame));
    addedImageLayout = ((FrameLayout)findViewById(R.id.frm_added_img));
    filterList = ((RecyclerView)findViewById(R.id.rcy_list));
    
    mainImage = ((GestureImageView)findViewById(R.id.iv_main_bakkk));
    // Zoom is capped at 2x, rotation is free, overscroll is zero, and the photo is fitted inside
    // the view and centered.
    mainImage.getController().getSettings().setMaxZoom(2.0F).setPanEnabled(true).setZoomEnabled(true).setDoubleTapEnabled(true).setRotationEnabled(true).setRestrictRotation(false).setExitEnabled(false).setOverscrollDistance(0.0F, 0.0F).setOverzoomFactor(2.0F).setFillViewport(false).setFitMethod(Settings.Fit.INSIDE).setGravity(Gravity.CENTER);
    
    frameIds = SharedData.frameResIds;
    // position must lie in 0..frameIds.length-1; with the 60 ids in SharedData that is 0..59.
    frameView.setImageResource(frameIds[position]);
    
    filtersLayout = ((LinearLayout)findViewById(R.id.ll_filters));
    filterList.setVisibility(View.GONE);
    // Horizontal list that is not reversed.
    filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    List<FilterType> filters = new ArrayList<FilterType>();
    filters.add(FilterType.ColorFilter);
    filters.add(FilterType.Grayscale);
    filters.add(FilterType.Blur);
    filters.add(FilterType.Toon);
    filters.add(FilterType.Sepia);
    filters.add(FilterType.Contrast);
    filters.add(FilterType.Invert);
    filters.add(FilterType.Pixel);
    filters.add(FilterType.Sketch);
    filters.add(FilterType.Swirl);
    filters.add(FilterType.Brightness);
    filters.add(FilterType.Kuawahara);
    filters.add(FilterType.Vignette);
    
    // All tiles share one EditFilterListener, so it tracks the unfiltered photo across taps.
    FilterAdapter filterAdapter = new FilterAdapter(this, filters, new EditFilterListener(this));
    filterList.setAdapter(filterAdapter);
    
    bannerAd = new AdView(getApplicationContext(), "YOUR_PLACEMENT_ID_EDIT_BANNER", AdSize.BANNER_HEIGHT_50);
    LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container3);
    adContainer.addView(bannerAd);
    bannerAd.setAdListener(new EditAdListener(this));
    bannerAd.loadAd();
    
    // Loaded immediately, and its listener shows it as soon as loading completes.
    interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID_EDIT_INTERSTITIAL");
    interstitialAd.setAdListener(new EditInterstitialListener(this));
    interstitialAd.loadAd();
    
    // The editor opens with no photo: the dialog asks for its source.
    permissionDialog = new Dialog(this);
    permissionDialog.setContentView(R.layout.dialog_photo_source);
    // The camera button needs both the camera and storage permissions, while the gallery button
    // needs only storage.
    permissionDialog.findViewById(R.id.camera).setOnClickListener(new PhotoSourceClickListener(this, new String[] { "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE" }, cameraRequestCode));
    permissionDialog.findViewById(R.id.gallery).setOnClickListener(new PhotoSourceClickListener(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, galleryRequestCode));
    permissionDialog.show();
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_edit, menu);
    return true;
  }
  
  @Override
  protected void onDestroy()
  {
    if (bannerAd != null) {
      // Both ads are destroyed before super.onDestroy so they do not outlive the activity.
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
      return true;
    case R.id.next: 
      // With the drawing cache enabled, getDrawingCache renders mainLayout, frame and photo
      // together, into one bitmap.
      mainLayout.setDrawingCacheEnabled(true);
      Bitmap shareBmp = mainLayout.getDrawingCache();
      // A copy of the cache, which the view reuses, is passed on through a static field, which
      // FinalActivity reads in onCreate and when saving.
      SharedData.sharedBitmap = shareBmp.copy(shareBmp.getConfig(), false);
      startActivity(new Intent(getApplicationContext(), FinalActivity.class));
      return true;
    case R.id.sel_img: 
      // Starts the picker directly under request code 2, so onActivityResult loads the result as
      // it does for the dialog's gallery path.
      Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      startActivityForResult(photoPickerIntent, 2);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
  
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    // Only the camera and gallery codes are handled; any other code is ignored.
    if (requestCode == cameraRequestCode) {
      // Only the first result is checked.
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
      {
        Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        File captureFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // The output extra makes the camera write temp.jpg, which onActivityResult request 1
        // searches for.
        cameraIntent.putExtra("output", Uri.fromFile(captureFile));
        startActivityForResult(cameraIntent, 1);
        permissionDialog.dismiss();
      }
      else
      {
        // The dialog stays shown after a denial.
        Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
      }
    }
    
    else if (requestCode == galleryRequestCode)
    {
      if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED))
      {
        Intent photoPickerIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, 2);
        permissionDialog.dismiss();
      }
      else
      {
        Toast.makeText(this, "Oops you just denied the permission", Toast.LENGTH_LONG).show();
      }
    }
  }
}
