/*
 * Builds the navigation actions from the scanning-in-room screen to four outcome screens. Each one
 * is an ActionOnlyNavDirections over a generated action id, so it carries no arguments.
 */
package app.navigation3

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ScanningInRoomDirections private constructor() {
  public companion object {
    public fun toBluetoothDisabled(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanningInRoomFragment_to_bluetoothDisabledFragment)

    public fun toLocationDeactivated(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanningInRoomFragment_to_locationDeactivatedFragment)

    public fun toSensorNotFound(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanningInRoomFragment_to_sensorNotFoundFragment)

    public fun toSensorRinging(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanningInRoomFragment_to_sensorRingingFragment)
  }
}
