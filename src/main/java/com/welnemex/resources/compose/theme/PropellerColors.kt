/*
 * Builds the ButtonColors sets that composables read for buttons, list items, scales and dividers,
 * and exposes one through a composition local. createColors is the single factory: every named
 * parameter has a tint default, so a caller passes only the colours that differ and the rest fall
 * back. defaultColors takes all defaults and is what LocalColors yields when nothing provides a
 * value, while colors replaces every entry with PhColorPalette values. List item and scale colours
 * travel inside the same ButtonColors object, so one provided value carries every colour these
 * components need.
 */
package com.welnemex.resources.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import ui.components.PhListItemColors
import ui.components.PhScaleColors
import ui.theme.ButtonColors
import ui.theme.ButtonColors.Companion.Tint04
import ui.theme.ButtonColors.Companion.Tint05
import ui.theme.ButtonColors.Companion.Tint06
import ui.theme.ButtonColors.Companion.Tint07
import ui.theme.ButtonColors.Companion.Tint08
import ui.theme.ButtonColors.Companion.Tint10
import ui.theme.ButtonColors.Companion.Tint13
import ui.theme.ButtonColors.Companion.Tint14
import ui.theme.ButtonColors.Companion.Tint15
import ui.theme.ButtonColors.Companion.Tint16
import ui.theme.ButtonColors.Companion.Tint20
import ui.theme.ButtonColors.Companion.Tint24
import ui.theme.ButtonColors.Companion.Tint26
import ui.theme.ButtonColors.Companion.Tint27
import ui.theme.PhColorPalette

/**
 * Built once at file load with no arguments, so it holds exactly the tint defaults declared on
 * createColors; changing a default there changes both this set and the LocalColors fallback.
 */
private val defaultColors = createColors()

/**
 * Overrides all twenty-one parameters; unlike the defaults, the blank scale dot here is the
 * palette colour color05 rather than a fully transparent tint.
 */
private val colors = createColors(
    primaryButtonFillColor = PhColorPalette.color07,
    primaryButtonFillPressedColor = PhColorPalette.color04,
    primaryButtonFillDisabledColor = PhColorPalette.color10,
    primaryButtonTextColor = PhColorPalette.color02,
    primaryButtonTextPressedColor = PhColorPalette.color84,
    primaryButtonTextDisabledColor = PhColorPalette.color88,
    secondaryButtonBorderColor = PhColorPalette.color01,
    secondaryButtonFillColor = PhColorPalette.color02,
    secondaryButtonFillPressedColor = PhColorPalette.color01,
    secondaryButtonTextColor = PhColorPalette.color01,
    secondaryButtonTextPressedColor = PhColorPalette.color02,
    secondaryButtonTextDisabledColor = PhColorPalette.color84,
    ssoButtonBorderColor = PhColorPalette.color01,
    ssoButtonFillColor = PhColorPalette.color02,
    ssoButtonFillPressedColor = PhColorPalette.color01,
    ssoButtonTextColor = PhColorPalette.color01,
    ssoButtonTextPressedColor = PhColorPalette.color02,
    ssoButtonTextDisabledColor = PhColorPalette.color84,
    phListItemColors = PhListItemColors(
        lineColor = PhColorPalette.color07,
        backgroundColor = PhColorPalette.color11,
        rightArrowColor = PhColorPalette.color13
    ),
    phScaleColors = PhScaleColors(
        dotLightColor = PhColorPalette.color04,
        dotDarkColor = PhColorPalette.color07,
        dotBlankColor = PhColorPalette.color05
    ),
    dividerColor = PhColorPalette.color84
)

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different value
 * recomposes the whole provided subtree; content outside any provider gets defaultColors.
 */
val LocalColors = staticCompositionLocalOf { defaultColors }

/**
 * Passes each argument straight to ButtonColors, except that the two fill-pressed parameters land
 * on the differently named secondaryButtonPressedColor and ssoButtonPressedColor. The default
 * blank scale dot is Tint14 with alpha 0, which is the dark dot colour made fully transparent.
 * Example: createColors(dividerColor = PhColorPalette.color84) returns the default set with only
 * the divider changed.
 */
fun createColors(
    primaryButtonFillColor: Color = Tint04,
    primaryButtonFillPressedColor: Color = Tint08,
    primaryButtonFillDisabledColor: Color = Tint05,
    primaryButtonTextColor: Color = Tint06,
    primaryButtonTextPressedColor: Color = Tint10,
    primaryButtonTextDisabledColor: Color = Tint07,
    secondaryButtonBorderColor: Color = Tint06,
    secondaryButtonFillColor: Color = Tint10,
    secondaryButtonFillPressedColor: Color = Tint06,
    secondaryButtonTextColor: Color = Tint06,
    secondaryButtonTextPressedColor: Color = Tint10,
    secondaryButtonTextDisabledColor: Color = Tint07,
    ssoButtonBorderColor: Color = Tint26,
    ssoButtonFillColor: Color = Tint10,
    ssoButtonFillPressedColor: Color = Tint26,
    ssoButtonTextColor: Color = Tint26,
    ssoButtonTextPressedColor: Color = Tint10,
    ssoButtonTextDisabledColor: Color = Tint27,
    phListItemColors: PhListItemColors = PhListItemColors(
        lineColor = Tint20,
        backgroundColor = Tint15,
        rightArrowColor = Tint16
    ),
    phScaleColors: PhScaleColors = PhScaleColors(
        dotLightColor = Tint13,
        dotDarkColor = Tint14,
        dotBlankColor = Tint14.copy(alpha = 0f)
    ),
    dividerColor: Color = Tint24
) = ButtonColors(
    primaryButtonFillColor = primaryButtonFillColor,
    primaryButtonFillPressedColor = primaryButtonFillPressedColor,
    primaryButtonFillDisabledColor = primaryButtonFillDisabledColor,
    primaryButtonTextColor = primaryButtonTextColor,
    primaryButtonTextPressedColor = primaryButtonTextPressedColor,
    primaryButtonTextDisabledColor = primaryButtonTextDisabledColor,
    secondaryButtonBorderColor = secondaryButtonBorderColor,
    secondaryButtonFillColor = secondaryButtonFillColor,
    secondaryButtonPressedColor = secondaryButtonFillPressedColor,
    secondaryButtonTextColor = secondaryButtonTextColor,
    secondaryButtonTextPressedColor = secondaryButtonTextPressedColor,
    secondaryButtonTextDisabledColor = secondaryButtonTextDisabledColor,
    ssoButtonBorderColor = ssoButtonBorderColor,
    ssoButtonFillColor = ssoButtonFillColor,
    ssoButtonPressedColor = ssoButtonFillPressedColor,
    ssoButtonTextColor = ssoButtonTextColor,
    ssoButtonTextPressedColor = ssoButtonTextPressedColor,
    ssoButtonTextDisabledColor = ssoButtonTextDisabledColor,
    phListItemColors = phListItemColors,
    phScaleColors = phScaleColors,
    dividerColor = dividerColor
)
