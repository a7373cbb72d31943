/*
 * Collects the shipping address and phone number for a sensor order, and lists sponsorship notices
 * that open their consent pages. Every text field and the state dropdown push each edit to
 * ShippingDetailsViewModel. The view model answers through LiveData with per-field values and
 * errors, a progress indicator, dialogs, navigation and the sponsorship list. The view model is
 * created in onViewCreated and must exist before the observers are attached or the analytics
 * property is read. When the view model signals a no-data retry, a one-shot network observer
 * dismisses the no-data dialog and reports recovery once a connection returns.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.android.material.textfield.TextInputLayout
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.android.ui.enrollment.sensororder.destinations.ShippingDetailsViewModel.ShippingInfoData
import com.welnemex.android.ui.enrollment.sensororder.destinations.ShippingDetailsViewModel.ShippingInfoState
import com.welnemex.android.ui.enrollment.sensororder.destinations.ShippingDetailsViewModel.SponsorshipInfoListItem
import com.welnemex.util.extensions.hideSoftKeyboard
import app.ui.binding.SensorOrderShippingDetailsBinding
import app.ui.binding.SponsorshipInfoItemBinding
import app.core.NetworkState
import app.livedata.SimpleTextWatcher
import app.dialog.DialogHost

/**
 * Screen fragment whose binding is created in onCreateView and whose view model, listeners and
 * observers are set up in onViewCreated; binding and viewModel are inherited from the base class.
 */
class ShippingDetailsFragment :
    AnalyticsScreenFragment<ShippingDetailsViewModel, SensorOrderShippingDetailsBinding>() {

    /**
     * Created with the fragment rather than with the view, so the same adapter survives view
     * recreation and is attached again in onViewCreated.
     */
    private val sponsorshipInfoAdapter = SponsorshipInfoAdapter()

    /**
     * Reads viewModel, so it is only valid once onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.analyticsScreen.screenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the cancel action handled in onOptionsItemSelected; it only appears because
        // setHasOptionsMenu(true) is called in onViewCreated.
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stored in the inherited binding field, which the later callbacks read through binding?.
        val shippingDetailsBinding = SensorOrderShippingDetailsBinding.inflate(inflater, container, false)
        binding = shippingDetailsBinding
        return shippingDetailsBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_cancel -> {
                // Pops back to the cart screen without removing it (inclusive is false), which
                // drops this screen and everything above it from the stack.
                findNavController()
                    .popBackStack(R.id.cartFragment, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter so the destroyed RecyclerView no longer references
        // it; a recreated view gets the same adapter again.
        binding?.sponsorshipInfoRecyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setHasOptionsMenu(true)

        // Scoped to this fragment and built by the factory of the activity's sensor order
        // component; the cast throws if the hosting activity is not a SensorOrderProvider.
        viewModel = ViewModelProvider(
            this,
            (activity as SensorOrderProvider)
                .sensorOrderComponent
                .sensorOrderViewModelFactory()
        ).get(ShippingDetailsViewModel::class.java)

        binding?.apply {
            // Each watcher forwards the full field text after every change, so the view model
            // holds the latest value of each field, including text set in code.
            givenNameTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onGivenNameUpdated(editable?.toString())
                }
            })
            familyNameTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onFamilyNameUpdated(editable?.toString())
                }
            })
            streetTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onStreetUpdated(editable?.toString())
                }
            })
            street2TextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onStreet2Updated(editable?.toString())
                }
            })
            cityTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onCityUpdated(editable?.toString())
                }
            })
            postalCodeTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onPostalCodeUpdated(editable?.toString())
                }
            })
            phoneTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    viewModel.onPhoneUpdated(editable?.toString())
                }
            })
            nextButton.setOnClickListener {
                viewModel.onNextClicked()
            }

            stateAutoCompleteTextView.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    resources.getStringArray(R.array.usStatesTranslated)
                )
            )
            // position indexes the untranslated array, so both string arrays must list the states
            // in the same order and length; the user sees the translated name while the view model
            // receives the English one. The field's error is cleared at once rather than waiting
            // for the next state update.
            stateAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                stateOrRegionTextInputLayout.isErrorEnabled = false

                val state =
                    resources.getStringArray(R.array.usStatesNotTranslated)[position] //English only
                viewModel.onStateOrRegionUpdated(state)
            }

            // Disable autotext and always show all matches
            stateAutoCompleteTextView.threshold = Int.MAX_VALUE

            // Show the dropdown on focus without altering the text
            stateAutoCompleteTextView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Hides the keyboard, since with the maximum threshold typed text never
                    // filters the list; showDropDown is posted on the main thread 250 ms later.
                    root.hideSoftKeyboard()
                    Handler(Looper.getMainLooper()).postDelayed(
                        { stateAutoCompleteTextView.showDropDown() },
                        250
                    )
                }
            }
            // Fills in sample shipping data when the given name is "x"
            if (givenNameTextInputEditText.text.toString().equals("x",ignoreCase = true)) {
                // The text watchers are already attached, so each assignment here also reaches the
                // view model. The state field has no text watcher, and setText does not fire the
                // item click listener, so its value is reported directly.
                givenNameTextInputEditText.text =
                    Editable.Factory.getInstance().newEditable("John")
                familyNameTextInputEditText.text =
                    Editable.Factory.getInstance().newEditable("Doe")
                streetTextInputEditText.text =
                    Editable.Factory.getInstance().newEditable("123 W. Main St.")
                cityTextInputEditText.text =
                    Editable.Factory.getInstance().newEditable("Madison")
                stateAutoCompleteTextView.setText("Wisconsin", false)
                viewModel.onStateOrRegionUpdated("Wisconsin")
                postalCodeTextInputEditText.text =
                    Editable.Factory.getInstance().newEditable("55555")
            }

            sponsorshipInfoRecyclerView.apply {
                // The adapter starts empty and receives its list through
                // sponsorshipInfoItemListUpdatedEvent below.
                layoutManager = LinearLayoutManager(context)
                adapter = sponsorshipInfoAdapter
            }
        }

        // Hide the navigation icon if the activity has a toolbar
        requireActivity().findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.navigationIcon = null
        }

        viewModel.apply {
            // Every observer uses viewLifecycleOwner, so it stops with the view and is registered
            // again when the view is recreated.
            shippingInfoState.observe(viewLifecycleOwner) { data ->
                updateShippingInfoState(data)
            }

            progressErrorState.observe(viewLifecycleOwner) { data ->
                updateProgressState(data)
            }

            // Dialog events require the hosting activity to be a DialogHost; the cast throws
            // otherwise.
            dialogEvent.observe(viewLifecycleOwner) { data ->
                data.navigate(requireActivity() as DialogHost)
            }

            navigationMessageEvent.observe(viewLifecycleOwner) { data ->
                data.navigate(requireActivity())
            }

            sponsorshipInfoItemListUpdatedEvent.observe(viewLifecycleOwner) { currentList ->
                sponsorshipInfoAdapter.submitList(currentList)
            }

            // Each retry event registers a new one-shot network observer.
            noDataRetryEvent.observe(viewLifecycleOwner) {
                addNetworkRecoveredObservable()
            }
        }

        addDialogResultObserver(R.id.shippingDetailsFragment, viewModel)
    }

    /**
     * LiveData hands a newly added observer the latest status once the view is active, so if the
     * network is already up, recovery runs right away. The observer removes itself after the first
     * connected status, so onNetworkRecovered is called once per registration. Disconnected
     * updates are ignored and leave it attached.
     */
    private fun addNetworkRecoveredObservable() {
        // observe when network is recovered
        component
            .networkUtils()
            .networkStatus
            .observe(viewLifecycleOwner, object : Observer<NetworkState> {
                override fun onChanged(networkState: NetworkState) {
                    networkState?.let { state ->
                        if (state.connectionAvailable) {
                            //dismiss dialog, if it was shown
                            val navController = this@ShippingDetailsFragment.findNavController()
                            // Pops only when the no-data dialog is the current destination, so a
                            // recovery while no dialog is shown leaves the back stack untouched.
                            navController.currentDestination?.let { navDest ->
                                if (navDest.id == R.id.noDataDialog) {
                                    navController.popBackStack()
                                }
                            }
                            component.networkUtils().networkStatus.removeObserver(this)
                            viewModel.onNetworkRecovered()
                        }
                    }
                }
            })
    }

    /**
     * Hides the keyboard on every progress state change. The progress bar shows only for PROGRESS,
     * while ERROR and HIDDEN both hide it.
     */
    private fun updateProgressState(state: ProgressErrorState) {
        binding?.let { b ->
            b.root.hideSoftKeyboard()
            b.progressLayout.progressBar.isVisible = when (state.visibility) {
                ProgressErrorVisibility.PROGRESS -> {
                    true
                }
                ProgressErrorVisibility.ERROR,
                ProgressErrorVisibility.HIDDEN -> false
            }
        }
    }

    /**
     * Applies one ShippingInfoData snapshot to all eight fields in form order, from given name to
     * phone. A null field state leaves that field untouched, and a null currentValue keeps
     * whatever text the field already has.
     */
    private fun updateShippingInfoState(data: ShippingInfoData) {
        binding?.let { b ->
            val state1 = data.givenNameState
            val field1 = UIField(
                state1,
                b.givenNameTextInputLayout,
                b.givenNameTextInputEditText
            )

            val state2 = data.familyNameState
            val field2 = UIField(
                state2,
                b.familyNameTextInputLayout,
                b.familyNameTextInputEditText
            )

            val state3 = data.streetState
            val field3 = UIField(
                state3,
                b.streetTextInputLayout,
                b.streetTextInputEditText
            )

            val state4 = data.street2State
            val field4 = UIField(
                state4,
                b.street2TextInputLayout,
                b.street2TextInputEditText
            )

            val state5 = data.cityState
            val field5 = UIField(
                state5,
                b.cityTextInputLayout,
                b.cityTextInputEditText
            )

            val state6 = data.stateOrRegionState
            val field6 = UIField(
                state6,
                b.stateOrRegionTextInputLayout,
                b.stateAutoCompleteTextView
            )

            val state7 = data.postalCodeState
            val field7 = UIField(
                state7,
                b.postalCodeTextInputLayout,
                b.postalCodeTextInputEditText
            )

            val state8 = data.phoneState
            val field8 = UIField(
                state8,
                b.phoneTextInputLayout,
                b.phoneTextInputEditText
            )

            var focusedView: View? = null
            // List order decides focus: if city and postal code both report an error with
            // shouldRequestFocus, city comes first and is the one focused.
            listOf(
                field1,
                field2,
                field3,
                field4,
                field5,
                field6,
                field7,
                field8
            ).forEach { field ->
                val textInputLayout = field.textInputLayout
                field.shippingInfoState?.let { state ->
                    val stateValue = state.currentValue

                    if (stateValue != null) {
                        // setText fires the field's text watcher, so the value is passed back to
                        // the view model's update method for that field. The state dropdown is the
                        // exception, because it has no watcher.
                        field.textInputEditText.setText(stateValue)
                    }

                    // A positive errorResId shows the formatted message; zero or any negative
                    // value clears the error.
                    if (state.errorResId > 0) {
                        textInputLayout.error = getString(
                            state.errorResId,
                            state.formatArgs
                        )
                        textInputLayout.isErrorEnabled = true
                    } else {
                        textInputLayout.error = null
                        textInputLayout.isErrorEnabled = false
                    }

                    // The first field with an error that asks for focus gets it
                    if (state.shouldRequestFocus && textInputLayout.isErrorEnabled && focusedView == null) {
                        focusedView = textInputLayout
                    }
                }
            }

            // Focus and scroll are posted 250 ms later on the main thread. The scroll target is
            // the layout's x and y within its parent.
            focusedView?.let { viewToScrollTo ->
                Handler(Looper.getMainLooper()).postDelayed({
                    viewToScrollTo.requestFocus()
                    b.scrollView.smoothScrollTo(
                        viewToScrollTo.x.toInt(),
                        viewToScrollTo.y.toInt()
                    )
                }, 250)
            }
        }
    }

    private fun showSponsorshipAndPrivacyDialog(
        item: SponsorshipInfoListItem
    ) {
        // Each opening of the dialog is tracked as a sponsorship-privacy click.
        analyticsHelper
            .trackTrackProperty(viewModel.analyticsScreen.sponsorshipPrivacyTrack.trackProperty)

        // Inflated with no parent because the AlertDialog attaches the view itself; the !! throws
        // if the layout has no webView. The OK button has no listener, so pressing it only
        // dismisses the dialog.
        LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_sensor_order_enrollment_sponsorship_content, null)
            .apply {
                findViewById<WebView>(R.id.webView)!!.loadUrl(item.consentUrl)
            }
            .also { customView ->
                AlertDialog
                    .Builder(requireContext())
                    .setTitle(item.displayName)
                    .setView(customView)
                    .setPositiveButton(
                        R.string.sensorOrderEnrollmentSponsorshipInfoDialogOkButton,
                        null
                    )
                    .show()
            }
    }

    /**
     * Inner so that row clicks can call the fragment's showSponsorshipAndPrivacyDialog; each
     * submitted list is diffed with SPONSORSHIP_INFO_DIFF_CALLBACK.
     */
    private inner class SponsorshipInfoAdapter :
        ListAdapter<SponsorshipInfoListItem, SponsorshipInfoViewHolder>(
            SPONSORSHIP_INFO_DIFF_CALLBACK
        ) {

        /**
         * Each row inflates its own item binding without attaching it, and the RecyclerView adds
         * it to the parent.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) =
            SponsorshipInfoViewHolder(
                SponsorshipInfoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        override fun onBindViewHolder(
            holder: SponsorshipInfoViewHolder,
            position: Int
        ) {
            // The lambda becomes the row's link click listener and captures the item bound at this
            // position.
            getItem(position).let { item ->
                holder.bind(item) {
                    showSponsorshipAndPrivacyDialog(item)
                }
            }
        }
    }

    /**
     * Holds one row's binding; bind fills the header and body with the item's display name and
     * wires the link.
     */
    private inner class SponsorshipInfoViewHolder(
        private val binding: SponsorshipInfoItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sponsorshipInfoListItem: SponsorshipInfoListItem,
            linkClickedListener: View.OnClickListener
        ) {
            binding.run {
                root.context. let { context ->
                    headerTextView.text = context.getString(
                        R.string.sensorOrderEnrollmentSponsorshipHeaderTextView,
                        sponsorshipInfoListItem.displayName
                    )
                    bodyTextView.text = context.getString(
                        R.string.sensorOrderEnrollmentSponsorshipBodyTextView,
                        sponsorshipInfoListItem.displayName
                    )
                    // Replaces any listener from a previous bind, so a recycled row opens the
                    // dialog for its current item.
                    linkTextView.setOnClickListener(linkClickedListener)
                }
            }
        }
    }

    /**
     * Pairs a field's state from ShippingInfoData with its layout, which shows errors and takes
     * focus, and its edit text, which receives the value. A null state makes
     * updateShippingInfoState skip the field.
     */
    data class UIField(
        val shippingInfoState: ShippingInfoState?,
        val textInputLayout: TextInputLayout,
        val textInputEditText: EditText
    )

    private companion object {
        /**
         * Rows are matched by name and rebound only when == reports a change. A new list with the
         * same names but items that differ under == keeps the rows and rebinds them, while a new
         * name is treated as an insertion.
         */
        private val SPONSORSHIP_INFO_DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<SponsorshipInfoListItem>() {
                override fun areItemsTheSame(
                    oldItem: SponsorshipInfoListItem,
                    newItem: SponsorshipInfoListItem
                ) = oldItem.name == newItem.name

                override fun areContentsTheSame(
                    oldItem: SponsorshipInfoListItem,
                    newItem: SponsorshipInfoListItem
                ) = oldItem == newItem
            }
    }
}
