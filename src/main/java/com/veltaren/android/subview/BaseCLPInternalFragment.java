package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.helper.LogHelper;
import com.veltaren.android.interfaces.EnrollContainerListener;
import com.veltaren.android.util.MultiWindowUtils;

import javax.inject.Inject;

/**
 * Base for internal course landing fragments: hides the enroll container and on tablets sizes the
 * see-all holder to the window mode.
 */
public abstract class BaseCLPInternalFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    public LinearLayout seeAllButtonHolder;
    public EnrollContainerView enrollContainerView;

    public EnrollContainerListener enrollListener;

    @Inject
    public UdemyApplication application;

    public View marginView;

    /**
     * True when the section fills the page after its see-all button was pressed.
     */
    protected boolean isSeeAllPressed;

    protected Button seeAllButton;

    protected String fragmentTag;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Injection must come first because the tablet check below reads the injected application.
        UdemyApplication.getInstance().getObjectGraph().inject(this);

        seeAllButtonHolder = (LinearLayout) v.findViewById(R.id.course_landing_see_all_button_holder);

        enrollContainerView = (EnrollContainerView) v.findViewById(R.id.enroll_container_view);
        if (enrollContainerView != null) {
            // Hidden by default; subclasses decide when to show it.
            enrollContainerView.setVisibility(View.GONE);
        }

        if (application.isTablet()) {
            // Margin view is looked up only on tablets; updateMarginView relies on the same tablet
            // check before using it.
            marginView = v.findViewById(R.id.margin_view);
            updateMarginView();
        }
        // The base fragment's viewCreated step runs last, with the common views in place.
        super.onViewCreated(v, savedInstanceState);
    }

    /**
     * Names the section, as the back stack and the analytics of the page know it.
     */
    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    /**
     * Shows the section's enrol area when the hosting screen fills it.
     */
    protected void injectEnrollContainer() {
        if (enrollContainerView != null && enrollListener != null) {
            enrollContainerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the display of the margin.
     */
    public final void updateMarginView() {
        if (application.isTablet() && seeAllButtonHolder != null) {
            if (seeAllButtonHolder.getVisibility() == View.VISIBLE && seeAllButtonHolder.getLayoutParams() != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) seeAllButtonHolder.getLayoutParams();
                // A non-BaseActivity host is passed as null.
                BaseActivity baseActivity = getActivity() instanceof BaseActivity? (BaseActivity) getActivity() : null;
                int multiWindowState = MultiWindowUtils.getMultiWindowState(baseActivity);
                // Multi-window state 1 stretches the holder full width and keeps the margin's
                // space as INVISIBLE; any other state wraps it and removes the margin with GONE.
                if (multiWindowState == 1) {
                    marginView.setVisibility(View.INVISIBLE);
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    marginView.setVisibility(View.GONE);
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                // Params are reapplied and parent relaid out so the width change takes effect at
                // once.
                seeAllButtonHolder.setLayoutParams(layoutParams);
                seeAllButtonHolder.requestLayout();
                if (seeAllButtonHolder.getParent() != null) {
                    seeAllButtonHolder.getParent()
                            .requestLayout();
                }
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement the listener only logs, leaving the listener null.
            enrollListener = (EnrollContainerListener) activity;
        } catch (ClassCastException e) {
            LogHelper.logError();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Window mode can change with configuration, so the margin is recomputed.
        updateMarginView();
    }
}
