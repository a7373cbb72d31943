/*
 * Shows a Compose symptom picker that starts from the caller's selection and hands the final set
 * back as a fragment result. onCreateView builds the view model from the host's navigator factory,
 * seeds it once with the navigation arguments, turns on the options menu and renders
 * EditSymptomsScreen from the view model's state flow. The done menu item calls onDoneClicked.
 * Once the state carries resultSymptoms, the set is posted under "editSymptomsResult", the
 * fragment goes back and the view model is refreshed.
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
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.ui.lorrobex.NavigatorOwner
import com.welnemex.data.event.enums.Symptom
import com.welnemex.resources.compose.theme.PropellerTheme
import java.io.Serializable
import java.util.Collections
import java.util.WeakHashMap
import lorrobex.EditSymptomsFragmentArgs
import lorrobex.EditSymptomsViewModel

class EditSymptomsFragment : AnalyticsScreenFragment<EditSymptomsViewModel, ViewBinding>() {
    private val args by navArgs<EditSymptomsFragmentArgs>()

    /**
     * Serializable so the chosen set can be put into the result Bundle.
     */
    data class EditSymptomsData(val selectedSymptoms: Set<Symptom>) : Serializable

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_event_subscreen, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast fails unless the host activity implements NavigatorOwner.
        viewModel =
            ViewModelProvider(this, (activity as NavigatorOwner).navigator.getFactory()).get(
                EditSymptomsViewModel::class.java
            )
        // Copies the selection passed in by the caller into the view model once per view model
        // instance.
        if (seededViewModels.add(viewModel)) {
            // Without the guard this would rerun whenever the view is recreated, because
            // onCreateView runs again while the same view model instance survives in the
            // ViewModelStore.
            viewModel.toggleSymptoms(args.selectedSymptomsData.selectedSymptoms)
        }

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        return ComposeView(requireContext()).apply {
            setContent {
                PropellerTheme {
                    val uiState by viewModel.stateFlow.collectAsState()

                    // Hand the chosen symptoms back to the caller once the view model publishes them
                    LaunchedEffect(uiState.resultSymptoms) {
                        val result = uiState.resultSymptoms
                        if (result != null) {
                            setFragmentResult(
                                "editSymptomsResult",
                                bundleOf("symptoms" to EditSymptomsData(result))
                            )
                            activity?.onBackPressed()
                            // The effect is keyed on resultSymptoms, so it runs again only when
                            // that value changes, not on every recomposition.
                            viewModel.refresh()
                        }
                    }

                    EditSymptomsScreen(uiState, onSymptomClicked = viewModel::toggleSymptom)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the done item is handled here and consumed by returning true; any other item goes
        // to the superclass.
        if (item.itemId == R.id.action_done) {
            viewModel.onDoneClicked()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads viewModel on each access, so it is valid only after onCreateView has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.screen.screenProperty

    companion object {
        // View models that already hold the caller's selection; weak so cleared ones can be collected.
        private val seededViewModels =
            Collections.newSetFromMap(WeakHashMap<EditSymptomsViewModel, Boolean>())
    }
}
