/*
 * Static state that the screens share. sharedBitmap is written by EditImageActivity when the user
 * taps Next and read by FinalActivity in onCreate and on each save. frameResIds is the ordered
 * list of frame drawables: MainActivity's grid adapter receives it, and EditImageActivity indexes
 * it with its "position" extra. Both fields are plain static fields, so their values last only as
 * long as the process.
 */
package com.Rallavio.YearNewwPhhoto;

import android.graphics.Bitmap;

public class SharedData
{
  /**
   * Null until the first Next tap; FinalActivity checks for null before showing it.
   */
  public static Bitmap sharedBitmap = null;
  
  /**
   * 60 entries in ten rows of six, so valid positions are 0 to 59; reordering changes which frame
   * a given position shows in the editor.
   */
  public static Integer[] frameResIds = {
    Integer.valueOf(R.drawable.frame_1), 
    Integer.valueOf(R.drawable.frame_3), 
    Integer.valueOf(R.drawable.frame_4), 
    Integer.valueOf(R.drawable.frame_b), 
    Integer.valueOf(R.drawable.frame_c), 
    Integer.valueOf(R.drawable.frame_d), 
    
    Integer.valueOf(R.drawable.frame_5), 
    Integer.valueOf(R.drawable.frame_6), 
    Integer.valueOf(R.drawable.frame_7), 
    Integer.valueOf(R.drawable.frame_e), 
    Integer.valueOf(R.drawable.frame_f), 
    Integer.valueOf(R.drawable.frame_g), 
    
    Integer.valueOf(R.drawable.frame_8), 
    Integer.valueOf(R.drawable.frame_9), 
    Integer.valueOf(R.drawable.frame_10), 
    Integer.valueOf(R.drawable.frame_h), 
    Integer.valueOf(R.drawable.frame_i), 
    Integer.valueOf(R.drawable.frame_j), 
    
    Integer.valueOf(R.drawable.frame_11), 
    Integer.valueOf(R.drawable.frame_12), 
    Integer.valueOf(R.drawable.frame_13), 
    Integer.valueOf(R.drawable.frame_k), 
    Integer.valueOf(R.drawable.frame_l2), 
    Integer.valueOf(R.drawable.frame_m), 
    
    Integer.valueOf(R.drawable.frame_14), 
    Integer.valueOf(R.drawable.frame_15), 
    Integer.valueOf(R.drawable.frame_16), 
    Integer.valueOf(R.drawable.frame_n), 
    Integer.valueOf(R.drawable.frame_o), 
    Integer.valueOf(R.drawable.frame_q), 
    
    Integer.valueOf(R.drawable.frame_17), 
    Integer.valueOf(R.drawable.frame_18), 
    Integer.valueOf(R.drawable.frame_19), 
    Integer.valueOf(R.drawable.frame_s), 
    Integer.valueOf(R.drawable.frame_20), 
    Integer.valueOf(R.drawable.frame_21), 
    
    Integer.valueOf(R.drawable.frame_22), 
    Integer.valueOf(R.drawable.pf1), 
    Integer.valueOf(R.drawable.pf2), 
    Integer.valueOf(R.drawable.pf4), 
    Integer.valueOf(R.drawable.frame_23), 
    Integer.valueOf(R.drawable.frame_24), 
    
    Integer.valueOf(R.drawable.frame_25), 
    Integer.valueOf(R.drawable.pf5), 
    Integer.valueOf(R.drawable.pf6), 
    Integer.valueOf(R.drawable.pf7), 
    Integer.valueOf(R.drawable.frame_26), 
    Integer.valueOf(R.drawable.frame_27), 
    
    Integer.valueOf(R.drawable.frame_28), 
    Integer.valueOf(R.drawable.frame_29), 
    Integer.valueOf(R.drawable.frame_30), 
    Integer.valueOf(R.drawable.frame_31), 
    Integer.valueOf(R.drawable.frame_32), 
    Integer.valueOf(R.drawable.frame_33), 
    
    Integer.valueOf(R.drawable.frame_34), 
    Integer.valueOf(R.drawable.pf8), 
    Integer.valueOf(R.drawable.frame_35), 
    Integer.valueOf(R.drawable.frame_36), 
    Integer.valueOf(R.drawable.frame_37), 
    Integer.valueOf(R.drawable.frame_38)
  };
}
