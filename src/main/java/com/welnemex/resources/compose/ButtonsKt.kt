/*
 * Two themed Material buttons, a filled primary and an outlined secondary, built the same way.
 * Each remembers an interaction source, watches whether it is pressed, and picks its fill and text
 * colors from Theme.colors for that state. Theme dimensions set the minimum height and corner
 * radius, and the private padding values at the end of the file are shared by both. Disabled
 * colors are passed separately, and Material uses them in place of the pressed or normal pair when
 * enabled is false.
 */
package com.welnemex.resources.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.Theme

/**
 * [PrimaryButton] is a composable function that emits a shared button to
 * the UI drawing the given [text] inside.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The source is remembered so it survives recomposition, and the same instance is handed to
    // Button so its touches drive isPressed. A fresh source on each recomposition would drop the
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressed selects the pressed variant, otherwise the normal one. For example, while a finger
    // is held down the fill switches to the pressed color and returns when it is released.
    val containerColor = if (isPressed) Theme.colors.getPrimaryButtonFillPressedColor() else Theme.colors.getPrimaryButtonFillColor()
    val contentColor = if (isPressed) Theme.colors.getPrimaryButtonTextPressedColor() else Theme.colors.getPrimaryButtonTextColor()

    // The caller's modifier comes first, and the theme's minimum height is chained after it.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = Theme.dimensions.compact),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(Theme.dimensions.wider),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledContentColor = Theme.colors.getPrimaryButtonTextDisabledColor(),
            disabledBackgroundColor = Theme.colors.getPrimaryButtonFillDisabledColor()
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = text,
            style = Theme.typography.button
        )
    }
}

/**
 * [SecondaryButton] is a composable function that emits a shared button to
 * the UI drawing the given [text] inside.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The pressed fill here comes from getSecondaryButtonPressedColor, which has no Fill in its
    // name, unlike the primary button's getter.
    val containerColor = if (isPressed) Theme.colors.getSecondaryButtonPressedColor() else Theme.colors.getSecondaryButtonFillColor()
    val contentColor = if (isPressed) Theme.colors.getSecondaryButtonTextPressedColor() else Theme.colors.getSecondaryButtonTextColor()

    // The 1.dp border color is fixed and does not change with the pressed or enabled state. No
    // disabled background is given, so outlinedButtonColors falls back to its own default for
    // that.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = Theme.dimensions.compact),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(Theme.dimensions.wider),
        border = BorderStroke(1.dp, Theme.colors.getSecondaryButtonBorderColor()),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledContentColor = Theme.colors.getSecondaryButtonTextDisabledColor()
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = text,
            style = Theme.typography.button
        )
    }
}

/**
 * These file-level values give every button 16.dp of side padding and 8.dp of top and bottom
 * padding.
 */
private val horizontalPadding = 16.dp
private val verticalPadding = 8.dp
