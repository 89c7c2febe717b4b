package com.veltaren.android.view.animation

import android.view.animation.Animation

/**
 * No-op implementations of every listener callback, so subclasses override only the ones they
 * need.
 */
open class AnimationAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
