/*
 * Two singleton chime states, on and off, each pairing an icon drawable with its content
 * description string; because the class is sealed, a when over them needs no else.
 */
package sensor.chime

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.asthmapolis.mobile.R

sealed class ChimeToggleState(@DrawableRes val iconResId: Int, @StringRes val contentDescriptionResId: Int) {
  object ChimeOnState : ChimeToggleState(R.drawable.ic_sound_on, R.string.treatmentsDevicesSensorChimesOnContentDescription)

  object ChimeOffState : ChimeToggleState(R.drawable.ic_sound_off, R.string.treatmentsDevicesSensorChimesOffContentDescription)
}
