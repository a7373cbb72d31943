/*
 * Two small shared composables. One is a text button whose colors follow the surrounding
 * LocalContentColor and whose label is shown in upper case. The other is a divider whose color and
 * thickness come from the theme.
 */
package com.welnemex.resources.compose

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.theme.Theme

/**
 * Action Text button used to handle user actions.
 **/
@Composable
fun ActionTextButton(
    text: String,
    onClick: () -> Unit
) {
    // Reading LocalContentColor makes the label match the content around it. The disabled color is
    // that same color at ContentAlpha.disabled.
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.textButtonColors(
            contentColor = LocalContentColor.current,
            disabledContentColor = LocalContentColor.current.copy(alpha = ContentAlpha.disabled)
        )
    ) {
       // The label is upper-cased with the current locale's rules, so in Turkish a dotted "i"
       // becomes "İ" rather than "I".
       Text(
           text = text.toUpperCase(Locale.current)
       )
    }
}

/**
 * Divider that simulates direction line
 */
@Composable
fun PropellerDivider(
    modifier: Modifier = Modifier,
    startIndent: Dp = 0.dp
) {
    // The drawn line's thickness always comes from the theme.
    Divider(
        modifier = modifier,
        color = Theme.colors.getDividerColor(),
        thickness = Theme.dimensions.widest,
        startIndent = startIndent
    )
}
