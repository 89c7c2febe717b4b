package com.veltaren.android.discover.browse

import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelClickListener
import com.veltaren.android.analytics.Location
import com.veltaren.android.core.recyclerview.RvController
import com.veltaren.android.dao.model.discovery.DiscoveryContextSource
import com.veltaren.android.dao.model.featured.DiscoveryUnit
import com.veltaren.android.discover.CourseSize
import com.veltaren.android.discover.DiscoveryCategories
import com.veltaren.android.discover.DiscoveryCategoriesRvComponent
import com.veltaren.android.discover.DiscoveryCourses
import com.veltaren.android.discover.DiscoveryCoursesRvComponent
import com.veltaren.android.discover.DiscoveryInstructors
import com.veltaren.android.discover.DiscoverySubcategories
import com.veltaren.android.discover.DiscoveryTopics
import com.veltaren.android.discover.browse.data.BrowseCriteria
import com.veltaren.android.discover.browse.data.CategoryBrowseCriteria
import com.veltaren.android.discover.browse.data.SubcategoryBrowseCriteria
import com.veltaren.android.discover.browse.data.TopicBrowseCriteria
import com.veltaren.android.featured.CourseCategoryNavigator
import com.veltaren.android.legacy.HeaderLargeBindingModel_
import com.veltaren.android.legacy.HeaderMediumBindingModel_
import com.veltaren.android.legacy.HeaderSmallBindingModel_
import com.veltaren.android.legacy.TopicHeaderDescriptionBindingModel_
import com.veltaren.android.search.SearchResultCourseModel
import com.veltaren.android.search.SearchResultsRvComponent
import com.veltaren.android.student.R
import com.veltaren.android.student.TopInstructorBindingModelBuilder
import com.veltaren.android.student.TopInstructorBindingModel_
import com.veltaren.android.view.CategoriesCarouselModel_
import java.text.NumberFormat
import javax.inject.Inject

class BrowseRvController @Inject constructor(
    private val context: Context,
    private val discoveryCourses: DiscoveryCoursesRvComponent,
    private val discoveryCategories: DiscoveryCategoriesRvComponent,
    private val searchResults: SearchResultsRvComponent,
    private val instructorProfileClickListener: InstructorProfileClickListener,
    private val courseCategoryNavigator: CourseCategoryNavigator
) : RvController() {

    var items: List<DiscoveryUnit> = emptyList()
    var courses : List<SearchResultCourseModel>  = emptyList()
    var browseCriteria: BrowseCriteria? = null
    var discoveryContextSource: DiscoveryContextSource? = null
    var title: String? = null
    var activeFilter = false
    var filterTabletClicked = false
    private var showMoreToggle = false
    private var maxLines = DEFAULT_TOPIC_MAX_LINES
    private var topicsToggleText: String = context.getString(R.string.show_more)
    /**
     * Toggles between expanded and collapsed topic descriptions. Because maxLines and
     * topicsToggleText are read in buildTopicDescription, a rebuild is needed for the change to
     * appear.
     */
    private val showMoreClickListener =
        OnModelClickListener<TopicHeaderDescriptionBindingModel_,
                DataBindingEpoxyModel.DataBindingHolder> { _, _, _, _: Int ->
            if (!showMoreToggle) {
                showMoreToggle = true
                // Integer.MAX_VALUE lifts the line limit on the expanded description.
                maxLines = Integer.MAX_VALUE
                topicsToggleText = context.getString(R.string.show_less)
            } else {
                showMoreToggle = false
                maxLines = DEFAULT_TOPIC_MAX_LINES
                topicsToggleText = context.getString(R.string.show_more)
            }
            requestModelBuild()
        }
    private val showOnlyCourses get() =  activeFilter || filterTabletClicked

    override fun buildModels() {
        super.buildModels()
        var location: Location = Location.BROWSE
        // Location defaults to BROWSE when the criteria are null or of any other type.
        browseCriteria.let {
            when(it) {
                is CategoryBrowseCriteria -> location = Location.CATEGORY
                is SubcategoryBrowseCriteria -> location = Location.SUBCATEGORY
                is TopicBrowseCriteria -> location = Location.TOPIC
                else -> {}
            }
        }
        // When a filter is active or the filter button was tapped, only the flat course list is
        // shown. The title, the topic description and the discovery units are skipped, and the
        // method returns early.
        if (showOnlyCourses) {
            // The "all courses" header appears here only when the filter button was tapped without
            // an active filter. With an active filter the list starts directly with the results.
            if (!activeFilter) {
                HeaderMediumBindingModel_().apply {
                    id("all_courses")
                    title(context.getString(R.string.browse_experience_all_courses))
                }.addTo(this)
            }
            // This passes courses.size, while the unfiltered path below passes courses.size - 1.
            // Change both together only if the component's meaning for this argument changes.
            searchResults.addSearchResults(
                this,
                courses,
                courses.size
            )
            // The loading model always goes last, after the course results, on both paths.
            loadingModel()
            return
        }
        HeaderLargeBindingModel_().apply {
            id("browse title")
            title(this@BrowseRvController.title)
        }.addTo(this)

        // Computed once before the loop, so every courses unit gets the same value: the last index
        // across units and courses combined. For example, 3 units and 10 courses give 12.
        val courseListPosition = items.size + courses.size - 1

        buildTopicDescription()

        // Units are built in the order they arrive. A unit of an unlisted type adds no models.
        items.forEachIndexed { index, discoveryUnit ->
            if (discoveryUnit is DiscoveryCourses) {
                discoveryCourses.buildCourses(
                    rvController = this,
                    discoveryCourses = discoveryUnit,
                    courseSize = courseSize(index),
                    position = index,
                    listPosition = courseListPosition,
                    location = location
                )
            } else if (discoveryUnit is DiscoverySubcategories) {
                buildSubcategories(discoveryUnit)
            } else if (discoveryUnit is DiscoveryTopics) {
                buildTopics(discoveryUnit)
            } else if (discoveryUnit is DiscoveryCategories) {
                buildCategories(discoveryUnit)
            } else if (discoveryUnit is DiscoveryInstructors) {
                buildTopInstructors(discoveryUnit)
            }
        }
        // When the only unit is not a courses unit and no courses have loaded yet, the next page
        // is requested during the build. Without this, the list would show just that unit and no
        // courses.
        if (items.size == 1 && courses.isEmpty() && items[0] !is DiscoveryCourses) {
            loadMore()
        }
        // The header is added only when there are units above the course list. With no units, the
        // course results follow the title directly.
        if (items.isNotEmpty()) {
            HeaderMediumBindingModel_().apply {
                id("all_courses")
                title(context.getString(R.string.browse_experience_all_courses))
            }.addTo(this)
        }
        // With an empty course list this passes -1.
        searchResults.addSearchResults(
            this,
            courses,
            courses.size - 1
        )
        loadingModel()
    }

    private fun buildSubcategories(discoverySubcategories: DiscoverySubcategories) {
        discoveryCategories.addCategories(
            rvController = this,
            discoveryData = discoverySubcategories,
            categoriesId = "subcategories" + discoverySubcategories.unitId,
            categoriesTitle = context.getString(R.string.subcategories_title),
            clickListener = OnModelClickListener {
                    _, _, _, position: Int ->
                val subcategory = discoverySubcategories.subcategories[position]
                courseCategoryNavigator.openSubcategory(subcategory.title, subcategory.id)
            })
    }

    private fun buildTopics(discoveryTopics: DiscoveryTopics) {
        discoveryCategories.addCategories(
            rvController = this,
            discoveryData = discoveryTopics,
            categoriesId = "course labels" + discoveryTopics.unitId,
            categoriesTitle = discoveryTopics.unitId,
            clickListener = OnModelClickListener {
                    _, _, _, position: Int ->
                val label = discoveryTopics.topics[position]
                courseCategoryNavigator.openTopic(label.title, label.id)
            })
    }

    private fun buildTopInstructors(discoveryInstructors: DiscoveryInstructors) {
        HeaderSmallBindingModel_()
            .id("instructors")
            .title(context.getString(com.veltaren.android.legacy.R.string.top_instructors))
            .addTo(this)

        val topInstructors = mutableListOf<TopInstructorBindingModel_>()
        discoveryInstructors.instructors.forEach { instructor ->
            topInstructors.add(
                topInstructor {
                    id(instructor.id)
                    title(instructor.title)
                    // The 200x200 image is preferred, with the 100x100 image used when the larger
                    // one is null.
                    image(instructor.image200x200 ?: instructor.image100x100)
                    numCourses(instructor.numTaughtCourses)
                    totalStudents(instructor.totalStudents)
                    jobTitle(instructor.jobTitle)
                    // The position from the click indexes discoveryInstructors.instructors, the
                    // same list the models were built from in order.
                    onClickListener { _, _, _, position: Int ->
                        instructorProfileClickListener.onInstructorClick(discoveryInstructors.instructors[position])
                    }
                }
            )
        }
        CategoriesCarouselModel_().apply {
            // The unit id is appended so that several instructor units get distinct model ids.
            id("instructor" + discoveryInstructors.unitId)
            val topPadding = context.resources.getDimensionPixelOffset(R.dimen.common_side_padding_16)
            val endPadding = context.resources.getDimensionPixelOffset(R.dimen.top_instructor_end_padding)
            // The first argument is topPadding, not a start value, so the start edge uses the same
            // 16 spacing as the top, bottom and item spacing. Only the end edge differs.
            padding(Carousel.Padding(topPadding, topPadding, endPadding, topPadding, topPadding))
            models(topInstructors)
        }.addTo(this)
    }

    private inline fun BrowseRvController.topInstructor (
        modelInitializer: TopInstructorBindingModelBuilder.() -> Unit
    ) = TopInstructorBindingModel_().apply(modelInitializer)

    private fun buildCategories(discoveryCategories: DiscoveryCategories) {
        this.discoveryCategories.addCategories(
            rvController = this,
            discoveryData = discoveryCategories,
            categoriesId = "categories" + discoveryCategories.unitId,
            categoriesTitle = context.getString(R.string.related_categories_title))
    }

    private fun buildTopicDescription() {
        // No description header is built when discoveryContextSource is null.
        discoveryContextSource?.let {
            val topicHeaderModel = TopicHeaderDescriptionBindingModel_().apply {
                id("topic description")
                title(this@BrowseRvController.title)
                // Stats start empty and stay empty when no stat value exists. NumberFormat applies
                // locale grouping, so 12345 becomes "12,345" in an English locale.
                stats("")
            }
            it.stats?.statValue?.let { statValue ->
                val formattedStats =  NumberFormat.getIntegerInstance().format(statValue)
                topicHeaderModel.apply {
                    stats(formattedStats)
                }
            }
            // A null descriptions list leaves showMoreVisible unset. Only an empty list explicitly
            // hides the toggle.
            it.descriptions?.let { descriptions ->
                if (descriptions.isNotEmpty()) {
                    // Only the first description whose type is "web" is shown. If none match, no
                    // description or toggle is set.
                    val description = descriptions.firstOrNull { description ->
                        description.descriptionType == TOPIC_DESCRIPTION_TYPE
                    }
                    description?.let {
                        topicHeaderModel.apply {
                            description(description.text)
                            showMoreVisible(true)
                            maxLines(maxLines)
                            toggleText(topicsToggleText)
                            onClickListener(showMoreClickListener)
                        }
                    }
                } else {
                    topicHeaderModel.apply {
                        showMoreVisible(false)
                    }
                }
            }
            topicHeaderModel.addTo(this)
        }
    }

    private fun courseSize(index: Int): CourseSize {
        return when (index) {
            0 -> CourseSize.BROWSE
            1 -> CourseSize.BIG
            else -> CourseSize.SMALL
        }
    }

    companion object {
        /**
         * A collapsed topic description shows at most three lines.
         */
        private const val DEFAULT_TOPIC_MAX_LINES = 3
        private const val TOPIC_DESCRIPTION_TYPE = "web"
    }
}
