/*
 * Shows a rescue-inhaler use report card: a static Google map of where the inhaler was used, a
 * title, the last-use time and optional action buttons. The map and the card data can arrive in
 * either order. init requests the map asynchronously, and updateMap is called from both onMapReady
 * and onItemSelected. It returns early until both googleMap and cardViewModel are set. Buttons
 * carry ICardEvent objects as tags. The single onClick forwards a tagged event to the
 * CardEventListener and otherwise sends an OpenEventEvent for the event detail.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.view.View
import app.card.Card as Card2
import app.card.RescueUsageCardViewModel
import app.core.LatLngUtils
import app.image.CompletionListener
import app.ui.binding.RescueUsageReportBinding
import card.event.CardEventListener
import com.asthmapolis.mobile.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.common.CircularSensorImageViewData
import com.welnemex.android.ui.home.card.event.DismissCardEvent
import com.welnemex.android.ui.home.card.event.EditTriggersEvent
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.MarkRescueEventAsPreemptiveEvent
import com.welnemex.android.ui.home.card.event.OpenEventEvent
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.EventId
import medication.settings.MedicationSettingsMapper
import logging.Logger as Logger2

/**
 * Acts as a bridge between the view specific layout for a rescue report card and using
 * the Card2 abstraction.
 */
class RescueUseReportCardViewHolder(private val binding: RescueUsageReportBinding, val cardEventListener: CardEventListener) :
        BaseCardViewHolder(binding),
        OnMapReadyCallback, CompletionListener, View.OnClickListener {

    /**
     * Stays null until onMapReady delivers the map.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Assigned by onItemSelected. updateMap and openEventDetail check isInitialized so they can
     * run before the first bind.
     */
    lateinit var cardViewModel: RescueUsageCardViewModel

    init {
        with(binding.mapView) {
            // MapView needs onCreate forwarded before getMapAsync. null is passed because there is
            // no saved state.
            onCreate(null)
            getMapAsync(this@RescueUseReportCardViewHolder)
        }
    }

    private fun updateMap() {
        // If the view holder was "prepared" before the map was loaded, update map on load by this call from onMapReady
        if (!::cardViewModel.isInitialized) {
            return
        }

        // If the map is not ready yet, this returns. onMapReady calls updateMap again once it
        // arrives.
        val map = googleMap ?: return

        map.apply {
            isTrafficEnabled = false
            uiSettings.apply {
                // With gestures off the map acts as a still preview, and a tap opens the event
                // detail instead.
                setAllGesturesEnabled(false)
                isMapToolbarEnabled = false
                isCompassEnabled = false
                isIndoorLevelPickerEnabled = false
                isMyLocationButtonEnabled = false
                isZoomControlsEnabled = false
            }
            setOnMapClickListener {
                openEventDetail()
            }

            // The holder is reused across cards, so the previous card's map content is removed
            // first.
            clear()

            if (LatLngUtils.isValidLatLng(cardViewModel.location)) {
                val density = binding.mapView.context.resources.displayMetrics.density
                // Measured pixels are divided by density to get dp. For example, 300 px at density
                // 2.0 gives 150.
                val mapHeight: Int = (binding.mapView.measuredHeight / density).toInt()

                PropellerApplication.getInstance().appComponent.mapRenderer().showLocation(map, mapHeight, cardViewModel.location,
                                                      cardViewModel.zoom.toFloat())
                binding.circularSensorImageView.visibility = View.VISIBLE
                binding.mapPlaceholderImageView.visibility = View.GONE
                binding.mapView.visibility = View.VISIBLE
            }
            else {
                // With no valid location, the map and sensor overlay are hidden and the
                // placeholder image is shown.
                binding.mapView.visibility = View.GONE
                binding.circularSensorImageView.visibility = View.GONE
                binding.mapPlaceholderImageView.visibility = View.VISIBLE
            }
        }
    }

    private fun openEventDetail() {
        if (!::cardViewModel.isInitialized) {
            return
        }

        cardEventListener.onCardEvent(OpenEventEvent(cardViewModel.versionKey,
                                                     cardViewModel.payloadTag.userId,
                                                     EventId(cardViewModel.eventId))) }

    override fun onItemSelected(card: Card2) {
        // A card of any other type is ignored, and the previously bound model is kept.
        cardViewModel = card as? RescueUsageCardViewModel ?: return

        // Update map!
        updateMap()

        binding.apply {
            circularSensorImageView.bindSensorData(CircularSensorImageViewData(medicationType = MedicationType.RESCUE, backgroundWidth = 32))
            titleTextView.text = getFormattedString(R.string.rescueSummaryMedicationNameUseReport, cardViewModel.medicationName)

            lastUseTextView.text = MedicationSettingsMapper.formatSyncText(cardView.context, cardViewModel.lastUseTime)
            takenAsPreemptiveButton.text = getString(R.string.takenAsPreemptive)
            // The button reads "add" when there are no triggers and "edit" otherwise.
            editTriggersButton.text = if (cardViewModel.triggers.isEmpty()) {
                getString(R.string.rescueUseReportAddTriggers)
            } else {
                getString(R.string.rescueUseReportEditTriggers)
            }
            // Clicks on the card view go through onClick, which opens the event detail unless the
            // view's tag is an ICardEvent.
            cardView.setOnClickListener(this@RescueUseReportCardViewHolder)
            takenAsPreemptiveButton.setOnClickListener(this@RescueUseReportCardViewHolder)
            editTriggersButton.setOnClickListener(this@RescueUseReportCardViewHolder)

            if (cardViewModel.isEditable) {
                takenAsPreemptiveButton.visibility = View.VISIBLE
                editTriggersButton.visibility = View.VISIBLE
                val payload = cardViewModel.payloadTag
                // The tag carries the full event, so onClick can send it without knowing which
                // button was pressed.
                editTriggersButton.tag = EditTriggersEvent(card.versionKey, payload.userId,
                                                           EventId(cardViewModel.eventId))

                // Without an event ID, the preemptive button's tag is cleared here. A click on a
                // button holding no ICardEvent tag opens the event detail instead.
                if (cardViewModel.eventId != null) {
                    takenAsPreemptiveButton.tag = MarkRescueEventAsPreemptiveEvent(card.versionKey, payload.userId,
                                                                                   EventId(cardViewModel.eventId), cardViewModel.cardId)
                } else {
                    takenAsPreemptiveButton.tag = null
                    Logger2.d(IllegalStateException(
                            "Null event ID in rescue usage report: cardId=${cardViewModel.cardId}, fromUserId=${cardViewModel.payloadTag.userId}, analyticsKey" +
                                    "=${cardViewModel.versionKey}"))
                }
            } else {
                // Non-editable reports hide both action buttons.
                takenAsPreemptiveButton.visibility = View.GONE
                editTriggersButton.visibility = View.GONE
            }
            // The dismiss event is built fresh on each bind so it holds the current card's ids.
            cardDismissButton.tag = DismissCardEvent(cardViewModel.cardId, cardViewModel.typeKey, cardViewModel.versionKey, "dismiss")
            cardDismissButton.setOnClickListener(this@RescueUseReportCardViewHolder)
        }
    }

    /**
     * When the image-loading callback reports completion, the map content is cleared.
     */
    override fun onComplete() {
        // Cleanup our resources.
        googleMap?.clear()
    }

    override fun onClick(v: View) {
        // Each tagged view sends its own prepared event, while untagged views open the event
        // detail.
        if (v.tag is ICardEvent) {
            cardEventListener.onCardEvent(v.tag as ICardEvent)
        } else {
            openEventDetail()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored before updateMap runs, so a card bound earlier gets its map drawn now.
        this.googleMap = googleMap
        updateMap()
    }

}
