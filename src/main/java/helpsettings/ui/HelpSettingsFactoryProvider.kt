/*
 * Declares one method through which implementers hand out a SupportViewModelProvider.
 */
package helpsettings.ui

import app.di.support.SupportViewModelProvider

interface HelpSettingsFactoryProvider {
    fun prepForHelpSettingsViewModelFactory(): SupportViewModelProvider
}
