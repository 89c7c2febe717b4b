package com.veltaren.android.graphql.experiment.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.veltaren.android.graphql.experiment.BadgeClassEnrollmentsByBadgeClassIdQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Apollo response adapters for the badge class enrollments query; each nested object reads its
 * fields by name in any order and stops at the first name not in its RESPONSE_NAMES.
 */
internal object BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter {
  internal object Data : Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery.Data> {
    internal val RESPONSE_NAMES: List<String> = listOf("badgeClassEnrollmentsByBadgeClassId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.Data {
      var _badgeClassEnrollmentsByBadgeClassId:
          List<BadgeClassEnrollmentsByBadgeClassIdQuery.BadgeClassEnrollmentsByBadgeClassId>? =
          null

      // selectName returns the index into RESPONSE_NAMES, or a value outside it once the object
      // has no more known fields, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _badgeClassEnrollmentsByBadgeClassId = BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.BadgeClassEnrollmentsByBadgeClassId.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The list field is non-null in the model, so a response without it throws here instead of
      // producing partial data.
      return BadgeClassEnrollmentsByBadgeClassIdQuery.Data(
        badgeClassEnrollmentsByBadgeClassId = _badgeClassEnrollmentsByBadgeClassId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.Data,
    ) {
      writer.name("badgeClassEnrollmentsByBadgeClassId")
      BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.BadgeClassEnrollmentsByBadgeClassId.obj().list().toJson(writer, customScalarAdapters, value.badgeClassEnrollmentsByBadgeClassId)
    }
  }

  internal object BadgeClassEnrollmentsByBadgeClassId :
      Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery.BadgeClassEnrollmentsByBadgeClassId> {
    internal val RESPONSE_NAMES: List<String> = listOf("learningProduct", "completionPercentage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.BadgeClassEnrollmentsByBadgeClassId {
      var _learningProduct: BadgeClassEnrollmentsByBadgeClassIdQuery.LearningProduct? = null
      // completionPercentage is read with AnyAdapter, so its runtime type is whatever the JSON
      // held, for example a Double for 42.5 or a String for "42.5".
      var _completionPercentage: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so LearningProduct can rewind it and read it a second
          // time for the Course fragment.
          0 -> _learningProduct = BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.LearningProduct.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _completionPercentage = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required; a missing or null learningProduct or completionPercentage throws
      // a NullPointerException.
      return BadgeClassEnrollmentsByBadgeClassIdQuery.BadgeClassEnrollmentsByBadgeClassId(
        learningProduct = _learningProduct!!,
        completionPercentage = _completionPercentage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.BadgeClassEnrollmentsByBadgeClassId,
    ) {
      writer.name("learningProduct")
      BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.LearningProduct.obj(true).toJson(writer, customScalarAdapters, value.learningProduct)
      writer.name("completionPercentage")
      AnyAdapter.toJson(writer, customScalarAdapters, value.completionPercentage)
    }
  }

  internal object LearningProduct :
      Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery.LearningProduct> {
    internal val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.LearningProduct {
      var __typename: String? = null

      var onCourse: BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be present before the fragment check, because the type condition is
      // evaluated against it.
      val __typename0 = __typename
      check(__typename0 != null) {
        "__typename was not found"
      }

      // Only when the type matches Course are the fragment fields read; any other type leaves
      // onCourse null.
      if (possibleTypes("Course").evaluate(customScalarAdapters.adapterContext.variables(), __typename0, customScalarAdapters.adapterContext, null)) {
        // Read the same object again for the fields of the Course fragment
        reader.rewind()
        onCourse = OnCourse.read(reader, customScalarAdapters)
      }

      return BadgeClassEnrollmentsByBadgeClassIdQuery.LearningProduct(
        __typename = __typename0

,
        onCourse = onCourse
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.LearningProduct,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Course fields are written into the same JSON object as __typename, matching the
      // flattened shape fromJson reads.
      value.onCourse?.let { OnCourse.write(writer, customScalarAdapters, it) }
    }
  }

  internal object OnCourse : Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse> {
    internal val RESPONSE_NAMES: List<String> = listOf("id", "title", "images", "instructors")

    /**
     * read and write expose the fragment adapter so LearningProduct can call it inline on the same
     * reader or writer.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse = fromJson(reader, customScalarAdapters)

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse,
    ) = toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse {
      var _id: String? = null
      var _title: String? = null
      var _images: BadgeClassEnrollmentsByBadgeClassIdQuery.Images? = null
      var _instructors: List<BadgeClassEnrollmentsByBadgeClassIdQuery.Instructor>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _images = BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.Images.obj().fromJson(reader, customScalarAdapters)
          3 -> _instructors = BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.Instructor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, images and instructors are required and throw when missing; title stays nullable and
      // may be absent.
      return BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse(
        id = _id!!,
        title = _title,
        images = _images!!,
        instructors = _instructors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.OnCourse,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("instructors")
      BadgeClassEnrollmentsByBadgeClassIdQuery_ResponseAdapter.Instructor.obj().list().toJson(writer, customScalarAdapters, value.instructors)
    }
  }

  internal object Images : Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery.Images> {
    internal val RESPONSE_NAMES: List<String> = listOf("px100x100")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.Images {
      var _px100x100: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // px100x100 is nullable, so an Images object without it still yields an instance with a
          // null URL.
          0 -> _px100x100 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BadgeClassEnrollmentsByBadgeClassIdQuery.Images(
        px100x100 = _px100x100
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.Images,
    ) {
      writer.name("px100x100")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.px100x100)
    }
  }

  internal object Instructor : Adapter<BadgeClassEnrollmentsByBadgeClassIdQuery.Instructor> {
    internal val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BadgeClassEnrollmentsByBadgeClassIdQuery.Instructor {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is required; an instructor entry without it makes the whole response fail to
          // parse.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BadgeClassEnrollmentsByBadgeClassIdQuery.Instructor(
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BadgeClassEnrollmentsByBadgeClassIdQuery.Instructor,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
