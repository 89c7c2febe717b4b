package com.veltaren.android.commonui.view

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltaren.android.util.ExpandedBottomSheetDialog

/**
 * A bottom-sheet fragment whose dialog opens fully expanded instead of at its peek height.
 */
open class ExpandedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * theme is this fragment's dialog theme, so a style a subclass sets applies to the expanded
     * dialog as well.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        ExpandedBottomSheetDialog(requireContext(), theme)
}
