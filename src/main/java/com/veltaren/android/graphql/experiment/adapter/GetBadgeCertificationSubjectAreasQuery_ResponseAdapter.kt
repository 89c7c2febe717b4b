package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.GetBadgeCertificationSubjectAreasQuery

object GetBadgeCertificationSubjectAreasQuery_ResponseAdapter {
  object BadgeCertificationSubjectArea : Adapter<GetBadgeCertificationSubjectAreasQuery.BadgeCertificationSubjectArea> {
    override fun fromJson(reader: JsonReader,
                   customScalarAdapters: CustomScalarAdapters): GetBadgeCertificationSubjectAreasQuery.BadgeCertificationSubjectArea {
      // Left null until its key is read, so a missing key can be detected after the loop.
      var id: String? = null
      var name: String? = null
      while (true) {
        // selectName returns the field's index in RESPONSE_NAMES, so the order of that list must
        // match these branch numbers; any other value, including reaching the object's end, ends
        // the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either key is absent from the response, the !! throws a
      // NullPointerException instead of building a partial object.
      return GetBadgeCertificationSubjectAreasQuery.BadgeCertificationSubjectArea(
        id = id!!,
        name = name!!
      )
    }

    /**
     * Writes only the field names and values, with no surrounding begin/end object; the obj
     * wrapper used by Data supplies those.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: GetBadgeCertificationSubjectAreasQuery.BadgeCertificationSubjectArea) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * Index 0 is "id" and index 1 is "name", matching the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name")
  }

  object Data : Adapter<GetBadgeCertificationSubjectAreasQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBadgeCertificationSubjectAreasQuery.Data {
      var badgeCertificationSubjectAreas: List<GetBadgeCertificationSubjectAreasQuery.BadgeCertificationSubjectArea>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) wraps this adapter with the object begin/end handling, and list() reads a
          // JSON array of such objects; an empty array yields an empty list.
          0 -> badgeCertificationSubjectAreas =
              BadgeCertificationSubjectArea.obj(false).list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      // The list is non-nullable, so a response without this key fails here rather than producing
      // missing data.
      return GetBadgeCertificationSubjectAreasQuery.Data(
        badgeCertificationSubjectAreas = badgeCertificationSubjectAreas!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                   value: GetBadgeCertificationSubjectAreasQuery.Data) {
      writer.name("badgeCertificationSubjectAreas")
      BadgeCertificationSubjectArea.obj(false).list().toJson(writer, customScalarAdapters,
          value.badgeCertificationSubjectAreas)
    }

    private val RESPONSE_NAMES: List<String> = listOf("badgeCertificationSubjectAreas")
  }
}
