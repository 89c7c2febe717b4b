package com.veltaren.android.viewmodel.coursetaking.datafetching

/**
 * Base of the lecture pages' data fetchers (the newer view models make one as they are built).
 */
open class DataFetcher
