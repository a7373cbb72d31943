/*
 * Declares one read-only property supplying a TaskProvider as the destination.
 */
package app.eventtriggers

import app.event.tasks.TaskProvider

interface ScreenProvider {
    val destination: TaskProvider
}
