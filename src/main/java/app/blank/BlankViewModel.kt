/*
 * Declares a view model that adds no members of its own to NavigationViewModel.
 */
package app.blank

import app.livedata.NavigationViewModel

class BlankViewModel : NavigationViewModel()
