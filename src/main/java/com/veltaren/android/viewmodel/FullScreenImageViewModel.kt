package com.veltaren.android.viewmodel

import android.content.Context
import com.veltaren.android.core.ui.AbstractViewModel
import com.veltaren.android.extensions.ObservableString
import javax.inject.Inject

/**
 * Holds the image URL as an observable string so a bound view refreshes when it changes.
 */
class FullScreenImageViewModel @Inject constructor(context: Context) : AbstractViewModel(context) {
    val url = ObservableString()
    fun setUrl(url: String) {
        this.url.stringValue = url
    }
}
