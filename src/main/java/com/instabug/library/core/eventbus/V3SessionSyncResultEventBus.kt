package com.instabug.library.core.eventbus

import com.instabug.library.sessionV3.model.SessionSyncResult

/**
 * Single shared bus that carries session sync results.
 */
object V3SessionSyncResultEventBus : EventBus<SessionSyncResult>()
