package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.BadgeClassesByTopicQuery

/**
 * Each nested adapter reads one GraphQL selection set into its model type and writes it back under
 * the same field names.
 */
object BadgeClassesByTopicQuery_ResponseAdapter {
    object BadgeClassesByTopic :
        Adapter<BadgeClassesByTopicQuery.BadgeClassesByTopic> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BadgeClassesByTopicQuery.BadgeClassesByTopic {
            // Fields start null so the loop can fill them in whatever order the keys arrive; a key
            // that never arrives stays null.
            var _id: String? = null
            var _name: String? = null
            var _image: BadgeClassesByTopicQuery.Image? = null
            var _issuer: BadgeClassesByTopicQuery.Issuer? = null
            var _topic: BadgeClassesByTopicQuery.Topic? = null
            while (true) {
                // selectName returns the index of the next key within RESPONSE_NAMES, so the when
                // branches must match the list order; a value outside 0..4 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _image = Image.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    3 -> _issuer = Issuer.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    4 -> _topic = Topic.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }

            // Every field is required here: a response missing any of the five keys, or carrying
            // null for one, throws NullPointerException at the !! rather than building a partial
            // object.
            return BadgeClassesByTopicQuery.BadgeClassesByTopic(
                id = _id!!,
                name = _name!!,
                image = _image!!,
                issuer = _issuer!!,
                topic = _topic!!
            )
        }

        /**
         * Keys are written in RESPONSE_NAMES order with the same names, so the output reads back
         * through fromJson into an equal object.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BadgeClassesByTopicQuery.BadgeClassesByTopic
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("image")
            Image.obj().toJson(
                writer,
                customScalarAdapters,
                value.image
            )
            writer.name("issuer")
            Issuer.obj().toJson(
                writer,
                customScalarAdapters,
                value.issuer
            )
            writer.name("topic")
            Topic.obj().toJson(
                writer,
                customScalarAdapters,
                value.topic
            )
        }

        /**
         * The order of this list defines the indices used in fromJson; reordering or inserting a
         * name without renumbering the branches assigns values to the wrong fields.
         */
        val RESPONSE_NAMES = listOf<String>("id", "name", "image", "issuer", "topic")
    }

    object Data :
        Adapter<BadgeClassesByTopicQuery.Data> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BadgeClassesByTopicQuery.Data {
            var _badgeClassesByTopic: List<BadgeClassesByTopicQuery.BadgeClassesByTopic>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list adapter applies the element adapter to each array entry, so one bad
                    // entry fails the whole list; an empty array gives an empty list.
                    0 -> _badgeClassesByTopic = BadgeClassesByTopic.obj().list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing badgeClassesByTopic key throws here instead of yielding an empty list.
            return BadgeClassesByTopicQuery.Data(
                badgeClassesByTopic = _badgeClassesByTopic!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BadgeClassesByTopicQuery.Data
        ) {
            writer.name("badgeClassesByTopic")
            BadgeClassesByTopic.obj().list()
                .toJson(writer, customScalarAdapters, value.badgeClassesByTopic)
        }

        /**
         * Single name, so only index 0 is handled.
         */
        val RESPONSE_NAMES = listOf<String>("badgeClassesByTopic")
    }

    object Image :
        Adapter<BadgeClassesByTopicQuery.Image> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BadgeClassesByTopicQuery.Image {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Image, Issuer and Topic each carry one required string; absence throws at the !!.
            return BadgeClassesByTopicQuery.Image(
                id = _id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BadgeClassesByTopicQuery.Image
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf<String>("id")
    }

    object Issuer :
        Adapter<BadgeClassesByTopicQuery.Issuer> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BadgeClassesByTopicQuery.Issuer {
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BadgeClassesByTopicQuery.Issuer(
                name = _name!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BadgeClassesByTopicQuery.Issuer
        ) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }

        val RESPONSE_NAMES = listOf<String>("name")
    }

    object Topic :
        Adapter<BadgeClassesByTopicQuery.Topic> {
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): BadgeClassesByTopicQuery.Topic {
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BadgeClassesByTopicQuery.Topic(
                id = _id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BadgeClassesByTopicQuery.Topic
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf<String>("id")
    }
}
