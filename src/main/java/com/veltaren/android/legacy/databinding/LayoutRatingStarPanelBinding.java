package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.veltaren.android.view.SimpleRatingBar;

/**
 * Binding for the star panel, exposing its rating bar, rating comment text and slider.
 */
public abstract class LayoutRatingStarPanelBinding extends ViewDataBinding {
    public final SimpleRatingBar ratingBar;
    public final TextView ratingComment;
    public final Slider ratingSlider;

    public LayoutRatingStarPanelBinding(Object _bindingComponent, View _root, SimpleRatingBar ratingBar, TextView ratingComment, Slider ratingSlider) {
        // Zero watched fields: this panel observes nothing of its own.
        super(_bindingComponent, _root, 0);
        this.ratingBar = ratingBar;
        this.ratingComment = ratingComment;
        this.ratingSlider = ratingSlider;
    }
}
