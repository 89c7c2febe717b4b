package com.veltaren.android.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.veltaren.android.legacy.R
import com.veltaren.android.util.ExpandedBottomSheetDialog
import com.veltaren.android.util.setVisibility
import kotlin.math.roundToInt

class BottomSheetMenu(
    context: Context,
    view: ViewGroup,
    private val menu: Menu,
    private val onPrepareMenu: (menu: Menu) -> Unit,
    private val onItemSelected: (menuItem: MenuItem) -> Unit
) : ExpandedBottomSheetDialog(context) {

    private val contentView: ViewGroup = view

    private val itemsContainer: ViewGroup = view.findViewById(R.id.items)

    companion object {
        val NO_PREPARE: (menu: Menu) -> Unit = {}
    }

    init {
        // The prepare callback runs before the items are built so its visibility and enabled
        // changes show in the first render.
        onPrepareMenu.invoke(menu)
        populateItems()
        setContentView(contentView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val valueWidth = TypedValue()
        context.resources.getValue(R.dimen.bottom_sheet_width, valueWidth, true)
        // The width resource may be a dimension or a raw value such as a layout constant, so only
        // a dimension is converted to pixels.
        val width = when (valueWidth.type) {
            TypedValue.TYPE_DIMENSION -> {
                valueWidth.getDimension(context.resources.displayMetrics)
                    .roundToInt()
            }
            else -> valueWidth.data
        }

        // The window exists only after onCreate, so the width is applied here rather than in init.
        window?.setLayout(width, LayoutParams.MATCH_PARENT)
    }

    fun refresh() {
        // A hidden sheet is not rebuilt; it would be repopulated only by a later refresh while
        // showing.
        if (isShowing) {
            onPrepareMenu.invoke(menu)
            populateItems()
        }
    }

    private fun populateItems() {
        // Old rows are cleared so repeated refreshes do not duplicate items.
        itemsContainer.removeAllViews()

        for (index in 0 until menu.size()) {
            val menuItem = menu.getItem(index)
            val textView = AppCompatTextView(
                ContextThemeWrapper(context, R.style.BottomSheetMenuTextView)
            )
            textView.layoutParams = LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            textView.text = menuItem.title
            textView.setVisibility(menuItem.isVisible)
            textView.isEnabled = menuItem.isEnabled
            textView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            textView.setOnClickListener {
                onItemSelected.invoke(menuItem)
                // Every row dismisses the sheet after reporting its item, so a selection never
                // leaves it open.
                dismiss()
            }
            itemsContainer.addView(textView)
        }
    }

}
