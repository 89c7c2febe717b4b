package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.R;

/**
 * Course issues panel binding with no variables or observed fields; it only locates views.
 */
public class LayoutRatingCourseIssuesBindingImpl extends LayoutRatingCourseIssuesBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_greeting, 1);
        sparseIntArray.put(R.id.button_panel, 2);
        sparseIntArray.put(R.id.button_easy, 3);
        sparseIntArray.put(R.id.button_hard, 4);
        sparseIntArray.put(R.id.rating_comment, 5);
        sparseIntArray.put(R.id.check_hard_to_see, 6);
        sparseIntArray.put(R.id.check_video_long, 7);
        sparseIntArray.put(R.id.check_content_unsupported, 8);
        sparseIntArray.put(R.id.check_desktop_needed, 9);
    }

    public LayoutRatingCourseIssuesBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: the root at 0 and nine id-mapped views at 1 to 9, with no includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutRatingCourseIssuesBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes the two buttons and four check boxes in its own parameter order,
        // not slot order.
        super(dataBindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[4], (CheckBox) bindings[8], (CheckBox) bindings[9], (CheckBox) bindings[6], (CheckBox) bindings[7]);
        // Type checks on views that have no field.
        LinearLayout buttonPanel = (LinearLayout) bindings[2];
        TextView ratingComment = (TextView) bindings[5];
        TextView textGreeting = (TextView) bindings[1];
        // Every bit set so the first pass sees the panel as dirty.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets the binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
