package com.veltaren.android.coursetaking.lecture

import androidx.fragment.app.Fragment
import com.veltaren.android.view.BottomSheetMenu

/**
 * Base of a lecture page: the page's view model, which follows the page's lifecycle once set, and
 * the options sheet while it is shown.
 */
abstract class AbstractLectureFragment<T : AbstractLectureViewModel> : Fragment() {

    /**
     * The page's view model; set by the page before it starts.
     */
    var baseLectureViewModel: T? = null
        set(value) {
            // The old model is detached first, so only one view model gets this page's lifecycle
            // callbacks. Setting null detaches it.
            field?.let { lifecycle.removeObserver(it) }
            field = value
            value?.let { lifecycle.addObserver(it) }
        }

    /**
     * The options sheet while it is shown.
     */
    var bottomSheetMenu: BottomSheetMenu? = null

    override fun onDestroyView() {
        // The sheet is dismissed along with the view, and cleared so a new view starts without it.
        bottomSheetMenu?.dismiss()
        bottomSheetMenu = null
        super.onDestroyView()
    }
}
