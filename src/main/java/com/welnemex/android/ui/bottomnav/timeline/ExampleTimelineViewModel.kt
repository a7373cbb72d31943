/*
 * Holds the sample timeline events and publishes them as LiveData resources, optionally filtered
 * by medication type. Construction starts a background load of the sample data and an initial
 * unfiltered filter pass. The CompletableDeferred makes every filter pass wait until the load has
 * assigned sampleData. Each applyFilter call starts its own IO coroutine and posts a success
 * resource with postValue, so observers receive it on the main thread.
 */
package com.welnemex.android.ui.bottomnav.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.data.sample.SampleData
import com.welnemex.android.data.sample.SampleDataProvider
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.repository.event.appmodel.Event
import app.tooltip.Resource
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel

class ExampleTimelineViewModel(
    private val dispatchers: CoroutineDispatchers,
    sampleDataProvider: SampleDataProvider
) : NavigationViewModel() {
    private val mutableEvents = MutableLiveData<Resource<List<Event>>>()
    val events: LiveData<Resource<List<Event>>> = mutableEvents

    private lateinit var sampleData: SampleData
    /**
     * Completed once, right after sampleData is assigned; awaiting it is what makes reading the
     * lateinit field safe from any filter coroutine.
     */
    private val sampleDataLoaded = CompletableDeferred<Unit>()


    init {
        viewModelScope.launch(CoroutineName("loadSampleData") + dispatchers.io()) {
            sampleData = sampleDataProvider.getSampleData()
            sampleDataLoaded.complete(Unit)
        }
        applyFilter()

    }

    fun applyFilter(filterType: FilterType = FilterType.ALL) {
        viewModelScope.launch(CoroutineName("loadData") + dispatchers.io()) {
            sampleDataLoaded.await()
            val eventList = sampleData.eventList
            when (filterType) {
                FilterType.ALL -> {
                    mutableEvents.postValue(Resource.success(eventList))
                }
                FilterType.RESCUE -> {
                    // Events whose medication is null match neither RESCUE nor CONTROLLER, so they
                    // show only under ALL; for example, one rescue, one controller and one
                    // medication-free event give one event under each of these two filters and
                    // three under ALL.
                    mutableEvents.postValue(Resource.success(eventList.filter {
                        it.medication?.type == MedicationType.RESCUE
                    }))
                }
                FilterType.CONTROLLER -> {
                    mutableEvents.postValue(Resource.success(eventList.filter {
                        it.medication?.type == MedicationType.CONTROLLER
                    }))
                }
            }
        }
    }

    enum class FilterType() {
        ALL,
        RESCUE,
        CONTROLLER
    }

}
