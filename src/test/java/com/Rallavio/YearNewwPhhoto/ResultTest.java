/*
 * Opens FinalActivity on a bitmap placed in SharedData.sharedBitmap, or on none, and checks what
 * its menu items write to external storage, hand to the media scanner and start through intents.
 * The shared field is set before the activity is built, because the screen shows it from creation
 * on.
 */
package com.Rallavio.YearNewwPhhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Save, share, and the store links of the result screen. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest
{
  static FinalActivity open(int width)
  {
    // A width of 0 means no capture and leaves the shared bitmap null; otherwise the bitmap is
    // width by 20.
    SharedData.sharedBitmap = width == 0 ? null : Bitmap.createBitmap(width, 20, Bitmap.Config.ARGB_8888);
    return Robolectric.buildActivity(FinalActivity.class).setup().get();
  }

  static File[] saved(FinalActivity result)
  {
    // Saved images go to a folder named after the app_name string.
    return new File(Environment.getExternalStorageDirectory(), result.getString(R.string.app_name)).listFiles();
  }

  /** What the chooser that the screen started offers. */
  static Intent chosen(FinalActivity result)
  {
    Intent chooser = shadowOf(result).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser carries the intent it offers in EXTRA_INTENT.
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  @Test
  public void saveWritesThePngAndAsksForTheScan()
  {
    FinalActivity result = open(30);
    shadowOf(result).clickMenuItem(R.id.savegif);
    File png = saved(result)[0];
    // The name must be image followed by digits, and the file must decode back to the 30-pixel
    // width.
    assertTrue(png.getName().matches("image\\d+\\.png"));
    assertEquals(30, BitmapFactory.decodeFile(png.getPath()).getWidth());
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(png.getPath()));
  }

  @Test
  public void shareAfterSaveSharesThatFileWithoutSaveWritesOneFirst()
  {
    FinalActivity result = open(30);
    shadowOf(result).clickMenuItem(R.id.savegif);
    shadowOf(result).clickMenuItem(R.id.sharegif);
    assertEquals(Uri.fromFile(saved(result)[0]), chosen(result).getParcelableExtra(Intent.EXTRA_STREAM));
    // Sharing after a save reuses that file, so the folder still holds one image.
    assertEquals(1, saved(result).length);

    FinalActivity unsaved = open(30);
    // Both activities save into the same folder, so the first screen's file is deleted to show
    // that sharing alone writes one.
    saved(unsaved)[0].delete();
    shadowOf(unsaved).clickMenuItem(R.id.sharegif);
    assertEquals(Uri.fromFile(saved(unsaved)[0]), chosen(unsaved).getParcelableExtra(Intent.EXTRA_STREAM));
    assertEquals(1, saved(unsaved).length);
  }

  @Test
  public void menuItemsOpenTheStoreLinks()
  {
    FinalActivity result = open(30);
    // Ids 1, 2 and 3 open the app's own store page, a chooser with shareUrl as text, and
    // developerUrl.
    shadowOf(result).clickMenuItem(1);
    assertEquals("https://play.google.com/store/apps/details?id=com.Rallavio.YearNewwPhhoto", shadowOf(result).getNextStartedActivity().getDataString());
    shadowOf(result).clickMenuItem(2);
    assertEquals(result.shareUrl, chosen(result).getStringExtra(Intent.EXTRA_TEXT));
    shadowOf(result).clickMenuItem(3);
    assertEquals(result.developerUrl, shadowOf(result).getNextStartedActivity().getDataString());
  }

  @Test
  public void withoutACaptureShowsSavesAndSharesNothing()
  {
    FinalActivity result = open(0);
    assertNull(result.resultImage.getDrawable());
    shadowOf(result).clickMenuItem(R.id.savegif);
    shadowOf(result).clickMenuItem(R.id.sharegif);
    // With nothing captured, neither a toast nor an intent may appear.
    assertNull(ShadowToast.getLatestToast());
    assertNull(shadowOf(result).getNextStartedActivity());
  }
}
