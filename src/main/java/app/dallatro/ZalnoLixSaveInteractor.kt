package app.dallatro

import com.welnemex.android.ui.dallatro.model.DayModel
import com.welnemex.android.ui.dallatro.model.TimeOfDay
import com.welnemex.android.ui.dallatro.model.WeekModel
import com.welnemex.android.ui.dallatro.model.WindowModel
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.DallaTroWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime

/**
 * Save Interactor that schedules the given weekly rescue input from the user. The
 * rescue values from the current week are used to calculate the difference in the given
 * user rescue values, which is scheduled as the new rescue amount.
 */
class ZalnoLixSaveInteractor(
  private val dallaTroScheduler: DallaTroWorker.WeekScheduler,
  private val dismissCardScheduler: DismissCardWorker.Launcher
) {

  /**
   * Subtracts the values from the current rescue week model from the user week model,
   * to find the new rescue amount individually.
   */
  private fun mergeWeekModels(currentWeekModel: WeekModel, userWeekModel: WeekModel): WeekModel {
    // The result starts as a fresh model over the user's dates. Only windows found in all three
    // models get a count below.
    val finalWeekModel = WeekModel(userWeekModel.startDate, userWeekModel.endDate)
    DayOfWeek.values().forEach { day ->
      val finalDayModel = finalWeekModel.dayModels[day]
      val currentDayModel = currentWeekModel.dayModels[day]
      val userDayModel = userWeekModel.dayModels[day]
      // A day missing from any of the three models is skipped and keeps whatever counts the fresh
      // WeekModel starts with.
      if (finalDayModel != null && currentDayModel != null && userDayModel != null) {
        TimeOfDay.values().forEach { timeOfDay ->
          mergeWindow(finalDayModel, currentDayModel, userDayModel, timeOfDay)
        }
      }
    }
    return finalWeekModel
  }

  /**
   * Subtracts the values from the current rescue day model from the user day model,
   * to find the new rescue amount individually.
   */
  private fun mergeWindow(
    finalDayModel: DayModel,
    currentDayModel: DayModel,
    userDayModel: DayModel,
    timeOfDay: TimeOfDay
  ) {
    val finalWindowModel = finalDayModel.windows[timeOfDay]
    val currentWindowModel = currentDayModel.windows[timeOfDay]
    val userWindowModel = userDayModel.windows[timeOfDay]
    if (finalWindowModel != null && currentWindowModel != null && userWindowModel != null) {
      // Only the increase is scheduled. A user count of 5 and a current count of 3 give 2. A user
      // count of 2 and a current count of 3 would give -1, which is stored as 0, so a lower user
      // count schedules nothing for that window.
      val finalCount = userWindowModel.count - currentWindowModel.count
      finalWindowModel.count = if (finalCount < 0) 0 else finalCount
    }
  }

  /**
   * Schedules the difference between the user's week model and the current week model,
   * and dismisses the card when one is given.
   * @return the value returned by the weekly rescue input scheduler
   */
  fun saveDallaTro(
    now: LocalDateTime,
    patientId: UserId,
    medicationId: MedicationId,
    cardId: CardId?,
    currentWeekModel: WeekModel,
    userWeekModel: WeekModel
  ): Int {
    val newRescueInputWeek: WeekModel = mergeWeekModels(currentWeekModel, userWeekModel)
    val insertedRecordsCount = dallaTroScheduler.scheduleWeek(
      now = now,
      userId = patientId,
      medicationId = medicationId,
      weekModel = newRescueInputWeek
    )

    // The card is dismissed only after scheduling returns. If scheduleWeek throws, the card stays.
    cardId?.let { dismissCardScheduler.enqueue(patientId, cardId) }
    return insertedRecordsCount
  }
}
