package com.veltaren.android.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import android.support.annotation.DrawableRes
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.veltaren.android.R

class BitmapHelper {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun setCircularImageImageView(
            imageView: ImageView,
            url: Any?,
            context: Context,
            @DrawableRes placeholder: Int = R.drawable.user_placeholder
        ) {
            // Loads as a bitmap so it can be wrapped in a circular drawable; skipping the
            // animation keeps the placeholder from fading into the cropped result.
            val request = Glide.with(context).load(url).asBitmap()
                .dontAnimate()

            // A zero resource id means no placeholder, so the option is left off.
            if (placeholder != 0) {
                request.placeholder(placeholder)
            }

            request.into(object : BitmapImageViewTarget(imageView) {
                // Overridden to replace the plain bitmap with a rounded drawable made circular
                // before it is shown.
                override fun setResource(resource: Bitmap) {
                    val circularBitmapDrawable =
                        RoundedBitmapDrawableFactory
                            .create(context.resources, resource)
                    circularBitmapDrawable.isCircular = true
                    imageView.setImageDrawable(circularBitmapDrawable)
                }
            })
        }

        @JvmStatic
        @JvmOverloads
        fun setCircularImage(
            imageView: ImageView,
            url: Any?,
            context: Context,
            @DrawableRes placeholder: Int = R.drawable.user_placeholder
        ) = setCircularImageImageView(imageView, url, context, placeholder)

        @JvmStatic
        fun loadImage(imageView: ImageView, url: Any?, context: Context) {
            Glide.with(context).load(url).into(imageView)
        }
    }

}
