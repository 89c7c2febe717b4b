package com.instabug.library.frustratingexperience

/**
 * Events published on the frustrating experience bus; each subclass is one stage of a report's
 * lifecycle.
 */
internal sealed class FrustratingExperienceEvent {

    class Detected(
        @Suppress("UNUSED_PARAMETER")
        timestamp: Long
    ) : FrustratingExperienceEvent()

    class BugReportSaved(
        val reportId: Long
    ) : FrustratingExperienceEvent()

    class Synced(
        val reportId: Long,
        val reportToken: String
    ) : FrustratingExperienceEvent()


}
