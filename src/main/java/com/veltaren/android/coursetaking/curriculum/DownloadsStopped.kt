package com.veltaren.android.coursetaking.curriculum

/**
 * Indicates that one or more downloads have been stopped.
 */
class DownloadsStopped(val count: Int) : CurriculumEvent()
