package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.PresentAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.veltaren.android.graphql.experiment.SearchBadgeClassesQuery

/**
 * Serializes the query's variables to JSON; it is write-only.
 */
object SearchBadgeClassesQuery_VariablesAdapter : Adapter<SearchBadgeClassesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SearchBadgeClassesQuery {
        // Variables are only ever sent, never parsed from a response, so any read attempt fails at
        // once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchBadgeClassesQuery,
    ) {
        // query and size are always written; only the Optional variables below may be left out.
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)
        // Optional variables are only written when present
        val issuerIds = value.issuerIds
        if (issuerIds is Optional.Present) {
            writer.name("issuerIds")
            // PresentAdapter unwraps the Optional.Present value; the inner nullable() lets a
            // present-but-null list be sent as JSON null, which differs from omitting the key.
            PresentAdapter(StringAdapter.list().nullable()).toJson(writer, customScalarAdapters, issuerIds)
        }
        val certificationAreaIds = value.certificationAreaIds
        if (certificationAreaIds is Optional.Present) {
            writer.name("certificationAreaIds")
            PresentAdapter(StringAdapter.list().nullable()).toJson(writer, customScalarAdapters, certificationAreaIds)
        }
        val page = value.page
        if (page is Optional.Present) {
            writer.name("page")
            // page has no nullable() wrapper, so a present page must hold a non-null Int.
            PresentAdapter(IntAdapter).toJson(writer, customScalarAdapters, page)
        }
        writer.name("size")
        IntAdapter.toJson(writer, customScalarAdapters, value.size)
    }
}
