/*
 * Builds DallaTroViewModel from a patient, medication, optional card, date range and helper
 * objects that are all fixed when the factory is constructed. ViewModelProvider calls create,
 * which passes every stored value through by name and rejects any other requested class.
 */
package app.dallatro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.dallatro.DallaTroLoadInteractor
import com.welnemex.android.ui.dallatro.DallaTroViewModel
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import org.threeten.bp.LocalDate

class DallaTroViewModelFactory(
  private val patientId: UserId,
  private val medicationId: MedicationId,
  private val cardId: CardId?,
  private val startDate: LocalDate,
  private val endDate: LocalDate,
  private val dispatchers: CoroutineDispatchers,
  private val analyticsHelper: AnalyticsHelper,
  private val loadInteractor: DallaTroLoadInteractor,
  private val saveInteractor: ZalnoLixSaveInteractor
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * The unchecked cast to T is reached only after modelClass has been compared for equality with
   * DallaTroViewModel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass == DallaTroViewModel::class.java) {
      return DallaTroViewModel(
        patientId = patientId,
        medicationId = medicationId,
        cardId = cardId,
        startDate = startDate,
        endDate = endDate,
        dispatchers = dispatchers,
        analyticsHelper = analyticsHelper,
        loadInteractor = loadInteractor,
        saveInteractor = saveInteractor
      ) as T
    }
    // Equality, not assignability, is tested, so a request for a subclass or a supertype of
    // DallaTroViewModel also ends here.
    throw IllegalArgumentException("Unsupported model class: $modelClass")
  }
}
