package com.veltaren.android.commonui.core.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.veltaren.android.R

/**
 * Shared Compose text styles; each pairs one bundled font resource with a fixed size in sp, so
 * text scales with the user's font-size setting.
 */
object ComposeStyles {

    val regularStyle16 = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_regular))
    )

    /**
     * The only style using the SuisseWorks bold face; the others use Udemy Sans regular or bold.
     */
    val suisseBoldStyle24 = TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.suisseworks_bold))
    )

    val boldStyle12 = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold))
    )

    val boldStyle16 = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold))
    )

    val boldStyle19 = TextStyle(
        fontSize = 19.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold))
    )

    val regularStyle19 = TextStyle(
        fontSize = 19.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_regular))
    )

    val boldStyle32 = TextStyle(
        fontSize = 32.sp,
        fontFamily = FontFamily(Font(R.font.udemysans_bold))
    )

}
