package com.veltaren.android.interfaces

/**
 * The course-taking screen, as its lecture pages call it (the activity hosting the pages implements it).
 */
interface CourseTakingListener {
    fun onCastStarted()
    fun refresh(lecture: Any?, force: Boolean)
    fun isFullscreen(): Boolean
    fun getOrientation(): Int
    /**
     * Told when the screen enters or leaves picture-in-picture mode.
     */
    fun setInPipMode(inPipMode: Boolean)
}
