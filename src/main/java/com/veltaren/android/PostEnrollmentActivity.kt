package com.veltaren.android

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import com.veltaren.android.activity.BaseActivity
import com.veltaren.android.adapter.PostEnrollmentRecyclerAdapter
import com.veltaren.android.dao.model.Course
import com.veltaren.android.event.GetRecommededCoursesEvent
import com.veltaren.android.helper.ThreadHelper
import com.veltaren.android.job.GetRecommendedCoursesJob
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

/**
 * Shown after an enrolment: the course just enrolled in, with a button to start it, and the
 * courses the server recommends to the user.
 */
class PostEnrollmentActivity : BaseActivity(),
    PostEnrollmentRecyclerAdapter.ShareCourseListener,
    PostEnrollmentRecyclerAdapter.PostEnrollCourseListener {

    lateinit var similarCoursesList: RecyclerView
    lateinit var adapter: PostEnrollmentRecyclerAdapter
    var progressBar: View? = null
    var courseId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UdemyApplication.getObjectGraph().inject(this)
        setContentView(R.layout.activity_post_enrollment)
        similarCoursesList = findViewById(R.id.recommendedCoursesView)
        progressBar = findViewById(R.id.progressBar)
        similarCoursesList.layoutManager = LinearLayoutManager(this)
        adapter = PostEnrollmentRecyclerAdapter(this, similarCoursesList)
        similarCoursesList.adapter = adapter
        courseId = intent.getLongExtra(COURSE_ID, 0)
        udemyApplication.trackEvent("Display post enroll page")
        val user = udemyApplication.loggedInUser
        if (user != null) {
            jobExecuter.addJob(GetRecommendedCoursesJob(user.id, Locale.getDefault().language, 12))
        }
    }

    override fun onResume() {
        super.onResume()
        ThreadHelper.runInBackground {
            val course = courseModel.getCourse(courseId)
            runOnUiThread {
                if (course != null) {
                    adapter.course = course
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetRecommededCoursesEvent) {
        val ids = event.courseIdList
        ThreadHelper.runInBackground {
            val courses = ids.mapNotNull { courseModel.getCourse(it) }.filter { it.id != courseId }
            runOnUiThread {
                progressBar?.visibility = View.GONE
                adapter.setCourses(courses)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onShareClicked(course: Course) {
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, course.title + " " + course.url)
        startActivity(Intent.createChooser(share, getString(R.string.share)))
    }

    override fun onCourseCardClicked(course: Course) {
        finish()
        BaseActivity.openCourse(this, course)
    }

    /**
     * Hands the enrolled course back, so that the screen that opened this one starts it.
     */
    override fun onGetStartedClicked(course: Course) {
        setResult(RESULT_OK, Intent().putExtra("enrolled_course_id", course.id))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val COURSE_ID = "courseId"

        @JvmStatic
        fun putCourseId(intent: Intent, courseId: Long): Intent = intent.putExtra(COURSE_ID, courseId)
    }
}
