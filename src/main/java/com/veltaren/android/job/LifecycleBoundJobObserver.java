package com.veltaren.android.job;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.veltaren.android.activity.State;

/**
 * Lifecycle observer that stops a lifecycle bound job when its owner stops (State.invisible) or
 * is destroyed (State.destroyed).
 */
class LifecycleBoundJobObserver implements GenericLifecycleObserver
{
  private final LifecycleBoundJob job;
  private final State state;

  LifecycleBoundJobObserver(LifecycleBoundJob job, State state)
  {
    this.job = job;
    this.state = state;
  }

  @Override
  public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event)
  {
    if ((event == Lifecycle.Event.ON_STOP && state == State.invisible) || event == Lifecycle.Event.ON_DESTROY)
    {
      LifecycleBoundJob.setShouldContinue(job, false);
      owner.getLifecycle().removeObserver(this);
    }
  }
}
