package com.veltaren.android.dao.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.ObjectWriter
import com.veltaren.android.helper.L

import java.io.IOException

import org.greenrobot.greendao.converter.PropertyConverter

/**
 * Maps one property to one JSON text column. A read that fails with an IOException gives null, and
 * a write that fails gives an empty string.
 */
abstract class GenericConverter<T> protected constructor(classType: Class<T>) : PropertyConverter<T?, String> {

    private val writer: ObjectWriter
    private val reader: ObjectReader

    /**
     * The reader and writer are bound to classType once per converter, so each call skips type
     * lookup.
     */
    init {
        writer = mapper.writerFor(classType)
        reader = mapper.readerFor(classType)
    }

    /**
     * On unreadable JSON the raw column value is logged before the exception and null is returned,
     * so the entity loads without this property.
     */
    override fun convertToEntityProperty(databaseValue: String): T? {
        try {
            return reader.readValue<T>(databaseValue)
        } catch (e: IOException) {
            L.logKeyValue("GenericConverter DBValue", databaseValue)
            L.logException(e)
            return null
        }
    }

    /**
     * An IOException leaves json as "", which is stored as-is.
     */
    override fun convertToDatabaseValue(entityProperty: T?): String {
        var json = ""
        try {
            json = writer.writeValueAsString(entityProperty)
        } catch (e: IOException) {
            L.logException(e)
        }

        return json
    }

    companion object {

        /**
         * One mapper is shared by every converter subclass.
         */
        private val mapper = ObjectMapper()
    }

}
