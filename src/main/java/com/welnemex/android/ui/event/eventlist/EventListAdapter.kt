/*
 * Shows a paged list of events, all in one item layout. Rescue, symptom and untyped events get the
 * holder that requests a map; controller events get the plain holder. Every created row gets an
 * accessibility click label, each bind fills the row from its event, and each recycle clears the
 * row's map state.
 */
package com.welnemex.android.ui.event.eventlist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.binding.ViewEventListItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.data.event.enums.EventType
import com.welnemex.repository.event.appmodel.Event
import eventlistener.EventClickListener

class EventListAdapter(
    private val clickListener: EventClickListener
) : PagingDataAdapter<Event, EventListViewHolder>(
    DIFF_CALLBACK
) {

    private enum class ViewType {
        RESCUE,
        CONTROLLER,
    }

    companion object {
        /**
         * Two events are the same item when their eventId values match, including when both are
         * null; contents count as changed whenever equals differs.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Event>() {
            override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem.eventId == newItem.eventId
            }

            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns null for a placeholder, so the null case falls back to the rescue view
        // type.
        return when (getItem(position)?.type) {
            EventType.CONTROLLER -> ViewType.CONTROLLER.ordinal
            EventType.SYMPTOM -> ViewType.RESCUE.ordinal
            EventType.RESCUE -> ViewType.RESCUE.ordinal
            null -> ViewType.RESCUE.ordinal
        }
    }

    override fun onBindViewHolder(holder: EventListViewHolder, position: Int) {
        // A null placeholder leaves the holder showing whatever it was last bound with.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListViewHolder {
        val binding = ViewEventListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.root.accessibilityDelegate = AccessibilityDelegate(
            label = parent.context.getString(
                R.string.timelineEventAccessibilityCardAction
            )
        )
        // viewType is the ViewType ordinal from getItemViewType; the else branch covers any other
        // integer.
        return when (viewType) {
            ViewType.RESCUE.ordinal -> RescueEventListViewHolder(binding, clickListener)
            ViewType.CONTROLLER.ordinal -> EventListViewHolder(binding, clickListener)
            else -> EventListViewHolder(binding, clickListener)
        }
    }

    override fun onViewRecycled(holder: EventListViewHolder) {
        super.onViewRecycled(holder)
        // Removes the marker and blanks the map so a reused row starts without the previous
        // event's map content.
        holder.recycle()
    }
}
