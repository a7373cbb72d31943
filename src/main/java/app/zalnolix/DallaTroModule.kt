/*
 * Holds a patient, a medication, an optional card and a date range. It passes them, together with
 * the given dispatchers, analytics helper and load and save interactors, into a
 * DallaTroViewModelFactory. createSaveInteractor's result fits createInteractor's saveInteractor
 * parameter.
 */
package app.zalnolix

import coroutines.CoroutineDispatchers
import app.dallatro.DallaTroViewModelFactory
import app.dallatro.ZalnoLixSaveInteractor
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.DallaTroWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import org.threeten.bp.LocalDate

public class DallaTroModule(
  private val patientId: UserId,
  private val medicationId: MedicationId,
  private val cardId: CardId?,
  private val startDate: LocalDate,
  private val endDate: LocalDate,
) {
  /**
   * Each call builds a new week scheduler and a new card dismiss launcher.
   */
  public fun createSaveInteractor(): ZalnoLixSaveInteractor =
      ZalnoLixSaveInteractor(DallaTroWorker.WeekScheduler(), DismissCardWorker.Launcher())

  /**
   * startDate and endDate are passed through as given; nothing here checks their order.
   */
  public fun createInteractor(
    dispatchers: CoroutineDispatchers,
    analyticsHelper: AnalyticsHelper,
    loadInteractor: DallaTroLoadInteractor,
    saveInteractor: ZalnoLixSaveInteractor,
  ): DallaTroViewModelFactory = DallaTroViewModelFactory(patientId, medicationId,
      cardId, startDate, endDate, dispatchers, analyticsHelper, loadInteractor, saveInteractor)
}
