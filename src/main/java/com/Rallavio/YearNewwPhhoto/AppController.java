/*
 * Application subclass that keeps a static reference to itself, set when the application is
 * created.
 */
package com.Rallavio.YearNewwPhhoto;

import android.app.Application;

public class AppController extends Application
{
  public static final String TAG = AppController.class.getSimpleName();
  private static AppController instance;
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    instance = this;
  }
}
