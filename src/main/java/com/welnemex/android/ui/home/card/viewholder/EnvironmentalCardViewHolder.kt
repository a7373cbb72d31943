/*
 * Binds an environmental-conditions card: a location and update-time header, plus temperature, air
 * quality and humidity, each with a spoken description. The root view expands the card on tap.
 * Nothing happens unless the card is an EnvironmentalConditionsCardViewModel. When
 * environmentalData is null, the reading views keep what an earlier bind left, but transition
 * names and the click listener are still set. The class is open so subclasses can extend this
 * binding.
 */
package com.welnemex.android.ui.home.card.viewholder

import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.card.Card as Card2
import app.card.EnvironmentalConditionsCardViewModel
import app.trends.describeTimeSinceUpdate
import app.ui.binding.CardviewEnvironmentalConditionsBinding
import card.event.CardEventListener
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.common.getAirQualityLabel
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.data.common.TemperatureUnit

open class EnvironmentalCardViewHolder(
    private val binding: CardviewEnvironmentalConditionsBinding,
    val cardEventListener: CardEventListener
) : BaseCardViewHolder(binding) {

    override fun onItemSelected(card: Card2) {
        if (card is EnvironmentalConditionsCardViewModel) {
            card.environmentalData?.let { environmentalData ->
                binding.noLocationLayout.isVisible = !environmentalData.hasLocation
                binding.card.isVisible = environmentalData.hasLocation
                binding.locationAndRefreshTimeTextView.text =
                    getFormattedString(
                        R.string.environmentalConditionsLocationAndUpdatedTimeHeader,
                        environmentalData.locationDescription,
                        describeTimeSinceUpdate(binding.root.context, card.updatedTime)
                    )
                // There is no else branch, so a null temperature leaves the view's old text and
                // visibility. Air quality and humidity are hidden instead.
                environmentalData.temperature?.let {
                    // Used as an expression, this when must cover every TemperatureUnit, so a new
                    // unit needs a branch here. Each branch pairs a short label with a spoken
                    // form.
                    val (unitLabel, unitContentDescription) = when (it.unit) {
                        TemperatureUnit.F -> Pair(
                            getString(R.string.environmentalConditionsTemperatureUnitFarenheit),
                            getString(R.string.environmentalConditionsTemperatureUnitFarenheitContentDescription)
                        )
                        TemperatureUnit.C -> Pair(
                            getString(R.string.environmentalConditionsTemperatureUnitCelcius),
                            getString(R.string.environmentalConditionsTemperatureUnitCelciusContentDescription)
                        )
                    }
                    binding.temperatureTextView.text = getFormattedString(
                        R.string.environmentalConditionsTemperatureLabelWithUnit,
                        it.value,
                        unitLabel
                    )

                    // The content description is the header, a comma, then the value with the
                    // spoken unit, so a screen reader says the unit's name rather than its symbol.
                    binding.temperatureTextView.contentDescription = getString(R.string.environmentalConditionsTemperatureHeader) + "," + getFormattedString(
                        R.string.environmentalConditionsTemperatureLabelWithUnit,
                        it.value,
                        unitContentDescription
                    )
                }
                environmentalData.aqi?.let {
                    // The label is a string resource looked up from the reading's getUnit()
                    // result, not the raw number.
                    binding.aqiTextView.text = getString(it.getUnit().getAirQualityLabel())
                    // This reads back the text set just above, so the description becomes the
                    // header, a comma, then the label.
                    binding.aqiTextView.contentDescription = getString(R.string.environmentalConditionsAqiHeader) + "," + binding.aqiTextView.text
                    binding.aqiTextView.isVisible = true
                } ?: run {
                    binding.aqiTextView.isVisible = false
                }
                environmentalData.humidity?.let {
                    binding.humidityTextView.text = getFormattedString(
                        R.string.environmentalConditionsHumidityLabel,
                        it.value
                    )
                    binding.humidityTextView.contentDescription = getString(R.string.environmentalConditionsHumidityHeader) + "," + binding.humidityTextView.text
                    binding.humidityTextView.isVisible = true
                } ?: run {
                    binding.humidityTextView.isVisible = false
                }
            }
            // The shared elements here are the whole card view and its title.
            ViewCompat.setTransitionName(binding.cardView, "cardView-${card.cardId}")
            ViewCompat.setTransitionName(binding.titleTextView, "titleTextView-${card.cardId}")

            val sharedElements = mutableListOf<ExpandCardEvent.SharedElement>()
            sharedElements.add(ExpandCardEvent.SharedElement(binding.cardView))
            sharedElements.add(ExpandCardEvent.SharedElement(binding.titleTextView))

            // The listener is attached to the root and captures this bind's card and element list.
            binding.root.setOnClickListener { view ->
                cardEventListener.onCardEvent(ExpandCardEvent(card, *sharedElements.toTypedArray()))
            }
        }
    }

}
