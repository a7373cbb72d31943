/*
 * Tracks which patient is selected and keeps a cached patient list in step with the repository.
 * Init starts two coroutines in the given scope on the main dispatcher. One reacts to changes in
 * the stored selection, and the other reacts to each new patient list. Both resolve the selection
 * through getSelectedPatient, which reloads the patients on the IO dispatcher. selectPatient
 * resolves an id the same way and writes the result back to preferences.
 */
package com.welnemex.android.ui.bottomnav

import app.user.PatientUser
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatientsHelper(
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val userRepository: UserRepository,
    externalScope: CoroutineScope
) {
    private val mutableSelectedPatient = MutableStateFlow<UserId?>(null)
    val selectedPatientFlow: StateFlow<UserId?> = mutableSelectedPatient
    val selectedPatientId: UserId?
        get() = mutableSelectedPatient.value

    private var _patients: List<PatientUser> = emptyList()
    val patients: List<PatientUser>
        get() = _patients

    init {
        preferenceUtils.addSelectedPatientListener { selectedId ->
            externalScope.launch(CoroutineName("addOnSelectedPatientChangedListener") + dispatchers.main()) {
                val selectedUserId = parseSelectedUserId(selectedId)
                // An id that matches no patient falls back to the stored id, then to the first
                // patient; with no patients the value becomes null.
                mutableSelectedPatient.value = getSelectedPatient(selectedUserId)?.userId
            }
        }

        externalScope.launch(CoroutineName("patients helper init") + dispatchers.main()) {
            userRepository.getPatientUsersFlow().collect {
                // Only this getter reads the cached list; getSelectedPatient loads patients from
                // the repository again instead.
                _patients = it
                mutableSelectedPatient.value = getSelectedPatient()?.userId
            }
        }
    }

    // Falls back from the requested id to the stored selection, then to the first patient.
    private suspend fun getSelectedPatient(selectedUserId: UserId? = null): PatientUser? =
        withContext(dispatchers.io()) {
            val patients = userRepository.getPatientUsers()

            if (patients.isEmpty()) {
                null
            } else {
                patients.firstOrNull { it.userId == selectedUserId }
                    ?: run {
                        val selectedPatientId: String = preferenceUtils.selectedPatientId.orEmpty()
                        patients.firstOrNull { it.userId.value == selectedPatientId }
                    }
                    ?: patients[0]
            }
        }

    /**
     * Both null and an empty string map to null, so a cleared preference resolves as if no id were
     * requested.
     */
    private fun parseSelectedUserId(selected: String?): UserId? = selected?.let {
        if (it.isEmpty()) null else UserId(it)
    }

    suspend fun selectPatient(userId: UserId?): PatientUser? = withContext(dispatchers.io()) {
        val selected = getSelectedPatient(selectedUserId = userId)
        // Nothing is stored when there are no patients, so the previously stored id stays.
        selected?.let {
            preferenceUtils.setSelectedPatientId(it.userId.value)
        }
        selected
    }
}
