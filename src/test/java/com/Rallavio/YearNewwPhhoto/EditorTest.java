/*
 * Drives the editor the way a user reaches it: a tap in the frame picker opens it on frame 7, a
 * photo-source button asks for permissions, a granted answer starts the camera or gallery intent,
 * and the activity result loads a 400 by 300 photo, red on the left half and blue on the right,
 * from external storage. Each helper relies on the state the previous step left in the editor and
 * in Robolectric's shadows, so they run in this order; the tests then check pixels of the shown
 * bitmap, the image matrix after touches and the captured bitmap handed to the result screen.
 */
package com.Rallavio.YearNewwPhhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.Rallavio.YearNewwPhhoto.filter.FilterType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The frame picker, the photo behind the frame, gestures, filters and next. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest
{
  static File storage(String name)
  {
    return new File(Environment.getExternalStorageDirectory(), name);
  }

  /** The media store's gallery: the picked row's _data is picked.png. */
  public static class Gallery extends ContentProvider
  {
    public boolean onCreate() { return true; }
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order)
    {
      // addRow needs one value per column, so this cursor serves only a query for a single column,
      // and it returns picked.png's path for any uri or selection.
      MatrixCursor cursor = new MatrixCursor(columns);
      cursor.addRow(new Object[] { storage("picked.png").getPath() });
      return cursor;
    }
    public String getType(Uri uri) { return null; }
    public Uri insert(Uri uri, ContentValues values) { return null; }
    public int delete(Uri uri, String selection, String[] args) { return 0; }
    public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  /** The editor on frame 7, opened by a tap in the frame picker. */
  static EditImageActivity openEditor()
  {
    MainActivity picker = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Position 7 reaches FrameItemClickListener, which puts 7 in the position extra.
    picker.frameGrid.performItemClick(null, 7, 7);
    return Launcher.follow(picker, EditImageActivity.class);
  }

  /** Writes a photo whose left half is red and right half blue, larger than the view, and gives the request for it. */
  static Intent photo(EditImageActivity editor, int button, int code, String name) throws Exception
  {
    // The dialog button must request permissions under code, which is checked before the answer is
    // given.
    editor.permissionDialog.findViewById(button).performClick();
    assertEquals(code, shadowOf(editor).getLastRequestedPermission().requestCode);
    // Two entries of 0, PERMISSION_GRANTED, must close the dialog and start the source's intent.
    editor.onRequestPermissionsResult(code, new String[2], new int[] { 0, 0 });
    assertFalse(editor.permissionDialog.isShowing());
    Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    // (200, 40, 20) across the whole bitmap, then columns 200 to 399 overwritten with (20, 60,
    // 180).
    photo.eraseColor(Color.rgb(200, 40, 20));
    int[] blue = new int[200 * 300];
    Arrays.fill(blue, Color.rgb(20, 60, 180));
    photo.setPixels(blue, 0, 200, 200, 0, 200, 300);
    try (FileOutputStream out = new FileOutputStream(storage(name))) {
      photo.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return shadowOf(editor).getNextStartedActivityForResult().intent;
  }

  /** The editor with a photo from the camera, through the photo-source dialog. */
  static EditImageActivity editorWithCameraPhoto() throws Exception
  {
    EditImageActivity editor = openEditor();
    assertSame(editor.permissionDialog, ShadowDialog.getLatestDialog());
    // The camera route uses request code 23 and reads the photo from temp.jpg.
    Intent camera = photo(editor, R.id.camera, 23, "temp.jpg");
    assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
    // -1 is RESULT_OK.
    shadowOf(editor).receiveResult(camera, -1, new Intent());
    return editor;
  }

  static Bitmap shown(EditImageActivity editor)
  {
    return ((BitmapDrawable)editor.mainImage.getDrawable()).getBitmap();
  }

  @Test
  public void frameTapOpensTheEditorOnThatFrame()
  {
    EditImageActivity editor = openEditor();
    // The frame view's drawable must come from the resource at index 7, the tapped position.
    assertEquals(SharedData.frameResIds[7].intValue(), shadowOf(editor.frameView.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void cameraPhotoShowsWithFiltersAndLeavesACopy() throws Exception
  {
    EditImageActivity editor = editorWithCameraPhoto();
    // Pixel (300, 10) is in the photo's blue half, so the shown bitmap must keep the photo's width
    // and orientation.
    assertEquals(Color.rgb(20, 60, 180), shown(editor).getPixel(300, 10));
    assertEquals(View.VISIBLE, editor.filterList.getVisibility());
    // Idling lets the RecyclerView lay out its children before they are read.
    shadowOf(Looper.getMainLooper()).idle();
    // 13 items, one per FilterType constant, with the first constant first.
    assertEquals(13, editor.filterList.getAdapter().getItemCount());
    assertEquals("ColorFilter", ((TextView)editor.filterList.getChildAt(0)).getText());
    // A .jpg copy must appear in Phoenix/default, and temp.jpg must be gone.
    assertTrue(storage("Phoenix/default").listFiles()[0].getName().endsWith(".jpg"));
    assertFalse(storage("temp.jpg").exists());
  }

  @Test
  public void galleryPhotoShowsAndADeniedPermissionSaysSo() throws Exception
  {
    // Registers Gallery under the media authority, so the editor's query for the picked content
    // uri lands there and gets picked.png's path.
    Robolectric.buildContentProvider(Gallery.class).create("media");
    EditImageActivity editor = openEditor();
    Intent pick = photo(editor, R.id.gallery, 15, "picked.png");
    assertEquals("android.intent.action.PICK", pick.getAction());
    shadowOf(editor).receiveResult(pick, -1, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
    assertEquals(Color.rgb(20, 60, 180), shown(editor).getPixel(300, 10));

    // A single -1, PERMISSION_DENIED, must produce the toast instead of a picker.
    editor.onRequestPermissionsResult(15, new String[1], new int[] { -1 });
    assertEquals("Oops you just denied the permission", ShadowToast.getTextOfLatestToast());
  }

  /** Fingers at x, x + gap; the image matrix after them. */
  static float[] touch(EditImageActivity editor, int action, float x, float y, float gap)
  {
    // A gap of 0 sends a one-pointer event; the second pointer's slots are filled but not counted.
    int count = gap > 0 ? 2 : 1;
    MotionEvent.PointerProperties[] properties = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
    MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
    properties[1].id = 1;
    coords[0].x = x;
    coords[1].x = x + gap;
    coords[0].y = coords[1].y = y;
    // After the coordinates come meta state, button state, x and y precision, device id, edge
    // flags, source and flags.
    editor.mainImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    float[] matrix = new float[9];
    // Values 0 and 2 of the matrix are the x scale and the x translation.
    editor.mainImage.getImageMatrix().getValues(matrix);
    return matrix;
  }

  @Test
  public void pinchZoomsAndDragMovesThePhoto() throws Exception
  {
    EditImageActivity editor = editorWithCameraPhoto();
    float[] fitted = touch(editor, MotionEvent.ACTION_DOWN, 10, 100, 0);
    // The first touch shows the fitted state: the smaller of the two view-to-photo ratios, so the
    // whole photo fits.
    assertEquals(Math.min(editor.mainImage.getWidth() / 400f, editor.mainImage.getHeight() / 300f), fitted[0], 0.001);
    // POINTER_DOWN with index 1 in the action's pointer bits adds the second finger 200 pixels to
    // the right.
    touch(editor, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 100, 200);
    touch(editor, MotionEvent.ACTION_MOVE, 10, 100, 300);
    // The move to a 300 gap starts the pinch, so widening it to 450 scales by 450 / 300 = 1.5.
    assertEquals(fitted[0] * 1.5, touch(editor, MotionEvent.ACTION_MOVE, 10, 100, 450)[0], 0.001);
    touch(editor, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 10, 100, 450);
    touch(editor, MotionEvent.ACTION_UP, 10, 100, 0);
    // the library takes the first move past the touch slop as the start of the drag
    touch(editor, MotionEvent.ACTION_DOWN, 100, 100, 0);
    float[] dragging = touch(editor, MotionEvent.ACTION_MOVE, 60, 100, 0);
    // The move from 60 to 20 must shift the x translation by exactly -40.
    assertEquals(dragging[2] - 40, touch(editor, MotionEvent.ACTION_MOVE, 20, 100, 0)[2], 0.01);
  }

  static Bitmap filter(EditImageActivity editor, FilterType type)
  {
    // the list shows only the items that fit: it scrolls to the filter first
    editor.filterList.scrollToPosition(type.ordinal());
    shadowOf(Looper.getMainLooper()).idle();
    // The adapter tags each item with its FilterType, so the click reaches the listener with that
    // filter's position.
    editor.filterList.findViewWithTag(type).performClick();
    return shown(editor);
  }

  @Test
  public void filterTapChangesThePixelsAsThatFilterShouldFromTheOriginal() throws Exception
  {
    EditImageActivity editor = editorWithCameraPhoto();
    // Each expected value follows from the unfiltered (200, 40, 20) at (5, 15), so every filter
    // must start from the original and not from the last result: Invert gives (55, 215, 235),
    // Grayscale 85, and Brightness adds 40.
    assertEquals(Color.rgb(55, 215, 235), filter(editor, FilterType.Invert).getPixel(5, 15));
    assertEquals(Color.rgb(85, 85, 85), filter(editor, FilterType.Grayscale).getPixel(5, 15));
    assertEquals(Color.rgb(240, 80, 60), filter(editor, FilterType.Brightness).getPixel(5, 15));
    Bitmap blurred = filter(editor, FilterType.Blur);
    assertEquals(Color.rgb(200, 40, 20), blurred.getPixel(5, 15));
    // The 5 by 5 box of column 199 takes in the blue columns 200 and 201, while that of (5, 15) is
    // all red.
    assertNotEquals(Color.rgb(200, 40, 20), blurred.getPixel(199, 15));
    Bitmap toon = filter(editor, FilterType.Toon);
    // Column 200 sits on the red-blue boundary, a strong edge, so it turns black; a flat red pixel
    // quantises to pure red.
    assertEquals(Color.BLACK, toon.getPixel(200, 15));
    assertEquals(Color.RED, toon.getPixel(5, 15));
    Bitmap vignette = filter(editor, FilterType.Vignette);
    // (0, 0) is a corner and (199, 149) lies next to the centre, both red, so the corner must be
    // darker.
    assertTrue(Color.red(vignette.getPixel(0, 0)) < Color.red(vignette.getPixel(199, 149)));
  }

  @Test
  public void nextCapturesTheFramedPhotoAndOpensTheResult() throws Exception
  {
    EditImageActivity editor = editorWithCameraPhoto();
    shadowOf(editor).clickMenuItem(R.id.next);
    // Next captures mainLayout, so the shared bitmap has its height.
    assertEquals(editor.mainLayout.getHeight(), SharedData.sharedBitmap.getHeight());
    FinalActivity result = Launcher.follow(editor, FinalActivity.class);
    assertSame(SharedData.sharedBitmap, ((BitmapDrawable)result.resultImage.getDrawable()).getBitmap());
  }
}
