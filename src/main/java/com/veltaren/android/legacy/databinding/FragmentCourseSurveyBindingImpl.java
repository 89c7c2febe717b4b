package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.extensions.ObservableString;
import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.viewmodel.SurveyViewModel;

/**
 * Binds the survey question text from a SurveyViewModel, watching the view model and its
 * ObservableString.
 */
public class FragmentCourseSurveyBindingImpl extends FragmentCourseSurveyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.survey, 2);
        sViewsWithIds.put(R.id.answer_container, 3);
    }

    public FragmentCourseSurveyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCourseSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the view model, 1 for its question text.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is invalidateAll; the 0x7 mask below covers it along with both data bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SurveyViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    private boolean onChangeViewModel(SurveyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the question text, so this runs when that text changes.
     */
    private boolean onChangeViewModelAnswer(ObservableString ViewModelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SurveyViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((ObservableString) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltaren.android.viewmodel.SurveyViewModel viewModel = this.viewModel;
        java.lang.String viewModelQuestionTextAnswerStringValue = null;
        com.veltaren.android.extensions.ObservableString viewModelQuestionText = null;

        // Any of the three bits re-reads the whole chain, because a new view model can bring a
        // different text object.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionText
                    viewModelQuestionText = viewModel.getQuestionText();
                }
                // Re-registering slot 1 moves the watch to the current text object, or drops it
                // when that object is null.
                updateRegistration(1, viewModelQuestionText);

            if (viewModelQuestionText != null) {
                // read viewModel.questionText.stringValue
                viewModelQuestionTextAnswerStringValue = viewModelQuestionText.getStringValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or text leaves the question view with null text.
            TextViewBindingAdapter.setText(this.titleView, viewModelQuestionTextAnswerStringValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.questionText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
