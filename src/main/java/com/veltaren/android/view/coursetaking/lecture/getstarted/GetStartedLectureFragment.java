package com.veltaren.android.view.coursetaking.lecture.getstarted;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.helper.ExoplayerManager;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.FragmentGetStartedBinding;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment;
import com.veltaren.android.viewmodel.coursetaking.lecture.getstarted.GetStartedViewModel;

import javax.inject.Inject;

/**
 * First screen of a course before any lecture is opened: shows the course image and stops any
 * player left over from an earlier lecture.
 */
public class GetStartedLectureFragment extends BaseLectureFragment implements GetStartedContract.View {

    private LectureCompositeId lectureCompositeId;

    GetStartedViewModel viewModel;
    FragmentGetStartedBinding binding;

    @BindView(R.id.courseImg)
    ImageView courseImg;

    @Inject
    ExoplayerManager exoplayerManager;

    /**
     * The id travels in the arguments bundle so the system can recreate the fragment after a
     * process restart.
     */
    public static GetStartedLectureFragment newInstance(LectureCompositeId lectureCompositeId) {
        GetStartedLectureFragment fragment = new GetStartedLectureFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("lectureCompositeId", lectureCompositeId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are injected before anything else, because the player manager is used a few lines
        // below.
        Injector.getAppInjector().inject(this);
        // A saved state takes priority over the arguments, since it holds the id written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            lectureCompositeId = (LectureCompositeId) savedInstanceState.getParcelable("lectureCompositeId");
        } else {
            lectureCompositeId = (LectureCompositeId) getArguments().getParcelable("lectureCompositeId");
        }
        // Playback from a previous lecture is stopped and the manager reset, so no audio keeps
        // playing behind this screen.
        exoplayerManager.releasePlayer();
        exoplayerManager.resetForNewLecture();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_started, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is created here and not in onCreate, because it needs the id that
        // onCreate has read.
        viewModel = new GetStartedViewModel(lectureCompositeId);
        registerViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached on every resume, so showCourse can call back while the fragment is
        // visible.
        viewModel.attachView(this);
        binding.setViewModel(viewModel);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menuHelper.prepareMenu();
    }

    @Override
    public void showCourse(Course course) {
        // Skipped once the fragment is detached: with no activity, the image load would have
        // nothing to bind to.
        if (getActivity() != null) {
            Glide.with(this)
                .load(course.getImage480x270())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(courseImg);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same key that onCreate reads back, so the lecture survives recreation.
        savedInstanceState.putParcelable("lectureCompositeId", lectureCompositeId);
    }
}
