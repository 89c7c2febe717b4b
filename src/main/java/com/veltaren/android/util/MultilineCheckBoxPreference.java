package com.veltaren.android.util;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A checkbox preference whose title and summary wrap instead of being cut to one line.
 */
public class MultilineCheckBoxPreference extends CheckBoxPreference {

    public MultilineCheckBoxPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MultilineCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView(View view) {
      super.onBindView(view);
      makeTextMultiline(view);
    }

    /**
     * Walks the whole bound view tree, so every TextView inside it becomes multiline with no
     * ellipsis.
     */
    protected void makeTextMultiline(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                makeTextMultiline(group.getChildAt(i));
            }
        }
        else if (view instanceof TextView) {
            TextView textView = (TextView)view;
            textView.setSingleLine(false);
            textView.setEllipsize(null);
        }
    }
}
