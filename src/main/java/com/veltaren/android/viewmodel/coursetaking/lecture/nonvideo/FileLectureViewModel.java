package com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo;

import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;

/**
 * File lecture; the content is whatever the view currently displays.
 */
public class FileLectureViewModel extends NonVideoViewModel {

    public FileLectureViewModel(LectureCompositeId lectureId, NonVideoContract.View view) {
        super(lectureId, view);
    }

    @Override
    public String getContent() {
        return ((NonVideoContract.View) view).getDisplayedContent();
    }
}
