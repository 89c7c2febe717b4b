package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import android.view.Menu;

import com.veltaren.android.R;
import com.veltaren.android.viewmodel.coursetaking.lecture.nonvideo.QuizViewModel;

public class QuizLectureFragment extends NonVideoLectureFragment {
    public QuizViewModel quizViewModel;

    /**
     * Quizzes offer neither the download action nor the more action.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.toolbarDelegate.hideDownloadAction();
        this.toolbarDelegate.hideMoreAction();
    }

    @Override
    public String getActionLabel() {
        return getString(R.string.open_quiz);
    }

    @Override
    public void initViewModels() {
        // quizViewModel must be injected before this assignment.
        this.nonVideoViewModel = this.quizViewModel;
        bindViewModel(this.nonVideoViewModel);
    }
}
