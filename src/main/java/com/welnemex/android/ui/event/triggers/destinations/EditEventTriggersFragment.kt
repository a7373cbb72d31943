/*
 * Hosts a Compose screen for editing an event's triggers and connects it to
 * EditEventTriggersViewModel. onCreateView builds the view model from the activity's destination
 * task. It then listens for navigation messages, the discard-confirmation result and the UI state
 * flow. Changes in UI state are copied into doneVisible and busy, which onCreateOptionsMenu reads
 * after invalidateOptionsMenu. Finish and network-error flags are acted on once and then
 * acknowledged back to the view model, while back presses and the Done item are routed to view
 * model calls instead of closing the screen directly.
 */
package com.welnemex.android.ui.event.triggers.destinations

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.resources.compose.theme.PropellerTheme
import app.eventtriggers.ScreenProvider

class EditEventTriggersFragment : AnalyticsScreenFragment<EditEventTriggersViewModel, ViewBinding>() {

    /**
     * Throws until onCreateView has assigned the view model.
     */
    private val triggersViewModel
        get() = viewModel

    private var doneVisible = false
    private var busy = false

    override val analyticsScreenProperty: ScreenProperty
        get() = triggersViewModel.screenProperty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; a back press asks the view model to close instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(this,
            object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    triggersViewModel.onCloseClicked()
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_event_subscreen, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Both flags come from the collected UI state; for example, dirty true with eventSaving
        // true shows Done but disables it.
        menu.findItem(R.id.action_done)?.let { item ->
            item.isVisible = doneVisible
            item.isEnabled = !busy
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before anything reads triggersViewModel, including
        // analyticsScreenProperty; the cast throws if the host activity is not a ScreenProvider.
        viewModel = ViewModelProvider(
            this,
            (activity as ScreenProvider).destination.createTask()
        ).get(EditEventTriggersViewModel::class.java)

        setHasOptionsMenu(true)

        triggersViewModel.navigationMessageEvent.observe(viewLifecycleOwner, Observer { navigationMessage ->
            activity?.let { navigationMessage.navigate(it) }
        })

        // The confirmation dialog reports whether the user chose to discard the changes.
        setFragmentResultListener("discardChangesConfirmationDialogResult") { _, bundle ->

            val result = bundle.getBoolean("discard")
            // True discards the edits and finishes; false saves them instead.
            if (result) {
                triggersViewModel.onFinishRequested()
            }
            else {
                triggersViewModel.onSaveClicked()
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                PropellerTheme {
                    val uiState by triggersViewModel.uiState.collectAsState(EditEventTriggersViewModel.UiState.empty)

                    // Keyed on both flags so the effect reruns only when one changes, then the
                    // menu is rebuilt to pick up the new values.
                    LaunchedEffect(uiState.dirty, uiState.eventSaving) {
                        doneVisible = uiState.dirty
                        busy = uiState.eventSaving
                        activity?.invalidateOptionsMenu()
                    }

                    LaunchedEffect(uiState.finishActivity) {
                        if (uiState.finishActivity) {
                            activity?.finish()
                            // Acknowledging resets the flag, so a later true value changes the
                            // effect key and runs it again.
                            triggersViewModel.onFinishHandled()
                        }
                    }

                    LaunchedEffect(uiState.networkError) {
                        if (uiState.networkError) {
                            Toast.makeText(
                                context,
                                R.string.errorCommunicatingWithServerCheckConnection,
                                Toast.LENGTH_LONG
                            ).show()

                            // Resetting the flag lets a later error show its toast again.
                            triggersViewModel.onNetworkErrorHandled()
                        }
                    }

                    // Selection changes from the screen go straight to setTriggerSelected on the
                    // view model.
                    EditEventTriggersScreen(uiState, triggersViewModel::setTriggerSelected)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.action_done -> {
                // Returning true marks the item as consumed.
                triggersViewModel.onDoneClicked()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
