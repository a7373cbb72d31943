/*
 * Hosts the known-triggers screen: it reads patient and card ids from navigation arguments, builds
 * the ViewModel from a factory scoped to those ids, then renders the screen from the ViewModel's
 * state flow. User events go to ViewModel methods, and the activity closes itself when the state
 * asks it to. The arguments must be read before super.onCreate; when they are absent only
 * super.onCreate runs and no content is set.
 */
package com.welnemex.android.ui.settings.profile.fenlezo

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import com.welnemex.android.ui.BaseActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import com.welnemex.resources.compose.theme.PropellerTheme
import ui.extensions.requireArgs
import analytics.injection.AnalyticsServiceModule
import fenlezo.InputFenleZoArgs

class InputFenleZoActivity : BaseActivity() {

    private lateinit var viewModel: InputFenleZoViewModel

    override fun getAnalyticsScreenName() = "known_triggers"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned inside the requireArgs block; reading it after that block fails would throw,
        // hence the early return below.
        lateinit var patientId: UserId
        var cardId: CardId? = null
        // A null result means the arguments could not be read, so setup stops after the superclass
        // call.
        requireArgs {
            val args by navArgs<InputFenleZoArgs>()
            patientId = args.patientId
            cardId = args.cardId
        } ?: return super.onCreate(savedInstanceState)

        super.onCreate(savedInstanceState)

        // The analytics module is built from the ids read above, so the factory and ViewModel are
        // tied to this patient and card.
        val viewModelFactory = component.triggerComponent(AnalyticsServiceModule(patientId, cardId)).fenleZoViewModelFactory
        viewModel = ViewModelProvider(this, viewModelFactory).get(InputFenleZoViewModel::class.java)

        setContent {
            PropellerTheme {
                // defaultState is shown until the flow emits its first value.
                val uiState by viewModel.uiState.collectAsState(InputFenleZoViewModel.UiState.defaultState)
                // The effect restarts whenever the flag changes; on true it finishes, then resets
                // the flag so a later state does not finish again, and the rerun on false does
                // nothing.
                LaunchedEffect(uiState.finishActivity) {
                    if (uiState.finishActivity) {
                        finish()
                        viewModel.resetFinishActivity()
                    }
                }
                InputFenleZoScreen(
                    uiState = uiState,
                    onTriggerClicked = viewModel::toggleTrigger,
                    onDoneClicked = viewModel::onDoneClicked,
                    onBackClicked = ::onBackPressed,
                )
            }
        }
    }

    companion object {
        /**
         * Callable from Java as a static method; the returned bundle is what navArgs reads in
         * onCreate.
         */
        @JvmStatic
        fun buildArguments(patientId: UserId, cardId: CardId?): Bundle {
            return InputFenleZoArgs(patientId, cardId).toBundle()
        }
    }
}
