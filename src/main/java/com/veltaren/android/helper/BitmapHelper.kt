package com.veltaren.android.helper

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.veltaren.android.legacy.R
import com.veltaren.android.module.GlideApp

class BitmapHelper {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun setCircularImageImageView(
            imageView: ImageView,
            url: Any,
            context: Context,
            @DrawableRes placeholder: Int = R.drawable.user_placeholder
        ) {
            // Loads as a bitmap so it can be wrapped in a circular drawable; skipping the
            // animation keeps the placeholder from fading into the cropped result.
            var request = GlideApp.with(context).asBitmap()
                .load(url)
                .dontAnimate()

            // A zero resource id means no placeholder, so the option is left off.
            if (placeholder != 0) {
                request = request.apply(RequestOptions().placeholder(context.resources.getDrawable(placeholder, context.theme)))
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
    }

}
