package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltaren.android.R;
import com.veltaren.android.view.SimpleRatingBar;

/**
 * Comments panel binding with no variables or observed fields; it only locates views.
 */
public class LayoutRatingCommentsBindingImpl extends LayoutRatingCommentsBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_question, 1);
        sparseIntArray.put(R.id.rating_bar, 2);
        sparseIntArray.put(R.id.comment_box, 3);
        sparseIntArray.put(R.id.rating_comment, 4);
    }

    public LayoutRatingCommentsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: the root at 0 and four id-mapped views at 1 to 4, with no includes.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private LayoutRatingCommentsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (EditText) bindings[3], (SimpleRatingBar) bindings[2]);
        // Type checks on views that have no field.
        TextView ratingComment = (TextView) bindings[4];
        TextView textQuestion = (TextView) bindings[1];
        // Every bit set so the first pass sees the panel as dirty before invalidateAll() narrows it.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
