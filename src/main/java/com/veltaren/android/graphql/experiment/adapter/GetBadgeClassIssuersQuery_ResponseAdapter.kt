package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.GetBadgeClassIssuersQuery

object GetBadgeClassIssuersQuery_ResponseAdapter {
  object BadgeClassIssuer : Adapter<GetBadgeClassIssuersQuery.BadgeClassIssuer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBadgeClassIssuersQuery.BadgeClassIssuer {
      var id: String? = null
      var name: String? = null
      while (true) {
        // The index from selectName follows RESPONSE_NAMES, so reordering that list changes which
        // variable each branch fills.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absence of either "id" or "name" makes the !! throw, so a malformed issuer aborts parsing
      // of the whole response.
      return GetBadgeClassIssuersQuery.BadgeClassIssuer(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Emits bare name/value pairs; the object braces come from the obj(false) wrapper in Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: GetBadgeClassIssuersQuery.BadgeClassIssuer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    private val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  object Data : Adapter<GetBadgeClassIssuersQuery.Data> {
    override fun fromJson(reader: JsonReader,
                   customScalarAdapters: CustomScalarAdapters): GetBadgeClassIssuersQuery.Data {
      var badgeClassIssuers: List<GetBadgeClassIssuersQuery.BadgeClassIssuer>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Parses an array of issuer objects; each element goes through the fromJson above, so
          // one bad element fails the whole list.
          0 -> badgeClassIssuers =
              BadgeClassIssuer.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "badgeClassIssuers" key throws here, since the list is required.
      return GetBadgeClassIssuersQuery.Data(
        badgeClassIssuers = badgeClassIssuers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: GetBadgeClassIssuersQuery.Data) {
      writer.name("badgeClassIssuers")
      BadgeClassIssuer.obj(false).list().toJson(writer, customScalarAdapters,
          value.badgeClassIssuers)
    }

    private val RESPONSE_NAMES: List<String> = listOf("badgeClassIssuers")
  }
}
