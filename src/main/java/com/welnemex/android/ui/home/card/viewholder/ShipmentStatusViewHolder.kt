/*
 * Binds a sensor shipment status card. The header goes to a DismissCardViewHolder; the shipment
 * status then picks the body text, which of four progress switchers and labels are selected, the
 * image, and a string resource used to build the image's accessibility description. While the
 * shipment is in transit, the body text depends on the number of days from today to the delivery
 * estimate. The action button carries a SensorShipmentEvent in its tag, rebuilt on every bind, and
 * a tap forwards that tag to the listener.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.text.Html
import android.view.View
import android.widget.TextView
import android.widget.ViewSwitcher
import app.card.Card
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.event.ICardEvent
import com.welnemex.android.ui.home.card.event.SensorShipmentEvent
import com.welnemex.android.ui.home.card.viewmodel.SensorShipmentCardViewModel
import com.welnemex.data.card.data.SensorShipmentStatusData.ShipmentStatus
import app.ui.binding.ShipmentStatusCardBinding
import card.event.CardEventListener
import org.threeten.bp.LocalDate
import org.threeten.bp.Period
import org.threeten.bp.temporal.ChronoUnit

internal class ShipmentStatusViewHolder(
    private val binding: ShipmentStatusCardBinding,
    val cardEventListener: CardEventListener
) : BaseCardViewHolder(binding) {

    private val header = DismissCardViewHolder(binding, cardEventListener)

    /**
     * The indices passed to showSwitcher and highlightLabel are zero-based positions in this list
     * and in progressLabels, so 1 means the second entry.
     */
    private val progressSwitchers: List<ViewSwitcher> = listOf(
        binding.progressViewSwitcher1,
        binding.progressViewSwitcher2,
        binding.progressViewSwitcher3,
        binding.progressViewSwitcher4
    )

    private val progressLabels: List<TextView> = listOf(
        binding.progressLabel1,
        binding.progressLabel2,
        binding.progressLabel3,
        binding.progressLabel4
    )

    private lateinit var sensorShipmentStatusCard: SensorShipmentCardViewModel
    /**
     * Kept across binds, so a status that matches none of the branches leaves the value from the
     * previous bind, or in-transit on the first bind.
     */
    private var statusTextRes = R.string.shipmentStatusProgressInTransit

    override fun onItemSelected(card: Card) {
        header.onItemSelected(card)
        // The cast throws for any other card type, and the field keeps the card for the event
        // built below.
        sensorShipmentStatusCard = card as SensorShipmentCardViewModel
        binding.cardActionButton.text = sensorShipmentStatusCard.actionLabel
        when(sensorShipmentStatusCard.shipmentStatus) {
            ShipmentStatus.INTRANSIT -> {
                statusTextRes = R.string.shipmentStatusProgressInTransit
                // With no delivery estimate, the body text is cleared and only the progress
                // row and image change.
                if (sensorShipmentStatusCard.deliveryEstimate == null) {
                    binding.cardBodyTextTop.text = ""
                }
                // ChronoUnit.DAYS counts whole days from today's local date to the estimate's
                // date, narrowed to Int. An estimate three days ahead gives 3 and the formatted
                // text with 3. The same day gives 0, which switches both the body and the
                // accessibility status to the arrive-today string.
                sensorShipmentStatusCard.deliveryEstimate?.let { deliveryDate ->
                    // Get duration between two dates
                    LocalDate.now().let { today ->
                        ChronoUnit.DAYS.between(today, deliveryDate.toLocalDate()).toInt().let { durationInDays ->
                            if (durationInDays == 0) {
                                // Arrives today
                                statusTextRes = R.string.shipmentStatusKitShouldArriveToday
                                binding.cardBodyTextTop.setText(R.string.shipmentStatusKitShouldArriveToday)
                            } else {
                                // Arrives in x days
                                binding.cardBodyTextTop.text =
                                    Html.fromHtml(String.format(
                                        this.getString(R.string.shipmentStatusBodyEstimatedDaysFormatter),
                                        durationInDays
                                    ), Html.FROM_HTML_MODE_LEGACY)
                            }
                        }
                    }
                }
                // In transit selects the second switcher and label; out-for-delivery selects the
                // third and delivered the fourth.
                showSwitcher(1)
                highlightLabel(1)
                binding.shipmentStatusImage.setImageResource(R.drawable.card_shipment_truck_enroute)
            }
            ShipmentStatus.OUTFORDELIVERY -> {
                binding.cardBodyTextTop.setText(R.string.shipmentStatusBodyArrivesToday)
                showSwitcher(2)
                highlightLabel(2)
                statusTextRes = R.string.shipmentStatusOutForDelivery

                binding.shipmentStatusImage.setImageResource(R.drawable.card_shipment_truck_enroute)
            }
            ShipmentStatus.DELIVERED -> {
                binding.cardBodyTextTop.setText(R.string.shipmentStatusBodyArrived)
                showSwitcher(3)
                highlightLabel(3)
                statusTextRes = R.string.shipmentStatusProgressDelivered

                binding.shipmentStatusImage.setImageResource(R.drawable.card_shipment_package_arrived)
            }
            else -> {

            }
        }

        // Set content description
        var statusText = getString(statusTextRes)
        // Built after the when so that it uses whichever status text the branch above chose.
        binding.shipmentStatusImage.contentDescription =
            getFormattedString(R.string.cardBodyImageAltText, statusText)

        // Set up card click event
        binding.cardActionButton.tag =
            SensorShipmentEvent(
                sensorShipmentStatusCard.cardId,
                sensorShipmentStatusCard.versionKey,
                sensorShipmentStatusCard.typeKey,
                sensorShipmentStatusCard.secondaryLabel
            )
        // The event is read from the view's tag rather than from the field, so a click always
        // sends what the latest bind stored.
        binding.cardActionButton.setOnClickListener {
            onCardClick(it)
        }
    }

    private fun onCardClick(view: View) {
        if (view.tag is SensorShipmentEvent) {
            cardEventListener.onCardEvent(view.tag as ICardEvent)
        }
    }

    /**
     * Only the label at selectedIndex stays visible; every other label is removed from layout.
     */
    private fun highlightLabel(selectedIndex: Int) {
        progressLabels.indices.forEach { i ->
            progressLabels[i].visibility = if (i == selectedIndex) View.VISIBLE else View.GONE
        }
    }

    /**
     * The selected switcher shows child 0 and every other switcher shows child 1, so exactly one
     * switcher shows its first child.
     */
    private fun showSwitcher(selectedIndex: Int) {
        progressSwitchers.indices.forEach { i ->
            if (i == selectedIndex) {
                progressSwitchers[i].displayedChild = 0
            } else {
                progressSwitchers[i].displayedChild = 1
            }
        }
    }

    private companion object {
        const val MAX_VISIBLE_ITEMS = 8
    }
}
