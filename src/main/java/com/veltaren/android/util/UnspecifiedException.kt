package com.veltaren.android.util

// For logging errors that don't have a specific stack trace
internal class UnspecifiedException : RuntimeException()
