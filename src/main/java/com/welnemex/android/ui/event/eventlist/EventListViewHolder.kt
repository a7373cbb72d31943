/*
 * Fills one event row: date and time, a medication or symptom title with puffs, symptoms,
 * triggers, note, weather risks, an optional map of the event address, and the click action. Most
 * data goes straight from bind into the binding's views. The map takes a second path: bind stores
 * the LatLng in mapView's tag, and showMapLocation draws it only after onMapReady has supplied the
 * GoogleMap, whichever of the two calls comes first. The marker and map reference persist across
 * binds, and recycle clears them when the view is recycled.
 */
package com.welnemex.android.ui.event.eventlist

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.core.SpanBuilder
import app.symptoms.SymptomResourceMapper
import app.triggers.TriggerWithResources
import app.ui.binding.ViewEventListItemBinding
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.common.getAirQualityLabel
import com.welnemex.android.ui.common.getHumidityRiskLabel
import com.welnemex.android.ui.common.getTemperatureRiskLabel
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.repository.event.appmodel.Event
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import eventlistener.EventClickListener
import eventclick.EventClick

open class EventListViewHolder(
    private val binding: ViewEventListItemBinding,
    private val listener: EventClickListener,
) : RecyclerView.ViewHolder(binding.root), OnMapReadyCallback {

    /**
     * Set only by onMapReady; while it is null, showMapLocation draws nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * The marker currently on the map, kept so the next location or recycle can remove it.
     */
    private var mapMarker: Marker? = null
    /**
     * Loaded on the first marker draw and reused for every later marker of this holder.
     */
    private val mapMarkerIcon by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_500_24dp)
    }

    private fun showMapLocation() {
        // The old marker is removed first, even when nothing new is drawn, so a reused row never
        // shows the previous event's pin.
        removeMapMarker()

        val map = googleMap ?: return

        // A null tag means the bound event has no address; bind sets it that way.
        if (binding.mapView.tag == null) {
            return
        }
        val selectedLocation = binding.mapView.tag as LatLng

        // recycle switches the type to none, so it is restored here before the camera moves to the
        // point at zoom 14.
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLocation, 14f))

        mapMarker = map.addMarker(
            MarkerOptions()
                .position(selectedLocation)
                .icon(mapMarkerIcon)
        )

        binding.mapGroup.visibility = View.VISIBLE
    }

    /**
     * A null weather hides the whole group. Otherwise the group shows, and air quality,
     * temperature and humidity are each shown or hidden separately, so the group can be visible
     * with all three rows hidden.
     */
    private fun bindWeather(weather: Event.EventWeather?) {
        if (weather == null) {
            binding.weatherGroup.visibility = View.GONE
            return
        }

        binding.weatherGroup.visibility = View.VISIBLE

        weather.aqi?.let {
            val levelText = getFormattedString(it.category.getAirQualityLabel())
            val text = buildLabelText(
                getFormattedString(R.string.eventListItemAirQualityLabel),
                levelText
            )
            binding.textViewAqi.text = text
            binding.textViewAqi.visibility = View.VISIBLE
        } ?: run {
            binding.textViewAqi.visibility = View.GONE
        }

        weather.temperatureRisk?.let {
            val levelText = getFormattedString(it.getTemperatureRiskLabel())
            val text = buildLabelText(
                getFormattedString(R.string.eventListItemTemperatureLabel),
                levelText
            )
            binding.textViewTemperature.text = text
            binding.textViewTemperature.visibility = View.VISIBLE
        } ?: run {
            binding.textViewTemperature.visibility = View.GONE
        }

        weather.humidityRisk?.let {
            val levelText = getFormattedString(it.getHumidityRiskLabel())
            val text = buildLabelText(
                getFormattedString(R.string.eventListItemHumidityLabel),
                levelText
            )
            binding.textViewHumidity.text = text
            binding.textViewHumidity.visibility = View.VISIBLE
        } ?: run {
            binding.textViewHumidity.visibility = View.GONE
        }
    }

    /**
     * Returns the label in bold, directly followed by the value with no separator added; any
     * spacing has to come from the strings themselves.
     */
    private fun buildLabelText(lable: String, value: String): CharSequence {
        val spanBuilder = SpanBuilder()
            .startSpan(StyleSpan(Typeface.BOLD))
            .append(lable)
            .endSpan()
            .append(value)
        return spanBuilder.build()
    }

    /**
     * Resolves through the item view's resources, applying args as format arguments when given.
     */
    private fun getFormattedString(@StringRes resId: Int, vararg args: Any): String =
        itemView.resources.getString(resId, *args)

    /**
     * Converts the stored instant to the device's current zone before formatting, so an event at
     * 14:00 with offset +00:00 shows 16:00 on a device at UTC+2. The date text passes the short
     * localized date and the full weekday name into the format resource.
     */
    private fun bindDateTime(context: Context, dateTime: OffsetDateTime) {
        val localDateTime = LocalDateTime.ofInstant(dateTime.toInstant(), ZoneId.systemDefault())
        val date = context.getString(
            R.string.timelineEventDateFormatter,
            localDateTime.format(
                DateTimeFormatter.ofLocalizedDate(
                    FormatStyle.SHORT
                )
            ),
            localDateTime.format(
                DateTimeFormatter.ofPattern("EEEE")
            )
        )
        val time = localDateTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
        binding.textViewDate.text = date
        binding.textViewTime.text = time
    }

    private fun removeMapMarker() {
        mapMarker?.remove()
        mapMarker = null
    }

    /**
     * Every group is set to shown or hidden on each call because views are reused. The separator
     * check near the end reads those visibilities, so it must stay after all of them.
     */
    fun bind(event: Event) = with(binding) {
        val context = binding.root.context

        bindDateTime(context, event.date)

        // Medication & Symptoms
        val medication = event.medication
        val eventSymptoms = event.symptoms
        when {
            medication != null -> {
                binding.textViewMedicineName.text = when {
                    // isPreemptive is nullable, so only an explicit true selects the preemptive
                    // wording, and only for rescue medication.
                    medication.type == MedicationType.RESCUE && event.isPreemptive == true ->
                        getFormattedString(R.string.editEventPreemptiveText, medication.name)
                    else ->
                        medication.name
                }

                // doses both selects the plural form and fills in the number, so 2 picks the
                // plural form showing 2.
                binding.textViewPuffs.text = binding.root.context.resources.getQuantityString(
                    R.plurals.eventListItemPuffs,
                    event.doses,
                    event.doses
                )

                binding.puffsGroup.visibility = View.VISIBLE

                binding.eventTypeIndicator.bindSensorData(
                    CircularSensorImageViewData(medication.type, 16)
                )
            }
            else -> {
                // Without medication, the row is titled as a symptoms event and the indicator uses
                // the rescue type.
                binding.textViewMedicineName.text =
                    getFormattedString(R.string.eventListItemSymptomsEventTitle)

                binding.puffsGroup.visibility = View.GONE

                binding.eventTypeIndicator.bindSensorData(
                    CircularSensorImageViewData(MedicationType.RESCUE, 16)
                )
            }
        }

        // Symptoms
        if (eventSymptoms.isEmpty()) {
            binding.symptomsGroup.visibility = View.GONE
        } else {
            // Symptoms are sorted by their natural order, mapped to label strings and joined with
            // the localized delimiter after the bold label.
            val text = buildLabelText(
                getFormattedString(R.string.eventListItemSymptomsLabel),
                eventSymptoms.sorted().joinToString(getFormattedString(R.string.itemsCommaDelimiter)) {
                    getFormattedString(SymptomResourceMapper.getLabelRes(it))
                }
            )
            binding.textViewSymptoms.text = text
            binding.symptomsGroup.visibility = View.VISIBLE
        }

        // Triggers
        val eventTriggers = event.triggers
        if (eventTriggers.isEmpty()) {
            binding.triggersGroup.visibility = View.GONE
        } else {
            val triggersLabel = getFormattedString(R.string.eventListItemTriggersLabel)
            // Triggers follow the same sort-then-label steps, using each trigger's short label.
            val triggersListText = TextUtils.join(
                getFormattedString(R.string.itemsCommaDelimiter),
                eventTriggers
                    .sorted()
                    .map(TriggerWithResources.Companion::fromTrigger)
                    .map { getFormattedString(it.shortLabelResId) }
            )
            binding.textViewTriggers.text = buildLabelText(triggersLabel, triggersListText)
            binding.triggersGroup.visibility = View.VISIBLE
        }

        // Notes
        val eventNote = event.note
        // Both null and empty notes hide the notes group.
        if (eventNote.isNullOrEmpty()) {
            binding.notesGroup.visibility = View.GONE
        } else {
            val noteText = buildLabelText(
                getFormattedString(R.string.eventListItemNoteLabel),
                eventNote
            )
            binding.textViewNotes.text = noteText
            binding.notesGroup.visibility = View.VISIBLE
        }

        // Weather
        bindWeather(event.weather)

        // Address
        val address = event.address
        if (address == null) {
            // Clearing the tag stops a later onMapReady from drawing the previous event's
            // location.
            binding.mapView.tag = null
            binding.mapGroup.visibility = View.GONE
        } else {
            with(binding.accessibleSelectedLocation) {
                contentDescription = address.formattedAddress
            }

            // Before the map is ready, the group is shown here so the map view can appear; once
            // the map is ready, showMapLocation makes the group visible instead.
            if (googleMap == null) {
                binding.mapGroup.visibility = View.VISIBLE
            }

            val mapLatLng = LatLng(address.latitude, address.longitude)
            // The tag is the hand-off to showMapLocation, which may run now or later from
            // onMapReady.
            binding.mapView.tag = mapLatLng
            showMapLocation()
        }

        // The separator shows only if at least one group below the puffs is visible.
        val showSeparator = binding.weatherGroup.isVisible ||
                binding.symptomsGroup.isVisible ||
                binding.triggersGroup.isVisible ||
                binding.notesGroup.isVisible ||
                binding.mapGroup.isVisible
        binding.puffSeparator.isVisible = showSeparator

        // Click Listener
        val eventId = event.eventId
        // The click listener is cleared when eventId is null.
        if (eventId != null) {
            // The lambda captures this event, so each bind replaces the previous event's handler.
            binding.eventLayout.setOnClickListener {
                listener.onEventClick(
                    EventClick(
                        userId = event.userId,
                        entryId = eventId
                    )
                )
            }
        } else {
            binding.eventLayout.setOnClickListener(null)
        }
        binding.eventLayout.requestDisallowInterceptTouchEvent(true)
    }

    /**
     * Sets up a static map with every gesture and on-map control off. A map tap is forwarded to
     * eventLayout, so it runs the same click action that bind installed.
     */
    override fun onMapReady(map: GoogleMap) {
        map.isTrafficEnabled = false
        map.uiSettings.setAllGesturesEnabled(false)
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isIndoorLevelPickerEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isZoomControlsEnabled = false
        map.setOnMapClickListener {
            binding.eventLayout.performClick()
        }
        googleMap = map
        // Draws any location stored by a bind that ran before the map was ready.
        showMapLocation()
    }

    /**
     * Called from the adapter's onViewRecycled. Clearing the map and setting type none blank it
     * until showMapLocation restores the normal type for the next location.
     */
    fun recycle() {
        removeMapMarker()
        googleMap?.clear()
        googleMap?.mapType = GoogleMap.MAP_TYPE_NONE
    }
}
