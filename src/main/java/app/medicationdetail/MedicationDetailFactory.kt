/*
 * Captures the identifiers for one medication detail screen at construction: patient, medication,
 * sensor MAC and an optional card id. It then builds a MedicationDetailViewModel when
 * createViewModel is given the runtime services. The held identifiers come first in the view
 * model's arguments, followed by the services in the order received. A null cardId is passed
 * through unchanged, and each call creates a new view model.
 */
package app.medicationdetail

import app.bluetooth.propeller.SensorScanManager
import app.core.SupportDialer
import coroutines.CoroutineDispatchers
import app.medication.MedicationDetailViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.util.sensor.SensorMac

class MedicationDetailFactory(
    private val patientId: UserId,
    private val medicationId: MedicationId,
    private val sensorMac: SensorMac,
    private val cardId: CardId?
) {
    fun createViewModel(
        dispatchers: CoroutineDispatchers,
        planRepository: PlanRepository,
        propellerBluetoothManager: SensorScanManager,
        supportChatUtils: SupportChatUtils,
        supportPhone: SupportDialer,
        preferenceUtils: AppPreferenceStorage
    ): MedicationDetailViewModel {
        return MedicationDetailViewModel(
            patientId,
            medicationId,
            sensorMac,
            cardId,
            dispatchers,
            planRepository,
            propellerBluetoothManager,
            supportChatUtils,
            supportPhone,
            preferenceUtils
        )
    }
}
