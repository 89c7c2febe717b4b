package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.veltaren.android.R;

/**
 * Progress line view indicating the progress of a course
 */
public class ProgressLineView extends LinearLayout {
    private View progressBar;
    private View progressBarHolder;
    private View progressBarBackground;
    private Context context;

    public ProgressLineView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProgressLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public ProgressLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates into this view itself (attach true), so the lookups below search the inflated
     * children.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.linear_progress_view, this, true);
        progressBar = findViewById(R.id.courseCardProgressBar);
        progressBarBackground = findViewById(R.id.courseCardProgressBarBackground);
        progressBarHolder = findViewById(R.id.courseCardProgressBarHolder);
    }

    /**
     * Sets the progress bar color and background color
     *
     * @param color  color of the progress
     * @param color2 background color
     */
    public void setProgressColor(int color, int color2) {
        progressBar.setBackgroundColor(color);
        progressBarBackground.setBackgroundColor(color2);
        progressBarHolder.setBackgroundColor(color2);
    }

    /**
     * Sets the progress
     *
     * @param progress integer of the progress
     */
    public void setProgress(int progress) {
        // Width 0 lets the weight alone decide each child's horizontal share.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 100);
        lp.weight = progress;
        progressBar.setLayoutParams(lp);
        lp = new LinearLayout.LayoutParams(0, 100);
        lp.weight = 100 - progress;
        progressBarBackground.setLayoutParams(lp);
    }
}
