/*
 * Binds the today record-dose card. When the card is a TodayRecordDoseViewModel, it shows today's
 * date, shows and enables the add-dose button as the view model says, and forwards taps as a
 * RecordDoseEvent carrying the card id. Any other card type leaves the views untouched.
 */
package com.welnemex.android.ui.home.card.viewholder

import android.os.Build
import android.text.format.DateUtils
import android.view.View
import app.card.Card
import app.card.TodayRecordDoseViewModel
import com.welnemex.android.ui.home.card.event.RecordDoseEvent
import app.ui.binding.TodayRecordDoseCardBinding
import card.event.CardEventListener
import ui.extensions.setVisibleOrGone

class RecordDoseViewHolder(private val binding: TodayRecordDoseCardBinding,
                           val cardEventListener: CardEventListener) :
    BaseCardViewHolder(binding) {

    override fun onItemSelected(card: Card) {
        if (card is TodayRecordDoseViewModel) {
            // DateUtils expects milliseconds, so epoch seconds are multiplied by 1000; with a null
            // time the header keeps its previous text.
            card.now?.let { now ->
                binding.todayDateHeader.text = DateUtils.formatDateTime(binding.root.context,
                                                                        now.toEpochSecond() * 1000,
                                                                        DateUtils.FORMAT_ABBREV_MONTH)
            }
            // One flag drives both visibility and the enabled state, so a hidden button cannot be
            // triggered.
            binding.addDoseButton.setVisibleOrGone(card.isAddEventVisible)
            binding.addDoseButton.isEnabled = card.isAddEventVisible
            binding.addDoseButton.setOnClickListener { view -> onDoseClick(card, view) }

            // isAccessibilityHeading exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                binding.cardLayout.isAccessibilityHeading = true
            }
        }
    }

    private fun onDoseClick(card: TodayRecordDoseViewModel, view: View) {
        cardEventListener.onCardEvent(RecordDoseEvent(card.cardId))
    }
}
