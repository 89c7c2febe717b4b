package com.instabug.library.networkv2.request

import com.instabug.library.util.threading.SimpleCompletableFuture
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * Defers handling of a request outcome: the first result is stored as a runnable that get()
 * returns for the caller to run.
 */
abstract class DeferredCallBack<T, K> :
    Request.Callbacks<T, K>, Future<Any> {

    private val future = SimpleCompletableFuture<Runnable>()

    final override fun onRequestFailed(requestError: K) {
        // Only the first completion counts, so a later success or failure is ignored once done.
        future.complete {
            onFailed(requestError)
        }
    }

    final override fun onRequestSucceeded(response: T) {
        future.complete {
            onSucceeded(response)
        }
    }

    protected abstract fun onFailed(requestError: K)
    protected abstract fun onSucceeded(response: T)

    final override fun cancel(mayInterruptIfRunning: Boolean) = future.cancel(mayInterruptIfRunning)

    final override fun isCancelled() = future.isCancelled

    final override fun isDone() = future.isDone

    /**
     * Blocks until a result arrives; the returned runnable still has to be run to invoke onFailed
     * or onSucceeded.
     */
    final override fun get() = future.get()

    final override fun get(timeout: Long, unit: TimeUnit) = future.get(timeout, unit)
}
