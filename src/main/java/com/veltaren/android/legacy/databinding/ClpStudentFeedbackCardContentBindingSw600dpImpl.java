package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.legacy.BR;
import com.veltaren.android.legacy.R;
import com.veltaren.android.view.clp.content.StudentFeedbackCardContentView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Tablet feedback card. It hands one CLPViewModel to three included bindings: reviews, rating
 * summary and rating chart.
 */
public class ClpStudentFeedbackCardContentBindingSw600dpImpl extends ClpStudentFeedbackCardContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. Each include is attached to its parent container in slots 1 to 3 and bound
        // into slots 6, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"clp_student_feedback_reviews"}, new int[]{6}, new int[]{R.layout.clp_student_feedback_reviews});
        sIncludes.setIncludes(2, new String[]{"clp_student_feedback_rating_summary"}, new int[]{4}, new int[]{R.layout.clp_student_feedback_rating_summary});
        sIncludes.setIncludes(3, new String[]{"clp_student_feedback_rating_chart"}, new int[]{5}, new int[]{R.layout.clp_student_feedback_rating_chart});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1;
    private final android.widget.RelativeLayout mboundView0;

    private final com.veltaren.android.legacy.databinding.ClpStudentFeedbackReviewsBinding mboundView1;

    private final FrameLayout mboundView3;

    /**
     * Instantiates a new Clp student feedback card content binding sw 600 dp.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ClpStudentFeedbackCardContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ClpStudentFeedbackCardContentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ClpStudentFeedbackRatingChartBinding) bindings[5]
                , (ClpStudentFeedbackRatingSummaryBinding) bindings[4]
                , (FrameLayout) bindings[2]
                , (StudentFeedbackCardContentView) bindings[0]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.veltaren.android.legacy.databinding.ClpStudentFeedbackReviewsBinding) bindings[6];
        // The reviews include is not a field of the superclass, so it is held here and registered
        // as a contained binding to keep lifecycle and ownership with this parent.
        setContainedBinding(mboundView1);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingSummaryContainer.setTag(null);
        this.cardContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is full rebind. All three includes are invalidated as well, so they redraw
            // in full.
            mDirtyFlags = 0x8L;
        }
        ratingSummary.invalidateAll();
        ratingChart.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card has pending work while any child still does.
        if (ratingSummary.hasPendingBindings()) {
            return true;
        }
        if (ratingChart.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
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
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clpViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CLPViewModel) object, fieldId);
            case 1 :
                return onChangeRatingSummary((com.veltaren.android.legacy.databinding.ClpStudentFeedbackRatingSummaryBinding) object, fieldId);
            case 2 :
                return onChangeRatingChart((com.veltaren.android.legacy.databinding.ClpStudentFeedbackRatingChartBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CLPViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingSummary(com.veltaren.android.legacy.databinding.ClpStudentFeedbackRatingSummaryBinding RatingSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Child binding changes set bits 0x2 and 0x4, but executeBindings tests only 0x9,
                // so these changes trigger no rebind here beyond the request itself.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingChart(com.veltaren.android.legacy.databinding.ClpStudentFeedbackRatingChartBinding RatingChart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
        com.veltaren.android.viewmodel.clp.CLPViewModel viewModel = this.mViewModel;

        // 0x9 is view model (0x1) plus full rebind (0x8). The children receive the view model only
        // then, and a null view model is passed through unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView1.setViewModel(viewModel);
            ratingChart.setViewModel(viewModel);
            ratingSummary.setViewModel(viewModel);
        }
        // Every child runs on every pass. Each one checks its own dirty flags.
        executeBindingsOn(ratingSummary);
        executeBindingsOn(ratingChart);
        executeBindingsOn(mboundView1);
    }
}
