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
    public FragmentCourseRatingBottomSheetBinding(Object _bindingComponent, View _root, ImageView closeButton, MaterialButton doThisLaterButton, LinearLayout contentLayout, LayoutRatingCommentsBinding commentsLayout, LayoutRatingCourseIssuesBinding issuesLayout, LayoutRatingStarPanelBinding starPanelLayout, MaterialButton nextSubmitButton, ProgressBar progressBar) {
        // The 3 passed up matches the three included panel bindings whose changes this binding
        // watches.
        super(_bindingComponent, _root, 3);
        this.closeButton = closeButton;
        this.doThisLaterButton = doThisLaterButton;
        this.contentLayout = contentLayout;
        this.commentsLayout = commentsLayout;
        this.issuesLayout = issuesLayout;
        this.starPanelLayout = starPanelLayout;
        this.nextSubmitButton = nextSubmitButton;
        this.progressBar = progressBar;
    }
}
