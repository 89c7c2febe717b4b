package com.veltaren.android.view.coursetaking.lecture.errorstate;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.veltaren.android.R;
import com.bumptech.glide.Glide;
import com.veltaren.android.dao.model.Course;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.di.Injector;
import com.veltaren.android.util.ScreenUtils;
import com.veltaren.android.legacy.databinding.FragmentErrorStateBinding;
import com.veltaren.android.video.LectureMediaManager;
import com.veltaren.android.view.coursetaking.lecture.BaseLectureFragment;
import com.veltaren.android.viewmodel.coursetaking.lecture.errorstate.ErrorStateViewModel;

/**
 * Shows a lecture that cannot play. Subclasses choose the message and action text and create
 * errorViewModel in initViewModel.
 */
public abstract class BaseErrorStateLectureFragment extends BaseLectureFragment implements ErrorStateContract.View {

    @BindView(R.id.courseImg)
    public ImageView courseImg;
    public LectureCompositeId compositeId;
    public FragmentErrorStateBinding binding;
    public ErrorStateViewModel errorViewModel;

    public LectureMediaManager mediaManager;

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Tablets keep their layout. On phones, landscape switches to the
        // tablet-style layout.
        if (ScreenUtils.isTablet()) {
            return;
        }
        this.errorViewModel.isTabletLayout.set(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Injector.getAppInjector().inject(this);
        // A saved state wins over the arguments, so the id survives recreation. The arguments must
        // contain it on first creation.
        if (bundle != null) {
            this.compositeId = (LectureCompositeId) bundle.getParcelable("lectureCompositeId");
        } else {
            this.compositeId = (LectureCompositeId) getArguments().getParcelable("lectureCompositeId");
        }
        // Stops any playing media before the error screen takes over.
        this.mediaManager.stop();
        // This must come after compositeId is set, because the view models are built from it.
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentErrorStateBinding fragmentErrorStateBinding = (FragmentErrorStateBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_error_state, viewGroup, false);
        this.binding = fragmentErrorStateBinding;
        // errorViewModel must already exist here, and onCreate guarantees this.
        fragmentErrorStateBinding.setViewModel(this.errorViewModel);
        return this.binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.toolbarDelegate.hideDownloadAction();
        this.toolbarDelegate.hideMoreAction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is reloaded on every resume, then rebound so the binding picks up the new
        // values.
        this.errorViewModel.loadErrorState(this);
        this.binding.setViewModel(this.errorViewModel);
        this.binding.actionButton.setText(getActionButtonText());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("lectureCompositeId", this.compositeId);
    }

    @Override
    public boolean isMoreMenuEnabled() {
        return false;
    }

    @Override
    public boolean isDownloadMenuEnabled() {
        return false;
    }

    public abstract void initViewModel();

    /**
     * The label of the error's action button.
     */
    public abstract String getActionButtonText();

    @Override
    public String getActionLabel() {
        return getActionButtonText();
    }

    /**
     * The error's title: the lecture's title once it is loaded.
     */
    @Override
    public String getErrorTitle() {
        Lecture lecture = this.errorViewModel != null ? this.errorViewModel.getLecture() : null;
        return lecture != null ? lecture.getTitle() : null;
    }

    /**
     * Shows the course's image behind the error; skipped while detached or without a course.
     */
    @Override
    public void showCourse(Course course, Lecture lecture) {
        if (getActivity() == null || course == null || this.courseImg == null) {
            return;
        }
        Glide.with(getActivity()).load(course.getImage480x270()).into(this.courseImg);
    }

    @Override
    public void showError(Course course, Lecture lecture) {
        showCourse(course, lecture);
    }
}
