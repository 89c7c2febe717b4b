package com.veltaren.android.view.coursetaking.lecture.nonvideo

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import android.text.format.DateUtils

import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil

import butterknife.BindView

import coil.Coil
import coil.request.ImageRequest

import com.veltaren.android.R
import com.veltaren.android.activity.coursetaking.NonVideoLectureContainerActivity
import com.veltaren.android.util.SquareCropTransformation
import com.veltaren.android.coursetaking.nonvideo.NonVideoLectureType
import com.veltaren.android.dao.model.Course
import com.veltaren.android.dao.model.Lecture
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.legacy.databinding.FragmentNonVideoBinding
import com.veltaren.android.video.LectureMediaManager
import com.veltaren.android.view.coursetaking.lecture.ShowResourcesLectureFragment
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.NonVideoViewModel

import com.veltaren.android.UdemyApplication

import javax.inject.Inject

/**
 * Base for lectures shown without video; subclasses must set nonVideoViewModel in initViewModels
 * before onCreateView reads it.
 */
abstract class NonVideoLectureFragment : ShowResourcesLectureFragment(), NonVideoContract.View {

    private lateinit var binding: FragmentNonVideoBinding
    lateinit var nonVideoViewModel: NonVideoViewModel
    @BindView(R.id.fragment_non_video_thumbnail) lateinit var courseImg: ImageView
    @BindView(R.id.mediacontroller_progress_fullscreen) lateinit var fullscreenBtn: ImageView
    @BindView(R.id.mediacontroller_progress_play) lateinit var actionButton: View
    private lateinit var lectureCompositeId: LectureCompositeId

    @Inject lateinit var mediaManager: LectureMediaManager

    abstract fun initViewModels()

    override fun onAttach(context: Context) {
        // Read before super.onAttach, and it throws if the arguments or the "lectureCompositeId"
        // entry are missing.
        lectureCompositeId = arguments!!.getParcelable("lectureCompositeId")!!
        super.onAttach(context)
        // Injection runs in onAttach, so mediaManager is ready by the time onCreate stops
        // playback.
        UdemyApplication.getInstance().appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops any playing lecture media, since this screen shows no video.
        mediaManager.stop()
        // Must run before onCreateView, which binds nonVideoViewModel to the layout.
        initViewModels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_non_video, container, false)
        binding.notVisibleViewModel = nonVideoViewModel
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        toolbarDelegate.apply {
            updateCourseProgress()
            setTabletToolbarVisibility()
            nightModeItem.isVisible = true
            // Clears the title so the toolbar shows only course progress and the night-mode item.
            courseToolbar.title = ""
        }
    }

    override fun onResume() {
        super.onResume()
        nonVideoViewModel.start()
        toolbarDelegate.updateCourseProgress()
    }

    override fun showCourse(course: Course?, lecture: Lecture?) {
        // Rebinds the view model so the layout picks up the newly loaded state.
        binding.notVisibleViewModel = nonVideoViewModel
        // Skips the image load when the fragment is detached, because context!! below would throw.
        if (activity == null) return
        // Throws if course is null; callers must pass a loaded course.
        val imageRequest = ImageRequest.Builder(context!!)
            .data(course!!.image480x270)
            .transformations(SquareCropTransformation())
            .target(courseImg)
            .build()
        Coil.enqueue(imageRequest)
    }

    override fun isDownloadMenuEnabled(): Boolean = false

    override fun openLectureContainer(lectureId: Long) {
        val this_ = context!!
        // Taken from the fragment arguments, not from the lectureId parameter, which is unused
        // here.
        val lectureCompositeId_ = this.lectureCompositeId
        // anything that is neither an article nor a PDF opens as a quiz
        val lectureType =
            when {
                // Quiz is checked first, so a quiz wins even when its asset is an article or PDF.
                nonVideoViewModel.lecture.isTypeQuiz -> NonVideoLectureType.QUIZ
                nonVideoViewModel.lecture.isArticle -> NonVideoLectureType.ARTICLE
                nonVideoViewModel.lecture.isPDF -> NonVideoLectureType.EBOOK
                else -> NonVideoLectureType.QUIZ
            }

        // The container reads the composite id and the type's ordinal (0 quiz, 1 article, 2 e-book).
        startActivity(NonVideoLectureContainerActivity.putLectureExtras(
            Intent(this_, NonVideoLectureContainerActivity::class.java), lectureCompositeId_, lectureType.ordinal))
    }

    override fun onAboutClicked() {
        nonVideoViewModel.openLectureAbout()
    }

    override fun onDescriptionClicked() {
        nonVideoViewModel.openLectureDescription()
    }

    override fun onMarkAsCompleteClicked(isComplete: Boolean) {
        lectureViewModel.markAsComplete(isComplete)
    }

    override fun onResourcesClicked() {
        nonVideoViewModel.openCourseResources()
    }

    override fun onSaveForOfflineClicked() {
        nonVideoViewModel.handleDownloadLectureClick()
    }

    /**
     * The lecture's description, as plain text.
     */
    override fun getDescription(): String =
        nonVideoViewModel.lecture?.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString() } ?: ""

    override fun getDisplayedContent(): String = getDescription()

    override fun showLecture(course: Course?, lecture: Lecture?) {
        binding.notVisibleViewModel = nonVideoViewModel
    }

    /**
     * The lecture type's name for its icon: quiz, article, document or file.
     */
    override fun getTypeName(imgRes: Int): String = getActionLabel()

    override fun showDuration(duration: Long) {
        binding.lectureDuration.text = DateUtils.formatElapsedTime(duration)
    }
}
