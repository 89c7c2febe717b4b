package com.veltaren.android.graphql.apiplatform.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.apiplatform.CourseSearchQuery
import com.veltaren.android.graphql.apiplatform.fragment.CourseSubscriptionInfoSubscriptionPlanImpl_ResponseAdapter
import com.veltaren.android.graphql.apiplatform.type.SearchQuerySuggestionType

/**
 * These are response adapters for CourseSearchQuery, one nested object per selection type. Each
 * fromJson fills local nullable variables and then checks which of them are required. Each toJson
 * writes the fields of one object, without its braces, in declaration order.
 */
public object CourseSearchQuery_ResponseAdapter {
  public object AssociatedTopic : Adapter<CourseSearchQuery.AssociatedTopic> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "name",
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.AssociatedTopic {
      var id: String? = null
      var name: String? = null
      var url: String? = null

      while (true) {
        // The loop reads listed fields in any order and stops when selectName reports no further
        // listed name. A field that never appears keeps its null start value.
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // URL is a custom scalar. Its adapter comes from customScalarAdapters at runtime, so
          // what Kotlin value ends up in url depends on how the client registered that scalar. It
          // is typed here as String.
          2 -> url = customScalarAdapters.responseAdapterFor<String>(com.veltaren.android.graphql.apiplatform.type.URL.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each !! turns a required field that is missing or never read into a NullPointerException.
      // The whole object then fails to parse instead of coming back partly filled.
      return CourseSearchQuery.AssociatedTopic(
        id = id!!,
        name = name!!,
        url = url!!
      )
    }

    /**
     * No beginObject or endObject is written here. The obj() wrapper used by callers adds the
     * braces, so calling this directly emits bare name/value pairs.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.AssociatedTopic
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
      writer.name("url")
      // This must use the same registered URL adapter as fromJson, or values would not read back
      // the way they were written.
      adapters.responseAdapterFor<String>(com.veltaren.android.graphql.apiplatform.type.URL.type).toJson(writer, adapters, value.url)
    }
  }

  public object AvailableInSubscriptionFamily :
      Adapter<CourseSearchQuery.AvailableInSubscriptionFamily> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.AvailableInSubscriptionFamily {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      // This runs after the rewind, so the fragment adapter starts again at the first field of the
      // object, including the __typename already read above. It needs the buffered reader that
      // SubscriptionInfo supplies through obj(true). Any other caller must also pass a rewindable
      // reader.
      val courseSubscriptionInfoSubscriptionPlan =
          CourseSubscriptionInfoSubscriptionPlanImpl_ResponseAdapter.CourseSubscriptionInfoSubscriptionPlan.fromJson(reader, customScalarAdapters)

      return CourseSearchQuery.AvailableInSubscriptionFamily(
        __typename = __typename!!,
        courseSubscriptionInfoSubscriptionPlan = courseSubscriptionInfoSubscriptionPlan
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.AvailableInSubscriptionFamily
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment writes its own fields into the same JSON object, straight after __typename,
      // with no wrapping object. The output is therefore one flat object, which matches what
      // fromJson reads back through rewind.
      CourseSubscriptionInfoSubscriptionPlanImpl_ResponseAdapter.CourseSubscriptionInfoSubscriptionPlan.toJson(writer, adapters, value.courseSubscriptionInfoSubscriptionPlan)
    }
  }

  public object Bucket : Adapter<CourseSearchQuery.Bucket> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "value",
      "label",
      "countWithFilterApplied"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Bucket {
      var value: String? = null
      var label: String? = null
      var countWithFilterApplied: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The count is read as an Int. A JSON number outside the Int range or with a fraction is
          // left to IntAdapter to reject.
          2 -> countWithFilterApplied = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CourseSearchQuery.Bucket(
        value = value!!,
        label = label!!,
        countWithFilterApplied = countWithFilterApplied!!
      )
    }

    /**
     * Fields are written in the same fixed order as RESPONSE_FIELDS. The reader does not depend on
     * that order.
     */
    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Bucket
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, adapters, value.value)
      writer.name("label")
      StringAdapter.toJson(writer, adapters, value.label)
      writer.name("countWithFilterApplied")
      IntAdapter.toJson(writer, adapters, value.countWithFilterApplied)
    }
  }

  public object CertificationTopic : Adapter<CourseSearchQuery.CertificationTopic> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "name",
      "url"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.CertificationTopic {
      var id: String? = null
      var name: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> url = customScalarAdapters.responseAdapterFor<String>(com.veltaren.android.graphql.apiplatform.type.URL.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CourseSearchQuery.CertificationTopic(
        id = id!!,
        name = name!!,
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.CertificationTopic
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
      writer.name("url")
      adapters.responseAdapterFor<String>(com.veltaren.android.graphql.apiplatform.type.URL.type).toJson(writer, adapters, value.url)
    }
  }

  public object Course : Adapter<CourseSearchQuery.Course> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "title",
      "headline",
      "rating",
      "images",
      "instructors",
      "subscriptionInfo",
      "primaryTopic"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Course {
      var id: String? = null
      var title: String? = null
      var headline: String? = null
      var rating: CourseSearchQuery.Rating? = null
      var images: CourseSearchQuery.Images? = null
      var instructors: List<CourseSearchQuery.Instructor>? = null
      var subscriptionInfo: CourseSearchQuery.SubscriptionInfo? = null
      var primaryTopic: CourseSearchQuery.PrimaryTopic? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(false) reads the nested object directly from the stream without buffering. That
          // only works because Rating's adapter never rewinds.
          3 -> rating = Rating.obj(false).nullable().fromJson(reader, customScalarAdapters)
          4 -> images = Images.obj(false).fromJson(reader, customScalarAdapters)
          // The instructor list and each element are required, but an empty array is accepted.
          5 -> instructors = Instructor.obj(false).list().fromJson(reader, customScalarAdapters)
          6 -> subscriptionInfo = SubscriptionInfo.obj(false).nullable().fromJson(reader, customScalarAdapters)
          7 -> primaryTopic = PrimaryTopic.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // headline, rating, subscriptionInfo and primaryTopic are allowed to stay null. The other
      // fields are required and throw if absent.
      return CourseSearchQuery.Course(
        id = id!!,
        title = title!!,
        headline = headline,
        rating = rating,
        images = images!!,
        instructors = instructors!!,
        subscriptionInfo = subscriptionInfo,
        primaryTopic = primaryTopic
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Course
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, adapters, value.title)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, adapters, value.headline)
      writer.name("rating")
      Rating.obj(false).nullable().toJson(writer, adapters, value.rating)
      writer.name("images")
      Images.obj(false).toJson(writer, adapters, value.images)
      writer.name("instructors")
      Instructor.obj(false).list().toJson(writer, adapters, value.instructors)
      writer.name("subscriptionInfo")
      SubscriptionInfo.obj(false).nullable().toJson(writer, adapters, value.subscriptionInfo)
      writer.name("primaryTopic")
      PrimaryTopic.obj(false).nullable().toJson(writer, adapters, value.primaryTopic)
    }
  }

  public object CourseSearch : Adapter<CourseSearchQuery.CourseSearch> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "results",
      "count",
      "page",
      "pageCount",
      "filterOptions",
      "metadata"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.CourseSearch {
      var results: List<CourseSearchQuery.Result?>? = null
      var count: Int? = null
      var page: Int? = null
      var pageCount: Int? = null
      var filterOptions: List<CourseSearchQuery.FilterOption>? = null
      var metadata: CourseSearchQuery.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // nullable().list() allows JSON null entries inside the results array, but the array
          // itself must be present. Read as "results": [null, {...}], it gives a list of two with
          // a null first element, and that list may be empty. Swapping the two calls would move
          // the nullability from the elements to the list.
          0 -> results = Result.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> page = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> pageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> filterOptions = FilterOption.obj(false).list().fromJson(reader, customScalarAdapters)
          5 -> metadata = Metadata.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only metadata may be absent here. results, count, page, pageCount and filterOptions all
      // throw if they are missing. The code does not relate page to pageCount.
      return CourseSearchQuery.CourseSearch(
        results = results!!,
        count = count!!,
        page = page!!,
        pageCount = pageCount!!,
        filterOptions = filterOptions!!,
        metadata = metadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.CourseSearch
    ) {
      writer.name("results")
      Result.obj(false).nullable().list().toJson(writer, adapters, value.results)
      writer.name("count")
      IntAdapter.toJson(writer, adapters, value.count)
      writer.name("page")
      IntAdapter.toJson(writer, adapters, value.page)
      writer.name("pageCount")
      IntAdapter.toJson(writer, adapters, value.pageCount)
      writer.name("filterOptions")
      FilterOption.obj(false).list().toJson(writer, adapters, value.filterOptions)
      writer.name("metadata")
      Metadata.obj(false).nullable().toJson(writer, adapters, value.metadata)
    }
  }

  public object CurriculumItemMatch : Adapter<CourseSearchQuery.CurriculumItemMatch> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "title"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.CurriculumItemMatch {
      var id: String? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CourseSearchQuery.CurriculumItemMatch(
        id = id!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.CurriculumItemMatch
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, adapters, value.title)
    }
  }

  public object Data : Adapter<CourseSearchQuery.Data> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "courseSearch"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Data {
      var courseSearch: CourseSearchQuery.CourseSearch? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // courseSearch is nullable, so a null or missing courseSearch gives Data with a null
          // field rather than an exception.
          0 -> courseSearch = CourseSearch.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above can leave courseSearch unset, and the result is then a Data holding null,
      // not an error.
      return CourseSearchQuery.Data(
        courseSearch = courseSearch
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Data
    ) {
      writer.name("courseSearch")
      CourseSearch.obj(false).nullable().toJson(writer, adapters, value.courseSearch)
    }
  }

  public object FilterOption : Adapter<CourseSearchQuery.FilterOption> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "label",
      "key",
      "buckets"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.FilterOption {
      var label: String? = null
      var key: String? = null
      var buckets: List<CourseSearchQuery.Bucket>? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each bucket is required inside a required array, so a null bucket entry throws instead
          // of being skipped.
          2 -> buckets = Bucket.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CourseSearchQuery.FilterOption(
        label = label!!,
        key = key!!,
        buckets = buckets!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.FilterOption
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, adapters, value.label)
      writer.name("key")
      StringAdapter.toJson(writer, adapters, value.key)
      writer.name("buckets")
      Bucket.obj(false).list().toJson(writer, adapters, value.buckets)
    }
  }

  public object Images : Adapter<CourseSearchQuery.Images> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "px480x270",
      "px50x50"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Images {
      var px480x270: String? = null
      var px50x50: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> px480x270 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> px50x50 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      // Both image sizes are nullable, so an Images object with neither key still parses and holds
      // two nulls. The images field on Course, though, must itself be present.
      return CourseSearchQuery.Images(
        px480x270 = px480x270,
        px50x50 = px50x50
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Images
    ) {
      writer.name("px480x270")
      NullableStringAdapter.toJson(writer, adapters, value.px480x270)
      writer.name("px50x50")
      NullableStringAdapter.toJson(writer, adapters, value.px50x50)
    }
  }

  public object Images1 : Adapter<CourseSearchQuery.Images1> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "px50x50"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Images1 {
      var px50x50: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> px50x50 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }


      return CourseSearchQuery.Images1(
        px50x50 = px50x50
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Images1
    ) {
      writer.name("px50x50")
      NullableStringAdapter.toJson(writer, adapters, value.px50x50)
    }
  }

  public object InSubscription : Adapter<CourseSearchQuery.InSubscription> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.InSubscription {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again
      reader.rewind()
      // The same rewind-then-fragment pattern as AvailableInSubscriptionFamily. It depends on the
      // reader being buffered by InSubscription.obj(true) in SubscriptionInfo.
      val courseSubscriptionInfoSubscriptionPlan =
          CourseSubscriptionInfoSubscriptionPlanImpl_ResponseAdapter.CourseSubscriptionInfoSubscriptionPlan.fromJson(reader, customScalarAdapters)

      return CourseSearchQuery.InSubscription(
        __typename = __typename!!,
        courseSubscriptionInfoSubscriptionPlan = courseSubscriptionInfoSubscriptionPlan
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.InSubscription
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, adapters, value.__typename)
      // The fragment fields are merged into the current object after __typename rather than nested
      // under a name of their own.
      CourseSubscriptionInfoSubscriptionPlanImpl_ResponseAdapter.CourseSubscriptionInfoSubscriptionPlan.toJson(writer, adapters, value.courseSubscriptionInfoSubscriptionPlan)
    }
  }

  public object Instructor : Adapter<CourseSearchQuery.Instructor> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "name",
      "images"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Instructor {
      var id: String? = null
      var name: String? = null
      var images: CourseSearchQuery.Images1? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> images = Images1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CourseSearchQuery.Instructor(
        id = id!!,
        name = name!!,
        images = images!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Instructor
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
      writer.name("images")
      Images1.obj(false).toJson(writer, adapters, value.images)
    }
  }

  public object Metadata : Adapter<CourseSearchQuery.Metadata> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "trackingId",
      "originalQuery",
      "querySuggestion",
      "hasOrgCourses",
      "associatedTopic",
      "certificationTopic"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Metadata {
      var trackingId: String? = null
      var originalQuery: String? = null
      var querySuggestion: CourseSearchQuery.QuerySuggestion? = null
      var hasOrgCourses: Boolean? = null
      var associatedTopic: CourseSearchQuery.AssociatedTopic? = null
      var certificationTopic: CourseSearchQuery.CertificationTopic? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originalQuery = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> querySuggestion = QuerySuggestion.obj(false).nullable().fromJson(reader, customScalarAdapters)
          3 -> hasOrgCourses = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> associatedTopic = AssociatedTopic.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> certificationTopic = CertificationTopic.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only querySuggestion, associatedTopic and certificationTopic may be null. trackingId,
      // originalQuery and hasOrgCourses must be present.
      return CourseSearchQuery.Metadata(
        trackingId = trackingId!!,
        originalQuery = originalQuery!!,
        querySuggestion = querySuggestion,
        hasOrgCourses = hasOrgCourses!!,
        associatedTopic = associatedTopic,
        certificationTopic = certificationTopic
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Metadata
    ) {
      writer.name("trackingId")
      StringAdapter.toJson(writer, adapters, value.trackingId)
      writer.name("originalQuery")
      StringAdapter.toJson(writer, adapters, value.originalQuery)
      writer.name("querySuggestion")
      QuerySuggestion.obj(false).nullable().toJson(writer, adapters, value.querySuggestion)
      writer.name("hasOrgCourses")
      BooleanAdapter.toJson(writer, adapters, value.hasOrgCourses)
      writer.name("associatedTopic")
      AssociatedTopic.obj(false).nullable().toJson(writer, adapters, value.associatedTopic)
      writer.name("certificationTopic")
      CertificationTopic.obj(false).nullable().toJson(writer, adapters, value.certificationTopic)
    }
  }

  public object PrimaryTopic : Adapter<CourseSearchQuery.PrimaryTopic> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "id",
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.PrimaryTopic {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CourseSearchQuery.PrimaryTopic(
        id = id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.PrimaryTopic
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, adapters, value.name)
    }
  }

  public object QuerySuggestion : Adapter<CourseSearchQuery.QuerySuggestion> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "query",
      "type"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.QuerySuggestion {
      var query: String? = null
      var type: SearchQuerySuggestionType? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> query = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null type gives a null Kotlin
          // value instead of reaching the enum adapter.
          1 -> type = com.veltaren.android.graphql.apiplatform.type.adapter.SearchQuerySuggestionType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields may be null, so an empty suggestion object parses to QuerySuggestion(null,
      // null).
      return CourseSearchQuery.QuerySuggestion(
        query = query,
        type = type
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.QuerySuggestion
    ) {
      writer.name("query")
      NullableStringAdapter.toJson(writer, adapters, value.query)
      writer.name("type")
      com.veltaren.android.graphql.apiplatform.type.adapter.SearchQuerySuggestionType_ResponseAdapter.nullable().toJson(writer, adapters, value.type)
    }
  }

  public object Rating : Adapter<CourseSearchQuery.Rating> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "average",
      "count"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Rating {
      var average: Any? = null
      var count: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // average is read as an untyped value, so its Kotlin type depends on the JSON token.
          // Callers must cast it themselves and must also handle null.
          0 -> average = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // count is required even when average is null.
      return CourseSearchQuery.Rating(
        average = average,
        count = count!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Rating
    ) {
      writer.name("average")
      NullableAnyAdapter.toJson(writer, adapters, value.average)
      writer.name("count")
      IntAdapter.toJson(writer, adapters, value.count)
    }
  }

  public object Result : Adapter<CourseSearchQuery.Result> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "course",
      "trackingId",
      "curriculumItemMatches"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.Result {
      var course: CourseSearchQuery.Course? = null
      var trackingId: String? = null
      var curriculumItemMatches: List<CourseSearchQuery.CurriculumItemMatch?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> course = Course.obj(false).fromJson(reader, customScalarAdapters)
          1 -> trackingId = StringAdapter.fromJson(reader, customScalarAdapters)
          // As with results, single matches may be null but the array is required. A missing array
          // fails at the !! below.
          2 -> curriculumItemMatches = CurriculumItemMatch.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every result carries its own trackingId, which is separate from the trackingId in
      // Metadata.
      return CourseSearchQuery.Result(
        course = course!!,
        trackingId = trackingId!!,
        curriculumItemMatches = curriculumItemMatches!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.Result
    ) {
      writer.name("course")
      Course.obj(false).toJson(writer, adapters, value.course)
      writer.name("trackingId")
      StringAdapter.toJson(writer, adapters, value.trackingId)
      writer.name("curriculumItemMatches")
      CurriculumItemMatch.obj(false).nullable().list().toJson(writer, adapters,
          value.curriculumItemMatches)
    }
  }

  public object SubscriptionInfo : Adapter<CourseSearchQuery.SubscriptionInfo> {
    public val RESPONSE_FIELDS: List<String> = listOf(
      "inSubscriptions",
      "availableInSubscriptionFamily"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CourseSearchQuery.SubscriptionInfo {
      var inSubscriptions: List<CourseSearchQuery.InSubscription>? = null
      var availableInSubscriptionFamily: List<CourseSearchQuery.AvailableInSubscriptionFamily>? = null

      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          // obj(true) buffers each subscription object before this adapter reads it.
          // InSubscription.fromJson reads __typename and then calls reader.rewind() to hand the
          // same object to the fragment adapter, and that rewind needs the buffered reader. With
          // obj(false) here, the rewind step would not get a replayable object. The order
          // list().nullable() means the whole array may be JSON null and give a null Kotlin list,
          // while each element inside a present array must be a non-null object.
          0 -> inSubscriptions = InSubscription.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as inSubscriptions:
          // AvailableInSubscriptionFamily.fromJson rewinds to read the fragment from the same
          // object. If this field ever stops going through obj(true), that rewind has nothing to
          // replay.
          1 -> availableInSubscriptionFamily = AvailableInSubscriptionFamily.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both lists may be null, so a subscriptionInfo object with neither key parses without
      // error.
      return CourseSearchQuery.SubscriptionInfo(
        inSubscriptions = inSubscriptions,
        availableInSubscriptionFamily = availableInSubscriptionFamily
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      value: CourseSearchQuery.SubscriptionInfo
    ) {
      writer.name("inSubscriptions")
      InSubscription.obj(true).list().nullable().toJson(writer, adapters,
          value.inSubscriptions)
      writer.name("availableInSubscriptionFamily")
      AvailableInSubscriptionFamily.obj(true).list().nullable().toJson(writer, adapters,
          value.availableInSubscriptionFamily)
    }
  }
}
