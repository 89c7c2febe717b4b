package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.InstructorAnalytics;

import javax.inject.Inject;

/**
 * One share target on an instructor's page.
 */
public class InstructorShareSingleItemView extends LinearLayout {

    @Inject UdemyApplication application;

    @Inject InstructorAnalytics instructorAnalytics;

    /**
     * Each constructor injects, so views made in code and views inflated from XML both get their
     * fields. The application's object graph must exist before either runs.
     */
    public InstructorShareSingleItemView(Context context) {
        super(context);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    public InstructorShareSingleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }
}
