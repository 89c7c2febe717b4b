package com.veltaren.android.view.coursetaking.lecture.nonvideo;

import android.view.Menu;

import com.veltaren.android.R;

public class PracticeTestLectureFragment extends QuizLectureFragment {
    /**
     * This adds hiding the more action on top of the quiz menu rules.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.toolbarDelegate.hideMoreAction();
    }

    @Override
    public String getActionLabel() {
        return getString(R.string.open_practice_test);
    }
}
