package com.veltaren.android.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.veltaren.android.R;

public class FragmentCourseRatingBottomSheetBindingImpl extends FragmentCourseRatingBottomSheetBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Nine slots: the root, the content layout at 1, three includes at 2 to 4, and four
        // id-mapped views at 5 to 8.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = layouts;
        // The three panels are included inside slot 1, the content layout, at slots 2, 3 and 4, in
        // the same order as their layouts.
        layouts.setIncludes(1, new String[]{"layout_rating_star_panel", "layout_rating_course_issues", "layout_rating_comments"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_rating_star_panel, R.layout.layout_rating_course_issues, R.layout.layout_rating_comments});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.closeButton, 5);
        sparseIntArray.put(R.id.progess, 6);
        sparseIntArray.put(R.id.next_submit_button, 7);
        sparseIntArray.put(R.id.do_this_later, 8);
    }

    public FragmentCourseRatingBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Maps the view tree once into nine slots, which the private constructor then casts into
        // fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewsWithIds));
    }

    // Takes the views mapped once by the public constructor.
    private FragmentCourseRatingBottomSheetBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[5], (MaterialButton) bindings[8], (LinearLayout) bindings[1], (LayoutRatingCommentsBinding) bindings[4], (LayoutRatingCourseIssuesBinding) bindings[3], (LayoutRatingStarPanelBinding) bindings[2], (MaterialButton) bindings[7], (ProgressBar) bindings[6]);
        // All bits set so the first check treats every part as dirty.
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        LayoutRatingCommentsBinding layoutRatingCommentsBinding = this.commentsLayout;
        if (layoutRatingCommentsBinding != null) {
            // Each included binding gets this binding as its container so its changes reach here;
            // the null checks cover a layout variant lacking the include.
            setContainedBinding(layoutRatingCommentsBinding);
        }
        LayoutRatingCourseIssuesBinding layoutRatingCourseIssuesBinding = this.issuesLayout;
        if (layoutRatingCourseIssuesBinding != null) {
            setContainedBinding(layoutRatingCourseIssuesBinding);
        }
        LayoutRatingStarPanelBinding layoutRatingStarPanelBinding = this.starPanelLayout;
        if (layoutRatingStarPanelBinding != null) {
            setContainedBinding(layoutRatingStarPanelBinding);
        }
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
        executeBindingsOn(this.starPanelLayout);
        executeBindingsOn(this.issuesLayout);
        executeBindingsOn(this.commentsLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.starPanelLayout.hasPendingBindings() || this.issuesLayout.hasPendingBindings() || this.commentsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.starPanelLayout.invalidateAll();
        this.issuesLayout.invalidateAll();
        this.commentsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                LayoutRatingStarPanelBinding binding = (LayoutRatingStarPanelBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            LayoutRatingCommentsBinding binding2 = (LayoutRatingCommentsBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        LayoutRatingCourseIssuesBinding binding3 = (LayoutRatingCourseIssuesBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
