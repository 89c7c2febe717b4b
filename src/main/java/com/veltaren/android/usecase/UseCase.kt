package com.veltaren.android.usecase

/**
 * Abstract class for a Use Case (Business Logic Layer).
 * You can execute the use case passing an instance of
 * [UseCaseParams] as parameter.
 */
abstract class UseCase<StreamType, in ParamType : UseCaseParams>(
    private val cachingStrategy: CachingStrategy
) {

    /**
     * Creates the stream without applying `applyCache` or `postProcess`
     */
    protected abstract fun createStream(useCaseParams: ParamType, refresh: Boolean): StreamType

    protected abstract fun applyCache(cache: CachingStrategy, stream: StreamType): StreamType

    protected abstract fun postProcess(stream: StreamType): StreamType

    /**
     * Builds an [StreamType], which will be used when executing the current [UseCase].
     */
    protected fun createStream(useCaseParams: ParamType, postProcessResult: Boolean = false, refresh: Boolean = false): StreamType {
        // A refresh drops any cached entry first, so a new stream is always built.
        val cached: StreamType? = if (refresh) {
            cachingStrategy.clear()
            null
        } else {
            cachingStrategy.getCached() as StreamType?
        }
        // A cache hit is returned as is, skipping applyCache and postProcess.
        if (cached != null) return cached

        val stream = createStream(useCaseParams, refresh)
        val cachedAndExperimented = applyCache(cachingStrategy, stream)
        // postProcess runs only when asked for, and always after caching, so it wraps the cached
        // stream.
        return if (postProcessResult) postProcess(cachedAndExperimented) else cachedAndExperimented
    }

    fun clearCache() {
        cachingStrategy.clear()
    }
}
