package zb

import app.livedata.NavigationViewModel

/** A view model responsible for routing from silent mode instructions screen */
class SilentModeInstructionsViewModel : NavigationViewModel() {

  /**
   * Next leads to silent mode info, which in turn offers the action to sensor basics.
   */
  fun onNextClicked() {
    navigate(SilentModeInstructionsFragmentDirections.actionToSilentModeInfoFragment())
  }
}
