/*
 * Holds the selected triggers and builds the multi-select list, with recent triggers under a
 * header first, then the available items.
 */
package app.triggers

import com.welnemex.android.ui.common.triggers.Triggers
import com.welnemex.data.event.enums.Trigger

data class TriggersMultiSelectListUiState(
    private val mostRecentTriggers: List<Trigger>,
    private val availableTriggers: List<TriggerListItem>,
    val selectedTriggers: Set<Trigger>
) {
    /**
     * This is a getter, so the list is rebuilt on every read; with no recent triggers it holds
     * only availableTriggers, and EMPTY yields an empty list.
     */
    val listItems: List<TriggerListItem>
        get() = mutableListOf<TriggerListItem>().run {
            if (mostRecentTriggers.isNotEmpty()) {
                add(Triggers.mostRecentHeader)
                addAll(mostRecentTriggers.map {
                    TriggerItem(
                        trigger = it,
                        isInRecent = true
                    )
                })
            }
            addAll(availableTriggers)
            toList()
        }

    companion object {
        val EMPTY = TriggersMultiSelectListUiState(
            mostRecentTriggers = emptyList(),
            availableTriggers = emptyList(),
            selectedTriggers = emptySet()
        )
    }
}
