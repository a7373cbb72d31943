/*
 * Runs one spirometry session for a patient. initializePatientData loads the profile into the
 * birth date, height, weight, gender and ethnic group fields. buildSdkSession turns those fields
 * into a PatientTest, and addFvcResult uses it to grade each blow before appending the blow to
 * _sessionResults. Device scanning, connecting and test start/stop go through deviceManager on
 * dispatchers.io. submitResults packages the collected results with the current spirometer,
 * enqueues them for upload and emits finishEvent. saveInstanceState and restoreInstanceState carry
 * all mutable state through a Bundle under matching keys.
 */
package com.welnemex.android.ui.zalsaren

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import app.user.ZalsarenUser
import com.welnemex.android.workers.SubmitZalsarenWorker
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.datautil.UserId
import com.welnemex.repository.zalsaren.appmodel.Fev1Unit
import com.welnemex.repository.zalsaren.appmodel.FvcUnit
import com.welnemex.repository.zalsaren.appmodel.Spirometer
import com.welnemex.repository.zalsaren.appmodel.ZalsarenSessionResult
import com.welnemex.repository.user.UserRepository
import com.zalsaren.spirobanksmartsdk.Device
import com.zalsaren.spirobanksmartsdk.DeviceManager
import com.zalsaren.spirobanksmartsdk.QualityMessage
import com.zalsaren.spirobanksmartsdk.DeviceInfo
import com.zalsaren.spirobanksmartsdk.PatientTest
import com.zalsaren.spirobanksmartsdk.BlowSample
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import coroutines.CoroutineDispatchers
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.DateTimeUtils
import com.zalsaren.spirobanksmartsdk.DeviceManagerCallback
import zalsaren.ZalsarenSession
import logging.Logger as Logger2
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class ZalsarenViewModel(
    context: Context,
    private val dispatchers: CoroutineDispatchers,
    private val userRepository: UserRepository,
    private val submitZalsarenScheduler: SubmitZalsarenWorker.ZalsarenUploadScheduler,
    private val deviceManager: DeviceManager,
    private val patientId: UserId,
) : NavigationViewModel() {
    /**
     * Only the application context is held, so no activity is leaked.
     */
    @SuppressLint("StaticFieldLeak")
    private val context = context.applicationContext

    /**
     * Only initializePatientData and restoreInstanceState set this; while it is null,
     * buildSdkSession returns null and addFvcResult records nothing.
     */
    private var birthDate: LocalDate? = null
    /**
     * Null when the profile lacks either the value or its unit.
     */
    var height: HeightData? = null
        private set
    var weight: WeightData? = null
        private set
    /**
     * While this is Unspecified, buildSdkSession refuses to build a session, so a gender must be
     * loaded before results can be recorded.
     */
    var gender: GenderData = GenderData.Unspecified
        private set
    /**
     * NOT_DEFINED blocks buildSdkSession in the same way that an Unspecified gender does.
     */
    var ethnicGroup: EthnicGroupData = EthnicGroupData.NOT_DEFINED
        private set

    /**
     * Held as the Serializable copy so the selection survives a Bundle round trip, and rebuilt
     * into a DeviceInfo when connecting.
     */
    private var selectedSpirometerDeviceInfo: SpirometerDeviceInfo? = null
    /**
     * submitResults enqueues nothing while this is null, so results stay in memory.
     */
    private var spirometer: Spirometer? = null

    /**
     * Stays None until the first blow is added or a timeout is marked.
     */
    var lastTestResult: TestResult = TestResult.None
        private set

    private val _sessionResults = mutableListOf<ZalsarenSessionResult>()
    /**
     * Refers to the same list object, so callers see every add and clear made through
     * _sessionResults but cannot modify it.
     */
    val sessionResultsView: List<ZalsarenSessionResult> = _sessionResults

    private val _finishEvent = SingleLiveEvent<Unit>()
    /**
     * submitResults emits this every time it runs, even when nothing was uploaded.
     */
    val finishEvent: LiveData<Unit> = _finishEvent

    /**
     * Counts only blows graded GOOD_BLOW, and it is saved and restored with the Bundle.
     */
    private var successfulCount = 0

    fun addFvcResult(resultsFvc: BlowSample) {
        // When the profile is incomplete, the blow is dropped without any log entry or change to
        // lastTestResult.
        val sdkSession = buildSdkSession() ?: return
        val qualityMessage = sdkSession.qualityOf(resultsFvc)
        // Raw SDK figures are divided by 100 before storage, so a volume of 350 is stored as 3.50
        // with unit L. The quality code is the enum ordinal, so it depends on the QualityMessage
        // declaration order.
        val zalsarenSessionResult =
            ZalsarenSessionResult(
                date = OffsetDateTime.now(),
                fvcValue = resultsFvc.volume / 100.0,
                fvcUnit = FvcUnit.L,
                fev1Value = resultsFvc.flowRate / 100.0,
                fev1Unit = Fev1Unit.L,
                fev1OverFvc = resultsFvc.percentValue / 100.0,
                qualityMessageCode = qualityMessage.ordinal,
                pef_cLs = resultsFvc.peakFlow.toDouble(),
                fev6_cL = resultsFvc.peakFlow.toDouble(),
                fef2575_cLs = resultsFvc.quality.toDouble(),
            )
        if (qualityMessage == QualityMessage.GOOD_BLOW) {
            successfulCount++
        }
        _sessionResults.add(zalsarenSessionResult)
        Logger2.info("Zalsaren: added result: %s", zalsarenSessionResult)
        // A retry is allowed while fewer than 8 results exist and fewer than 3 good blows have
        // been seen. For example, 5 results with 2 good allow a retry, a third good blow stops
        // retries, and the 8th result stops them regardless of quality.
        lastTestResult =
            TestResult.Valid(
                qualityMessage = qualityMessage,
                allowRetry = _sessionResults.size < MAX_SESSION_RESULTS && successfulCount < 3,
            )
    }

    /**
     * Runs on the IO dispatcher. It returns the selection it tried to connect, or null when
     * nothing is selected; in that case an exception is logged, not thrown.
     */
    suspend fun connectToSelectedSpirometer(): SpirometerDeviceInfo? =
        withContext(dispatchers.io) {
            Logger2.info("Zalsaren: connectToSelectedSpirometer %s", selectedSpirometerDeviceInfo)
            // The field is read once into a local so the null check and the connect call use the
            // same value.
            val currentSelectedSpirometerDeviceInfo = selectedSpirometerDeviceInfo
            if (currentSelectedSpirometerDeviceInfo != null) {
                deviceManager.connect(context, currentSelectedSpirometerDeviceInfo.toSdkDeviceInfo())
            } else {
                Logger2.error(
                    throwable =
                        ZalsarenException.ZalsarenDeviceNoLongerSelectedException(
                            "selectedSpirometerDeviceInfo was null when connectToSelectedSpirometer() was called",
                        ),
                )
            }

            currentSelectedSpirometerDeviceInfo
        }

    /**
     * Launched in viewModelScope, so the caller does not wait for the disconnect to finish.
     */
    fun disconnectZalsarenDevice() {
        viewModelScope.launch(context = CoroutineName("disconnectZalsarenDevice") + dispatchers.io) {
            Logger2.info("Zalsaren: disconnectZalsarenDevice called")
            deviceManager.disconnect()
        }
    }

    fun buildSdkSession(): PatientTest? {
        // The fields are copied to locals so the null and type checks smart-cast them for the
        // constructor call below.
        val currentBirthDate = birthDate
        val currentHeight = height
        val currentWeight = weight
        val currentGender = gender
        val currentEthnicGroup = ethnicGroup
        return if (currentBirthDate == null || currentHeight == null || currentWeight == null ||
            currentGender !is GenderData.Specified ||
            currentEthnicGroup == EthnicGroupData.NOT_DEFINED
        ) {
            null
        } else {
            // The birth date becomes a java.util.Date at midnight in the device's default zone.
            // The test date is the current time, and height and weight are passed as centimetres
            // and kilograms.
            PatientTest(
                DateTimeUtils.toDate(currentBirthDate.atStartOfDay(ZoneId.systemDefault()).toInstant()),
                Date(),
                currentHeight.toCentimeters().toFloat(),
                currentWeight.toKilograms().toFloat(),
                currentGender.sdkGender,
                currentEthnicGroup.sdkEthnicity,
            )
        }
    }

    /**
     * Returns null and leaves every field untouched when the repository has no user for patientId.
     */
    suspend fun initializePatientData(): ZalsarenUser? {
        return withContext(dispatchers.io) {
            // Inside apply, the bare names refer to the user's properties, so
            // this@ZalsarenViewModel is needed to write the view model's fields.
            userRepository.getZalsarenUser(patientId)?.apply {
                this@ZalsarenViewModel.birthDate = birthDate
                // Height and weight are set only when both the number and its unit are present;
                // otherwise they become null.
                this@ZalsarenViewModel.height =
                    heightUnit?.let { heightUnit ->
                        height?.let { HeightData(it.toDouble(), heightUnit) }
                    }
                this@ZalsarenViewModel.weight =
                    weightUnit?.let { weightUnit ->
                        weight?.let { WeightData(it.toDouble(), weightUnit) }
                    }
                this@ZalsarenViewModel.gender =
                    when (gender) {
                        Gender.FEMALE -> GenderData.Specified.Female
                        Gender.MALE -> GenderData.Specified.Male
                        Gender.UNSPECIFIED -> GenderData.Unspecified
                    }
                // A race that matches no apiRace maps to OTHER, and a missing race maps to
                // NOT_DEFINED.
                ethnicGroup =
                    race?.let { race ->
                        EthnicGroupData.values().firstOrNull { it.apiRace == race } ?: EthnicGroupData.OTHER
                    } ?: EthnicGroupData.NOT_DEFINED
            }
        }
    }

    /**
     * The two checks only log. submitResults still runs, skips the upload in those cases and emits
     * finishEvent.
     */
    fun onDoneClicked() {
        if (spirometer == null) {
            Logger2.error(
                throwable =
                    ZalsarenException.ZalsarenDeviceNoLongerConnectedException(
                        "Zalsaren: spirometerDeviceInfo was null when done clicked",
                    ),
            )
        }
        if (_sessionResults.isEmpty()) {
            Logger2.error(
                ZalsarenException.ZalsarenEmptyResultsException(
                    "Zalsaren: mutableSessionResults was empty when done clicked",
                ),
            )
        }
        submitResults()
    }

    fun setDeviceManagerCallback(deviceManagerCallback: DeviceManagerCallback) {
        deviceManager.setListener(deviceManagerCallback)
    }

    fun setSelectedSpirometerDeviceInfo(deviceInfo: DeviceInfo) {
        // Stores the SDK info as a Serializable copy so it can be saved in the Bundle.
        selectedSpirometerDeviceInfo = SpirometerDeviceInfo.fromSdkDeviceInfo(deviceInfo)
    }

    fun setSpirometer(spirometer: Spirometer?) {
        this.spirometer = spirometer
    }

    /**
     * Replaces any earlier Valid result without adding a session result or changing
     * successfulCount.
     */
    fun markTimeout() {
        lastTestResult = TestResult.Timeout
    }

    suspend fun startSpirometerDiscovery(): Boolean {
        return withContext(dispatchers.io) {
            // Returns the Boolean produced by the scan call on the IO dispatcher.
            deviceManager.startScan2(context)
        }
    }

    suspend fun startTest(): Result<Unit> {
        return withContext(dispatchers.io) {
            Logger2.info("Zalsaren: startTest called")
            // SDK exceptions become a failed Result. When getDevice() returns null no test starts, yet
            // the Result is still a success.
            runCatching<Unit> {
                deviceManager.getDevice()?.startTest(
                    context,
                    Device.TestType.Fvc,
                    Device.TurbineType.reusable,
                    15,
                )
            }
        }
    }

    suspend fun stopSpirometerDiscovery() {
        withContext(dispatchers.io) {
            deviceManager.stopScan3()
        }
    }

    suspend fun stopTest(): Result<Unit> {
        return withContext(dispatchers.io) {
            Logger2.info("Zalsaren: stopTest called")
            // Follows the same pattern as startTest: with no device, nothing is stopped and the
            // Result is still a success.
            runCatching<Unit> { deviceManager.getDevice()?.stopTest(context) }
        }
    }

    fun submitResults() {
        // Uploading needs both at least one result and a spirometer. When either is missing, the
        // results are kept and only the finish event fires.
        if (_sessionResults.isNotEmpty()) {
            spirometer?.let {
                val zalsarenUpload = ZalsarenSession(OffsetDateTime.now(), it, _sessionResults)
                Logger2.info("Zalsaren: calling submitZalsarenWorker")
                submitZalsarenScheduler.enqueue(
                    userId = patientId,
                    zalsarenSession = zalsarenUpload,
                )
                // Clearing after enqueueing keeps a later submit from enqueueing the same results
                // again.
                _sessionResults.clear()
            }
        }
        _finishEvent.value = Unit
    }

    /**
     * The keys must match those read in restoreInstanceState; note that the spirometer is stored
     * under "spirometerInfo".
     */
    fun saveInstanceState(outState: Bundle) {
        Logger2.info("Zalsaren: Saving instance state")
        with(outState) {
            putSerializable("birthDate", birthDate)
            putSerializable("height", height)
            putSerializable("weight", weight)
            putSerializable("gender", gender)
            putSerializable("ethnicGroup", ethnicGroup)
            putSerializable("selectedSpirometerDeviceInfo", selectedSpirometerDeviceInfo)
            putSerializable("spirometerInfo", spirometer)
            putInt("successfulCount", successfulCount)
            putSerializable("lastTestResult", lastTestResult)
            // The results are copied into an ArrayList because putParcelableArrayList accepts only
            // that type.
            putParcelableArrayList(
                "sessionResults",
                ArrayList<ZalsarenSessionResult>(_sessionResults),
            )
        }
    }

    /**
     * Gender, ethnic group and test result are cast as non-null, so the Bundle must come from
     * saveInstanceState or the cast throws.
     */
    fun restoreInstanceState(savedInstanceState: Bundle) {
        Logger2.info("Zalsaren: Restoring instance state")
        with(savedInstanceState) {
            birthDate =
                getSerializable("birthDate") as LocalDate?
            height =
                getSerializable("height") as HeightData?
            weight =
                getSerializable("weight") as WeightData?
            gender =
                when (getSerializable("gender") as GenderData) {
                    is GenderData.Specified.Female -> GenderData.Specified.Female
                    is GenderData.Specified.Male -> GenderData.Specified.Male
                    is GenderData.Unspecified -> GenderData.Unspecified
                }
            ethnicGroup =
                getSerializable("ethnicGroup") as EthnicGroupData
            selectedSpirometerDeviceInfo =
                getSerializable("selectedSpirometerDeviceInfo") as SpirometerDeviceInfo?
            spirometer =
                getSerializable("spirometerInfo") as Spirometer?
            successfulCount =
                getInt("successfulCount")
            // The singleton results are replaced by their declared objects for the same reason,
            // while Valid is kept as it was read.
            lastTestResult =
                when (val testResult = getSerializable("lastTestResult") as TestResult) {
                    is TestResult.None -> TestResult.None
                    is TestResult.Timeout -> TestResult.Timeout
                    is TestResult.Valid -> testResult
                }

            // When the key is missing, the current results are left as they are rather than
            // cleared.
            getParcelableArrayList<ZalsarenSessionResult>("sessionResults")?.also {
                _sessionResults.clear()
                _sessionResults.addAll(it)
            }
        }
    }

    /**
     * Serializable so the last result can be stored in the Bundle.
     */
    sealed class TestResult : Serializable {
        data class Valid(val qualityMessage: QualityMessage, val allowRetry: Boolean) :
            TestResult()

        object Timeout : TestResult()

        object None : TestResult()
    }

    /**
     * Serializable copy of the five DeviceInfo fields, so the selected device can be stored in a Bundle
     * and rebuilt by toSdkDeviceInfo.
     */
    data class SpirometerDeviceInfo(
        private val address: String,
        private val name: String,
        private val protocol: String,
        private val serialNumber: String,
        private val advertisementDataName: String,
    ) : Serializable {
        companion object {
            /**
             * Maps displayName to name, code to protocol and rawName to advertisementDataName.
             */
            fun fromSdkDeviceInfo(deviceInfo: DeviceInfo): SpirometerDeviceInfo =
                SpirometerDeviceInfo(
                    address = deviceInfo.address,
                    name = deviceInfo.displayName,
                    protocol = deviceInfo.code,
                    serialNumber = deviceInfo.serialNumber,
                    advertisementDataName = deviceInfo.rawName,
                )
        }

        /**
         * Passes the five stored fields back to the DeviceInfo constructor in their declaration
         * order.
         */
        fun toSdkDeviceInfo(): DeviceInfo =
            DeviceInfo(
                address,
                name,
                protocol,
                serialNumber,
                advertisementDataName,
            )
    }

    /**
     * In this class these exceptions are only handed to the logger to describe unexpected states;
     * none is thrown.
     */
    private sealed class ZalsarenException(message: String?) : Exception(message) {
        class ZalsarenDeviceNoLongerSelectedException(message: String) :
            ZalsarenException(message)

        class ZalsarenDeviceNoLongerConnectedException(message: String) :
            ZalsarenException(message)

        class ZalsarenUidNotFoundException protected constructor() :
            ZalsarenException(null)

        class ZalsarenEmptyResultsException(message: String) : ZalsarenException(message)
    }

    companion object {
        /**
         * Caps the number of blows after which addFvcResult stops allowing a retry.
         */
        private const val MAX_SESSION_RESULTS = 8
    }
}
