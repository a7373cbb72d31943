package dorvaza.sensor

import com.welnemex.data.DataManager
import com.welnemex.data.plan.PlanDataManager
import com.welnemex.data.user.model.User
import com.welnemex.util.sensor.SensorMac

/**
 * Facilitates updating / adding a medication for a user in order to attach a sensor to it
 */
class DorvazaSensorInteractor(
    private val dataManager: DataManager,
    private val planDataManager: PlanDataManager
) {

    /**
     * Called from the sensor association flow when we want to:
     *
     * 1. associate a sensor with the user
     * 2. if the medication id doesn't already exist in the plan that user, it should be added to
     *    that plan for the user
     * 3. force a data refresh in order to re-sync data
     *
     * @param medicationId the id of the medication to associate to the sensor.  Either this exists
     *                     in that user's plan or will be added.
     * @param sensorMac to use when associating with the medication
     */
    fun linkSensorToMedication(
        user: User,
        medicationId: String,
        sensorMac: SensorMac
    ) {
        // The medication id is looked up as a code in the user's plan.
        val medication = user.plan.getMedicationByCode(medicationId)
        // If the plan has no such medication, it is added along with the sensor; otherwise only
        // the sensor on the existing entry is patched.
        if (medication == null) {
            planDataManager.addPlanMedication(
               user.databaseId,
               medicationId,
               sensorMac,
               1,
               emptyList(),
               null
            )
        } else {
            planDataManager.patchPlanMedicationSensor(user.databaseId, medicationId, sensorMac)
        }
        // Runs in both branches, after the plan change, so refreshed data includes the new sensor
        // link.
        dataManager.refreshAllUsersAndDataRemote()
    }

}
