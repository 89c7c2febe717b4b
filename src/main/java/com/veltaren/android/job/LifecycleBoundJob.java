package com.veltaren.android.job;

import com.veltaren.android.helper.L;

/**
 * Base job whose work is skipped once shouldContinue is false; subclasses put their work in
 * runJob.
 */
public abstract class LifecycleBoundJob extends UdemyBaseJob
{
  private boolean shouldContinue = true;

  public LifecycleBoundJob(boolean persistent, String groupId, Priority priority)
  {
    super(persistent, groupId, priority);
  }

  public static boolean setShouldContinue(final LifecycleBoundJob job, boolean shouldContinue)
  {
    throw null;
  }

  @Override
  public final void e() throws Throwable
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

  public abstract void runJob() throws Throwable;
}
