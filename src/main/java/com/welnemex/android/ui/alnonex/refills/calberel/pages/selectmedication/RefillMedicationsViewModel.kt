/*
 * Loads the refill medications for one patient and exposes them as a Resource in LiveData,
 * alongside one-shot refresh and navigation events. loadRefillsMedications posts a loading state
 * and then runs loadMedications on the IO dispatcher. A forced load first refreshes the user data
 * and then reads the medications, sorted by name. The view model registers as a selected-patient
 * listener when it is built and unregisters in onCleared. Each patient change triggers a forced
 * reload and a refresh event.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages.selectmedication

import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineDispatchers
import app.data.result.Resource as RepositoryResource
import app.livedata.SingleLiveEvent
import app.tooltip.Resource
import app.user.RefillMedication
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.KickUserToLoginNavigationMessage2
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.user.UserRepository
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import medication.ui.RefillMedicationList
import ui.extensions.logLevel
import com.asthmapolis.mobile.R

class RefillMedicationsViewModel(
    private val dispatcherProvider: CoroutineDispatchers,
    private val stringProvider: ResourceHelper,
    private val preferenceUtils: AppPreferenceStorage,
    private val userRepository: UserRepository,
    private val dataRepository: DataRepository,
    private val patientId: UserId
) : ViewModel(), AppPreferenceStorage.SelectedPatientListener {

    /**
     * postValue delivers the init Resource asynchronously, so value can still be null right after
     * construction.
     */
    private val medicationsLiveData =
        MutableLiveData<app.tooltip.Resource<medication.ui.RefillMedicationList>>().apply {
            postValue(
                app.tooltip.Resource.init()
            )
        }

    /**
     * Exposes the same mutable object as the backing field, not a read-only view.
     */
    val medications: MutableLiveData<Resource<RefillMedicationList>>
        get() = medicationsLiveData

    val refreshEvent = SingleLiveEvent<Any>()

    val loadingState = MutableLiveData<Boolean>()

    val navigationEvent = SingleLiveEvent<NavigationMessage.SimpleNavigationMessage>()

    /**
     * Paired with removeSelectedPatientListener in onCleared.
     */
    init {
        preferenceUtils.addSelectedPatientListener(this)
    }

    private suspend fun loadMedications(force: Boolean) {
        // A forced load refreshes the user data before the medications are read
        if (force) {
            // Success continues silently. Loading is handled as a sign-in failure with the second
            // kick-to-login message, and AuthenticationError uses the first message. Error posts
            // an error Resource. Every branch falls through to the medication read below, so the
            // list is read even after a failure.
            when (val result = dataRepository.forceRefreshUserData()) {
                is RepositoryResource.Success -> {}
                is RepositoryResource.Loading -> {
                    Timber.w("Could not fetch group medications for user")
                    navigationEvent.postValue(KickUserToLoginNavigationMessage2)
                }
                is RepositoryResource.AuthenticationError -> {
                    Timber.e(result.cause, "Could not fetch group medications for user")
                    navigationEvent.postValue(KickUserToLoginNavigationMessage)
                }
                is RepositoryResource.Error -> {
                    Timber.log(
                        result.logLevel,
                        result.cause,
                        "Could not fetch group medications for user"
                    )
                    postErrorMessage()
                }
            }
        }

        // Success posts the list sorted by MedicationComparator, while Empty posts an error
        // message together with whatever data value currently holds.
        when (val medications =
            userRepository.getRefillMedications(patientId, MedicationFilter.ALL)) {
            is UserRepository.RefillMedicationsResult.Success -> {
                medicationsLiveData.postValue(
                    Resource.success(
                        RefillMedicationList(medications = medications.medications.sortedWith(MedicationComparator()))
                    )
                )
            }
            UserRepository.RefillMedicationsResult.Empty -> {
                medicationsLiveData.postValue(
                    Resource.error(
                        stringProvider.getString(
                            R.string.bottomNavHomeScreenErrorLoadingMedications
                        ), medicationsLiveData.value?.data
                    )
                )
            }
        }

    }

    fun loadRefillsMedications(
        force: Boolean
    ) {
        // The coroutine runs on the IO dispatcher, which is why every LiveData update here uses
        // postValue rather than setValue.
        viewModelScope.launch(CoroutineName("load refill medications") + dispatcherProvider.io()) {
            medicationsLiveData.postValue(Resource.loading(null))
            loadMedications(force = force)

        }
    }

    /**
     * Orders by medicationName with compareValues, which uses String ordering, so uppercase sorts
     * first: "Zeta" comes before "alpha". If a name can be null, it sorts ahead of every non-null
     * name.
     */
    private class MedicationComparator: Comparator<RefillMedication> {
        override fun compare(first: RefillMedication, second: RefillMedication): Int {
            return compareValues(first.medicationName, second.medicationName)
        }

    }
    /**
     * Keeps any earlier data next to the error message so that a list already shown is not
     * blanked.
     */
    private fun postErrorMessage() {
        medicationsLiveData.postValue(
            Resource.error(
                stringProvider.getString(
                    R.string.bottomNavHomeScreenErrorLoadingMedications
                ), medicationsLiveData.value?.data
            )
        )
    }

    /**
     * Forces a reload, which includes a user-data refresh, for the patientId given at
     * construction; the selectedPatientId argument is not read.
     */
    override fun onSelectedPatientChanged(selectedPatientId: String?) {
        loadRefillsMedications(
            force = true
        )
        refreshEvent.setValue(Unit)

    }

    /**
     * Unregisters so that preference changes stop reaching this view model once it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        preferenceUtils.removeSelectedPatientListener(this)
    }
}
