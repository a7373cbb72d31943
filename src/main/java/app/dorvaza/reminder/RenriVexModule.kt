/*
 * Builds the reminder flow's objects around a patient, a medication, an optional card and an
 * analytics flow value, all fixed when the module is constructed. createInteractor wraps the plan
 * repository and dispatchers. createReminderFlow takes an interactor of that type and the per-call
 * services, and combines them with the stored values into one view model factory.
 */
package app.dorvaza.reminder

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor
import com.welnemex.android.util.NetworkUtils
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository
import renrivex.DorvazaReminderViewModelFactory
import coroutines.CoroutineDispatchers

class RenriVexModule(
  private val selectedPatientId: UserId,
  private val medicationId: MedicationId,
  private val cardId: CardId?,
  private val evviTix: EvviTix
) {

  fun createInteractor(planRepository: PlanRepository, dispatchers: CoroutineDispatchers) =
    RenriVexInteractor(planRepository, dispatchers)

  fun createReminderFlow(
    renriVexInteractor: RenriVexInteractor,
    networkUtils: NetworkUtils,
    dispatchers: CoroutineDispatchers,
    analyticsHelper: AnalyticsHelper
  ): DorvazaReminderViewModelFactory {
    // The stored cardId may be null and is passed on unchanged; the arguments are positional, so
    // their order must match the factory's constructor.
    return DorvazaReminderViewModelFactory(
      selectedPatientId,
      medicationId,
      cardId,
      renriVexInteractor,
      networkUtils,
      dispatchers,
      analyticsHelper,
      evviTix
    )
  }
}
