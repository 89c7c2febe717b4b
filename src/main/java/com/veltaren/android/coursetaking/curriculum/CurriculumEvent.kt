package com.veltaren.android.coursetaking.curriculum

/**
 * Base of the events and requests the curriculum posts about lecture downloads.
 */
abstract class CurriculumEvent
