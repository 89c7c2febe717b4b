package com.veltaren.android.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the course rating bottom sheet, exposing its buttons, progress bar and the three
 * included rating panels.
 */
public abstract class FragmentCourseRatingBottomSheetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView closeButton;
    public final MaterialButton doThisLaterButton;
    public final LinearLayout contentLayout;
    public final LayoutRatingCommentsBinding commentsLayout;
    public final LayoutRatingCourseIssuesBinding issuesLayout;
    public final LayoutRatingStarPanelBinding starPanelLayout;
    public final MaterialButton nextSubmitButton;
    public final ProgressBar progressBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive already located and cast by the generated subclass; this constructor only
     * stores them.
     */
    public FragmentCourseRatingBottomSheetBinding(Object obj, View view, ImageView imageView, MaterialButton materialButton, LinearLayout linearLayout, LayoutRatingCommentsBinding layoutRatingCommentsBinding, LayoutRatingCourseIssuesBinding layoutRatingCourseIssuesBinding, LayoutRatingStarPanelBinding layoutRatingStarPanelBinding, MaterialButton materialButton2, ProgressBar progressBar) {
        // The 3 passed up matches the three included panel bindings whose changes this binding
        // watches.
        super(obj, view, 3);
        this.closeButton = imageView;
        this.doThisLaterButton = materialButton;
        this.contentLayout = linearLayout;
        this.commentsLayout = layoutRatingCommentsBinding;
        this.issuesLayout = layoutRatingCourseIssuesBinding;
        this.starPanelLayout = layoutRatingStarPanelBinding;
        this.nextSubmitButton = materialButton2;
        this.progressBar = progressBar;
    }
}
