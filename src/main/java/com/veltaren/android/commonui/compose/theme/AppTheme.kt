package com.veltaren.android.commonui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The app's Compose theme values: its colors (light or dark, following the system) and its text
 * styles.
 */
object AppTheme {
    val colors: AppColors
        /**
         * The system dark setting is read on each access, so the colors follow it on
         * recomposition.
         */
        @Composable
        @ReadOnlyComposable
        get() = if (isSystemInDarkTheme()) AppColors.dark else AppColors.light

    /**
     * The text styles are the same in light and dark.
     */
    val typography: AppTypography
        get() = AppTypography
}

/**
 * The theme's colors: the screen background and the primary and secondary text.
 */
class AppColors(
    val background: Color,
    val textPrimary: Color,
    val textSecondary: Color,
) {
    companion object {
        val light = AppColors(
            background = Color(0xFFFFFFFF),
            textPrimary = Color(0xFF1C1D1F),
            textSecondary = Color(0xFF6A6F73),
        )
        /**
         * The dark palette swaps the light palette's background and primary text: 0xFF1C1D1F
         * becomes the background and white the text.
         */
        val dark = AppColors(
            background = Color(0xFF1C1D1F),
            textPrimary = Color(0xFFFFFFFF),
            textSecondary = Color(0xFFD1D7DC),
        )
    }
}

/**
 * The theme's text styles: body text and the smaller caption.
 */
object AppTypography {
    val body = TextStyle(fontSize = 16.sp)
    val caption = TextStyle(fontSize = 12.sp)
}
