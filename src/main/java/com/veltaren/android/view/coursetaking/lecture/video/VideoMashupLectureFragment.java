package com.veltaren.android.view.coursetaking.lecture.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.veltaren.android.R;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.legacy.databinding.FragmentVideoMashupLectureBinding;
import com.veltaren.android.viewmodel.coursetaking.lecture.video.VideoMashupViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public class VideoMashupLectureFragment extends VideoLectureFragment implements MashupView {
    @BindView(R.id.presentationView)
    public ImageView presentationView;
    public Disposable subscription;
    public FragmentVideoMashupLectureBinding binding;
    public VideoMashupViewModel viewModel;

    @Override
    public void bindViewModel() {
        binding.setViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil
                .bind(inflater.inflate(R.layout.fragment_video_mashup_lecture,
                                          container, false));
        binding.setViewModel(viewModel);
        // Video events are delivered on the main thread, since MashupConsumer touches views;
        // unbounded request means no backpressure limit.
        subscription = videoEventSource.observe()
                                            .observeOn(RxSchedulers.main())
                                            .subscribe(new MashupConsumer(this), Functions.ON_ERROR_MISSING,
                                                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        return binding.getRoot();
    }

    /**
     * The subscription is created in onCreateView, so it is disposed here to match the view
     * lifetime.
     */
    public void onDestroyView() {
        super.onDestroyView();
        if(subscription != null) {
            subscription.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A paused page that is still visible keeps its view attached; only hidden pages detach.
        if (!isVisibleToUser()) {
            viewModel.detachView(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.mashupView = this;
        viewModel.onViewAttached();
    }

    @Override
    public void onStart() {
        super.onStart();
        // In a pager onStart runs for off-screen pages too, so only the visible page registers and
        // attaches.
        if (isVisibleToUser()) {
            lectureViewModel.registerCallbacks(this);
            viewModel.mashupView = this;
            viewModel.onViewAttached();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is recorded even before the fragment is added; attaching and detaching wait
        // until it is.
        super.setUserVisibleHint(isVisibleToUser);
        if (getFragmentManager() == null) {
            return;
        }

        // Until initViewModel has run, nothing is attached or detached.
        if (lectureViewModel == null) {
            return;
        }

        if (isVisibleToUser) {
            viewModel.mashupView = this;
            viewModel.onViewAttached();
        } else {
            viewModel.detachView(null);
        }
    }

    @Override
    public void initViewModel(Bundle savedInstanceState) {
        VideoMashupViewModel savedViewModel = null;
        if (savedInstanceState != null) {
            savedViewModel = savedInstanceState.getParcelable("view model");
        }

        // A restored model takes priority over the arguments, so the lecture id is read from
        // arguments only on a fresh start.
        if (savedViewModel != null) {
            viewModel = VideoMashupViewModel.restoreState(savedViewModel);
        } else {
            lectureCompositeId = getArguments().getParcelable("lectureCompositeId");
            boolean isPreview = getArguments().getBoolean("isPreview", false);
            viewModel = new VideoMashupViewModel(lectureCompositeId, isPreview);
        }
        // The mashup model also serves as the base lecture model, so both references stay the same
        // object.
        lectureViewModel = viewModel;
        super.viewModel = viewModel;
    }
}
