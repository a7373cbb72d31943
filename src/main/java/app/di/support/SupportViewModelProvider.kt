/*
 * Contract for anything that can supply a HelpSettingsViewModelFactory.
 */
package app.di.support

import helpsettings.ui.HelpSettingsViewModelFactory

interface SupportViewModelProvider {
  fun provideViewModel(): HelpSettingsViewModelFactory
}
