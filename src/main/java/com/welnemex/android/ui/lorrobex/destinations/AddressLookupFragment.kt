/*
 * Lets the user type a place or address query, runs it as a geocoding lookup, lists the matches,
 * and hands the tapped one back to the previous screen as a fragment result. Text edits go through
 * a watcher into the view model's query, and each non-null suggestion the view model emits starts
 * a lookup through AddressLookup. The answer arrives later as a local broadcast, which fills the
 * list adapter. The broadcast receiver and the text watcher are attached in onResume and removed
 * in onPause, so results and edits are only handled while the screen is resumed.
 */
package com.welnemex.android.ui.lorrobex.destinations

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.KeyboardUtils
import app.geocode.AddressLookup
import app.livedata.SimpleTextWatcher
import app.ui.lorrobex.NavigatorOwner
import app.ui.binding.AddressLookupFragmentBinding
import app.ui.binding.AddressLookupItemBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import lorrobex.AddressLookupFragmentArgs
import lorrobex.AddressLookupViewModel

/**
 * Fragment for looking up an address or place and allowing the user to select a
 * specific one. Results are returned via a fragment result.
 */
class AddressLookupFragment : AnalyticsScreenFragment<AddressLookupViewModel,
        AddressLookupFragmentBinding>() {

    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(dialogEvent: Editable?) {
            // Trims leading and trailing characters at or below a space, so "  10 Main St\n"
            // becomes "10 Main St" before it reaches the view model; a null Editable is ignored.
            dialogEvent?.let { viewModel.setQuery(it.toString().trim { c -> c <= ' ' }) }
        }
    }

    private val navArgs: AddressLookupFragmentArgs by navArgs()

    /**
     * Each row passes its Address to addressClicked when tapped.
     */
    private val adapter = AddressLookupAdapter(::addressClicked)

    /**
     * Receives the results of lookups started in the suggestions observer, posted through
     * LocalBroadcastManager.
     */
    private val foundAddressesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The spinner is hidden for every broadcast received, before the action is checked.
            setLoadingVisible(false)

            if (intent?.action == "com.welnemex.android.service.action.FOUND_ADDRESSES") {
                val addresses =
                    intent.getParcelableArrayListExtra<Address?>("com.welnemex.android.service.extra.ADDRESS_LIST")

                // A failed lookup, a missing list and an empty list all clear the shown results
                // rather than keeping the previous ones.
                if (intent.getBooleanExtra("com.welnemex.android.service.extra.SUCCESS", false)) {
                    if (addresses != null && addresses.isNotEmpty()) {
                        adapter.submitList(addresses)
                    } else {
                        adapter.submitList(emptyList())
                    }
                } else {
                    adapter.submitList(emptyList())
                }
            }
        }
    }

    private fun addressClicked(address: Address) {
        activity?.apply {
            // The keyboard is hidden before leaving; if the fragment has no activity, nothing in
            // this block runs and no result is sent.
            KeyboardUtils.hideKeyboard(this)
            val bundle = Bundle().apply {
                putParcelable("address", address)
            }
            // The caller receives the Address under the key "address" with request key
            // "addressLookupResult", and the back press then pops this screen.
            setFragmentResult("addressLookupResult", bundle)
            onBackPressed()
        }
    }

    private fun setLoadingVisible(visible: Boolean) {
        binding?.editLayout?.addressSearchProgressView?.visibility =
            if (visible) View.VISIBLE else View.GONE
        // While loading, the search icon is INVISIBLE so it keeps its space in the layout, whereas
        // the progress view is GONE when idle.
        binding?.editLayout?.searchImageView?.visibility =
            if (visible) View.INVISIBLE else View.VISIBLE
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.addressLookupScreen.screenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_edit_event_subscreen, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AddressLookupFragmentBinding.inflate(inflater, container, false)
        // Kept in the field so the lifecycle methods can reach the views; they all null-check it.
        this.binding = binding
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        activity?.apply {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(foundAddressesReceiver)
        }
        // Removing the watcher here pairs with adding it in onResume, so each resume leaves
        // exactly one watcher attached.
        binding?.editLayout?.addressEditText?.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            LocalBroadcastManager.getInstance(this).registerReceiver(
                foundAddressesReceiver,
                IntentFilter("com.welnemex.android.service.action.FOUND_ADDRESSES")
            )
        }
        binding?.editLayout?.addressEditText?.addTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this, (activity as NavigatorOwner).navigator.getFactory()
        ).get(AddressLookupViewModel::class.java)

        binding?.apply {
            editLayout.addressEditText.apply {
                requestFocus()
                KeyboardUtils.showKeyboard(this)
            }

            // The watcher is only attached in onResume, after this method, so the setText below
            // does not reach the view model; the initial query is pushed explicitly here.
            viewModel.setQuery(navArgs.query)
            editLayout.addressEditText.setText(navArgs.query)

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // Clearing empties the list at once; the empty text also goes through the watcher
            // while resumed, which sets an empty query.
            editLayout.clearSearchImageView.setOnClickListener {
                adapter.submitList(emptyList())
                editLayout.addressEditText.setText("")
            }
        }

        // Each non-null suggestion shows the spinner and enqueues a lookup; the spinner stays
        // until a broadcast arrives in the receiver.
        viewModel.suggestions.observe(viewLifecycleOwner) { suggestion ->
            suggestion?.let {
                setLoadingVisible(true)
                AddressLookup.enqueueAddressLookup(it)
            }
        }
    }

    class AddressLookupAdapter(
        private val clickListener: (Address) -> Unit
    ) : ListAdapter<Address, AddressLookupAdapter.AddressViewHolder>(addressDiffCallback) {
        class AddressViewHolder(
            private val binding: AddressLookupItemBinding,
            private val symptomClickedListener: (Address) -> Unit
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(address: Address) {
                binding.apply {
                    // maxAddressLineIndex is -1 when the Address has no lines, so a placeholder
                    // string is shown instead of calling getAddressLine(0).
                    drawer.bodyText =
                        if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else
                            drawer.context.getString(R.string.locationInvalidResult)

                    drawer.setOnClickListener {
                        symptomClickedListener(address)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return AddressViewHolder(AddressLookupItemBinding.inflate(layoutInflater, parent, false), clickListener)
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            val address = getItem(position)
            holder.bind(address)
        }
    }

    companion object {
        private val addressDiffCallback = object : DiffUtil.ItemCallback<Address>() {
            // Rows count as the same item only when they are the same instance, so every newly
            // submitted list is diffed as all new items.
            override fun areItemsTheSame(oldItem: Address, newItem: Address): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Address, newItem: Address): Boolean {
                // Contents match when the latitude and longitude are equal, whatever the address
                // text.
                return oldItem.latitude == newItem.latitude &&
                        oldItem.longitude == newItem.longitude
            }
        }
    }
}
