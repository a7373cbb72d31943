/*
 * Converts cards from the v4 API model into the app's Card objects. mapCard is the only public
 * entry point. It first copies the fields shared by all cards: id, sender, date, header, body,
 * info panel, dismissibility, analytics key and priority. It then passes the card to
 * mapCardSpecificData, which picks a per-type mapper from the API card's runtime class. Each
 * per-type mapper sets card.type, and most also build a data object that DataJsonHelper turns into
 * a JSON tree stored in card.data or card.surveyData. Nested actions go through mapAction, which
 * recurses for drill-down completion actions, and many required fields are unwrapped with !!, so a
 * missing one throws.
 */
package com.welnemex.data.api.v4.mappers

import android.text.TextUtils
import com.welnemex.api.v4.model.ActionTypeAnswerDate
import com.welnemex.api.v4.model.ActionTypeDismiss
import com.welnemex.api.v4.model.ActionTypeDrillDown
import com.welnemex.api.v4.model.ActionTypeExternalUrl
import com.welnemex.api.v4.model.ActionTypeInternalUrl
import com.welnemex.api.v4.model.Aqi
import com.welnemex.api.v4.model.CardTypeAdultAsthmaControlTest
import com.welnemex.api.v4.model.CardTypeAdultAsthmaControlTestHistory
import com.welnemex.api.v4.model.CardTypeChildhoodAsthmaControlTest
import com.welnemex.api.v4.model.CardTypeChildhoodAsthmaControlTestHistory
import com.welnemex.api.v4.model.CardTypeCopdAssessmentTest
import com.welnemex.api.v4.model.CardTypeDailyPrediction
import com.welnemex.api.v4.model.CardTypeDailyPredictionData
import com.welnemex.api.v4.model.CardTypeDailyScheduleV2
import com.welnemex.api.v4.model.CardTypeDailyScheduleV2DataEvents
import com.welnemex.api.v4.model.CardTypeDailyScheduleV2DataUsageList
import com.welnemex.api.v4.model.CardTypeEnvironmentalConditions
import com.welnemex.api.v4.model.CardTypeExternalInfo
import com.welnemex.api.v4.model.CardTypeInfo
import com.welnemex.api.v4.model.CardTypeInternalInfo
import com.welnemex.api.v4.model.CardTypeMultipleActions
import com.welnemex.api.v4.model.CardTypeMultipleChoiceSurvey
import com.welnemex.api.v4.model.CardTypeMultipleChoiceSurveySurveyOptions
import com.welnemex.api.v4.model.CardTypeRescueUsageReport
import com.welnemex.api.v4.model.CardTypeSensorShipmentStatus
import com.welnemex.api.v4.model.CardTypeSensorShipmentStatusData
import com.welnemex.api.v4.model.CardTypeWelcomeToPropeller
import com.welnemex.api.v4.model.CardTypeYesNoSurvey
import com.welnemex.api.v4.model.Medication
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.card.Card
import com.welnemex.data.card.CardType
import com.welnemex.data.card.CardUser
import com.welnemex.data.card.data.ActCardData
import com.welnemex.data.card.data.CatCardData
import com.welnemex.data.card.data.DailyPredictionData
import com.welnemex.data.card.data.DailyScheduleV2Data
import com.welnemex.data.card.data.DailyScheduleV2DataEvent
import com.welnemex.data.card.data.DailyScheduleV2DataUsage
import com.welnemex.data.card.data.DailyScheduleV2Medication
import com.welnemex.data.card.data.DewPoint
import com.welnemex.data.card.data.EnvironmentalConditionsData
import com.welnemex.data.card.data.HeatIndex
import com.welnemex.data.card.data.Humidity
import com.welnemex.data.card.data.MultipleActionsData
import com.welnemex.data.card.data.MultipleChoiceSurveyData
import com.welnemex.data.card.data.MultipleChoiceSurveyDataOption
import com.welnemex.data.card.data.PrecipitationVolume
import com.welnemex.data.card.data.Pressure
import com.welnemex.data.card.data.RescueUsageReportData
import com.welnemex.data.card.data.SensorShipmentStatusData
import com.welnemex.data.card.data.Temperature
import com.welnemex.data.card.data.Visibility
import com.welnemex.data.card.data.WindDirection
import com.welnemex.data.card.data.WindSpeed
import com.welnemex.data.card.data.YesNoSurveyData
import com.welnemex.data.card.data.action.Action
import com.welnemex.data.card.data.action.AnswerDateAction
import com.welnemex.data.card.data.action.DismissAction
import com.welnemex.data.card.data.action.DrillDownAction
import com.welnemex.data.card.data.action.DrillDownActionDrillDown
import com.welnemex.data.card.data.action.ExternalUrlAction
import com.welnemex.data.card.data.action.InternalUrlAction
import com.welnemex.data.common.BradeLiaData
import com.welnemex.data.common.ActType
import com.welnemex.data.common.Weather
import com.welnemex.data.medication.mappers.MedicationDataMapper
import logging.Logger as Logger2
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Holds no state besides the DataJsonHelper, which every mapper that stores structured data uses
 * to produce its JSON tree; one instance can map any number of cards.
 */
class ApiCardMapper(private val dataJsonHelper: DataJsonHelper) {

    /**
     * Dispatches on the API action's runtime class to the matching mapper. Any action class not
     * listed is logged as a warning and yields null. mapMultipleActionsCard drops such nulls,
     * while mapDrillDownAction stores the null as its completion action.
     */
    private fun mapAction(apiAction: com.welnemex.api.v4.model.Action): Action? {
        return when (apiAction) {
            is ActionTypeDismiss -> mapDismissAction(apiAction)
            is ActionTypeDrillDown -> mapDrillDownAction(apiAction)
            is ActionTypeExternalUrl -> mapExternalAction(apiAction)
            is ActionTypeInternalUrl -> mapInternalAction(apiAction)
            is ActionTypeAnswerDate -> mapAnswerDateAction(apiAction)

            else -> {
                Logger2.warn("Unknown Action type: $apiAction")
                null
            }
        }
    }

    /**
     * Sets the adult ACT type. Only when the API card carries data does it store the id and score
     * as ActCardData JSON; with null data, card.data is left untouched.
     */
    private fun mapAdultAsthmaControlTestCard(card: Card,
                                              test: CardTypeAdultAsthmaControlTest) {
        card.type = CardType.ADULT_ACT
        test.data?.let {
            val cardData = ActCardData(it.actId, it.score)
            card.data = dataJsonHelper.toJsonTree(cardData)
        }
    }

    /**
     * Builds BradeLiaData tagged ADULT from the first and last delta values, adding one ScoreItem
     * per API score in the API's order.
     */
    private fun mapAdultAsthmaControlTestHistoryCard(card: Card,
                                                     history: CardTypeAdultAsthmaControlTestHistory) {
        card.type = CardType.ADULT_ACT_HISTORY
        // A history card without data still gets its type, but card.data is left unset.
        val data = history.data ?: return
        val cardData = BradeLiaData(ActType.ADULT)
        cardData.deltaFirst = data.delta.first.toInt()
        cardData.deltaLast = data.delta.last.toInt()
        for (scores in data.scores) {
            cardData.scores.add(BradeLiaData.ScoreItem(scores.id, scores.date, scores.score))
        }
        card.data = dataJsonHelper.toJsonTree(cardData)

    }

    /**
     * Copies the prompt text and both date bounds exactly as the API gives them.
     */
    private fun mapAnswerDateAction(actionTypeAnswerDate: ActionTypeAnswerDate): AnswerDateAction {
        return AnswerDateAction().apply {
            actionText = actionTypeAnswerDate.actionText
            minDate = actionTypeAnswerDate.minDate
            maxDate = actionTypeAnswerDate.maxDate

        }
    }

    /**
     * Chooses the per-type mapper by the API card's class. An unlisted card class falls into the
     * empty else branch. Such a card keeps only the common fields mapCard set and gets no type or
     * data here.
     */
    private fun mapCardSpecificData(card: Card, apiCard: com.welnemex.api.v4.model.Card) = when (apiCard) {
        is CardTypeAdultAsthmaControlTest -> mapAdultAsthmaControlTestCard(card, apiCard)
        is CardTypeChildhoodAsthmaControlTest -> mapChildhoodAsthmaControlTestCard(card, apiCard)
        is CardTypeDailyPrediction -> mapDailyPredictionCard(card, apiCard)
        is CardTypeExternalInfo -> mapExternalInfoCard(card, apiCard)
        is CardTypeInfo -> mapInfoCard(card)
        is CardTypeInternalInfo -> mapInternalInfoCard(card, apiCard)
        is CardTypeMultipleActions -> mapMultipleActionsCard(card, apiCard)
        is CardTypeMultipleChoiceSurvey -> mapMultipleChoiceSurveyCard(card, apiCard)
        is CardTypeRescueUsageReport -> mapRescueUsageReportCard(card, apiCard)
        is CardTypeSensorShipmentStatus -> mapSensorShipmentStatusCard(card, apiCard)
        is CardTypeYesNoSurvey -> mapYesNoSurveyCard(card, apiCard)
        is CardTypeCopdAssessmentTest -> mapCopdAssessmentTestCard(card, apiCard)
        is CardTypeAdultAsthmaControlTestHistory -> mapAdultAsthmaControlTestHistoryCard(card, apiCard)
        is CardTypeChildhoodAsthmaControlTestHistory -> mapChildhoodAsthmaControlTestHistoryCard(card, apiCard)
        is CardTypeWelcomeToPropeller -> mapWelcomeToPropellerCard(card, apiCard)
        is CardTypeDailyScheduleV2 -> mapDailyScheduleCardV2(card, apiCard)
        is CardTypeEnvironmentalConditions -> mapEnvironmentalConditionsCard(card, apiCard)
        else -> {}
    }

    /**
     * Mirrors the adult ACT mapper with the CHILD_ACT type; both store the same ActCardData shape.
     */
    private fun mapChildhoodAsthmaControlTestCard(card: Card,
                                                  test: CardTypeChildhoodAsthmaControlTest) {
        card.type = CardType.CHILD_ACT
        test.data?.let {
            val cardData = ActCardData(it.actId, it.score)
            card.data = dataJsonHelper.toJsonTree(cardData)
        }
    }

    /**
     * Same construction as the adult history mapper, except the BradeLiaData is tagged CHILD
     * instead of ADULT.
     */
    private fun mapChildhoodAsthmaControlTestHistoryCard(card: Card,
                                                         history: CardTypeChildhoodAsthmaControlTestHistory) {
        card.type = CardType.CHILD_ACT_HISTORY
        // A history card without data still gets its type, but card.data is left unset.
        val data = history.data ?: return
        val cardData = BradeLiaData(ActType.CHILD)
        cardData.deltaFirst = data.delta.first.toInt()
        cardData.deltaLast = data.delta.last.toInt()
        for (scores in data.scores) {
            cardData.scores.add(BradeLiaData.ScoreItem(scores.id, scores.date, scores.score))
        }
        card.data = dataJsonHelper.toJsonTree(cardData)
    }

    /**
     * COPD assessment cards store catId and score as CatCardData; with null data, only the type is
     * set.
     */
    private fun mapCopdAssessmentTestCard(card: Card, test: CardTypeCopdAssessmentTest) {
        card.type = CardType.CAT
        test.data?.let {
            val cardData = CatCardData(it.catId, it.score)
            card.data = dataJsonHelper.toJsonTree(cardData)
        }
    }

    /**
     * Stores the card's date as updatedDate, together with the location description, risk value
     * and mapped interpretation. riskInterpretation is required: a null value throws from the !!
     * before card.data is written, although card.type is already set by then.
     */
    private fun mapDailyPredictionCard(card: Card,
                                       prediction: CardTypeDailyPrediction) {
        card.type = CardType.DAILY_RISK
        val data = prediction.data

        val cardData = DailyPredictionData()
        cardData.updatedDate = prediction.date
        cardData.locationDescription = data.locationDescription
        cardData.risk = data.risk
        cardData.setRiskInterpretation(mapRiskInterpretation(data.riskInterpretation!!))
        card.data = dataJsonHelper.toJsonTree(cardData)
    }

    /**
     * Builds the schedule payload from the usage list, the three flags, the last sync time and the
     * medication. It then copies the action's text and URL onto the card itself rather than into
     * the JSON. A null medication throws.
     */
    private fun mapDailyScheduleCardV2(card: Card, v: CardTypeDailyScheduleV2) {
        card.type = CardType.DAILY_SCHEDULE_V2
        val data = v.data
        val cardData = DailyScheduleV2Data(mapDailyScheduleV2UsageList(data.usageList)).let {
            it.isSyncRequired = data.isSyncRequired
            it.possibleOveruseDetected = data.isPossibleOveruseDetected
            it.hasSensor = data.isHasSensor
            it.lastSync = data.lastSync
            it.medication = mapDailyScheduleCardV2Medication(data.medication!!)
            it
        }
        card.data = dataJsonHelper.toJsonTree(cardData)
        val action = v.action
        card.actionButtonText = action.actionText
        card.actionUrl = action.url
    }

    /**
     * Keeps only the id, the name and the form factor, which MedicationDataMapper derives from the
     * whole API medication.
     */
    private fun mapDailyScheduleCardV2Medication(medication: Medication): DailyScheduleV2Medication {
        return DailyScheduleV2Medication(
                medication.id,
                medication.name,
                MedicationDataMapper.mapApi4FormFactor(medication))
    }

    /**
     * Produces one event per API event, in the same order. Both date and unitDoses must be
     * present, and unitDoses is converted with toInt.
     */
    private fun mapDailyScheduleV2UsageEvents(apiEventList: List<CardTypeDailyScheduleV2DataEvents>): List<DailyScheduleV2DataEvent> {
        val eventList = ArrayList<DailyScheduleV2DataEvent>()
        for (apiEvent in apiEventList) {
            eventList.add(DailyScheduleV2DataEvent(apiEvent.date!!, apiEvent.unitDoses!!.toInt()))

        }
        return eventList
    }

    /**
     * Each usage entry needs scheduledUnitDoses, scheduledHour, scheduledMinute, isUsageUnknown
     * and events; any null throws and aborts the whole card. For example, an entry with hour 8 and
     * minute 30 becomes a slot for 8:30, and its events are mapped by
     * mapDailyScheduleV2UsageEvents.
     */
    private fun mapDailyScheduleV2UsageList(apiUsageList: List<CardTypeDailyScheduleV2DataUsageList>): List<DailyScheduleV2DataUsage> {
        val usageList = ArrayList<DailyScheduleV2DataUsage>()
        for (apiUsage in apiUsageList) {
            DailyScheduleV2DataUsage(
                    apiUsage.scheduledUnitDoses!!.toInt(),
                    apiUsage.scheduledHour!!.toInt(),
                    apiUsage.scheduledMinute!!.toInt(),
                    apiUsage.isUsageUnknown!!,
                    mapDailyScheduleV2UsageEvents(apiUsage.events!!)).let { usageList.add(it) }
        }
        return usageList
    }

    /**
     * Dismiss actions carry only their button text.
     */
    private fun mapDismissAction(actionTypeDismiss: ActionTypeDismiss): DismissAction {
        return DismissAction().apply {
            actionText = actionTypeDismiss.actionText
        }
    }

    /**
     * Maps each drill-down page in order. drillDowns must be non-null, and an empty list gives an
     * action with no pages.
     */
    private fun mapDrillDownAction(actionTypeDrillDown: ActionTypeDrillDown): DrillDownAction {
        val action = DrillDownAction().apply {
            actionText = actionTypeDrillDown.actionText
            drillDowns = actionTypeDrillDown.drillDowns!!.map { apiDrillDown ->
                DrillDownActionDrillDown().apply {
                    headerText = apiDrillDown.headerText
                    // Writes into the body object that the new DrillDownActionDrillDown already
                    // holds instead of assigning a new one, so it relies on the constructor
                    // providing that object.
                    body.apply {
                        text = apiDrillDown.body.text
                        imageUrl = apiDrillDown.body.imageUrl
                    }
                    nextText = apiDrillDown.nextText
                }
            }
            // A completion action is optional. When present it is mapped through mapAction
            // recursively, and an unknown type leaves completionAction null.
            val apiCompletionAction = actionTypeDrillDown.completionAction
            if (apiCompletionAction != null) {
                completionAction = mapAction(apiCompletionAction)
            }
        }
        return action
    }

    /**
     * Builds the payload from the coordinates, then fills each optional measurement only when the
     * API sends it, so an absent measurement stays unset. Once a measurement is present, its value
     * and unit are required. Most values are rounded with roundToInt, which sends halves toward
     * positive infinity: 21.5 becomes 22 and 21.4 becomes 21. Pressure, wind direction and wind
     * speed keep their decimals.
     */
    private fun mapEnvironmentalConditionsCard(card: Card, conditions: CardTypeEnvironmentalConditions) {
        card.type = CardType.ENVIRONMENTAL_CONDITIONS
        val data = conditions.data
        val cardData = EnvironmentalConditionsData(data.latitude, data.longitude)
        cardData.updatedDate = conditions.date
        cardData.locationDescription = data.locationDescription
        // hasLocation must be present; a null throws.
        cardData.hasLocation = data.isHasLocation!!
        if (data.aqi != null) {
            // The AQI value is converted with toInt rather than rounded, and its category is
            // mapped to the app's Weather enum.
            cardData.aqi = com.welnemex.data.card.data.Aqi(data.aqi!!.value!!.toInt(), mapWeatherAqiCategory(data.aqi!!.category!!))
        }
        if (data.dewPoint != null) {
            cardData.dewPoint = DewPoint(
                    data.dewPoint!!.value!!.toDouble().roundToInt(),
                    ApiCommonMapper.mapTemperatureEnumUnit(data.dewPoint!!.unit!!))
        }
        if (data.visibility != null) {
            cardData.visibility = Visibility(
                    data.visibility!!.value!!.toDouble().roundToInt(),
                    ApiCommonMapper.mapDistanceEnumUnit(data.visibility!!.unit!!))
        }
        if (data.heatIndex != null) {
            cardData.heatIndex = HeatIndex(
                    data.heatIndex!!.value!!.toDouble().roundToInt(),
                    ApiCommonMapper.mapTemperatureEnumUnit(data.heatIndex!!.unit!!))
        }
        if (data.precipitationVolume != null) {
            cardData.precipitationVolume = PrecipitationVolume(
                    data.precipitationVolume!!.value!!.toDouble().roundToInt(),
                    ApiCommonMapper.mapPrecipitationEnumUnit(data.precipitationVolume!!.unit!!))
        }
        if (data.humidity != null) {
            cardData.humidity = Humidity(data.humidity!!.value!!.toDouble().roundToInt())
        }
        if (data.pressure != null) {
            cardData.pressure = Pressure(data.pressure!!.value!!.toDouble())
        }
        if (data.temperature != null) {
            cardData.temperature = Temperature(
                    data.temperature!!.value!!.toDouble().roundToInt(),
                    ApiCommonMapper.mapTemperatureEnumUnit(data.temperature!!.unit!!))
        }
        if (data.feelsLikeTemperature != null) {
            cardData.feelsLikeTemperature = Temperature(
                    data.feelsLikeTemperature!!.value!!.toDouble().roundToInt(),
                    ApiCommonMapper.mapTemperatureEnumUnit(data.feelsLikeTemperature!!.unit!!))
        }
        // Wind data is all or nothing. Direction, speed and interpretation are set only when all
        // three are present, so a reading with speed but no direction leaves all three unset.
        if (data.windDirection != null && data.windSpeed != null && data.windDirectionInterpretation != null) {
            cardData.setWindDirection(WindDirection(data.windDirection!!.value!!.toDouble()))
            cardData.windSpeed = WindSpeed(
                    data.windSpeed!!.value!!.toDouble(),
                    ApiCommonMapper.mapSpeedEnumUnit(data.windSpeed!!.unit!!))
            cardData.windDirectionInterpretation = data.windDirectionInterpretation!!.value
        }
        card.data = dataJsonHelper.toJsonTree(cardData)
    }

    /**
     * useExternalBrowser is required; a null flag throws.
     */
    private fun mapExternalAction(actionTypeExternal: ActionTypeExternalUrl): ExternalUrlAction {
        return ExternalUrlAction().apply {
            actionText = actionTypeExternal.actionText
            url = actionTypeExternal.url
            useExternalBrowser = actionTypeExternal.isUseExternalBrowser!!
        }
    }

    /**
     * Stores the action's text and URL directly on the card and builds no data JSON.
     */
    private fun mapExternalInfoCard(card: Card, info: CardTypeExternalInfo) {
        card.type = CardType.EXTERNAL_INFO
        val action = info.action
        card.actionButtonText = action.text
        card.actionUrl = action.url
    }

    /**
     * Plain info cards carry only the common fields plus their type.
     */
    private fun mapInfoCard(card: Card) {
        card.type = CardType.INFO
    }

    private fun mapInternalAction(actionTypeInternal: ActionTypeInternalUrl): InternalUrlAction {
        return InternalUrlAction().apply {
            actionText = actionTypeInternal.actionText
            url = actionTypeInternal.url
        }
    }

    /**
     * Same shape as the external info mapper, differing only in the type it sets.
     */
    private fun mapInternalInfoCard(card: Card, info: CardTypeInternalInfo) {
        card.type = CardType.INTERNAL_INFO
        val action = info.action
        card.actionButtonText = action.text
        card.actionUrl = action.url
    }

    /**
     * mapNotNull filters out unknown action types. The stored list can therefore be shorter than
     * the API list, while the recognised actions keep their order.
     */
    private fun mapMultipleActionsCard(card: Card, actions: CardTypeMultipleActions) {
        card.type = CardType.MULTIPLE_ACTIONS
        val data = MultipleActionsData().apply {
            this.actions = actions.actions.mapNotNull { mapAction(it) }
        }
        card.data = dataJsonHelper.toJsonTree(data)
    }

    /**
     * Survey cards write to card.surveyData, not card.data. From the next line on, the local
     * survey shadows the parameter.
     */
    private fun mapMultipleChoiceSurveyCard(card: Card, survey: CardTypeMultipleChoiceSurvey) {
        card.type = CardType.MULTIPLE_CHOICE_SURVEY
        val survey = survey.survey
        val data = MultipleChoiceSurveyData().apply {
            captionText = survey.captionText
            feedbackText = survey.feedbackText
            options = mapMultipleChoiceSurveyDataOptions(survey.options)
        }
        card.surveyData = dataJsonHelper.toJsonTree(data)
    }

    /**
     * Copies each option's text and value, in order, into a new mutable list; an empty API list
     * gives an empty list.
     */
    private fun mapMultipleChoiceSurveyDataOptions(apiOptions: List<CardTypeMultipleChoiceSurveySurveyOptions>): MutableList<MultipleChoiceSurveyDataOption> {
        val options = ArrayList<MultipleChoiceSurveyDataOption>()
        for (apiOption in apiOptions) {
            options.add(MultipleChoiceSurveyDataOption(apiOption.text, apiOption.value))
        }
        return options
    }

    /**
     * canModify is required. The event's location, triggers and weather are each optional and
     * copied only when present; triggers and weather go through their own mappers.
     */
    private fun mapRescueUsageReportCard(card: Card, report: CardTypeRescueUsageReport) {
        card.type = CardType.RESCUE_RECEIPT
        val data = report.data

        val cardData = RescueUsageReportData()
        cardData.canModify = data.isCanModify!!
        val event = data.event

        cardData.eventId = event.id
        cardData.medicationShortName = event.medication.shortName
        // A missing event id is logged with the user id and card id but does not stop the mapping,
        // so eventId stays null in the stored data. databaseId is available here because mapCard
        // sets it before dispatching.
        if (event.id == null) {
            Logger2.error(IllegalStateException("Null event ID: userId=${card.user.id}, cardId=${card.databaseId}"))
        }
        cardData.eventDate = event.date
        event.location?.let {
            // The coordinates are read longitude first: index 1 goes to latitude and index 0 to
            // longitude. A list with fewer than two entries throws.
            cardData.latitude = it.geometry.coordinates[1]
            cardData.longitude = it.geometry.coordinates[0]
            cardData.locationPrecision = it.properties.precision
        }

        event.triggers?.let { triggers -> cardData.triggers = triggers.map { ApiTriggerMapper.mapTrigger(it) }.toMutableList() }
        event.weather?.let { weather -> cardData.setWeather(ApiWeatherMapper.mapWeather(weather)) }

        card.data = dataJsonHelper.toJsonTree(cardData)
    }

    /**
     * Maps the three risk levels one to one; the when covers every case without an else branch.
     */
    private fun mapRiskInterpretation(riskInterpretation: CardTypeDailyPredictionData.RiskInterpretationEnum): DailyPredictionData.RiskInterpretation {
        return when (riskInterpretation) {
            CardTypeDailyPredictionData.RiskInterpretationEnum.LOW -> DailyPredictionData.RiskInterpretation.LOW
            CardTypeDailyPredictionData.RiskInterpretationEnum.MEDIUM -> DailyPredictionData.RiskInterpretation.MEDIUM
            CardTypeDailyPredictionData.RiskInterpretationEnum.HIGH -> DailyPredictionData.RiskInterpretation.HIGH
        }
    }

    /**
     * Copies the carrier, carrier code, delivery estimate, public URL and mapped status into the
     * data JSON. It then puts the action's text and URL on the card.
     */
    private fun mapSensorShipmentStatusCard(card: Card, status: CardTypeSensorShipmentStatus) {
        card.type = CardType.SENSOR_SHIPMENT_STATUS
        val data = status.data
        val cardData = data.let {
            SensorShipmentStatusData()
            .apply {
                carrier = it.carrier
                carrierCode = it.carrierCode
                deliveryEst = it.deliveryEst
                this.status = mapShipmentStatus(it.status)
                publicUrl = it.publicUrl
            }
        }

        card.data = dataJsonHelper.toJsonTree(cardData)
        status.action.let {
            card.actionButtonText = it.text
            card.actionUrl = it.url
        }
    }

    /**
     * Maps the three shipment states one to one, with no else branch.
     */
    private fun mapShipmentStatus(apiShipmentStatus: CardTypeSensorShipmentStatusData.StatusEnum): SensorShipmentStatusData.ShipmentStatus {
        return when (apiShipmentStatus) {
            CardTypeSensorShipmentStatusData.StatusEnum.INTRANSIT -> SensorShipmentStatusData.ShipmentStatus.INTRANSIT
            CardTypeSensorShipmentStatusData.StatusEnum.OUTFORDELIVERY -> SensorShipmentStatusData.ShipmentStatus.OUTFORDELIVERY
            CardTypeSensorShipmentStatusData.StatusEnum.DELIVERED -> SensorShipmentStatusData.ShipmentStatus.DELIVERED
        }
    }

    /**
     * Maps each of the five AQI categories to the Weather enum constant of the same name.
     */
    private fun mapWeatherAqiCategory(aqiCategory: Aqi.CategoryEnum): Weather.AqiCategory {
        return when (aqiCategory) {
            Aqi.CategoryEnum.GOOD -> Weather.AqiCategory.GOOD
            Aqi.CategoryEnum.MODERATE -> Weather.AqiCategory.MODERATE
            Aqi.CategoryEnum.EXCELLENT -> Weather.AqiCategory.EXCELLENT
            Aqi.CategoryEnum.LOW -> Weather.AqiCategory.LOW
            Aqi.CategoryEnum.POOR -> Weather.AqiCategory.POOR
        }
    }

    /**
     * Unlike the info cards, the action is optional here; without it, the button text and URL are
     * not set.
     */
    private fun mapWelcomeToPropellerCard(card: Card, propeller: CardTypeWelcomeToPropeller) {
        card.type = CardType.WELCOME_TO_PROPELLER
        propeller.action?.let {
            card.actionButtonText = it.text
            card.actionUrl = it.url
        }
    }

    /**
     * Reuses the multiple-choice option mapper and, like multiple-choice surveys, stores its
     * result in card.surveyData.
     */
    private fun mapYesNoSurveyCard(card: Card, survey: CardTypeYesNoSurvey) {
        card.type = CardType.YESNO_SURVEY
        val survey = survey.survey
        val surveyData = YesNoSurveyData().apply {
            captionText = survey.captionText
            feedbackText = survey.feedbackText
            options = mapMultipleChoiceSurveyDataOptions(survey.options)
        }
        card.surveyData = dataJsonHelper.toJsonTree(surveyData)
    }

    /**
     * Builds a new Card from the common API fields, then applies type-specific mapping last. The
     * per-type mappers only set fields this method leaves alone, so none of the common values are
     * overwritten.
     */
    fun mapCard(apiCard: com.welnemex.api.v4.model.Card): Card {
        val card = Card()
        // TextUtils.isEmpty treats a null id and a zero-length id alike, and either one gives the
        // card a random UUID. Mapping the same id-less API card twice therefore yields two
        // different ids.
        card.databaseId = if (!TextUtils.isEmpty(apiCard.id)) apiCard.id else UUID.randomUUID().toString()

        val user = apiCard.user
        // Sender details are optional; without a user, fromUser is not assigned here.
        if (user != null) {
            val cardUser = CardUser()
            cardUser.databaseId = user.id
            cardUser.firstName = user.givenName
            cardUser.lastName = user.familyName
            card.fromUser = cardUser
        }

        // The API date is converted to an Instant for the card's date.
        card.dateC = apiCard.date.toInstant()

        val header = apiCard.header
        if (header != null) {
            card.title = header.text
            card.iconUrl = header.imageUrl
        }

        val body = apiCard.body
        if (body != null) {
            card.bodyText = body.text
            card.bodyUrl = body.imageUrl
        }

        // The info panel's button texts, image, content and title are copied only when the API
        // supplies an info block.
        val info = apiCard.info
        if (info != null) {
            card.infoActionButtonText = info.action
            card.infoDismissButtonText = info.dismiss
            card.infoImageUrl = info.imageUrl
            card.infoContentText = info.text
            card.infoTitleText = info.title
        }

        card.isDismissible = apiCard.isDismissable
        card.analyticsKey = apiCard.analyticsKey
        // priority is converted to Int with toInt.
        card.priority = apiCard.priority.toInt()

        // Runs only after all common fields, including databaseId, are set.
        mapCardSpecificData(card, apiCard)

        return card
    }
}
