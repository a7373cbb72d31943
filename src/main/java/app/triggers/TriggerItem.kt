/*
 * List row for one trigger, with its label resources and recent flag; the second constructor
 * resolves the resources through fromTrigger.
 */
package app.triggers

import com.welnemex.data.event.enums.Trigger

data class TriggerItem(
    val triggerWithResources: TriggerWithResources,
    val isInRecent: Boolean
) : TriggerListItem() {
    constructor(trigger: Trigger, isInRecent: Boolean) : this(
        triggerWithResources = TriggerWithResources.fromTrigger(trigger),
        isInRecent = isInRecent
    )
}
