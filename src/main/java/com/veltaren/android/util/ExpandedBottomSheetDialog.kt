package com.veltaren.android.util

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltaren.android.legacy.R
import timber.log.Timber

/**
 * Use this instead of the vanilla BottomSheetDialog to ensure that the bottom sheet is automatically
 * expanded when presented to the user.
 */
open class ExpandedBottomSheetDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {
    override fun show() {
        super.show()
        findViewById<View>(R.id.design_bottom_sheet)?.let { view ->
            view.post {
                // Posted so the sheet view has been laid out before it is expanded; with no sheet
                // view the failure is only logged.
                BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_EXPANDED
            }
        } ?: Timber.e(UnspecifiedException(), "Could not find ExpandedBottomSheetDialog!!")
    }
}
