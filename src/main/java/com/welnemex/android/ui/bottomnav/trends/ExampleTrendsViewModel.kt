/*
 * Builds trend cards for the trends dialog from SampleDataProvider. Init loads the sample data on
 * the io dispatcher, completes sampleDataReady and runs one DAYS_7 load. Each loadData call posts
 * LOADING, waits for that signal, and posts a TimePagerState for the range. It then posts SUCCESS
 * with an asthma-control card, the interactor's trend items and a metrics card. Both LiveData
 * values are set with postValue because the work runs off the main thread.
 */
package com.welnemex.android.ui.bottomnav.trends

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.data.sample.SampleData
import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.android.ui.bottomnav.Status
import app.livedata.NavigationViewModel
import app.tooltip.Resource
import app.trends.TrendsViewState
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class ExampleTrendsViewModel(
    private val trendsInteractor: TrendsInteractor,
    private val dispatchers: CoroutineDispatchers,
    private val sampleDataProvider: SampleDataProvider
) : NavigationViewModel() {

    /**
     * Assigned on the io dispatcher in init; loadData waits for sampleDataReady before reading it.
     */
    private lateinit var sampleData: SampleData

    /**
     * Completed once in init; awaiting it afterwards returns at once, so loads requested earlier
     * simply wait.
     */
    private val sampleDataReady = CompletableDeferred<Unit>()

    /**
     * Holds the date range and arrow state for the dialog's time pager header.
     */
    private val _timePagerState = MutableLiveData<TrendsViewModel.TimePagerState>()
    val timePagerState: LiveData<TrendsViewModel.TimePagerState> = _timePagerState

    /**
     * Holds LOADING or SUCCESS with the ordered list of trend cards.
     */
    private val _trendsState = MutableLiveData<Resource<List<TrendsViewState>>>()
    val trendsState: LiveData<Resource<List<TrendsViewState>>> = _trendsState

    init {
        viewModelScope.launch(CoroutineName("loadSampleData") + dispatchers.io()) {
            sampleData = sampleDataProvider.getSampleData()
            sampleDataReady.complete(Unit)
            // The first load always uses the DAYS_7 default.
            loadData()
        }
    }

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so overlapping
     * calls post in whatever order they finish.
     */
    fun loadData(filterType: FilterType = FilterType.DAYS_7) {
        viewModelScope.launch(CoroutineName("loadData") + dispatchers.io()) {
            // LOADING is posted before the wait, so the spinner shows while sample data is still
            // loading.
            _trendsState.postValue(Resource(Status.LOADING, null, null))
            sampleDataReady.await()
            val result = ArrayList<TrendsViewState>()
            when (filterType) {
                FilterType.DAYS_7 -> {
                    // The range ends at sampleOffsetDateTime and starts 7 days earlier; both
                    // arrows are sent disabled.
                    _timePagerState.postValue(
                        TrendsViewModel.TimePagerState(
                            sampleData.sampleOffsetDateTime.minusDays(7),
                            sampleData.sampleOffsetDateTime,
                            TrendsViewModel.TimePagerState.TimePagerArrow(false, R.string.trendsTimePagerArrowPreviousWeekDescription),
                            TrendsViewModel.TimePagerState.TimePagerArrow(false, R.string.trendsTimePagerArrowNextWeekDescription)
                        )
                    )
                    // The asthma-control card is always first in the list and is marked as not
                    // loading.
                    TrendsViewState.AsthmaControlState(
                        TimePeriod.WEEK,
                        sampleData.trendData.asthmaControlScore
                    ).apply {
                        isLoading = false
                        result.add(this)
                    }
                    // The interactor receives the day count (7) and the period (WEEK) for the
                    // middle items.
                    result.addAll(
                        trendsInteractor.buildTrendItems(
                            sampleData,
                            7,
                            TimePeriod.WEEK
                        )
                    )
                    // The metrics card is always last.
                    TrendsViewState.MetricsState(
                        TimePeriod.WEEK,
                        sampleData.trendData.metrics
                    )
                        .apply {
                            isLoading = false
                            result.add(this)
                        }
                }

                // Uses the same order as DAYS_7 with a 30-day range; the asthma-control card uses
                // TimePeriod.WEEK, while the items and metrics use MONTH.
                FilterType.DAYS_30 -> {
                    _timePagerState.postValue(
                        TrendsViewModel.TimePagerState(
                            sampleData.sampleOffsetDateTime.minusDays(30),
                            sampleData.sampleOffsetDateTime,
                            TrendsViewModel.TimePagerState.TimePagerArrow(false, R.string.trendsTimePagerArrowPreviousMonthDescription),
                            TrendsViewModel.TimePagerState.TimePagerArrow(false, R.string.trendsTimePagerArrowNextMonthDescription)
                        )
                    )
                    TrendsViewState.AsthmaControlState(
                        TimePeriod.WEEK,
                        sampleData.trendData.asthmaControlScore
                    ).apply {
                        isLoading = false
                        result.add(this)
                    }
                    result.addAll(
                        trendsInteractor.buildTrendItems(
                            sampleData,
                            30,
                            TimePeriod.MONTH
                        )
                    )
                    TrendsViewState.MetricsState(
                        TimePeriod.MONTH,
                        sampleData.trendData.metrics
                    )
                        .apply {
                            isLoading = false
                            result.add(this)
                        }
                }
            }
            // Posted only after the whole list is built, so the adapter gets one complete
            // submission.
            _trendsState.postValue(Resource(Status.SUCCESS, result, null))
        }
    }

    /**
     * The dialog maps tab 0 to DAYS_7 and tab 1 to DAYS_30.
     */
    enum class FilterType {
        DAYS_7,
        DAYS_30
    }
}
