package com.veltaren.android.rx

import com.veltaren.android.util.Connectivity
import com.veltaren.android.util.NetworkStatus
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

open class AbstractRxRestarter {

  /**
   * List of methods that will be called upon restored network connection
   */
  private var restartMethods: MutableList<() -> Any> = ArrayList()
  /**
   * Built on first use and kept, so every subscribe reuses the same pipeline; not guarded for
   * concurrent first access.
   */
  private val stream: Flowable<out Connectivity> by lazy(LazyThreadSafetyMode.NONE) { connectivityStream() }

  private var subscription: Disposable? = null

  protected open fun connectivityStream(): Flowable<out Connectivity> {
    return NetworkStatus.connectivityEvents
        .observeOn(RxSchedulers.getUiScheduler())
        .doOnTerminate(Action { restartMethods.clear() })
        .doOnCancel(Action { restartMethods.clear() })
  }

  protected fun subscribe(): Disposable {
    // A second call only logs; the earlier subscription is overwritten without being disposed.
    if (subscription != null) {
      Timber.e(IllegalStateException("RxRestarter is already started"))
    }
    subscription = stream.subscribe(Consumer<Connectivity> {
      // Clear list of handlers BEFORE calling them
      // This will allow callers to add new handlers during execution of these methods
      // and if needed, it will be possible to empty the list inside.
      val methods = restartMethods
      // Swapping in a new list lets handlers queue more restarts during the loop without
      // concurrent modification.
      restartMethods = mutableListOf()
      methods.forEach { it() }
    })

    return subscription!!
  }

  /**
   * Safe to call when not subscribed; afterwards subscribe can run again without the
   * already-started log.
   */
  protected fun unsubscribe() {
    subscription?.dispose()
    subscription = null
  }

  /**
   * These methods will be called when network connection is restored. After call, the restart
   * method will be removed from the list because we run it exactly once.
   *
   * @param restartMethod Your method
   */
  fun addRestartMethod(restartMethod: () -> Any) {
    // Each handler runs once, on the next connectivity event only.
    restartMethods.add(restartMethod)
  }

}
