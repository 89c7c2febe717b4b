package com.veltaren.android.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {

  private var uiSchedulerOverridden = false
  /**
   * Never assigned here, so the main-thread scheduler is always returned.
   */
  private var uiScheduler: Scheduler? = null
  private val uiDefaultFactory by lazy(LazyThreadSafetyMode.NONE) { AndroidSchedulers.mainThread() }

  /**
   * Marks the ui scheduler as overridden
   */
  @JvmStatic
  fun overrideUiScheduler() {
    // Only sets a flag; getUiScheduler does not read it.
    uiSchedulerOverridden = true
  }

  @JvmStatic
  fun getUiScheduler(): Scheduler = uiScheduler ?: getUiDefault()

  /**
   * The ui (main-thread) scheduler, under the name the main version's callers use.
   */
  @JvmStatic
  fun main(): Scheduler = getUiScheduler()

  /**
   * The ui (main-thread) scheduler, under the short name the newer callers use.
   */
  @JvmStatic
  fun ui(): Scheduler = getUiScheduler()

  /**
   * The same as [ui].
   */
  @JvmStatic
  fun mainThread(): Scheduler = getUiScheduler()

  /**
   * The shared Schedulers.io() pool, under the short name the newer callers use.
   */
  @JvmStatic
  fun io(): Scheduler = Schedulers.io()

  /**
   * Read fresh each time, returning the shared Schedulers.io() pool.
   */
  @JvmStatic
  val ioScheduler: Scheduler
    get() = Schedulers.io()

  /**
   * Work off the main thread: the shared Schedulers.io() pool.
   */
  @JvmStatic
  fun background(): Scheduler = Schedulers.io()

  @JvmStatic
  val computationScheduler: Scheduler
    get() = Schedulers.computation()

  private fun getUiDefault(): Scheduler {
    return uiDefaultFactory
  }

}
