package com.veltaren.android.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.veltaren.android.R

/**
 * Card that shows a single label; each label change replaces the child view instead of editing the
 * existing text.
 */
class ShoppingCartButton @JvmOverloads constructor(
   context: Context,
   attributeSet: AttributeSet? = null,
   defStyleRes: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attributeSet, defStyleRes) {

   init {
      val labelString = getContext().getString(R.string.clp_refresh_add_to_cart)
      val cartTextView = createTextView(labelString)
      // The card may already hold children, so it is cleared first to keep exactly one label.
      removeAllViews()
      addView(cartTextView)
   }

   fun createTextView(labelString: String): TextView {
      // Inflated with this as parent only for layout params; attachToRoot is false because the
      // caller adds it.
      return (LayoutInflater.from(context).inflate(R.layout.clp_view_cart_button_text, this, false) as TextView).apply {
         text = labelString
      }
   }

   fun setAddToCartText() {
      val labelString = context.getString(R.string.clp_refresh_add_to_cart)
      val cartTextView = createTextView(labelString)
      removeAllViews()
      addView(cartTextView)
   }

   fun setGoToCartText() {
      val labelString = context.getString(R.string.clp_refresh_go_to_cart)
      val cartTextView = createTextView(labelString)
      removeAllViews()
      addView(cartTextView)
   }
}
