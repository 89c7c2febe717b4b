package com.veltaren.android.subview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.veltaren.android.FireAndForgetNavigator
import com.veltaren.android.data.model.Course
import com.veltaren.android.legacy.R
import com.veltaren.android.legacy.databinding.BannedCourseFragmentBinding
import com.veltaren.android.util.Utils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.properties.Delegates
import timber.log.Timber

class BannedCourseFragment : DialogFragment() {
    @Inject lateinit var navigator: FireAndForgetNavigator
    private var courseId: Long by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or bundle becomes -1, which is logged but still shown and used in the
        // email text.
        courseId = arguments?.getLong(KEY_COURSE_ID, -1) ?: -1
        if (courseId == -1L) Timber.e(IllegalStateException("did not supply arguments when creating BannedCourseFragment"))
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val binding : BannedCourseFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.banned_course_fragment, container, false)
        binding.courseId = courseId
        binding.fragment = this
        binding.xButton.setTypeface(Utils.getTypeface(activity))
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Injection must happen before super.onAttach so the navigator is ready for any click.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Bound as a click handler from the layout, so the View parameter is required even though
     * unused.
     */
    fun onDismissClicked(ignored: View) {
        dismiss()
    }

    /**
     * The subject and body are both built from the same string resource, formatted with the course
     * id.
     */
    fun sendEmail(view: View){
        val subject = getString(R.string.banned_course_message_email_body, courseId)
        val body = getString(R.string.banned_course_message_email_body, courseId)

        navigator.sendEmail(view.context, subject, body)
    }

    companion object {
        private const val TAG = "banned_course_fragment"
        private const val KEY_COURSE_ID = "key_course_id"

        /**
         * A course is blocked only when banned and taking is explicitly disabled; a null disabled
         * flag counts as not blocked.
         */
        fun isCourseBlocked(course: Course) : Boolean {
            return course.isCourseBanned && course.isCourseTakingDisabled == true
        }

        /**
         * The id goes through the arguments bundle so it survives fragment recreation.
         */
        fun show(activity: AppCompatActivity, courseId: Long) {
            val fm = activity.supportFragmentManager
            val fragment = BannedCourseFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_COURSE_ID, courseId)
            fragment.arguments = bundle
            fragment.show(fm, TAG)
        }
    }
}
