package com.veltaren.android.helper;

/**
 * Callback fired once an animation has run to its end.
 */
public interface AnimationCompleteListener {
    void animationFinished();
}
