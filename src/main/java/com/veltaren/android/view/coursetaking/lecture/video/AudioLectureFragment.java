package com.veltaren.android.view.coursetaking.lecture.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.veltaren.android.R;
import com.veltaren.android.util.SquareCropTransformation;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.legacy.databinding.FragmentAudioLectureBinding;
import com.veltaren.android.util.coursetaking.LectureActionBarHolder;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoView;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.NonVideoLectureViewModel;

import androidx.databinding.DataBindingUtil;

/**
 * Audio lecture built on the video fragment, so it keeps the player plumbing but shows a course
 * image rather than video.
 */
public class AudioLectureFragment extends VideoLectureFragment implements NonVideoView {
    @BindView(R.id.courseImg)
    public ImageView courseImg;

    public FragmentAudioLectureBinding binding;

    public NonVideoLectureViewModel viewModel;

    @Override
    public void bindViewModel() {
        binding.setViewModel(lectureViewModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs lectureCompositeId already set by super.onCreate; resume calls it in onResume, so
        // this must run before the fragment resumes.
        viewModel = new NonVideoLectureViewModel(lectureCompositeId, this);
        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_audio_lecture, container, false));
        // Binds the lecture view model, not the NonVideo one, so the layout reads from the
        // parent's model.
        binding.setViewModel(lectureViewModel);
        return binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // In fullscreen the action bar is toggled; otherwise this fragment takes it over and hides
        // its menu item.
        if (host.isFullscreen()) {
            actionBarHolder.toggleVisibility();
        } else {
            LectureActionBarHolder actionBarHolder = this.actionBarHolder;
            actionBarHolder.attachMenu(menu);
            actionBarHolder.menuItem.setVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.resume();
    }

    @Override
    public void onPositionChanged(long position) {
        // intentionally empty
    }

    @Override
    public String getTitle() {
        // Returning null leaves the title to whatever the host sets.
        return null;
    }

    @Override
    public void loadCourseImage(Course course, Lecture lecture) {
        // A detached fragment has no context to load into, so the image request is skipped.
        if (getActivity() != null) {
            coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(getContext());
            builder.data(course.getImage480x270());
            builder.transformations(new SquareCropTransformation());
            builder.target(courseImg);
            coil.Coil.enqueue(builder.build());
        }
    }
}
