package com.veltaren.android.coursetakingnew.qa

/** A discussion's title or body is valid when it has some text besides blanks. */
fun String.isValidDiscussion(): Boolean = isNotBlank()
