package plan

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.PlanAddMedicationRequest
import com.welnemex.api.v4.model.PlanCreateNextRefillReminderRequest
import com.welnemex.api.v4.model.PlanPatchMedicationRequest
import com.welnemex.api.v4.model.UsageTime
import com.welnemex.api.v4.service.PlanApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime

class PlanWebService2(serverApiUrl: String, okHttpClientManager: OkHttpClientManager) :
  BaseApi4WebService() {

  /**
   * All calls go through the user client, so they are made as the signed-in user.
   */
  private val planApi: PlanApi =
    getBuilder(serverApiUrl, okHttpClientManager.userClient).build().create(PlanApi::class.java)

  /**
   * Add a new medication and optional sensor to a user's account.
   */
  @Throws(PropellerApiCallException::class)
  suspend fun addMedication(
    userId: UserId,
    medicationId: MedicationId,
    sensorMac: SensorMac?,
  ) {
    // With a null sensorMac the sensor list is never set, and only the medication is added.
    val request = PlanAddMedicationRequest().apply {
      setMedicationId(medicationId.value)
      // At most one sensor is sent, as a one-element list.
      sensorMac?.let { setSensors(listOf(it.value)) }
    }
    // execute() runs inside this call and its result is dropped, so callers only learn of failure
    // through the thrown exception.
    planApi.addPlanMedication(request, userId.value).execute()
  }

  /** Create refill reminder for a specific [date]. */
  @Throws(PropellerApiCallException::class)
  suspend fun createRefillReminder(
    userId: UserId,
    medicationId: MedicationId,
    date: OffsetDateTime,
  ) {
    val nextRefillReminderRequest = PlanCreateNextRefillReminderRequest()
    nextRefillReminderRequest.setDate(date)

    planApi
      .createNextRefillReminder(
        nextRefillReminderRequest,
        userId.value,
        medicationId.value,
      )
      .execute()
  }

  /**
   * Edit usage times of a medication.
   *
   * @param medicationId medication associated with the usage schedule.
   * @param puffsCount number of doses per time slot.
   * @param garraTix times to associate with doses.
   */
  @Throws(PropellerApiCallException::class)
  suspend fun updateUsageSchedule(
    userId: UserId,
    medicationId: MedicationId,
    puffsCount: Int,
    garraTix: List<LocalTime>,
  ) {
    // One entry is built per dose time, in input order. An empty list sends an empty usage list.
    val usageTimes = garraTix.map { time ->
      UsageTime().apply {
        // Every slot gets the same puffsCount.
        unitDoses(puffsCount)
        // Seconds and nanoseconds are dropped, so 08:30:45 becomes hour 8, minute 30.
        hour(time.hour)
        minute(time.minute)
      }
    }

    val patchRequest = PlanPatchMedicationRequest().apply { setUsageList(usageTimes) }
    planApi.patchPlanMedication(patchRequest, userId.value, medicationId.value).execute()
  }

  /**
   * Inform server that we have paired with the sensor.
   *
   * @param macAddress mac address of sensor to be paired.
   * @param medicationId medication ID associated with sensor.
   */
  @Throws(PropellerApiCallException::class)
  suspend fun markSensorReady(userId: UserId, medicationId: MedicationId, macAddress: SensorMac) {
    // The MAC is passed as its raw value.
    planApi.putPlanSensorReady(userId.value, medicationId.value, macAddress.value).execute()
  }
}
