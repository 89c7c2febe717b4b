package com.veltaren.android.job;

import android.arch.lifecycle.LifecycleOwner;

import com.veltaren.android.activity.State;
import com.veltaren.android.helper.L;

/**
 * Base job whose work is skipped once shouldContinue is false; subclasses put their work in
 * runJob.
 */
public abstract class LifecycleBoundJob extends UdemyBaseJob
{
  private volatile boolean shouldContinue = true;

  public LifecycleBoundJob(boolean persistent, String groupId, Priority priority)
  {
    super(persistent, groupId, priority);
  }

  public LifecycleBoundJob(boolean persistent, String groupId, Priority priority, int delayInMs)
  {
    super(persistent, groupId, priority, delayInMs);
  }

  public static boolean setShouldContinue(final LifecycleBoundJob job, boolean shouldContinue)
  {
    job.shouldContinue = shouldContinue;
    return shouldContinue;
  }

  /**
   * Stops the job's work once the owner reaches the given state. Call it on the main thread.
   */
  public LifecycleBoundJob bindTo(LifecycleOwner owner, State state)
  {
    owner.getLifecycle().addObserver(new LifecycleBoundJobObserver(this, state));
    return this;
  }

  @Override
  public final void onRun() throws Throwable
  {
    // When false, the job still finishes normally, but only logs and does nothing else.
    if (shouldContinue)
    {
      runJob();
    }
    else
    {
      L.log("cancelled lifecycle bound job %s", getClass().getSimpleName());
    }
  }

  protected abstract void runJob() throws Throwable;
}
