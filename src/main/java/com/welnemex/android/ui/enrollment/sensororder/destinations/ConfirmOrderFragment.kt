/*
 * Shows the final review step of a sensor order: the shipping details, the cart items and a
 * place-order button. The view model comes from the host activity's sensor order component in
 * onViewCreated, and LiveData events from it drive the shipping text, the cart list, navigation,
 * dialogs and the progress bar. The edit buttons, the cancel menu action and a tap on any row all
 * pop the back stack to an earlier destination rather than opening a new one. Cart rows are
 * rendered by a ListAdapter keyed on quoteId, and each row measures its image view once before
 * loading a size-matched image with Picasso.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.net.Uri
import android.os.Bundle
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
import androidx.navigation.fragment.findNavController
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
import com.welnemex.android.ui.enrollment.sensororder.destinations.ConfirmOrderViewModel.CartItem
import com.welnemex.android.ui.enrollment.sensororder.destinations.ConfirmOrderViewModel.ShippingInfoState
import com.welnemex.android.ui.enrollment.sensororder.destinations.ConfirmOrderViewModel.ValidState
import com.welnemex.util.extensions.setDivider
import com.squareup.picasso.Picasso
import app.sensor.reminder.SensorAssets
import app.ui.binding.SensorOrderEnrollmentConfirmOrderBinding
import app.ui.binding.SensorOrderItemBinding

internal class ConfirmOrderFragment : AnalyticsScreenFragment<ConfirmOrderViewModel, SensorOrderEnrollmentConfirmOrderBinding>() {

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it so
     * that the adapter does not keep a destroyed RecyclerView registered as an observer.
     */
    private val orderListItemAdapter: OrderListItemAdapter = OrderListItemAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is stored in the inherited field so that later callbacks can reach views
        // through binding?.run; attachToParent is false because the fragment manager attaches the
        // root itself.
        return SensorOrderEnrollmentConfirmOrderBinding.inflate(inflater, container, false)
                .also { binding = it }
                .root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        @Suppress("RedundantSuperCall")
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel -> {
                // Not inclusive, so the cart stays on the stack and becomes the visible screen,
                // while every destination above it, including this one, is removed.
                findNavController().popBackStack(R.id.cartFragment, /* inclusive = */ false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reads viewModel, which is only assigned in onViewCreated, so this property can be used only
     * after the view has been created.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() {
        return viewModel.analyticsScreen.screenProperty
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including when returning from another screen, so the view model
        // is told each time this screen becomes visible again.
        viewModel.onViewReady()
    }

    override fun onDestroyView() {
        binding?.run {
            orderListItemRecyclerView.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call onCreateOptionsMenu is never invoked, and the cancel action would not
        // appear.
        setHasOptionsMenu(true)

        // The cast throws if the host activity does not implement SensorOrderProvider; the
        // provider is scoped to this fragment, so the same view model is returned across
        // configuration changes.
        val sensorOrderViewModelFactory = (activity as SensorOrderProvider).sensorOrderComponent
                .sensorOrderViewModelFactory()
        viewModel = ViewModelProvider(this, sensorOrderViewModelFactory).get(ConfirmOrderViewModel::class.java)

        binding?.run {
            with(orderListItemRecyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = orderListItemAdapter
                setDivider()
            }

            editShippingInfoImageButton.setOnClickListener {
                findNavController().popBackStack(R.id.shippingDetailsFragment, false)
            }
            editOrderImageButton.setOnClickListener {
                findNavController().popBackStack(R.id.cartFragment, false)
            }
            placeOrderButton.setOnClickListener {
                viewModel.onPlaceOrderClicked()
            }
        }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are not duplicated when the view is recreated after back navigation.
        viewModel.shippingInfoStateUpdatedEvent.observe(viewLifecycleOwner, Observer {
            updateShippingInfoState(it)
        })
        viewModel.cartStateUpdatedEvent.observe(viewLifecycleOwner, Observer {
            // submitList diffs against the current list with CART_ITEM_DIFF_CALLBACK and animates
            // only the rows that changed.
            orderListItemAdapter.submitList(it.cartItemList)
        })
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, Observer {
            it.navigate(requireActivity())
        })
        viewModel.dialogEvent.observe(viewLifecycleOwner, Observer {
            // The host activity must implement DialogHost, or this cast throws.
            it.navigate(activity as DialogHost)
        })
        viewModel.progressErrorState.observe(viewLifecycleOwner, Observer {
            updateProgressState(it)
        })

        addDialogResultObserver(R.id.confirmOrderFragment, viewModel)
    }

    private fun updateProgressState(state: ProgressErrorState) {
        binding?.run {
            // ERROR is treated like HIDDEN here; this method has no separate error view to show.
            progressBar.visibility = when (state.visibility) {
                 ProgressErrorVisibility.PROGRESS -> View.VISIBLE
                ProgressErrorVisibility.HIDDEN, ProgressErrorVisibility.ERROR -> View.GONE
            }
        }
    }

    private fun updateShippingInfoState(state: ShippingInfoState) {
        binding?.run {
            shippingNameTextView.text = state.name
            shippingAddressTextView.text = state.address
            // For a city of Austin and a region of TX this yields "Austin, TX"; with an empty city
            // it yields just "TX", so there is no dangling comma.
            shippingCityAndStateOrRegionTextView.text = when {
                state.city.isNotEmpty() -> "${state.city}, ${state.stateOrRegion}"
                else -> state.stateOrRegion
            }
            shippingPostalCodeTextView.text = state.postalCode

            // The label and the number are shown or hidden together, based on the same empty
            // check.
            yourPhoneNumberTextView.visibility = when {
                state.formattedPhone.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
            phoneNumberTextView.visibility = when {
                state.formattedPhone.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }

            phoneNumberTextView.text = state.formattedPhone
        }
    }

    /**
     * Declared as an inner class so that row clicks can call the fragment's findNavController.
     */
    private inner class OrderListItemAdapter : ListAdapter<CartItem, OrderListItemViewHolder>(CART_ITEM_DIFF_CALLBACK) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderListItemViewHolder {
            val binding = SensorOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OrderListItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: OrderListItemViewHolder, position: Int) {
            // The listener is set on every bind because row views are recycled; every row leads
            // back to the cart.
            with(holder.itemView) {
                setOnClickListener {
                    findNavController().popBackStack(R.id.cartFragment, /* inclusive = */ false)
                }
            }
            holder.bind(getItem(position))
        }
    }

    private inner class OrderListItemViewHolder(
            val binding: SensorOrderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Zero means "not yet measured". Because holders are recycled, a measured size is reused
         * for every later bind of the same holder.
         */
        var medicationImageViewMeasuredWidth = 0
        var medicationImageViewMeasuredHeight = 0
        fun bind(cartItem: CartItem) {
            val context = binding.root.context

            // INVISIBLE rather than GONE keeps the space reserved, so rows with and without an
            // icon line up.
            cartItem.sensorModel?.let {
                binding.sensorImageView.setImageResource(SensorAssets.getSmallSensorIconResId(it))
                binding.sensorImageView.visibility = View.VISIBLE
            } ?: binding.sensorImageView.run { visibility = View.INVISIBLE }

            cartItem.sensorForFamilyName?.let {
                binding.sensorForTextView.text = context.getString(
                        R.string.sensorOrderEnrollmentConfirmOrderListItemSensorForText, it
                )
                binding.sensorForTextView.visibility = View.VISIBLE
            } ?: binding.sensorForTextView.run { visibility = View.INVISIBLE }

            // Any state other than VALID shows the invalid label.
            binding.invalidItemTextView.visibility = when {
                cartItem.validState == ValidState.VALID -> View.GONE
                else -> View.VISIBLE
            }

            // A null medication name falls back to the "unavailable" string instead of leaving
            // stale text from a recycled row.
            binding.medicationForTextView.text = cartItem.medicationName ?: run {
                context.getString(R.string.sensorOrderEnrollmentConfirmOrderWorksWIthYourUnavailableTextView)
            }

            bindMedicationImage(cartItem.medicationImageUrl)

        }

        private fun bindMedicationImage(url: String?) {
            url?.let {
                when {
                    // On the first bind both sizes are still 0, so the load waits for the pre-draw
                    // pass, when measuredWidth and measuredHeight are known; later binds load at
                    // once using the cached size.
                    medicationImageViewMeasuredWidth != 0 && medicationImageViewMeasuredHeight != 0 -> loadMedicationImageView(url, binding.medicationImageView)
                    else -> binding.medicationImageView.let {
                        it.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                            override fun onPreDraw(): Boolean {
                                // The listener removes itself on its first call, so the
                                // measurement and the load happen only once for that pass.
                                binding.medicationImageView.viewTreeObserver.removeOnPreDrawListener(this)
                                medicationImageViewMeasuredWidth = binding.medicationImageView.measuredWidth
                                medicationImageViewMeasuredHeight = binding.medicationImageView.measuredHeight
                                loadMedicationImageView(url, binding.medicationImageView)
                                // Returning true lets the current frame draw; Picasso fills the
                                // image in when the download completes.
                                return true
                            }

                        })
                    }
                }
                // Made visible right away, even when the load is deferred, so the row keeps its
                // image slot.
                binding.medicationImageView.visibility = View.VISIBLE
            } ?: run { binding.medicationImageView.visibility = View.INVISIBLE }
        }

        private fun loadMedicationImageView(url: String, imageView: ImageView) {
            // The measured size of the image view is passed to the image server as width and height query parameters.
            val requestUrl = Uri.parse(url).buildUpon().apply {
                // For example, a URL with no query and a measured size of 120 by 80 ends with
                // "?width=120&height=80".
                appendQueryParameter("width", medicationImageViewMeasuredWidth.toString())
                appendQueryParameter("height", medicationImageViewMeasuredHeight.toString())
            }.build().toString()

            // fit() resizes the downloaded bitmap to the view's bounds, and the placeholder is
            // shown until the image arrives.
            Picasso.get()
                    .load(requestUrl)
                    .placeholder(R.drawable.ic_list_item_downloading_placeholder)
                    .fit()
                    .into(imageView)
        }
    }

    private companion object {

        /**
         * Items are matched by quoteId, so an item whose details change but whose quote is the
         * same is updated in place rather than removed and inserted again; contents are compared
         * with CartItem's equals.
         */
        private val CART_ITEM_DIFF_CALLBACK: DiffUtil.ItemCallback<CartItem> =
                object : DiffUtil.ItemCallback<CartItem>() {
                    override fun areItemsTheSame(
                        oldItem: CartItem,
                        newItem: CartItem
                    ): Boolean {
                        return oldItem.quoteId == newItem.quoteId
                    }

                    override fun areContentsTheSame(
                        oldItem: CartItem,
                        newItem: CartItem
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
    }
}
