package com.veltaren.android.discover.browse.data

import com.veltaren.android.core.model.Page
import com.veltaren.android.discover.DiscoveryPagedResult

import io.reactivex.Maybe

/**
 * One implementation per browse target; BrowseDataManager pages through units only through this
 * call.
 */
interface DiscoveryBrowser {
    fun browse(page: Page): Maybe<out DiscoveryPagedResult>
}
