package com.veltaren.android.view.coursetaking.lecture

/**
 * What the lecture container asks a lecture page: whether it plays media (video or audio), and video.
 */
interface LectureFragmentListener {
    fun isMediaLecture(): Boolean
    /**
     * Video lectures are media lectures too; audio is media without video.
     */
    fun isVideoLecture(): Boolean
}
