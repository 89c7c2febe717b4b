package com.veltaren.android

import android.content.Context
import coil.Coil
import coil.ImageLoaderBuilder

/**
 * ImageLoader provider for Coil.
 */
object CoilImageLoader {

    @JvmStatic
    fun initialize(context: Context) {
        // The lambda only runs when Coil first needs the loader, so building the loader is
        // deferred.
        Coil.setDefaultImageLoader {
            ImageLoaderBuilder(context).build()
        }
    }
}
