package com.veltaren.android.commonui.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Sets the state to whether the soft keyboard is shown, on each global layout of the view.
 */
class KeyboardVisibilityListener(
    private val view: View,
    private val isKeyboardVisible: MutableState<Boolean>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // When the view has no root insets, for example before it is attached, the keyboard counts
        // as hidden.
        isKeyboardVisible.value =
            ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }
}
