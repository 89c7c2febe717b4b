package com.veltaren.android.subview

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.Fragment
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Utils
import com.veltaren.android.R
import com.veltaren.android.commonui.activity.BaseActivity
import com.veltaren.android.helper.Constants

class InstructorAboutView_ViewBinding : Unbinder {

    var target: InstructorAboutView? = null

    var readMoreView: View? = null

    /**
     * The target view itself is the search root; a null target throws here.
     */
    constructor(target: InstructorAboutView?) : this(target, target!!)

    constructor(target: InstructorAboutView?, source: View) {
        this.target = target
        // about_instructor_text is required: findRequiredView throws if the layout lacks it, so
        // binding fails early rather than leaving a null field.
        target!!.aboutInstructor = Utils.castView<TextView>(Utils.findRequiredView(source, R.id.about_instructor_text, "field 'aboutInstructor'"),
                R.id.about_instructor_text, "field 'aboutInstructor'",
                TextView::class.java)
        // read_more is optional; when absent, no listener is set and readMoreView stays null,
        // which unbind tolerates.
        val view = source.findViewById<View>(R.id.read_more)
        Utils.castView<TextView>(view, R.id.read_more, "field 'readMore'", TextView::class.java)
        if (view != null) {
            readMoreView = view
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(v: View?) {
                    target.udemyApplication.analytics.logEvent("Instructor read more about clicked", Constants.EVENT_PROPERTY)
                    // The view's context must be a BaseActivity, otherwise this cast throws on
                    // click.
                    val fragmentManager = (target.context as BaseActivity).supportFragmentManager
                    val transaction = BackStackRecord(fragmentManager)
                    // Full bio screen gets the title and the about text as arguments
                    val fragment: Fragment = InstructorAboutFragment()
                    val bundle = Bundle()
                    bundle.putString("instructorTitle", target.instructorTitle)
                    bundle.putString("aboutText", target.aboutInstructorText)
                    fragment.arguments = bundle
                    // Order is enter, exit, pop enter, pop exit, so going back slides the bio out
                    // to the right.
                    transaction.setCustomAnimations(R.anim.enter_from_right_anim,
                            R.anim.exit_to_left_anim,
                            R.anim.enter_from_left_anim,
                            R.anim.exit_to_right_anim)
                    transaction.doAddOp(R.id.fragmentContainer, fragment,
                            InstructorAboutFragment::class.java.simpleName, 1)
                    // Adding to the back stack lets Back return to this view instead of leaving
                    // the activity.
                    transaction.addToBackStack(InstructorAboutFragment::class.java.simpleName)
                    transaction.n()
                }
            })
        }
        // bio_title is looked up without a required check, so bioTitle is null when the layout
        // lacks it.
        target.bioTitle = Utils.castView(source.findViewById<View>(R.id.bio_title), R.id.bio_title, "field 'bioTitle'",
                TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws, because target is cleared on the first.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null

        target.aboutInstructor = null
        target.bioTitle = null

        readMoreView?.setOnClickListener(null)
        readMoreView = null
    }
}
