package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.view.SimpleRatingBar;

/**
 * Binding for the rating comments panel, exposing the comment box and its rating bar.
 */
public abstract class LayoutRatingCommentsBinding extends ViewDataBinding {
    public final EditText commentBox;
    public final SimpleRatingBar ratingBar;

    public LayoutRatingCommentsBinding(Object _bindingComponent, View _root, EditText commentBox, SimpleRatingBar ratingBar) {
        // Zero watched fields: this panel observes nothing of its own.
        super(_bindingComponent, _root, 0);
        this.commentBox = commentBox;
        this.ratingBar = ratingBar;
    }
}
