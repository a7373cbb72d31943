package app.garsario

import androidx.navigation.NavDirections

/**
 * The flow's global action to the enable-location screen, as GarsaRioDirections holds it; it navigates like the
 * directions it wraps.
 */
class EnableLocationAction(directions: NavDirections) : NavDirections by directions
