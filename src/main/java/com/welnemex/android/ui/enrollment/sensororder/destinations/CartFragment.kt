/*
 * Shows the sensor-order cart. CartViewModel events drive rendering: each cart state fills a list
 * or an empty-cart view, toggles an over-limit notice and puts the item count in the action bar
 * title. Taps on buttons, rows, delete icons and the support menu item go to the view model, which
 * answers with navigation, dialog and state events. The view model is created in onViewCreated and
 * asked for fresh data on every onResume through onViewReady. On a no-data retry event a progress
 * bar appears, and a one-shot network observer calls onViewReady again once connectivity returns,
 * closing the no-data dialog if it is on top.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.dialog.DialogHost
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import com.welnemex.util.extensions.setDivider
import app.sensor.reminder.SensorAssets
import app.ui.binding.SensorOrderCartBinding
import app.ui.binding.SensorOrderCartItemBinding
import androidx.navigation.fragment.findNavController
import app.core.NetworkState

class CartFragment : AnalyticsScreenFragment<CartViewModel, SensorOrderCartBinding>() {

    private companion object {
        @Deprecated("")
        private val CART_ITEM_DIFF_CALLBACK: DiffUtil.ItemCallback<CartViewModel.CartItem> =
            object : DiffUtil.ItemCallback<CartViewModel.CartItem>() {
                // Rows count as the same item when their quote ids match, so a changed quote with
                // the same id rebinds that row instead of removing and inserting it.
                override fun areItemsTheSame(
                    oldItem: CartViewModel.CartItem,
                    newItem: CartViewModel.CartItem
                ): Boolean {
                    return oldItem.quote.id == newItem.quote.id
                }

                override fun areContentsTheSame(
                    oldItem: CartViewModel.CartItem,
                    newItem: CartViewModel.CartItem
                ): Boolean {
                    // Relies on CartItem's equals, so any difference it detects makes the row
                    // rebind.
                    return oldItem == newItem
                }
            }
    }

    /**
     * The adapter lives as long as the fragment, while views come and go; it is attached in
     * onViewCreated and detached in onDestroyView.
     */
    private val cartListItemAdapter = CartListItemAdapter()

    //region Network state change handling

    /**
     * Watch for network connection recovery. After the connection is recovered, check whether
     * the no-data dialog is the current destination. If it is, close the dialog. Regardless of whether
     * or not the dialog is visible, then reattempt the failed request.
     */
    private fun addNetworkRecoveredObservable() {
        // An object expression, not a lambda, so that inside onChanged `this` is the observer
        // itself and can be passed to removeObserver.
        val networkObserver = object : Observer<NetworkState?> {
            override fun onChanged(state: NetworkState?) {
                // Null states and states without a connection are ignored, so the observer stays
                // registered until a connected state arrives.
                state?.let { networkState ->
                    if (networkState.connectionAvailable) {
                        // The back stack is popped only when the no-data dialog is on top, so the
                        // cart or another screen is never popped by mistake.
                        if (findNavController().currentDestination?.id == R.id.noDataDialog) {
                            findNavController().popBackStack()
                        }
                        // Removing the observer before retrying makes the retry run once per
                        // recovery; otherwise every later connected state would call onViewReady
                        // again.
                        component.networkUtils().networkStatus.removeObserver(this)
                        viewModel.onViewReady()
                    }
                }
            }
        }
        // Bound to viewLifecycleOwner, so the observer is dropped with the view even if the
        // connection never comes back.
        component.networkUtils().networkStatus.observe(viewLifecycleOwner, networkObserver)
    }

    private fun cartUpdated(cartState: CartViewModel.CartState) {
        val cartItems = cartState.cartItemList
        val itemCount = cartItems.size

        // The item count fills the title's format argument, so a cart of three items yields the
        // title formatted with 3.
        val title = getString(
            R.string.sensorOrderEnrollmentYourCartFragmentTitle,
            itemCount
        )
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setTitle(title)

        binding?.apply {
            cartWithItemsContainer.apply {
                // Only OVER_LIMIT shows the notice; UNDER_LIMIT and AT_LIMIT both hide it.
                when (cartState.sponsorshipLimitState) {
                    CartViewModel.SponsorshipLimitState.UNDER_LIMIT,
                    CartViewModel.SponsorshipLimitState.AT_LIMIT -> overLimitContainer.visibility = View.GONE
                    CartViewModel.SponsorshipLimitState.OVER_LIMIT -> overLimitContainer.visibility = View.VISIBLE
                }
            }

            // An empty cart selects child 1 of the switcher; any items select child 0.
            if (cartItems.isEmpty()) {
                viewSwitcher.displayedChild = 1
            } else {
                viewSwitcher.displayedChild = 0
            }
            // The switcher becomes visible with the first cart state and stays visible after that.
            if (viewSwitcher.visibility != View.VISIBLE) {
                viewSwitcher.visibility = View.VISIBLE
            }

        }

        // ListAdapter diffs the new list against the current one with CART_ITEM_DIFF_CALLBACK, so
        // only changed rows are rebound.
        cartListItemAdapter.submitList(cartItems)
    }

    private fun updateProgressState(progressErrorState: ProgressErrorState) {
        binding?.apply {
            // ERROR hides the bar just like HIDDEN; no error view is shown here.
            progressBar.visibility = when (progressErrorState.visibility) {
                ProgressErrorVisibility.PROGRESS -> View.VISIBLE
                ProgressErrorVisibility.HIDDEN, ProgressErrorVisibility.ERROR -> View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen reloads the cart.
        viewModel.onViewReady()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view; detaching it here stops the adapter from staying
        // tied to the destroyed RecyclerView.
        binding?.cartWithItemsContainer?.cartListRecyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the contact-support item never
        // appears.
        setHasOptionsMenu(true)

        // initialize the Fragment-level ViewModel.
        val viewModelFactory =
            (activity as SensorOrderProvider).sensorOrderComponent.sensorOrderViewModelFactory()
        // The host activity must implement SensorOrderProvider, or the cast above throws
        // ClassCastException.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CartViewModel::class.java)

        binding?.apply {
            cartWithItemsContainer.apply {

                cartWithItemsContainer.overSponsorshipLimitTextView.setOnClickListener {
                    viewModel.onOverSponsorshipLimitClicked()
                }

                cartListRecyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = cartListItemAdapter
                    setDivider()
                }

                // The add buttons in both the list view and the empty view call the same
                // view-model method.
                addAnotherSensorButton.setOnClickListener {
                    viewModel.onAddSensorClicked()
                }

                getSensorsButton.setOnClickListener {
                    viewModel.onGetSensorsClicked()
                }
            }

            cartWithoutItemsContainer.apply {
                addSensorButton.setOnClickListener {
                    viewModel.onAddSensorClicked()
                }
            }
        }

        // Observed with viewLifecycleOwner, so navigation and dialog events reach the fragment
        // only while its view exists.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navigationMessage ->
            navigationMessage.navigate(requireActivity())
        }

        // The host activity must implement DialogHost; otherwise this cast throws when a dialog
        // event arrives.
        viewModel.dialogEvent.observe(viewLifecycleOwner) { cartDialog ->
            cartDialog.navigate(activity as DialogHost)
        }

        viewModel.cartStateUpdatedEvent.observe(viewLifecycleOwner) { cartState ->
            cartUpdated(cartState)
        }

        viewModel.progressErrorState.observe(viewLifecycleOwner) { progressErrorState ->
            updateProgressState(progressErrorState)
        }

        // The spinner is shown at once and stays up until the network observer retries and a new
        // progress state replaces it.
        viewModel.noDataRetryEvent.observe(viewLifecycleOwner) {
            updateProgressState(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
            addNetworkRecoveredObservable()
        }

        viewModel.progressErrorState.observe(viewLifecycleOwner) { progressErrorState ->
            updateProgressState(progressErrorState)
        }

        addDialogResultObserver(R.id.cartFragment, viewModel)
    }

    /**
     * Read through the view model on each access rather than cached.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
        viewModel.analyticsScreen.screenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_sensor_order_enrollment_contact_support, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SensorOrderCartBinding.inflate(inflater, container, false).let {
        // Other methods reach views through binding?., so they do nothing while it is null.
        binding = it
        it.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // Only the contact-support item is handled here; every other id goes to the
            // superclass.
            item.itemId == R.id.action_contact_support -> {
                viewModel.onContactSupportClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private inner class CartListItemAdapter :
        ListAdapter<CartViewModel.CartItem, CartListItemViewHolder>(CART_ITEM_DIFF_CALLBACK) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CartListItemViewHolder {
            val binding = SensorOrderCartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CartListItemViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: CartListItemViewHolder,
            position: Int
        ) {
            // Both click handlers capture this position's item at bind time; when the list
            // changes, rebinding replaces them.
            val cartItem = getItem(position)
            holder.itemView.setOnClickListener {
                viewModel.onViewItemDetailsClicked(cartItem.quote, cartItem.medication)
            }
            // The delete action is built here from the view model and handed to the holder, which
            // only attaches it.
            holder.bind(cartItem, View.OnClickListener { viewModel.onDeleteCartItem(cartItem) })
        }
    }

    private inner class CartListItemViewHolder(val binding: SensorOrderCartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            cartItem: CartViewModel.CartItem,
            deleteButtonOnClickListener: View.OnClickListener
        ) {
            binding.apply {
                val context = root.context
                val sensor = cartItem.quote.quoteSensor

                // The icon is set when a sensor model is known, and cleared otherwise.
                sensor?.sensorModel?.let {
                    sensorImage.setImageResource(SensorAssets.getSmallSensorIconResId(it))
                } ?: sensorImage.setImageDrawable(null)

                // A missing sensor or family gives an empty name, which is also used in the delete
                // button's content description.
                val sensorFamilyName = sensor?.family?.name ?: ""
                sensorForText.text = context.getString(
                    R.string.sensorOrderEnrollmentCartItemSensorForText,
                    sensorFamilyName
                )

                // Without a medication, the row shows the unavailable text instead of a medication
                // name.
                worksWithText.text = cartItem.medication?.let { medicationOption ->
                    context.getString(
                        R.string.sensorOrderEnrollmentCartItemWorksWithText,
                        medicationOption.name
                    )
                }
                    ?: context.getString(R.string.sensorOrderEnrollmentCartItemWorksWithUnavailableText)

                sponsoredByText.text = context.getString(
                    R.string.sensorOrderEnrollmentCartItemSponsoredByText,
                    cartItem.quote.sponsor.name
                )

                // Any state other than VALID shows the warning; INVISIBLE rather than GONE keeps
                // the row height the same in both cases.
                if (cartItem.validState == CartViewModel.ValidState.VALID) {
                    invalidItemText.visibility = View.INVISIBLE
                } else {
                    invalidItemText.visibility = View.VISIBLE
                }

                deleteButton.apply {
                    setOnClickListener(deleteButtonOnClickListener)
                    // Putting the family name in the description lets screen readers tell apart
                    // the delete buttons of different rows.
                    contentDescription =
                        context.getString(
                            R.string.sensorOrderEnrollmentCartDeleteButtonContentDescription2,
                            sensorFamilyName
                        )
                }
            }
        }
    }
}
