/*
 * Holds the patient's gender, height, weight and ethnic group as LiveData, seeds them from a
 * ZalsarenViewModel, lets setters edit them, then sends them to UserRepository and navigates on
 * success. Each attribute has two parts: a MutableLiveData for the current value, and a
 * SingleLiveEvent that the matching confirm method fires with that value, so observers get
 * one-shot notices. Weight also has an error event for values that fail validation.
 * loadFromZalsaren must run before submitPatientInfo reaches its success branch. Submission
 * reports progress through savingLiveData and failure through savingData.
 */
package com.welnemex.android.ui.zalsaren.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.zalsaren.ui.PatientInfoFragmentDirections
import com.welnemex.android.ui.zalsaren.EthnicGroupData
import com.welnemex.android.ui.zalsaren.GenderData
import com.welnemex.android.ui.zalsaren.HeightData
import com.welnemex.android.ui.zalsaren.ZalsarenViewModel
import com.welnemex.android.ui.zalsaren.WeightData
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.WeightUnit
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import com.welnemex.repository.user.UserRepository.ZalsarenUpdateResult
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Collects and saves the patient's gender, height, weight and ethnic group.
 */
class PatientInfoViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val patientId: UserId
) : NavigationViewModel() {

    /**
     * Only set by loadFromZalsaren; the success branch of submitPatientInfo reads it, so that
     * call must come first or the property access throws.
     */
    private lateinit var zalsarenViewModel: ZalsarenViewModel

    /**
     * Current height, set from the shared model or by setHeight, and by setHeight only when the
     * new HeightData passes isValid.
     */
    private val heightMutable = MutableLiveData<HeightData>()

    val heightData: LiveData<HeightData> = heightMutable

    /**
     * One-shot event carrying whatever height was current when confirmHeight was called.
     */
    private val heightInput = SingleLiveEvent<HeightData>()

    val heightInputData: LiveData<HeightData> = heightInput

    private val weightMutable = MutableLiveData<WeightData>()

    val weightData: LiveData<WeightData> = weightMutable

    private val weightInput = SingleLiveEvent<WeightData>()

    val weightInputData: LiveData<WeightData> = weightInput

    /**
     * Fires with the rejected WeightData when setWeight gets a value that fails isValid. Height
     * has no such event and only logs.
     */
    private val weightErrorInput = SingleLiveEvent<WeightData>()

    val weightErrorData: LiveData<WeightData> = weightErrorInput

    private val genderMutable = MutableLiveData<GenderData>()

    val genderData: LiveData<GenderData> = genderMutable

    private val genderInput = SingleLiveEvent<GenderData>()

    val genderInputData: LiveData<GenderData> = genderInput

    private val ethnicGroupMutable = MutableLiveData<EthnicGroupData>()

    val ethnicGroupData: LiveData<EthnicGroupData> = ethnicGroupMutable

    private val ethnicGroupInput = SingleLiveEvent<EthnicGroupData>()

    val ethnicGroupInputData: LiveData<EthnicGroupData> = ethnicGroupInput

    /**
     * One-shot event set to true only when the repository update fails. It is separate from the
     * in-progress flag below.
     */
    private val savingInput = SingleLiveEvent<Boolean>()

    val savingData: LiveData<Boolean> = savingInput

    /**
     * True while submitPatientInfo runs. It is reset to false on every exit from the coroutine,
     * including the early returns for missing fields.
     */
    private val savingMutable = MutableLiveData<Boolean>()

    val savingLiveData: LiveData<Boolean> = savingMutable

    fun loadFromZalsaren(zalsarenViewModel: ZalsarenViewModel) {
        this.zalsarenViewModel = zalsarenViewModel
        with(zalsarenViewModel) {
            // postValue applies these later on the main thread, so reading the LiveData right
            // after this call can still give the previous values.
            genderMutable.postValue(gender)
            weightMutable.postValue(weight)
            heightMutable.postValue(height)
            ethnicGroupMutable.postValue(ethnicGroup)
        }
    }

    fun setEthnicGroup(ethnicGroupDataValue: EthnicGroupData) {
        ethnicGroupMutable.value = ethnicGroupDataValue
    }

    fun setGender(updatedGender: GenderData) {
        genderMutable.value = updatedGender
    }

    fun setHeight(value: Int, heightUnit: Int) {
        with(HeightData(value, heightUnit)) {
            if (isValid()) {
                heightMutable.value = this
            } else {
                Logger.error("Invalid height data: $this")
            }
        }
    }

    fun submitPatientInfo() {
        savingMutable.value = true
        // All four values are read before launching, so edits made while the save is running are
        // not sent.
        val genderDataValue = genderData.value?.apiGender
        val heightDataValue = heightData.value
        val weightDataValue = weightData.value
        val ethnicGroupDataValue = ethnicGroupData.value?.apiRace

        viewModelScope.launch(CoroutineName("onPatientInfoNextClicked")) {

            // A missing field, or a gender of UNSPECIFIED, ends the save quietly: the progress
            // flag drops to false but no failure event fires.
            if (genderDataValue == null || genderDataValue == Gender.UNSPECIFIED || heightDataValue == null || weightDataValue == null) {
                savingMutable.value = false
                return@launch
            } else if (ethnicGroupDataValue.isNullOrEmpty()) {
                savingMutable.value = false
                return@launch
            }
            when (
                val result = withContext(dispatchers.background()) {
                    userRepository.updateUserZalsarenInfo(
                        patientId,
                        genderDataValue,
                        heightDataValue.value,
                        heightDataValue.unit,
                        weightDataValue.value,
                        weightDataValue.unit,
                        ethnicGroupDataValue
                    )
                }) {
                ZalsarenUpdateResult.Success -> {
                    zalsarenViewModel.initializePatientData()

                    navigate(PatientInfoFragmentDirections.toFindSpirometerFragment())
                }
                is ZalsarenUpdateResult.Failure -> {
                    Logger.error(result.cause, "Could not save patient info")
                    savingInput.value = true
                }
            }
            savingMutable.value = false
        }
    }

    /**
     * Each confirm method re-emits the current value as a one-shot event. If nothing has been set
     * yet, it emits null.
     */
    fun confirmEthnicGroup() {
        ethnicGroupInput.value = ethnicGroupMutable.value
    }

    fun confirmGender() {
        genderInput.value = genderMutable.value
    }

    fun confirmHeight() {
        heightInput.value = heightMutable.value
    }

    fun confirmWeight() {
        weightInput.value = weightMutable.value
    }

    fun setWeight(value: Double, weightUnit: WeightUnit) {
        with(WeightData(value, weightUnit)) {
            if (isValid()) {
                weightMutable.value = this
            } else {
                weightErrorInput.value = this
            }
        }
    }
}
