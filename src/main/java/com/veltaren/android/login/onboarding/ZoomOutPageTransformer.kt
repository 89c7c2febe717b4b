package com.veltaren.android.login.onboarding

import android.view.View
import android.support.v4.view.ViewPager

/**
 * Creates a zooming animation given multiple view IDs for your PageTransformer implementation.
 */
class ZoomOutPageTransformer(
    // the view IDs that should be transformed
    private vararg val transformedViewIds: Int
) : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // first time running, cache children views
        if (view.getTag(transformedViewIds[0]) == null) {
            for (transformViewId in transformedViewIds) {
                view.setTag(transformViewId, view.findViewById(transformViewId))
            }
        }

        for (transformViewId in transformedViewIds) {
            // Cast fails if findViewById returned null, since setTag then stored null and getTag
            // gives null.
            transformView(view.getTag(transformViewId) as View, position)
        }
    }

    private fun transformView(view: View, position: Float) {
        val width = view.width
        val height = view.height

        // Pages beyond one width to the right are left with whatever transform they last had.
        if (position <= 1) {
            // Modify the default slide transition to shrink the page as well
            val scaleFactor = MIN_SCALE.coerceAtLeast(1 - Math.abs(position))
            val vertMargin = height * (1 - scaleFactor) / 2f
            val horzMargin = width * (1 - scaleFactor) / 2f
            if (position < 0) {
                // Shifts the shrunken page back toward centre, partly offset by half the vertical
                // margin.
                view.translationX = horzMargin - vertMargin / 2f
            } else {
                view.translationX = (-horzMargin + vertMargin / 2f)
            }

            // Scale the page down
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
        }
    }

    companion object {
        private const val MIN_SCALE = 0.8f
    }
}
