package com.veltaren.android.view.coursetaking.lecture.video

import android.annotation.TargetApi
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import coil.request.ImageRequest

import com.veltaren.android.R
import com.veltaren.android.UdemyApplication
import com.veltaren.android.cast.CastManager
import com.veltaren.android.commonui.activity.ActivityListener
import com.veltaren.android.commonui.util.NetworkState
import com.veltaren.android.util.NetworkUtils
import com.veltaren.android.commonui.util.DeviceUtils
import com.veltaren.android.rx.RxSchedulers
import com.veltaren.android.core.util.AccessibilityUtils
import com.veltaren.android.coursetaking.CourseTakingActivity
import com.veltaren.android.coursetaking.CourseTakingCoordinator
import com.veltaren.android.data.extensions.asset
import com.veltaren.android.dao.model.LectureCompositeId
import com.veltaren.android.helper.Handlers
import com.veltaren.android.helper.QualityOptions
import com.veltaren.android.interfaces.CourseTakingListener
import com.veltaren.android.legacy.databinding.FragmentVideoLectureBinding
import com.veltaren.android.player.PlayerListener
import com.veltaren.android.player.exoplayer.ControllerRunnable
import com.veltaren.android.player.exoplayer.VideoControllerView
import com.veltaren.android.AppNavigator
import com.veltaren.android.user.UserManager
import com.veltaren.android.video.LectureMediaManager
import com.veltaren.android.media.PlaybackState
import com.veltaren.android.player.exoplayer.SpeedVariables
import com.veltaren.android.player.exoplayer.UdemyExoplayerView
import com.veltaren.android.view.coursetaking.lecture.BaseMediaLectureFragment
import com.veltaren.android.view.coursetaking.lecture.LectureFragmentListener
import com.veltaren.android.viewmodel.coursetaking.lecture.VideoLectureViewModel

import io.reactivex.disposables.Disposable

import timber.log.Timber

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

open class VideoLectureFragment : BaseMediaLectureFragment(), PlayerCallbacks, LectureFragmentListener, ActivityListener {

    @JvmField @BindView(R.id.video_control) var videoController: VideoControllerView? = null
    @JvmField @BindView(R.id.playerView) var playerView: UdemyExoplayerView? = null
    @Inject lateinit var appNavigator: AppNavigator
    @Inject lateinit var castManager: CastManager
    @Inject lateinit var lectureMediaManager: LectureMediaManager
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var courseTakingCoordinator: CourseTakingCoordinator
    var courseTakingListener: CourseTakingListener? = null
    var binding: FragmentVideoLectureBinding? = null
    lateinit var viewModel: VideoLectureViewModel
    @JvmField var lectureCompositeId: LectureCompositeId? = null
    @JvmField var dialog: AlertDialog? = null
    @JvmField @BindView(R.id.cast_container) var castContainer: View? = null
    @JvmField @BindView(R.id.chromecast_text) var chromecastText: TextView? = null
    @JvmField @BindView(R.id.chromecast_thumbnail) var chromecastThumbnail: ImageView? = null
    @JvmField @BindView(R.id.subtitleLayout) var subtitleLayout: LinearLayout? = null
    var disposable: Disposable? = null
    var courseThumbnailUrl: String? = null
    var receiver: BroadcastReceiver? = null
    var keepScreenOnFlag: Boolean? = false
    var pausedByUser: Boolean? = false
    var pipFlag: Boolean? = false
    var isFullscreenFlag: Boolean? = false
    var pipParams: PictureInPictureParams.Builder? = null

    val isPipSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && lectureMediaManager.isPipModeEnabled()

    @JvmField var playerListener: PlayerListener? = null

    init {
        UdemyApplication.getInstance().appComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel(savedInstanceState)
        courseThumbnailUrl = arguments!!.getString("course_thumbnail_url")
        setupViewModelCallbacks(viewModel)
        if (arguments!!.getBoolean("isPreview")) {
            lectureMediaManager.stop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_video_lecture, container, false)
        if (this is VideoMashupLectureFragment) VideoMashupLectureFragment_ViewBinding(this, view) else VideoLectureFragment_ViewBinding(this, view)
        binding = DataBindingUtil.bind<FragmentVideoLectureBinding>(view)
        bindViewModel()
        // The progress subscription lives with the view and is disposed in onDestroyView.
        disposable = lectureMediaManager.getProgress()
                .observeOn(RxSchedulers.main())
                .subscribe(ProgressConsumer(this))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is told first, then the progress stream stops.
        viewModel.onViewDestroyed()
        disposable?.dispose()
    }

    open fun bindViewModel() {
        binding!!.setViewModel(viewModel)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Menu actions need a loaded lecture. Until then the event goes straight to the
        // superclass.
        if (viewModel.lecture == null) {
            return super.onOptionsItemSelected(menuItem)
        }

        when (menuItem.itemId) {
            R.id.action_playback_speed_icon -> {
                viewModel.analytics.trackEvent("Playback Speed clicked (action bar)", viewModel.lecture!!.title)
                // Only one dialog is open at a time. A previous dialog is dismissed before a new
                // one is shown, and onPause dismisses it as well.
                if (dialog != null) {
                    dialog!!.dismiss()
                    dialog = null
                }
                val speedDialogBuilder = AlertDialog.Builder(activity!!,
                        R.style.Theme_Udemy_RadioButtonDialog)
                speedDialogBuilder.setTitle(R.string.playback_speed_options)
                val speedVariables = SpeedVariables.values()
                val optionsList = arrayOfNulls<String>(speedVariables.size)
                for (i in speedVariables.indices) {
                    optionsList[i] = speedVariables[i].getLabel(context!!)
                }
                val currentSpeedVariable = viewModel.mediaManager.getPlaybackSpeed()
                // The dialog's checked row is the enum ordinal, so the label order must follow
                // SpeedVariables.values().
                val checkedItem = currentSpeedVariable.ordinal
                val listener = SpeedSelectionListener(this)
                speedDialogBuilder.setSingleChoiceItems(optionsList, checkedItem, listener)
                dialog = speedDialogBuilder.show()
            }
            R.id.action_video_quality_icon -> {
                if (viewModel.lecture != null
                        && viewModel.lecture!!.asset != null
                        && viewModel.mediaManager.getPlayer() != null
                        && NetworkUtils.isOnline()) {

                    viewModel.analytics.trackEvent("Video Quality clicked (action bar)", viewModel.lecture!!.title)
                    viewModel.qualityOptions = QualityOptions(viewModel.context, viewModel.mediaManager.getPlayer()!!)
                    val qualityDialogBuilder = AlertDialog.Builder(activity!!,
                            R.style.Theme_Udemy_RadioButtonDialog)
                    qualityDialogBuilder.setTitle(R.string.video_quality)
                    val optionsList = viewModel.qualityOptions!!.labels.toTypedArray<String>()
                    // -1 means no current selection. In that case no quality dialog is shown and
                    // any open dialog is left as it is.
                    var checkedItem = -1
                    if (viewModel.qualityOptions != null) {
                        checkedItem = viewModel.qualityOptions!!.selectedIndex
                    }
                    if (checkedItem != -1) {
                        val listener = QualityListener(this, optionsList)
                        qualityDialogBuilder.setSingleChoiceItems(optionsList, checkedItem, listener)
                        if (dialog != null) {
                            dialog!!.dismiss()
                            dialog = null
                        }
                        dialog = qualityDialogBuilder.show()
                    }
                }
            }
            R.id.action_closed_captions_icon -> {
                if (viewModel.lecture != null) {
                    viewModel.analytics.trackEvent("Closed Captions clicked (action bar)", viewModel.lecture!!.title)
                    var options: Array<String?>? = null
                    val off = getString(R.string.off)
                    val none = getString(R.string.none)
                    var checked = -1
                    // Captions are read through asset!!, so a lecture without an asset throws
                    // here. Only the quality branch checks asset for null.
                    val captions = viewModel.lecture!!.asset!!.captions
                    if (captions != null) {
                        // One slot per caption plus a final "off" entry. For example, 3 captions
                        // give 4 options, with "off" at index 3.
                        options = arrayOfNulls(captions.size + 1)
                        var i = 0
                        for (caption in captions) {
                            val locale = caption.getLocale()
                            var displayLocale = Locale(locale)
                            // Locale strings like "en_US" are split into language and country. A
                            // string without an underscore is used whole as the language.
                            if (locale != null && locale.contains("_")) {
                                val localeParts = locale.split("_".toRegex()).toTypedArray()
                                if (localeParts.size > 1) {
                                    displayLocale = Locale(localeParts[0], localeParts[1])
                                }
                            }
                            options[i] = displayLocale.displayLanguage
                            if (!TextUtils.isEmpty(displayLocale.country)) {
                                options[i] += " (" + displayLocale.displayCountry + ")"
                            }
                            i++
                        }
                        // An empty caption list yields a single "none" option instead of "off".
                        if (i > 0) {
                            options[i] = off
                        } else {
                            options[i] = none
                        }
                    }
                    checked = viewModel.checkedItem(
                            viewModel.lecture!!.asset!!.captions)
                    // checkedItem uses -1 and -2 as values for which no dialog is shown.
                    if (checked != -1 && checked != -2) {
                        val captionListener = CaptionListener(this, options)
                        val captionDialogBuilder = AlertDialog.Builder(activity!!, R.style.Theme_Udemy_RadioButtonDialog)
                        captionDialogBuilder.setTitle(R.string.captions_dialog_title)
                        captionDialogBuilder.setSingleChoiceItems(options, checked, captionListener)
                        if (dialog != null) {
                            dialog!!.dismiss()
                            dialog = null
                        }
                        dialog = captionDialogBuilder.show()
                    }
                }
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onStart() {
        super.onStart()
        val state = lectureMediaManager.playbackState
        handlePlaybackState(state)
        // The shared player is attached to this view on every start, after the current state has
        // been applied.
        lectureMediaManager.attachPlayerView(playerView!!.getExoPlayerView(),
                subtitleLayout)
    }

    /**
     * Resumes playback if it is paused, and on PiP-capable devices updates the PiP action to
     * "pause". Preview lectures never set PiP params.
     */
    fun showControls() {
        if (videoController != null) {
            if (!videoController!!.isPlaying()) {
                videoController!!.togglePlayPause()
            }
            if (isPipSupported) {
                if (!viewModel.isPreview) {
                    setPipParams(videoController!!.context, true)
                }
            }
        }
    }

    /**
     * Mirror of showControls: pauses playback if it is playing and switches the PiP action to
     * "play".
     */
    fun hideControls() {
        if (videoController != null) {
            if (videoController!!.isPlaying()) {
                videoController!!.togglePlayPause()
            }
            if (isPipSupported) {
                if (!viewModel.isPreview) {
                    setPipParams(videoController!!.context, false)
                }
            }
        }
    }

    fun castingToDevice(uid: String, lectureTitle: String, deviceName: String) {
        if (isAdded) {
            // The check repeats the outer one. The cast text on the next line is set whenever the
            // fragment is added.
            if (isAdded) {
                val request = ImageRequest.Builder(context!!)
                        .data(courseThumbnailUrl)
                        .target(chromecastThumbnail!!)
                        .build()
                coil.Coil.enqueue(request)
                castContainer!!.visibility = View.VISIBLE
                videoController!!.visibility = View.GONE
                subtitleLayout!!.visibility = View.GONE
                actionBarHolder!!.hideMenuItems()
                actionBarHolder!!.hide()
            }
            chromecastText!!.text = getString(R.string.casting_lecture_to, lectureTitle, deviceName)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume. onStop relies on this flag to decide whether to finish the task
        // for PiP.
        isFullscreenFlag = false
        viewModel.onVisible(this)
    }

    override fun isMediaLecture(): Boolean {
        return true
    }

    override fun isVideoLecture(): Boolean {
        return true
    }

    override fun onNextClicked() {
        viewModel.onNextClicked()
    }

    override fun onPreviousClicked() {
        viewModel.onPreviousClicked()
    }

    override fun onPlayClicked() {
        viewModel.onPlayClicked()
    }

    override fun onPauseClicked() {
        viewModel.onPauseClicked()
    }

    override fun onPause() {
        super.onPause()
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    override fun onSeekClicked(fastForward: Boolean) {
        viewModel.onSeekClicked(fastForward)
    }

    override fun onReplayClicked() {
        viewModel.onReplayClicked()
    }

    /**
     * The system can call this before the fragment is attached or before onCreate has set
     * viewModel. The hint is recorded either way; both cases then return early, and only
     * becoming visible is passed on.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (fragmentManager == null) {
            return
        }
        if (!::viewModel.isInitialized) {
            return
        }

        if (isVisibleToUser) {
            viewModel.onVisible(this)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // While casting, the menu is hidden, except in preview, where it stays visible.
        if (castManager.isCasting() && !viewModel.isPreview) {
            actionBarHolder!!.hideMenuItems()
        } else {
            actionBarHolder!!.showMenuItems(this, viewModel.isPreview, lectureMediaManager.isPipModeEnabled())
        }
        val context = context
        if(context != null) {
            actionBarHolder!!.setPlaybackSpeedLabel(viewModel.mediaManager.getPlaybackSpeed().getLabel(context))
            actionBarHolder!!.setCaptionsEnabled(viewModel.areCaptionsEnabled())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("view model", viewModel)
    }

    /**
     * A saved view model is rebuilt through the constructor and then given its copied state,
     * instead of being used directly. Without saved state the fields come from the arguments set
     * in newInstance.
     */
    open fun initViewModel(savedInstanceState: Bundle?) {
        val restoredViewModel = savedInstanceState?.getParcelable<VideoLectureViewModel>("view model")
        if (restoredViewModel != null) {
            val viewModel = VideoLectureViewModel(restoredViewModel.lectureCompositeId, restoredViewModel.isPreview, restoredViewModel.isBackgrounded)
            viewModel.copyStateFrom(restoredViewModel)
            this.viewModel = viewModel
        } else {
            // lectureCompositeId set before onCreate takes priority over the argument.
            if (lectureCompositeId == null) {
                lectureCompositeId = arguments!!.getParcelable<LectureCompositeId>("lectureCompositeId")
            }
            val isBackgrounded = arguments!!.getBoolean("isBackgrounded")
            val isPreview = arguments!!.getBoolean("isPreview")
            viewModel = VideoLectureViewModel(lectureCompositeId!!, isPreview, isBackgrounded)
        }
    }

    @OnClick
    fun playerViewClicked() {
        //Don't toggle controls if we are casting
        if (castManager.getCurrentMedia() != null && (lectureCompositeId == null || lectureCompositeId!!.lectureId.equals(castManager.getCurrentMedia()!!.uniqueId))) {
            if (castManager.isCasting()) {
                return
            }
        }

        if (viewModel.overlayHelper.isShowing()) {
            return
        }

        // The action bar is hidden when the controls are about to hide, and shown otherwise. Timer
        // mode keeps the controls visible without toggling the bar.
        if (videoController!!.visibility == View.VISIBLE && !videoController!!.isInTimerMode) {
            actionBarHolder!!.hide()
        } else {
            showActionBar()
        }
        videoController!!.toggleControls()

        if (!videoController!!.isInTimerMode) {
            actionBarHolder!!.toggleVisibility()
        }

        actionBarHolder!!.setCaptionsEnabled(viewModel.areCaptionsEnabled())
    }

    /**
     * Only preview lectures reload on reconnect, and only when a player exists.
     */
    override fun onNetworkStateChanged(networkState: NetworkState) {
        if (viewModel.isPreview) {
            if (networkState is NetworkState.Online) {
                if (lectureMediaManager.getPlayer() == null) {
                    return
                }
                lectureMediaManager.reload(false)
            }
        }
    }

    /**
     * Builds the picture-in-picture actions in display order: rewind, then play or pause, then
     * fast forward. The control_type extras 1-4 must match the cases in the receiver registered in
     * onPictureInPictureModeChanged. Each PendingIntent uses its control_type as its request code,
     * so the four broadcasts stay distinct and do not replace one another.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun setPipParams(context: Context, isPlaying: Boolean) {
        val remoteActions = ArrayList<RemoteAction>()
        if (pipParams == null) {
            pipParams = PictureInPictureParams.Builder()
        }

        // rewind
        val rewindIntent = PendingIntent.getBroadcast(context, 1,
                Intent("media_control")
                        .putExtra("control_type", 1), 0)
        var icon = Icon.createWithResource(context, R.drawable.ic_rewind_24)
        remoteActions.add(RemoteAction(icon, context.getString(R.string.exo_controls_rewind_description),
                context.getString(R.string.exo_controls_rewind_description), rewindIntent))

        // pause/play
        if (isPlaying) {
            val pauseIntent = PendingIntent.getBroadcast(context, 3,
                    Intent("media_control")
                            .putExtra("control_type", 3), 0)
            icon = Icon.createWithResource(context, R.drawable.quantum_ic_pause_white_24)
            remoteActions.add(RemoteAction(icon, context.getString(R.string.pause),
                    context.getString(R.string.pause), pauseIntent))
        } else {
            val playIntent = PendingIntent.getBroadcast(context, 4,
                    Intent("media_control")
                            .putExtra("control_type", 4), 0)
            icon = Icon.createWithResource(context, R.drawable.quantum_ic_play_arrow_white_24)
            remoteActions.add(RemoteAction(icon, context.getString(R.string.play),
                    context.getString(R.string.play), playIntent))
        }

        // fast forward
        val ffwdIntent = PendingIntent.getBroadcast(context, 2,
                Intent("media_control")
                        .putExtra("control_type", 2), 0)
        icon = Icon.createWithResource(context, R.drawable.ic_forward_24)
        remoteActions.add(RemoteAction(icon, context.getString(R.string.exo_controls_fastforward_description),
                context.getString(R.string.exo_controls_fastforward_description), ffwdIntent))

        pipParams!!.setActions(remoteActions)
        (context as CourseTakingActivity).setPictureInPictureParams(pipParams!!.build())
    }

    fun clearKeepScreenOn() {
        val activity = activity ?: return
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        keepScreenOnFlag = java.lang.Boolean.FALSE
    }

    /**
     * Keeps the window's keep-screen-on flag in step with playback. keepScreenOnFlag avoids adding
     * or clearing the flag again when it is already in that state. pausedByUser holds the flag on
     * while the video is in the PAUSED state straight after COMPLETED.
     */
    fun handlePlaybackState(state: PlaybackState) {
        // the first pause after a completed playback only resets the flag
        if (pausedByUser == java.lang.Boolean.TRUE && state == PlaybackState.PAUSED) {
            pausedByUser = false
            return
        }
        if (state == PlaybackState.COMPLETED) {
            pausedByUser = true
        }
        val isVideoLoadedOrPlaying = state == PlaybackState.PLAYING
                || state == PlaybackState.BUFFERING
                || state == PlaybackState.PAUSED

        // PAUSED counts as loaded, so a paused video keeps the screen on. The exception is the
        // pause right after completion, while pausedByUser is still true. If the fragment has no
        // activity, nothing changes and keepScreenOnFlag stays as it was.
        if (isVideoLoadedOrPlaying && keepScreenOnFlag != true && pausedByUser != true) {
            val activity = activity ?: return
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            keepScreenOnFlag = java.lang.Boolean.TRUE
        } else if (!isVideoLoadedOrPlaying && (keepScreenOnFlag == null || keepScreenOnFlag!!)) {
            clearKeepScreenOn()
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        Timber.d("pip mode changed:: %s", isInPictureInPictureMode)
        lectureMediaManager.setPipMode(isInPictureInPictureMode)
        if (!isInPictureInPictureMode) {
            pipFlag = true
            Handlers.post(ControllerRunnable(videoController!!))
            subtitleLayout!!.visibility = View.VISIBLE
            actionBarHolder!!.showMenuItems(this, viewModel.isPreview, false)
            if (receiver != null) {
                activity!!.unregisterReceiver(receiver)
                receiver = null
            }
        } else {
            // Adds listener to listen for video controls
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    if (intent == null || "media_control" != intent.action) {
                        return
                    }
                    val controlType = intent.getIntExtra("control_type", 0)
                    // Types 1-4 match the request codes set in setPipParams. Any other value,
                    // including the default 0, is ignored.
                    when (controlType) {
                        2 -> // fast forward controls
                            videoController!!.ffwdClicked()
                        1 -> // rewind controls
                            videoController!!.rewClicked()
                        3 -> // pause options
                            hideControls()
                        4 -> // play options
                            showControls()
                    }
                }
            }
            activity!!.registerReceiver(receiver, IntentFilter("media_control"))
        }
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop():: pip mode enabled -> %s", lectureMediaManager.isPipModeEnabled())
        // With PiP supported, stopping while not fullscreen tears down PiP and finishes the whole
        // task. The listener-side cleanup runs first, while the activity reference is still valid.
        if (isPipSupported && isFullscreenFlag != java.lang.Boolean.TRUE) {
            onPictureInPictureModeChanged(false)
            activity!!.finishAndRemoveTask()
        }
        // A non-downloaded lecture with no network returns early here. The timer-mode reset and
        // keep-screen-on clearing below are skipped in that case.
        if (::viewModel.isInitialized) {
            if (viewModel.lecture != null
                    && !viewModel.lecture!!.isDownloaded()
                    && !NetworkUtils.isOnline()) {
                return
            }
        }

        // Leaving timer mode also notifies the coordinator, so its state matches the controller.
        if (videoController!!.isInTimerMode) {
            videoController!!.setTimerMode(false)
            courseTakingCoordinator.notifyStateChanged(false, true, false)
        }
        clearKeepScreenOn()
    }

    override fun onLectureViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onLectureViewCreated(view, savedInstanceState)
        // With accessibility on, the controls start toggled so they can be reached without a tap.
        if (AccessibilityUtils.isAccessibilityEnabled(view.context)) {
            videoController!!.toggleControls()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Tablets keep their system UI. On phones, landscape hides the system bars for immersive
        // playback, and portrait lays out behind them.
        if (DeviceUtils.isTablet()) {
            return
        }
        val isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isLandscape) {
            playerView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            playerView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        videoController!!.setFullScreenIcon(isLandscape)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun newInstance(
                courseThumbnailUrl: String?,
                lectureCompositeId: LectureCompositeId, isPreview: Boolean,
                isActivityBackgrounded: Boolean): VideoLectureFragment {
            val fragment = VideoLectureFragment()
            val args = Bundle()
            args.putParcelable("lectureCompositeId", lectureCompositeId)
            args.putBoolean("isBackgrounded", isActivityBackgrounded)
            // Stored with putSerializable but read back with getString. Both work because a String
            // is Serializable.
            args.putSerializable("course_thumbnail_url", courseThumbnailUrl)
            args.putBoolean("isPreview", isPreview)
            fragment.arguments = args
            return fragment
        }
    }
}
