/*
 * Drives a trends screen: it loads the selected patient's trends user, keeps a week or 30-day date
 * window, and loads graph, adherence, asthma control and metrics data for that window in parallel,
 * exposing the outcome through LiveData. resetTrendsData is the entry point and must assign
 * trendsUser before any arrow, refresh or period handler runs, since those read the lateinit
 * field. Each handler moves or rebuilds the window on the main dispatcher, then
 * calculateTrendsData snapshots the window and runs one cancellable IO job that posts loading,
 * placeholder and final states. updateTimePager publishes the window and arrow states separately,
 * and failed loads become login navigation events or an error state.
 */
package com.welnemex.android.ui.bottomnav.trends

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.PatientsHelper
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.WeekFields
import app.tooltip.Resource
import app.trends.TrendsGraphData
import app.trends.TrendsViewState
import app.user.TrendsUser
import java.util.Locale

class TrendsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val patientsHelper: PatientsHelper,
    private val userRepository: UserRepository,
    private val trendsInteractor: TrendsInteractor,
    private val analyticsHelper: AnalyticsHelper
) :
    AndroidViewModel(PropellerApplication.getInstance()) {

    /**
     * Assigned only in resetTrendsData when the repository returns a user; calculateTrendsData and
     * updateTimePager read it, so reaching them before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trendsUser: TrendsUser

    /**
     * Selects 7-day or 30-day arithmetic in every window calculation; only onTimePeriodSelected
     * changes it.
     */
    private var timePeriod: TimePeriod =
        TimePeriod.WEEK

    /**
     * Time of the last accepted reset; resetTrendsData does its work only when its trigger time is
     * after this value, so triggers with an older time are ignored.
     */
    private var lastResetTime: OffsetDateTime? = null
    /**
     * Set by resetTimeVariables and applied only to the week start; it becomes null when no
     * session user id is stored.
     */
    private var zoneOffset: ZoneOffset? = ZoneOffset.UTC
    /**
     * The running load; it is cancelled whenever a new calculation starts, so only the newest
     * window can post a final result.
     */
    private var calculateJob: Job? = null

    /**
     * Snapshot of the clock, refreshed only in resetTimeVariables, so the week clamp, the query
     * end and the right arrow all compare against this value rather than the live time.
     */
    private var today = OffsetDateTime.now()

    /**
     * Initial window of the last seven days; resetTimeVariables replaces it once a user has
     * loaded.
     */
    private var startDate = today.minusDays(7L)
    private var endDate = today

    /**
     * Written from the IO job with postValue, so observers receive values on the main thread.
     */
    private val mutableTrendsData = MutableLiveData<Resource<TrendsState>>()
    val trendsLiveData: LiveData<Resource<TrendsState>> = mutableTrendsData

    private val mutableTimePagerState = MutableLiveData<TimePagerState>()
    val timePagerState: LiveData<TimePagerState> = mutableTimePagerState

    /**
     * One-shot navigation events that send the user to login on authentication errors, pending
     * data or a missing patient or user.
     */
    private val mutableNavigationEvents = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()
    val navigationLiveData: LiveData<NavigationMessage.SimpleNavigationMessage> = mutableNavigationEvents

    /**
     * lastResetTime is still null here, so this first reset passes the time check whenever a user
     * is found.
     */
    init {
        resetTrendsData(OffsetDateTime.now())
    }

    fun onLeftArrowClicked() {
        // Moves the window one period back and then reloads; the period step also republishes the
        // pager.
        viewModelScope.launch(CoroutineName("onLeftArrowClicked") + dispatchers.main) {
            if (timePeriod == TimePeriod.WEEK) {
                previousWeek()
            } else {
                previousMonth()
            }
            calculateTrendsData()
        }
    }

    fun onRightArrowClicked() {
        // Moves the window one period forward; in week mode nextWeek refuses a window that would
        // start in the future.
        viewModelScope.launch(CoroutineName("onRightArrowClicked") + dispatchers.main) {
            if (timePeriod == TimePeriod.WEEK) {
                nextWeek()
            } else {
                nextMonth()
            }
            calculateTrendsData()
        }
    }

    fun onSwipeContainerRefreshed() {
        // Clears the interactor caches so the reload fetches fresh data; the window stays where it
        // is.
        viewModelScope.launch(CoroutineName("onSwipeContainerRefreshed") + dispatchers.main) {
            trendsInteractor.clearCaches()
            calculateTrendsData()
            updateTimePager()
        }
    }

    fun onTimePeriodSelected(timePeriod: TimePeriod) {
        // Rebuilds the window around today for the new period before the pager and the reload read
        // it.
        viewModelScope.launch(CoroutineName("onTimePeriodSelected") + dispatchers.main) {
            this@TrendsViewModel.timePeriod = timePeriod
            resetTimeVariables()
            updateTimePager()
            calculateTrendsData()
        }
    }

    fun resetTrendsData(resetTriggerTime: OffsetDateTime) {
        // Looks up the selected patient's trends user with active medications only; a missing
        // patient id or user sends a login event instead.
        viewModelScope.launch(CoroutineName("resetTrendsData") + dispatchers.main) {
            val patientId = patientsHelper.selectedPatientId
            val trendsUser =
                patientId?.let { userRepository.getTrendsUser(it, MedicationFilter.ACTIVE) }

            if (trendsUser != null) {
                this@TrendsViewModel.trendsUser = trendsUser
                // Stores the current clock rather than resetTriggerTime, so a later trigger is
                // accepted only if it happened after this reset was processed.
                if (lastResetTime == null || resetTriggerTime > lastResetTime) {
                    lastResetTime = OffsetDateTime.now()
                    resetTimeVariables()
                    trendsInteractor.clearCaches()
                    calculateTrendsData()
                    updateTimePager()
                }
            } else {
                mutableNavigationEvents.postValue(KickUserToLoginNavigationMessage2)
            }
        }
    }

    /**
     * Cancels any earlier load, builds placeholder items, and starts one async request per item;
     * which outcome is shown is decided only after all of them finish.
     */
    private fun calculateTrendsData() {
        mutableTrendsData.postValue(Resource(Status.LOADING, null, null))

        // Copies the window into locals so the IO job keeps one consistent range even if an arrow
        // click changes the fields while it runs.
        val timePeriod = this.timePeriod
        val today = this.today
        val startDate = this.startDate
        val endDate = this.endDate
        calculateJob?.cancel()
        calculateJob = viewModelScope.launch(CoroutineName("calculateTrends") + dispatchers.io) {
            val initialTotalDataList = mutableListOf<TrendsViewState>()
            // Item order is fixed: asthma control (only for asthma patients), controllers sorted
            // by name, one rescue graph, then metrics; this order also decides which failure wins
            // later.
            if (trendsUser.diseases.contains(Disease.ASTHMA)) {
                initialTotalDataList.add(
                    TrendsViewState.AsthmaControlState(
                        timePeriod,
                        null
                    )
                )
            }

            trendsUser.medications.filter { it.type == MedicationType.CONTROLLER }
                .sortedBy { it.name }
                .forEach {
                    initialTotalDataList.add(
                        TrendsViewState.ControllerGraphState(
                            timePeriod,
                            it,
                            TrendsGraphData()
                        )
                    )
                }

            // The spinner is requested when the user has two or more rescue medications, although
            // only the one with the lowest medication id value gets a graph.
            val shouldDisplaySpinner =
                trendsUser.medications.filter { it.type == MedicationType.RESCUE }.size > 1
            trendsUser.medications.filter { it.type == MedicationType.RESCUE }
                .sortedBy { it.medicationId.value }
                .take(1)   // only the first rescue medication gets a graph
                .forEach {
                    initialTotalDataList.add(
                        TrendsViewState.RescueGraphState(
                            timePeriod,
                            it,
                            shouldDisplaySpinner,
                            TrendsGraphData()
                        )
                    )
                }

            // setup metrics last
            initialTotalDataList.add(
                TrendsViewState.MetricsState(
                    timePeriod,
                    null
                )
            )

            // Posts the placeholders while still in LOADING so the list layout appears before any
            // data arrives.
            mutableTrendsData.postValue(
                Resource(
                    Status.LOADING,
                    TrendsState.HasData(
                        resetTrendsItems(initialTotalDataList)
                    ),
                    null
                )
            )

            // never query past today
            val endForQuery = if (endDate < today) {
                // Example: a window from Monday to the next Monday with today on Thursday queries
                // up to Thursday; a window wholly in the past keeps its own end.
                endDate
            } else {
                today
            }

            // Each async runs inside the IO job, so cancelling calculateJob cancels every request;
            // each request fills only its own item and reports a LoadResult.
            val requests: MutableList<Deferred<LoadResult>> = mutableListOf()
            initialTotalDataList.forEach {

                val isWeek = timePeriod == TimePeriod.WEEK
                when (it) {
                    is TrendsViewState.RescueGraphState -> {
                        requests.add(
                            async {
                                val response =
                                    trendsInteractor.loadDailyEventsData(
                                        trendsUser.userId,
                                        it.trendsMedicationData,
                                        startDate,
                                        endForQuery
                                    )
                                // On success the newly built chart replaces the item's graph data;
                                // the item stops loading whatever the result.
                                val result = handleResult(response) { metricsData ->
                                    val trendsGraphData =
                                        trendsInteractor.buildChartData(
                                            isWeek,
                                            it.trendsMedicationData,
                                            metricsData
                                        )
                                    it.trendsGraphData = trendsGraphData
                                }
                                it.isLoading = false
                                result
                            })
                    }

                    is TrendsViewState.ControllerGraphState -> {
                        requests.add(
                            async {
                                val response =
                                    trendsInteractor.loadDailyEventsData(
                                        trendsUser.userId,
                                        it.trendsMedicationData,
                                        startDate,
                                        endForQuery
                                    )
                                val result = handleResult(response) { metricsData ->
                                    val trendsGraphData =
                                        trendsInteractor.buildChartData(
                                            isWeek,
                                            it.trendsMedicationData,
                                            metricsData
                                        )
                                    it.trendsGraphData = trendsGraphData
                                }

                                // Adherence is loaded only in week mode and only after the daily
                                // events succeeded; otherwise the daily events result becomes the
                                // item's result.
                                if (result != LoadResult.Success || !isWeek) {
                                    it.isLoading = false
                                    result
                                } else {
                                    val adherenceResponse =
                                        trendsInteractor.loadAdherenceData(
                                            trendsUser.userId,
                                            it.trendsMedicationData,
                                            startDate,
                                            endForQuery
                                        )
                                    // The adherence value is written onto the graph data built
                                    // just above, and the adherence result replaces the earlier
                                    // Success for this item.
                                    val adherenceResult = handleResult(adherenceResponse) { adherence ->
                                        it.trendsGraphData.overrideValue = adherence
                                    }
                                    it.isLoading = false
                                    adherenceResult

                                }
                            })
                    }

                    is TrendsViewState.AsthmaControlState -> {
                        requests.add(
                            async {
                                // Requests the asthma control score for the single day that ends
                                // at the query end.
                                val response =
                                    trendsInteractor.loadAsthmaControlScoreData(
                                        trendsUser.userId,
                                        endForQuery.minusDays(1L),
                                        endForQuery
                                    )
                                val result = handleResult(response) { metricsData ->
                                    it.asthmaControlScoreData = metricsData
                                }
                                it.isLoading = false
                                result
                            })
                    }

                    // only supports metrics for month time period
                    is TrendsViewState.MetricsState -> {
                        // In week mode no request is added, so the metrics item keeps no metrics
                        // and has no effect on the outcome.
                        if (timePeriod == TimePeriod.MONTH) {
                            requests.add(
                                async {
                                    val response =
                                        trendsInteractor.loadRescueTrendsMetrics(
                                            trendsUser.userId,
                                            startDate,
                                            endForQuery
                                        )
                                    val result = handleResult(response) { metrics ->
                                        it.metrics = metrics
                                    }
                                    it.isLoading = false
                                    result
                                })
                        }
                    }
                }
            }

            val loadResults = requests.awaitAll()
            // Skips every post if a newer calculation cancelled this job while it was awaiting.
            if (isActive) {
                // the first result that is not a success decides the outcome
                val loadResult =
                    loadResults.firstOrNull { it !is LoadResult.Success } ?: LoadResult.Success

                // Example: a controller Failure listed before a rescue AuthError yields the error
                // state, not a login event, because the controller item comes first.
                when (loadResult) {
                    // Reached when any request reported Pending through handleResult.
                    LoadResult.Unavailable -> mutableNavigationEvents.postValue(
                        KickUserToLoginNavigationMessage
                    )
                    LoadResult.AuthError -> mutableNavigationEvents.postValue(
                        KickUserToLoginNavigationMessage2
                    )
                    LoadResult.Failure -> {
                        // Clears every loading flag so the error state shows the partly filled
                        // items instead of spinners.
                        initialTotalDataList.forEach { it.isLoading = false }

                        mutableTrendsData.postValue(
                            Resource(
                                Status.ERROR,
                                TrendsState.HasData(
                                    resetTrendsItems(initialTotalDataList)
                                ),
                                null
                            )
                        )
                    }
                    LoadResult.Success -> {
                        // With no drawable data, Incomplete is shown when the user has a first
                        // event date and Empty when the user has none.
                        if (hasTrendsData(initialTotalDataList)) {
                            mutableTrendsData.postValue(
                                Resource(
                                    Status.SUCCESS,
                                    TrendsState.HasData(
                                        resetTrendsItems(initialTotalDataList)
                                    ),
                                    null
                                )
                            )
                        } else {
                            if (trendsUser.firstEventDate != null) {
                                mutableTrendsData.postValue(Resource(Status.SUCCESS, TrendsState.Incomplete, null))
                            } else {
                                mutableTrendsData.postValue(Resource(Status.SUCCESS, TrendsState.Empty, null))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new list from copy() of each of the four known item types; an item of any other
     * subtype is left out, and the posted list holds these copies rather than the items that the
     * requests keep changing.
     */
    private fun resetTrendsItems(trendsDataList: MutableList<TrendsViewState>): List<TrendsViewState> {
        val resetTrendsDataList = mutableListOf<TrendsViewState>()

        trendsDataList.forEach {
            when (it) {
                is TrendsViewState.AsthmaControlState -> {
                    resetTrendsDataList.add(it.copy())
                }

                is TrendsViewState.ControllerGraphState -> {
                    resetTrendsDataList.add(it.copy())
                }

                is TrendsViewState.RescueGraphState -> {
                    resetTrendsDataList.add(it.copy())
                }

                is TrendsViewState.MetricsState -> {
                    resetTrendsDataList.add(it.copy())
                }
            }
        }

        return resetTrendsDataList
    }

    /**
     * Slides the 30-day window forward by its own length, so the old end becomes the new start;
     * unlike nextWeek, the new start is not compared with today.
     */
    private suspend fun nextMonth() {
        startDate = endDate
        endDate = endDate.plusDays(30L)

        updateTimePager()
        analyticsHelper.trackEventHit(ANALYTICS_KEY, CATEGORY_TRENDS, ACTION_CLICK, ETN_DATE_RANGE_NEXT_SELECT )
    }

    /**
     * Slides back 30 days, so consecutive windows share their boundary instant; there is no lower
     * bound here.
     */
    private suspend fun previousMonth() {
        endDate = startDate
        startDate = startDate.minusDays(30L)

        updateTimePager()
        analyticsHelper.trackEventHit(ANALYTICS_KEY, CATEGORY_TRENDS, ACTION_CLICK, ETN_DATE_RANGE_PREVIOUS_SELECT)
    }

    /**
     * Example: with a window from the 1st to the 8th and today the 6th, the step gives the 8th to
     * the 15th, whose start is not before today, so it returns to the 1st to the 8th; the pager
     * and analytics still fire.
     */
    private suspend fun nextWeek() {
        startDate = endDate
        endDate = endDate.plusDays(7L)

        if (startDate >= today) {
            startDate = startDate.minusWeeks(1L)
            endDate = endDate.minusWeeks(1L)
        }

        updateTimePager()
        analyticsHelper.trackEventHit(ANALYTICS_KEY, CATEGORY_TRENDS, ACTION_CLICK, ETN_DATE_RANGE_NEXT_SELECT)
    }

    /**
     * Steps back a week with no lower bound; updateTimePager disables the left arrow by comparing
     * the start with the user's creation date.
     */
    private suspend fun previousWeek() {
        endDate = startDate
        startDate = startDate.minusDays(7L)

        updateTimePager()
        analyticsHelper.trackEventHit(ANALYTICS_KEY, CATEGORY_TRENDS, ACTION_CLICK, ETN_DATE_RANGE_PREVIOUS_SELECT)
    }

    /**
     * Returns true at the first item with data; asthma control items are never checked, so a score
     * alone does not count as data.
     */
    private fun hasTrendsData(trendsDataList: List<TrendsViewState>): Boolean {
        trendsDataList.forEach {
            if (it is TrendsViewState.ControllerGraphState) {
                // A graph counts as having data when any taken entry's y value is above zero.
                val hasData = it.trendsGraphData.puffsTakenEntries.find { it.y > 0f }
                if (hasData != null) {
                    return true
                }
            } else if (it is TrendsViewState.RescueGraphState) {
                val hasData = it.trendsGraphData.puffsTakenEntries.find { it.y > 0f }
                if (hasData != null) {
                    return true
                }
            } else if (it is TrendsViewState.MetricsState) {
                // Metrics count as data when either count is non-zero or any of the four trends
                // carries a value.
                val metrics = it.metrics
                if (metrics != null
                    && (metrics.rescueCount != 0
                            || metrics.sessionCount != 0
                            || metrics.dayOfWeekTrend?.value != null
                            || metrics.symptomsTrend?.value != null
                            || metrics.timeOfDayTrend?.value != null
                            || metrics.triggersTrend?.value != null)
                ) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Publishes the current window together with arrow enabled flags and content descriptions that
     * match the period.
     */
    private fun updateTimePager() {
        val leftArrowTextRes: Int
        val rightArrowTextRes: Int

        val nextDate: Long
        if (timePeriod == TimePeriod.WEEK) {
            leftArrowTextRes = R.string.trendsTimePagerArrowPreviousWeekDescription
            rightArrowTextRes = R.string.trendsTimePagerArrowNextWeekDescription
            nextDate = 7L
        } else {
            leftArrowTextRes = R.string.trendsTimePagerArrowPreviousMonthDescription
            rightArrowTextRes = R.string.trendsTimePagerArrowNextMonthDescription
            nextDate = 30L
        }

        // The right arrow is enabled only when a full period plus one second fits between the
        // start and today; for example, in week mode with today Thursday at 12:00, the start must
        // be at or before the previous Thursday at 11:59:59.
        val nextEvent = !startDate.isAfter((today.minusDays(nextDate).minusSeconds(1L)))
        // The left arrow stays enabled while the start is not before the user's creation date.
        val previousEvent = !startDate.isBefore(trendsUser.createdDate)

        mutableTimePagerState.postValue(
            TimePagerState(
                startDate,
                endDate,
                TimePagerState.TimePagerArrow(previousEvent, leftArrowTextRes),
                TimePagerState.TimePagerArrow(nextEvent, rightArrowTextRes)
            )
        )
    }

    /**
     * Recomputes the zone offset from the signed-in user's time zone, refreshes today, and sets a
     * new window for the current period.
     */
    private suspend fun resetTimeVariables() {

        // Any exception while fetching the user or building the zone falls back to the device's
        // current offset; with no session user id the let yields null instead.
        zoneOffset = try {
            val userId = this@TrendsViewModel.preferenceUtils.sessionUserId
            userId?.let {
                val userResult =
                    this@TrendsViewModel.userRepository.getAuthenticatedUser(com.welnemex.datautil.UserId(it))
                OffsetDateTime.now(
                    ZoneId.of(
                        userResult?.timeZone
                    )
                ).offset
            }
        } catch (e: Exception) {
            OffsetDateTime.now().offset
        }

        today = OffsetDateTime.now()

        // Midnight today is kept as local time at the user's offset and then moved to localized
        // day of week 2 of the default locale, which is Monday where weeks start on Sunday and
        // Tuesday where weeks start on Monday.
        if (timePeriod == TimePeriod.WEEK) {
            startDate = today
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
                .withOffsetSameLocal(zoneOffset)
                .with(WeekFields.of(Locale.getDefault()).dayOfWeek(), 2L)

            // the computed start lies in the future, so step back one week
            if (startDate >= today) {
                startDate = startDate.minusWeeks(1L)
            }
            // The week window always spans exactly seven days from its start.
            endDate = startDate.plusDays(7L)
        } else {
            // The month window is the 30 days ending at today, without cutting the time back to
            // midnight.
            startDate = today.minusDays(30L)
            endDate = startDate.plusDays(30L)
        }
    }

    /**
     * Maps an interactor result to a LoadResult; the success callback runs before Success is
     * returned, so the item's fields are already set when the result is counted. Failures and
     * authentication errors are logged with their cause, and Pending becomes Unavailable, which
     * the caller turns into a login navigation event.
     */
    private fun <T> handleResult(
        result: TrendsInteractor.TrendsResult<out T>,
        success: (T) -> Unit
    ): LoadResult {
        return when (result) {
            is TrendsInteractor.TrendsResult.Success -> {
                success(result.metricsData)
                LoadResult.Success
            }
            is TrendsInteractor.TrendsResult.Failure -> {
                Logger2.e(result.cause, "Error loading trends")
                LoadResult.Failure
            }
            is TrendsInteractor.TrendsResult.AuthenticationError -> {
                Logger2.e(result.cause, "Authentication error loading trends")
                LoadResult.AuthError
            }
            TrendsInteractor.TrendsResult.Pending -> {
                LoadResult.Unavailable
            }
        }
    }

    /**
     * HasData carries the items; Empty and Incomplete are posted only when every load succeeded
     * but the window has no data, split by whether the user has a first event date.
     */
    sealed class TrendsState {
        data class HasData(val trendsDataList: List<TrendsViewState>) : TrendsState()
        object Empty : TrendsState()
        object Incomplete : TrendsState()

    }

    /**
     * Outcome of one request; the caller shows the first non-success in item order, or success
     * when there is none.
     */
    private sealed class LoadResult {
        object Success: LoadResult()
        object Failure: LoadResult()
        object AuthError: LoadResult()
        object Unavailable: LoadResult()
    }

    /**
     * updateDate defaults to the construction time, so two states with equal dates and arrows
     * still compare unequal.
     */
    data class TimePagerState(
        val startDate: OffsetDateTime,
        val endDateTime: OffsetDateTime,
        val leftArrow: TimePagerArrow,
        val rightArrow: TimePagerArrow,
        val updateDate: OffsetDateTime = OffsetDateTime.now()
    ) {
        /**
         * contentDescription holds a string resource id chosen per period in updateTimePager.
         */
        data class TimePagerArrow(val enabled: Boolean, val contentDescription: Int)
    }

    /**
     * Analytics identifiers passed to trackEventHit by the four window-step methods.
     */
    companion object {
        private const val ANALYTICS_KEY = "trends_v2"
        private const val CATEGORY_TRENDS = "trends_v2"
        private const val ACTION_CLICK = "click"
        private const val ETN_DATE_RANGE_NEXT_SELECT = "date_range_next_select"
        private const val ETN_DATE_RANGE_PREVIOUS_SELECT = "date_range_previous_select"
    }
}
