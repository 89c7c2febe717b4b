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

    public LayoutRatingCommentsBinding(Object obj, View view, EditText editText, SimpleRatingBar simpleRatingBar) {
        // Zero watched fields: this panel observes nothing of its own.
        super(obj, view, 0);
        this.commentBox = editText;
        this.ratingBar = simpleRatingBar;
    }
}
