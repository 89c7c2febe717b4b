package com.veltaren.android

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.veltaren.android.activity.SafeAsyncTask
import com.veltaren.android.adapter.PostEnrollmentRecyclerAdapter
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.analytics.Location
import com.veltaren.android.analytics.ReminderLocation
import com.veltaren.android.analytics.datadog.DatadogTracker
import com.veltaren.android.client.CLPDataManager
import com.veltaren.android.commonui.util.DeviceUtils
import com.veltaren.android.commonui.util.NetworkStatus
import com.veltaren.android.core.data.model.IdGenerator
import com.veltaren.android.core.rx.RxSchedulers
import com.veltaren.android.core.util.DiscoverySource
import com.veltaren.android.data.dao.CourseModel
import com.veltaren.android.data.model.Course
import com.veltaren.android.data.model.lecture.LectureUniqueId
import com.veltaren.android.featured.FeaturedRouter
import com.veltaren.android.featured.Source
import com.veltaren.android.helper.ActivityResultHandler
import com.veltaren.android.helper.Constants
import com.veltaren.android.helper.NavigationUtils
import com.veltaren.android.helper.SharingHelper
import com.veltaren.android.learningreminders.LearningReminders
import com.veltaren.android.mycourses.SessionPrompts
import com.veltaren.android.pricing.PriceState
import com.veltaren.android.pricing.PricingDataManager
import com.veltaren.android.user.core.activity.UserBoundActivity
import com.veltaren.android.util.ListDividerDecoration
import com.veltaren.android.util.SnackbarUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import java.util.ArrayList
import javax.inject.Inject

class PostEnrollmentActivity : UserBoundActivity(),
    PostEnrollmentRecyclerAdapter.ShareCourseListener,
    PostEnrollmentRecyclerAdapter.PostEnrollCourseListener {
    @BindView(R.id.root) lateinit var root: View
    @Inject lateinit var sessionPrompts: SessionPrompts
    @BindView(R.id.similar_courses_list) lateinit var similarCoursesList: RecyclerView
    lateinit var adapter: PostEnrollmentRecyclerAdapter

    @BindView(R.id.progress_bar) @JvmField var progressBar: ProgressBar? = null
    var courseId = 0L
    var courseIds: LongArray? = null
    var numColumns = 0
    var gridSpacingOffset = 0
    var decorationAdded = false
    var priceState = PriceState.LOADING
    @Inject lateinit var courseCardLinker: FeaturedRouter

    @Inject lateinit var sharingHelper: SharingHelper
    @Inject lateinit var udemyApplication: UdemyApplication
    @Inject lateinit var datadogTracker: DatadogTracker
    @Inject lateinit var activityResultHandler: ActivityResultHandler

    @Inject lateinit var courseModel: CourseModel
    @Inject lateinit var pricingDataManager: PricingDataManager
    @Inject lateinit var clpDataManager: CLPDataManager
    var similarCourses: List<Course> = ArrayList()
    /**
     * One id per activity instance groups its pricing requests.
     */
    var pricingContextId = IdGenerator.nextId()
    val disposables = CompositeDisposable()

    inner class GetCourseTask : SafeAsyncTask<Course>(this@PostEnrollmentActivity) {
        override fun onSuccess(course: Course?) {
            if (course == null) {
                return
            }

            // The adapter is attached only after the course is set, so the list never binds rows
            // without it.
            adapter.course = course
            similarCoursesList.adapter = adapter
        }

        @Throws(Throwable::class)
        override fun call(): Course = courseModel.getById(courseId)

        // If the course cannot be loaded, this page is replaced by the course screen instead of
        // showing an error.
        override fun onException(throwable: Throwable) {
            val id = courseId
            finish()
            NavigationUtils.openCourse(this@PostEnrollmentActivity, id)
        }
    }

    // START adapter listeners
    override fun onShareClicked(course: Course) {
        sharingHelper.share(this, SharingHelper.SharingOptions.ENROLLMENT_SHARE, course)
    }

    override fun onCourseCardClicked(course: Course) {
        AmplitudeAnalytics.trackCourseClick(
            Location.POST_ENROLL.value(),
            course.id,
            course.isPaid
        )
        val courseId = course.id
        finish()
        NavigationUtils.openCourse(this, courseId)
    }

    override fun onGetStartedClicked(course: Course) {
        val courseId = course.id
        // Always null here, so the call below throws
        val sourceHolder: Source.Holder? = null
        courseCardLinker.startCourse(courseId, sourceHolder!!.source, LectureUniqueId.INVALID)
        finish()
    }

    // START Activity Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_post_enrollment)
        ButterKnife.a(this, window.decorView)
        setUpToolbar(true, true, true, true)

        if (!DeviceUtils.isTablet()) {
            // Layout Managers for phone devices
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            similarCoursesList.layoutManager = layoutManager
            // Lock phones to portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // Layout Managers for tablet devices
            setupGridLayout()
        }
        udemyApplication.eventTracker.track(
            "Display post enroll page",
            Constants.POST_ENROLL_EVENT_PROPERTY
        )
        adapter = PostEnrollmentRecyclerAdapter(this, similarCoursesList, priceState)
        // Network changes are observed on the main thread, so the handler may touch views
        // directly. The subscription is tied to disposables and ends in onDestroy.
        disposables.b(
            NetworkStatus.changes.o(RxSchedulers.main())
                .v(
                    CourseLoadErrorHandler(this),
                    Functions.e,
                    Functions.c,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
        // A missing extra yields 0, which is then passed on to the similar-courses request
        // unchanged.
        courseId = intent.getLongExtra("courseId", 0)
        // At most 12 similar courses are requested. Loading runs on io, and results are delivered
        // on main.
        disposables.b(
            clpDataManager.getSimilarCourses(
                courseId,
                DiscoverySource.PostEnrollment.discoveryContext,
                ArrayList(),
                12
            )
                .p(RxSchedulers.io())
                .j(CourseFilter.INSTANCE)
                .k(RxSchedulers.main())
                .n(
                    SimilarCoursesSubscriber(this),
                    CourseLoadFailure.INSTANCE,
                    Functions.c
                )
        )
        sessionPrompts.showPrompts(
            this,
            arrayOf(SessionPrompts.PromptType.LEARNING_REMINDER),
            ReminderLocation.POST_ENROLLMENT
        )
    }

    /**
     * This activity apparently handles rotation itself, so the column count and spacing must be
     * re-read from resources for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (DeviceUtils.isTablet()) {
            // Layout Managers for tablet devices
            setupGridLayout()
        }
    }

    /**
     * Shared resources and all Rx subscriptions are released before the base teardown, so no
     * callback reaches a destroyed activity.
     */
    override fun onDestroy() {
        sharingHelper.release()
        disposables.d()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                udemyApplication.eventTracker.track(
                    "Click back on post enroll page",
                    Constants.POST_ENROLL_EVENT_PROPERTY
                )
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Only courseIds survives recreation. courseId comes from the intent again in onResume.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putLongArray("courseIds", courseIds)
        super.onSaveInstanceState(bundle)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        courseIds = savedInstanceState.getLongArray("courseIds")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // courseId is read from the intent again on every resume and the course is reloaded, so
        // each return to the page fetches fresh data.
        courseId = intent.getLongExtra("courseId", 0)
        GetCourseTask().execute()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the learning reminder prompt
        if (requestCode == 1012) {
            if (LearningReminders.isReminderSet()) {
                SnackbarUtils.show(
                    findViewById(android.R.id.content),
                    getString(R.string.reminder_set_message)
                )
            }
        } else {
            activityResultHandler.handle(this, requestCode, resultCode, data)
        }
    }

    fun fetchPricing(similarCourses: List<Course>) {
        // The same pricingContextId is used for every fetch made by this activity instance.
        // Results are delivered on main for the handlers.
        disposables.b(
            pricingDataManager.fetchPrices(
                pricingContextId, DiscoverySource.PostEnrollment.discoveryContext,
                similarCourses
            )
                .s(RxSchedulers.io())
                .n(RxSchedulers.main())
                .q(
                    PricingSuccessHandler(this, similarCourses),
                    PricingErrorHandler(this, similarCourses)
                )
        )
    }

    fun showSimilarCourses(similarCourses: List<Course>?) {
        // `&&` binds tighter than `||`. An empty list leaves the page only while the network is
        // connected. Offline, an empty list still falls through and is shown.
        if (similarCourses == null || similarCoursesList == null || NetworkStatus.isConnected() &&
            similarCourses!!.size == 0
        ) {
            // Nothing to show, open the course instead
            val id = courseId
            finish()
            NavigationUtils.openCourse(this, id)
            return
        }
        // Decorations stack on every call, so the flag keeps repeated showSimilarCourses calls
        // from adding a second divider or grid spacing.
        if (!decorationAdded) {
            decorationAdded = true
            if (DeviceUtils.isTablet()) {
                similarCoursesList.j(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        out: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val itemPosition = parent.M(view)
                        val spacingOffset = gridSpacingOffset
                        // Position 0 (the header) and RecyclerView.NO_POSITION (-1) get no
                        // offsets.
                        if (itemPosition <= 0) {
                            return
                        }
                        // Position 0 is the header; grid items start at 1.
                        val hdOffset = (spacingOffset * (
                                numColumns - 1 - 1
                                )
                                /
                                (numColumns - 1).toFloat()).toInt() / 2
                        var topOffset = hdOffset
                        var bottomOffset = hdOffset
                        var leftOffset = 0
                        var rightOffset = 0
                        // Subtracting 1 skips the header, so positions 1..numColumns form row 0.
                        // With 3 columns, position 4 is in row 1.
                        val rowNumber = (itemPosition - 1) / numColumns
                        if (rowNumber == 0) {
                            topOffset = 0
                        } else if (courseIds != null && rowNumber + 1 ==
                            courseIds!!.size /
                            numColumns
                        ) {
                            bottomOffset = spacingOffset
                        }
                        // The column comes from the raw position, header included. With 3 columns,
                        // position 1 gives 1, position 2 gives the else branch, and position 3
                        // gives 0.
                        when (itemPosition % numColumns) {
                            0 -> {
                                leftOffset = 0
                                rightOffset = spacingOffset
                            }
                            1 -> {
                                leftOffset = spacingOffset
                                rightOffset = 0
                            }
                            else -> {
                                // Kotlin precedence makes this (itemPosition % numColumns) - 1.
                                // With 3 columns and position 2, colNumber is 1, and left and
                                // right are each 30 * 1 / 2 = 15.
                                val colNumber = itemPosition %
                                        numColumns - 1
                                leftOffset = (spacingOffset *
                                        (numColumns - 1 - colNumber) /
                                        (numColumns - 1).toFloat()).toInt()
                                rightOffset = (spacingOffset *
                                        colNumber /
                                        (numColumns - 1).toFloat()).toInt()
                            }
                        }
                        out.set(leftOffset, topOffset, rightOffset, bottomOffset)
                    }

                    override fun onDraw(
                        canvas: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.onDraw(canvas, parent, state)
                    }
                })
            } else {
                similarCoursesList.j(
                    ListDividerDecoration(
                        this,
                        1
                    )
                )
            }
        }

        // Hide the progress bar
        if (progressBar != null) {
            progressBar!!.visibility = View.GONE
            // Clearing the reference keeps later calls from touching the progress bar again once
            // it is hidden.
            progressBar = null
        }
        adapter.courses = similarCourses
        adapter.notifyDataSetChanged()
    }

    fun setupGridLayout() {
        // Column count and spacing are resource values, so they can differ per orientation or
        // screen size. Both fields feed the item decoration above.
        numColumns = resources.getInteger(
            R.integer
                .num_feature_column
        )
        gridSpacingOffset = resources.getDimension(
            R.dimen
                .post_enrollment_grid_spacing_offset
        )
            .toInt()
        val gridLayoutManager = GridLayoutManager(this, numColumns)
        similarCoursesList.layoutManager = gridLayoutManager
        similarCoursesList.setHasFixedSize(true)
        // Every item takes one span except the header, which takes all spans and sits alone on the
        // first row.
        gridLayoutManager.N = object : GridLayoutManager.SpanSizeLookup() {
            override fun e(position: Int): Int {
                // The header at position 0 spans the whole row
                return if (position == 0) {
                    gridLayoutManager.I
                } else 1
            }
        }
    }

    companion object {
        const val DEFAULT_ENROLLMENT_VALUE = 0
    }
}
