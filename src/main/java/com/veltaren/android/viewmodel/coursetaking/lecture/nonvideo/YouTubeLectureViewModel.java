package com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo;

import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.view.coursetaking.lecture.nonvideo.NonVideoContract;

/**
 * YouTube lecture; the content is whatever the view currently displays, read through the view.
 */
public class YouTubeLectureViewModel extends NonVideoViewModel {

    public YouTubeLectureViewModel(LectureCompositeId lectureId, NonVideoContract.View view) {
        super(lectureId, view);
    }


    @Override
    public String getContent() {
        return ((NonVideoContract.View) view).getDisplayedContent();
    }
}
