package com.datadog.android.core.internal.domain.batching

/**
 * A marker interface with no members.
 */
internal interface MigratorFactory
