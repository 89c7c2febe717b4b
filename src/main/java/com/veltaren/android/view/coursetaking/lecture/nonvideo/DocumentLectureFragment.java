package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import com.veltaren.android.R;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.DocumentViewModel;

public class DocumentLectureFragment extends NonVideoLectureFragment {
    public DocumentViewModel documentViewModel;

    @Override
    public String getActionLabel() {
        return getString(R.string.open_document);
    }

    @Override
    public void initViewModels() {
        // documentViewModel must be injected before this runs, or nonVideoViewModel ends up null.
        this.nonVideoViewModel = this.documentViewModel;
        bindViewModel(this.nonVideoViewModel);
    }
}
