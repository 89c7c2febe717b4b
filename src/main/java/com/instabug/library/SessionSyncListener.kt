package com.instabug.library

import com.instabug.library.sessionreplay.model.SessionMetadata

interface SessionSyncListener {
    /**
     * Returning false skips syncing the session described by the metadata.
     */
    fun shouldSyncSession(sessionMetadata: SessionMetadata): Boolean
}
