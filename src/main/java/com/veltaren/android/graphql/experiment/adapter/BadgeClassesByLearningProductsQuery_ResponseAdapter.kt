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
import com.apollographql.apollo3.api.Adapters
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
              Adapters.b(Adapters.a(Adapters.c(BadgeClassesByLearningProduct, false))).fromJson(reader,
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
      writer.w0("badgeClassesByLearningProducts")
      Adapters.b(Adapters.a(Adapters.c(BadgeClassesByLearningProduct, false))).toJson(writer,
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
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
          1 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
          2 -> _image = Adapters.c(Image, false).fromJson(reader, customScalarAdapters)
          3 -> _issuer = Adapters.c(Issuer, false).fromJson(reader, customScalarAdapters)
          4 -> _topic = Adapters.c(Topic, false).fromJson(reader, customScalarAdapters)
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
      writer.w0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
      writer.w0("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
      writer.w0("image")
      Adapters.c(Image, false).toJson(writer, customScalarAdapters, value.image)
      writer.w0("issuer")
      Adapters.c(Issuer, false).toJson(writer, customScalarAdapters, value.issuer)
      writer.w0("topic")
      Adapters.c(Topic, false).toJson(writer, customScalarAdapters, value.topic)
    }
  }

  object Issuer : Adapter<BadgeClassesByLearningProductsQuery.Issuer> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Issuer {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Adapters.a.fromJson(reader, customScalarAdapters)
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
      writer.w0("name")
      Adapters.a.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Topic : Adapter<BadgeClassesByLearningProductsQuery.Topic> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Topic {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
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
      writer.w0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Image : Adapter<BadgeClassesByLearningProductsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassesByLearningProductsQuery.Image {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = Adapters.a.fromJson(reader, customScalarAdapters)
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
      writer.w0("id")
      Adapters.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
