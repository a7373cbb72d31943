/*
 * Shows an expanded environmental conditions card, opened from a card event with a shared-element
 * scene transition. The companion's start copies the card view model's fields into a private
 * ExpandedCardData and passes it as an intent extra, and onCreate reads it back before inflating
 * the layout. For each condition, onCreate fills the matching CardItem singleton's Data with a
 * visible string and an optional spoken version. It then calls bind, which writes the header,
 * icon, body and content description into one included row and resets those strings. Each fill has
 * to run before its bind, because bind both reads and clears the shared Data.
 */
package com.welnemex.android.ui.home.card.expanded

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.welnemex.android.ui.common.getAirQualityLabel
import com.welnemex.android.ui.home.card.event.ExpandCardEvent
import com.welnemex.data.card.CardType
import com.welnemex.data.card.data.EnvironmentalConditionsData
import com.welnemex.data.common.DistanceUnit
import com.welnemex.data.common.PrecipitationUnit
import com.welnemex.data.common.SpeedUnit
import com.welnemex.data.common.TemperatureUnit
import com.welnemex.datautil.CardId
import app.ui.binding.EnvironmentalConditionsCardBinding
import app.ui.binding.HeaderBodyIconBinding
import ui.extensions.requireArgs
import ui.extensions.setTextOrHide
import app.trends.describeTimeSinceUpdate
import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName
import app.card.EnvironmentalConditionsCardViewModel

/**
 * Specializes BaseExpandedCardActivity for the environmental conditions binding and hands the base
 * class its expandedCardData, taken from the card parsed in onCreate.
 */
class ExpandedEnvironmentalConditionsCardActivity : BaseExpandedCardActivity<EnvironmentalConditionsCardBinding>() {

    companion object {

        fun start(expandCardEvent: ExpandCardEvent, activity: AppCompatActivity) {
            // The unchecked as-cast throws ClassCastException when the event carries any other
            // kind of card view model.
            val cardViewModel = expandCardEvent.card as EnvironmentalConditionsCardViewModel
            // Arguments are positional. versionKey fills the analytics key slot, updatedTime
            // becomes lastUpdatedLabel and environmentalData becomes data. Because title and
            // versionKey are both strings, swapping them would still compile and silently exchange
            // the values.
            val cardToExpand = ExpandedCardData(
                cardViewModel.cardId,
                cardViewModel.type,
                cardViewModel.title,
                cardViewModel.versionKey,
                cardViewModel.updatedTime,
                cardViewModel.environmentalData
            )

            val intent = createIntent(cardToExpand, activity)

            val sharedElements = expandCardEvent.transitionPairs
            // The event's view/name pairs are spread into the vararg. A pair only animates if its
            // name equals a transition name this screen sets in onCreate, such as cardView-<id> or
            // titleTextView-<id>.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            activity.startActivity(intent, options.toBundle())
        }

        /**
         * The "CardData" key used here must stay identical to the one onCreate reads with
         * getSerializableExtra, or the expanded screen gets no card.
         */
        private fun createIntent(cardData: ExpandedCardData, context: Context): Intent {
            val intent =
                Intent(context, ExpandedEnvironmentalConditionsCardActivity::class.java)
            intent.putExtra("CardData", cardData)
            return intent
        }
    }

    /**
     * Assigned only inside onCreate's requireArgs block. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var card: ExpandedCardData

    /**
     * lazy defers reading card until the first access and then caches it, so expandedCardData must
     * not be requested before onCreate has assigned card.
     */
    override val expandedCardData: BaseExpandedCardActivity.ExpandedCardData by lazy { card }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When requireArgs yields null, the run branch still calls super.onCreate, which Android
        // requires. It then returns before this class's injection, inflation and binding.
        requireArgs {
            // Casting to the non-null ExpandedCardData throws if the extra is missing or has
            // another type.
            card = intent?.getSerializableExtra("CardData") as ExpandedCardData
        } ?: run {
            super.onCreate(savedInstanceState)
            return
        }

        // Injection is placed ahead of super.onCreate so injected members are already set when the
        // base class's onCreate executes.
        component.inject(this)
        super.onCreate(savedInstanceState)

        // The binding is assigned and its root set as the content view in one expression, before
        // any view below is touched.
        binding = EnvironmentalConditionsCardBinding.inflate(layoutInflater).also { setContentView(it.root) }

        // With null condition data the layout stays exactly as inflated: no transition names,
        // title, rows or footer descriptions are set, and no CardItem is bound.
        val environmentalData = card.data ?: return

        binding.apply {
            // Both names embed expandedCardDataId, so each card gets unique transition names. The
            // pairs sent by start must use these same strings for the card and title to animate
            // into this screen.
            ViewCompat.setTransitionName(root, "cardView-${card.expandedCardDataId}")
            ViewCompat.setTransitionName(titleText, "titleTextView-${card.expandedCardDataId}")

            titleText.setTextOrHide(card.title)

            // Exactly one of the no-location message and the condition rows container is visible,
            // and both follow hasLocation.
            noLocationText.isVisible = !environmentalData.hasLocation
            conditionItemsContainer.isVisible = environmentalData.hasLocation

            locationText.text = environmentalData.locationDescription

            // Last updated
            lastUpdatedText.text = describeTimeSinceUpdate(root.context, card.lastUpdatedLabel)

            // Temperature
            CardItem.TemperatureItem.data.apply {
                // Current temperature and feels-like
                val temperature = environmentalData.temperature ?: return@apply
                // Both the current and the feels-like values are required. If either is null the
                // block exits with text still null, and bind then shows the not-available string
                // for the row.
                val feelsLike = environmentalData.feelsLikeTemperature ?: return@apply

                // Each unit maps to a pair: a visible symbol and a spoken form for accessibility.
                // As a when expression over an enum it must be exhaustive, so a new
                // TemperatureUnit constant will not compile until a branch is added here and in
                // the dew point and heat index blocks.
                val (unit, unitContentDescription) = when (temperature.unit) {
                    TemperatureUnit.F -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitFarenheit),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitFarenheitContentDescription)
                    )
                    TemperatureUnit.C -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitCelcius),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitCelciusContentDescription)
                    )
                }

                // Local temperature unit
                val localUnitCurrentTempString = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsCurrentTemperature,
                    temperature.value, unit
                )
                val localUnitFeelsLikeTempString = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsFeelsLikeTemperature,
                    feelsLike.value, unit
                )

                // String with accessible temperature units
                val currentTempString = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsCurrentTemperature,
                    temperature.value, unitContentDescription
                )
                val feelsLikeTempString = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsFeelsLikeTemperature,
                    feelsLike.value, unitContentDescription
                )

                // The visible text and the content description use the same two format strings and
                // differ only in the unit argument. For a value of 72 in F, the visible line gets
                // the Fahrenheit symbol resource and the spoken line gets the Fahrenheit
                // content-description resource, each as two newline-joined lines.
                text = "$localUnitCurrentTempString\n$localUnitFeelsLikeTempString"
                contentDescription = "$currentTempString\n$feelsLikeTempString"
            }
            // bind runs even if the block above exited early, so the row always shows its header
            // and icon, with the not-available body when no text was set.
            CardItem.TemperatureItem.bind(binding.temperatureItem)

            // Humidity
            CardItem.HumidityItem.data.apply {
                // Humidity
                val humidity = environmentalData.humidity ?: return@apply

                // Only text is set here, so bind builds the spoken description from the header and
                // the body. If the header resolved to Humidity and the text to 45%, the row would
                // read "Humidity, 45%".
                text = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsHumidityExpandedLabel,
                    humidity.value
                )
            }
            CardItem.HumidityItem.bind(binding.humidityItem)

            // Air Quality Index
            CardItem.AqiItem.data.apply {
                // Air quality label
                val aqi = environmentalData.aqi ?: return@apply

                // getAirQualityLabel turns the AQI unit into a string resource id, which getString
                // resolves. Only that label is shown, not a numeric index.
                text = getString(aqi.getUnit().getAirQualityLabel())
            }
            CardItem.AqiItem.bind(binding.aqiItem)

            // Pressure
            CardItem.PressureItem.data.apply {
                // Atmospheric pressure
                val pressure = environmentalData.pressure ?: return@apply

                // The raw value's toString is shown with no unit and no separate spoken form. A
                // Double of 1013.2, for example, displays as 1013.2.
                text = pressure.value.toString()
            }
            CardItem.PressureItem.bind(binding.pressureItem)

            // Visibility
            CardItem.VisibilityItem.data.apply {
                // Visibility distance
                val visibility = environmentalData.visibility ?: return@apply

                val (visibilityUnit, accessibleVisibilityUnit) = when (visibility.unit) {
                    DistanceUnit.M -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsDistanceUnitMiles),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsDistanceUnitMilesContentDescription)
                    )
                    DistanceUnit.KM -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsDistanceUnitKilometers),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsDistanceUnitKilometersContentDescription)
                    )
                }
                // environmentalConditionsItemLabelWithUnit is shared with the precipitation row
                // and takes the value first, then the unit text.
                text = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsItemLabelWithUnit,
                    visibility.value, visibilityUnit
                )
                contentDescription = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsItemLabelWithUnit,
                    visibility.value, accessibleVisibilityUnit
                )
            }
            CardItem.VisibilityItem.bind(binding.visibilityItem)

            // Dew Point
            CardItem.DewPointItem.data.apply {
                // Dew point
                val dewPoint = environmentalData.dewPoint ?: return@apply

                val (dewPointUnit, accessibleDewPointUnit) = when (dewPoint.unit) {
                    TemperatureUnit.F -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitFarenheit),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitFarenheitContentDescription)
                    )
                    TemperatureUnit.C -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitCelcius),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitCelciusContentDescription)
                    )
                }
                // Dew point and heat index share environmentalConditionsTemperatureLabelWithUnit
                // and the same unit-to-string mapping as the temperature row.
                text = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureLabelWithUnit,
                    dewPoint.value, dewPointUnit
                )
                contentDescription = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureLabelWithUnit,
                    dewPoint.value, accessibleDewPointUnit
                )

            }
            CardItem.DewPointItem.bind(binding.dewPointItem)

            // Heat Index
            CardItem.HeatIndexItem.data.apply {
                // Heat index
                val heatIndex = environmentalData.heatIndex ?: return@apply

                // This block mirrors the dew point one, so a change to the temperature unit
                // strings has to be made in all three temperature-based rows.
                val (heatIndexUnit, accessibleHeatIndexUnit) = when (heatIndex.unit) {
                    TemperatureUnit.F -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitFarenheit),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitFarenheitContentDescription)
                    )
                    TemperatureUnit.C -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitCelcius),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureUnitCelciusContentDescription)
                    )
                }

                text = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureLabelWithUnit,
                    heatIndex.value, heatIndexUnit
                )

                contentDescription = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureLabelWithUnit,
                    heatIndex.value, accessibleHeatIndexUnit
                )
            }
            CardItem.HeatIndexItem.bind(binding.heatIndexItem)

            // Wind
            CardItem.WindItem.data.apply {
                // Wind direction and speed
                val windDirection = environmentalData.windDirectionInterpretation ?: return@apply
                // Wind needs both the direction text and the speed. If either is missing the row
                // falls back to not-available.
                val windSpeed = environmentalData.windSpeed ?: return@apply

                val (windSpeedUnit, accessibleWindSpeedUnit) = when (windSpeed.unit) {
                    SpeedUnit.MPH -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsSpeedUnitMiles),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsSpeedUnitMilesContentDescription)
                    )
                    SpeedUnit.KMPH -> Pair(
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsSpeedUnitKilometers),
                        getString(com.asthmapolis.mobile.R.string.environmentalConditionsSpeedUnitKilometersContentDescription)
                    )
                }

                // The wind format string takes three arguments, in the order direction, speed
                // value, unit text.
                text = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsWindExpandedLabel,
                    windDirection, windSpeed.value, windSpeedUnit
                )

                contentDescription = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsWindExpandedLabel,
                    windDirection, windSpeed.value, accessibleWindSpeedUnit
                )
            }
            CardItem.WindItem.bind(binding.windItem)

            // Precipitation
            CardItem.PrecipitationItem.data.apply {
                // Precipitation volume
                val precipitationVolume = environmentalData.precipitationVolume ?: return@apply

                // The two branches cover every PrecipitationUnit, each giving a visible
                // abbreviation and a spoken unit name.
                val (precipitationVolumeUnit, accessiblePrecipitationVolumeUnit) =
                    when (precipitationVolume.unit) {
                        PrecipitationUnit.INCH -> Pair(
                            getString(com.asthmapolis.mobile.R.string.environmentalConditionsPrecipitationUnitInch),
                            getString(com.asthmapolis.mobile.R.string.environmentalConditionsPrecipitationUnitInchContentDescription)
                        )
                        PrecipitationUnit.CM -> Pair(
                            getString(com.asthmapolis.mobile.R.string.environmentalConditionsPrecipitationUnitCentimeters),
                            getString(com.asthmapolis.mobile.R.string.environmentalConditionsPrecipitationUnitCentimetersContentDescription)
                        )
                    }
                text = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsItemLabelWithUnit,
                    precipitationVolume.value, precipitationVolumeUnit
                )
                contentDescription = getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsItemLabelWithUnit,
                    precipitationVolume.value, accessiblePrecipitationVolumeUnit
                )
            }
            CardItem.PrecipitationItem.bind(binding.precipitationItem)

            // Add accessibility hints to footer text
            binding.weatherDataProviderText.contentDescription =
                "${binding.weatherDataProviderText.text}${getString(com.asthmapolis.mobile.R.string.accuweather)}"
            // The provider name is appended straight after the footer's visible text with no
            // separator, so any spacing has to come from the layout text or the resource.
            binding.aqiDataProviderText.contentDescription =
                "${binding.aqiDataProviderText.text}${getString(com.asthmapolis.mobile.R.string.breezometer)}"

            // Close button
            dismissButton.setOnClickListener {
                // Closing goes through the same back handling as the system back button instead of
                // calling finish directly.
                onBackPressed()
            }
        }
    }

    /**
     * Gson's SerializedName gives each field a JSON name that does not depend on the Kotlin
     * property name. The base constructor takes id, analytics key and card type in that order,
     * which differs from this class's own parameter order.
     */
    private class ExpandedCardData(
        @field:SerializedName("id") val expandedCardDataId: CardId,
        @field:SerializedName("cardType") val expandedCardDataCardType: CardType,
        @field:SerializedName("title") val title: String,
        @field:SerializedName("analyticsKey") val expandedCardDataAnalyticsKey: String,
        @field:SerializedName("lastUpdatedLabel") val lastUpdatedLabel: LocalDateTime,
        @field:SerializedName("data") val data: EnvironmentalConditionsData?
    ) : BaseExpandedCardActivity.ExpandedCardData(
        expandedCardDataId,
        expandedCardDataAnalyticsKey,
        expandedCardDataCardType
    ) {

        /**
         * Compares all six fields, as a generated data class would. A null data on both sides
         * counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpandedCardData) return false
            if (expandedCardDataId != other.expandedCardDataId) return false
            if (expandedCardDataCardType != other.expandedCardDataCardType) return false
            if (title != other.title) return false
            if (expandedCardDataAnalyticsKey != other.expandedCardDataAnalyticsKey) return false
            return if (lastUpdatedLabel != other.lastUpdatedLabel) false else data == other.data
        }

        /**
         * Combines the same fields as equals with the usual multiplier of 31, wrapping on Int
         * overflow, and a null data adds 0. If every field hashed to 1 and data were null, the
         * steps would give 1, 32, 993, 30784, 954305 and then 29583455.
         */
        override fun hashCode(): Int {
            var result = expandedCardDataId.hashCode()
            result = 31 * result + expandedCardDataCardType.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + expandedCardDataAnalyticsKey.hashCode()
            result = 31 * result + lastUpdatedLabel.hashCode()
            result = 31 * result + (data?.hashCode() ?: 0)
            return result
        }

        /**
         * Includes every field, with data rendered through its own toString.
         */
        override fun toString(): String {
            return "ExpandedCardData(expandedCardDataId=$expandedCardDataId, expandedCardDataCardType=$expandedCardDataCardType, title=$title, expandedCardDataAnalyticsKey=$expandedCardDataAnalyticsKey, lastUpdatedLabel=$lastUpdatedLabel, data=$data)"
        }
    }

    /**
     * A wrapper for a string resource (for header text) and a drawable resource (for icon).
     */
    private data class Data(
        @StringRes val headerResource: Int,
        @DrawableRes val iconResource: Int
    ) {
        /**
         * These are declared in the class body, so they are excluded from the generated equals,
         * hashCode, copy and toString. Only the two resource ids take part in those.
         */
        var text: String? = null
        var contentDescription: String? = null
    }

    /**
     * Each subclass is a singleton object with a fixed header and icon, so there is one Data
     * instance per item for the whole process, not one per screen.
     */
    private sealed class CardItem(val data: Data) {

        /**
         * The header and icon come from the fixed resource ids, and the body falls back to the
         * not-available string when text is null. The row's description prefers
         * data.contentDescription over the body text and is always prefixed by the resolved header
         * and a comma.
         */
        fun bind(itemBinding: HeaderBodyIconBinding) {
            val displayValue = data.text

            itemBinding.apply {
                val context = root.context ?: return
                headerText.text = context.getString(data.headerResource)
                icon.setImageResource(data.iconResource)

                bodyText.text = displayValue ?: context.getString(
                    com.asthmapolis.mobile.R.string.environmentalConditionsItemNotAvailable)

                root.contentDescription = if (data.contentDescription == null) {
                    "${context.getString(data.headerResource)}, ${bodyText.text}"
                } else {
                    "${context.getString(data.headerResource)}, ${data.contentDescription}"
                }
            }
            // The data outlives this activity, so it is cleared for the next onCreate to fill.
            data.text = null
            data.contentDescription = null
        }

        /**
         * This is the only item whose text spans two lines: the current temperature and the
         * feels-like temperature.
         */
        object TemperatureItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsTemperatureHeader,
                com.asthmapolis.mobile.R.drawable.ic_temperature
            )
        )

        object HumidityItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsHumidityHeader,
                com.asthmapolis.mobile.R.drawable.ic_humidity
            )
        )

        object AqiItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsAqiHeader,
                com.asthmapolis.mobile.R.drawable.ic_aqi
            )
        )

        /**
         * Its text is filled only when both the wind direction and the wind speed are present.
         */
        object WindItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsWindHeader,
                com.asthmapolis.mobile.R.drawable.ic_wind
            )
        )

        object PressureItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsPressureHeader,
                com.asthmapolis.mobile.R.drawable.ic_pressure
            )
        )

        object VisibilityItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsVisibilityHeader,
                com.asthmapolis.mobile.R.drawable.ic_visibility
            )
        )

        object DewPointItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsDewPointHeader,
                com.asthmapolis.mobile.R.drawable.ic_dewpoint
            )
        )

        object HeatIndexItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsHeatIndexHeader,
                com.asthmapolis.mobile.R.drawable.ic_heatindex
            )
        )

        object PrecipitationItem : CardItem(
            Data(
                com.asthmapolis.mobile.R.string.environmentalConditionsPrecipitationHeader,
                com.asthmapolis.mobile.R.drawable.ic_precipitation
            )
        )
    }
}
