/*
 * Square spacers sized from Theme spacing values. Because size sets both width and height, each
 * one works as a gap in either a Row or a Column.
 */
package com.welnemex.resources.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ui.theme.Theme

@Composable
fun LargeSpacer() {
    Spacer(modifier = Modifier.size(Theme.spacing.large))
}

@Composable
fun SmallSpacer() {
    Spacer(modifier = Modifier.size(Theme.spacing.small))
}

@Composable
fun XxxSmallSpacer() {
    Spacer(modifier = Modifier.size(Theme.spacing.extraSmall))
}
