package com.veltaren.android.graphql.experiment

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.veltaren.android.graphql.experiment.adapter.SearchBadgeClassesQuery_ResponseAdapter
import com.veltaren.android.graphql.experiment.adapter.SearchBadgeClassesQuery_VariablesAdapter

class SearchBadgeClassesQuery(
        val query: String,
        issuerIds: Optional<List<String>?> = Optional.Absent,
        certificationAreaIds: Optional<List<String>?> = Optional.Absent,
        val page: Optional<Int> = Optional.Absent,
        val size: Int
) : Query<SearchBadgeClassesQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

    val issuerIds: Optional<List<String>?> = issuerIds

    val certificationAreaIds: Optional<List<String>?> = certificationAreaIds

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SearchBadgeClassesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj(false) reads the root Data object without buffering the JSON first.
     */
    override fun adapter(): ObjectAdapter<Data> = SearchBadgeClassesQuery_ResponseAdapter.Data.obj(false)

    override fun document(): String = OperationDocument

    /**
     * Compares every variable, Optional wrappers included, so Absent and Present(null) for the
     * same field count as different queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchBadgeClassesQuery) return false
        if (query != other.query) return false
        if (issuerIds != other.issuerIds) return false
        if (certificationAreaIds != other.certificationAreaIds) return false
        if (page != other.page) return false
        if (size != other.size) return false
        return true
    }

    /**
     * Uses the same five fields as equals, so equal queries always hash alike; keep the two in
     * step when adding a variable.
     */
    override fun hashCode(): Int {
        var result = query.hashCode()
        result = 31 * result + issuerIds.hashCode()
        result = 31 * result + certificationAreaIds.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + Integer.hashCode(size)
        return result
    }

    override fun id(): String = OperationId

    override fun name(): String = OperationName

    override fun toString(): String =
            "SearchBadgeClassesQuery(query=$query, issuerIds=$issuerIds, certificationAreaIds=$certificationAreaIds, page=$page, size=$size)"

    /**
     * searchBadgeClasses is nullable, so a null result is a valid response, not a parse failure.
     */
    data class Data(
            val searchBadgeClasses: SearchBadgeClasses?
    ) : Query.Data

    data class SearchBadgeClasses(
            val items: List<Item>,
            val page: Int,
            val pageCount: Int
    )

    data class Item(
            val id: String,
            val name: String,
            val image: Image,
            val issuer: Issuer,
            val topic: Topic
    )

    data class Image(
            val id: String
    )

    data class Issuer(
            val id: String,
            val name: String
    )

    data class Topic(
            val id: String
    )

    companion object {
        /**
         * Fixed digest identifying this operation, returned by id(); it has to change whenever
         * OperationDocument changes, or servers matching on the id will run a different query.
         */
        const val OperationId: String = "161f8cfbea61765499c504b7aafed37d604f9d58618ff34ac159b110ab72cebf"

        /**
         * The server sees $page as Int! with default 0, while the Kotlin side is Optional; when
         * page is Absent it is left out of the variables and the server falls back to page 0. Note
         * the field argument is issuerId (singular) fed from $issuerIds.
         */
        val OperationDocument: String
            get() = "query searchBadgeClasses(\$query: String!, \$issuerIds: [ID!], \$certificationAreaIds: [ID!], \$page: Int! = 0 , \$size: Int!) { searchBadgeClasses(query: \$query, issuerId: \$issuerIds, certificationAreaIds: \$certificationAreaIds, page: \$page, size: \$size) { items { id name image { id } issuer { id name } topic { id } } page pageCount } }"

        const val OperationName: String = "searchBadgeClasses"
    }
}
