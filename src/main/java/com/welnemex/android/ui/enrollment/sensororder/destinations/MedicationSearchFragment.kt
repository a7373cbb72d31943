/*
 * Shows a list of medications supplied by the view model, with a progress bar, a cart menu action
 * and a questions button, and forwards every user action back to the view model. The view model is
 * created in onCreate, before onViewCreated wires the list and the LiveData observers, so it is
 * ready when they attach. Lists from medicationItemListUpdatedEvent go to a ListAdapter that diffs
 * rows by medication id and binds each one through MedicationViewHolder. onResume and network
 * recovery both call onViewReady to start loading again. If connectivity is lost, a dialog is
 * shown and a one-shot observer waits for the connection to come back.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.NetworkState
import app.dialog.DialogHost
import app.ui.binding.MedicationSearchItemBinding
import app.ui.binding.SensorOrderMedicationSearchBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.android.ui.enrollment.sensororder.destinations.MedicationSearchViewModel.MedicationListItem
import com.welnemex.data.medication.enums.MedicationType
import com.squareup.picasso.Picasso

class MedicationSearchFragment : AnalyticsScreenFragment<MedicationSearchViewModel, SensorOrderMedicationSearchBinding>() {

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hosting activity must implement SensorOrderProvider, or this cast throws. The view
        // model is scoped to this fragment, so it survives view recreation.
        viewModel = ViewModelProvider(
            this@MedicationSearchFragment,
            (activity as SensorOrderProvider).sensorOrderComponent.sensorOrderViewModelFactory()
        ).get(MedicationSearchViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // This menu is only shown because setHasOptionsMenu(true) is called in onViewCreated.
        inflater.inflate(R.menu.menu_sensor_order_enrollment_cart, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SensorOrderMedicationSearchBinding.inflate(inflater, container, false)
        // The binding is kept so updateProgressState and onDestroyView can reach the views later.
        // Both go through ?. because the binding can be null.
        this.binding = binding
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cart -> {
                viewModel.onCartClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so coming back to the screen triggers the
        // view model's ready step again.
        viewModel.onViewReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding?.run {
            medicationListRecyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The adapter is a fragment field and outlives this view, which is why
                // onDestroyView detaches it.
                adapter = medicationListAdapter
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        (layoutManager as LinearLayoutManager).orientation
                    )
                )
            }
            questionsButton.setOnClickListener {
                viewModel.onQuestionsClicked()
            }
        }

        with(viewModel) {
            dialogEvent.observe(viewLifecycleOwner) { navController ->
                navController.navigate(activity as DialogHost)
            }

            medicationItemListUpdatedEvent.observe(viewLifecycleOwner) {
                // submitList diffs the new list against the current one with
                // MEDICATION_LIST_ITEM_DIFF_CALLBACK, so only changed rows are rebound.
                medicationListAdapter.submitList(it)
            }

            progressErrorState.observe(viewLifecycleOwner) {
                updateProgressState(it)
            }

            navigationMessageEvent.observe(viewLifecycleOwner) { message ->
                message.navigate(requireActivity())
            }

            networkIsUnavailableEvent.observe(viewLifecycleOwner) {
                // A new one-shot observer is added for each unavailable event. It is tied to
                // viewLifecycleOwner, so it also goes away when the view is destroyed.
                viewModel.navigateToNoDataDialog()
                // Reloads once the connection is back, then stops listening.
                val onUpdate = object : Observer<NetworkState?> {
                    override fun onChanged(networkState: NetworkState?) {
                        // A null state or a state with no connection leaves the observer in place,
                        // so it keeps waiting.
                        if (networkState?.connectionAvailable == true) {
                            viewModel.onViewReady()
                            // The observer removes itself after the first connected state, so each
                            // outage triggers only one reload.
                            component.networkUtils().networkStatus.removeObserver(this)
                        }
                    }
                }
                component.networkUtils().networkStatus.observe(viewLifecycleOwner, onUpdate)
            }
        }
        addDialogResultObserver(R.id.medicationSearchFragment, viewModel)
    }

    override fun onDestroyView() {
        // Clearing the adapter makes the old RecyclerView unregister from it. Without this, the
        // adapter would keep referencing a destroyed view.
        binding?.medicationListRecyclerView?.adapter = null
        super.onDestroyView()
    }
    //endregion

    private fun updateProgressState(state: ProgressErrorState) {
        // ERROR hides the progress bar just like HIDDEN; this screen shows no separate error view.
        binding?.progressBar?.visibility = when (state.visibility) {
            ProgressErrorVisibility.PROGRESS -> View.VISIBLE
            ProgressErrorVisibility.HIDDEN,
            ProgressErrorVisibility.ERROR -> View.GONE
        }
    }

    //region Medication List Adapter: Adapter & View Holder
    private val medicationListAdapter = MedicationListAdapter()

    /**
     * This is an inner class so row clicks can reach the fragment's viewModel.
     */
    private inner class MedicationListAdapter : ListAdapter<MedicationListItem, MedicationViewHolder>(
        MEDICATION_LIST_ITEM_DIFF_CALLBACK
    ) {
        override fun onBindViewHolder(holder: MedicationViewHolder, position: Int) {
            val medicationListItem = getItem(position)

            // The listener captures the item bound at this position. Rebinding a recycled holder
            // replaces it, so clicks always report the item currently shown.
            val onMedicationItemClick: View.OnClickListener = View.OnClickListener {
                viewModel.onMedicationClicked(medicationListItem)
            }

            holder.itemView.setOnClickListener(onMedicationItemClick)
            holder.bind(medicationListItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return MedicationViewHolder(MedicationSearchItemBinding.inflate(inflater, parent, false))
        }
    }

    inner class MedicationViewHolder(
        private val binding: MedicationSearchItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These fields cache the image view's measured size per holder. Zero means not measured
         * yet and triggers the pre-draw path in bind.
         */
        private var medicationImageViewMeasuredWidth = 0

        private var medicationImageViewMeasuredHeight = 0

        /**
         * Set disabled view style and text.
         */
        private fun disableListItemView(disabledListItemType: MedicationSearchViewModel.DisabledListItemType) {
            when (disabledListItemType) {
                MedicationSearchViewModel.DisabledListItemType.NO_SENSORS -> {
                    binding.supportedTextView.text = binding.root.context.getString(R.string.sensorOrderEnrollmentMedicationListItemNoSensorAvailable)
                }
                MedicationSearchViewModel.DisabledListItemType.NO_SPONSORS -> {
                    binding.supportedTextView.text = binding.root.context.getString(R.string.sensorOrderEnrollmentMedicationListItemNoSponsorAvailable)
                }
                else -> {
                    // Do nothing
                }
            }
            // Holders are recycled, so the Enabled branch in bind must undo this grey background
            // and these visible views. Keep the two paths in step.
            binding.root.setBackgroundColor(binding.root.context.getColor(R.color.BackgroundGrey))
            binding.supportedTextView.visibility = View.VISIBLE
            binding.infoImageView.visibility = View.VISIBLE
        }

        /**
         * Loads the medication image view.
         */
        fun loadMedicationImageView(imageUrl: String, imageView: ImageView) {
            // Append the image height and width to the image URL.
            val imageUrl = Uri.parse(imageUrl)
                .buildUpon()
                .appendQueryParameter("width", medicationImageViewMeasuredWidth.toString())
                .appendQueryParameter("height", medicationImageViewMeasuredHeight.toString())
                .build()
            // fit() resizes the image to the ImageView's bounds, and the placeholder shows until
            // the download finishes.
            Picasso.get()
                .load(imageUrl.toString())
                .placeholder(R.drawable.ic_list_item_downloading_placeholder)
                .fit()
                .into(imageView)
        }

        /**
         * Binds the medication list item to the views.
         */
        fun bind(medicationListItem: MedicationListItem) {

            val imageUrl = medicationListItem.medication.imageUrl
            if (imageUrl != null) {

                // On the first bind the view has not been measured. The load waits until just
                // before the first draw, then reads the measured size and builds the URL. For
                // example, 120 by 80 pixels appends width=120 and height=80 to any existing query.
                // If a size is still zero, the next bind waits again.
                if (medicationImageViewMeasuredWidth == 0 || medicationImageViewMeasuredHeight == 0) {
                    binding.medicationImageView.viewTreeObserver.addOnPreDrawListener(
                        object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // The listener removes itself first, so it runs once per bind that
                                // registered it.
                                binding.medicationImageView.viewTreeObserver.removeOnPreDrawListener(this)
                                medicationImageViewMeasuredWidth = binding.medicationImageView.measuredWidth
                                medicationImageViewMeasuredHeight = binding.medicationImageView.measuredHeight

                                loadMedicationImageView(
                                    imageUrl,
                                    binding.medicationImageView
                                )
                                // Returning true lets the pending draw go ahead.
                                return true
                            }
                        }
                    )
                } else {
                    loadMedicationImageView(imageUrl, binding.medicationImageView)
                }

                binding.medicationImageView.visibility = View.VISIBLE

            } else {
                // INVISIBLE hides the image but keeps its layout space.
                binding.medicationImageView.visibility = View.INVISIBLE
            }
            binding.medicationNameTextView.text = medicationListItem.medication.name

            if (medicationListItem.medication.type == MedicationType.RESCUE) {
                // Only rescue medications show ingredients, joined with commas, so ["A", "B"]
                // becomes "A, B". If activeIngredients is null, the text is set to null and shows
                // empty.
                binding.medicationIngredientsTextView.text = medicationListItem.medication.activeIngredients?.joinToString(", ") { it.name }
                binding.medicationIngredientsTextView.visibility = View.VISIBLE
            } else {
                binding.medicationIngredientsTextView.visibility = View.GONE
            }

            when (val listItemType = medicationListItem.listItemType) {
                is MedicationSearchViewModel.ListItemType.Disabled -> disableListItemView(listItemType.disabledListItemType)
                is MedicationSearchViewModel.ListItemType.Enabled -> {
                    val typedValue = TypedValue()
                    // This resolves the theme's selectableItemBackground, so enabled rows get
                    // pressed feedback. It also replaces any grey background left on a recycled
                    // holder by disableListItemView.
                    binding.root.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                    binding.root.setBackgroundResource(typedValue.resourceId)
                    binding.supportedTextView.visibility = View.INVISIBLE
                    binding.infoImageView.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        private val MEDICATION_LIST_ITEM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<MedicationListItem>() {

            override fun areItemsTheSame(oldItem: MedicationListItem, newItem: MedicationListItem): Boolean {
                // Rows are matched by medication id, so an item whose other fields change is
                // treated as an update, not a removal and an insertion.
                return oldItem.medication.id == newItem.medication.id
            }

            override fun areContentsTheSame(oldItem: MedicationListItem, newItem: MedicationListItem): Boolean {
                // Content equality relies on MedicationListItem's equals. Rows whose items compare
                // equal are not rebound.
                return oldItem == newItem
            }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        // This reads the view model, so it can only be used after onCreate has set it.
        return viewModel.analyticsScreen.screenProperty
    }
}
