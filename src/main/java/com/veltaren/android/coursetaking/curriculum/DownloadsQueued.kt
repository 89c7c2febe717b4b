package com.veltaren.android.coursetaking.curriculum

/**
 * Indicates that one or more lecture downloads have been queued.
 */
class DownloadsQueued(val count: Int) : CurriculumEvent()
