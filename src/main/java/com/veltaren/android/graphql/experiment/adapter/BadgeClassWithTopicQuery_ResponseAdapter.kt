package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.BadgeClassWithTopicQuery
import com.veltaren.android.graphql.experiment.type.URL

/**
 * Adapters for one GraphQL response shape; each nested object has its own adapter, and every one
 * reads and writes only the keys in its RESPONSE_KEYS list.
 */
object BadgeClassWithTopicQuery_ResponseAdapter {
  /**
   * Maps the JSON structure to Kotlin objects
   */
  object Data : Adapter<BadgeClassWithTopicQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery.Data {
      var badgeClass: BadgeClassWithTopicQuery.BadgeClass? = null
      loop@ while (true) {
        // selectName returns the key's index in RESPONSE_KEYS; any other result, including the end
        // of the object, leaves the loop.
        when (reader.selectName(RESPONSE_KEYS)) {
          // badgeClass is nullable, so a JSON null or a missing key both leave it null rather than
          // failing.
          0 -> badgeClass = BadgeClass.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BadgeClassWithTopicQuery.Data(
        badgeClass = badgeClass
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery.Data) {
      writer.name("badgeClass")
      BadgeClass.obj().nullable().toJson(writer, customScalarAdapters, value.badgeClass)
    }

    val RESPONSE_KEYS = listOf("badgeClass")
  }

  object BadgeClass : Adapter<BadgeClassWithTopicQuery.BadgeClass> {
    /**
     * Fields are read in whatever order they arrive; each stays null until its key is seen, and a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery.BadgeClass {
      var id: String? = null
      var name: String? = null
      var image: BadgeClassWithTopicQuery.Image? = null
      var description: String? = null
      var type: List<String>? = null
      var tags: List<String>? = null
      var issuer: BadgeClassWithTopicQuery.Issuer? = null
      var criteria: BadgeClassWithTopicQuery.Criteria? = null
      var topic: BadgeClassWithTopicQuery.Topic? = null
      // The loop exits on the first result outside 0 to 8, so that result must never be one of the
      // indices handled below.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj().fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = StringAdapter.list().fromJson(reader, customScalarAdapters)
          5 -> tags = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> issuer = Issuer.obj().fromJson(reader, customScalarAdapters)
          7 -> criteria = Criteria.obj().fromJson(reader, customScalarAdapters)
          8 -> topic = Topic.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every field here is required: a key that was absent or never matched throws a
      // NullPointerException through the double bang instead of building a partial object.
      return BadgeClassWithTopicQuery.BadgeClass(
        id = id!!,
        name = name!!,
        image = image!!,
        description = description!!,
        type = type!!,
        tags = tags!!,
        issuer = issuer!!,
        criteria = criteria!!,
        topic = topic!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_KEYS, so the output can be read back by
     * fromJson without any reordering.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery.BadgeClass) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("image")
      Image.obj().toJson(writer, customScalarAdapters, value.image)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("type")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.type)
      writer.name("tags")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("issuer")
      Issuer.obj().toJson(writer, customScalarAdapters, value.issuer)
      writer.name("criteria")
      Criteria.obj().toJson(writer, customScalarAdapters, value.criteria)
      writer.name("topic")
      Topic.obj().toJson(writer, customScalarAdapters, value.topic)
    }

    /**
     * Index positions in this list must match the when branches in fromJson; inserting or
     * reordering a name silently sends values to the wrong field.
     */
    val RESPONSE_KEYS = listOf("id", "name", "image", "description", "type", "tags", "issuer", "criteria", "topic")
  }

  object Image : Adapter<BadgeClassWithTopicQuery.Image> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery.Image {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BadgeClassWithTopicQuery.Image(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery.Image) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_KEYS = listOf("id")
  }

  object Issuer : Adapter<BadgeClassWithTopicQuery.Issuer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery.Issuer {
      var name: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BadgeClassWithTopicQuery.Issuer(
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery.Issuer) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_KEYS = listOf("name")
  }

  object Criteria : Adapter<BadgeClassWithTopicQuery.Criteria> {
    /**
     * Unlike the other nested types, id here is optional and goes through the adapter registered
     * for the URL custom scalar.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery.Criteria {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          // The custom scalar adapter is looked up at call time from customScalarAdapters, so a
          // URL mapping has to be registered there, and it must produce a String to match the
          // declared type.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No double bang: a null or missing id yields a Criteria with a null id.
      return BadgeClassWithTopicQuery.Criteria(
        id = id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery.Criteria) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_KEYS = listOf("id")
  }

  object Topic : Adapter<BadgeClassWithTopicQuery.Topic> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BadgeClassWithTopicQuery.Topic {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return BadgeClassWithTopicQuery.Topic(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BadgeClassWithTopicQuery.Topic) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_KEYS = listOf("id")
  }
}
