package mappers

import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import medication2.UserMedication2
import medication2.UserMedicationSensor2

/**
 * Maps a stored medication, with its sensors, to the app model. A sensor whose stored MAC does
 * not parse is left out.
 */
fun UserMedication.toUserMedication2(): UserMedication2 =
    UserMedication2(
        name = name,
        medicationId = MedicationId(medicationCode),
        status = status,
        garraTix = garraTix,
        medicationStartDate = medicationStartDate,
        medicationEndDate = medicationEndDate,
        isRemovable = isRemovable,
        type = type,
        formFactor = formFactor,
        puffs = puffs,
        supportedSensors = supportedSensors,
        sensors = sensors.mapNotNull { sensor ->
            SensorMac.parseOrNull(sensor.mac)?.let { mac ->
                UserMedication2.Sensor2(
                    mac = mac,
                    lastSyncDate = sensor.lastSyncDate,
                    sensorModel = sensor.sensorModel,
                    isRemovable = sensor.isRemovable == true,
                    isSensorChimeDisabled = sensor.isSensorChimeDisabled == true,
                    isSensorChimeOff = sensor.isSensorChimeOff == true,
                )
            }
        },
    )

/**
 * Maps a stored sensor, with the medication it is attached to, to the app model, or null when its
 * stored MAC does not parse, as the medication mapper leaves such a sensor out.
 */
fun UserMedicationSensor.toUserMedicationSensor2(): UserMedicationSensor2? {
    val medication = userMedication
    return UserMedicationSensor2(
        userId = UserId(medication.user.databaseId),
        medication = UserMedicationSensor2.Medication(
            medicationId = MedicationId(medication.medicationCode),
            name = medication.name,
            type = medication.type,
            formFactor = medication.formFactor,
            garraTix = medication.garraTix,
            puffs = medication.puffs,
        ),
        mac = SensorMac.parseOrNull(mac) ?: return null,
        sensorModel = sensorModel,
        isRemovable = isRemovable == true,
        isSensorChimeDisabled = isSensorChimeDisabled == true,
        isSensorChimeOff = isSensorChimeOff == true,
        lastSyncDate = lastSyncDate,
        lastLocation = lastLocation,
        capabilities = capabilities,
    )
}
