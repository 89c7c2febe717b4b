package com.datadog.android.core.internal.domain.batching.processors

import com.datadog.android.core.internal.data.Writer
import com.datadog.android.event.EventMapper
import java.util.concurrent.ExecutorService

internal class DefaultDataProcessor<T>(
    private val executorService: ExecutorService,
    private val dataWriter: Writer<T>,
    private val eventMapper: EventMapper<T>
) : DataProcessor<T> {

    override fun a(): Writer<T> {
        return dataWriter
    }

    override fun b(event: T) {
        // Mapping and writing run on the executor, so b returns before the event is stored.
        executorService.submit {
            // A null from the mapper drops the event unwritten.
            val newEvent = eventMapper.b(event) ?: return@submit
            dataWriter.a(newEvent)
        }
    }
}
