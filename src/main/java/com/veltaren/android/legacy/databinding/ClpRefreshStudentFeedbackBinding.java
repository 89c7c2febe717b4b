package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.commonui.view.SimpleRatingBar;
import com.veltaren.android.data.model.Review;

/**
 * Binding for a single review row; responseBinding is the nested binding for the reply shown under
 * the review.
 */
public abstract class ClpRefreshStudentFeedbackBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView dateText;
    public final TextView nameText;
    public final ClpRefreshStudentFeedbackResponseBinding responseBinding;
    public final SimpleRatingBar ratingBar;
    public Review mReview;

    public abstract void setReview(Review review);

    /**
     * The nested response binding is passed in ready-made, so this class never inflates it itself.
     */
    public ClpRefreshStudentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ClpRefreshStudentFeedbackResponseBinding responseBinding2, TextView dateText2, TextView nameText2, SimpleRatingBar ratingBar2, TextView bodyText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.responseBinding = responseBinding2;
        this.dateText = dateText2;
        this.nameText = nameText2;
        this.ratingBar = ratingBar2;
        this.bodyText = bodyText2;
    }
}
