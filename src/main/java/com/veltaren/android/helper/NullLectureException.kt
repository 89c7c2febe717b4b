package com.veltaren.android.helper

/**
 * Thrown when MediaNotification receives a null lecture.
 */
class NullLectureException : Throwable("Null lecture received in MediaNotification")
