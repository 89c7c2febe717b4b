package com.veltaren.android.diagnostics

import com.veltaren.android.commonui.util.NetworkStatus
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress

/**
 * Factory creates a fresh listener per call, so these timing and status fields hold state for one
 * call only.
 */
class NetworkDiagnosticEventListener(private val diagnostics: NetworkDiagnostics, private val category: RequestCategory) : EventListener() {
    enum class RequestCategory {
        API,
        VIDEO,
        ANALYTICS,
        UNCATEGORIZED
    }

    private var networkOnline = false
    private var requestSentTime: Long = 0
    private var responseEndTime: Long = 0
    private var callStartTime: Long = 0
    private var wasCacheHit = false
    private var responseCode = 0
    private var responseBodyBytes = 0

    override fun cacheHit(call: Call, response: Response) {
        wasCacheHit = true
    }

    override fun callEnd(call: Call) {
        // Cache hits and canceled calls are left out of the diagnostics, so only real network
        // round trips are recorded.
        if (wasCacheHit || call.isCanceled()) return
        with(diagnostics) {
            events.add(
                NetworkDiagnostics.NetworkEvent(
                    callStartTime,
                    category,
                    responseCode,
                    (responseEndTime - requestSentTime).toInt(),
                    responseBodyBytes
                )
            )

            // Fires event() when the newest recorded event's end time is more than THRESHOLD_MS
            // before this call's start.
            if (events.last().endTime < callStartTime - NetworkDiagnostics.THRESHOLD_MS) {
                event()
            }
        }
    }

    override fun callFailed(call: Call, ioe: IOException) {
        if (wasCacheHit || call.isCanceled()) return
        with(diagnostics) {
            // Failed calls are recorded with synthetic negative status codes
            events.add(
                NetworkDiagnostics.NetworkEvent(
                    callStartTime,
                    category,
                    if (networkOnline) -100 else -200,
                    0,
                    0
                )
            )

            if (events.last().endTime < callStartTime - NetworkDiagnostics.THRESHOLD_MS) {
                event()
            }
        }
    }

    override fun callStart(call: Call) {
        callStartTime = diagnostics.clock.millis()
    }

    /**
     * A non-empty resolution marks the network as online, overriding the flag set in dnsStart.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        if (inetAddressList.isNotEmpty()) {
            networkOnline = true
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        networkOnline = NetworkStatus.b()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        requestSentTime = diagnostics.clock.millis()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        // Set after headers and again after any body, so the last write marks when sending
        // finished.
        requestSentTime = diagnostics.clock.millis()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        responseEndTime = diagnostics.clock.millis()
        // Byte counts above Int.MAX_VALUE do not fit and wrap on toInt().
        responseBodyBytes = byteCount.toInt()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        responseCode = response.code
        responseEndTime = diagnostics.clock.millis()
    }

    override fun responseHeadersStart(call: Call) {
        val now = diagnostics.clock.millis()
        val responseLatency = now - requestSentTime
        val currLatency = diagnostics.latency.get()
        // Replaces the stored latency when the new one is lower than the old value plus 1 ms per
        // elapsed second, or when the stored one is older than MAX_LATENCY_MS. Example: stored 200
        // ms taken 10 s ago allows a new value below 210 ms.
        if (responseLatency < currLatency.difference + (now - currLatency.time) * 0.001f || currLatency.time + NetworkDiagnostics.MAX_LATENCY_MS < now) {
            diagnostics.latency.set(NetworkDiagnostics.Latency(responseLatency.toInt(), now))
        }
    }

    class Factory(
        private val diagnostics: NetworkDiagnostics,
        private val category: RequestCategory
    ) : EventListener.Factory {
        override fun create(call: Call): EventListener = NetworkDiagnosticEventListener(diagnostics, category)
    }
}
