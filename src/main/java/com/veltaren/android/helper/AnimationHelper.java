package com.veltaren.android.helper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AnimationHelper {

    /**
     * The alpha argument is a 0..1 fraction converted to the drawable's 0..255 int range, for
     * example 0.5 becomes 128. The background is mutated first, so other views sharing the
     * drawable are not faded. A view with no background throws.
     */
    public static Animator setBackgroundAlpha(View v, long duration,
                                              float alpha) {
        int convertedAlpha = Math.round(255 * alpha);
        ObjectAnimator objectAnimator = ObjectAnimator.ofInt(
                v.getBackground().mutate(), "alpha",
                convertedAlpha);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * Animates from the view's current alpha to the target. The caller must start the returned
     * Animator.
     */
    public static Animator animateAlpha(View v, long duration, float alpha) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", alpha);
        objectAnimator.setDuration(duration);
        return objectAnimator;
    }

    /**
     * Draws a row being swiped: it follows the finger sideways (ItemTouchHelper puts it back when
     * the swipe ends).
     */
    public static void animateSwipe(float dX, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(dX);
    }
}
