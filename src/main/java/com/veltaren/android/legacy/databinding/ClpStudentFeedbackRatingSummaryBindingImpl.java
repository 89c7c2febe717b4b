package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veltaren.android.R;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Binds the viewModel's rating to a single formatted text view; mDirtyFlags starts at all bits set
 * so the first executeBindings always writes the view.
 */
public class ClpStudentFeedbackRatingSummaryBindingImpl extends ClpStudentFeedbackRatingSummaryBinding  {

    /* flag mapping
        flag 0 (0x1L): viewModel.rating
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public ClpStudentFeedbackRatingSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ClpStudentFeedbackRatingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.ratingTextView.setTag(null);
        this.ratingSummaryLayout.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit; executeBindings tests 0x7, so that bit alone still forces a full
        // rebind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 25 is the id of the viewModel variable
        if (25 == variableId) {
            setViewModel((CLPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CLPViewModel ViewModel) {
        // Slot 1 observes the view model itself, so a change notification from it marks 0x2
        // through onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRating((ObservableFloat) object, fieldId);
            case 1 :
                return onChangeViewModel((CLPViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (a whole-object change) marks the rating dirty; any other field id is
     * ignored and reports no change.
     */
    private boolean onChangeViewModelRating(ObservableFloat ViewModelRating, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CLPViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelRating = 0f;
        String viewModelRatingRatingTextViewAndroidStringFormattedRatingViewModelRating = null;
        ObservableFloat viewModelRating1 = null;
        CLPViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the rating at 0f, so the text is then formatted from
                // zero.
                if (viewModel != null) {
                    // read viewModel.rating
                    viewModelRating1 = viewModel.rating;
                }
                // Registering null in slot 0 drops the listener on the previous rating object, so
                // a swapped-out view model stops triggering rebinds.
                updateRegistration(0, viewModelRating1);


                if (viewModelRating1 != null) {
                    // read viewModel.rating.get()
                    viewModelRating = viewModelRating1.get();
                }


                // read @string/formatted_rating with viewModelRating
                viewModelRatingRatingTextViewAndroidStringFormattedRatingViewModelRating = ratingTextView.getResources().getString(R.string.formatted_rating, viewModelRating);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.ratingTextView, viewModelRatingRatingTextViewAndroidStringFormattedRatingViewModelRating);
        }
    }
}
