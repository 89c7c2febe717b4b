package com.instabug.library.screenshot.analytics

import com.instabug.library.map.Mapper
import org.json.JSONObject

internal class ScreenShotAnalyticsMapper : Mapper<ScreenshotAnalytics, JSONObject> {

    override fun map(from: ScreenshotAnalytics): JSONObject {
        val json = JSONObject()
        // Short keys: stc is the screenshot count, sdc the deleted count, e the per-code event
        // counts.
        json.put("stc", from.screenshotCount.get())
        json.put("sdc", from.screenshotDeletedCount.get())
        val eventCountsJson = JSONObject()
        from.eventCounts.forEach {
            // Counter values are put as AtomicInteger objects, not read with get().
            eventCountsJson.put(it.key, it.value)
        }
        json.put("e", eventCountsJson)
        return json
    }

    companion object
}
