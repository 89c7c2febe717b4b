package com.veltaren.android.commonui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veltaren.android.R
import com.veltaren.android.commonui.compose.theme.AppTheme

/**
 * The title row of a bottom sheet: its title on one line and a close button that calls [onClose].
 */
@Composable
fun BottomSheetTitle(title: String, onClose: () -> Unit) {
    // The end padding is smaller than the start padding; the close button sits at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title only the width the close button leaves, so a long title is
        // cut off with an ellipsis instead of pushing the button out.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textPrimary,
            style = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Bold),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The row does not close the sheet itself; closing is left to onClose.
        IconButton(onClick = onClose) {
            // The content description lets screen readers announce the button.
            Icon(
                painter = painterResource(R.drawable.bottom_sheet_close),
                contentDescription = stringResource(R.string.close),
                tint = AppTheme.colors.textPrimary,
            )
        }
    }
}
