@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "RedundantVisibilityModifier",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantBackticks"
)

package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.veltaren.android.graphql.experiment.BadgeClassesByLearningProductsQuery

/**
 * Each nested object adapts one selection set of the query, and the parent adapters refer to these
 * objects by name.
 */
object BadgeClassesByLearningProductsQuery_ResponseAdapter {
  object Data : Adapter<BadgeClassesByLearningProductsQuery.Data> {
    /**
     * Each position in this list is the index that selectName returns, so the `0 ->` branch
     * depends on this field being first.
     */
    val RESPONSE_NAMES: List<String> = listOf("badgeClassesByLearningProducts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Data {
      var _badgeClassesByLearningProducts: List<BadgeClassesByLearningProductsQuery.BadgeClassesByLearningProduct>? = null
      // The loop exits through the else branch on the first result that matches no listed index,
      // then builds the value from whatever was read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _badgeClassesByLearningProducts =
              BadgeClassesByLearningProduct.obj(false).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The list is nullable in the schema, so no presence check here
      return BadgeClassesByLearningProductsQuery.Data(
        badgeClassesByLearningProducts = _badgeClassesByLearningProducts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassesByLearningProductsQuery.Data
    ) {
      // The key is written before its value. A missing field in Data is written through the same
      // adapter chain as a present one.
      writer.name("badgeClassesByLearningProducts")
      BadgeClassesByLearningProduct.obj(false).list().nullable().toJson(writer,
          customScalarAdapters, value.badgeClassesByLearningProducts)
    }
  }

  object BadgeClassesByLearningProduct : Adapter<BadgeClassesByLearningProductsQuery.BadgeClassesByLearningProduct> {
    /**
     * The order here must match the when branches below. For example, swapping "id" and "name"
     * would store each value in the other's field.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "issuer", "topic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.BadgeClassesByLearningProduct {
      var _id: String? = null
      var _name: String? = null
      var _image: BadgeClassesByLearningProductsQuery.Image? = null
      var _issuer: BadgeClassesByLearningProductsQuery.Issuer? = null
      var _topic: BadgeClassesByLearningProductsQuery.Topic? = null
      while (true) {
        // If a key repeats, the later value overwrites the earlier one in the local variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _image = Image.obj(false).fromJson(reader, customScalarAdapters)
          3 -> _issuer = Issuer.obj(false).fromJson(reader, customScalarAdapters)
          4 -> _topic = Topic.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field is required: a response missing any of the five throws NullPointerException
      // here rather than returning a partial object.
      return BadgeClassesByLearningProductsQuery.BadgeClassesByLearningProduct(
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
      `value`: BadgeClassesByLearningProductsQuery.BadgeClassesByLearningProduct
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, so reading back what this writes
      // fills every branch.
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

  object Issuer : Adapter<BadgeClassesByLearningProductsQuery.Issuer> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Issuer {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "name" is absent, this throws NullPointerException, and the whole enclosing
      // BadgeClassesByLearningProduct fails with it.
      return BadgeClassesByLearningProductsQuery.Issuer(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassesByLearningProductsQuery.Issuer
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Topic : Adapter<BadgeClassesByLearningProductsQuery.Topic> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Topic {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" is absent, this throws, which makes the enclosing product's topic, and the product
      // itself, fail to parse.
      return BadgeClassesByLearningProductsQuery.Topic(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassesByLearningProductsQuery.Topic
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Image : Adapter<BadgeClassesByLearningProductsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Image {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Topic, a missing "id" throws here, so each image in the response must carry one.
      return BadgeClassesByLearningProductsQuery.Image(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassesByLearningProductsQuery.Image
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
