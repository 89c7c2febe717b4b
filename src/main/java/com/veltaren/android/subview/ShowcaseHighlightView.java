package com.veltaren.android.subview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.veltaren.android.R;

/**
 * Displays an overlay in an Activity that highlights a region(ex.View) by a small drawn image.
 * A semi-transparent background covers the view and the image is drawn centred over the region.
 * It also extends the FrameLayout and handles touch events
 * (ex. detect whether a press falls inside the highlighted region).
 */
public class ShowcaseHighlightView extends FrameLayout implements View.OnTouchListener {

    private boolean pressStarted;
    private Rect highlightRect;
    private ShowcaseViewEventListener eventListener;
    private Bitmap overlayBitmap;
    private int highlightImageRes;

    public interface ShowcaseViewEventListener {

        void onShowcasePressed();
    }

    public ShowcaseHighlightView(Context context) {
        super(context);
    }

    /**
     * Only this constructor switches to software layers and registers the touch listener; the
     * others leave both unset until setRect.
     */
    public ShowcaseHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Software layers keep the semi-transparent bitmap drawing consistent.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        setOnTouchListener(this);
    }

    public ShowcaseHighlightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        if (highlightRect != null) {
            // The overlay is built lazily at the current size and cached; a size change doesn't
            // rebuild it until hide() clears it.
            if (overlayBitmap == null) {
                createWindowFrame();
            }
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }

    /**
     * Highlights the given view with the given image drawn centred over it, and fades the overlay in.
     * @param targetView view whose bounds are highlighted
     * @param imageRes drawable resource drawn over the highlighted region
     */
    public void setRect(View targetView, int imageRes) {

        highlightImageRes = imageRes;

        setOnTouchListener(this);

        int[] viewLocation = new int[2];
        targetView.getLocationInWindow(viewLocation);

        int[] parentLocation = new int[2];
        getLocationInWindow(parentLocation);

        // Only the vertical position is made relative to this view; the horizontal one stays
        // window-relative, so the two views should share a left edge.
        int viewTop = viewLocation[1] - parentLocation[1];

        // The metrics are read but not used; the getContext() cast needs an Activity context.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // A new rect doesn't clear a cached overlay, so call hide() before highlighting another
        // view.
        highlightRect = new Rect(viewLocation[0], viewTop, viewLocation[0] + targetView.getWidth(), targetView.getHeight() + viewTop);
        invalidate();

        fadeIn();
        setVisibility(View.VISIBLE);
    }

    protected void createWindowFrame() {

        overlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlayBitmap);
        RectF draw = new RectF(0, 0, getWidth(), getHeight());

        // Fill
        Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        background.setColor(ContextCompat.getColor(getContext(), R.color.semi_transparent));
        canvas.drawRect(draw, background);

        Bitmap flagBm = BitmapFactory.decodeResource(getResources(), highlightImageRes);

        if (flagBm != null) {
            int flagHeight = flagBm.getHeight();
            int flagWidth = flagBm.getWidth();
            // Centres the image on the region; with a 100-wide region and a 40-wide image, it is
            // drawn 30 pixels in from the left.
            canvas.drawBitmap(flagBm, highlightRect.left + (highlightRect.width() - flagWidth) / 2, highlightRect.top + (highlightRect.height() - flagHeight) / 2, new Paint(Paint.ANTI_ALIAS_FLAG));
        }
    }

    /**
     * Sets the listener notified when the highlighted region is pressed.
     *
     * @param listener
     */
    public void setOnEventListener(ShowcaseViewEventListener listener) {
        eventListener = listener;
    }

    public void hide() {
        highlightRect = null;

        if (overlayBitmap != null) {
            // The bitmap is recycled right away, so it must never be drawn after this.
            overlayBitmap.recycle();
            overlayBitmap = null;
        }

        fadeOut();
        setVisibility(View.GONE);

        // Detaching the listener means touches are no longer consumed once the view is hidden.
        setOnTouchListener(null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Every touch is consumed while the view is shown, so views underneath never get them.
        if (highlightRect == null || eventListener == null) {
            return true;
        }

        boolean inside = false;
        // The edges are exclusive, so a touch exactly on the border counts as outside.
        if (event.getY() > highlightRect.top && event.getY() < highlightRect.bottom &&
                event.getX() > highlightRect.left && event.getX() < highlightRect.right) {
            inside = true;
        }

        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            pressStarted = inside;
        } else if (action == MotionEvent.ACTION_UP && pressStarted && inside) {
            eventListener.onShowcasePressed();
        }

        return true;
    }

    private void fadeIn() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300);
        // Fill-after keeps the final alpha once the animation ends.
        anim.setFillAfter(true);
        startAnimation(anim);
    }

    private void fadeOut() {
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(300);
        anim.setFillAfter(true);
        startAnimation(anim);
    }
}
