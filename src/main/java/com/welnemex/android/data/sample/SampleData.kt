/*
 * Builds a fixed set of sample data for one asthma patient as soon as it is constructed: two
 * medications, their usage events, trend figures, a report and home-screen cards. The init block
 * calls populateData, which adds a controller and a rescue medication through addMedication.
 * populateAsthmaData then logs events through addEvent, which updates weekly puff and per-day
 * counters on each SampleUserMedication, and after that builds cards, trends, the report and
 * metrics in that order. Every card goes through createCard, which gives it the next id from a
 * shared counter, and is then wrapped in a view model. Event times are anchored to a fixed sample
 * date, while card contents and some timestamps use the current clock.
 */
package com.welnemex.android.data.sample

import android.content.Context
import android.location.Location
import cards.Card as Card2
import app.card.Card as CardViewModel
import app.card.DailyScheduleCardViewModel
import app.card.EnvironmentalConditionsCardViewModel
import app.card.MultipleActionsCardViewModel
import app.card.RescueUsageCardViewModel
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.trends.TrendCategory
import com.welnemex.android.ui.home.card.viewmodel.DailyRiskViewModel
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.card.CardType
import com.welnemex.data.card.data.Aqi
import com.welnemex.data.card.data.DailyPredictionData
import com.welnemex.data.card.data.DailyPredictionData.RiskInterpretation
import com.welnemex.data.card.data.DailyScheduleV2Data
import com.welnemex.data.card.data.DailyScheduleV2DataEvent
import com.welnemex.data.card.data.DailyScheduleV2DataUsage
import com.welnemex.data.card.data.DailyScheduleV2Medication
import com.welnemex.data.card.data.EnvironmentalConditionsData
import com.welnemex.data.card.data.Humidity
import com.welnemex.data.card.data.MultipleActionsData
import com.welnemex.data.card.data.PrecipitationVolume
import com.welnemex.data.card.data.RescueUsageReportData
import com.welnemex.data.card.data.Temperature
import com.welnemex.data.card.data.action.Action
import com.welnemex.data.card.data.action.DrillDownAction
import com.welnemex.data.card.data.action.DrillDownActionDrillDown
import com.welnemex.data.card.data.action.DrillDownActionDrillDownBody
import com.welnemex.data.card.data.action.InternalUrlAction
import com.welnemex.data.common.Country
import com.welnemex.data.common.PrecipitationUnit
import com.welnemex.data.common.TemperatureUnit
import com.welnemex.data.common.Weather
import com.welnemex.data.common.Weather.AqiCategory
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.event.enums.Symptom
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.medication.enums.DoseForm
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.UserMedicationUsage
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.ScoreCode
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.EventId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.metrics.appmodel.MetricName
import com.welnemex.util.sensor.SensorMac
import com.google.gson.JsonElement
import medication.settings.MedicationSettingsMapper
import medication.settings.MedicationViewModel
import metricsdata.SeriesMetricsData
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.OffsetTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import reports.ReportData
import app.trends.AsthmaControlScoreData
import app.trends.ExampleTrendData
import app.trends.Trend
import app.trends.TrendMetrics
import medication2.UserMedication2
import app.user.CardsUser
import app.user.RefillMedication
import app.user.TrendsUser

/**
 * Holds all generated sample data in public lists and fields that the init block fills. context is
 * used for string resources and the medication mapper, jsonHelper turns card payloads into JSON
 * trees, cardsUser supplies names and ids when present, and country picks the sample location and
 * temperature unit.
 */
class SampleData(
    private val context: Context,
    private val jsonHelper: DataJsonHelper,
    private val cardsUser: CardsUser?,
    private val country: Country?
) {
    /**
     * Counter for card ids. createCard reads it and then increments it, so cards get "0", "1", "2"
     * and so on in the order they are created.
     */
    private var cardId = 0
    /**
     * Counter for event ids. addEvent post-increments it, so the first event gets id "0".
     */
    private var eventId = 0

    /**
     * Captured once at construction. Its offset is used for every generated event time and for the
     * week-window boundaries in addEvent.
     */
    private val now = OffsetDateTime.now()
    /**
     * Fixed sample instant at UTC. Its date anchors all event times, and the instant itself is
     * used as both timestamps of every trend medication.
     */
    val sampleOffsetDateTime: OffsetDateTime =
        LocalTime.of(7, 13).atDate(LocalDate.of(2019, 1, 17)).atOffset(ZoneOffset.UTC)
    private val sampleDataDate = sampleOffsetDateTime.toLocalDate()
    /**
     * The user put on every card, as both sender and recipient. When cardsUser is null, the id and
     * both names fall back to empty values.
     */
    private val patientCardUser = Card2.User(
        userId = cardsUser?.userId ?: UserId(""),
        familyName = cardsUser?.familyName ?: "",
        givenName = cardsUser?.givenName ?: "",
    )

    /**
     * Owner of the generated events and the user passed to the medication mapper. Its three
     * timestamps are all taken at construction, and trendData reads two of them.
     */
    private val sampleUser = SampleUser(
        userId = UserId("0"),
        givenName = cardsUser?.givenName ?: "",
        OffsetDateTime.now(),
        OffsetDateTime.now(),
        OffsetDateTime.now()
    )

    /**
     * SampleUserMedication entries added by addMedication. They accumulate event counters and are
     * read by addTrendData.
     */
    val sampleMedicationList = ArrayList<SampleUserMedication>()
    /**
     * Settings view models mapped from the same medications, in the same order as
     * sampleMedicationList.
     */
    val medicationList = ArrayList<MedicationViewModel>()
    private val refillMedicationList = ArrayList<RefillMedication>()
    /**
     * Every event created by addEvent, in creation order. populateData treats a non-empty list as
     * a sign that data is already present.
     */
    val eventList = ArrayList<Event>()

    /**
     * Cards built by addCardsData in a fixed order: weather, then daily prediction, then daily
     * schedule.
     */
    val screenshotCardsData = ArrayList<CardViewModel>()

    val trendData = ExampleTrendData(
        sampleUser.lastControllerSync,
        sampleUser.lastRescueSync
    )

    private val surveyMetricsList = ArrayList<SeriesMetricsData.SeriesMetric>()


    /**
     * Assigned in populateAsthmaData, which runs from the init block, so it is set once
     * construction finishes.
     */
    lateinit var reportData: ReportData

    /**
     * A display label paired with an android Location that carries only latitude and longitude.
     */
    data class SampleDataLocation(
        val locationLabel: String,
        val coordinates: Location
    )


    private val sampleControllerMedication: String = context.getString(R.string.sampleControllerMedicationName)
    private val sampleControllerSenorModel = SensorModel.SUNFISH
    private val sampleControllerFormFactor = MedicationFormFactor.DISKUS

    private val sampleRescueMedication = context.getString(R.string.sampleRescueMedicationName)
    private val sampleRescueSenorModel = SensorModel.JELLYFISH
    private val sampleRescueFormFactor = MedicationFormFactor.MDI

    /**
     * The order of these calls sets both the order of the list and the card ids: weather gets "0",
     * prediction "1" and schedule "2". A later getSampleMultipleActionsCard call continues from
     * "3".
     */
    private fun addCardsData() {
        screenshotCardsData.add(getWeatherInfoCard())
        screenshotCardsData.add(getDailyPredictionsCard())
        screenshotCardsData.add(getSampleDailyScheduleCard())
    }

    /**
     * Convenience overload that wraps an AQI category, a risk level and a position into a fixed
     * EventWeather and EventAddress, then hands off to the main addEvent.
     */
    private fun addEvent(
        time: OffsetDateTime,
        medication: SampleUserMedication,
        category: AqiCategory,
        risk: Weather.Risk,
        latitude: Double,
        longitude: Double,
        symptoms: List<Symptom>?,
        triggers: List<Trigger>?
    ) {
        addEvent(
            time, medication, Event.EventWeather(
                Event.Temperature(60.0, TemperatureUnit.F),
                risk,
                0.0,
                Weather.Risk.LOW,
                Event.Aqi(2.0, category)
            ), Event.EventAddress(latitude, longitude, null, null), symptoms, triggers
        )
    }


    /**
     * Creates one Event for the medication at the given time and updates that medication's
     * counters. Controller events add their puffs to the weekly total and to the matching weekday
     * slot. Every other type adds one to a per-weekday count. Null symptom or trigger lists become
     * empty sets.
     */
    private fun addEvent(
        time: OffsetDateTime,
        medication: SampleUserMedication,
        eventWeather: Event.EventWeather? = null,
        address: Event.EventAddress? = null,
        symptoms: List<Symptom>? = null,
        triggers: List<Trigger>? = null
    ) {
        val userMedication = medication.userMedication

        // The event type comes from the medication type, so the branch below depends on what
        // EventType.getTypeFromMedicationType returns for it.
        val event = Event(
            EventType.getTypeFromMedicationType(userMedication.type),
            sampleUser.userId,
            EventId(eventId++.toString()),
            symptoms?.toSet() ?: setOf(),
            triggers?.toSet() ?: setOf(),
            Event.Medication(userMedication.medicationId, userMedication.name, userMedication.type, userMedication.formFactor),
            false,
            false,
            eventWeather,
            null,
            address,
            userMedication.puffs,
            SourceEnum.MANUAL,
            time
        )

        // The week starts on Monday, because DayOfWeek ordinals start at 0 for MONDAY. For a
        // Thursday sample date (ordinal 3), the boundary is the Monday three days earlier at
        // midnight. isAfter is strict, so an event at exactly that midnight is not counted.
        if (event.type == EventType.CONTROLLER) {
            // Only events since the start of the sample week count towards this week's puffs
            if (time.isAfter(
                    sampleDataDate.minusDays(sampleDataDate.dayOfWeek.ordinal.toLong())
                        .atTime(0, 0, 0).atOffset(now.offset)
                )
            ) {
                // Only medications that carry a controllerMedication record collect controller
                // counters. Otherwise the event is stored without touching any counter.
                val controllerMedication = medication.controllerMedication
                if (controllerMedication != null) {
                    medication.controllerPuffsThisWeek += userMedication.puffs

                    // controllerDays is indexed by weekday ordinal, so Monday is index 0. Every
                    // counted controller event, whatever its hour, adds its puffs to eveningCount;
                    // a null count starts from 0.
                    val controllerDay = controllerMedication.controllerDays[time.dayOfWeek.ordinal]
                    controllerDay.isFlagged = true
                    val count = controllerDay.eveningCount
                    controllerDay.eveningCount = (count ?: 0) + userMedication.puffs
                }
            }
        } else {
            // The rescue window starts at midnight seven days before the sample date. It therefore
            // spans eight calendar days, and the day seven days back shares its weekday key with
            // the sample date itself, so their counts add up.
            if (time.isAfter(
                    sampleDataDate.minusDays(7).atTime(0, 0, 0).atOffset(now.offset)
                )
            ) {
                // The count goes up by one per event, not by the number of puffs.
                val currentCount = medication.rescueMedicationDayCounts[time.dayOfWeek] ?: 0

                medication.rescueMedicationDayCounts[time.dayOfWeek] = currentCount + 1
            }
        }

        // The event is stored even when it falls outside the counting windows.
        this.eventList.add(event)
    }

    /**
     * Creates an active UserMedication2 with a fixed creation timestamp and records it in three
     * parallel lists: the sample wrapper, the mapped settings view model and the refill entry. The
     * returned wrapper is what addEvent updates.
     */
    private fun addMedication(
        context: Context,
        medicationId: MedicationId,
        medicationName: String,
        medicationType: MedicationType,
        medicationFormFactor: MedicationFormFactor,
        supportedSensors: List<SensorModel>,
        userSensors: List<UserMedication2.Sensor2>,
        garraTix: List<LocalTime>,
        puffs: Int
    ): SampleUserMedication {

        val userMedication = UserMedication2(
            medicationName,
            medicationId,
            MedicationStatus.ACTIVE,
            garraTix,
            OffsetDateTime.parse("2020-07-28T18:16:08.695Z"),
            null,
            true,
            medicationType,
            medicationFormFactor,
            puffs,
            supportedSensors,
            userSensors
        )

        val sampleUserMedication = SampleUserMedication(userMedication)
        this.sampleMedicationList.add(sampleUserMedication)
        // A new MedicationSettingsMapper is built for each medication. It is given the sample
        // user's id and given name, not cardsUser's.
        this.medicationList.add(
            MedicationSettingsMapper(context).map(
                sampleUser.userId,
                sampleUser.givenName,
                userMedication,
                true
            )
        )
        this.refillMedicationList.add(RefillMedication(userMedication.name, userMedication.type))

        return sampleUserMedication
    }

    /**
     * Adds a single survey metric dated on the sample date, using the current time of day and its
     * offset.
     */
    private fun addMetricsData() {
        val sampleDate = sampleDataDate.atTime(OffsetTime.now())

        val seriesMetric = SeriesMetricsData.SeriesMetric(sampleDate)

        run {
            val value = 21
            seriesMetric.value = value
            this.surveyMetricsList.add(seriesMetric)
        }
    }

    /**
     * Must run after the events are added. endCount is derived from controllerPuffsThisWeek, and
     * the medications list is built from sampleMedicationList.
     */
    private fun addTrendData() {
        for (sampleUserMedication in sampleMedicationList) {
            val controllerMedication = sampleUserMedication.controllerMedication
            if (controllerMedication != null) {
                // Integer percentage of the expected doses taken so far this week, where expected
                // = puffs × number of garraTix × day of week (Monday = 1). Example: 3 puffs
                // logged, 1 puff per dose, 2 garraTix, Wednesday (3): 3*100/(1*2*3) = 50. A
                // controller with no garraTix or zero puffs makes the divisor 0 and throws
                // ArithmeticException.
                controllerMedication.endCount =
                    sampleUserMedication.controllerPuffsThisWeek * 100 / (sampleUserMedication.userMedication.puffs *
                            sampleUserMedication.userMedication.garraTix.size *
                            sampleDataDate.dayOfWeek.value)
                controllerMedication.startCount = 75
            }

            // Any medication that has a rescueMedication record sets the control score. With
            // several such medications, the same value is simply written again.
            if (sampleUserMedication.rescueMedication != null) {
                trendData.asthmaControlScore = AsthmaControlScoreData(
                    ScoreCode.GOOD
                )
            }
        }

        // populate the trend metrics
        val symptomsTrend = Trend(
            TrendCategory.TRIGGER,
            MetricName.TREND_TRIGGER_AIR_POLLUTION,
            43
        )
        val triggersTrend = Trend(
            TrendCategory.SYMPTOM,
            MetricName.TREND_SYMPTOM_CHEST_TIGHTNESS,
            100
        )
        val daysTrend = Trend(
            TrendCategory.TIME_OF_DAY,
            MetricName.TREND_TIME_OF_DAY_AFTERNOON,
            28
        )
        val timesTrend = Trend(
            TrendCategory.DAY_OF_WEEK,
            MetricName.TREND_DAY_OF_WEEK_SATURDAY,
            28
        )
        // The order of the four trends here is the order in which TrendMetrics receives them.
        trendData.metrics = TrendMetrics(
            symptomsTrend,
            triggersTrend,
            daysTrend,
            timesTrend
        )

        // populate the rescue count
        trendData.metrics?.rescueCount = 3

        // populate the session count
        trendData.metrics?.sessionCount = 1

        // populate the medications
        trendData.medications =
            sampleMedicationList.map { medication: SampleUserMedication ->
                val usage = UserMedicationUsage(
                    null,
                    10,
                    2,
                    2
                )
                // The list holds the same usage object twice, and only its non-emptiness is passed
                // on, so every medication is reported with that flag set to true.
                val usageList: MutableList<UserMedicationUsage> = ArrayList()
                usageList.add(usage)
                usageList.add(usage)
                // Both timestamps are the fixed sample instant. The counts come from the
                // medication's sensors and garraTix.
                TrendsUser.Medication(
                    medication.userMedication.medicationId,
                    medication.userMedication.type,
                    sampleOffsetDateTime,
                    sampleOffsetDateTime,
                    medication.userMedication.name,
                    medication.userMedication.sensors.size,
                    usageList.isNotEmpty(),
                    medication.userMedication.garraTix.size,
                    DoseForm.PUFFS
                )
            }
    }

    /**
     * Wraps the given fields into a non-dismissible card addressed from and to patientCardUser,
     * using the current cardId as its id. The counter is incremented only after the card is built,
     * so ids stay unique and in call order.
     */
    private fun createCard(
        analyticsKey: String,
        bodyImageUrl: String?,
        bodyText: String,
        iconUrl: String?,
        headerText: String,
        priority: Int,
        type: CardType,
        action: Card2.Action?,
        data: JsonElement?
    ): Card2 {

        val sampleCard = Card2(
            cardId = CardId(cardId.toString()),
            analyticsKey = analyticsKey,
            bodyImageUrl = bodyImageUrl,
            bodyText = bodyText,
            headerImageUrl = iconUrl,
            headerText = headerText,
            isDismissible = false,
            priority = priority,
            type = type,
            fromUser = patientCardUser,
            toUser = patientCardUser,
            action = action,
            info = null,
            data = data,
            surveyData = null
        )
        this.cardId++

        return sampleCard
    }

    /**
     * Fills a DailyPredictionData with the country's location label, a fixed risk value and a LOW
     * interpretation. The JSON copy goes into the card, and the object itself goes to the view
     * model together with cardsUser's zone id, which may be null.
     */
    private fun getDailyPredictionsCard(): DailyRiskViewModel {
        val data = DailyPredictionData()
        data.locationDescription = getLocationFromCountry(country).locationLabel
        data.updatedDate = OffsetDateTime.now().plus(14, ChronoUnit.MINUTES)
        data.risk = 0.15428922
        data.setRiskInterpretation(RiskInterpretation.LOW)

        // The JSON tree is taken from the data now, so later changes to data do not reach the card
        // payload.
        val dataJson = jsonHelper.toJsonTree(data)

        val card = createCard(
            analyticsKey = "prediction-v3",
            bodyImageUrl = null,
            bodyText = "-- Daily Asthma Forecast --",
            iconUrl = "https://cdn.example/cards/card_header_img_forecast.png",
            headerText = context.getString(R.string.dailyRiskInfoTitle),
            priority = 0,
            type = CardType.DAILY_RISK,
            action = null,
            data = dataJson
        )

        return DailyRiskViewModel.create(card, data, cardsUser?.zoneId)
    }

    /**
     * Builds a controller schedule for the current day, not the sample date. There is a morning
     * slot at 07:00 holding one usage event and an evening slot at 20:00 with no events.
     */
    private fun getSampleDailyScheduleCard(): DailyScheduleCardViewModel {
        val today = OffsetDateTime.now()

        val controllerMedication = DailyScheduleV2Medication(
            sampleControllerMedication,
            sampleControllerMedication,
            sampleControllerFormFactor
        )

        val medicationEvents: MutableList<DailyScheduleV2DataUsage> = ArrayList()
        val morningUsageEvents: MutableList<DailyScheduleV2DataEvent> = ArrayList()
        val nightUsageEvents: MutableList<DailyScheduleV2DataEvent> = ArrayList()

        // The same calendar day and offset as the current clock, with the time set to 07:00:00.
        val eventTime = OffsetDateTime.of(
            today.year, today.monthValue, today.dayOfMonth, 7, 0, 0, 0, today.offset
        )

        val medicationEvent = DailyScheduleV2DataEvent(eventTime, 2)
        morningUsageEvents.add(medicationEvent)

        // The hour and minute arguments here (7, 0) match the morning event time built above.
        val morningTime = DailyScheduleV2DataUsage(2, 7, 0, false, morningUsageEvents)

        val nightTime = DailyScheduleV2DataUsage(2, 20, 0, false, nightUsageEvents)

        medicationEvents.add(morningTime)
        medicationEvents.add(nightTime)

        // Flags are set on data before it is turned into JSON. Setting them after toJsonTree would
        // leave them out of the card.
        val data = DailyScheduleV2Data(medicationEvents)
        data.possibleOveruseDetected = false
        data.hasSensor = true
        data.medication = controllerMedication

        val action = Card2.Action("To be filled at runtime", "")
        val dataJson = jsonHelper.toJsonTree(data)

        val card = createCard(
            analyticsKey = "daily-schedule-v1",
            bodyImageUrl = null,
            bodyText = "Daily Schedule",
            iconUrl = "https://cdn.example/cards/card_header_img_schedule.png",
            headerText = "To be filled at runtime",
            priority = 100,
            type = CardType.DAILY_SCHEDULE_V2,
            action = action,
            data = dataJson
        )

        return DailyScheduleCardViewModel(card, jsonHelper)
    }

    /**
     * Location lookups that need no instance state, so they can also be called without building
     * SampleData.
     */
    companion object {
        private fun getLocationFromLatLong(lat: Double, lon: Double): Location {
            val location = Location("")
            location.latitude = lat
            location.longitude = lon

            return location
        }

        /**
         * The when is used as an expression with no else branch, so every Country value needs a
         * branch here and a new constant fails to compile until one is added. null shares its
         * branch with US, and several countries reuse that same default location.
         */
        fun getLocationFromCountry(country: Country?): SampleDataLocation {
            return when (country) {
                null, Country.US -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.AT -> SampleDataLocation("Wien, Österreich", getLocationFromLatLong(48.192417, 16.380139))

                Country.AU -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.AR -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.BE -> SampleDataLocation("Brussel, België", getLocationFromLatLong(50.842436, 4.357255))

                Country.CA -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.CH -> SampleDataLocation("Bern, Schweiz", getLocationFromLatLong(46.951278, 7.442694))

                Country.CZ -> SampleDataLocation("Praha, Česká republika", getLocationFromLatLong(50.093763, 14.405063))

                Country.DE -> SampleDataLocation("Berlin, Deutschland", getLocationFromLatLong(52.5069704, 13.2846505))

                Country.DK -> SampleDataLocation("København, Denmark", getLocationFromLatLong(55.688306, 12.578611))

                Country.ES -> SampleDataLocation("Madrid, España", getLocationFromLatLong(40.413586, -3.692526))

                Country.FI -> SampleDataLocation("Helsinki, Finland", getLocationFromLatLong(60.169857, 24.938379))

                Country.FR -> SampleDataLocation("Paris, France", getLocationFromLatLong(48.867444, 2.317800))

                Country.GB -> SampleDataLocation("London, England", getLocationFromLatLong(51.508583, -0.127722))

                Country.GR -> SampleDataLocation("Αθήνα, Ελλάδα", getLocationFromLatLong(37.979041, 23.731697))

                Country.IE -> SampleDataLocation("Dublin, Ireland", getLocationFromLatLong(53.340389, -6.251250))

                Country.IT -> SampleDataLocation("Roma, Italia", getLocationFromLatLong(41.911236, 12.477800))

                Country.JP -> SampleDataLocation("東京, 日本", getLocationFromLatLong(35.681236, 139.767125))

                Country.KR -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.MX -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.NL -> SampleDataLocation("Amsterdam, Nederlând", getLocationFromLatLong(52.358, 4.882861))

                Country.NO -> SampleDataLocation("Oslo, Norway", getLocationFromLatLong(59.914295, 10.735173))

                Country.PT -> SampleDataLocation("Lisboa, Portugal", getLocationFromLatLong(38.717744, -9.150066))

                Country.RU -> SampleDataLocation("Madison, Wisconsin", getLocationFromLatLong(43.0756353, -89.3822414))

                Country.SE -> SampleDataLocation("Stockholm, Sverige", getLocationFromLatLong(59.328472, 18.064639))
            }
        }
    }

    /**
     * Only Country.US gets Fahrenheit; every other country, and a null country, gets the Celsius
     * value.
     */
    private fun getTemperatureFromCountry(): Temperature {
        // US uses Fahrenheit, while most other countries use Celsius
        return if (country == Country.US)
            Temperature(65, TemperatureUnit.F)
        else
            Temperature(19, TemperatureUnit.C)
    }

    /**
     * Public builder for a multiple-actions card. It creates a two-step drill-down whose final
     * action adds a medication usage, plus a second action that opens adherence. Each call takes
     * the next card id, so calling it twice produces two cards with different ids.
     */
    fun getSampleMultipleActionsCard(): MultipleActionsCardViewModel {
        val drillDownActionTitle1 = context.getString(R.string.sampleMultipleActionsDrillDown1Title)
        val drillDownActionBody1 = context.getString(R.string.sampleMultipleActionsDrillDown1Body)
        val desc1 = DrillDownActionDrillDownBody(
            drillDownActionBody1,
            "https://cdn.example/cards/card_body_image_az_thanks_v2.png"
        )
        val sampleMultipleActionsDrillDown1NextActionText1 =
            context.getString(R.string.sampleMultipleActionsDrillDown1NextActionText)
        val drillDown1 = DrillDownActionDrillDown(
            drillDownActionTitle1, desc1, sampleMultipleActionsDrillDown1NextActionText1
        )
        val drillDownActionTitle2 = context.getString(R.string.sampleMultipleActionsDrillDown2Title)
        val drillDownActionBody2 = context.getString(R.string.sampleMultipleActionsDrillDown2Body)
        val desc2 = DrillDownActionDrillDownBody(
            drillDownActionBody2,
            "https://cdn.example/cards/ic_tutorial_rescue@3x.fw.png"
        )
        val sampleMultipleActionsDrillDownTrackSomethingBodyText =
            context.getString(R.string.sampleMultipleActionsDrillDownTrackSomethingBody)
        val drillDown2 = DrillDownActionDrillDown(
            drillDownActionTitle2, desc2, sampleMultipleActionsDrillDownTrackSomethingBodyText
        )
        val drillDownSteps = listOf(drillDown1, drillDown2)

        val text = context.getString(R.string.sampleMultipleActionsDrillDownTrackSomethingBody)
        // The user id is joined into the link as text; with a null cardsUser the concatenation
        // inserts the word null.
        val action = InternalUrlAction(
            text, "app://app.example/users/" + cardsUser?.userId?.value + "/events?action=add-medication-usage"
        )
        val text2 =
            context.getString(R.string.sampleMultipleActionsDrillDownLearnMoreBody)
        val drillDownAction = DrillDownAction(text2, drillDownSteps, action)

        val gotoTimelineText = context.getString(R.string.sampleMultipleActionsDrillDownGoToTimelineBody)
        val gotoTimelineAction = InternalUrlAction(
            gotoTimelineText,
            "app://app.example/users/" + cardsUser?.userId?.value + "/adherence"
        )

        // The cast makes listOf infer List<Action> rather than a narrower common type of the two
        // actions.
        val bodyActions = listOf(drillDownAction as Action, gotoTimelineAction)

        val dataJson = jsonHelper.toJsonTree(MultipleActionsData(bodyActions))

        val body = context.getString(R.string.sampleMultipleActionsCardBody)
        val header = context.getString(R.string.sampleMultipleActionsCardTitle)
        val bodyImageUrl = "https://cdn.example/cards/card_body_image_az_thanks_v2.png"
        // Arguments after analyticsKey are positional and follow createCard's parameter order:
        // image, body, icon, header, priority, type, action, data.
        val card = createCard(
            analyticsKey = "example-manual-tracking-v1", bodyImageUrl, body, null, header, 101, CardType.MULTIPLE_ACTIONS, null, dataJson
        )

        return MultipleActionsCardViewModel(card, jsonHelper)
    }

    /**
     * Builds conditions from fixed AQI, precipitation and humidity values, with the temperature
     * unit chosen by country and the location label from getLocationFromCountry. hasLocation is
     * forced to true.
     */
    private fun getWeatherInfoCard(): EnvironmentalConditionsCardViewModel {
        val data = EnvironmentalConditionsData()
        data.locationDescription = getLocationFromCountry(country).locationLabel
        data.updatedDate = OffsetDateTime.now().plus(14, ChronoUnit.MINUTES)
        data.aqi = Aqi(25, AqiCategory.EXCELLENT)
        data.temperature = getTemperatureFromCountry()
        data.precipitationVolume = PrecipitationVolume(0, PrecipitationUnit.CM)
        data.humidity = Humidity(0)
        data.hasLocation = true

        val dataJson = jsonHelper.toJsonTree(data)

        val card = createCard(
            analyticsKey = "environmental-conditions-v1",
            bodyImageUrl = null,
            bodyText = "",
            iconUrl = null,
            headerText = "Weather Info",
            priority = 0,
            type = CardType.ENVIRONMENTAL_CONDITIONS,
            action = null,
            data = dataJson
        )

        return EnvironmentalConditionsCardViewModel(card, jsonHelper, cardsUser)
    }

    /**
     * Fills a rescue usage card with sample report data for screenshots
     * @param cardViewModel is the card view model to be updated
     */
    fun updateRescueUsageCardForScreenshot(cardViewModel: CardViewModel) {
        // Any other view model type is left unchanged.
        if (cardViewModel is RescueUsageCardViewModel) {
            // The event date and id are taken from the card's own view model. Only the position
            // and medication name are replaced with sample values.
            val data =
                RescueUsageReportData().apply {
                    canModify = true
                    eventDate = cardViewModel.lastUseTime
                    eventId = cardViewModel.eventId
                    latitude = getLocationFromCountry(country).coordinates.latitude
                    longitude = getLocationFromCountry(country).coordinates.longitude
                    medicationShortName = context.getString(R.string.medicationGenericName)
                }

            cardViewModel.setData(data)
        }
    }

    /**
     * Logs five events relative to the sample date: controller uses today and yesterday, one
     * rescue use two days back and two rescue uses three days back. It then builds cards, trends,
     * the report and metrics. The events must come before addTrendData, because it reads the
     * counters they update.
     */
    private fun populateAsthmaData(controllerMed: SampleUserMedication, rescueMed: SampleUserMedication) {
        // Controller

        val eventDate = OffsetDateTime.of(sampleDataDate, controllerMed.userMedication.garraTix[0], now.offset)
        // The first controller event is at the controller's first garraTix time on the sample
        // date. The later events reuse this date and override only the hour and minute.
        addEvent(eventDate, controllerMed)

        // Yesterday

        run {
            // Counted toward the week unless the sample date is a Monday, because then yesterday
            // falls before the week boundary.
            val eventTime = eventDate.minusDays(1).withHour(20).withMinute(1)
            addEvent(eventTime, controllerMed)
        }

        // 2 days ago

        run {
            val eventTime = eventDate.minusDays(2).withHour(10).withMinute(37)
            addEvent(eventTime, rescueMed, AqiCategory.GOOD, Weather.Risk.LOW, 37.7881301, -122.4043196, listOf(Symptom.CHEST_TIGHTNESS), listOf(Trigger.COLD_AIR))
        }

        // 3 days ago

        run {
            // This and the next event fall on the same weekday, so that weekday's rescue count
            // reaches 2.
            val eventTime = eventDate.minusDays(3).withHour(23).withMinute(3)
            addEvent(eventTime, rescueMed, AqiCategory.GOOD, Weather.Risk.MEDIUM, 43.0700336, -89.4256609, listOf(Symptom.SHORTNESS_OF_BREATH), emptyList())
        }
        run {
            val eventTime = eventDate.minusDays(3).withHour(9).withMinute(42)
            addEvent(eventTime, rescueMed, AqiCategory.MODERATE, Weather.Risk.MEDIUM, 43.0700336, -89.4256609, listOf(Symptom.SHORTNESS_OF_BREATH), emptyList())
        }

        addCardsData()
        addTrendData()

        reportData = ReportData(Disease.ASTHMA, null)

        addMetricsData()
    }

    /**
     * Builds the whole data set once. If events already exist it returns without adding anything,
     * so repeated calls do not duplicate medications or events.
     */
    private fun populateData(): SampleData{
        if (this.eventList.isNotEmpty()) {
            return this
        }
        // Fake out enough stuff to reflect an asthma patient

        // Controller
        val controllerMed = addMedication(
            context,
            MedicationId("breo_ellipta"),
            sampleControllerMedication,
            MedicationType.CONTROLLER,
            sampleControllerFormFactor,
            listOf(this.sampleControllerSenorModel),
            listOf(
                UserMedication2.Sensor2(
                    SensorMac.parseOrNull("F8:FE:5C:FF:FF:FF")!!, now, SensorModel.JELLYFISH, false, false, false
                )
            ),
            listOf(LocalTime.of(7, 13), LocalTime.of(20, 1)),
            puffs = 1
        )

        // Rescue
        val rescueMedication = addMedication(
            context,
            MedicationId("ventolin"),
            sampleRescueMedication,
            MedicationType.RESCUE,
            sampleRescueFormFactor,
            listOf(this.sampleRescueSenorModel),
            listOf(
                UserMedication2.Sensor2(
                    SensorMac.parseOrNull("F8:FE:5C:FF:FF:FE")!!, now, SensorModel.LIMULUS, false, false, false
                )
            ),
            emptyList(),
            puffs = 2
        )

        // The controller must be created first: populateAsthmaData reads its first garraTix entry,
        // which needs a non-empty list.
        populateAsthmaData(controllerMed, rescueMedication)

        return this
    }

    /**
     * This block sits after every property initializer, and Kotlin runs initializers in textual
     * order, so all fields used by populateData, such as the medication names and lists, are
     * already set. Moving it higher would run that code against unset fields.
     */
    init {
        populateData()
    }
}
