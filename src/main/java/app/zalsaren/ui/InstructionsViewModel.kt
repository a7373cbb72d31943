/*
 * Moves from the instructions screen to the measurement screen when Next is clicked.
 */
package app.zalsaren.ui

import app.livedata.NavigationViewModel

class InstructionsViewModel : NavigationViewModel() {
    fun onNextClicked() {
        navigate(InstructionsFragmentDirections.toMeasureFragment())
    }
}
