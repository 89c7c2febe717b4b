package com.veltaren.android.legacy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltaren.android.subview.TopAlignedCompoundDrawableTextView;
import com.veltaren.android.viewmodel.clp.CLPViewModel;

/**
 * Binding for the list of what a course includes. Each entry is a
 * TopAlignedCompoundDrawableTextView.
 */
public abstract class ViewClpRefreshCourseIncludesBinding extends ViewDataBinding {
    public final TopAlignedCompoundDrawableTextView articlesText;
    public final TopAlignedCompoundDrawableTextView captionsText;
    public final TopAlignedCompoundDrawableTextView certificateText;
    public final TopAlignedCompoundDrawableTextView durationText;
    public final TopAlignedCompoundDrawableTextView languageText;
    public final TopAlignedCompoundDrawableTextView lectureCountText;
    public final TopAlignedCompoundDrawableTextView resourcesText;
    public CLPViewModel mViewModel;

    /**
     * The field names do not follow the argument names: every field takes the argument one
     * position later. For example, lectureCountText takes articlesCount and durationText takes
     * captionsCount. articlesCaptionsText and languagesText are dropped.
     */
    public ViewClpRefreshCourseIncludesBinding(Object _bindingComponent, View _root, int _localFieldCount, TopAlignedCompoundDrawableTextView articlesCaptionsText, TopAlignedCompoundDrawableTextView articlesCount, TopAlignedCompoundDrawableTextView captionsCount, TopAlignedCompoundDrawableTextView durationText2, TopAlignedCompoundDrawableTextView languageText2, TopAlignedCompoundDrawableTextView languagesText, TopAlignedCompoundDrawableTextView resourcesText2, TopAlignedCompoundDrawableTextView resourcesCount, TopAlignedCompoundDrawableTextView certificateText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lectureCountText = articlesCount;
        this.durationText = captionsCount;
        this.languageText = durationText2;
        this.captionsText = languageText2;
        this.resourcesText = resourcesText2;
        this.articlesText = resourcesCount;
        this.certificateText = certificateText2;
    }
}
