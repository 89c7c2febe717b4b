package com.veltaren.android.view.coursetaking.lecture.errorstate;

import com.veltaren.android.R;
import com.veltaren.android.viewmodel.coursetaking.lecture.errorstate.NoConnectionViewModel;

public class NoConnectionLectureFragment extends BaseErrorStateLectureFragment {
    @Override
    public String getActionButtonText() {
        // The button offers to skip when a playable next lecture exists, and otherwise to retry.
        return this.errorViewModel.hasPlayableNextLecture() ? getString(R.string.skip_to_next_lecture) : getString(R.string.try_again);
    }

    @Override
    public String getErrorMessage() {
        return getString(R.string.unable_to_connect);
    }

    @Override
    public void initViewModel() {
        this.errorViewModel = new NoConnectionViewModel(this.compositeId, this);
        bindViewModel(this.errorViewModel);
    }
}
