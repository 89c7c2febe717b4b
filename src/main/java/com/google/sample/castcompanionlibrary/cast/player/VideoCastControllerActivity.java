/*
 * Stand-in for the Cast Companion Library's cast controller screen, which no registry serves. The
 * app injects it like its own activities; with no cast device it only closes.
 */
package com.google.sample.castcompanionlibrary.cast.player;

import android.os.Bundle;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;

public class VideoCastControllerActivity extends BaseActivity {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes after super.onCreate, and the activity closes in the same call, so it is
    // never shown.
    UdemyApplication.getInstance().getObjectGraph().inject(this);
    finish();
  }
}
