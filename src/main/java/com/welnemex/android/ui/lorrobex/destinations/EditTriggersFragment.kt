/*
 * Hosts a Compose screen for choosing triggers. Its view model is built with the activity
 * navigator's factory and seeded with the triggers from the nav args. Taps toggle triggers in the
 * view model, and the Done menu item calls onDoneClicked. When uiState then carries non-null
 * resultTriggers, the fragment posts them as "editTriggersResult", goes back, and clears them in
 * the view model.
 */
package com.welnemex.android.ui.lorrobex.destinations

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import lorrobex.EditTriggersFragmentArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.lorrobex.NavigatorOwner
import com.welnemex.data.event.enums.Trigger
import com.welnemex.resources.compose.theme.PropellerTheme
import java.io.Serializable

class EditTriggersFragment : AnalyticsScreenFragment<EditTriggersViewModel, ViewBinding>() {
    private val navArgs: EditTriggersFragmentArgs by navArgs()
    /**
     * Returns the viewModel property, which onCreateView assigns.
     */
    private val triggersViewModel: EditTriggersViewModel
        get() = viewModel

    /**
     * This menu is only requested because onCreateView calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_event_subscreen, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The activity must implement NavigatorOwner, or this cast throws.
        viewModel = ViewModelProvider(
            this,
            (activity as NavigatorOwner).navigator.getFactory()
        ).get(EditTriggersViewModel::class.java)
        // Runs on each view creation, with the triggers passed in through the nav args.
        triggersViewModel.selectTriggers(navArgs.selectedTriggersData.selectedTriggers)

        setHasOptionsMenu(true)

        return ComposeView(requireContext()).apply {
            setContent {
                PropellerTheme {
                    // Until the view model's flow emits, the screen renders EMPTY.
                    val uiState by triggersViewModel.uiState.collectAsState(initial = EditTriggersViewModel.UiState.EMPTY)

                    // Once the view model publishes the chosen triggers, hand them back and close the screen.
                    LaunchedEffect(uiState.resultTriggers) {
                        val resultTriggers = uiState.resultTriggers
                        // A null value means there is no result to deliver yet, so the effect does
                        // nothing.
                        if (resultTriggers != null) {
                            // The result has to be posted before going back, so the previous
                            // screen can read the "triggers" key.
                            setFragmentResult(
                                "editTriggersResult",
                                bundleOf(
                                    "triggers" to EditTriggersData(resultTriggers)
                                )
                            )
                            requireActivity().onBackPressed()
                            // Clearing the result stops this effect from posting it again while
                            // the view model's state is kept.
                            triggersViewModel.clearResultTriggers()
                        }
                    }

                    EditTriggersScreen(
                        uiState = uiState,
                        onTriggerClicked = triggersViewModel::toggleTrigger
                    )
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Done does not close the screen itself; the result comes back through
        // uiState.resultTriggers.
        return if (item.itemId == R.id.action_done) {
            triggersViewModel.onDoneClicked()
            // This inner return leaves the method with true, so the else branch is the only value
            // the if expression yields.
            return true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Analytics reads its screen property from the view model.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = triggersViewModel.editEventTriggersScreen.screenProperty

    /**
     * Wraps the set so that bundleOf stores it as one Serializable value.
     */
    data class EditTriggersData(val selectedTriggers: Set<Trigger>) : Serializable

    companion object
}
