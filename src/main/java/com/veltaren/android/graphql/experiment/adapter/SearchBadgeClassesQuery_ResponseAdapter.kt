package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.SearchBadgeClassesQuery

/**
 * Each nested adapter reads one JSON object of the query result into its model class and writes it
 * back out under the same field names.
 */
object SearchBadgeClassesQuery_ResponseAdapter {

    /**
     * Adapter for [SearchBadgeClassesQuery.Image]
     */
    object Image : Adapter<SearchBadgeClassesQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): SearchBadgeClassesQuery.Image {
            var id: String? = null
            // selectName returns the index of the next key in RESPONSE_NAMES, or -1 when the
            // object has no more keys; keys not in the list are skipped by the reader, so the loop
            // ends only at the close of the object.
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)){
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing "id" key leaves id null, and the !! then throws a NullPointerException
            // instead of building an Image with no id.
            return SearchBadgeClassesQuery.Image(
              id = id!!
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SearchBadgeClassesQuery.Image,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Adapter for [SearchBadgeClassesQuery.Topic]
     */
    object Topic : Adapter<SearchBadgeClassesQuery.Topic> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): SearchBadgeClassesQuery.Topic {
            var id: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)){
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // As with Image, a response without "id" fails here with a NullPointerException.
            return SearchBadgeClassesQuery.Topic(
              id = id!!
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SearchBadgeClassesQuery.Topic,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Adapter for [SearchBadgeClassesQuery.Issuer]
     */
    object Issuer : Adapter<SearchBadgeClassesQuery.Issuer> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): SearchBadgeClassesQuery.Issuer {
            var id: String? = null
            var name: String? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)){
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required: if either key is absent the !! throws, so a partial Issuer
            // is never returned.
            return SearchBadgeClassesQuery.Issuer(
              id = id!!,
              name = name!!
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SearchBadgeClassesQuery.Issuer,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for [SearchBadgeClassesQuery.Item]
     */
    object Item : Adapter<SearchBadgeClassesQuery.Item> {
        /**
         * The order of this list fixes the indexes used in the when below; reordering names
         * without renumbering the branches would read values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "image", "issuer", "topic")

        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): SearchBadgeClassesQuery.Item {
            var id: String? = null
            var name: String? = null
            var image: SearchBadgeClassesQuery.Image? = null
            var issuer: SearchBadgeClassesQuery.Issuer? = null
            var topic: SearchBadgeClassesQuery.Topic? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)){
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(false) reads the nested object with no buffering, so the nested adapter
                    // consumes the tokens in the order they arrive.
                    2 -> image = Image.obj(false).fromJson(reader, customScalarAdapters)
                    3 -> issuer = Issuer.obj(false).fromJson(reader, customScalarAdapters)
                    4 -> topic = Topic.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every field of Item is non-null, so a response missing any of the five keys fails
            // here rather than yielding a half-filled item.
            return SearchBadgeClassesQuery.Item(
              id = id!!,
              name = name!!,
              image = image!!,
              issuer = issuer!!,
              topic = topic!!
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SearchBadgeClassesQuery.Item,
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("image")
            // Nested objects are written through the same obj(false) wrappers used when reading,
            // so toJson output can be read back by fromJson.
            Image.obj(false).toJson(writer, customScalarAdapters, value.image)
            writer.name("issuer")
            Issuer.obj(false).toJson(writer, customScalarAdapters, value.issuer)
            writer.name("topic")
            Topic.obj(false).toJson(writer, customScalarAdapters, value.topic)
        }
    }

    /**
     * Adapter for [SearchBadgeClassesQuery.SearchBadgeClasses]
     */
    object SearchBadgeClasses : Adapter<SearchBadgeClassesQuery.SearchBadgeClasses> {
        val RESPONSE_NAMES: List<String> = listOf("items", "page", "pageCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): SearchBadgeClassesQuery.SearchBadgeClasses {
            var items: List<SearchBadgeClassesQuery.Item>? = null
            var page: Int? = null
            var pageCount: Int? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)){
                    // list() reads a JSON array of Item objects; an empty array gives an empty
                    // list, while a missing key leaves items null and fails at the !! below.
                    0 -> items = Item.obj(false).list().fromJson(reader, customScalarAdapters)
                    1 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // page and pageCount are required ints; a response with either absent throws instead
            // of defaulting to zero.
            return SearchBadgeClassesQuery.SearchBadgeClasses(
              items = items!!,
              page = page!!,
              pageCount = pageCount!!
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SearchBadgeClassesQuery.SearchBadgeClasses,
        ) {
            writer.name("items")
            Item.obj(false).list().toJson(writer, customScalarAdapters, value.items)
            writer.name("page")
            IntAdapter.toJson(writer, customScalarAdapters, value.page)
            writer.name("pageCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.pageCount)
        }
    }

    /**
     * Adapter for [SearchBadgeClassesQuery.Data]
     */
    object Data : Adapter<SearchBadgeClassesQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("searchBadgeClasses")

        override fun fromJson(reader: JsonReader, customScalarAdapters:
                CustomScalarAdapters): SearchBadgeClassesQuery.Data {
            var searchBadgeClasses: SearchBadgeClassesQuery.SearchBadgeClasses? = null
            loop@ while(true) {
                when (reader.selectName(RESPONSE_NAMES)){
                    // searchBadgeClasses is the only nullable field in the result: nullable() maps
                    // a JSON null to a Kotlin null, so a null search result yields Data with a
                    // null field rather than an exception.
                    0 -> searchBadgeClasses = SearchBadgeClasses.obj(false).nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break@loop
                }
            }
            // No !! here, so Data is built even when the "searchBadgeClasses" key never appears.
            return SearchBadgeClassesQuery.Data(
              searchBadgeClasses = searchBadgeClasses
            )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SearchBadgeClassesQuery.Data,
        ) {
            writer.name("searchBadgeClasses")
            // A null value is written as JSON null through the nullable() wrapper, not omitted.
            SearchBadgeClasses.obj(false).nullable().toJson(writer, customScalarAdapters, value.searchBadgeClasses)
        }
    }
}
