package com.veltaren.android.view.coursetaking.lecture.errorstate;

import android.os.Bundle;

import com.veltaren.android.R;
import com.veltaren.android.di.Injector;
import com.veltaren.android.viewmodel.coursetaking.lecture.errorstate.NonSupportedLectureViewModel;

/**
 * Shows an error for lecture types the app cannot play, with a skip action.
 */
public class NonSupportedLectureFragment extends BaseErrorStateLectureFragment {
    @Override
    public String getActionButtonText() {
        return getString(R.string.skip_to_next_lecture);
    }

    @Override
    public String getErrorMessage() {
        return getString(R.string.non_supported_error_message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Injects again for fields of this subclass. Because initViewModel already ran in the
        // superclass onCreate, it must not depend on them.
        Injector.getAppInjector().inject(this);
    }

    @Override
    public void initViewModel() {
        this.errorViewModel = new NonSupportedLectureViewModel(this.compositeId, this);
        bindViewModel(this.errorViewModel);
    }
}
