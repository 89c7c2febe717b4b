package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.view.SimpleRatingBar;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Tablet rating summary. It shows the view model's observable rating as formatted text and as
 * stars.
 */
public class ClpStudentFeedbackRatingSummaryBindingSw600dpImpl extends ClpStudentFeedbackRatingSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the rating field, 0x2 is the view model, and 0x4 is full rebind.
     */
    private long mDirtyFlags = -1;

    /**
     * Instantiates a new Clp student feedback rating summary binding sw 600 dp.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ClpStudentFeedbackRatingSummaryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ClpStudentFeedbackRatingSummaryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[1]
                , (SimpleRatingBar) bindings[2]
                , (LinearLayout) bindings[0]
        );
        this.ratingText.setTag(null);
        this.ratingBar.setTag(null);
        this.summaryLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clpViewModel == variableId) {
            setViewModel((CLPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets view model.
     *
     * @param ViewModel the view model
     */
    @Override
    public void setViewModel(CLPViewModel ViewModel) {
        // The view model uses local id 1 here because id 0 is kept for its observable rating
        // field.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clpViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRating((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModel((CLPViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRating(ObservableFloat Rating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CLPViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelRatingGet = 0f;
        com.veltaren.android.viewmodel.clp.CLPViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableFloat viewModelRating = null;
        java.lang.String viewModelRatingStringFormattedRatinLR$string_formatted_rating = null;

        // Mask 0x7 covers every bit, so any change rebuilds both views. A missing view model or
        // rating displays 0.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.rating
                viewModelRating = viewModel.getRating();
            }
            // Always re-registered, so a rating object that has been swapped replaces the old
            // observer. A null rating removes it.
            updateRegistration(0, viewModelRating);

            if (viewModelRating != null) {
                // read viewModel.rating.get()
                viewModelRatingGet = viewModelRating.get();
            }
            // The float is boxed into the formatted rating resource. For example, 4.5 is formatted
            // by whatever pattern that resource holds.
            viewModelRatingStringFormattedRatinLR$string_formatted_rating = ratingText.getResources().getString(R.string.formatted_rating, Float.valueOf(viewModelRatingGet));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.ratingText, viewModelRatingStringFormattedRatinLR$string_formatted_rating);
            ratingBar.setRatingStar(viewModelRatingGet);
        }
    }
}
