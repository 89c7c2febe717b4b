package com.veltaren.android.activity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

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
public abstract class SafeAsyncTask<T> implements DefaultLifecycleObserver {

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
            Timber.Forest.b(exception);
        }
        //If the lifecycle has not reached CREATED yet and we should responsibly cancel, mark the
        // task as cancelled.
        boolean state = lifecycle.b().isAtLeast(Lifecycle.State.CREATED);
        if (!state && cancelOnLifecycle && !cancelled) {
            L.log("cancel");
            cancelled = true;
            lifecycle.c(this);
        }
        lifecycle.a(this);
    }

    @Override
    public final void L2(LifecycleOwner owner) {
        // The cancelled check makes later calls do nothing, so the cancel steps run at most once.
        if (cancelOnLifecycle && !cancelled) {
            L.log("cancel");
            cancelled = true;
            lifecycle.c(this);
        }
    }

    /* Internal helper classes */

    public static class SafeAsyncTaskInitializationConcurrencyException extends Exception {
        private SafeAsyncTaskInitializationConcurrencyException() {
        }
    }

}
