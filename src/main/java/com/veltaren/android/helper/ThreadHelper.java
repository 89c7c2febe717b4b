package com.veltaren.android.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a shared background pool or on the main thread.
 */
public final class ThreadHelper {

    /**
     * A cached pool: threads grow with demand, and tasks never wait in a queue behind busy ones.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadHelper() {
    }

    private static Handler main() {
        // A new Handler each call, but all post to the one main queue, so posts keep their order.
        return new Handler(Looper.getMainLooper());
    }

    public static boolean isMainThread() {
        // A thread without a looper has null here, so it never counts as the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isOnMainThread() {
        return isMainThread();
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void executeOnBackgroundThread(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /**
     * Runs at once when called off the main thread, else on the pool.
     */
    public static void runOffMainThread(Runnable runnable) {
        // Off the main thread it runs synchronously on the caller's thread, and the caller waits
        // for it.
        if (isMainThread()) {
            BACKGROUND.execute(runnable);
        } else {
            runnable.run();
        }
    }

    public static void executeOnMainThread(Runnable runnable) {
        main().post(runnable);
    }

    public static void executeOnMainThread(Runnable runnable, long delayMillis) {
        main().postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once when called on the main thread, else posts it there.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            // Runs at once on the main thread, since a post would delay it until after the current
            // message.
            runnable.run();
        } else {
            main().post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        main().postDelayed(runnable, delayMillis);
    }
}
