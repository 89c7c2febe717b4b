package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.BadgeClassesByTopicQuery

/**
 * Variables adapter: it only serializes the query's arguments and is never used to read a
 * response.
 */
object BadgeClassesByTopicQuery_VariablesAdapter : Adapter<BadgeClassesByTopicQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassesByTopicQuery {
        // Variables flow only outward to the server, so reading them back is rejected outright.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassesByTopicQuery) {
        writeVariables(writer, customScalarAdapters, value)
    }

    /**
     * JvmStatic lets Java callers reach this as a static method on the object.
     */
    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
            BadgeClassesByTopicQuery) {
        // The key must match the variable name declared in the query text, or the server will not
        // bind the value.
        writer.name("topicId")
        StringAdapter.toJson(writer, customScalarAdapters, value.topicId)
    }
}
