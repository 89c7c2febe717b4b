package com.veltaren.android.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.veltaren.android.R;
import com.veltaren.android.helper.LogHelper;
import com.veltaren.android.interfaces.EnrollContainerListener;

/**
 * Enroll area that inflates its content only when its context provides the listener.
 */
public class EnrollContainerView extends BaseRelativeLayout {

    public EnrollContainerListener listener;

    public EnrollContainerView(Context context) {
        super(context);
    }

    public EnrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnrollContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs from the base layout's constructor: the listener is resolved first, so the content is
     * inflated only for a context that provides it.
     */
    @Override
    protected void createView() {
        attachListener();
        inflateContent();
    }

    public void inflateContent() {
        if (listener != null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);

            View v = inflater.inflate(R.layout.course_landing_fragments_enroll_container_view, this, true);
            // The listener receives the inflated view; the second argument is always null here.
            listener.onEnrollContainerInflated(v, null);
        } else {
            // Without a listener nothing is inflated and the view hides itself.
            setVisibility(GONE);
        }
    }

    public void attachListener() {
        try {
            listener = (EnrollContainerListener) getContext();
        } catch (ClassCastException e) {
            LogHelper.logError();
        }
    }
}
