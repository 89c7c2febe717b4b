package com.veltaren.android.util;

import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.support.v4.widget.ImageViewCompat;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding adapters of the app's own layout attributes, called by the data-binding classes.
 */
public final class DataBindingAdapters {

    private DataBindingAdapters() {
    }

    @BindingAdapter("tint")
    public static void setTint(ImageView imageView, ColorStateList tint) {
        // A null tint list removes the tint.
        ImageViewCompat.setImageTintList(imageView, tint);
    }

    /**
     * A null family leaves the view's typeface as it is.
     */
    @BindingAdapter("fontFamily")
    public static void setFontFamily(TextView textView, String fontFamily) {
        if (fontFamily != null) {
            // An unknown family name falls back to the system's default face.
            textView.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
        }
    }

    /**
     * Takes a color value, not a color resource id.
     */
    @BindingAdapter("textColor")
    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    /**
     * Takes a drawable resource id, not a drawable.
     */
    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView imageView, int resourceId) {
        imageView.setImageResource(resourceId);
    }
}
