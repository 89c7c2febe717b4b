package com.veltaren.android.rx

import io.reactivex.disposables.Disposable

/**
 * Exposes start and stop for callers outside the class hierarchy.
 */
class RxRestarter : AbstractRxRestarter() {

  /**
   * Subscribe stream
   */
  fun getStream(): Disposable = subscribe()

  /**
   * Unsubscribe stream
   */
  fun stop() = unsubscribe()
}
