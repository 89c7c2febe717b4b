package com.veltaren.android.coursetaking.curriculum

/**
 * Indicates that one or more downloads have been deleted.
 */
class DownloadsDeleted(val count: Int) : CurriculumEvent()
