package com.veltaren.android.subview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veltaren.android.R;
import com.veltaren.android.helper.AnimationCompleteListener;
import com.veltaren.android.util.Utils;

import org.apache.commons.lang3.StringUtils;

/**
 * Places a pulsing hint ring over a base view inside a RelativeLayout and fades the whole overlay
 * out once the final pulse reports completion.
 */
public class HintPulsingOverlay {
    View overlayView;
    private HintPulsingView pulsingView;
    /**
     * Fired by the circle marked final, so the overlay fades only after the last pulse rather than
     * the first.
     */
    AnimationCompleteListener animationListener = new AnimationCompleteListener() {
        @Override
        public void animationFinished() {
            fadeOutOverlay();
        }
    };
    Activity activity;

    public HintPulsingOverlay(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the added overlay, or null when either view is null or the base view has no usable
     * on-screen position or width; on null nothing is added to the layout.
     */
    public synchronized View initialize(Activity activity, View baseView, ViewGroup baseLayout, String textString, boolean isBlocking) {
        if (baseView == null || baseLayout == null) {
            return null;
        }
        overlayView = activity.getLayoutInflater().inflate(R.layout.throbbing_hint_overlay, null);
        pulsingView = (HintPulsingView) overlayView.findViewById(R.id.hint_circle_view);

        int baseViewWidth = baseView.getMeasuredWidth();
        int baseViewHeight = baseView.getMeasuredHeight();
        pulsingView.setIsBlockingView(isBlocking);
        Point desiredPoint = pulsingView.getDesiredLocation(baseView, baseLayout);
        // getDesiredLocation returns (0,0) for an unmeasured or off-position view, so a result of
        // zero here means "not placeable" and aborts below.
        int baseViewPos = desiredPoint.x % getScreenWidth();
        if (baseViewPos <= 0 || baseViewWidth <= 0) {
            overlayView = null;
            return null;
        }

        // Must run after setIsBlockingView, because initialize reads the blocking flag to cut the
        // pulses to two and to pick non-animated circles.
        pulsingView.initialize(activity, baseView);
        pulsingView.setAnimationLister(animationListener);

        // In blocking mode a white-tinted copy of the image is drawn inside the rings so the icon
        // stays visible above them.
        if (isBlocking && baseView instanceof ImageView) {
            addImageCopy((ImageView) baseView);
        }
        int desiredHeight = pulsingView.getDesiredSize(baseView)[1];
        int desiredWidth = pulsingView.getDesiredSize(baseView)[0];
        DisappearingTextView hintTextView = (DisappearingTextView) overlayView.findViewById(R.id.hint_text_view);
        if (StringUtils.isNotBlank(textString)) {
            hintTextView.setText(textString);
        } else {
            hintTextView.setVisibility(View.GONE);
        }
        // Shifts the hint text down by half the extra height of the rings, e.g. rings 200 tall
        // around a 50 tall view give 75.
        hintTextView.setY((desiredHeight - baseViewHeight) / 2);

        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) overlayView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }

        // Right margin puts the overlay's centre over the base view: with screen 1080, x 900,
        // width 50 and ring width 200, margin = 1080 - (900 + 50 + 75) = 55.
        layoutParams.setMargins(0, 0, getScreenWidth() - (baseViewPos + baseViewWidth + ((desiredWidth - baseViewWidth) / 2)), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        overlayView.setLayoutParams(layoutParams);

        // Moves the overlay up by half the extra ring height so the rings are centred vertically
        // on the base view.
        overlayView.setY(desiredPoint.y - ((desiredHeight - baseViewHeight)/2));

        baseLayout.addView(overlayView);
        return overlayView;
    }

    /**
     * Uses the background if present, otherwise the image drawable; the copy comes from mutate()
     * and a new constant state instance so tinting it stays separate from the original.
     */
    private void addImageCopy(ImageView baseView) {
        Drawable drawable = baseView.getBackground();
        if (drawable == null) {
            drawable = baseView.getDrawable();
        }
        Drawable mutable = drawable.mutate();
        Drawable copy = mutable.getConstantState().newDrawable();
        ImageView copyImageView = new ImageView(activity);
        copyImageView.setImageDrawable(copy);
        copyImageView.setColorFilter(Color.parseColor("#ffffff"));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(baseView.getWidth(), baseView.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        copyImageView.setLayoutParams(params);
        pulsingView.addView(copyImageView, params);
    }

    /**
     * Fades over 500 ms, then hides the view so it stops drawing after the animation ends.
     */
    private void fadeOutOverlay() {
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        overlayView.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                overlayView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private int getScreenWidth() {
        return Utils.getScreenSize(activity).x;
    }

    /**
     * Safe to call before initialize or after a failed one, since overlayView is null then.
     */
    public void hide() {
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
    }
}
