package com.veltaren.android.data.json

import android.net.Uri
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer

/**
 * Reads a JSON string as an android.net.Uri.
 */
class UriDeserializer : JsonDeserializer<Uri>() {
    /**
     * When the token has no string value, null is returned instead of a Uri.
     */
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Uri? =
        parser.valueAsString?.let { Uri.parse(it) }
}
