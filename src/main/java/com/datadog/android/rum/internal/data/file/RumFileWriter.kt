package com.datadog.android.rum.internal.data.file

import com.datadog.android.core.internal.data.Orchestrator
import com.datadog.android.core.internal.data.file.ImmediateFileWriter
import com.datadog.android.core.internal.domain.Serializer
import com.datadog.android.rum.internal.domain.event.RumEvent
import com.datadog.android.rum.model.ViewEvent
import java.io.File

internal class RumFileWriter(
    directory: File,
    fileOrchestrator: Orchestrator,
    serializer: Serializer<RumEvent>,
    separator: CharSequence
) : ImmediateFileWriter<RumEvent>(fileOrchestrator, serializer, separator) {

    // Keeps a copy of the most recent view event
    val d: File = File(directory, "last_view_event")

    init {
        // Makes sure the directory exists before d is created in it; the mkdirs result is ignored.
        directory.mkdirs()
    }

    override fun c(rawData: ByteArray, event: RumEvent) {
        // Every event takes the normal write first; only view events are also passed to d.
        super.c(rawData, event)
        if (event.a_4 is ViewEvent) {
            if (!d.exists()) {
                d.createNewFile()
            }
            d.d(rawData)
        }
    }
}
