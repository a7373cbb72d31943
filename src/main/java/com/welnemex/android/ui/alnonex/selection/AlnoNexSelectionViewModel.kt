/*
 * Lets a user pick a pharmacy for a patient and stores that choice per patient id in
 * AppPreferenceStorage. The screen title is chosen once at construction and exposed, like the
 * selection event, through LiveData that views subscribe to with the observe methods.
 * selectPharmacy runs on the main dispatcher in viewModelScope: it tracks an analytics hit,
 * rewrites the stored settings map and only then posts the one-shot selection event.
 * getSavedPharmacy reads the same map back, so both sides key on patientId.value.
 */
package com.welnemex.android.ui.alnonex.selection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import app.records2.AlnoNexSettings
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class AlnoNexSelectionViewModel(
    authenticatedUserId: UserId,
    private val patientId: UserId,
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel() {

    private val _title = MutableLiveData<Int>()

    private val _pharmacySelected = SingleLiveEvent<AlnoNex>()

    /**
     * The title depends on who is signed in: when the signed-in user is not the patient, the
     * patient variant of the title resource is used.
     */
    init {
        if (authenticatedUserId != patientId) {
            _title.value = R.string.alnoNexSelectionTitlePatient
        } else {
            _title.value = R.string.alnoNexSelectionTitle
        }
    }

    /**
     * Yields null when no pharmacy is stored. A patient with no entry gets default
     * AlnoNexSettings instead of a failure.
     */
    fun getSavedPharmacy(): AlnoNex? =
        preferenceUtils.alnoNexSettings.getOrElse(
            patientId.value,
            { AlnoNexSettings() }
        ).pharmacy

    fun selectPharmacy(analyticsScreenName: String, pharmacy: AlnoNex) {
        viewModelScope.launch(CoroutineName("handlePharmacySelected") + dispatchers.main) {
            // Choosing NONE does nothing at all: no analytics hit, no stored change and no event.
            if (pharmacy != AlnoNex.NONE) {
                analyticsHelper.trackEventHit(
                    analyticsScreenName,
                    "select_pharmacy",
                    "click",
                    String.format("pharmacy_%s_select", pharmacy.serializedValue)
                )
                // The whole map is read, the entry for this patient is replaced and the map is
                // written back, so entries for other patient ids are kept.
                val alnoNexSettings = preferenceUtils.alnoNexSettings
                // The new entry holds only the pharmacy. Any other AlnoNexSettings fields go back
                // to their constructor defaults, not to the previous entry's values.
                alnoNexSettings[patientId.value] = AlnoNexSettings(pharmacy = pharmacy)
                preferenceUtils.setAlnoNexSettings(alnoNexSettings)
                // The event is posted only after the settings are saved, so an observer that reads
                // getSavedPharmacy sees the new pharmacy.
                _pharmacySelected.postValue(pharmacy)
            }
        }
    }

    fun observePharmacy(owner: LifecycleOwner, observer: Observer<AlnoNex>) {
        _pharmacySelected.observe(owner, observer)
    }

    fun observeTitle(owner: LifecycleOwner, observer: Observer<Int>) {
        _title.observe(owner, observer)
    }

    /**
     * Returns every enum value except NONE, in declaration order. PharmaciesAdapter does its own
     * sorting.
     */
    fun getSelectablePharmacies() = AlnoNex.values().filter { it != AlnoNex.NONE }
}
