package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.data.model.ReviewResponse;

/**
 * Binding for an instructor reply; backgroundView is passed in but not kept.
 */
public abstract class ClpRefreshStudentFeedbackResponseBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView dateText;
    public final TextView ownerText;
    public ReviewResponse mResponse;

    public abstract void setResponse(ReviewResponse reviewResponse);

    public ClpRefreshStudentFeedbackResponseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ownerText2, TextView dateText2, View backgroundView, TextView bodyText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerText = ownerText2;
        this.dateText = dateText2;
        this.bodyText = bodyText2;
    }
}
