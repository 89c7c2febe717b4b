package com.veltaren.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltaren.android.core.R

/**
 * A banner for showing warning messages. Includes a message, an optional exclamation view,
 * and an optional close button.
 */
class WarningMessageBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.WarningMessageBanner
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val messageText: TextView
    private val closeButton: ImageView
    private val exclamationView: View

    init {
        // The layout is attached to this banner, so the lookups below search its newly inflated
        // children.
        val layout = LayoutInflater.from(context).inflate(R.layout.warning_message_banner, this, true)
        messageText = layout.findViewById(R.id.warn_message)
        closeButton = layout.findViewById(R.id.close_button)
        exclamationView = layout.findViewById(R.id.exclamation)
        // Without attributes, the text stays empty and both optional views keep the visibility set
        // in the layout.
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(
                attrs,
                R.styleable.WarningMessageBanner,
                defStyleAttr,
                defStyleRes
            )

            messageText.text = styledAttrs.getString(R.styleable.WarningMessageBanner_warningText)
            val hideClose = styledAttrs.getBoolean(R.styleable.WarningMessageBanner_hideClose, false)
            val showExclamation = styledAttrs.getBoolean(R.styleable.WarningMessageBanner_showExclamation, false)

            // showExclamation wins over hideClose: the close button is always hidden and the
            // background changes color. INVISIBLE still keeps the button's space in the layout.
            if (showExclamation) {
                closeButton.visibility = View.INVISIBLE
                exclamationView.visibility = View.VISIBLE
                setBackgroundColor(ContextCompat.getColor(context, R.color.coral_lighter))
            } else if (hideClose) {
                closeButton.visibility = View.INVISIBLE
            }
            // The attributes are recycled after all reads and must not be read again.
            styledAttrs.recycle()
        }
    }
}
