package com.veltaren.android.extensions

import android.net.Uri

fun Uri.queryParameters(): Map<String, String> = queryParameterNames.associate {
    // For a repeated parameter name, only the first value is kept.
    it to getQueryParameter(it)!!
}
