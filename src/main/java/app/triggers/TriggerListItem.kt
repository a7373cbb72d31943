/*
 * Sealed parent of trigger list rows, so when checks can be exhaustive.
 */
package app.triggers

sealed class TriggerListItem
