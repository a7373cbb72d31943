/*
 * Declares a no-argument source of NotificationSettingsViewModelFactory instances for implementers
 * to supply.
 */
package di.screen

import app.settings.NotificationSettingsViewModelFactory

interface EntryViewModelProvider {
  fun createViewModel(): NotificationSettingsViewModelFactory
}
