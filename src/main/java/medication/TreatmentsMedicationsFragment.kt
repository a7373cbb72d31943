/*
 * Shows the user's medications in two lists, current and past, along with a pull-to-refresh
 * spinner, an add button and an empty state. onViewCreated builds two MedicationsAdapter instances
 * that send their events, like the add button does, to TreatmentsMedicationsViewModel, and then
 * starts observing that view model. Loading, error and success results arrive through
 * medicationsResource, and renderState splits the tiles between the adapters by status. Navigation
 * and dialog messages from the view model are carried out against the host activity. When the
 * launched add flow reports success, the home view model is asked to refresh.
 */
package medication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ActivityNavigator
import app.dialog.DialogHost
import app.livedata.Result2
import app.tooltip.HasDataComponent
import app.ui.binding.TreatmentsMedicationsBinding
import com.welnemex.android.analytics.generated.TabAnalytics
import com.welnemex.android.ui.PropellerFragment
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.bottomnav.HomeViewModel
import com.welnemex.android.ui.bottomnav.messages.AddMedicationNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.ResultNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage.SimpleNavigationMessage
import com.welnemex.android.ui.bottomnav.treatments.medications.TreatmentsMedicationsViewModel
import com.welnemex.data.medication.enums.MedicationStatus

class TreatmentsMedicationsFragment :
    PropellerFragment<TreatmentsMedicationsViewModel, TreatmentsMedicationsBinding>() {

    /**
     * Handed to the view model in onViewCreated as its medicationsScreen.
     */
    private val analyticsScreen = TabAnalytics.TreatmentsTab().medicationsScreen

    /**
     * Both adapters are assigned in onViewCreated before any observer is registered, so
     * renderState and updateEmptyState can read them.
     */
    private lateinit var currentMedicationsAdapter: MedicationsAdapter
    private lateinit var pastMedicationsAdapter: MedicationsAdapter
    /**
     * Stays true unless the fragment's arguments set SHOULD_SHOW_PAST_MEDICATIONS to false; when
     * false, the past list is never shown.
     */
    private var showPastMedications: Boolean = true
    private lateinit var homeViewModel: HomeViewModel

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started.
     */
    private val addMedicationLauncher =
        registerForActivityResult(AddMedicationNavigationMessage.AddMedicationContract(), ::onMedicationAdded)

    private fun onMedicationAdded(added: Boolean) {
        // Only a true result triggers the home view model's update; a cancelled or failed add
        // changes nothing.
        if (added) {
            homeViewModel.handleUpdatesForMedication()
        }
    }

    /**
     * The error type is an Int, which Toast.makeText takes as a string resource ID.
     */
    private fun renderState(state: Result2<List<MedicationTileInfo>, Int>) {
        when (state) {
            is Result2.Loading -> {
                binding?.swipeContainer?.isRefreshing = true
            }

            is Result2.Error -> {
                binding?.swipeContainer?.isRefreshing = false
                context?.let {
                    Toast.makeText(it, state.error, Toast.LENGTH_SHORT).show()
                }
            }

            is Result2.Success -> {
                binding?.swipeContainer?.isRefreshing = false

                // Current tiles are those with status ACTIVE or INTENDED; a tile whose status is
                // neither this nor STOPPED appears in neither list.
                state.data.filter { item ->
                    item.status == MedicationStatus.ACTIVE || item.status == MedicationStatus.INTENDED
                }.also {
                    currentMedicationsAdapter.submitTiles(it)
                    // Forces a full rebind in addition to the per-item notifications the sorted
                    // list callback already sent during replaceAll.
                    currentMedicationsAdapter.notifyDataSetChanged()
                }

                state.data.filter { item ->
                    item.status == MedicationStatus.STOPPED
                }.also {
                    pastMedicationsAdapter.submitTiles(it)
                    pastMedicationsAdapter.notifyDataSetChanged()
                }

                // Runs after both adapters are filled because it reads their item counts.
                updateEmptyState()
            }
        }
    }

    private fun onRefresh() {
        viewModel.onRefreshMedications()
    }

    private fun onAddClicked(view: View) {
        viewModel.onMedicationsEvent(MedicationsEvent.AddMedication)
    }

    private fun onNavigationMessage(message: NavigationMessage?) {
        // A null message is ignored; a result-based message other than adding a medication is
        // passed to reportUnexpectedSubclass instead of being launched.
        when (message) {
            is SimpleNavigationMessage -> message.navigate(requireActivity())
            is ResultNavigationMessage<*, *, *> -> when (message) {
                is AddMedicationNavigationMessage -> message.launch(addMedicationLauncher)
                else -> ResultNavigationMessage.reportUnexpectedSubclass(message)
            }
            null -> Unit
        }
    }

    private fun onDialogMessage(dialogMessage: ActivityNavigator) {
        // The host activity must implement DialogHost.
        dialogMessage.navigate(activity as DialogHost)
    }

    private fun onViewStateChanged(state: Result2<List<MedicationTileInfo>, Int>) {
        renderState(state)
    }

    private fun updateEmptyState()
    {
        val isCurrentListEmpty = currentMedicationsAdapter.itemCount == 0
        // For example, with showPastMedications false and no current tiles, both flags are true,
        // so only the no-medications view shows, even if stopped medications exist.
        val isPastListEmpty = !showPastMedications || pastMedicationsAdapter.itemCount == 0

        binding?.run {
            currentMedicationsContainer.visibility = if (isCurrentListEmpty) View.GONE else View.VISIBLE
            pastMedicationsContainer.visibility = if (isPastListEmpty) View.GONE else View.VISIBLE
            noMedicationsContainer.visibility = if (isCurrentListEmpty && isPastListEmpty) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflatedBinding = TreatmentsMedicationsBinding.inflate(inflater, container, false)
        // Stored in the base class's binding property, which the other methods read through safe
        // calls.
        binding = inflatedBinding

        return inflatedBinding.root
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart and cleared in onStop, so a swipe reaches the view model only while the
        // fragment is started.
        binding?.swipeContainer?.setOnRefreshListener {
            onRefresh()
        }
    }

    override fun onStop() {
        super.onStop()

        binding?.swipeContainer?.setOnRefreshListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement HasDataComponent, whose factory supplies the view
        // model; the analytics screen is set on it right away.
        viewModel = ViewModelProvider(this, (activity as HasDataComponent).dataComponent.viewModel)[TreatmentsMedicationsViewModel::class.java]
            .apply { medicationsScreen = analyticsScreen }

        // A missing arguments bundle or key falls back to showing past medications.
        showPastMedications = arguments?.getBoolean(SHOULD_SHOW_PAST_MEDICATIONS, true) ?: true
        // Needs the host to be a HomeActivity; onMedicationAdded relies on this field being set.
        homeViewModel = (requireActivity() as HomeActivity).homeViewModel

        binding?.apply {
            addMedicationButton.setOnClickListener { view -> onAddClicked(view) }

            // Each adapter forwards tile and sensor taps to the view model, which answers through
            // navigationMessageEvent.
            currentMedicationsAdapter = MedicationsAdapter(object : MedicationsEventListener {
                override fun onEvent(medicationsEvent: MedicationsEvent) {
                    viewModel.onMedicationsEvent(medicationsEvent)
                }
            })

            pastMedicationsAdapter = MedicationsAdapter(object : MedicationsEventListener {
                override fun onEvent(medicationsEvent: MedicationsEvent) {
                    viewModel.onMedicationsEvent(medicationsEvent)
                }
            })

            currentMedicationsRecyclerView.layoutManager = LinearLayoutManager(context)
            currentMedicationsRecyclerView.adapter = currentMedicationsAdapter

            pastMedicationsRecyclerView.layoutManager = LinearLayoutManager(context)
            pastMedicationsRecyclerView.adapter = pastMedicationsAdapter
        }

        // Navigation and dialog message handling
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, ::onNavigationMessage)
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner, ::onDialogMessage)

        // Observed after both adapters exist; the first emission renders straight into them.
        viewModel.medicationsResource.observe(viewLifecycleOwner, ::onViewStateChanged)
    }

    companion object {
        /**
         * Argument key read in onViewCreated to decide whether the past list may be shown.
         */
        private const val SHOULD_SHOW_PAST_MEDICATIONS = "should_show_past_medications"
    }
}
