/*
 * Loads the patient's medication in the background, picks one sensor model, publishes which
 * optional drawers to show, and turns each drawer tap into a navigation action. The init coroutine
 * is the only writer of sensorModel and state. The video and silent-mode actions read sensorModel
 * and do nothing until it is set, while the refill action needs no loaded data.
 */
package com.welnemex.android.ui.devices.sensor.basics.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.dorvaza.refill.CyleNixFlowActivity
import com.welnemex.data.user.model.enums.SensorModel
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import zb.SensorBasicsFragmentDirections
import app.sensor.reminder.SensorAssets
import app.sensor.reminder.SensorTextResources
import app.livedata.NavigationViewModel

class SensorBasicsStartViewModel(
        private val patientId: UserId,
        private val medicationId: MedicationId,
        sensorMac: SensorMac?,
        dispatchers: CoroutineDispatchers,
        private val planRepository: PlanRepository
    ) : NavigationViewModel() {

    data class StateData(
        val showRepeatPrescription: Boolean,
        val medicationName: String,
        val showSilentModeInstructions: Boolean,
    )

    private val _state = MutableLiveData<StateData>()
    val state: LiveData<StateData> = _state

    /**
     * Stays null when the medication is not found, so the three model-dependent actions then never
     * navigate.
     */
    private var sensorModel: SensorModel? = null

    init {
        // Runs on the IO dispatcher, hence postValue rather than setValue. No state is posted at
        // all if getUserMedication returns null.
        viewModelScope.launch(CoroutineName("SensorBasicsStartViewModel.init") + dispatchers.io) {
            val sensorMed = planRepository.getUserMedication(patientId, medicationId)
            if (sensorMed != null) {
                // If no MAC was given, fall back to the first sensor, if any
                val sensor = sensorMed.sensors.firstOrNull { sensorMac == null || it.mac == sensorMac }
                val model = sensor?.sensorModel ?: SensorModel.UNKNOWN
                sensorModel = model
                // The repeat-prescription drawer is shown only for DOLPHIN; the silent-mode drawer
                // is shown whenever the model reports reminder support.
                _state.postValue(
                    StateData(
                        showRepeatPrescription = model == SensorModel.DOLPHIN,
                        medicationName = sensorMed.name,
                        showSilentModeInstructions = model.supportsReminders,
                    )
                )
            }
        }
    }

    /**
     * A null URL from SensorAssets for this medication and model means there is no video, so the
     * tap is ignored. Passing 0 as the content description makes the player leave the video out of
     * accessibility.
     */
    fun showAttachmentVideo() {
        val sm = sensorModel
        if (sm != null) {
            val url = SensorAssets.getUsageVideoUrl(medicationId, sm)
            if (url != null) {
                val directions = SensorBasicsFragmentDirections.actionToOpenVideoPlayer(
                    videoTitle = R.string.sensorBasicsAttachmentVideoHeader,
                    videoDescription = SensorTextResources.getAttachmentTextResId(sm),
                    videoUrl = url,
                    videoContentDescriptionRes = 0
                )
                navigate(directions)
            }
        }
    }

    fun showRemovalVideo() {
        val sm = sensorModel
        if (sm != null) {
            val url = SensorAssets.getDemoVideoUrl(medicationId, sm)
            if (url != null) {
                val directions = SensorBasicsFragmentDirections.actionToOpenVideoPlayer(
                    videoTitle = R.string.sensorBasicsRemovalVideoTitle,
                    videoDescription = SensorTextResources.getDetachmentTextResId(medicationId, sm),
                    videoUrl = url,
                    videoContentDescriptionRes = 0
                )
                navigate(directions)
            }
        }
    }

    fun showRepeatPrescriptionRefill() {
        // Uses only constructor values, so it works even before the background load finishes.
        val directions = SensorBasicsFragmentDirections.actionToCyleNixFlow(patientId, medicationId, null, CyleNixFlowActivity.RefillType.USER_SELECT)
        navigate(directions)
    }

    fun showReminderSettings() {
        val sm = sensorModel
        if (sm != null) {
            // The on/off press counts and the auxiliary image both come from the model and are
            // passed as navigation arguments to the silent-mode instructions screen.
            val onPresses = sm.reminderOnPresses
            val offPresses = sm.reminderOffPresses
            val auxImageResId = SensorAssets.getAuxPressImageResId(sm)
            val directions = SensorBasicsFragmentDirections.actionToSilentModeInstructions(onPresses, offPresses, auxImageResId)
            navigate(directions)
        }
    }
}
