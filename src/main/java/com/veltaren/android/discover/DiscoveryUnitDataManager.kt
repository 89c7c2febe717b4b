package com.veltaren.android.discover

import com.veltaren.android.client.UdemyAPI20
import com.veltaren.android.client.UdemyAPI20.UdemyAPI20Client
import com.veltaren.android.core.model.IndexedPagedResult
import com.veltaren.android.dao.CourseModel
import com.veltaren.android.dao.UserModel
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.FeaturedRow
import com.veltaren.android.dao.model.featured.DiscoveryUnit
import io.reactivex.Maybe
import java.util.Locale

/**
 * Base of the data managers of discovery screens: turns a page of discovery units from the server
 * (`discover-units/`) into the units the screens show. Each unit's courses are read from the server
 * (`discover-units/{id}/courses/`) and kept in the database, with their instructors.
 */
open class DiscoveryUnitDataManager(
    protected val courseModel: CourseModel,
    protected val instructorModel: UserModel,
    protected val client: UdemyAPI20Client = UdemyAPI20.getUdemyAPIClient()
) {

    /**
     * Loads the units [source] emits, each with its first courses. [local] marks a result read from
     * the cache rather than the server. The result's lastIndex is the number of the page it holds,
     * so its nextPage is the page after it.
     */
    protected fun loadDiscoveryUnits(
        source: Maybe<out DiscoveryPagedResult>,
        local: Boolean
    ): Maybe<IndexedPagedResult<DiscoveryUnit>> = source.map { page ->
        val units = page.results.mapNotNull { row -> toUnit(row) }
        // The size is the number of units kept, which can be less than the page's rows, since rows
        // without an id or without courses are dropped.
        IndexedPagedResult(
            units,
            page.hasMore,
            pageNumber(page),
            local,
            units.size,
            page.discoveryContext
        )
    }

    /**
     * A unit of courses for [row], or null when the unit has no courses to show.
     */
    private fun toUnit(row: FeaturedRow): DiscoveryUnit? {
        // A row without an id can't be asked for its courses, so it gives no unit.
        val unitId = row.id ?: return null
        // Asks for page 1 with at most UNIT_ITEM_COUNT courses, in the device's language. A null
        // response counts as no courses.
        val courses: List<Course> = client.getFeaturedDiscoverUnitCourses(
            unitId, 1, UNIT_ITEM_COUNT, Locale.getDefault().language
        )?.results.orEmpty()
        if (courses.isEmpty()) {
            return null
        }
        courseModel.saveCourses(courses)
        // An instructor who teaches several of these courses is saved once. distinctBy keeps the
        // first one with each id.
        val instructors = courses.flatMap { it.visibleInstructorsLocal.orEmpty() }.distinctBy { it.id }
        if (instructors.isNotEmpty()) {
            instructorModel.saveUsers(instructors)
        }
        return DiscoveryCourses(
            row.title.orEmpty(),
            courses,
            DiscoveryCoursesViewType.CAROUSEL,
            "discover-units/$unitId/courses/"
        )
    }

    /**
     * The number of the page [page] holds: one before the page its next link asks for; 1 when there
     * is no next link (no next page is asked for then).
     */
    private fun pageNumber(page: DiscoveryPagedResult): Int {
        val next = page.next ?: return FIRST_PAGE
        // A next link without a page number counts as the first page.
        val nextPage = PAGE_PARAMETER.find(next)?.groupValues?.get(1)?.toIntOrNull() ?: return FIRST_PAGE
        // For example, a next link ending in "?page=3" gives 2.
        return nextPage - 1
    }

    companion object {
        /** How many courses a unit shows at first. */
        const val UNIT_ITEM_COUNT = 12
        private const val FIRST_PAGE = 1
        /**
         * Reads page= only after ? or &, so a parameter such as subpage= is not taken for it.
         */
        private val PAGE_PARAMETER = Regex("[?&]page=(\\d+)")
    }
}
