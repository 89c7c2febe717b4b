package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables for a note row; background is looked up by id and never bound.
 */
public abstract class ViewHolderNoteItemExperimentBinding extends ViewDataBinding {
    // views
    public final ImageView actionImage;
    public final ImageView background;
    public final ImageView iconImage;
    public final TextView labelView;
    public final TextView timeView;
    // variables
    protected String body;
    protected View.OnClickListener actionClickListener;
    protected View.OnClickListener clickListener;
    protected String label;
    protected String time;
    protected String title;
    /**
     * Body text view; its click also triggers clickListener in the Impl.
     */
    public final TextView bodyView;

    /**
     * Argument order differs from the field order; keep the Impl's bindings indices in step with
     * it.
     */
    protected ViewHolderNoteItemExperimentBinding(Object bindingComponent, View root, int localFieldCount,
                                                  ImageView background, ImageView actionImage, ImageView iconImage, TextView labelView,
                                                  TextView timeView,
                                                  TextView bodyView) {
        super(bindingComponent, root, localFieldCount);
        this.actionImage = actionImage;
        this.background = background;
        this.iconImage = iconImage;
        this.labelView = labelView;
        this.timeView = timeView;
        this.bodyView = bodyView;
    }
}
