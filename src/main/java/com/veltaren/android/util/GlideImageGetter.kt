package com.veltaren.android.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import com.pixplicity.htmlcompat.HtmlCompat
import com.veltaren.android.extensions.toActivity
import com.veltaren.android.legacy.R
import com.veltaren.android.module.GlideApp
import org.xml.sax.Attributes

/**
 * GlideImageGetter uses Glide to get the images, and is used to display html in textviews
 */
class GlideImageGetter private constructor(private val textView: TextView) : Drawable.Callback, HtmlCompat.ImageGetter {
    /**
     * Tracks pending Glide targets so they can be cleared when the view gets new html.
     */
    private val targets = mutableSetOf<ImageGetterViewTarget>()

    init {
        // The getter is stored on the view itself so getOrCreate finds and reuses it.
        textView.setTag(R.id.drawable_callback_tag, this)
    }

    fun cancelRequests() {
        // Only runs if the view's tagged getter exists; it clears this instance's own targets.
        getFromView(textView)?.apply {
            for (target in targets) {
                GlideApp.with(textView).clear(target)
            }
            this@GlideImageGetter.targets.clear()
        }
    }

    override fun invalidateDrawable(who: Drawable) {
        textView.invalidate()
    }

    /**
     * Animated drawables are not scheduled; only invalidation is forwarded.
     */
    override fun scheduleDrawable(who: Drawable, what: Runnable, whenMillis: Long) {

    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {

    }

    /**
     * set the placeholder drawable while the image is loading
     */
    private fun applyPlaceholder(drawable: UrlDrawable) {
        // An image that already arrived is never replaced by the placeholder.
        if (drawable.drawable != null) {
            return
        }
        textView.context.getDrawable(R.drawable.course_image_placeholder)?.let {
            scaleToWidth(it, textView.width)
            drawable.drawable = it
        }
    }

    /**
     * Target for Glide callbacks
     *
     * @property drawable the destination drawable for the result
     */
    inner class ImageGetterViewTarget(view: TextView, private val drawable: UrlDrawable) : ViewTarget<TextView, Drawable>(view) {
        private var request: Request? = null

        init {
            targets.add(this)
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val multiplier: Float
            val width: Float
            val height: Float
            val view = this.view as TextView

            // Scales to the view width while keeping aspect ratio: a 400x200 image in a 200 wide
            // view gets multiplier 2 and bounds 200x100; a 100x50 image becomes 200x100.
            if (resource.intrinsicWidth >= view.width) {
                multiplier = resource.intrinsicWidth / view.width.toFloat()
                width = resource.intrinsicWidth / multiplier
                height = resource.intrinsicHeight / multiplier
            } else {
                multiplier = view.width / resource.intrinsicWidth.toFloat()
                width = resource.intrinsicWidth * multiplier
                height = resource.intrinsicHeight * multiplier
            }
            resource.setBounds(Rect(0, 0, java.lang.Math.round(width), java.lang.Math.round(height)))
            drawable.drawable = resource
            // reassign the text so it is laid out again
            view.text = view.text
            view.invalidate()
        }

        override fun getRequest(): Request? = request

        override fun setRequest(request: Request?) {
            this.request = request
        }
    }

    /**
     * Returned immediately to the html parser; the real image is swapped in later and its bounds
     * copied.
     */
    class UrlDrawable : BitmapDrawable() {
        var drawable: Drawable? = null
            set(drawable) {
                field = drawable
                if (drawable != null) {
                    setBounds(drawable.bounds)
                }
            }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }

    companion object {
        fun getOrCreate(view: TextView): GlideImageGetter {
            var instance: GlideImageGetter? = getFromView(view)

            if (instance == null) {
                instance = GlideImageGetter(view)
            }
            // Reuse cancels requests from the previous html before new images load.
            instance.cancelRequests()

            return instance
        }

        private fun getFromView(view: View): GlideImageGetter? {
            return view.getTag(R.id.drawable_callback_tag) as GlideImageGetter?
        }

        /**
         * Same width-fit scaling as onResourceReady, applied to the placeholder.
         */
        private fun scaleToWidth(it: Drawable, width: Int) {
            val multiplier: Float
            val height: Float
            val newWidth: Float

            if (it.intrinsicWidth >= width) {
                multiplier = it.intrinsicWidth / width.toFloat()
                newWidth = it.intrinsicWidth / multiplier
                height = it.intrinsicHeight / multiplier
            } else {
                multiplier = width / it.intrinsicWidth.toFloat()
                newWidth = it.intrinsicWidth * multiplier
                height = it.intrinsicHeight * multiplier
            }
            it.setBounds(Rect(0, 0, java.lang.Math.round(newWidth), java.lang.Math.round(height)))
        }
    }

    /**
     * Null sources yield no drawable, so no image is drawn.
     */
    override fun a(source: String?, attributes: Attributes): Drawable? {
        if (source == null) {
            return null
        }

        val drawable = UrlDrawable()
        val activity = textView.context.toActivity()

        GlideApp.with(activity)
                .load(source)
                .downsample(DownsampleStrategy.e)
                .diskCacheStrategy(DiskCacheStrategy.a)
                .into(ImageGetterViewTarget(textView, drawable))

        // Set the placeholder drawable so we can have correct initial height.
        if (textView.width > 0) {
            applyPlaceholder(drawable)
        } else {
            // Before layout the width is unknown, so a very wide bound with the placeholder height
            // is used; the post retries once the view is measured.
            val width = 100000
            drawable.setBounds(Rect(0, 0, width, textView.context.resources.getDimensionPixelSize(R.dimen.html_image_placeholder_height)))
            textView.post {
                applyPlaceholder(drawable)
            }
        }

        return drawable
    }
}
