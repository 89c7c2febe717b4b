package com.veltaren.android.subview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veltaren.android.UdemyApplication
import com.veltaren.android.dao.model.Course
import com.veltaren.android.legacy.R
import com.veltaren.android.util.Utils
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import kotlin.properties.Delegates
import timber.log.Timber

class BannedCourseFragment : DialogFragment() {
    @Inject lateinit var eventBus: EventBus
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
        val view = inflater.inflate(R.layout.banned_course_fragment, container, false)
        view.findViewById<TextView>(R.id.secondOptionText).text =
            getString(R.string.banned_course_message_second_option, courseId)
        val xButton = view.findViewById<TextView>(R.id.x_button)
        xButton.setTypeface(Utils.getTypeface(activity))
        xButton.setOnClickListener { onDismissClicked(it) }
        view.findViewById<View>(R.id.dismiss_button).setOnClickListener { onDismissClicked(it) }
        view.findViewById<View>(R.id.email_link).setOnClickListener { sendEmail(it) }
        return view
    }

    /**
     * Injection must happen before super.onAttach so the navigator is ready for any click.
     */
    override fun onAttach(context: Context) {
        UdemyApplication.getObjectGraph().inject(this)
        super.onAttach(context)
    }

    /**
     * The arguments that carry the course id; the caller sets them on this fragment.
     */
    fun setArguments(courseId: Long): Bundle {
        val bundle = Bundle()
        bundle.putLong(KEY_COURSE_ID, courseId)
        return bundle
    }

    /**
     * A click handler of the layout's buttons, so the View parameter is required even though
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

        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body))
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
