package com.veltaren.android.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.UdemyHttpException;

/**
 * Base of the app's jobs. JobExecuter's injector calls inject(AppComponent) on each job before it
 * runs, also after a persistent job was read back, since the injected fields are transient.
 * A job that does not handle its errors itself gets them through handleError and
 * getRetryConstraint.
 */
public abstract class UdemyBaseJob extends Job {

    /**
     * Held by every job while it writes to the database, so the writes of jobs running side by
     * side do not interleave.
     */
    public static final Object lock = new Object();

    public interface DbBlock {
        void execute();
    }

    protected UdemyBaseJob(boolean persistent, Priority priority) {
        // One flag sets both the network need and persistence; no group and no delay.
        this(persistent, persistent, null, priority, 0);
    }

    protected UdemyBaseJob(boolean persistent, Priority priority, int delayInMs) {
        this(persistent, persistent, null, priority, delayInMs);
    }

    protected UdemyBaseJob(boolean persistent, String groupId, Priority priority) {
        this(persistent, persistent, groupId, priority, 0);
    }

    protected UdemyBaseJob(boolean persistent, String groupId, Priority priority, int delayInMs) {
        this(persistent, persistent, groupId, priority, delayInMs);
    }

    protected UdemyBaseJob(boolean requiresNetwork, boolean persistent, Priority priority) {
        this(requiresNetwork, persistent, null, priority, 0);
    }

    protected UdemyBaseJob(boolean requiresNetwork, boolean persistent, String groupId, Priority priority) {
        this(requiresNetwork, persistent, groupId, priority, 0);
    }

    protected UdemyBaseJob(boolean requiresNetwork, boolean persistent, String groupId, Priority priority,
            int delayInMs) {
        // The queue orders by the enum's number, e.g. USER_FACING gives 10. A null group lets the
        // job run beside any other.
        super(new Params(priority.getValue())
                .setRequiresNetwork(requiresNetwork)
                .setPersistent(persistent)
                .setGroupId(groupId)
                .setDelayMs(delayInMs));
    }

    /**
     * Sets the job's injected fields; subclasses call the component's inject for their own class.
     */
    public void inject(AppComponent component) {
        component.inject(this);
    }

    /**
     * Keep blocks short: every job's database write waits on this same lock.
     */
    protected void runSyncDbBlock(Runnable block) {
        synchronized (lock) {
            block.run();
        }
    }

    protected void runSyncDbBlock(DbBlock block) {
        synchronized (lock) {
            block.execute();
        }
    }

    /**
     * True for the 405 the server answers to a call that needs a logged in user: running the job
     * again would fail the same way.
     */
    protected boolean isNotAuth405Exception(Throwable throwable) {
        // 405 is also caught by isUnrecoverable.
        return throwable instanceof UdemyHttpException && ((UdemyHttpException) throwable).getHttpCode() == 405;
    }

    /**
     * True for an HTTP client error (4xx): the server would give the same answer again.
     */
    protected boolean isUnrecoverable(Throwable throwable) {
        if (throwable instanceof UdemyHttpException) {
            int httpCode = ((UdemyHttpException) throwable).getHttpCode();
            // 401 or 404 end the job; 500 or 503 are retried, as is any error that isn't an
            // UdemyHttpException.
            return httpCode >= 400 && httpCode < 500;
        }
        return false;
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
        // A subclass that overrides onCancel never reaches handleError.
        handleError(getCurrentRunCount(), throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        // A subclass that overrides shouldReRunOnThrowable never reaches getRetryConstraint.
        return getRetryConstraint(throwable, runCount, maxRunCount);
    }

    /**
     * Called once the job is given up, with the last error (null when it was cancelled without
     * one).
     */
    public void handleError(int retryCount, Throwable throwable) {
        if (throwable != null) {
            L.e(throwable);
        }
    }

    public RetryConstraint getRetryConstraint(Throwable throwable, int runCount, int maxRunCount) {
        // By default nothing is retried: the first error cancels the job.
        return RetryConstraint.CANCEL;
    }
}
