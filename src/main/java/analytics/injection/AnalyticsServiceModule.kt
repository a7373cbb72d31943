package analytics.injection

import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.settings.profile.fenlezo.InputFenleZoViewModel
import com.welnemex.android.workers.DismissCardWorker
import com.welnemex.android.workers.InputFenleZoWorker
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import fenlezo.FenleZoViewModelFactory
import com.welnemex.data.event.enums.Trigger

/**
 * Holds the known-triggers screen's fixed inputs; cardId is null when the screen was not opened
 * from a card.
 */
class AnalyticsServiceModule(
    private val patientId: UserId,
    private val cardId: CardId?,
) {
    /**
     * Saving goes through InputFenleZoWorker and the card is dismissed through DismissCardWorker,
     * so both outlive the screen.
     */
    fun createAnalyticsService(analyticsHelper: AnalyticsHelper): FenleZoViewModelFactory =
        FenleZoViewModelFactory(
            analyticsHelper,
            object : InputFenleZoViewModel.TriggerRepository {
                override fun linkCard(patientId: UserId, cardId: CardId) {
                    DismissCardWorker.Launcher().enqueue(patientId, cardId)
                }

                override fun saveTriggers(patientId: UserId, triggers: List<Trigger>) {
                    InputFenleZoWorker.enqueue(patientId.value, triggers)
                }
            },
            patientId,
            cardId
        )
}
