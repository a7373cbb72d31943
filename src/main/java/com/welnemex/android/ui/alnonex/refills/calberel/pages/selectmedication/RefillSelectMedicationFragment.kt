/*
 * Shows the refill medication list from a view model scoped to the activity, and lets the user
 * pick a medication to move to the next page. The fragment observes the view model's medication
 * resource itself. While loading, it schedules the pull-to-refresh spinner after a short delay. On
 * success or error, it cancels that pending spinner, stops any spinner already showing, and
 * switches between the list and an empty layout. Each start asks for a load without forcing it,
 * and a swipe asks for a forced reload. On stop, the swipe listener and the pending spinner
 * callback are cleared. The host activity must implement MedicationsUpdatedListener, which is
 * called whenever the view model sends a refresh event.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages.selectmedication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.Status
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.SeparatorItemDecoration
import com.welnemex.android.ui.alnonex.refills.calberel.pages.RefillBaseFragment
import app.ui.binding.RefillSelectMedicationBinding
import medication.ui.MedicationListAdapter
import medication.ui.MedicationSelectionDirections
import medication.ui.OnMedicationClickListener
import medication.ui.RefillMedicationList
import provider.RefillsProvider
import app.tooltip.Resource

class RefillSelectMedicationFragment : RefillBaseFragment<RefillSelectMedicationBinding>(), Observer<Resource<RefillMedicationList>?> {

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "refill_med_selection"

        // delay before the refresh spinner is shown while loading
        private const val REFRESH_VISIBILITY_DELAY = 250L
    }

    interface MedicationsUpdatedListener {
        fun onMedicationsUpdated()
    }

    private lateinit var medicationsAdapter: MedicationListAdapter
    private lateinit var medicationViewModel: RefillMedicationsViewModel
    /**
     * A single stored Runnable is used because removeCallbacks only cancels the same object that
     * was posted. A new lambda at each call would never match, so the spinner could still appear
     * after loading ends.
     */
    private val refreshingRunnable: Runnable = Runnable { showRefreshing() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check runs early so that notifyMedicationsUpdated can later cast the activity
        // without testing it. A host without the interface fails here with IllegalStateException
        // instead of failing at the first refresh event.
        check(activity is MedicationsUpdatedListener) { "Host Activity must implement MedicationsUpdatedListener" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedBinding = RefillSelectMedicationBinding.inflate(layoutInflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model factory comes from the host's refills component. The host must therefore
        // also implement RefillsProvider, or this cast throws ClassCastException.
        val factory = (activity as RefillsProvider).refillsComponent
            .triggersRepository

        // The view model is scoped to the activity, not the fragment, so the same instance and its
        // loaded list survive when this page is left and shown again within the same host.
        medicationViewModel = ViewModelProvider(requireActivity(), factory)
            .get(RefillMedicationsViewModel::class.java)

        val onMedicationClickListener = object : OnMedicationClickListener {
            override fun onMedicationClick(medicationName: String) {
                trackEvent("click", "pharmacy_activity_calberel_refill_med_selection_select")
                findNavController().navigate(MedicationSelectionDirections.actionSelectMedication(medicationName))
            }
        }
        medicationsAdapter = MedicationListAdapter(onMedicationClickListener)
        binding?.let {
            it.recyclerView.apply {
                adapter = medicationsAdapter
                val dividerItemDecoration = SeparatorItemDecoration(
                    requireActivity(),
                    R.color.propellerSeparator,
                    R.dimen.default_divider_height
                )
                addItemDecoration(dividerItemDecoration)
                //setting the layout manager to the toolbar's themed context
                layoutManager = LinearLayoutManager((activity as AppCompatActivity).supportActionBar?.themedContext)
            }
        }

        // Every observer is bound to viewLifecycleOwner, so each one is dropped when the view is
        // destroyed. Medication resources go to this fragment's own onChanged.
        medicationViewModel.medications.observe(viewLifecycleOwner, this)
        medicationViewModel.navigationEvent.observe(viewLifecycleOwner, Observer(::navigateTo))
        medicationViewModel.refreshEvent.observe(viewLifecycleOwner, Observer(::notifyMedicationsUpdated))
        medicationViewModel.loadingState.observe(viewLifecycleOwner, Observer(::scrollToTopOnChange))
    }

    override fun onStart() {
        super.onStart()
        binding?.swipeContainer?.setOnRefreshListener(::refreshMedications)
        medicationViewModel.loadRefillsMedications(false)
    }

    override fun onStop() {
        super.onStop()
        binding?.swipeContainer?.setOnRefreshListener(null)
        view?.removeCallbacks(refreshingRunnable)
    }

    override val screenTitle: String get() = getString(R.string.refillMedicationSelectionFragmentTitle)

    override fun getAnalyticsScreenName() = ANALYTICS_SCREEN_NAME

    override fun onChanged(resource: Resource<RefillMedicationList>?) {
        when (resource?.status) {
            Status.LOADING -> {
                // The spinner shows only if loading lasts longer than 250 ms. A result that
                // arrives sooner removes the callback before it runs, so a fast load never flashes
                // the spinner.
                view?.postDelayed(refreshingRunnable, REFRESH_VISIBILITY_DELAY)
            }
            Status.SUCCESS -> {
                view?.removeCallbacks(refreshingRunnable)
                binding?.swipeContainer?.isRefreshing = false
                resource?.data?.let { medicationsAdapter.submitList(it.medications) }
                updateEmptyState()
            }
            Status.ERROR -> {
                view?.removeCallbacks(refreshingRunnable)
                binding?.swipeContainer?.isRefreshing = false
                // The adapter is not changed on error, so the list keeps the last medications it
                // had. The empty layout appears only if nothing was loaded before.
                updateEmptyState()
                Toast.makeText(requireActivity(), resource?.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    private fun updateEmptyState() {
        binding?.let {
            if (medicationsAdapter.itemCount == 0) {
                it.recyclerView.visibility = View.GONE
                it.emptyLayout.visibility = View.VISIBLE
            } else {
                it.recyclerView.visibility = View.VISIBLE
                it.emptyLayout.visibility = View.GONE
            }
        }
    }

    private fun refreshMedications() {
        medicationViewModel.loadRefillsMedications(true)
    }

    private fun navigateTo(navigationMessage: NavigationMessage.SimpleNavigationMessage?) {
        navigationMessage?.navigate(requireActivity())
    }

    /**
     * The emitted value is ignored. Only the arrival of the event matters.
     */
    private fun notifyMedicationsUpdated(medications: Any?) {
        (activity as MedicationsUpdatedListener).onMedicationsUpdated()
    }

    /**
     * This is called with each loadingState value and scrolls to the first item only when the
     * value is true.
     */
    private fun scrollToTopOnChange(scroll: Boolean) {
        if (scroll) binding?.recyclerView?.smoothScrollToPosition(0)
    }

    private fun showRefreshing() {
        binding?.swipeContainer?.isRefreshing = true
    }
}
