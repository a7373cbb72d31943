/*
 * Loads a group's medications once, drops discontinued ones, keeps them in memory and publishes
 * the outcome through LiveData for the screen to observe. Later loads answer from that cache
 * without a network call. API failures become an error result that separates authentication
 * problems from other server messages.
 */
package com.welnemex.android.ui.common.medication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.ErrorMessageResolver
import app.livedata.NavigationViewModel
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.medication.GroupMedication
import com.welnemex.data.medication.GroupMedications
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch

class ChooseMedicationViewModel(
    private val groupMedications: GroupMedications,
    private val errorUtils: ErrorMessageResolver,
    private val dispatchers: CoroutineDispatchers
) : NavigationViewModel() {

    /**
     * Filled only by a successful fetch; an empty fetch leaves it empty, so the next load fetches
     * again.
     */
    private var cachedMedications = mutableListOf<GroupMedication>()
    private val mutableMedicationsResult = MutableLiveData<MedicationsResult>()
    val medicationsResult: LiveData<MedicationsResult> = mutableMedicationsResult

    /**
     * Returns the cache list itself, so a Success result and later reads share that list object.
     */
    val locallyCachedMedications
        get() = cachedMedications

    fun loadMedications(groupId: String) {
        if (cachedMedications.isNotEmpty()) {
            mutableMedicationsResult.postValue(MedicationsResult.Success(locallyCachedMedications))
        } else {
            // Runs on the IO dispatcher, hence postValue rather than setValue.
            viewModelScope.launch(CoroutineName("GetAllMedications") + dispatchers.io()) {
                try {
                    with(groupMedications.fetchAll(groupId).filterNot { it.isDiscontinued }) {
                        cachedMedications.run {
                            // Clearing first keeps repeated fetches from duplicating entries.
                            clear()
                            addAll(this@with)
                        }
                        mutableMedicationsResult.postValue(MedicationsResult.Success(locallyCachedMedications))
                    }
                } catch (e: PropellerApiCallException) {
                    mutableMedicationsResult.postValue(
                        if (errorUtils.isAuthError(e))
                            MedicationsResult.Error(isAuthenticationError = true)
                        else MedicationsResult.Error(serverMessage = errorUtils.getErrorMessage(e))
                    )
                }
            }
        }
    }

    sealed class MedicationsResult {
        class Success(val medications: List<GroupMedication>) : MedicationsResult()
        class Error(val isAuthenticationError: Boolean = false, val serverMessage: String = "") : MedicationsResult()
    }
}
