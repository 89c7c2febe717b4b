package com.instabug.library.featuresflags

import org.json.JSONObject

object HelperMethods {

    @JvmStatic
    fun JSONObject.formatKeyValue(): String {
        // A missing value and an empty value both print only the key, for example "a";
        // {"key":"a","value":"b"} prints "a -> b".
        val value = this.optString("value", null)
        return if (value != null && value.isNotEmpty()) {
            val key = this["key"]
            val valueStr = this["value"]
            "$key -> ${valueStr ?: "null"}"
        } else {
            "${this["key"]}"
        }
    }
}
