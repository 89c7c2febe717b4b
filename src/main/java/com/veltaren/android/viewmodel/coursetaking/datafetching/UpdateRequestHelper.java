package com.veltaren.android.viewmodel.coursetaking.datafetching;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SendBookmarkJob;
import com.veltaren.android.viewmodel.IDataUpdate;

import javax.inject.Inject;

public class UpdateRequestHelper implements IDataUpdate {

    @Inject
    JobExecuter jobExecuter;

    public UpdateRequestHelper() {
        // Field injection runs at construction, so the application instance must already exist.
        UdemyApplication.instance.getComponent().inject(this);
    }

    @Override
    public void addBookmark(long courseId, long lectureId, String title, String text, long position) {
        jobExecuter.addJob(new SendBookmarkJob(lectureId, courseId, title, text, position));
    }
}
