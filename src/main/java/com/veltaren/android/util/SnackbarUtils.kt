package com.veltaren.android.util

import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Snackbars of the androidx screens.
 */
object SnackbarUtils {

    /**
     * Shows [text] on a snackbar of [view]'s screen, on the background colour [backgroundColor],
     * with the icon [icon] before the text.
     */
    @JvmStatic
    fun showSnackbar(view: View, text: String, @ColorRes backgroundColor: Int, @DrawableRes icon: Int) {
        val snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG)
        val context = view.context
        snackbar.view.setBackgroundColor(ContextCompat.getColor(context, backgroundColor))
        // Without the text view the snackbar still shows, just without the icon.
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { textView ->
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            // dp to px: 8 dp at density 2.0 gives 16 px.
            textView.compoundDrawablePadding = (ICON_PADDING_DP * context.resources.displayMetrics.density).toInt()
        }
        snackbar.show()
    }

    /**
     * The main cart's name for [showSnackbar] with a colour and an icon.
     */
    @JvmStatic
    fun showSuccessSnackbar(view: View, text: String, @ColorRes backgroundColor: Int, @DrawableRes icon: Int) {
        showSnackbar(view, text, backgroundColor, icon)
    }

    /**
     * Shows [text] on a plain snackbar of [view]'s screen.
     */
    @JvmStatic
    fun showSnackbar(view: View, text: String) {
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Shows the message [res] on a plain snackbar of [view]'s screen.
     */
    @JvmStatic
    fun showSnackbar(view: View, @StringRes res: Int) {
        Snackbar.make(view, res, Snackbar.LENGTH_LONG).show()
    }

    /**
     * In dp; multiplied by the display density before use.
     */
    private const val ICON_PADDING_DP = 8
}
