package com.instabug.library.sessionreplay.model

internal class SessionMetadata(builder: Builder) {
    internal data class NetworkLog(
        val url: String?,
        val duration: Long,
        val statusCode: Int,
    )

    internal class Builder {
        var networkLogs: List<NetworkLog>? = null
    }

    /**
     * Null when no SRData set network logs on the builder.
     */
    val networkLogs: List<NetworkLog>? = builder.networkLogs
}
