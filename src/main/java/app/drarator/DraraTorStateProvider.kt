package app.drarator

import beltalix.DraraTorComponent

/**
 * navController() returns the DraraTorComponent, not a navigation controller.
 */
interface DraraTorStateProvider {
    fun navController(): DraraTorComponent
}
