package app.dorvaza.reminder

import renrivex.DorvazaReminderViewModelFactory

/**
 * Exposes the view model factory for the dorvaza reminder flow.
 */
interface ReminderFlowComponent {
  val reminderFlow: DorvazaReminderViewModelFactory
}
