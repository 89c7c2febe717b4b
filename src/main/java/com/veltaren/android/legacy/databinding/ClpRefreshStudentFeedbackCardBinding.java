package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.commonui.view.SimpleRatingBar;
import com.veltaren.android.view.clp.content.StudentFeedbackCardContentView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Binding for the feedback summary card. Each star level from five to one has its own rating bar
 * and progress bar, plus up to three nested review rows.
 */
public abstract class ClpRefreshStudentFeedbackCardBinding extends ViewDataBinding {
    public CLPViewModel mViewModel;
    public final TextView averageRatingText;
    public final SimpleRatingBar fiveStarBar;
    public final TextView fiveStarLabel;
    public final ProgressBar fiveStarProgress;
    public final SimpleRatingBar fourStarBar;
    public final TextView fourStarLabel;
    public final ProgressBar fourStarProgress;
    public final ClpRefreshStudentFeedbackBinding firstReviewBinding;
    public final SimpleRatingBar oneStarBar;
    public final ProgressBar oneStarProgress;
    public final ClpRefreshStudentFeedbackBinding secondReviewBinding;
    public final SimpleRatingBar threeStarBar;
    public final TextView threeStarLabel;
    public final ProgressBar threeStarProgress;
    public final ClpRefreshStudentFeedbackBinding thirdReviewBinding;
    public final SimpleRatingBar twoStarBar;
    public final TextView twoStarLabel;
    public final ProgressBar twoStarProgress;
    public final TextView totalReviewsText;
    public final StudentFeedbackCardContentView contentView;

    /**
     * Constructor arguments follow layout order, not field order. detailBarrier and
     * averageRatingLabel are dropped, and no one-star label is passed in.
     */
    public ClpRefreshStudentFeedbackCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier detailBarrier, TextView averageRatingLabel, TextView averageRatingText2, TextView totalReviewsText2, TextView fiveStarLabel2, TextView fourStarLabel2, TextView threeStarLabel2, TextView twoStarLabel2, SimpleRatingBar fiveStarBar, ProgressBar fiveStarProgress2, SimpleRatingBar fourStarBar, ProgressBar fourStarProgress2, SimpleRatingBar threeStarBar, ProgressBar threeStarProgress2, SimpleRatingBar twoStarBar, ProgressBar twoStarProgress2, SimpleRatingBar oneStarBar, ProgressBar oneStarProgress2, ClpRefreshStudentFeedbackBinding firstReview, ClpRefreshStudentFeedbackBinding secondReview, ClpRefreshStudentFeedbackBinding thirdReview, StudentFeedbackCardContentView contentView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageRatingText = averageRatingText2;
        this.totalReviewsText = totalReviewsText2;
        this.fiveStarLabel = fiveStarLabel2;
        this.fourStarLabel = fourStarLabel2;
        this.threeStarLabel = threeStarLabel2;
        this.twoStarLabel = twoStarLabel2;
        this.fiveStarBar = fiveStarBar;
        this.fiveStarProgress = fiveStarProgress2;
        this.fourStarBar = fourStarBar;
        this.fourStarProgress = fourStarProgress2;
        this.threeStarBar = threeStarBar;
        this.threeStarProgress = threeStarProgress2;
        this.twoStarBar = twoStarBar;
        this.twoStarProgress = twoStarProgress2;
        // The one-star row gets only a bar and a progress field; there is no oneStarLabel.
        this.oneStarBar = oneStarBar;
        this.oneStarProgress = oneStarProgress2;
        // The three review rows are reusable ClpRefreshStudentFeedbackBinding instances, filled in
        // separately.
        this.firstReviewBinding = firstReview;
        this.secondReviewBinding = secondReview;
        this.thirdReviewBinding = thirdReview;
        this.contentView = contentView2;
    }
}
