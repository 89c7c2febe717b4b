package com.veltaren.android.commonui.extensions

import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * The first result of a source that answers from the cache and then from the server: the cached
 * one when there is one, the server's otherwise; completes empty when the source gives none.
 */
fun <T> Observable<T>.firstComposite(): Maybe<T> = firstElement()
