/*
 * Turns metrics from MetricsRepository into trend results and bar-chart data for the trends
 * screen, and builds the same chart state from fixed sample data. Each public load method forms a
 * TrendsEventsRequest key from a medication id or null and the text of its two dates, and answers
 * from its own HashMap cache on a hit. On a miss it queries the repository, following daily-metric
 * pages until nextPage is null where it asks for daily metrics. Repository Resource outcomes are
 * mapped onto TrendsResult, and only successful results are stored, so a failure is asked for
 * again on the next call. The caches live as long as this instance and are emptied only by
 * clearCaches, while buildChartData turns one DailyMetricsData into the bar, axis and unsynced
 * entries for one medication.
 */
package com.welnemex.android.ui.bottomnav.trends

import app.data.result.Resource
import app.trends.Adherence
import app.trends.AsthmaControlScoreData
import app.trends.Trend
import app.trends.TrendGraphDayData
import app.trends.TrendMetrics
import app.trends.TrendsGraphData
import app.trends.TrendsViewState
import app.user.TrendsUser
import com.github.mikephil.charting.data.BarEntry
import com.welnemex.android.data.sample.SampleData
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.ScoreCode
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.metrics.MetricsRepository
import com.welnemex.repository.metrics.appmodel.MetricName
import com.welnemex.repository.metrics.appmodel.MetricTag
import metricsdata.DailyMetricsData
import metricsdata.Last30DaysMetricsData
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * The cache keys leave out the userId, so one instance returns a cached result for a matching key
 * whatever userId a later call passes, until clearCaches runs.
 */
class TrendsInteractor(private val metricsRepository: MetricsRepository) {

    /**
     * Outcome of a load: Success carries the data, Failure and AuthenticationError carry the cause
     * from the repository's Resource, and Pending stands for Resource.Loading.
     */
    sealed class TrendsResult<out T> {
        data class Success<out T>(val metricsData: T) : TrendsResult<T>()
        data class Failure(val cause: Throwable?) : TrendsResult<Nothing>()
        data class AuthenticationError(val cause: Throwable?) : TrendsResult<Nothing>()
        object Pending : TrendsResult<Nothing>()
    }

    /**
     * Builds view states from fixed sample values instead of the repository, one state per sample
     * medication, each with loading already switched off.
     */
    fun buildTrendItems(
        sampleData: SampleData,
        range: Int,
        timePeriod: TimePeriod
    ): List<TrendsViewState> {

        val metricsList = arrayListOf<Pair<TrendsUser.Medication, DailyMetricsData>>()

        // The medication's type alone decides which DailyMetric fields are filled: peakFlow for
        // rescue, inhalerUses, floors and sessionCount for every other type.
        sampleData.trendData.medications.forEach { trendsMedication ->

            // Fixed sample values per day offset
            val daily = if (trendsMedication.type == MedicationType.RESCUE) {
                val dailyMetricsList = arrayListOf<DailyMetricsData.DailyMetric>()
                // Counting down from range to 0 puts the oldest day first and yields range + 1
                // days, so range 7 gives 8 days at offsets 7 to 0.
                for (i in range downTo 0) {
                    val dailyMetric = DailyMetricsData.DailyMetric(
                        sampleData.sampleOffsetDateTime.minusDays(i.toLong())
                    )
                    // Offsets not listed get 0, so with a range below 8 every rescue day is 0.
                    when (i) {
                        26 -> dailyMetric.peakFlow = 2
                        27 -> dailyMetric.peakFlow = 1
                        14 -> dailyMetric.peakFlow = 1
                        9 -> dailyMetric.peakFlow = 2
                        8 -> dailyMetric.peakFlow = 1
                        else -> dailyMetric.peakFlow = 0
                    }
                    dailyMetricsList.add(dailyMetric)
                }
                DailyMetricsData(dailyMetricsList)

            } else {
                val dailyMetricsList = arrayListOf<DailyMetricsData.DailyMetric>()
                for (i in range downTo 0) {
                    val dailyMetric = DailyMetricsData.DailyMetric(
                        sampleData.sampleOffsetDateTime.minusDays(i.toLong())
                    )
                    dailyMetric.inhalerUses = 2
                    // Offsets 9 and 26 become the empty days; every other day shows 2 sessions
                    // against 2 inhaler uses.
                    if (i == 9 || i == 26) {
                        dailyMetric.floors = 0
                        dailyMetric.sessionCount = 0
                    } else {
                        dailyMetric.floors = 2
                        dailyMetric.sessionCount = 2
                    }
                    dailyMetricsList.add(dailyMetric)
                }
                DailyMetricsData(dailyMetricsList)
            }

            metricsList.add(Pair(trendsMedication, daily))
        }
        // Build trend items
        return metricsList.map { (med, data) ->
            if (med.type == MedicationType.RESCUE) {
                TrendsViewState.RescueGraphState(
                    timePeriod,
                    med,
                    false,
                    buildChartData(7 == range, med, data)
                ).apply { isLoading = false }
            } else {
                TrendsViewState.ControllerGraphState(
                    timePeriod,
                    med,
                    buildChartData(7 == range, med, data)
                ).apply { isLoading = false }
            }
        }
    }

    suspend fun loadAdherenceData(
        userId: UserId,
        medication: TrendsUser.Medication,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<Int?> {
        val request = TrendsEventsRequest(
            medication.medicationId,
            startDate.toString(),
            endDate.toString()
        )
        // A hit returns the stored percent without a repository call; the 100 used for an empty
        // response is never stored, so that case is requested again each time.
        adherenceCache[request]?.let {
            return TrendsResult.Success(it.value)
        }

        return metricsRepository.getWeeklyMetrics(
            userId,
            listOf(MetricName.ADHERENCE_PERCENT),
            startDate,
            medication.medicationId,
            endDate
        ).mapResult {
            // No weekly metric yields 100 rather than an error; otherwise only the first metric's
            // percent is used and stored in the cache.
            if (it.data.metrics.isEmpty()) 100 else {
                it.data.metrics[0].adherencePercent.also { adherenceCache[request] = Adherence(it) }
            }
        }
    }

    suspend fun loadRescueTrendsMetrics(
        userId: UserId,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<TrendMetrics> {

        // The key has no medication id because rescue trends cover the whole user;
        // loadAsthmaControlScoreData builds the same key shape but stores it in a different map.
        val request = TrendsEventsRequest(
            null,
            startDate.toString(),
            endDate.toString()
        )

        trendsCache[request]?.let {
            return TrendsResult.Success(it)
        }

        // The three loads run one after another and all three always run, even when an earlier one
        // has already failed; the two event counts are not cached by themselves.
        val trendsMetricsResult = loadMaxTrendsData(userId, startDate, endDate)
        val rescueNightEventsResult = loadRescueNightEvents(userId, startDate, endDate)
        val rescuePreemptiveEventsResult = loadRescuePreemptiveEvents(userId, startDate, endDate)

        // Precedence follows load order: a non-success from the 30-day metrics wins, then one from
        // the night events, then one from the preemptive events. Only when all three succeed are
        // the counts written in and the result cached.
        return when (trendsMetricsResult) {
            is TrendsResult.Success ->
                when (rescueNightEventsResult) {
                    is TrendsResult.Success ->
                        when (rescuePreemptiveEventsResult) {
                            is TrendsResult.Success -> {
                                // The TrendMetrics object is changed in place, so the cache and
                                // the returned Success hold the same instance with rescueCount and
                                // sessionCount filled.
                                trendsMetricsResult.metricsData.also { metricsData ->
                                    metricsData.rescueCount = rescueNightEventsResult.metricsData
                                    metricsData.sessionCount = rescuePreemptiveEventsResult.metricsData
                                    trendsCache[request] = metricsData
                                }
                                trendsMetricsResult
                            }
                            is TrendsResult.Failure -> TrendsResult.Failure(rescuePreemptiveEventsResult.cause)
                            is TrendsResult.AuthenticationError -> TrendsResult.AuthenticationError(rescuePreemptiveEventsResult.cause)
                            TrendsResult.Pending -> TrendsResult.Pending
                        }
                    is TrendsResult.Failure -> TrendsResult.Failure(rescueNightEventsResult.cause)
                    is TrendsResult.AuthenticationError -> TrendsResult.AuthenticationError(rescueNightEventsResult.cause)
                    TrendsResult.Pending -> TrendsResult.Pending
                }
            else -> trendsMetricsResult
        }
    }

    suspend fun loadDailyEventsData(
        userId: UserId,
        medication: TrendsUser.Medication,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<DailyMetricsData> {
        val request = TrendsEventsRequest(
            medication.medicationId,
            startDate.toString(),
            endDate.toString()
        )
        dailyEventsCache[request]?.let {
            return TrendsResult.Success(it)
        }

        val metricsData = mutableListOf<DailyMetricsData.DailyMetric>()
        val dailyEvents = DailyMetricsData(metricsData)

        val medicationId: MedicationId?
        val metrics = if (medication.type == MedicationType.CONTROLLER) {
            medicationId = medication.medicationId
            listOf(
                MetricName.UNIT_DOSES_CONTROLLER_ADMINISTERED_ACTUAL,
                MetricName.UNIT_DOSES_CONTROLLER_PRESCRIBED,
                MetricName.UNIT_DOSES_AS_NEEDED_ADMINISTERED
            )
        } else {
            medicationId = null
            listOf(MetricName.EVENTS_RESCUE)
        }

        var current = metricsRepository.getDailyMetrics(
            userId,
            metrics,
            startDate,
            medicationId,
            endDate
        )

        // Each page is inserted at index 0 before the next is fetched, so pages end up in reverse
        // of arrival order while each page keeps its own order: pages [a, b] then [c] give [c, a,
        // b].
        while (current is Resource.Success && current.data.nextPage != null) {
            metricsData.addAll(0, current.data.data.metrics)
            current = metricsRepository.getDailyMetricsNextPage(userId, current.data.nextPage!!)
        }

        // A failing page drops the pages already gathered and caches nothing; only a result whose
        // paging finished with Success is stored.
        return when (current) {
            is Resource.Success -> {
                metricsData.addAll(0, current.data.data.metrics)
                TrendsResult.Success(dailyEvents).also { dailyEventsCache[request] = dailyEvents }
            }
            is Resource.Error -> TrendsResult.Failure(current.cause)
            is Resource.AuthenticationError -> TrendsResult.AuthenticationError(current.cause)
            Resource.Loading -> TrendsResult.Pending
        }
    }

    private suspend fun loadMaxTrendsData(
        userId: UserId,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<TrendMetrics> =
        metricsRepository.getLast30DaysMetrics(
            userId,
            listOf(
                MetricTag.TrendSymptom,
                MetricTag.TrendTime,
                MetricTag.TrendDay,
                MetricTag.TrendTrigger
            ),
            startDate,
            null,
            endDate
        ).mapResult { response ->
            // Only the first 30-day metric is ranked; with none, every trend stays null.
            val metrics = response.data.metrics.firstOrNull() ?: return@mapResult TrendMetrics()
            // Each category is ranked on its own; a category where no value is above zero gives a
            // null trend, while the other categories still get theirs.
            val triggerMetricsList = findTopMetric(metrics, triggerMetricsList(), TrendCategory.TRIGGER)
            val symptomsMetricsList = findTopMetric(metrics, symptomsMetricsList(), TrendCategory.SYMPTOM)
            val dayOfWeekMetricsList = findTopMetric(metrics, dayOfWeekMetricsList(), TrendCategory.DAY_OF_WEEK)
            val timeOfDayMetrics = findTopMetric(metrics, timeOfDayMetricsList(), TrendCategory.TIME_OF_DAY)

            TrendMetrics(
                triggersTrend = triggerMetricsList,
                symptomsTrend = symptomsMetricsList,
                dayOfWeekTrend = dayOfWeekMetricsList,
                timeOfDayTrend = timeOfDayMetrics
            )
        }

    suspend fun loadAsthmaControlScoreData(
        userId: UserId,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<AsthmaControlScoreData> {
        val request = TrendsEventsRequest(
            null,
            startDate.toString(),
            endDate.toString()
        )

        asthmaControlCache[request]?.let {
            return TrendsResult.Success(it)
        }

        val metricsData = mutableListOf<DailyMetricsData.DailyMetric>()

        var current = metricsRepository.getDailyMetrics(
            userId,
            listOf(
                MetricName.ASTHMA_CONTROL_SCORE
            ),
            startDate,
            null,
            endDate
        )

        // Uses the same reverse page insertion as loadDailyEventsData, so with several pages the
        // last element is the last metric of the first page: pages [a, b] and [c] give [c, a, b]
        // and the score is read from b.
        while (current is Resource.Success && current.data.nextPage != null) {
            metricsData.addAll(0, current.data.data.metrics)
            current = metricsRepository.getDailyMetricsNextPage(userId, current.data.nextPage!!)
        }

        return when (current) {
            is Resource.Success -> {
                metricsData.addAll(0, current.data.data.metrics)
                // The score is that of the last daily metric; none, or a metric without a score,
                // gives UNKNOWN.
                val scoreCode = metricsData.lastOrNull()?.scoreCode ?: ScoreCode.UNKNOWN
                // The result is cached even when the score is UNKNOWN, so an empty range is not
                // requested again until clearCaches.
                TrendsResult.Success(AsthmaControlScoreData(scoreCode))
                    .also { asthmaControlCache[request] = it.metricsData }
            }
            is Resource.Error -> {
                TrendsResult.Failure(current.cause)
            }
            Resource.Loading -> TrendsResult.Pending
            is Resource.AuthenticationError -> TrendsResult.AuthenticationError(current.cause)
        }
    }

    /**
     * Counts the daily metric entries over all pages rather than summing any value in them: pages
     * of 5, 5 and 2 entries give 12. Nothing is cached here; loadRescueTrendsMetrics caches the
     * combined result.
     */
    private suspend fun loadRescuePreemptiveEvents(
        userId: UserId,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<Int> {
        val metricsData = mutableListOf<DailyMetricsData.DailyMetric>()

        var current = metricsRepository.getDailyMetrics(
            userId,
            listOf(MetricName.EVENTS_RESCUE_PREEMPTIVE),
            startDate,
            null,
            endDate
        )
        while (current is Resource.Success && current.data.nextPage != null) {
            metricsData.addAll(0, current.data.data.metrics)
            current = metricsRepository.getDailyMetricsNextPage(userId, current.data.nextPage!!)
        }

        return when (current) {
            is Resource.Success -> {
                metricsData.addAll(0, current.data.data.metrics)
                TrendsResult.Success(metricsData.size)
            }
            is Resource.Error -> TrendsResult.Failure(current.cause)
            Resource.Loading -> TrendsResult.Pending
            is Resource.AuthenticationError -> TrendsResult.AuthenticationError(current.cause)
        }
    }

    /**
     * Same paging and counting as loadRescuePreemptiveEvents, for night rescue events; the count
     * becomes rescueCount in loadRescueTrendsMetrics.
     */
    private suspend fun loadRescueNightEvents(
        userId: UserId,
        startDate: OffsetDateTime,
        endDate: OffsetDateTime
    ): TrendsResult<Int> {
        val metricsData = mutableListOf<DailyMetricsData.DailyMetric>()

        var current = metricsRepository.getDailyMetrics(
            userId,
            listOf(MetricName.EVENTS_RESCUE_NIGHT),
            startDate,
            null,
            endDate
        )
        while (current is Resource.Success && current.data.nextPage != null) {
            metricsData.addAll(0, current.data.data.metrics)
            current = metricsRepository.getDailyMetricsNextPage(userId, current.data.nextPage!!)
        }

        return when (current) {
            is Resource.Success -> {
                metricsData.addAll(0, current.data.data.metrics)
                TrendsResult.Success(metricsData.size)
            }
            is Resource.Error -> TrendsResult.Failure(current.cause)
            Resource.Loading -> TrendsResult.Pending
            is Resource.AuthenticationError -> TrendsResult.AuthenticationError(current.cause)
        }
    }

    /**
     * Maps a repository Resource onto TrendsResult; transform runs only on Success, so an early
     * return@mapResult inside it, as in loadMaxTrendsData, still gives a Success.
     */
    private fun <R, T> Resource<R, *>.mapResult(transform: (R) -> T): TrendsResult<T> {
        return when (this) {
            is Resource.Success -> TrendsResult.Success(transform.invoke(data))
            is Resource.Error -> TrendsResult.Failure(cause)
            Resource.Loading -> TrendsResult.Pending
            is Resource.AuthenticationError -> TrendsResult.AuthenticationError(cause)
        }
    }

    /**
     * Picks the highest positive value in one category and breaks ties by the smallest trendName
     * string. Example: values 3, 3, 1 and 0 drop the 0, group into 3 and 1, keep the group for 3
     * and return whichever of its two trends has the smaller name; all values at 0 or below give
     * null.
     */
    private fun findTopMetric(
        metrics: Last30DaysMetricsData.Last30DaysMetric,
        metricValueList: List<TrendMetric>,
        category: TrendCategory
    ): Trend? = metricValueList.map {
        // A getter that returns null counts as 0 and is therefore dropped by the filter that
        // follows.
        Trend(category, it.metricName, it.metricValue(metrics) ?: 0)
    }.filter {
        it.value > 0
    }.groupBy { it.value }.maxByOrNull { it.key }?.value?.minByOrNull { it.trendName.toString() }

    /**
     * Pairs a getter on a 30-day metric with the MetricName that becomes the trendName of the
     * Trend built from it.
     */
    private data class TrendMetric(
        val metricValue: (Last30DaysMetricsData.Last30DaysMetric) -> Int?,
        val metricName: MetricName
    ) {
        override fun toString(): String =
            "Metric(metricValue=$metricValue, metricName=$metricName)"
    }

    /**
     * Key for all four caches; as a data class its equality and hash cover all three fields, so a
     * hit needs the medication id and both date strings to match exactly. Callers fill the strings
     * with OffsetDateTime.toString, which includes the offset, so one instant written with two
     * offsets gives two keys.
     */
    data class TrendsEventsRequest(
        val medicationId: MedicationId?,
        val startTimeEpochSecond: String?,
        val endTimeEpochSeconds: String?
    ) {
        override fun toString(): String =
            "PaginatedTrendsEventsRequest(medicationId=$medicationId, startTimeEpochSecond=$startTimeEpochSecond, endTimeEpochSeconds=$endTimeEpochSeconds)"
    }

    /**
     * Built afresh on each call; the order of entries does not change which trend wins, because
     * findTopMetric breaks ties by name and not by position.
     */
    private fun triggerMetricsList(): List<TrendMetric> = listOf(
        TrendMetric({ it.trendTriggerAcidReflux }, MetricName.TREND_TRIGGER_ACID_REFLUX),
        TrendMetric({ it.trendTriggerAirPollution }, MetricName.TREND_TRIGGER_AIR_POLLUTION),
        TrendMetric({ it.trendTriggerAnimals }, MetricName.TREND_TRIGGER_ANIMALS),
        TrendMetric({ it.trendTriggerAnxietyOrStress }, MetricName.TREND_TRIGGER_ANXIETY_OR_STRESS),
        TrendMetric({ it.trendTriggerCockroaches }, MetricName.TREND_TRIGGER_COCKROACHES),
        TrendMetric({ it.trendTriggerColdAir }, MetricName.TREND_TRIGGER_COLD_AIR),
        TrendMetric({ it.trendTriggerDust }, MetricName.TREND_TRIGGER_DUST),
        TrendMetric({ it.trendTriggerExercise }, MetricName.TREND_TRIGGER_EXERCISE),
        TrendMetric({ it.trendTriggerFlu }, MetricName.TREND_TRIGGER_FLU),
        TrendMetric({ it.trendTriggerFoodAllergies }, MetricName.TREND_TRIGGER_FOOD_ALLERGIES),
        TrendMetric({ it.trendTriggerIndoorAllergens }, MetricName.TREND_TRIGGER_INDOOR_ALLERGENS),
        TrendMetric({ it.trendTriggerIndoorMolds }, MetricName.TREND_TRIGGER_INDOOR_MOLDS),
        TrendMetric({ it.trendTriggerMedicines }, MetricName.TREND_TRIGGER_MEDICINES),
        TrendMetric({ it.trendTriggerOther }, MetricName.TREND_TRIGGER_OTHER),
        TrendMetric({ it.trendTriggerOutdoorAllergens }, MetricName.TREND_TRIGGER_OUTDOOR_ALLERGENS),
        TrendMetric({ it.trendTriggerOutdoorMolds }, MetricName.TREND_TRIGGER_OUTDOOR_MOLDS),
        TrendMetric({ it.trendTriggerPollenGrasses }, MetricName.TREND_TRIGGER_POLLEN_GRASSES),
        TrendMetric({ it.trendTriggerPollenTrees }, MetricName.TREND_TRIGGER_POLLEN_TREES),
        TrendMetric({ it.trendTriggerPollenWeeds }, MetricName.TREND_TRIGGER_POLLEN_WEEDS),
        TrendMetric({ it.trendTriggerRespiratoryInfection }, MetricName.TREND_TRIGGER_RESPIRATORY_INFECTION),
        TrendMetric({ it.trendTriggerSmellsOrScents }, MetricName.TREND_TRIGGER_SMELLS_OR_SCENTS),
        TrendMetric({ it.trendTriggerTobacco }, MetricName.TREND_TRIGGER_TOBACCO),
        TrendMetric({ it.trendTriggerUnknown }, MetricName.TREND_TRIGGER_UNKNOWN),
        TrendMetric({ it.trendTriggerWeatherChanges }, MetricName.TREND_TRIGGER_WEATHER_CHANGES),
        TrendMetric({ it.trendTriggerWoodsmoke }, MetricName.TREND_TRIGGER_WOODSMOKE),
        TrendMetric(
            { it.trendTriggerWorkplaceExposure },
            MetricName.TREND_TRIGGER_WORKPLACE_EXPOSURE
        ),
        TrendMetric({ it.trendTriggerBendingOver }, MetricName.TREND_TRIGGER_BENDING_OVER),
        TrendMetric(
            { it.trendTriggerCarryingGroceries },
            MetricName.TREND_TRIGGER_CARRYING_GROCERIES
        ),
        TrendMetric({ it.trendTriggerHousework }, MetricName.TREND_TRIGGER_HOUSEWORK),
        TrendMetric({ it.trendTriggerLaundry }, MetricName.TREND_TRIGGER_LAUNDRY),
        TrendMetric(
            { it.trendTriggerMakingTheBed },
            MetricName.TREND_TRIGGER_MAKING_THE_BED
        ),
        TrendMetric({ it.trendTriggerShowering }, MetricName.TREND_TRIGGER_SHOWERING),
        TrendMetric({ it.trendTriggerSquatting }, MetricName.TREND_TRIGGER_SQUATTING),
        TrendMetric(
            { it.trendTriggerCleaningSupplies },
            MetricName.TREND_TRIGGER_CLEANING_SUPPLIES
        ),
        TrendMetric({ it.trendTriggerWildfireSmoke }, MetricName.TREND_TRIGGER_WILDFIRE_SMOKE),
        TrendMetric({ it.trendTriggerVapeOrEcig }, MetricName.TREND_TRIGGER_VAPE_OR_ECIG),
        TrendMetric(
            { it.trendTriggerHeatOrHumidity },
            MetricName.TREND_TRIGGER_HEAT_OR_HUMIDITY
        ),
        TrendMetric({ it.trendTriggerRain }, MetricName.TREND_TRIGGER_RAIN),
        TrendMetric({ it.trendTriggerWind }, MetricName.TREND_TRIGGER_WIND),
        TrendMetric({ it.trendTriggerCOVID19 }, MetricName.TREND_TRIGGER_COVID19),
        TrendMetric(
            { it.trendTriggerStrongEmotion },
            MetricName.TREND_TRIGGER_STRONG_EMOTION
        )
    )

    /**
     * Like the trigger list, each entry couples a getter with its MetricName and the seven days
     * are ranked as one category.
     */
    private fun dayOfWeekMetricsList(): List<TrendMetric> = listOf(
        TrendMetric({ it.trendDayOfWeekSunday }, MetricName.TREND_DAY_OF_WEEK_SUNDAY),
        TrendMetric({ it.trendDayOfWeekMonday }, MetricName.TREND_DAY_OF_WEEK_MONDAY),
        TrendMetric({ it.trendDayOfWeekTuesday }, MetricName.TREND_DAY_OF_WEEK_TUESDAY),
        TrendMetric(
            { it.trendDayOfWeekWednesday },
            MetricName.TREND_DAY_OF_WEEK_WEDNESDAY
        ),
        TrendMetric(
            { it.trendDayOfWeekThursday },
            MetricName.TREND_DAY_OF_WEEK_THURSDAY
        ),
        TrendMetric({ it.trendDayOfWeekFriday }, MetricName.TREND_DAY_OF_WEEK_FRIDAY),
        TrendMetric(
            { it.trendDayOfWeekSaturday },
            MetricName.TREND_DAY_OF_WEEK_SATURDAY
        )
    )

    private fun symptomsMetricsList(): List<TrendMetric> = listOf(
        TrendMetric(
            { it.trendSymptomActivityLimitations },
            MetricName.TREND_SYMPTOM_ACTIVITY_LIMITATIONS
        ),
        TrendMetric(
            { it.trendSymptomChestTightness },
            MetricName.TREND_SYMPTOM_CHEST_TIGHTNESS
        ),
        TrendMetric({ it.trendSymptomCough }, MetricName.TREND_SYMPTOM_COUGH),
        TrendMetric(
            { it.trendSymptomDifficultyBreathing },
            MetricName.TREND_SYMPTOM_DIFFICULTY_BREATHING
        ),
        TrendMetric(
            { it.trendSymptomShortnessOfBreath },
            MetricName.TREND_SYMPTOM_SHORTNESS_OF_BREATH
        ),
        TrendMetric({ it.trendSymptomWheeze }, MetricName.TREND_SYMPTOM_WHEEZE),
        TrendMetric(
            { it.trendSymptomWokenAtNight },
            MetricName.TREND_SYMPTOM_WOKEN_AT_NIGHT
        )
    )

    /**
     * Four time-of-day entries ranked as one category; the order here also has no effect on the
     * winner.
     */
    private fun timeOfDayMetricsList(): List<TrendMetric> = listOf(
        TrendMetric(
            { it.trendTimeOfDayAfternoon },
            MetricName.TREND_TIME_OF_DAY_AFTERNOON
        ),
        TrendMetric(
            { it.trendTimeOfDayEvening },
            MetricName.TREND_TIME_OF_DAY_EVENING
        ),
        TrendMetric(
            { it.trendTimeOfDayMorning },
            MetricName.TREND_TIME_OF_DAY_MORNING
        ),
        TrendMetric({ it.trendTimeOfDayNight }, MetricName.TREND_TIME_OF_DAY_NIGHT)
    )

    /**
     * Each cache grows by one entry per distinct key and is emptied only by clearCaches; no entry
     * expires on its own.
     */
    private var dailyEventsCache = HashMap<TrendsEventsRequest, DailyMetricsData>()

    private var adherenceCache = HashMap<TrendsEventsRequest, Adherence>()

    private var trendsCache = HashMap<TrendsEventsRequest, TrendMetrics>()

    private var asthmaControlCache = HashMap<TrendsEventsRequest, AsthmaControlScoreData>()

    /**
     * Empties all four caches together, so the next load of any kind goes back to the repository.
     */
    fun clearCaches() {
        dailyEventsCache.clear()
        adherenceCache.clear()
        trendsCache.clear()
        asthmaControlCache.clear()
    }

    /**
     * Chooses the chart type, brings a weekly chart to exactly 7 days, then emits entries at one x
     * position per day; with null or empty metrics every list comes back empty and only the type
     * and dose count are set.
     */
    fun buildChartData(
        isWeek: Boolean,
        medication: TrendsUser.Medication,
        metricsFromServer: DailyMetricsData?
    ): TrendsGraphData {
        val expectedPuffsEntries: MutableList<BarEntry> = ArrayList()
        val coveredPuffsEntries: MutableList<BarEntry> = ArrayList()
        val emptyPuffsEntries: MutableList<BarEntry> = ArrayList()
        val unsyncedEntries: MutableList<BarEntry> = ArrayList()
        val metricDaysWithData: MutableList<TrendGraphDayData> = ArrayList()

        // TYPE_ERROR is never chosen here: a scheduled controller is sensor, an unscheduled
        // controller is as needed and every other type is rescue.
        val metricType =
            if (medication.type == MedicationType.CONTROLLER && medication.hasSchedule) {
                DataType.TYPE_CONTROLLER_SENSOR
            } else if (medication.type == MedicationType.CONTROLLER && !medication.hasSchedule) {
                DataType.TYPE_CONTROLLER_AS_NEEDED
            } else {
                DataType.TYPE_RESCUE
            }

        // The prescribed dose count sets the background bar height and the cap on covered bars for
        // scheduled controllers.
        val floors = medication.totalNumberOfPrescribedDoses
        var metricsList =
            if (metricsFromServer == null || metricsFromServer.metrics.isEmpty()) null else metricsFromServer
        if (metricsList != null && isWeek) {
            // A short week is padded after the latest returned day, so 5 days ending on a
            // Wednesday gain Thursday and Friday. The returned days keep their given order ahead
            // of the added ones, which carry no values; exactly 7 days pass through unsorted.
            if (metricsList.metrics.size < 7) {
                // Pad a short week with empty days after the latest returned day
                val lastBeginDate =
                    metricsList.metrics.sortedWith(EntryValueComparator())[metricsList.metrics.size - 1].beginDate

                val missingDays = 7 - (metricsList.metrics.size)
                val daysToAdd = ArrayList<DailyMetricsData.DailyMetric>()
                for (i in 1..missingDays) {
                    val nextDate: OffsetDateTime = lastBeginDate.plusDays(i.toLong())
                    daysToAdd.add(DailyMetricsData.DailyMetric(nextDate))
                }
                daysToAdd.addAll(0, metricsList.metrics)
                metricsList = DailyMetricsData(daysToAdd)
            } else if (metricsList.metrics.size > 7) {
                // AltEntryValueComparator sorts newest first, so this keeps the 7 most recent days
                // and then puts them back in oldest-first order.
                metricsList =
                    DailyMetricsData(metricsList.metrics.sortedWith(AltEntryValueComparator()).take(7).reversed())
            }
        }
        if (metricsList != null) {
            val metricsData = metricsList.metrics
            for (i in metricsData.indices) {
                val entry = metricsData[i]
                // The background bar is 1 for as-needed controllers and the prescribed dose count
                // otherwise, so it marks the expected amount for each day.
                emptyPuffsEntries.add(
                    if (metricType == DataType.TYPE_CONTROLLER_AS_NEEDED) {
                        BarEntry(i.toFloat(), 1f)
                    } else {
                        BarEntry(i.toFloat(), floors.toFloat())
                    }
                )
                // Weekly charts label bars with the short day name in the device locale, and
                // longer ranges use month and day.
                val axisText = if (isWeek) {
                    entry.beginDate.dayOfWeek?.getDisplayName(TextStyle.SHORT, Locale.getDefault()) ?: ""
                } else {
                    entry.beginDate.format(DateTimeFormatter.ofPattern("MM/dd"))
                }
                metricDaysWithData.add(
                    TrendGraphDayData(
                        axisText,
                        false
                    )
                )
                // For as-needed controllers the count comes from the entry's floors field, not
                // from the local floors dose count.
                var numberOfSessions: Int? = null
                when (metricType) {
                    DataType.TYPE_CONTROLLER_SENSOR ->
                        numberOfSessions = entry.sessionCount
                    DataType.TYPE_CONTROLLER_AS_NEEDED ->
                        numberOfSessions = entry.floors
                    DataType.TYPE_RESCUE ->
                        numberOfSessions = entry.peakFlow
                    DataType.TYPE_ERROR -> { }
                }
                // A null count gives this day no covered, expected or unsynced entry, so those
                // lists can be shorter than emptyPuffsEntries and skip x positions.
                if (metricType == DataType.TYPE_CONTROLLER_SENSOR || metricType == DataType.TYPE_CONTROLLER_AS_NEEDED) {
                    numberOfSessions?.let {
                        var yActual = numberOfSessions.toFloat()
                        var yOverdose = 0f

                        // Adjust the overdose max size appropriately
                        if (entry.inhalerUses != null && numberOfSessions > floors) {
                            // Example: a dose count of 2 and 3 sessions give a covered bar of 2
                            // and an expected bar of 3; at or under the dose count, or without
                            // inhalerUses, the expected bar stays 0.
                            yActual = floors.toFloat()
                            yOverdose = numberOfSessions.toFloat()
                        }

                        // Only add an element for unsynced if the last sync date is after this date
                        if (medication.latestLastSyncDate?.isAfter(entry.beginDate) == true) {
                            // The height is 15% of the tallest covered bar from earlier days only,
                            // since this day's covered bar is added afterwards; with none yet it
                            // is 15% of 1 or of the dose count. Example: earlier bars of 2 and 4
                            // give 0.6.
                            val unsyncedEntry = coveredPuffsEntries.map { it.y }.maxOrNull()?.let {
                                BarEntry(i.toFloat(), it * .15f)
                            } ?:
                                (if (metricType == DataType.TYPE_CONTROLLER_AS_NEEDED) {
                                    BarEntry(i.toFloat(), 1 * .15f)
                                } else {
                                    BarEntry(i.toFloat(), floors * .15f)
                                })
                            unsyncedEntries.add(unsyncedEntry)
                        }
                        coveredPuffsEntries.add(BarEntry(i.toFloat(), yActual))
                        expectedPuffsEntries.add(BarEntry(i.toFloat(), yOverdose))
                    }
                } else
                    if (metricType == DataType.TYPE_RESCUE) {
                        // let returns a Float that is never null, so the elvis branch runs only
                        // when the count is null and then draws a 0 bar; each rescue day gets
                        // exactly one covered entry.
                        numberOfSessions?.let {
                            coveredPuffsEntries.add(BarEntry(i.toFloat(), numberOfSessions.toFloat()))
                            numberOfSessions.toFloat()
                        } ?: coveredPuffsEntries.add(BarEntry(i.toFloat(), 0f))
                    }
            }
        }

        // The dose count is passed on with the five lists as the chart's reference height.
        return TrendsGraphData(
            coveredPuffsEntries,
            expectedPuffsEntries,
            emptyPuffsEntries,
            unsyncedEntries,
            metricDaysWithData,
            metricType,
            floors
        )
    }

    /**
     * Orders the newest beginDate first; the week trim takes the first 7 entries of this order.
     */
    private class AltEntryValueComparator : Comparator<DailyMetricsData.DailyMetric> {
        override fun compare(o1: DailyMetricsData.DailyMetric, o2: DailyMetricsData.DailyMetric): Int {
            return o2.beginDate.compareTo(o1.beginDate)
        }
    }

    /**
     * Orders the oldest beginDate first; the week padding reads its last element as the latest
     * returned day.
     */
    private class EntryValueComparator : Comparator<DailyMetricsData.DailyMetric> {
        override fun compare(o1: DailyMetricsData.DailyMetric, o2: DailyMetricsData.DailyMetric): Int {
            return o1.beginDate.compareTo(o2.beginDate)
        }
    }
}
