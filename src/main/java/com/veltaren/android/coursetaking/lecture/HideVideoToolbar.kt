package com.veltaren.android.coursetaking.lecture

/**
 * Singleton event with no state, so one instance serves every dispatch.
 */
object HideVideoToolbar : CourseTakingViewModelEvent()
