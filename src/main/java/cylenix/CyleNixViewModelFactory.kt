/*
 * Builds the view models of one refill flow from the dependencies passed to its constructor.
 * create compares the requested class against a fixed set of eight classes and calls the matching
 * constructor with the parts that model takes. Any other class throws IllegalArgumentException.
 * Each call returns a new instance, so keeping one instance per owner is left to the
 * ViewModelProvider that uses this factory.
 */
package cylenix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coroutines.CoroutineDispatchers
import app.dorvaza.CyleNixViewModel
import app.dorvaza.RefillSuccessViewModel
import app.dorvaza.RepeatPrescriptionTypeViewModel
import app.dorvaza.RepeatPrescriptionViewModel
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.generated.FlowAnalytics.EvviTix
import com.welnemex.android.ui.dorvaza.DorvazaUtils.RefillUiType
import com.welnemex.android.ui.dorvaza.refill.destinations.AboutRefillsViewModel
import com.welnemex.android.ui.dorvaza.refill.destinations.AttachNewInhalerViewModel
import com.welnemex.android.ui.dorvaza.refill.destinations.BeginTelnoLinViewModel
import com.welnemex.android.ui.dorvaza.refill.destinations.RemoveInhalerViewModel
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.SetSensorReadyWorker
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.plan.PlanRepository

/**
 * Every view model built here shares the evviTix, refillUiType and ids given at construction.
 */
class CyleNixViewModelFactory(
        private val analyticsHelper: AnalyticsHelper,
        private val evviTix: EvviTix,
        private val userId: UserId,
        private val medicationId: MedicationId,
        private val refillUiType: RefillUiType,
        private val planRepository: PlanRepository,
        private val dispatchers: CoroutineDispatchers) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Replaces the NewInstanceFactory default, which builds models through a no-argument
     * constructor, so each model here can take constructor arguments.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val modelClassInternal = modelClass
        // Matching uses exact Class equality, so a subclass of a listed model is not matched and
        // falls to the else branch. The unchecked cast to T holds because each branch builds
        // exactly the class it matched.
        return when(modelClassInternal) {
            // The two repeat-prescription models are the only ones given analyticsHelper. They get
            // no ids, repository or dispatchers.
            RepeatPrescriptionViewModel::class.java ->
                RepeatPrescriptionViewModel(
                    analyticsHelper = analyticsHelper,
                    evviTix = evviTix,
                    refillUiType = refillUiType
                )
            RepeatPrescriptionTypeViewModel::class.java ->
                RepeatPrescriptionTypeViewModel(
                    analyticsHelper = analyticsHelper,
                    evviTix = evviTix,
                    refillUiType = refillUiType
                )
            // This model and the three after it all take both ids, the plan repository and the
            // dispatchers.
            AboutRefillsViewModel::class.java ->
                AboutRefillsViewModel(
                    evviTix = evviTix,
                    userId = userId,
                    medicationId = medicationId,
                    planRepository = planRepository,
                    dispatchers = dispatchers,
                    refillUiType = refillUiType
                )
            AttachNewInhalerViewModel::class.java ->
                AttachNewInhalerViewModel(
                    userId = userId,
                    medicationId = medicationId,
                    planRepository = planRepository,
                    evviTix = evviTix,
                    dispatchers = dispatchers,
                    refillUiType = refillUiType
                )
            RemoveInhalerViewModel::class.java ->
                RemoveInhalerViewModel(
                    userId = userId,
                    medicationId = medicationId,
                    planRepository = planRepository,
                    evviTix = evviTix,
                    dispatchers = dispatchers,
                    refillUiType = refillUiType
                )
            BeginTelnoLinViewModel::class.java -> BeginTelnoLinViewModel(
                evviTix = evviTix,
                userId = userId,
                medicationId = medicationId,
                planRepository = planRepository,
                dispatchers = dispatchers,
                refillUiType = refillUiType
            )
            // RefillSuccessViewModel takes only evviTix and refillUiType. CyleNixViewModel, next,
            // takes medicationId but not userId.
            RefillSuccessViewModel::class.java -> RefillSuccessViewModel(evviTix, refillUiType = refillUiType)
            // A fresh enqueuer and launcher are created for each CyleNixViewModel.
            CyleNixViewModel::class.java -> CyleNixViewModel(
                evviTix = evviTix,
                medicationId = medicationId,
                refillUiType = refillUiType,
                setSensorReadyWorkerScheduler = SetSensorReadyWorker.Enqueuer(),
                dismissCardWorkerScheduler = DismissCardWorker.Launcher()
            )
            else -> throw IllegalArgumentException("Unsupported model class: $modelClassInternal")
        } as T
    }
}
