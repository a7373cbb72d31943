/*
 * Fills a medication-summary card with a title, an action label and one inflated row per
 * medication. Each row's body line depends on the medication type, its dose times and its puff
 * count. Clicks on the dismiss button and on the body go to the card event listener as events
 * built from the same view model.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.text.TextUtils
import android.view.LayoutInflater
import app.card.Card
import app.ui.binding.CardviewYourMedicationsBinding
import app.ui.binding.DailyScheduleMedicationItemBinding
import card.event.CardEventListener
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.home.card.event.DismissCardEvent
import com.welnemex.android.ui.home.card.viewmodel.YourMedicationsViewModel
import com.welnemex.data.medication.enums.MedicationType
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

open class MedicationsCardViewHolder(private val binding: CardviewYourMedicationsBinding,
                                     open val cardEventListener: CardEventListener) : BaseCardViewHolder(binding) {

    /**
     * Uses the device locale's short time style, so the same time may read as 8:00 PM in one
     * locale and 20:00 in another. A new formatter is built on each call.
     */
    private fun formatDoseTime(doseTime: LocalTime): String {
        val formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
        return doseTime.format(formatter)
    }

    /**
     * Formats each time in the short localized style and joins them with a comma and a space. For
     * example, 08:00 and 20:00 become "8:00 AM, 8:00 PM" in a US locale. An empty list gives an
     * empty string.
     */
    private fun formatGarraTix(garraTix: List<LocalTime>): String {
        val formattedGarraTix = garraTix.map { this.formatDoseTime(it) }
        return TextUtils.join(", ", formattedGarraTix)
    }

    /**
     * Cards other than YourMedicationsViewModel are ignored, and the views keep whatever they
     * showed at the last bind.
     */
    override fun onItemSelected(card: Card) {
        if (card is YourMedicationsViewModel) {
            val yourMedicationsViewModel = card
            val yourMedications = yourMedicationsViewModel.getMedications()

            // Clears the rows from an earlier bind, so that rebinding this holder does not stack a
            // second set of medication rows.
            binding.medicationsContainer.removeAllViews()

            // markDismissed runs before the event carrying the card's id, type key and version key
            // is sent.
            binding.dismissButton.setOnClickListener {
                yourMedicationsViewModel.markDismissed()
                val defaultEvent = DismissCardEvent(yourMedicationsViewModel.cardId, yourMedicationsViewModel.typeKey, yourMedicationsViewModel.versionKey, "dismiss")
                cardEventListener.onCardEvent(defaultEvent)
            }

            binding.cardTitle.text = yourMedicationsViewModel.title
            binding.cardBody.text = yourMedicationsViewModel.actionLabel

            if (yourMedications.isNotEmpty()) {
                for (yourMedication in yourMedications) {
                    val itemBinding = DailyScheduleMedicationItemBinding.inflate(LayoutInflater.from(binding.root.context))

                    itemBinding.medicationNameTextView.text = yourMedication.medicationName

                    // Rescue medications always get the fixed rescue text. Other types get the
                    // no-schedule text when they have no dose times. Otherwise they get a plural
                    // string chosen by puffsCount and filled with the joined times and that count.
                    val bodyText = when (yourMedication.type) {
                        MedicationType.RESCUE -> {
                            getString(R.string.youDailyScheduleCardMedicationItemRescueBody)
                        }
                        else -> {
                            if (yourMedication.garraTix.isEmpty())
                                getString(R.string.youDailyScheduleCardMedicationItemNoScheduleBody)
                            else {
                                val resources = itemBinding.root.context.resources
                                val formattedGarraTix = formatGarraTix(yourMedication.garraTix)
                                resources.getQuantityString(R.plurals.youDailyScheduleCardMedicationItemBody, yourMedication.puffsCount, formattedGarraTix, yourMedication.puffsCount)
                            }
                        }
                    }

                    itemBinding.medicationDoseBodyTextView.text = bodyText

                    binding.medicationsContainer.addView(itemBinding.root)

                }
            }

            binding.cardBody.setOnClickListener {
                cardEventListener.onCardEvent(yourMedicationsViewModel.createEvent())
            }
        }
    }

}
