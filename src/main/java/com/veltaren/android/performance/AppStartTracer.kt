package com.veltaren.android.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Holds at most one app start trace for the whole process. It is created once and dropped by
 * clearTrace or stopTrace.
 */
object AppStartTracer {

    private val className = javaClass.simpleName
    private var enabled = true
    private var trace: Trace? = null

    @JvmStatic
    fun isStarted(): Boolean {
        return trace != null
    }

    /**
     * @param coldStart True for coldstart, False for warmstart
     */
    @JvmStatic
    fun startTrace(coldStart: Boolean) {
        if (!enabled) return

        // A second start call keeps the existing trace and its Type attribute.
        if (trace == null) {
            trace = FirebasePerformance.startTrace("appStart").apply {
                val type = if (coldStart) {
                    "Cold"
                } else {
                    "Warm"
                }

                putAttribute("Type", type)
            }
        }
    }

    @JvmStatic
    fun setInstructorMode() {
        trace?.putAttribute("Mode", "Instructor")
    }

    @JvmStatic
    fun setStudentMode() {
        trace?.putAttribute("Mode", "Student")
    }

    @JvmStatic
    fun clearTrace() {
        trace = null
    }

    @JvmStatic
    fun stopTrace() {
        trace?.apply {
            // Stops the trace only if a mode was set. Either way the trace is discarded, so an
            // unfinished start is never reported.
            if (getAttribute("Mode") != null) {
                stop()
            }
        }

        trace = null
    }
}
