package com.veltaren.android.viewmodel.clp

/**
 * An event the course landing page's view model sends to its screen.
 */
abstract class ClpEvent
