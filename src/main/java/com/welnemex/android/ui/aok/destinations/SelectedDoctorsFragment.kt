/*
 * Shows the doctors chosen so far in the AOK flow and lets the user remove one by tapping it, save
 * the selection, or go back to the provider search. The hosting activity must be an
 * AokNavigationHost, because its navigator presenter is the factory that builds the
 * fragment-scoped SelectedDoctorsViewModel. After the view model is seeded with the doctor passed
 * in the navigation arguments, the fragment renders three streams from it: navigation messages,
 * the save state and the current selection. Row taps and button clicks only call view model
 * methods, and every list change returns through selectedDoctors.
 */
package com.welnemex.android.ui.aok.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation4.SelectedDoctorsFragmentArgs
import app.ui.binding.AokSelectedProvidersBinding
import aok.AokNavigationHost
import aok.LoadingAdapter
import aok.SearchResultsAdapter
import aok.SelectedDoctorClickListener
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.repository.aok.appmodel.DoctorInfo
import com.welnemex.util.extensions.setDivider

class SelectedDoctorsFragment : AnalyticsScreenFragment<SelectedDoctorsViewModel, AokSelectedProvidersBinding>() {

    /**
     * Holds the doctorInfo passed on navigation; it is read only the first time the view is
     * created in this fragment instance.
     */
    private val args: SelectedDoctorsFragmentArgs by navArgs()

    /**
     * Created again on each onViewCreated and placed ahead of the doctor rows in the
     * ConcatAdapter.
     */
    private lateinit var headerAdapter: LoadingAdapter
    private lateinit var selectedProvidersAdapter: SearchResultsAdapter

    /**
     * Kept on the fragment instance and not in the saved Bundle, so it resets when the fragment
     * itself is recreated; in that case the savedInstanceState check decides what to pass.
     */
    private var initialDoctorAdded = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without this call onCreateOptionsMenu is not invoked and menu_cancel is never inflated.
        setHasOptionsMenu(true)

        val binding = AokSelectedProvidersBinding.inflate(inflater, container, false)
        // onViewCreated reaches the views through binding?.run, so if this field were unset the
        // whole setup block there would be skipped.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the activity is not an AokNavigationHost; the view model is
        // scoped to this fragment, so it outlives view recreation.
        val navigationHost = (activity as AokNavigationHost)
        viewModel = ViewModelProvider(
            this,
            navigationHost.navigator.presenter
        ).get(SelectedDoctorsViewModel::class.java)

        headerAdapter = LoadingAdapter()
        // Tapping a row removes that doctor; the row goes away only when the view model posts the
        // new selection.
        val doctorClickListener = object : SelectedDoctorClickListener {
            override fun onDoctorClick(doctorInfo: DoctorInfo) {
                viewModel.removeDoctor(doctorInfo)
            }
        }
        selectedProvidersAdapter = SearchResultsAdapter(doctorClickListener)

        // The argument is added only on the first creation, so re-creating the view does not
        // add it again after the user has removed it. A restored fragment only publishes the
        // selection.
        if (!initialDoctorAdded) {
            viewModel.addInitialDoctor(if (savedInstanceState == null) args.doctorInfo else null)
        }
        initialDoctorAdded = true

        binding?.run {
            with(selectedProvidersRecyclerView) {
                layoutManager = LinearLayoutManager(view.context)
                setDivider()
                // Header items come first, followed by the selected doctors.
                adapter = ConcatAdapter(headerAdapter, selectedProvidersAdapter)
            }

            // nextButton calls onCancelClicked, which resets the save state to Idle and navigates
            // back to the provider search.
            nextButton.setOnClickListener { viewModel.onCancelClicked() }
            saveButton.setOnClickListener { viewModel.onSaveClicked() }

            viewModel.run {
                // Observers are tied to viewLifecycleOwner, so they are dropped when the view is
                // destroyed and registered once more on the next onViewCreated without stacking.
                navigationMessageEvent.observe(viewLifecycleOwner) { navigationMessage ->
                    navigationMessage.navigate(requireActivity())
                }

                // Each branch sets all four of error visibility, error text, progress visibility
                // and save-button enablement, so nothing carries over from the previous state;
                // Saving is the only state that disables the save button, which blocks a second
                // save while requests run.
                saveState.observe(viewLifecycleOwner) { uiState ->
                    when (uiState) {
                        SelectedDoctorsViewModel.UiState.NothingSelectedError -> {
                            errorTextView.visibility = View.VISIBLE
                            errorTextView.text = getString(R.string.aokSelectedDoctorsNothingSelectedError)
                            progressLayout.visibility = View.GONE
                            saveButton.isEnabled = true
                        }
                        SelectedDoctorsViewModel.UiState.Saving -> {
                            errorTextView.visibility = View.GONE
                            errorTextView.text = ""
                            progressLayout.visibility = View.VISIBLE
                            saveButton.isEnabled = false
                        }
                        SelectedDoctorsViewModel.UiState.SaveError -> {
                            errorTextView.visibility = View.VISIBLE
                            errorTextView.text = getString(R.string.aokKSelectedDoctorsSaveApiError)
                            progressLayout.visibility = View.GONE
                            saveButton.isEnabled = true
                        }
                        SelectedDoctorsViewModel.UiState.Saved -> {
                            errorTextView.visibility = View.GONE
                            errorTextView.text = ""
                            progressLayout.visibility = View.VISIBLE
                            saveButton.isEnabled = true
                        }
                        SelectedDoctorsViewModel.UiState.Idle -> {
                            errorTextView.visibility = View.GONE
                            errorTextView.text = ""
                            progressLayout.visibility = View.GONE
                            saveButton.isEnabled = true
                        }
                    }
                }

                // Receives aokData's selection list each time addInitialDoctor or removeDoctor
                // posts it.
                selectedDoctors.observe(viewLifecycleOwner) { doctors ->
                    selectedProvidersAdapter.updateItems(doctors)
                }
            }
        }
    }

    /**
     * Relies on viewModel having already been assigned in onViewCreated.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
        viewModel.selectedProvidersScreen.flowScreenProperty
}
