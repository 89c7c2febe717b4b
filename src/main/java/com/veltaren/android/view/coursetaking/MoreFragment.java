package com.veltaren.android.view.coursetaking;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.veltaren.android.AppPreferences;
import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.activity.coursetaking.AboutCourseActivity;
import com.veltaren.android.activity.coursetaking.DiscussionActivity;
import com.veltaren.android.analytics.CourseAnalytics;
import com.veltaren.android.coursetaking.CourseTakingNavigator;
import com.veltaren.android.activity.coursetaking.AnnouncementsActivity;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.di.Injector;
import com.veltaren.android.event.coursetaking.CollapseCourseCaretEvent;
import com.veltaren.android.event.coursetaking.OpenBookmarkBottomSheet;
import com.veltaren.android.experiments.Experiments;
import com.veltaren.android.helper.SharingHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.FragmentMoreBinding;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Connectivity;
import com.veltaren.android.util.NetworkStatus;
import com.veltaren.android.viewmodel.coursetaking.more.AboutInfoItemViewModel;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Course-taking "More" tab. The course and lecture ids come from the arguments on first creation
 * and from saved state after recreation.
 */
public class MoreFragment extends BaseViewModelFragment implements MoreContract.View
{
    private static final String COURSE_ID = "course_id";
    private static final String LECTURE_ID = "lectureId";
    @BindView(R.id.qaTxt) TextView qaTextView;
    @BindView(R.id.favoriteTxt) TextView favoriteTextView;
    @BindView(R.id.archiveTxt) TextView archiveTextView;
    @Inject SharingHelper sharingHelper;
    @Inject CourseAnalytics courseAnalytics;
    @Inject EventBus eventBus;
    @Inject CourseTakingNavigator courseTakingNavigator;
    @Inject AppPreferences appPreferences;
    private long courseId;
    private long lectureId;
    private AboutInfoItemViewModel aboutInfoViewModel;
    private FragmentMoreBinding binding;
    private Disposable connectivitySubscription;

    /**
     * Use this instead of the constructor. onCreate reads the ids back from these arguments, so a
     * fragment built without them reads 0 for both.
     */
    public static MoreFragment newInstance(long courseId, long lectureId)
    {
        MoreFragment moreFragment = new MoreFragment();
        Bundle args = new Bundle();
        args.putLong(COURSE_ID, courseId);
        args.putLong(LECTURE_ID, lectureId);
        moreFragment.setArguments(args);
        return moreFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must run before super-class or view code touches the @Inject fields.
        Injector.getAppInjector().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Injector.getAppInjector().inject(this);

        // Saved state takes priority over the arguments. Both are written under the same keys, so
        // the ids survive process recreation.
        if (savedInstanceState != null) {
            courseId = savedInstanceState.getLong(COURSE_ID);
            lectureId = savedInstanceState.getLong(LECTURE_ID);
        }
        else {
            courseId = getArguments().getLong(COURSE_ID);
            lectureId = getArguments().getLong(LECTURE_ID);
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false);
        // Exactly one of the two layouts stays visible, chosen by the current experiment set when
        // the view is created.
        if (Experiments.getCurrentExperimentSet().isMoreExperimentEnabled()) {
            binding.standardLayout.setVisibility(android.view.View.GONE);
        }
        else {
            binding.experimentLayout.setVisibility(android.view.View.GONE);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The view model is rebuilt on every new view and keyed only by the course id.
        aboutInfoViewModel = new AboutInfoItemViewModel(courseId);
        registerViewModel(aboutInfoViewModel);
        // Sets the banner from the current status first, because the subscription below only
        // reports later changes.
        setNetworkBannerVisible(NetworkStatus.isConnected());
        // Delivers connectivity changes on the UI scheduler, since the handler touches views.
        connectivitySubscription = NetworkStatus.getConnectivityEvents()
                .observeOn(RxSchedulers.getUiScheduler())
                .subscribe(this::handleConnectivity);
    }

    private void handleConnectivity(Connectivity connectivity) throws Exception {
        setNetworkBannerVisible(connectivity.isConnected());
    }

    // Online: removed from the layout; offline: shown.
    private void setNetworkBannerVisible(boolean networkAvailable) {
        binding.networkBanner.setVisibility(networkAvailable ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Rebinding on each resume reattaches this fragment to the view model created in
        // onViewCreated.
        binding.setViewModel(aboutInfoViewModel);
        aboutInfoViewModel.bindView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putLong(COURSE_ID, courseId);
        outState.putLong(LECTURE_ID, lectureId);
    }

    @Override
    public void onDestroyView()
    {
        // Releases the sharing helper before the super-class tears down the view.
        sharingHelper.release();
        connectivitySubscription.dispose();
        super.onDestroyView();
    }

    @Override
    public void showCourse(Course course)
    {
        binding.setViewModel(aboutInfoViewModel);
    }

    @Override
    public void openAboutCourse()
    {
        startActivity(AboutCourseActivity.withCourseId(new Intent(getActivity(), AboutCourseActivity.class), courseId));
    }

    @Override
    public void shareProgress()
    {
        // Skips sharing when the fragment is detached, because the share call needs an activity.
        if(getActivity() != null)
        {
            sharingHelper.share(getActivity(),
                    SharingHelper.SharingOptions.PROGRESS_SHARE,
                    aboutInfoViewModel.getCourse());
        }
    }

    @Override
    public void openCourseNotes()
    {
        if(getActivity() != null)
        {
            courseTakingNavigator.openNotes(-1L);
        }
    }

    @Override
    public void showBookmarkSheet()
    {
        if(getActivity() != null)
        {
            // Posts the request on the bus. The fragment itself does not open the sheet.
            eventBus.post(new OpenBookmarkBottomSheet());
        }
    }

    @Override
    public void openDiscussion()
    {
        // The discussion open is tracked before the activity starts.
        courseAnalytics.trackDiscussionsOpened(courseId);
        startActivity(DiscussionActivity.withCourseId(new Intent(getActivity(), DiscussionActivity.class), Long.valueOf(courseId)));
    }

    @Override
    public void openCourseHome() {
        courseTakingNavigator.showCourseHome();
    }

    @Override
    public void openAnnouncements() {
        // requireContext() throws if the fragment is not attached.
        AnnouncementsActivity.start(requireContext(), courseId);
    }

    @Override
    public void confirmUnenroll()
    {
        // Only the OK button triggers unenrollment. Cancel passes a null listener, so it just
        // dismisses the dialog.
        AlertUtils.showConfirmationDialog(getActivity(),
                R.string.unenroll_dialog_title,
                R.string.unenroll_dialog_body,
                R.string.ok,
                this::onUnenrollConfirmed,
                R.string.cancel,
                null);
    }

    private void onUnenrollConfirmed(DialogInterface dialogInterface, int i)
    {
        // The unenroll request is issued first, then collapse of the course caret is posted.
        aboutInfoViewModel.unenrollCourse();
        eventBus.post(new CollapseCourseCaretEvent());
    }
}
