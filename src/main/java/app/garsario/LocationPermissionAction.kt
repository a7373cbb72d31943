package app.garsario

import androidx.navigation.NavDirections

/**
 * The flow's global action to the location-permission screen, as GarsaRioDirections holds it; it navigates like the
 * directions it wraps.
 */
class LocationPermissionAction(directions: NavDirections) : NavDirections by directions
