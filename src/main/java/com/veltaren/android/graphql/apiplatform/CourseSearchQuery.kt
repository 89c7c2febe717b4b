package com.veltaren.android.graphql.apiplatform

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.apiplatform.adapter.CourseSearchQuery_ResponseAdapter
import com.veltaren.android.graphql.apiplatform.adapter.CourseSearchQuery_VariablesAdapter
import com.veltaren.android.graphql.apiplatform.fragment.CourseSubscriptionInfoSubscriptionPlan
import com.veltaren.android.graphql.apiplatform.type.CourseSearchContext
import com.veltaren.android.graphql.apiplatform.type.CourseSearchFilters
import com.veltaren.android.graphql.apiplatform.type.CourseSearchSortType
import com.veltaren.android.graphql.apiplatform.type.SearchQuerySuggestionType
import java.io.IOException

/**
 * Optional.Absent leaves a variable out of the request entirely, unlike Optional.Present(null),
 * which sends an explicit null. For page and pageSize, leaving them absent lets the document's
 * defaults apply (page 0, pageSize 20), because those variables are non-null in the schema. Only
 * context is required.
 */
data class CourseSearchQuery(
    val query: Optional<String?> = Optional.Absent,
    val page: Optional<Int?> = Optional.Absent,
    val pageSize: Optional<Int?> = Optional.Absent,
    val sortOrder: Optional<CourseSearchSortType?> = Optional.Absent,
    val filters: Optional<CourseSearchFilters?> = Optional.Absent,
    val context: CourseSearchContext
) : Query<CourseSearchQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Writing is delegated to the generated adapter, which is expected to skip Absent
        // variables. Renaming a constructor property without regenerating that adapter breaks
        // serialization.
        CourseSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The response adapter must build Data with the same shape as the selection set in
     * OPERATION_DOCUMENT.
     */
    override fun adapter(): ObjectAdapter<Data> = CourseSearchQuery_ResponseAdapter.Data.obj()

    /**
     * Result of the courseSearch query
     */
    data class CourseSearch(
        val results: List<Result>,
        val count: Int,
        val page: Int,
        val pageCount: Int,
        val filterOptions: List<FilterOption>,
        val metadata: Metadata?
    )

    /**
     * A single course result
     */
    data class Result(
        val course: Course,
        val trackingId: String,
        val curriculumItemMatches: List<CurriculumItemMatch>
    )

    /**
     * Course data
     */
    data class Course(
        val id: String,
        val title: String,
        val headline: String?,
        val rating: Rating?,
        val images: Images,
        val instructors: List<Instructor>,
        val subscriptionInfo: SubscriptionInfo?,
        val primaryTopic: PrimaryTopic?
    )

    /**
     * Rating information
     */
    data class Rating(
        val average: Any?,
        val count: Int
    )

    /**
     * Images for the course
     *
     * @param px480x270 480x270 px image
     * @param px50x50 50x50 px image
     */
    data class Images(
        val px480x270: String?,
        val px50x50: String?
    )

    /**
     * An instructor involved in the course
     */
    data class Instructor(
        val id: String,
        val name: String,
        val images: Images1
    )

    /**
     * Only px50x50 is selected for instructor images, so this class is separate from the course's
     * Images.
     */
    data class Images1(
        val px50x50: String?
    )

    /**
     * Describes the ways a course is included in subscription.
     */
    data class SubscriptionInfo(
        val inSubscriptions: List<InSubscription>?,
        val availableInSubscriptionFamily: List<AvailableInSubscriptionFamily>?
    )

    /**
     * A subscription plan that includes the course.
     */
    data class InSubscription(
        val __typename: String,
        val courseSubscriptionInfoSubscriptionPlan: CourseSubscriptionInfoSubscriptionPlan
    )

    /**
     * This is filled from the same CourseSubscriptionInfoSubscriptionPlan fragment as
     * InSubscription. It is kept as its own type because it is selected under a different field.
     */
    data class AvailableInSubscriptionFamily(
        val __typename: String,
        val courseSubscriptionInfoSubscriptionPlan: CourseSubscriptionInfoSubscriptionPlan
    )

    /**
     * Primary topic/category for the course
     */
    data class PrimaryTopic(
        val id: String,
        val name: String
    )

    /**
     * A curriculum item that matched the query
     */
    data class CurriculumItemMatch(
        val id: String,
        val title: String
    )

    /**
     * A filter facet for refining search.
     */
    data class FilterOption(
        val label: String,
        val key: String,
        val buckets: List<Bucket>
    )

    /**
     * A single filter bucket/value option.
     */
    data class Bucket(
        val value: String,
        val label: String,
        val countWithFilterApplied: Int
    )

    /**
     * Metadata about the search results
     */
    data class Metadata(
        val trackingId: String,
        val originalQuery: String,
        val querySuggestion: QuerySuggestion?,
        val hasOrgCourses: Boolean,
        val associatedTopic: AssociatedTopic?,
        val certificationTopic: CertificationTopic?
    )

    /**
     * A suggested query alternative.
     */
    data class QuerySuggestion(
        val query: String?,
        val type: SearchQuerySuggestionType?
    )

    /**
     * Topic associated with the search.
     */
    data class AssociatedTopic(
        val id: String,
        val name: String,
        val url: String
    )

    /**
     * Certification topic related to the search.
     */
    data class CertificationTopic(
        val id: String,
        val name: String,
        val url: String
    )

    /**
     * courseSearch is nullable, so a null here is a valid parsed response rather than a parse
     * failure. Callers must handle it before reading results.
     */
    data class Data(
        val courseSearch: CourseSearch?
    ) : Query.Data

    companion object {
        /**
         * Identifies this exact document text. If OPERATION_DOCUMENT changes, this id must be
         * regenerated with it, or the server may resolve the id to a different query.
         */
        const val OPERATION_ID: String =
            "7a3d9739a6ae5f12bb069674af789d8d3c620464543b52cf25bb16a17b6d7dbb"

        /**
         * Sent verbatim to the server. Every field here must match a property of the nested data
         * classes, because CourseSearchQuery_ResponseAdapter reads the response by those names.
         * Adding a field on one side only breaks parsing.
         */
        val OPERATION_DOCUMENT: String =
            "query CourseSearch(\$query: String, \$page: NonNegativeInt! = 0 , \$pageSize: MaxResultsPerPage! = 20 , \$sortOrder: CourseSearchSortType, \$filters: CourseSearchFilters, \$context: CourseSearchContext!) { courseSearch(query: \$query, page: \$page, pageSize: \$pageSize, sortOrder: \$sortOrder, filters: \$filters, context: \$context) { results { course { id title headline rating { average count } images { px480x270 px50x50 } instructors { id name images { px50x50 } } subscriptionInfo { inSubscriptions { __typename ...CourseSubscriptionInfoSubscriptionPlan } availableInSubscriptionFamily { __typename ...CourseSubscriptionInfoSubscriptionPlan } } primaryTopic { id name } } trackingId curriculumItemMatches { id title } } count page pageCount filterOptions { label key buckets { value label countWithFilterApplied } } metadata { trackingId originalQuery querySuggestion { query type } hasOrgCourses associatedTopic { id name url } certificationTopic { id name url } } } }  fragment CourseSubscriptionInfoSubscriptionPlan on SubscriptionPlan { id title productType }"

        /**
         * Must match the operation name declared in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "CourseSearch"
    }
}
