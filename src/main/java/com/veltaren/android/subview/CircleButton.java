package com.veltaren.android.subview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.veltaren.android.helper.AnimationCompleteListener;

/**
 * Image button with a ring drawn behind it. An ObjectAnimator on the "animationProgress" property
 * grows the ring and fades the view.
 */
public class CircleButton extends ImageView {

    public CircleButton(Context context) {
        super(context);
        init(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private Paint pressPaint;

    private Paint ringPaint;

    // the width of the stroke around the ring
    private int strokeWidth;

    // current x and y center of the circle
    private int centerX, centerY;

    // the radius of the outer ring
    private int ringRadius;

    // the maximum radius that the circle will expand to
    private int outerRadius = 50;

    protected int delay;

    // the default color for the button
    protected int defaultColor = Color.GREEN;
    // the value specified for a pressed button to be lightened
    private int pressedColor;

    // how many pixels the ring will expand to
    protected float radiusExpand = 10.0f;

    private float progress;

    private int animationDuration = 1300;

    protected View bottomView;

    private ObjectAnimator animator;

    private AnimationCompleteListener completeListener;

    protected boolean isFinal = false, isAnimationStartedCalled = false;

    private boolean blocking = false;

    public float getRadiusExpand() {
        return radiusExpand;
    }

    public void setRadiusExpand(float radiusExpand) {
        this.radiusExpand = radiusExpand;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        if (pressPaint != null) {
            pressPaint.setColor(pressed ? pressedColor : defaultColor);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw the ring around the view
        canvas.drawCircle(centerX, centerY, ringRadius + progress, ringPaint);

        super.onDraw(canvas);
    }

    public void setOuterRadius(int radius) {
        outerRadius = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = w / 2;
        centerY = h / 2;

        // the ring radius is the outer radius minus one and a half stroke widths
        ringRadius = outerRadius - strokeWidth - (strokeWidth / 2);
    }

    public float getAnimationProgress() {
        return progress;
    }

    public void setAnimationProgress(float progress) {
        this.progress = progress;

        // the radius has changed - invalidate the view
        invalidate();

        // Exact float equality with outerRadius. The animation ends at radiusExpand, so this fires
        // only when the animation lands exactly on outerRadius.
        if (progress == outerRadius && completeListener != null && isFinal && !blocking) {
            completeListener.animationFinished();
        }

        // Once a listener is set, every animation frame makes the view visible and replaces its
        // click listener.
        if (completeListener != null) {
            setVisibility(VISIBLE);
            isAnimationStartedCalled = true;
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!blocking) {

                        // View.callOnClick exists only from API 16, so on older devices the base
                        // view gets no click.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            bottomView.callOnClick();
                        }

                        completeListener.animationFinished();
                    }
                }
            });
        }

        setAlpha(calculateAlphaAmount(progress));
    }

    public float calculateAlphaAmount(float progress) {
        float percentage = progress / outerRadius;
        // A parabola: 0 at progress 0, peak 1 at half of outerRadius, and 0 again at outerRadius.
        // For example, progress 25 of 50 gives -4*0.5*(-0.5) = 1.
        return (-4 * (percentage * (percentage -1)));
    }

    /**
     * Set the currently active color
     * 
     * @param color
     */
    public void setColor(int color) {
        defaultColor = color;
        pressedColor = lightenColor(color, 10);

        pressPaint.setColor(defaultColor);
        ringPaint.setColor(defaultColor);

        // redraw the view with the new pressedColor
        invalidate();
    }

    /**
     * take a pressedColor, and lighten it by a specified amount
     * 
     * @param color the color to lighten
     * @param amount amount to lighten the pressedColor by
     * @return the new lightened pressedColor
     */
    private int lightenColor(int color, int amount) {
        // Each channel is clamped to 255, so for example a red value of 250 lightened by 10 stays
        // at 255.
        return Color.argb(Math.min(255, Color.alpha(color)), Math.min(255, Color.red(color) + amount), Math.min(255, Color.green(color) + amount), Math.min(255, Color.blue(color) + amount));
    }

    /**
     * Grow the ring and then fade it out
     */
    public void showPressedRing() {
        // The animation starts from the current progress, so calling this mid-animation continues
        // from where it is instead of restarting at 0.
        animator.setFloatValues(progress, radiusExpand);
        animator.setStartDelay(delay);
        if (blocking) {
            // A blocking button loops forever. A blocking button also never reports completion or
            // forwards clicks.
            animator.setRepeatCount(ObjectAnimator.INFINITE);
            animator.setRepeatMode(ObjectAnimator.RESTART);
        } 
        animator.start();

        setAlpha(0f);
    }

    /**
     * Initialize the view
     * @param context
     * @param attrs
     */
    protected void init(Context context, AttributeSet attrs) {
        // view should be focusable
        setFocusable(true);

        setScaleType(ScaleType.CENTER_INSIDE);
        // Starts hidden. setAnimationProgress shows the view once a completion listener is set.
        setVisibility(INVISIBLE);
        setClickable(true);



        // paint whose color follows the pressed state
        pressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressPaint.setStyle(Paint.Style.STROKE);

        // paint used to draw the ring
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAlpha(0);

        // stroke width of 2dp in pixels
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getResources().getDisplayMetrics());
        setColor(defaultColor);

        // set the stroke width for the outer ring
        ringPaint.setStrokeWidth(strokeWidth);

        // The property name must match the getAnimationProgress and setAnimationProgress pair. The
        // 0 to 1 range is replaced in showPressedRing.
        animator = ObjectAnimator.ofFloat(this, "animationProgress", 0f, 1f);
        animationDuration = 1300;
        animator.setDuration(animationDuration);
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getDelay() {
        return delay;
    }

    public void setAnimationCompleteListener(AnimationCompleteListener animationCompleteListener) {
        completeListener = animationCompleteListener;
    }

    public void setFinal(boolean isFinal) {
        this.isFinal = isFinal;
    }

    public void setBaseView(View baseView) {
        bottomView = baseView;
    }

    public boolean isBlocking() {
        return blocking;
    }

    public void setIsBlocking(boolean blocking) {
        this.blocking = blocking;
    }
}
