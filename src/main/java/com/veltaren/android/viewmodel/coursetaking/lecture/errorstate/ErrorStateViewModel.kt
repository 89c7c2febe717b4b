package com.veltaren.android.viewmodel.coursetaking.lecture.errorstate

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import android.arch.lifecycle.LifecycleOwner

import com.veltaren.android.BR
import com.veltaren.android.commonui.core.ui.AbstractViewModel
import com.veltaren.android.coursetaking.CourseTakingContext
import com.veltaren.android.dao.model.Direction
import com.veltaren.android.dao.LectureModel
import com.veltaren.android.data.extensions.isPlayable
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.di.getAppInjector
import com.veltaren.android.event.FullScreenClickEvent
import com.veltaren.android.event.LectureUpdatedEvent
import com.veltaren.android.util.ScreenUtils
import com.veltaren.android.view.coursetaking.lecture.errorstate.ErrorStateContract
import com.veltaren.android.viewmodel.BaseLectureViewModel
import com.veltaren.android.viewmodel.IDataFetch
import com.veltaren.android.viewmodel.IDataReceiver
import com.veltaren.android.viewmodel.coursetaking.datafetching.LectureDataFetcher

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shared logic for lecture error screens; a null view makes binding and error text updates do
 * nothing.
 */
abstract class ErrorStateViewModel(
    private val lectureCompositeId: LectureCompositeId,
    private val view: ErrorStateContract.View?,
) : BaseLectureViewModel(), ErrorStateContract.ActionListener, IDataReceiver<Lecture> {

    @Inject lateinit var lectureModel: LectureModel
    @Inject lateinit var courseTakingContext: CourseTakingContext

    @get:Bindable
    var errorTitle: String? = null

    @get:Bindable
    var errorMessage: String? = null
    private var lecture: Lecture? = null
    protected var dataFetcher: IDataFetch<AbstractViewModel> = LectureDataFetcher(lectureCompositeId.courseId)
    @JvmField
    var isTabletLayout = ObservableBoolean(ScreenUtils.isTablet)

    init {
        getAppInjector().inject(this)
    }

    override fun getLectureId(): Long {
        return lectureCompositeId.lectureId
    }

    override fun getLectureId2(): Long = getLectureId()

    /**
     * The error's action: retry, or move on (per screen).
     */
    abstract fun onRetryClicked()

    override fun onAction() = onRetryClicked()

    /**
     * The fetched lecture (LectureDataFetcher's runnable hands it over on the main thread).
     */
    override fun onLectureLoaded(lecture: Lecture) = bindLecture(lecture)

    /**
     * Bind the Lecture to the view.
     */
    open fun bindLecture(lecture_: Lecture?) {
        // When view is null, the lecture is not stored either, so later checks see no lecture.
        if (view == null) return
        lecture = lecture_
        val course = lecture_?.getCourse()
        view.showCourse(course, lecture)
    }

    // if there is a playable down stream lecture return true else false
    fun hasPlayableNextLecture(): Boolean {
        val playlist = courseTakingContext.curriculum.value
        if (lecture != null && playlist != null) {
            // Returns false when this is the last item or the curriculum is not yet loaded.
            val curriculumItem = playlist.findNextMediaItem(lecture?.id, Direction.FORWARD)
            if (curriculumItem != null) return curriculumItem.lecture.isPlayable
        }

        return false
    }

    fun loadErrorState(owner: LifecycleOwner) {
        // Fetch the lecture unless one is already loaded.
        lecture?.let {
            // A loaded lecture is rebound straight away; otherwise the fetcher loads it and
            // reports back to this model.
            bindLecture(it)
        } ?: run {
            dataFetcher.fetch(this, getLectureId())
        }
        // The title and message come from the view each time, so both are notified separately to
        // refresh their bindings.
        if (view != null) {
            errorTitle = view.getErrorTitle()
            notifyPropertyChanged(BR.errorTitle)
            errorMessage = view.getErrorMessage()
            notifyPropertyChanged(BR.errorMessage)
        }
    }

    override fun getCourseId() = lectureCompositeId.courseId
    override fun getCompositeId() = lectureCompositeId
    override fun getLecture() = lecture

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(lectureUpdatedEvent: LectureUpdatedEvent) {
        // Ignores updates for other lectures; note that it rebinds the stored copy, not the
        // lecture carried by the event.
        if (getLectureId() != lectureUpdatedEvent.lecture.id) return
        lecture?.let { bindLecture(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FullScreenClickEvent) {
        // Only asks the layout to recompute fullScreenBtnVisible; no state changes here.
        notifyPropertyChanged(BR.fullScreenBtnVisible)
    }
}
