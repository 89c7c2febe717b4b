package com.veltaren.android.commonui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

// Tracks whether the soft keyboard is shown, updated on every global layout of the current view.
@Composable
fun IsKeyboardVisible(): MutableState<Boolean> {
    val isKeyboardVisible = remember { mutableStateOf(false) }
    val view = LocalView.current
    // Keyed on the view, so a new view drops the old listener and registers a fresh one.
    DisposableEffect(view) {
        val listener = KeyboardVisibilityListener(view, isKeyboardVisible)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            // Removal must use the same listener instance that was added.
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
    // The state starts false until the first layout pass reports otherwise.
    return isKeyboardVisible
}
