package com.veltaren.android.commonui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The design system's placeholder that a screen shows, centered, where its content is not there
 * yet: the indeterminate progress circle in the brand color.
 */
@Composable
fun DesignSystemButtons(modifier: Modifier = Modifier) {
    // A size set in the caller's modifier comes first in the chain and takes precedence over the
    // 40dp.
    CircularProgressIndicator(
        modifier = modifier.size(40.dp),
        color = Color(0xFFA435F0),
        strokeWidth = 3.dp,
    )
}
