package com.veltaren.android.view.coursetaking.lecture

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.ActionMenuView
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import com.veltaren.android.R
import com.veltaren.android.commonui.core.util.ViewMessageUtil
import com.veltaren.android.activity.coursetaking.AboutLectureActivity
import com.veltaren.android.coursetaking.lecture.AbstractLectureFragment
import com.veltaren.android.activity.coursetaking.LectureExtrasActivity as CourseResourcesContainerActivity
import com.veltaren.android.event.CourseEvent
import com.veltaren.android.event.LectureEvent
import com.veltaren.android.event.coursetaking.CourseTakingEvent
import com.veltaren.android.interfaces.CourseTakingConfiguration
import com.veltaren.android.util.AlertUtils as DialogUtil
import com.veltaren.android.util.coursetaking.LectureToolbarDelegate as ToolbarDelegate
import com.veltaren.android.viewmodel.TempAbstractLectureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class TempAbstractLectureFragment<T : TempAbstractLectureViewModel> : AbstractLectureFragment<T>() {

    lateinit var toolbarDelegate: ToolbarDelegate
    lateinit var eventBus: EventBus
    lateinit var courseTakingConfiguration: CourseTakingConfiguration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered after the view exists and unregistered in onDestroyView, so MAIN-thread
        // events only reach this fragment while it has a view.
        eventBus.register(this)
        setHasOptionsMenu(true)
        // Make the toolbar's action menu background transparent.
        val toolbar = toolbarDelegate.toolbar
        // Only ActionMenuView children get the transparent background; other toolbar children keep
        // theirs.
        toolbar.forEach { if (it is ActionMenuView) it.setBackgroundColor(ContextCompat.getColor(toolbar.context, R.color.transparent)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        eventBus.unregister(this)
    }

    open fun postCourseTakingEvent() {
        eventBus.post(CourseTakingEvent(true, true))
    }

    open fun showLectureDescription() {
        // Returns without doing anything if the fragment is detached, since both the intent and
        // the toast need an activity.
        val activity = activity ?: return
        // A null lecture shows a toast instead of opening the description screen.
        if (baseLectureViewModel!!.lecture != null) {
            startActivity(AboutLectureActivity.newIntent(activity, baseLectureViewModel!!.lecture!!.uniqueId))
        } else {
            Toast.makeText(activity, R.string.lecture_description_unable_to_display, Toast.LENGTH_SHORT).show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: LectureEvent) {
        // Any lecture or course event closes an open bottom sheet menu; a null menu is ignored.
        bottomSheetMenu?.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onEvent(event: CourseEvent) {
        bottomSheetMenu?.dismiss()
    }

    open fun showCancelDownloadMessage() {
        // Quantity and format argument are both 1, giving the singular form with the count filled
        // in.
        val text = resources.getQuantityString(R.plurals.cancel_download_arg, 1, 1)
        ViewMessageUtil.showMessage(view, text)
    }

    open fun confirmDeleteDownload() {
        DialogUtil.showConfirmDialog(activity, R.string.curriculum_delete_download,
                DialogInterface.OnClickListener { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        baseLectureViewModel!!.deleteLectureDownload()
                    }
                })
    }

    open fun showHiddenToolbar() {
        toolbarDelegate.refresh()
    }

    open fun hideToolbarIfNeeded() {
        toolbarDelegate.toolbar.visibility = View.GONE
    }

    open fun openResources() {
        // Skipped when the fragment has no activity.
        activity?.run {
            CourseResourcesContainerActivity.launch(this, baseLectureViewModel!!.compositeId)
        }
    }

    open fun openCourseConfiguration() {
        activity?.run {
            courseTakingConfiguration.openConfiguration(this, baseLectureViewModel!!.courseId, baseLectureViewModel!!.lectureId)
        }
    }
}
