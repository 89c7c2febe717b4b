package com.datadog.android.core.internal.domain.batching

import com.datadog.android.core.internal.data.Writer

/**
 * A Writer that also exposes the Writer it wraps through writer.
 */
internal interface ConsentAwareDataWriter<T : Any> : Writer<T> {
    val writer: Writer<T>
}
