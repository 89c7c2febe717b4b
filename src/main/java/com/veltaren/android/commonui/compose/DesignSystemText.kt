package com.veltaren.android.commonui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A text button of the design system: its title in the given color, the theme's primary color
 * when none is given.
 */
@Composable
fun DesignSystemTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    title: String,
    titleColor: Color = MaterialTheme.colors.primary,
) {
    // The caller's modifier goes on the button, not on the text.
    TextButton(modifier = modifier, onClick = onClick) {
        // The title always uses the theme's button style; only its color can be changed.
        Text(text = title, color = titleColor, style = MaterialTheme.typography.button)
    }
}

/**
 * A text field of the design system on the surface color, showing [placeholder] while it is empty.
 */
@Composable
fun DesignSystemTextField(
    modifier: Modifier = Modifier,
    txtValue: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
) {
    // The field shows only txtValue. Typed text goes to onValueChange, and the field changes only
    // when the caller passes the new value back.
    TextField(
        modifier = modifier,
        value = txtValue,
        onValueChange = onValueChange,
        placeholder = { Text(text = placeholder) },
        colors = TextFieldDefaults.textFieldColors(backgroundColor = MaterialTheme.colors.surface),
    )
}
