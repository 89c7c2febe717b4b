package com.veltaren.android.view.coursetaking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import android.support.v4.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import com.veltaren.android.R
import com.veltaren.android.activity.BaseViewModelFragment
import com.veltaren.android.analytics.AmplitudeAnalytics
import com.veltaren.android.commonui.activity.ActivityListener
import com.veltaren.android.activity.BaseActivity
import com.veltaren.android.util.Device as DeviceUtils
import com.veltaren.android.commonui.util.NetworkState
import com.veltaren.android.util.NetworkStatus as NetworkUtils
import com.veltaren.android.coursetaking.CourseTakingCompletedFragmentProvider
import com.veltaren.android.coursetaking.CourseTakingContext
import com.veltaren.android.coursetaking.LectureFragmentFactory
import com.veltaren.android.view.coursetaking.lecture.getstarted.GetStartedLectureFragment as GetStartedFragment
import com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel
import com.veltaren.android.data.extensions.asset
import com.veltaren.android.data.extensions.course
import com.veltaren.android.data.extensions.isAvailable
import com.veltaren.android.extensions.isDownloaded
import com.veltaren.android.data.extensions.isNonVideo
import com.veltaren.android.data.extensions.isTitleVisible
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.data.model.lecture.LectureUniqueId
import com.veltaren.android.di.getAppInjector
import com.veltaren.android.event.LectureLoadedEvent
import com.veltaren.android.interfaces.ToolbarHost
import com.veltaren.android.legacy.databinding.FragmentLectureContainerBinding
import com.veltaren.android.util.coursetaking.ActionBarHolder
import com.veltaren.android.video.LectureMediaManager
import com.veltaren.android.view.coursetaking.lecture.LectureCallbacks
import com.veltaren.android.view.coursetaking.lecture.errorstate.NoConnectionLectureFragment as OfflineLectureFragment
import com.veltaren.android.view.coursetaking.lecture.errorstate.NonSupportedLectureFragment as UnsupportedLectureFragment
import com.veltaren.android.lecture.ArticleLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.FileLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.DocumentLectureFragment as NonVideoLectureFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.PracticeTestLectureFragment as PracticeTestFragment
import com.veltaren.android.view.coursetaking.lecture.nonvideo.QuizLectureFragment
import com.veltaren.android.view.coursetaking.lecture.video.AudioLectureFragment
import com.veltaren.android.view.coursetaking.lecture.video.VideoLectureFragment
import com.veltaren.android.view.coursetaking.lecture.video.VideoMashupLectureFragment
import com.veltaren.android.viewmodel.coursetaking.LectureContainerViewModel as LectureViewModel

class LectureContainerFragment : BaseViewModelFragment(), LectureCallbacks, ActivityListener, GetStartedViewModel.Listener {
    @BindView(R.id.background_image)
    lateinit var backgroundImage: ImageView

    var viewModel: LectureViewModel? = null

    lateinit var courseTakingContext: CourseTakingContext

    @JvmField
    var completedFragmentProvider: CourseTakingCompletedFragmentProvider? = null

    lateinit var fragmentFactory: LectureFragmentFactory

    lateinit var mediaManager: LectureMediaManager

    lateinit var toolbarHelper: ActionBarHolder

    lateinit var binding: FragmentLectureContainerBinding

    var isPreviewMode = false

    var showGetStarted = false

    var forceCurriculum = false

    var courseId = 0L

    @BindView(R.id.toolbar)
    @JvmField
    var toolbar: Toolbar? = null

    override fun onNetworkStateChanged(state: NetworkState) {
        // viewModel is assigned in onCreate, so this assumes network callbacks arrive only after
        // that. It returns early when there is no current lecture.
        val lecture = viewModel!!.currentLecture() ?: return

        // The fragment is rebuilt only for unavailable lectures, so the offline or lecture view
        // can follow the new connectivity.
        if (!lecture.isAvailable) {
            viewModel?.currentIndex?.let { replaceLectureFragment(it, false) }
        }
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        LectureContainerFragment_ViewBinding(this, view)
        setHasOptionsMenu(true)
        val toolbarHost = activity as ToolbarHost
        // The hosting activity must implement ToolbarHost and extend BaseActivity. Otherwise these
        // casts throw.
        toolbarHelper = ActionBarHolder(toolbarHost as BaseActivity, toolbar)
        toolbarHost.setActionBarHolder(toolbarHelper)
    }

    fun showCurriculumFragment(force: Boolean) {
        val curriculum = courseTakingContext.curriculum.value

        // force skips the factory's canShowCurriculum check, but nothing is shown until the
        // curriculum value is loaded.
        if ((force || fragmentFactory.canShowCurriculum()) && curriculum != null) {
            // Showing the curriculum here consumes any pending forced request, so
            // createLectureFragment will not show it again.
            forceCurriculum = false
            val fragment = fragmentFactory.createCurriculumFragment(curriculum.course, force)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.lecture_container, fragment, null)
            transaction.commit()
        }
    }

    fun createLectureFragment(): Fragment {
        val lecture = viewModel!!.currentLecture()
        val curriculum = courseTakingContext.curriculum.value

        val lectureId = lecture.id
        val lectureCompositeId = LectureCompositeId(lecture.courseId, lecture.id)
        val fragment: Fragment
        // The get-started screen takes priority over everything else. It returns before
        // LectureLoadedEvent is posted and before the toolbar title is updated.
        if (showGetStarted) {
            val bundle = Bundle().apply {
                putParcelable("lectureCompositeId", lectureCompositeId)
            }
            fragment = GetStartedFragment()
            fragment.arguments = bundle
            return fragment
        }

        // forceCurriculum is cleared as it is used, so the curriculum is forced only once. Later
        // calls fall through to the lecture itself.
        if (forceCurriculum && curriculum != null) {
            forceCurriculum = false
            return fragmentFactory.createCurriculumFragment(curriculum.course, true)
        }
        eventBus.post(LectureLoadedEvent(lectureId!!))
        updateToolbarTitle()
        if (!NetworkUtils.isConnected() && !lecture.isDownloaded()) {
            val bundle = Bundle().apply {
                putParcelable("lectureCompositeId", lectureCompositeId)
            }
            val fragment = OfflineLectureFragment()
            fragment.arguments = bundle
            return fragment
        }

        val course = curriculum?.course
        if (course != null && course.progress == 0) {
            val courseId = course.id
            // Counts as starting the course only while course progress is zero, the lecture is not
            // started, and it is either the last accessed lecture or none has been accessed yet.
            if (!lecture.isStarted && (course.lastAccessedLectureId == null || lecture.uniqueId.lectureId == course.lastAccessedLectureId)) {
                AmplitudeAnalytics.startCourse(courseId)
            }
        }

        // Quizzes playable on mobile are supported without an asset; everything else needs a known asset type
        val supported = !lecture.isAssignment && !lecture.isCodingExercise &&
            ((lecture.isQuiz && lecture.isQuizTypeAvailableOnMobile) ||
                lecture.asset?.run { isVideo || isAudio || isMashup || isArticle || isFile || isPdf || lecture.isNonVideo } == true)

        // Branch order matters. Unsupported lectures are caught first, and isNonVideo wins over
        // any asset type. Assignments never reach their branch because supported is false for
        // them.
        when {
            !supported -> fragment = UnsupportedLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            lecture.isNonVideo -> fragment = NonVideoLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            // The video fragment is returned directly with the preview flag. Every other branch
            // assigns fragment and returns it below.
            lecture.asset?.isVideo == true -> return VideoLectureFragment.newInstance(lecture.course.image480x270, lectureCompositeId, isPreviewMode, false)
            lecture.asset?.isAudio == true -> fragment = AudioLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            // Mashups always get isPreview false, whatever isPreviewMode is.
            lecture.asset?.isMashup == true -> fragment = VideoMashupLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                    putBoolean("isPreview", false)
                }
            }
            lecture.isPracticeTest -> fragment = PracticeTestFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            lecture.isQuiz -> fragment = QuizLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            lecture.isAssignment -> fragment = QuizLectureFragment().apply {   // assignment
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            lecture.asset?.isFile == true -> fragment = FileLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                }
            }
            else -> fragment = ArticleLectureFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("lectureCompositeId", lectureCompositeId)
                    putAll(com.veltaren.android.lecture.BaseLectureFragment.createArgs(lectureCompositeId.lectureId, lectureCompositeId.courseId))
                }
            }
        }
        return fragment
    }

    fun updateToolbarTitle() {
        // The toolbar is bound in setupView, so until then there is nothing to title.
        if (toolbar == null) return

        val viewModel = this.viewModel
        if (viewModel == null) {
            toolbar!!.title = ""
            return
        }

        // The lecture title is shown only on tablets or in landscape. Phones in portrait always
        // get an empty title.
        if (DeviceUtils.isTablet() || DeviceUtils.isLandscape()) {
            val lectures = viewModel.lectures
            // Guards against a stale index. For example, with 3 lectures and currentIndex 3, no
            // lecture is picked and the title is blank.
            val lecture = if (lectures != null && viewModel.currentIndex < lectures.size) lectures[viewModel.currentIndex] else null
            toolbar!!.title = if (lecture != null && lecture.isTitleVisible) lecture.title else ""
        } else {
            toolbar!!.title = ""
        }
    }

    fun replaceLectureFragment(position: Int, forceReplace: Boolean) {
        val fragment = createLectureFragment()
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.lecture_container, fragment, null)
        transaction.commit()
        // Marks the view model inactive after swapping fragments. onResume sets it active again
        // when a player exists.
        viewModel!!.isActive = false
        toolbarHelper.refresh()
    }

    override fun onAttach(context: Context) {
        // courseId is read before super.onAttach with a default of -1. On a fresh start onCreate
        // reads it again with a default of 0.
        courseId = arguments!!.getLong("course_id", -1)
        getAppInjector().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key "view model" must match the one written in onSaveInstanceState. A restored view
        // model replaces building one from arguments.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("view model")
        } else {
            courseId = arguments!!.getLong("course_id")
            // lectureId may be absent, and the view model receives null in that case.
            val lectureId = arguments!!.getParcelable<LectureUniqueId?>("lectureId")
            val isBackgrounded = arguments!!.getBoolean("isBackgrounded")
            // The value read here is discarded. isPreviewMode comes from the view model's
            // isPreview below.
            arguments!!.getBoolean("isPreview")

            viewModel = LectureViewModel(courseId, lectureId, isBackgrounded)
        }
        // Runs for both the restored and the newly built view model, so the view and setup are
        // always rebound to this fragment instance.
        viewModel!!.apply {
            isPreviewMode = isPreview
            view = this@LectureContainerFragment
            setup(this@LectureContainerFragment, viewModelFactory)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.new_lectures_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_lecture_container, container, false)
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        toolbarHelper.prepareMenu(menu, activity)
    }

    override fun onResume() {
        super.onResume()

        viewModel!!.apply {
            // The player is reattached at its saved position only when the view model already
            // holds one. Otherwise only the binding is refreshed.
            player?.let { player ->
                view = this@LectureContainerFragment
                isActive = true
                player.attach(this, position)
            }
        }
        // The binding is set on every resume so the layout reflects the current view model after a
        // restore.
        binding.viewModel = viewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Persists the view model so onCreate can restore it instead of rebuilding from arguments.
        outState.putParcelable("view model", viewModel)
    }
}
