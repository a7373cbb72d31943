/*
 * Hosts a Compose screen built from navigation arguments. onCreate reads the arguments, turns them
 * into a view-model factory through a dependency component, and renders DallaTroScreen from the
 * view model's uiState flow. The view model also receives the screen's UI events. Two LiveData
 * events from it either run a navigation message against this activity or close it. The companion
 * builds the argument bundle that onCreate later reads back.
 */
package com.welnemex.android.ui.dallatro

import ui.extensions.requireArgs
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.welnemex.android.ui.BaseActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import org.threeten.bp.LocalDate
import app.zalnolix.DallaTroModule
import app.dallatro.DallaTroArgs

class DallaTroActivity : BaseActivity() {
    override fun getAnalyticsScreenName(): String = "weekly_rescue_input"

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // These are lateinit so the requireArgs block can assign them; reading one before that
        // block has run throws UninitializedPropertyAccessException. cardId is the only optional
        // argument and stays null unless one is supplied.
        lateinit var patientId: UserId
        lateinit var medicationId: MedicationId
        var cardId: CardId? = null
        lateinit var startDate: LocalDate
        lateinit var endDate: LocalDate
        // Without navigation arguments the screen is left without content
        if (requireArgs {
                val dallaTroArgs by navArgs<DallaTroArgs>()
                patientId = dallaTroArgs.patientId
                medicationId = dallaTroArgs.medicationId
                cardId = dallaTroArgs.cardId
                startDate = dallaTroArgs.startDate
                endDate = dallaTroArgs.endDate
            } == null
        ) {
            // super.onCreate still runs on this path, because returning from an Activity's
            // onCreate without calling it makes the platform throw SuperNotCalledException.
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)

        // Packs all five arguments into a module for a new component; createInput returns the
        // factory handed to ViewModelProvider.
        val viewModelFactory = component.dallaTroComponent(
            DallaTroModule(
                patientId = patientId,
                medicationId = medicationId,
                cardId = cardId,
                startDate = startDate,
                endDate = endDate
            )
        ).createInput()
        // ViewModelProvider keeps the same instance across configuration changes, so the factory
        // and its arguments only matter the first time the view model is created.
        val viewModel =
            ViewModelProvider(this, viewModelFactory).get(DallaTroViewModel::class.java)

        viewModel.navigationMessageEvent.observe(this) { message ->
            message.navigate(this)
        }

        // Only a true value closes the activity; false is ignored.
        viewModel.finishEvent.observe(this) { finish ->
            if (finish) {
                this.finish()
            }
        }

        setContent {
            // Keying remember on viewModel keeps the same flow object across recompositions, and
            // collectAsState recomposes the screen each time it emits.
            val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()
            // The screen's back button reuses the activity's system back behaviour.
            DallaTroScreen(
                viewModelState = uiState,
                eventHandler = viewModel,
                onBackClick = this::onBackPressed
            )
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(
            patientId: UserId,
            medicationId: MedicationId,
            cardId: CardId?,
            startDate: LocalDate,
            endDate: LocalDate
        ): Bundle {
            return DallaTroArgs(patientId, medicationId, cardId, startDate, endDate)
                .toBundle()
        }
    }
}
