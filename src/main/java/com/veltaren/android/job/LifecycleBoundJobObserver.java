package com.veltaren.android.job;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observer meant to stop lifecycle bound jobs when the owner reaches this callback.
 */
class LifecycleBoundJobObserver implements DefaultLifecycleObserver
{
  @Override
  public void l(LifecycleOwner owner)
  {
    LifecycleBoundJob.setShouldContinue(null, false);
    throw null;
  }
}
