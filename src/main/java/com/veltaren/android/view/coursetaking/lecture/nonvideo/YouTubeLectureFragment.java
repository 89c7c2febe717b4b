package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import android.content.Intent;

import com.veltaren.android.R;
import com.veltaren.android.data.extensions.DataExtensions;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.YouTubeLectureViewModel;
import com.veltaren.android.worker.MarkLectureCompleteWorker;

public class YouTubeLectureFragment extends NonVideoLectureFragment {
    public YouTubeLectureViewModel youTubeViewModel;
    public JobExecuter jobExecuter;

    @Override
    public String getActionLabel() {
        return getString(R.string.open_in_youtube);
    }

    @Override
    public void initViewModels() {
        // youTubeViewModel must be injected before this, or nonVideoViewModel is null.
        this.nonVideoViewModel = this.youTubeViewModel;
        bindViewModel(this.nonVideoViewModel);
    }

    @Override
    public void openLectureContainer(long lectureId) {
        Lecture lecture = this.nonVideoViewModel.lecture;
        // The lecture is marked complete as soon as it is handed to an external viewer, with no
        // check that it was watched.
        MarkLectureCompleteWorker.Companion.markLectureComplete(lecture, true);
        // The lecture's asset must exist. A VIEW intent lets any app that handles the URI open it.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, DataExtensions.getAsset(lecture).getYouTubeVideoUrl()));
    }
}
