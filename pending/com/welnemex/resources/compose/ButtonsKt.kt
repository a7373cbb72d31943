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
import theme.PHTheme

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
    // Remembered so one instance is shared with Button and observed below across recompositions; a
    // fresh source on each recomposition would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state, so pressing and releasing triggers recomposition and the colours below are
    // recomputed.
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressed colours apply only while enabled; when disabled, the disabled colours passed to
    // Button take over.
    val containerColor = if (isPressed) PHTheme.colors.actionsPrimaryButtonPressed else PHTheme.colors.actionsPrimaryButtonDefault
    val contentColor = if (isPressed) PHTheme.colors.actionsPrimaryButtonContentPressed else PHTheme.colors.actionsPrimaryButtonContentDefault

    // defaultMinSize only sets a minimum height, so the caller's modifier can still make the
    // button taller.
    Button(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = PHTheme.design.actionButtonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(PHTheme.design.buttonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledContentColor = PHTheme.colors.actionsPrimaryButtonContentDisabled,
            disabledBackgroundColor = PHTheme.colors.actionsPrimaryButtonDisabled
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = text,
            style = PHTheme.typography.buttonLabelStyle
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
    val containerColor = if (isPressed) PHTheme.colors.actionsSecondaryButtonPressed else PHTheme.colors.actionsSecondaryButtonDefault
    val contentColor = if (isPressed) PHTheme.colors.actionsSecondaryButtonContentPressed else PHTheme.colors.actionsSecondaryButtonContentDefault

    // The border is always 1dp in the default border colour, whether pressed or disabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .defaultMinSize(minHeight = PHTheme.design.actionButtonHeight),
        enabled = enabled,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(PHTheme.design.buttonCornerRadius),
        border = BorderStroke(1.dp, PHTheme.colors.actionsSecondaryButtonDefaultBorder),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = containerColor,
            contentColor = contentColor,
            disabledContentColor = PHTheme.colors.actionsSecondaryButtonContentDisabled
        ),
        contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(
            text = text,
            style = PHTheme.typography.buttonLabelStyle
        )
    }
}

/**
 * Shared by both buttons so primary and secondary labels keep the same inset.
 */
private val horizontalPadding = 16.dp
private val verticalPadding = 8.dp
