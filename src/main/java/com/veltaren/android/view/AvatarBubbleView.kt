package com.veltaren.android.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltaren.android.data.model.Instructor
import com.veltaren.android.data.model.MinimalUser
import com.veltaren.android.dao.model.User
import com.veltaren.android.helper.BitmapHelper
import com.veltaren.android.legacy.R

class AvatarBubbleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.AvatarBubbleView) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val imageView: ImageView
    private val textView: TextView

    private var colorsId: Int = 0
    private var backgroundDrawable: Drawable? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.bubble_avatar_layout, this, true)
        imageView = view.findViewById<View>(R.id.avatar_bubble) as ImageView
        textView = view.findViewById<View>(R.id.avatar_text) as TextView

        if (attrs != null) {
            // The styled attributes array must be recycled after reading, which happens below
            // before leaving this block.
            val a = context.obtainStyledAttributes(attrs, R.styleable.AvatarBubbleView, defStyleAttr, defStyleRes)
            colorsId = a.getResourceId(R.styleable.AvatarBubbleView_bubbleColors, 0)
            val textSizeId = a.getResourceId(R.styleable.AvatarBubbleView_bubbleTextSize, 0)
            if (textSizeId != 0) {
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid scaling it twice.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSizeId))
            }
            backgroundDrawable = a.getDrawable(R.styleable.AvatarBubbleView_bubbleBackgroundDrawable)
            imageView.setImageDrawable(backgroundDrawable)

            a.recycle()
        }
    }

    fun setBubbleUser(user: MinimalUser?) {
        user?.let {
            val imageUrl = it.imageUrl
            // anonymous users get their initials instead of the placeholder image
            if (imageUrl != null && !imageUrl.substringAfterLast('/').startsWith("anonymous")) {
                setBubbleImage(imageUrl)
            } else {
                setBubbleText(it.getInitials())
            }
        }
    }

    fun setBubbleUser(user: User?) {
        user?.let {
            if (it.image100x100 != null) {
                setBubbleImage(it.image100x100)
            } else {
                setBubbleText(it.initials)
            }
        }
    }

    fun setBubbleUser(user: Instructor?) {
        user?.let {
            if (it.image100x100 != null) {
                setBubbleImage(it.image100x100)
            } else {
                setBubbleText(it.initials)
            }
        }
    }

    private fun setColor(color: Int) {
        // The background is restored first because an earlier setBubbleImage call may have
        // replaced the drawable with a photo.
        imageView.setImageDrawable(backgroundDrawable)
        imageView.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY)
    }

    private fun setBubbleText(text: String?) {
        textView.text = text
        if (colorsId != 0) {
            // Tinting happens only when a colour array was supplied through bubbleColors.
            setColor(pickColor(text))
        }
    }

    private fun setBubbleImage(imageUrl: String?) {
        if (imageUrl != null) {
            textView.text = null
            BitmapHelper.setCircularImage(imageView, imageUrl, context, 0)
        } else if (colorsId != 0) {
            imageView.setImageDrawable(backgroundDrawable)
        }
        // The tint is cleared so a colour picked for initials does not multiply over a loaded
        // photo.
        imageView.clearColorFilter()
    }

    private fun pickColor(text: String?): Int {
        val ta = context.resources.obtainTypedArray(colorsId)
        // The hash is reduced modulo the array length so the same text always maps to the same
        // colour, for example a hash of 7 with 5 colours picks index 2. Null text uses hash 0, so
        // index 0.
        val pos = Math.abs(text?.hashCode() ?: 0) % ta.length()
        val ret = ta.getResourceId(pos, 0)
        ta.recycle()
        return ret
    }

}
