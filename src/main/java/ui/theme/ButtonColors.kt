/*
 * Holds a theme's button, divider, list-item and scale colors, each in its own Compose
 * MutableState, so composables that read a getter recompose when that value changes. The
 * constructor arguments seed the state fields, the public getters read them, and the private
 * setters write them. After construction, copyFrom is the only path that writes, and it pulls
 * every value from another instance through that instance's getters. copy instead builds a fresh
 * instance whose states are independent of this one, taking any argument left out from the current
 * values. The companion object holds fixed ARGB color constants.
 */
package ui.theme

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import ui.components.PhListItemColors
import ui.components.PhScaleColors

/**
 * The class has no data modifier, so equality is by reference, and none of its constructor
 * parameters is a property; they only seed the private states below. copy passes its arguments to
 * this constructor by position, and nineteen of the twenty-one parameters share the Color type.
 * Reordering or inserting a parameter here must therefore be matched in copy's call, or colors
 * land in the wrong slots without any compile error.
 */
class ButtonColors(
  primaryButtonFillColor: Color,
  primaryButtonFillPressedColor: Color,
  primaryButtonFillDisabledColor: Color,
  primaryButtonTextColor: Color,
  primaryButtonTextPressedColor: Color,
  primaryButtonTextDisabledColor: Color,
  secondaryButtonBorderColor: Color,
  secondaryButtonFillColor: Color,
  secondaryButtonPressedColor: Color,
  secondaryButtonTextColor: Color,
  secondaryButtonTextPressedColor: Color,
  secondaryButtonTextDisabledColor: Color,
  ssoButtonBorderColor: Color,
  ssoButtonFillColor: Color,
  ssoButtonPressedColor: Color,
  ssoButtonTextColor: Color,
  ssoButtonTextPressedColor: Color,
  ssoButtonTextDisabledColor: Color,
  phListItemColors: PhListItemColors,
  phScaleColors: PhScaleColors,
  dividerColor: Color
)
{
  /**
   * Inside these bodies each name resolves to the private state property declared below, not to
   * the constructor parameter, which is visible only in initializers. Each setter replaces the
   * value held in one MutableState, since the field itself is a val. Under the default
   * structural-equality policy, writing a color equal to the current one does not invalidate
   * readers.
   */
  private fun setDividerColor(
    color: Color
  ) { dividerColor.value = color }

  private fun setPhListItemColors(
    phListItemColors: PhListItemColors
  ) { this.phListItemColors.value = phListItemColors }

  private fun setPhScaleColors(
    phScaleColors: PhScaleColors
  ) { this.phScaleColors.value = phScaleColors }

  private fun setPrimaryButtonFillColor(
    color: Color
  ) { primaryButtonFillColor.value = color }

  private fun setPrimaryButtonFillDisabledColor(
    color: Color
  ) { primaryButtonFillDisabledColor.value = color }

  private fun setPrimaryButtonFillPressedColor(
    color: Color
  ) { primaryButtonFillPressedColor.value = color }

  private fun setPrimaryButtonTextColor(
    color: Color
  ) { primaryButtonTextColor.value = color }

  private fun setPrimaryButtonTextDisabledColor(
    color: Color
  ) { primaryButtonTextDisabledColor.value = color }

  private fun setPrimaryButtonTextPressedColor(
    color: Color
  ) { primaryButtonTextPressedColor.value = color }

  private fun setSecondaryButtonBorderColor(
    color: Color
  ) { secondaryButtonBorderColor.value = color }

  private fun setSecondaryButtonFillColor(
    color: Color
  ) { secondaryButtonFillColor.value = color }

  private fun setSecondaryButtonPressedColor(
    color: Color
  ) { secondaryButtonPressedColor.value = color }

  private fun setSecondaryButtonTextColor(
    color: Color
  ) { secondaryButtonTextColor.value = color }

  private fun setSecondaryButtonTextDisabledColor(
    color: Color
  ) { secondaryButtonTextDisabledColor.value = color }

  private fun setSecondaryButtonTextPressedColor(
    color: Color
  ) { secondaryButtonTextPressedColor.value = color }

  private fun setSsoButtonBorderColor(
    color: Color
  ) { ssoButtonBorderColor.value = color }

  private fun setSsoButtonFillColor(
    color: Color
  ) { ssoButtonFillColor.value = color }

  private fun setSsoButtonPressedColor(
    color: Color
  ) { ssoButtonPressedColor.value = color }

  private fun setSsoButtonTextColor(
    color: Color
  ) { ssoButtonTextColor.value = color }

  private fun setSsoButtonTextDisabledColor(
    color: Color
  ) { ssoButtonTextDisabledColor.value = color }

  private fun setSsoButtonTextPressedColor(
    color: Color
  ) { ssoButtonTextPressedColor.value = color }

  /**
   * In each initializer the same name refers to the constructor parameter, which shadows the
   * property here, so every state starts with the value passed in. Declaring the states after the
   * setters is harmless, because no setter runs during construction.
   */
  private val dividerColor =
    mutableStateOf(dividerColor)

  private val phListItemColors =
    mutableStateOf(phListItemColors)

  private val phScaleColors =
    mutableStateOf(phScaleColors)

  private val primaryButtonFillColor =
    mutableStateOf(primaryButtonFillColor)

  private val primaryButtonFillPressedColor =
    mutableStateOf(primaryButtonFillPressedColor)

  private val primaryButtonFillDisabledColor =
    mutableStateOf(primaryButtonFillDisabledColor)

  private val primaryButtonTextColor =
    mutableStateOf(primaryButtonTextColor)

  private val primaryButtonTextPressedColor =
    mutableStateOf(primaryButtonTextPressedColor)

  private val primaryButtonTextDisabledColor =
    mutableStateOf(primaryButtonTextDisabledColor)

  private val secondaryButtonBorderColor =
    mutableStateOf(secondaryButtonBorderColor)

  private val secondaryButtonFillColor =
    mutableStateOf(secondaryButtonFillColor)

  private val secondaryButtonPressedColor =
    mutableStateOf(secondaryButtonPressedColor)

  private val secondaryButtonTextColor =
    mutableStateOf(secondaryButtonTextColor)

  private val secondaryButtonTextPressedColor =
    mutableStateOf(secondaryButtonTextPressedColor)

  private val secondaryButtonTextDisabledColor =
    mutableStateOf(secondaryButtonTextDisabledColor)

  private val ssoButtonBorderColor =
    mutableStateOf(ssoButtonBorderColor)

  private val ssoButtonFillColor =
    mutableStateOf(ssoButtonFillColor)

  private val ssoButtonPressedColor =
    mutableStateOf(ssoButtonPressedColor)

  private val ssoButtonTextColor =
    mutableStateOf(ssoButtonTextColor)

  private val ssoButtonTextPressedColor =
    mutableStateOf(ssoButtonTextPressedColor)

  private val ssoButtonTextDisabledColor =
    mutableStateOf(ssoButtonTextDisabledColor)

  /**
   * Each getter returns the current value of its state. Calling one inside a composable registers
   * that read, so a later write through copyFrom recomposes only the scopes that read the changed
   * field.
   */
  fun getDividerColor() = dividerColor.value

  fun getPhListItemColors() =
    phListItemColors.value

  fun getPhScaleColors() =
    phScaleColors.value

  fun getPrimaryButtonFillColor() = primaryButtonFillColor.value

  fun getPrimaryButtonFillDisabledColor() = primaryButtonFillDisabledColor.value

  fun getPrimaryButtonFillPressedColor() = primaryButtonFillPressedColor.value

  fun getPrimaryButtonTextColor() = primaryButtonTextColor.value

  fun getPrimaryButtonTextDisabledColor() = primaryButtonTextDisabledColor.value

  fun getPrimaryButtonTextPressedColor() = primaryButtonTextPressedColor.value

  fun getSecondaryButtonBorderColor() = secondaryButtonBorderColor.value

  fun getSecondaryButtonFillColor() = secondaryButtonFillColor.value

  fun getSecondaryButtonPressedColor() = secondaryButtonPressedColor.value

  fun getSecondaryButtonTextColor() = secondaryButtonTextColor.value

  fun getSecondaryButtonTextDisabledColor() = secondaryButtonTextDisabledColor.value

  fun getSecondaryButtonTextPressedColor() = secondaryButtonTextPressedColor.value

  fun getSsoButtonBorderColor() = ssoButtonBorderColor.value

  fun getSsoButtonFillColor() = ssoButtonFillColor.value

  fun getSsoButtonPressedColor() = ssoButtonPressedColor.value

  fun getSsoButtonTextColor() = ssoButtonTextColor.value

  fun getSsoButtonTextDisabledColor() = ssoButtonTextDisabledColor.value

  fun getSsoButtonTextPressedColor() = ssoButtonTextPressedColor.value

  /**
   * Overwrites every state of this instance with other's current values, one MutableState at a
   * time, and keeps this object's identity, so anything holding a reference to it sees the new
   * colors. Only fields whose value actually differs invalidate readers. For example, if other
   * matches except for its divider color, only readers of getDividerColor recompose. Passing this
   * instance itself writes each value back unchanged.
   */
  fun copyFrom(
    other: ButtonColors
  )
  {
    setPrimaryButtonFillColor(
      other.getPrimaryButtonFillColor())
    setPrimaryButtonFillPressedColor(
      other.getPrimaryButtonFillPressedColor())
    setPrimaryButtonFillDisabledColor(
      other.getPrimaryButtonFillDisabledColor())
    setPrimaryButtonTextColor(
      other.getPrimaryButtonTextColor())
    setPrimaryButtonTextPressedColor(
      other.getPrimaryButtonTextPressedColor())
    setPrimaryButtonTextDisabledColor(
      other.getPrimaryButtonTextDisabledColor())
    setSecondaryButtonBorderColor(
      other.getSecondaryButtonBorderColor())
    setSecondaryButtonFillColor(
      other.getSecondaryButtonFillColor())
    setSecondaryButtonPressedColor(
      other.getSecondaryButtonPressedColor())
    setSecondaryButtonTextColor(
      other.getSecondaryButtonTextColor())
    setSecondaryButtonTextPressedColor(
      other.getSecondaryButtonTextPressedColor())
    setSecondaryButtonTextDisabledColor(
      other.getSecondaryButtonTextDisabledColor())
    setSsoButtonBorderColor(
      other.getSsoButtonBorderColor())
    setSsoButtonFillColor(
      other.getSsoButtonFillColor())
    setSsoButtonPressedColor(
      other.getSsoButtonPressedColor())
    setSsoButtonTextColor(
      other.getSsoButtonTextColor())
    setSsoButtonTextPressedColor(
      other.getSsoButtonTextPressedColor())
    setSsoButtonTextDisabledColor(
      other.getSsoButtonTextDisabledColor())
    setPhListItemColors(
      other.getPhListItemColors())
    setPhScaleColors(
      other.getPhScaleColors())
    setDividerColor(
      other.getDividerColor())
  }

  /**
   * Default arguments are evaluated at call time through the getters, so copy(dividerColor =
   * Tint17) returns an instance with every other value as this one holds it at that moment. The
   * new object gets its own MutableStates, so later copyFrom calls on either instance do not
   * affect the other.
   */
  fun copy(
    primaryButtonFillColor: Color =
      getPrimaryButtonFillColor(),
    primaryButtonFillPressedColor: Color =
      getPrimaryButtonFillPressedColor(),
    primaryButtonFillDisabledColor: Color =
      getPrimaryButtonFillDisabledColor(),
    primaryButtonTextColor: Color =
      getPrimaryButtonTextColor(),
    primaryButtonTextPressedColor: Color =
      getPrimaryButtonTextPressedColor(),
    primaryButtonTextDisabledColor: Color =
      getPrimaryButtonTextDisabledColor(),
    secondaryButtonBorderColor: Color =
      getSecondaryButtonBorderColor(),
    secondaryButtonFillColor: Color =
      getSecondaryButtonFillColor(),
    secondaryButtonPressedColor: Color =
      getSecondaryButtonPressedColor(),
    secondaryButtonTextColor: Color =
      getSecondaryButtonTextColor(),
    secondaryButtonTextPressedColor: Color =
      getSecondaryButtonTextPressedColor(),
    secondaryButtonTextDisabledColor: Color =
      getSecondaryButtonTextDisabledColor(),
    ssoButtonBorderColor: Color =
      getSsoButtonBorderColor(),
    ssoButtonFillColor: Color =
      getSsoButtonFillColor(),
    ssoButtonPressedColor: Color =
      getSsoButtonPressedColor(),
    ssoButtonTextColor: Color =
      getSsoButtonTextColor(),
    ssoButtonTextPressedColor: Color =
      getSsoButtonTextPressedColor(),
    ssoButtonTextDisabledColor: Color =
      getSsoButtonTextDisabledColor(),
    phListItemColors: PhListItemColors =
      getPhListItemColors(),
    phScaleColors: PhScaleColors =
      getPhScaleColors(),
    dividerColor: Color =
      getDividerColor()
  ) = ButtonColors(
    primaryButtonFillColor,
    primaryButtonFillPressedColor,
    primaryButtonFillDisabledColor,
    primaryButtonTextColor,
    primaryButtonTextPressedColor,
    primaryButtonTextDisabledColor,
    secondaryButtonBorderColor,
    secondaryButtonFillColor,
    secondaryButtonPressedColor,
    secondaryButtonTextColor,
    secondaryButtonTextPressedColor,
    secondaryButtonTextDisabledColor,
    ssoButtonBorderColor,
    ssoButtonFillColor,
    ssoButtonPressedColor,
    ssoButtonTextColor,
    ssoButtonTextPressedColor,
    ssoButtonTextDisabledColor,
    phListItemColors,
    phScaleColors,
    dividerColor)

  /**
   * Each constant is Color(Long) in 0xAARRGGBB form: the top byte is alpha, so 0xFF is fully
   * opaque and 0x80 is about half. These values are fixed and do not depend on any ButtonColors
   * instance.
   */
  companion object
  {
    // Tint02, Tint05, Tint07 and Tint27 repeat their base color's RGB as literal hex digits,
    // unlike Tint14, which is derived with copy. Editing a base color therefore leaves its
    // half-alpha partner unchanged.
    val Tint01 = Color(0xFF20C3F3)
    // Same RGB as Tint01 with alpha 0x80, which is 128/255 ≈ 0.50 opacity.
    val Tint02 = Color(0x8020C3F3)
    private val Tint03 = Color(0xFFFF8D00)
    val Tint04 = Color(0xFF78BE20)
    // Tint04 at alpha 0x80, about half opacity.
    val Tint05 = Color(0x8078BE20)
    val Tint06 = Color(0xFF333333)
    // Tint06 at alpha 0x80, about half opacity.
    val Tint07 = Color(0x80333333)
    val Tint08 = Color(0xFF417505)
    val Tint09 = Color(0xFFEDEDED)
    // Opaque white, with all three color channels at 0xFF.
    val Tint10 = Color(0xFFFFFFFF)
    private val Tint11 = Color(0x4CFFFFFF)
    private val Tint12 = Color(0xBFFFFFFF)
    // Tint14 is derived from this value with copy, so changing it here changes both.
    val Tint13 = Color(0xFF00799D)
    // Half-opacity Tint13, given as a float. The other half-alpha entries use 0x80, which is
    // 128/255 ≈ 0.502, so the two forms are close but not written alike.
    val Tint14 = Tint13.copy(
      alpha = 0.5f)

    val Tint15 = Color(0xFFE6F2F5)
    val Tint16 = Color(0xFFF5FAFB)
    val Tint17 = Color(0xFFA60000)
    private val Tint18 = Color(0xFFED2F25)
    private val Tint19 = Color(0xFFFBC43F)
    // An opaque grey, with red, green and blue all equal at 0x97.
    val Tint20 = Color(0xFF979797)
    private val Tint21 = Color(0xFF4D4D4D)
    private val Tint22 = Color(0xFF0A2603)
    private val Tint23 = Color(0xFF5C5C5C)
    val Tint24 = Color(0xFFDCDCDC)
    private val Tint25 = Color(0x00000000)
    // Opaque black, with every color channel at zero.
    val Tint26 = Color(0xFF000000)
    // Tint26 at alpha 0x80, about half opacity.
    val Tint27 = Color(0x80000000)
  }
}
