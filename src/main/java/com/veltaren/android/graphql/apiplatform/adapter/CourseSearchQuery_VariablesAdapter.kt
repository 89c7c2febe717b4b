package com.veltaren.android.graphql.apiplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.apiplatform.CourseSearchQuery
import com.veltaren.android.graphql.apiplatform.type.CourseSearchFilters
import com.veltaren.android.graphql.apiplatform.type.CourseSearchSortType
import com.veltaren.android.graphql.apiplatform.type.MaxResultsPerPage
import com.veltaren.android.graphql.apiplatform.type.NonNegativeInt
import com.veltaren.android.graphql.apiplatform.type.adapter.CourseSearchContext_InputAdapter
import com.veltaren.android.graphql.apiplatform.type.adapter.CourseSearchFilters_InputAdapter
import com.veltaren.android.graphql.apiplatform.type.adapter.CourseSearchSortType_ResponseAdapter

/**
 * Serializes CourseSearchQuery variables only; reading them back is never supported.
 */
object CourseSearchQuery_VariablesAdapter : Adapter<CourseSearchQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSearchQuery {
      // Variables are input-only, so any attempt to parse them as a response fails here.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CourseSearchQuery) {
        writeVariables(writer, customScalarAdapters, value)
    }

    fun writeVariables(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters, `value`: CourseSearchQuery) {
            val `filters`: Optional<CourseSearchFilters?> = value.filters

            val `sortOrder`: Optional<CourseSearchSortType?> = value.sortOrder

            val `pageSize`: Optional<Int?> = value.pageSize

            val `page`: Optional<Int?> = value.page

            val `query`: Optional<String?> = value.query

        // Absent optionals are skipped entirely, so the server sees the key missing rather than
        // null; a Present null is still written.
        if (`query` is Optional.Present) {
            writer.d0("query")
            Adapters.d(Adapters.i).toJson(writer, customScalarAdapters, `query`)
        }
        if (`page` is Optional.Present) {
            writer.d0("page")
            // page goes through whatever custom scalar adapter is registered for NonNegativeInt,
            // so the JSON form depends on that registration.
            Adapters.d(customScalarAdapters.d(NonNegativeInt.type)).toJson(writer, customScalarAdapters, `page`)
        }
        if (`pageSize` is Optional.Present) {
            writer.d0("pageSize")
            // pageSize uses the MaxResultsPerPage scalar adapter in the same way.
            Adapters.d(customScalarAdapters.d(MaxResultsPerPage.type)).toJson(writer, customScalarAdapters, `pageSize`)
        }
        if (`sortOrder` is Optional.Present) {
            writer.d0("sortOrder")
            Adapters.d(Adapters.b(CourseSearchSortType_ResponseAdapter)).toJson(writer, customScalarAdapters, `sortOrder`)
        }
        if (`filters` is Optional.Present) {
            writer.d0("filters")
            Adapters.d(Adapters.b(Adapters.c(CourseSearchFilters_InputAdapter, false))).toJson(writer, customScalarAdapters, `filters`)
        }
        // context is not optional and is always written, even when every other variable is absent.
        writer.d0("context")
            Adapters.c(CourseSearchContext_InputAdapter, false).toJson(writer, customScalarAdapters, value.context)
    }
}
