package com.veltaren.android.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class LoadPerformanceTracer {

    /**
     * Null until startTrace runs, so attributes set before that are dropped.
     */
    private var trace: Trace? = null

    /***
     * Adds a custom attribute to the performance trace, if one has been started.
     ***/
    fun setAttribute(attribute: String, attributeValue: String) {
        trace?.putAttribute(attribute, attributeValue)
    }

    /**
     * Starts a trace with the given name unless one has already been started.
     **/
    fun startTrace(traceName: String) {
        // Only the first name takes effect; later calls with other names are ignored and nothing
        // here ever stops the trace.
        if (trace == null) {
            trace = FirebasePerformance.getInstance().newTrace(traceName)
            trace?.start()
        }
    }

}
