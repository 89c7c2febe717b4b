package com.veltaren.android.instructor.core.data

import android.arch.persistence.room.TypeConverter
import com.veltaren.android.instructor.core.model.Message
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * TypeConverters for use on Room entity fields.
 */
object DataTypeConverters {

    @TypeConverter
    @JvmStatic
    fun toInstant(epochMillis: Long?) = epochMillis?.let { Instant.b(it) }

    @TypeConverter
    @JvmStatic
    fun toEpochMillis(instant: Instant?) = instant?.d()

    /**
     * Null passes through in both directions, so nullable columns stay null.
     */
    @TypeConverter
    @JvmStatic
    fun toLocalDate(epochDay: Long?) = epochDay?.let { LocalDate.ofEpochDay(it) }

    @TypeConverter
    @JvmStatic
    fun toEpochDay(date: LocalDate?) = date?.toEpochDay()

    @TypeConverter
    @JvmStatic
    fun typeToOrdinal(type: Message.Type) = type.ordinal

    /**
     * Rows store enum ordinals, so reordering or removing Message.Type constants changes what
     * existing rows read back, and an out-of-range value throws.
     */
    @TypeConverter
    @JvmStatic
    fun ordinalToType(ordinal: Int) = Message.Type.values()[ordinal]
}
