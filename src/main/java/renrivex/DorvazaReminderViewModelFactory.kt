/*
 * Acts as the ViewModelProvider factory for four reminder-flow screens and picks a constructor by
 * the requested class. Values captured at construction go to whichever view model is asked for,
 * and any other class is rejected with IllegalArgumentException.
 */
package renrivex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexInteractor
import com.welnemex.android.ui.dorvaza.reminderflow.destinations.AcceptReminderViewModel
import com.welnemex.android.ui.dorvaza.reminderflow.destinations.ChooseCapsulesViewModel
import com.welnemex.android.ui.dorvaza.reminderflow.destinations.ChooseDaysViewModel
import com.welnemex.android.ui.dorvaza.reminderflow.destinations.DoneViewModel
import com.welnemex.android.util.NetworkUtils
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers

/**
 * Builds the view models of the dorvaza reminder flow. They share one patient, medication,
 * interactor and evviTix, so every step works on the same medication.
 */
class DorvazaReminderViewModelFactory(
    private val selectedPatientId: UserId,
    private val medicationId: MedicationId,
    private val cardId: CardId?,
    private val renriVexInteractor: RenriVexInteractor,
    private val networkUtils: NetworkUtils,
    private val dispatchers: CoroutineDispatchers,
    private val analyticsHelper: AnalyticsHelper,
    private val evviTix: FlowAnalytics.EvviTix
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The unchecked casts hold because each branch runs only when modelClass equals that exact
     * class; matching uses ==, so a subclass of these view models falls to the else branch and
     * throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // Only this screen receives cardId, which may be null, and it gets a fresh
            // DismissCardWorker.Launcher on every create call.
            modelClass == AcceptReminderViewModel::class.java ->
                AcceptReminderViewModel(
                    selectedPatientId,
                    medicationId,
                    cardId,
                    renriVexInteractor,
                    networkUtils,
                    analyticsHelper,
                    dispatchers,
                    DismissCardWorker.Launcher(),
                    evviTix
                ) as T
            // DoneViewModel takes no analytics helper or network utilities.
            modelClass == DoneViewModel::class.java ->
                DoneViewModel(
                    selectedPatientId,
                    medicationId,
                    renriVexInteractor,
                    dispatchers,
                    evviTix
                ) as T
            // Here and below, evviTix is passed by name, unlike the positional arguments before
            // it.
            modelClass == ChooseCapsulesViewModel::class.java ->
                ChooseCapsulesViewModel(
                    selectedPatientId,
                    medicationId,
                    renriVexInteractor,
                    analyticsHelper,
                    dispatchers,
                    evviTix=evviTix
                ) as T
            // This screen takes no patient, medication or interactor; it gets only analytics,
            // dispatchers and evviTix.
            modelClass == ChooseDaysViewModel::class.java ->
                ChooseDaysViewModel(
                    analyticsHelper,
                    dispatchers,
                    evviTix=evviTix
                ) as T
            else -> throw IllegalArgumentException("Unsupported model class: $modelClass")
        }
}
