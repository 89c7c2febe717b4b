package com.veltaren.android.graphql.main.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.main.LatestTestletAttemptFromGroupCollectionV2Query

/**
 * Each nested object reads and writes one level of the query result. Every reader keeps the same
 * rule: a field declared non-null must appear in the JSON, or the `!!` at the end throws a
 * NullPointerException rather than building a partial object.
 */
public object LatestTestletAttemptFromGroupCollectionV2Query_ResponseAdapter {
  /**
   * The top level of the result, with one field.
   */
  public object Data : Adapter<LatestTestletAttemptFromGroupCollectionV2Query.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("latestTestletAttemptFromGroupCollectionV2")

    /**
     * An empty object {} produces Data(null) rather than an error.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.Data {
      var latestTestletAttemptFromGroupCollectionV2:
          List<LatestTestletAttemptFromGroupCollectionV2Query.LatestTestletAttemptFromGroupCollectionV2?>?
          = null
      while (true) {
        // selectName returns the index of the next field name found in RESPONSE_NAMES. Any other
        // value ends the loop, so the order of RESPONSE_NAMES fixes the meaning of each branch
        // number.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer list and each of its elements may be null. This is the only place where a
          // null element is accepted, because the element adapter itself is wrapped in nullable().
          0 ->
              latestTestletAttemptFromGroupCollectionV2 =
                  LatestTestletAttemptFromGroupCollectionV2.obj(false).nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing top-level field leaves the list null instead of failing, since this field is
      // nullable.
      return LatestTestletAttemptFromGroupCollectionV2Query.Data(latestTestletAttemptFromGroupCollectionV2)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.Data,
    ) {
      // Writing follows the same field order as RESPONSE_NAMES, so a round trip through toJson and
      // fromJson gives back equal values.
      writer.name("latestTestletAttemptFromGroupCollectionV2")
      // Writing uses the same wrapping as reading, so a null list and null elements come back out
      // as JSON null.
      LatestTestletAttemptFromGroupCollectionV2.obj(false).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.latestTestletAttemptFromGroupCollectionV2)
    }
  }

  /**
   * One element of the list, in which both group and testletAttempt are required.
   */
  public object LatestTestletAttemptFromGroupCollectionV2 :
    Adapter<LatestTestletAttemptFromGroupCollectionV2Query.LatestTestletAttemptFromGroupCollectionV2> {
    /**
     * Each name's position is its branch number: group is 0 and testletAttempt is 1. Reordering
     * the list without renumbering the branches swaps the fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("group", "testletAttempt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.LatestTestletAttemptFromGroupCollectionV2 {
      var group: LatestTestletAttemptFromGroupCollectionV2Query.Group? = null
      var testletAttempt:
          LatestTestletAttemptFromGroupCollectionV2Query.TestletAttempt? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object without buffering it first. Because it is not
          // wrapped in nullable(), a JSON null here cannot be read.
          0 -> group = Group.obj(false).fromJson(reader, customScalarAdapters)
          // Like group, this is not wrapped in nullable(), so a JSON null for testletAttempt
          // cannot be read.
          1 -> testletAttempt = TestletAttempt.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both group and testletAttempt are required. If either key is missing from the response,
      // parsing stops with a NullPointerException.
      return LatestTestletAttemptFromGroupCollectionV2Query.LatestTestletAttemptFromGroupCollectionV2(group!!,
          testletAttempt!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.LatestTestletAttemptFromGroupCollectionV2,
    ) {
      // Both members are non-null in the model, so no nullable() wrapper is needed when writing
      // them.
      writer.name("group")
      Group.obj(false).toJson(writer, customScalarAdapters, value.group)
      writer.name("testletAttempt")
      TestletAttempt.obj(false).toJson(writer, customScalarAdapters, value.testletAttempt)
    }
  }

  public object Group : Adapter<LatestTestletAttemptFromGroupCollectionV2Query.Group> {
    /**
     * Branch numbers follow this order: assignment 0, id 1, isBeta 2, slug 3, title 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("assignment", "id", "isBeta", "slug", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.Group {
      var assignment: LatestTestletAttemptFromGroupCollectionV2Query.Assignment? = null
      var id: String? = null
      var isBeta: Boolean? = null
      var slug: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An assignment may be absent or null, and it is then passed through as null. If it is
          // present, its own id is still required.
          0 -> assignment = Assignment.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
          // StringAdapter does not accept JSON null, so a null id fails while it is being read,
          // even before the `!!` check.
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter does not accept JSON null either, so isBeta must be a JSON true or
          // false.
          2 -> isBeta = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          // title is the only optional scalar in a group. id, isBeta and slug use non-null
          // adapters and are checked with `!!` below.
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields marked with `!!` must have been seen during the loop. title and assignment fall
      // back to null when their keys are missing.
      return LatestTestletAttemptFromGroupCollectionV2Query.Group(assignment, id!!, isBeta!!, slug!!,
          title)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.Group,
    ) {
      // A null assignment is still written by name, as an explicit JSON null.
      writer.name("assignment")
      Assignment.obj(false).nullable().toJson(writer, customScalarAdapters, value.assignment)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBeta")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBeta)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * An assignment carries only its id, and that id is required whenever the assignment object is
   * present.
   */
  public object Assignment :
    Adapter<LatestTestletAttemptFromGroupCollectionV2Query.Assignment> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.Assignment {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, "assignment": {} throws here, even though the assignment itself is optional
      // in a group.
      return LatestTestletAttemptFromGroupCollectionV2Query.Assignment(id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.Assignment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object TestletAttempt :
    Adapter<LatestTestletAttemptFromGroupCollectionV2Query.TestletAttempt> {
    /**
     * Branch numbers follow this order: isActive 0, modified 1, testlet 2, results 3.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isActive", "modified", "testlet",
        "results")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.TestletAttempt {
      var isActive: Boolean? = null
      // modified has no typed adapter. NullableAnyAdapter keeps whatever JSON value arrives, such
      // as a string, number, map or list, so callers must check its runtime type.
      var modified: Any? = null
      var testlet: LatestTestletAttemptFromGroupCollectionV2Query.Testlet? = null
      var results: LatestTestletAttemptFromGroupCollectionV2Query.Results? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // isActive may be null, while testlet below is required.
          0 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null is accepted here as well as any other JSON value.
          1 -> modified = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // This is not wrapped in nullable(), so a JSON null for testlet cannot be read.
          2 -> testlet = Testlet.obj(false).fromJson(reader, customScalarAdapters)
          // results may be null. When present, it may carry null stats, and only a non-null stats
          // object needs both of its numbers.
          3 -> results = Results.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a response without "testlet" fails here on `testlet!!`, even if every other field
      // is valid.
      return LatestTestletAttemptFromGroupCollectionV2Query.TestletAttempt(isActive, modified,
          testlet!!, results)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.TestletAttempt,
    ) {
      // Nullable fields are still written by name, so a null value appears as an explicit JSON
      // null rather than being left out.
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("modified")
      // A non-null modified value is written back with the shape it was read in.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.modified)
      writer.name("testlet")
      Testlet.obj(false).toJson(writer, customScalarAdapters, value.testlet)
      writer.name("results")
      Results.obj(false).nullable().toJson(writer, customScalarAdapters, value.results)
    }
  }

  /**
   * A testlet carries only its id, and that id is required.
   */
  public object Testlet : Adapter<LatestTestletAttemptFromGroupCollectionV2Query.Testlet> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.Testlet {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, "testlet": {} throws here on `id!!`.
      return LatestTestletAttemptFromGroupCollectionV2Query.Testlet(id!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.Testlet,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * A wrapper that holds only the optional stats.
   */
  public object Results : Adapter<LatestTestletAttemptFromGroupCollectionV2Query.Results> {
    public val RESPONSE_NAMES: List<String> = listOf("stats")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.Results {
      var stats: LatestTestletAttemptFromGroupCollectionV2Query.Stats? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the stats object and the results wrapper around it can be null. A caller reaching
          // a score has to handle two levels of absence.
          0 -> stats = Stats.obj(false).nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A results object without a "stats" key gives Results(null) rather than a failure.
      return LatestTestletAttemptFromGroupCollectionV2Query.Results(stats)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.Results,
    ) {
      writer.name("stats")
      Stats.obj(false).nullable().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  public object Stats : Adapter<LatestTestletAttemptFromGroupCollectionV2Query.Stats> {
    /**
     * Branch numbers follow this order: scalePercentile 0, scaleScore 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf("scalePercentile", "scaleScore")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LatestTestletAttemptFromGroupCollectionV2Query.Stats {
      var scalePercentile: Int? = null
      var scaleScore: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter rejects JSON null and needs a whole number. A value such as 87.5 fails
          // here, while scaleScore accepts it because it uses DoubleAdapter.
          0 -> scalePercentile = IntAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter also takes whole numbers, so a score of 512 reads as 512.0.
          1 -> scaleScore = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both numbers are required once stats is present. An object like {"scaleScore": 512.3}
      // alone throws on `scalePercentile!!`.
      return LatestTestletAttemptFromGroupCollectionV2Query.Stats(scalePercentile!!, scaleScore!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LatestTestletAttemptFromGroupCollectionV2Query.Stats,
    ) {
      writer.name("scalePercentile")
      // scalePercentile is written as a whole number, and scaleScore below is written as a double.
      IntAdapter.toJson(writer, customScalarAdapters, value.scalePercentile)
      writer.name("scaleScore")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.scaleScore)
    }
  }
}
