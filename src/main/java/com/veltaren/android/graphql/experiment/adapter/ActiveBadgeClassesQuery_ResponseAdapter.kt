package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.ActiveBadgeClassesQuery

/**
 * Each nested object reads and writes the JSON fields of one selection of ActiveBadgeClassesQuery.
 */
public object ActiveBadgeClassesQuery_ResponseAdapter {
  /**
   * @link ActiveBadgeClassesQuery.Data
   */
  public object Data: Adapter<ActiveBadgeClassesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("activeBadgeClasses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveBadgeClassesQuery.Data {
      var _activeBadgeClasses: List<ActiveBadgeClassesQuery.ActiveBadgeClass>? = null
      while (true) {
        // selectName returns the index of the next key in RESPONSE_NAMES; -1 for an unknown key
        // (skipped by the reader) or the end of the object both land in else and stop the loop, so
        // the order of entries fixes the when branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads each element in place without buffering, so the fields are consumed
          // in whatever order the JSON sends them.
          0 -> _activeBadgeClasses = ActiveBadgeClass.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ActiveBadgeClassesQuery.Data(
        activeBadgeClasses = _activeBadgeClasses!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveBadgeClassesQuery.Data
    ) {
      // Only the field name is written here; the enclosing object is opened and closed by the obj
      // wrapper of the caller.
      writer.name("activeBadgeClasses")
      ActiveBadgeClass.obj(false).list().toJson(writer, customScalarAdapters,
          value.activeBadgeClasses)
    }
  }

  public object ActiveBadgeClass: Adapter<ActiveBadgeClassesQuery.ActiveBadgeClass> {
    /**
     * Index positions 0 to 4 must match the when branches below; reordering this list without
     * reordering them would assign values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "issuer", "topic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveBadgeClassesQuery.ActiveBadgeClass {
      var _id: String? = null
      var _name: String? = null
      var _image: ActiveBadgeClassesQuery.Image? = null
      var _issuer: ActiveBadgeClassesQuery.Issuer? = null
      var _topic: ActiveBadgeClassesQuery.Topic? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _issuer = Issuer.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _topic = Topic.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: if any key is missing or the object ends early, the matching !!
      // throws and the whole response fails to parse.
      return ActiveBadgeClassesQuery.ActiveBadgeClass(
        id = _id!!,
        name = _name!!,
        image = _image!!,
        issuer = _issuer!!,
        topic = _topic!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveBadgeClassesQuery.ActiveBadgeClass
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output read back by fromJson
      // fills every field.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      Image.obj(false).toJson(writer, customScalarAdapters, value.image)
      writer.name("issuer")
      Issuer.obj(false).toJson(writer, customScalarAdapters, value.issuer)
      writer.name("topic")
      Topic.obj(false).toJson(writer, customScalarAdapters, value.topic)
    }
  }

  public object Image: Adapter<ActiveBadgeClassesQuery.Image> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveBadgeClassesQuery.Image {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws here; there is no default value.
      return ActiveBadgeClassesQuery.Image(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveBadgeClassesQuery.Image
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Issuer: Adapter<ActiveBadgeClassesQuery.Issuer> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveBadgeClassesQuery.Issuer {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "name" throws here, failing the enclosing ActiveBadgeClass as well.
      return ActiveBadgeClassesQuery.Issuer(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveBadgeClassesQuery.Issuer
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Topic: Adapter<ActiveBadgeClassesQuery.Topic> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ActiveBadgeClassesQuery.Topic {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActiveBadgeClassesQuery.Topic(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ActiveBadgeClassesQuery.Topic
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
