package com.veltaren.android.dao.model

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.ObjectReader
import com.fasterxml.jackson.databind.ObjectWriter
import com.fasterxml.jackson.databind.type.TypeFactory
import com.veltaren.android.helper.L

import java.io.IOException

import org.greenrobot.greendao.converter.PropertyConverter

/**
 * Maps a GenericList subclass to one JSON array column. Reads never return null, and an empty list
 * is always stored as "[]".
 */
abstract class GenericListConverter<Type, ListType: GenericList<Type>> protected constructor(parameterType: Class<Type>) : PropertyConverter<ListType, String> {
    private val writer: ObjectWriter
    private val reader: ObjectReader

    abstract fun newInstance(list: List<Type>): ListType

    /**
     * Builds a List-of-parameterType type so Jackson decodes elements as parameterType rather than
     * as generic maps.
     */
    init {
        val typeFactory = TypeFactory.defaultInstance()
        val listType = typeFactory.constructCollectionType(ArrayList::class.java, parameterType)
        writer = mapper.writerFor(listType)
        reader = mapper.readerFor(listType)
    }
    /**
     * Null or "[]" skips parsing. Any of these gives an empty list: null, "[]", a parse failure,
     * or a literal JSON null.
     */
    override fun convertToEntityProperty(databaseValue: String?): ListType {
        var list: List<Type>? = null
        try {
            if (databaseValue != null && databaseValue != "[]") {
                list = reader.readValue<List<Type>>(databaseValue)
            }
        } catch (e: AssertionError) {
            L.logKeyValue("DB value", databaseValue)
            L.logException(e)
        } catch (e: IOException) {
            L.logException(e)
        }

        // Keeps the return non-null so entities always hold a list.
        if (list == null) {
            list = mutableListOf()
        }

        return newInstance(list)
    }

    /**
     * An empty list, or a failed write, is stored as "[]", so reads can take the "[]" shortcut.
     */
    override fun convertToDatabaseValue(entityProperty: ListType): String {
        var list = entityProperty.list
        return if (list.isEmpty()) "[]" else try {
            writer.writeValueAsString(list)
        } catch (e: IOException) {
            L.logException(e)
            "[]"
        }

    }

    companion object {

        /**
         * One mapper is shared by every list converter subclass.
         */
        private val mapper = ObjectMapper()
    }
}
