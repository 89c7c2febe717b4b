package com.veltaren.android.view.coursetaking.lecture

/**
 * The lecture container as its view model's view (the container generation's view role): the
 * container sets itself as the view model's view; the view model calls nothing on it yet.
 */
interface LectureCallbacks
