package app.garsario

import androidx.navigation.NavDirections

/**
 * The flow's global action to the no-data dialog, as GarsaRioDirections holds it; it navigates like the
 * directions it wraps.
 */
class NoDataDialogAction(directions: NavDirections) : NavDirections by directions
