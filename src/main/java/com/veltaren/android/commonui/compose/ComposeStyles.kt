package com.veltaren.android.commonui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.veltaren.android.R

/**
 * Shared Compose text styles and shapes. Each style fixes only size and font family, so weight
 * comes from the font file itself, not from a fontWeight setting.
 */
object ComposeStyles {
    val captionBold = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold)),
    )
    val bodyRegular = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_regular)),
    )
    val titleRegular = TextStyle(
        fontSize = 19.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_regular)),
    )
    val bodyBold = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold)),
    )

    val titleBold = TextStyle(
        fontSize = 19.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold)),
    )
    val headlineBold = TextStyle(
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold)),
    )
    /**
     * Uses a different family from the others and sits at 24.sp, smaller than headlineBold's 32.sp
     * despite the name.
     */
    val displayBold = TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.suisseworks_bold)),
    )
    /**
     * Rounds only the top corners, 12.dp each; the bottom stays square.
     */
    val roundedCornerShape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp,
    )
}
