package app.garsario

import androidx.navigation.NavDirections

/**
 * The flow's global action to the Bluetooth-off screen, as GarsaRioDirections holds it; it navigates like the
 * directions it wraps.
 */
class BluetoothOffAction(directions: NavDirections) : NavDirections by directions
