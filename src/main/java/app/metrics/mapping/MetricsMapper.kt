/*
 * Converts the four kinds of v4 API metrics responses (daily, last-30-days, series and weekly)
 * into the app's metricsdata models. Each public map method reads the response's data list, passes
 * it to a private helper that turns each element into one domain entry built from the element's
 * date, and wraps the resulting list in the matching container. The helpers first create the entry
 * from the date and then set its properties from the element's values object. The output keeps the
 * input's order and length, so an empty data list gives an empty container. The object holds no
 * state, so its methods can be called in any order.
 */
package app.metrics.mapping

import com.welnemex.api.v4.model.MetricsDailyData
import com.welnemex.api.v4.model.MetricsDailyDataData
import com.welnemex.api.v4.model.MetricsLast30DaysData
import com.welnemex.api.v4.model.MetricsLast30DaysDataData
import com.welnemex.api.v4.model.MetricsSeriesData
import com.welnemex.api.v4.model.MetricsSeriesDataData
import com.welnemex.api.v4.model.MetricsWeeklyData
import com.welnemex.api.v4.model.MetricsWeeklyDataData
import com.welnemex.data.api.v4.mappers.ApiCommonMapper
import metricsdata.DailyMetricsData
import metricsdata.DailyMetricsData.DailyMetric
import metricsdata.Last30DaysMetricsData
import metricsdata.Last30DaysMetricsData.Last30DaysMetric
import metricsdata.SeriesMetricsData
import metricsdata.SeriesMetricsData.SeriesMetric
import metricsdata.WeeklyMetrics
import metricsdata.WeeklyMetrics.WeeklyMetricsEntry

/**
 * A stateless singleton that is internal to the module; callers reach it through the paging
 * extensions or directly.
 */
internal object MetricsMapper {

  /**
   * Unwraps data and wraps the mapped list; the response's other fields, such as its paging link,
   * are not read here.
   */
  fun mapDailyData(apiMetricsDailyData: MetricsDailyData): DailyMetricsData {
    return DailyMetricsData(mapToDailyMetric(apiMetricsDailyData.data))
  }

  /**
   * Same shape as mapDailyData, for the last-30-days trend response.
   */
  fun mapLast30DaysData(apiMetricsLast30DaysData: MetricsLast30DaysData): Last30DaysMetricsData {
    return Last30DaysMetricsData(mapToLast30DaysMetric(apiMetricsLast30DaysData.data))
  }

  /**
   * Same shape as mapDailyData, for the series score response.
   */
  fun mapSeriesData(apiMetricsSeriesData: MetricsSeriesData): SeriesMetricsData {
    return SeriesMetricsData(mapToSeriesMetric(apiMetricsSeriesData.data))
  }

  /**
   * Same shape as mapDailyData, but the container type is WeeklyMetrics rather than a ...Data
   * class.
   */
  fun mapWeeklyData(apiMetricsWeeklyData: MetricsWeeklyData): WeeklyMetrics {
    return WeeklyMetrics(mapToWeeklyMetricsEntry(apiMetricsWeeklyData.data))
  }

  /**
   * Builds one DailyMetric per API element, reading every value from that element's values object.
   */
  private fun mapToDailyMetric(
    apiMetricsDailyDataDataList: List<MetricsDailyDataData>,
  ): List<DailyMetric> {
    // map creates a new list of the same size and order, so a response with three days gives three
    // DailyMetric entries, in the same order.
    return apiMetricsDailyDataDataList.map { apiDailyMetric ->
      DailyMetric(apiDailyMetric.date).apply {
        // Apart from scoreCode, each property is assigned straight from values with no conversion,
        // so whatever the API model holds is what the entry gets.
        steps = apiDailyMetric.values.adherencePercent
        activeMinutes = apiDailyMetric.values.adherencePercentActual
        // The mapper runs only on a non-null score. A null asthmaControlScore makes ?.let return
        // null, so scoreCode stays null and ApiCommonMapper.mapScoreCode is not called.
        scoreCode = apiDailyMetric.values.asthmaControlScore?.let { ApiCommonMapper.mapScoreCode(it) }
        rescueCount = apiDailyMetric.values.asthmaControlScoreSymptomDays
        controllerCount = apiDailyMetric.values.asthmaControlScoreMonthlyNightEvents
        sleepMinutes = apiDailyMetric.values.eventsControllerAdministered
        peakFlow = apiDailyMetric.values.eventsRescue
        heartRate = apiDailyMetric.values.eventsRescueSensor
        calories = apiDailyMetric.values.eventsRescueManual
        distance = apiDailyMetric.values.eventsRescueNight
        coughCount = apiDailyMetric.values.eventsRescueNightSensor
        wheezeCount = apiDailyMetric.values.eventsRescueNightManual
        triggerCount = apiDailyMetric.values.eventsRescuePreemptive
        adherence = apiDailyMetric.values.rescueBaseline
        floors = apiDailyMetric.values.unitDosesAsNeededAdministered
        restingHeartRate = apiDailyMetric.values.unitDosesControllerAdministered
        sessionCount = apiDailyMetric.values.unitDosesControllerAdministeredActual
        inhalerUses = apiDailyMetric.values.unitDosesControllerPrescribed
      }
    }
  }

  /**
   * Builds one Last30DaysMetric per element, copying each time-of-day, day-of-week, symptom and
   * trigger trend value to the property of the same name.
   */
  private fun mapToLast30DaysMetric(
    apiLast30DaysDataList: List<MetricsLast30DaysDataData>,
  ): List<Last30DaysMetric> {
    // The date goes to the constructor; the trend values are then set inside apply, on the new
    // entry.
    return apiLast30DaysDataList.map { last30DaysData ->
      Last30DaysMetric(last30DaysData.date).apply {
        trendTimeOfDayMorning = last30DaysData.values.trendTimeOfDayMorning
        trendTimeOfDayAfternoon = last30DaysData.values.trendTimeOfDayAfternoon
        trendTimeOfDayEvening = last30DaysData.values.trendTimeOfDayEvening
        trendTimeOfDayNight = last30DaysData.values.trendTimeOfDayNight

        trendDayOfWeekSunday = last30DaysData.values.trendDayOfWeekSunday
        trendDayOfWeekMonday = last30DaysData.values.trendDayOfWeekMonday
        trendDayOfWeekTuesday = last30DaysData.values.trendDayOfWeekTuesday
        trendDayOfWeekWednesday = last30DaysData.values.trendDayOfWeekWednesday
        trendDayOfWeekThursday = last30DaysData.values.trendDayOfWeekThursday
        trendDayOfWeekFriday = last30DaysData.values.trendDayOfWeekFriday
        trendDayOfWeekSaturday = last30DaysData.values.trendDayOfWeekSaturday

        trendSymptomWokenAtNight = last30DaysData.values.trendSymptomWokenAtNight
        trendSymptomCough = last30DaysData.values.trendSymptomCough
        trendSymptomWheeze = last30DaysData.values.trendSymptomWheeze
        trendSymptomDifficultyBreathing = last30DaysData.values.trendSymptomDifficultyBreathing
        trendSymptomShortnessOfBreath = last30DaysData.values.trendSymptomShortnessOfBreath
        trendSymptomChestTightness = last30DaysData.values.trendSymptomChestTightness
        trendSymptomActivityLimitations = last30DaysData.values.trendSymptomActivityLimitations

        // The trigger trends are copied one by one. A new trigger added to the API model is not
        // picked up until a matching line is added here.
        trendTriggerAnxietyOrStress = last30DaysData.values.trendTriggerAnxietyOrStress
        trendTriggerAcidReflux = last30DaysData.values.trendTriggerAcidReflux
        trendTriggerAirPollution = last30DaysData.values.trendTriggerAirPollution
        trendTriggerAnimals = last30DaysData.values.trendTriggerAnimals
        trendTriggerCockroaches = last30DaysData.values.trendTriggerCockroaches
        trendTriggerColdAir = last30DaysData.values.trendTriggerColdAir
        trendTriggerDust = last30DaysData.values.trendTriggerDust
        trendTriggerExercise = last30DaysData.values.trendTriggerExercise
        trendTriggerFlu = last30DaysData.values.trendTriggerFlu
        trendTriggerFoodAllergies = last30DaysData.values.trendTriggerFoodAllergies
        trendTriggerIndoorAllergens = last30DaysData.values.trendTriggerIndoorAllergens
        trendTriggerIndoorMolds = last30DaysData.values.trendTriggerIndoorMolds
        trendTriggerMedicines = last30DaysData.values.trendTriggerMedicines
        trendTriggerOther = last30DaysData.values.trendTriggerOther
        trendTriggerOutdoorAllergens = last30DaysData.values.trendTriggerOutdoorAllergens
        trendTriggerOutdoorMolds = last30DaysData.values.trendTriggerOutdoorMolds
        trendTriggerPollenTrees = last30DaysData.values.trendTriggerPollenTrees
        trendTriggerPollenGrasses = last30DaysData.values.trendTriggerPollenGrasses
        trendTriggerPollenWeeds = last30DaysData.values.trendTriggerPollenWeeds
        trendTriggerRespiratoryInfection = last30DaysData.values.trendTriggerRespiratoryInfection
        trendTriggerSmellsOrScents = last30DaysData.values.trendTriggerSmellsOrScents
        trendTriggerTobacco = last30DaysData.values.trendTriggerTobacco
        trendTriggerUnknown = last30DaysData.values.trendTriggerUnknown
        trendTriggerWeatherChanges = last30DaysData.values.trendTriggerWeatherChanges
        trendTriggerWoodsmoke = last30DaysData.values.trendTriggerWoodsmoke
        trendTriggerWorkplaceExposure = last30DaysData.values.trendTriggerWorkplaceExposure
        trendTriggerBendingOver = last30DaysData.values.trendTriggerBendingOver
        trendTriggerCarryingGroceries = last30DaysData.values.trendTriggerCarryingGroceries
        trendTriggerHousework = last30DaysData.values.trendTriggerHousework
        trendTriggerLaundry = last30DaysData.values.trendTriggerLaundry
        trendTriggerMakingTheBed = last30DaysData.values.trendTriggerMakingTheBed
        trendTriggerShowering = last30DaysData.values.trendTriggerShowering
        trendTriggerSquatting = last30DaysData.values.trendTriggerSquatting
        trendTriggerCleaningSupplies = last30DaysData.values.trendTriggerCleaningSupplies
        trendTriggerWildfireSmoke = last30DaysData.values.trendTriggerWildfireSmoke
        trendTriggerVapeOrEcig = last30DaysData.values.trendTriggerVapeOrEcig
        trendTriggerHeatOrHumidity = last30DaysData.values.trendTriggerHeatOrHumidity
        trendTriggerRain = last30DaysData.values.trendTriggerRain
        trendTriggerWind = last30DaysData.values.trendTriggerWind
        trendTriggerCOVID19 = last30DaysData.values.trendTriggerCOVID19
        trendTriggerStrongEmotion = last30DaysData.values.trendTriggerStrongEmotion
      }
    }
  }

  /**
   * Builds one SeriesMetric per element, holding the three scores the API returns for that date.
   */
  private fun mapToSeriesMetric(
    apiSeriesDataList: List<MetricsSeriesDataData>,
  ): List<SeriesMetric> {
    // This uses also with a named parameter instead of apply; the effect is the same, because each
    // property is set on the new entry before it is returned.
    return apiSeriesDataList.map { seriesData ->
      SeriesMetric(seriesData.date).also { seriesMetric ->
        seriesMetric.value = seriesData.values.actAdult
        seriesMetric.secondaryValue = seriesData.values.actChild
        seriesMetric.tertiaryValue = seriesData.values.cat
      }
    }
  }

  /**
   * Builds one WeeklyMetricsEntry per element, carrying only the adherence and controller-dose
   * fields.
   */
  private fun mapToWeeklyMetricsEntry(
    apiSeriesDataList: List<MetricsWeeklyDataData>,
  ): List<WeeklyMetricsEntry> {
    // Each property keeps the name it has in the API values, so the copy is one to one.
    return apiSeriesDataList.map { seriesData ->
      WeeklyMetricsEntry(seriesData.date).apply {
        adherencePercent = seriesData.values.adherencePercent
        adherencePercentActual = seriesData.values.adherencePercentActual
        unitDosesControllerAdministered =
          seriesData.values.unitDosesControllerAdministered
        unitDosesControllerAdministeredActual =
          seriesData.values.unitDosesControllerAdministeredActual
        unitDosesControllerPrescribed = seriesData.values.unitDosesControllerPrescribed
      }
    }
  }
}
