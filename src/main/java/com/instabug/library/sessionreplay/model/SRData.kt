package com.instabug.library.sessionreplay.model

import com.instabug.library.sessionreplay.di.SessionReplayServiceLocator

internal sealed class SRData {
    abstract fun applyMetadata(metadataBuilder: SessionMetadata.Builder)
    /**
     * sessionId and timestamp are accepted but not stored.
     */
    class ApmSRMetadata(
        sessionId: String?,
        timestamp: Long?,
        val networkLogs: List<SessionMetadata.NetworkLog>,
    ) : SRData() {
        override fun applyMetadata(metadataBuilder: SessionMetadata.Builder) {
            // Network logs are attached only while the session replay network logs feature is
            // enabled; otherwise the builder keeps its existing value.
            if (SessionReplayServiceLocator.getSessionReplayFeatureState().isNetworkLogsEnabled()) {
                metadataBuilder.networkLogs = networkLogs
            }
        }
    }
}
