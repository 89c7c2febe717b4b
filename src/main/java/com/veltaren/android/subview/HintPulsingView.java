package com.veltaren.android.subview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veltaren.android.R;
import com.veltaren.android.helper.AnimationCompleteListener;
import com.veltaren.android.util.SecurePreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a stack of circle views that pulse around a base view, each started with a growing delay.
 */
public class HintPulsingView extends RelativeLayout {
    Activity activity;
    AnimationCompleteListener animationCompleteListener;

    private List<CircleButton> circleButtons;
    /**
     * About 2.83; the ring layout is this factor times two of the base view's size in each axis.
     */
    final float circleScale = (float) (Math.sqrt(2) * 2f);
    final double radiusFactor = ((circleScale * 2f) - 1) / 2f;
    private boolean isBlocking;

    private int numPulses = 5;
    private int expandAmount = 50;  // overwritten from the dimension resource in setBaseCircleLayout
    private int pulseDelay = 666;

    public int getPulseDelay() {
        return pulseDelay;
    }

    public void setPulseDelay(int pulseDelay) {
        this.pulseDelay = pulseDelay;
    }

    public int getNumPulses() {
        return numPulses;
    }

    public void setNumPulses(int numPulses) {
        this.numPulses = numPulses;
    }

    public HintPulsingView(Context context) {
        super(context);
    }

    public HintPulsingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintPulsingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(Activity activity, View baseView) {
        this.activity = activity;
        // A 50 px wide view gives (int)(50 * 2.83) * 2 = 282 px wide.
        int baseSize = ((int) (baseView.getMeasuredWidth() * circleScale)) * 2;
        int baseHeightSize = ((int) (baseView.getMeasuredHeight() * circleScale)) * 2;
        setLayoutParams(new LinearLayout.LayoutParams(baseSize, baseHeightSize));
        // Blocking mode uses two pulses no matter what setNumPulses set.
        if (isBlocking) {
            this.numPulses = 2;
        }
        setBaseCircleLayout(baseView);
    }

    /**
     * Yields (0,0) when the view sits at x 0, is 1 px or smaller, or measuring throws; callers
     * treat a zero x as failure.
     */
    public Point getDesiredLocation(View baseView, View baseLayout) {
        try {
            int[] screenPosition = new int[2];
            baseView.getLocationOnScreen(screenPosition);
            if (screenPosition[0] != 0 && baseView.getMeasuredWidth() > 1 && baseView.getMeasuredHeight() > 1) {
                // Subtracts the layout's top in its window so y is relative to the layout rather
                // than the screen.
                int offset = getWindowTopOffset(baseLayout);
                return new Point(screenPosition[0], screenPosition[1] - offset);
            }
        } catch (Throwable e) {

        }
        return new Point(0, 0);
    }

    private int getWindowTopOffset(View baseLayout) {
        int[] location = {0, 0};
        baseLayout.getLocationInWindow(location);
        return location[1];
    }

    public Point getMiddleLeftLocation(View baseView, View baseLayout) {
        Point desiredPoint = getDesiredLocation(baseView, baseLayout);
        if (baseView != null) {
            desiredPoint.y += baseView.getHeight() / 2;
            desiredPoint.x -= baseView.getHeight();
        }
        return desiredPoint;
    }

    /**
     * Has the side effect of resetting this view's layout params to the ring size; returns {0,0}
     * under the same rules as getDesiredLocation.
     */
    public int[] getDesiredSize (View baseView) {
        int[] screenPosition = new int[2];
        baseView.getLocationInWindow(screenPosition);
        if (screenPosition[0] != 0 && baseView.getMeasuredWidth() > 1 && baseView.getMeasuredHeight() > 1) {
            int baseSize = ((int) (baseView.getMeasuredWidth() * circleScale)) * 2;
            int baseHeightSize = ((int) (baseView.getMeasuredHeight() * circleScale)) * 2;
            setLayoutParams(new LinearLayout.LayoutParams(baseSize, baseHeightSize));
            return new int[] {baseSize, baseHeightSize};
        }
        return new int[] {0, 0};
    }

    private void setBaseCircleLayout(View baseView) {
        circleButtons = new ArrayList<CircleButton>();
        // Replaces the default expand amount with the dimension resource before any circle is
        // built.
        expandAmount = (int) getResources().getDimension(R.dimen.circle_increase_amount);
        int lastWidth = baseView.getMeasuredWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (baseView.getMeasuredWidth() * circleScale * 2f), (int)(baseView.getMeasuredHeight() * circleScale * 2f));

        // Sets this preference every time circles are laid out, whether or not blocking.
        SecurePreferences.getInstance().putValue("showed nonblocking download feature", true);
        // Circle i starts after i * pulseDelay ms, e.g. 0, 666, 1332 with the default delay; only
        // the last one is final and triggers the listener.
        for (int i = 0; i < numPulses; i++) {
            addCircle(params, lastWidth, pulseDelay * i, baseView);
            if (circleButtons.size() >= i) {
                circleButtons.get(i).setAnimationCompleteListener(animationCompleteListener);
                if (i == numPulses -1) {
                    circleButtons.get(i).setFinal(true);
                } else {
                    circleButtons.get(i).setFinal(false);
                }
            }
        }
    }

    private void addCircle(RelativeLayout.LayoutParams params, int baseViewWidth, int delayOffset, View baseView) {
        CircleButton circleButton = null;
        if (isBlocking) {
            circleButton = new NonAnimatedCircle(activity);
        } else {
            circleButton = new CircleButton(activity);
        }

        circleButton.setLayoutParams(params);
        circleButton.setRadiusExpand(expandAmount);
        circleButton.setOuterRadius(expandAmount);
        circleButton.setIsBlocking(isBlocking);
        circleButton.setDelay(delayOffset);
        addView(circleButton);
        circleButton.showPressedRing();
        circleButton.setBaseView(baseView);

        circleButtons.add(circleButton);
    }

    /**
     * Also pushes the listener to circles already built, so it may be set before or after
     * initialize.
     */
    public void setAnimationLister(AnimationCompleteListener listener) {
        this.animationCompleteListener = listener;
        if (circleButtons != null && circleButtons.size() > 0) {
            for (int i = 0; i < circleButtons.size(); i++) {
                circleButtons.get(i).setAnimationCompleteListener(listener);
            }
        }
    }

    public void setIsBlockingView(boolean isBlocking) {
        this.isBlocking = isBlocking;
    }
}
