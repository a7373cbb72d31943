/*
 * Event row holder that creates its MapView and requests the map, so onMapReady supplies a
 * GoogleMap and locations get drawn.
 */
package com.welnemex.android.ui.event.eventlist

import app.ui.binding.ViewEventListItemBinding
import eventlistener.EventClickListener

internal class RescueEventListViewHolder(
    binding: ViewEventListItemBinding,
    listener: EventClickListener,
) : EventListViewHolder(binding, listener) {

    init {
        binding.mapView.onCreate(null)
        binding.mapView.getMapAsync(this)
    }
}
