package com.veltaren.android.activity;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import timber.log.Timber;

/**
 * Task bound to a lifecycle; once cancelled it stops observing that lifecycle.
 */
@Deprecated
public abstract class SafeAsyncTask<T> implements LifecycleObserver {

    //single shared high-priority thread for all tasks
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(new ThreadFactory() {
                // Every task shares this one thread, so tasks run one at a time in the order they
                // were submitted.
                @Override
                public final Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "safe-async-task-thread");
                    // Maximum priority applies to the single worker thread, and so to every task
                    // run on it.
                    thread.setPriority(Thread.MAX_PRIORITY);
                    return thread;
                }
            });

    /**
     * Nothing shown ever sets this back to false, so a cancelled task stays cancelled.
     */
    public boolean cancelled = false;
    public final Lifecycle lifecycle;
    public boolean cancelOnLifecycle = true;

    /**
     * Both short constructors default cancelOnLifecycle to true.
     */
    public SafeAsyncTask(LifecycleOwner owner) {
        this(owner.getLifecycle(), true);
    }

    public SafeAsyncTask(Lifecycle lifecycle) {
        this(lifecycle, true);
    }

    public SafeAsyncTask(Lifecycle lifecycle, boolean cancelOnLifecycle) {
        this.lifecycle = lifecycle;
        this.cancelOnLifecycle = cancelOnLifecycle;
        // Building the task off the main thread is only reported; the exception is never thrown
        // and construction continues.
        if (!ThreadHelper.isOnMainThread()) {
            SafeAsyncTaskInitializationConcurrencyException exception =
                    new SafeAsyncTaskInitializationConcurrencyException();
            Timber.e(exception);
        }
        //If the lifecycle has not reached CREATED yet and we should responsibly cancel, mark the
        // task as cancelled.
        boolean state = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED);
        if (!state && cancelOnLifecycle && !cancelled) {
            L.log("cancel");
            cancelled = true;
            lifecycle.removeObserver(this);
        }
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // The cancelled check makes later calls do nothing, so the cancel steps run at most once.
        if (cancelOnLifecycle && !cancelled) {
            L.log("cancel");
            cancelled = true;
            lifecycle.removeObserver(this);
        }
    }

    /**
     * The work, run on the shared task thread.
     */
    protected abstract T onSafeRun() throws Throwable;

    /**
     * The work's result, on the main thread, unless the task was cancelled.
     */
    protected abstract void onSafeResult(T result);

    /**
     * What the work threw, on the main thread, unless the task was cancelled.
     */
    protected void onSafeThrowable(Throwable throwable) {
        L.logException(throwable);
    }

    public void cancel() {
        cancelled = true;
        lifecycle.removeObserver(this);
    }

    /**
     * Runs the work on the shared task thread and hands its outcome back on the main thread.
     */
    public SafeAsyncTask<T> execute() {
        if (cancelled) {
            return this;
        }
        executor.execute(() -> {
            T result = null;
            Throwable failure = null;
            try {
                result = onSafeRun();
            } catch (Throwable throwable) {
                failure = throwable;
            }
            final T finalResult = result;
            final Throwable finalFailure = failure;
            ThreadHelper.executeOnMainThread(() -> {
                if (cancelled) {
                    return;
                }
                lifecycle.removeObserver(this);
                if (finalFailure != null) {
                    onSafeThrowable(finalFailure);
                } else {
                    onSafeResult(finalResult);
                }
            });
        });
        return this;
    }

    /* Internal helper classes */

    public static class SafeAsyncTaskInitializationConcurrencyException extends Exception {
        private SafeAsyncTaskInitializationConcurrencyException() {
        }
    }

}
