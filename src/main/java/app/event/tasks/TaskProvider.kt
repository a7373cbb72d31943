/*
 * Declares a no-argument source of EditEventTriggersViewModelFactory instances.
 */
package app.event.tasks

import app.eventtriggers.EditEventTriggersViewModelFactory

interface TaskProvider {
    fun createTask(): EditEventTriggersViewModelFactory
}
