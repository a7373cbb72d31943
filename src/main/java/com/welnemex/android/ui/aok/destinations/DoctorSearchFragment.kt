/*
 * Provides a doctor search screen with a search field in the toolbar and a scrolling result list.
 * Typed and submitted queries go to DoctorSearchViewModel, which publishes searchResults into the
 * provider adapter and emits navigation events that run against the activity. Tapping a provider
 * hides the keyboard and reports the chosen DoctorInfo to the view model. The view model and
 * adapters are assigned in onViewCreated, and the menu callbacks and analytics getter read
 * viewModel, so they depend on that step having run first.
 */
package com.welnemex.android.ui.aok.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.KeyboardUtils
import app.ui.binding.ProviderSearchBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.repository.aok.appmodel.DoctorInfo
import aok.AokNavigationHost
import aok.PlaceholderAdapter
import aok.ProviderInfoAdapter
import aok.ProviderInfoClickHandler

class DoctorSearchFragment : AnalyticsScreenFragment<DoctorSearchViewModel, ProviderSearchBinding>() {

    /**
     * Both adapters are lateinit and assigned in onViewCreated, before the searchResults observer
     * can call updateItems.
     */
    private lateinit var providerSearchAdapter: ProviderInfoAdapter
    private lateinit var headerAdapter: PlaceholderAdapter

    /**
     * The getter reads viewModel on every access, so it only works after onViewCreated has set it.
     */
    override val analyticsScreenProperty: FlowScreenProperty
        get() = viewModel.searchScreen.flowScreenProperty

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this call the fragment's onCreateOptionsMenu would not be invoked, and the
        // search field would never appear.
        setHasOptionsMenu(true)

        val binding = ProviderSearchBinding.inflate(inflater, container, false)
        // Kept in the base class's binding property, which onViewCreated then reads null-safely.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model factory comes from the hosting activity's component
        viewModel = ViewModelProvider(this, (activity as AokNavigationHost).navigator.presenter)
            .get(DoctorSearchViewModel::class.java)

        // The placeholder adapter comes first in the ConcatAdapter, so its rows sit above the
        // provider results.
        headerAdapter = PlaceholderAdapter()

        providerSearchAdapter = ProviderInfoAdapter(object : ProviderInfoClickHandler {
            override fun onProviderClick(doctorInfo: DoctorInfo) {
                // Hides the keyboard opened by the search field before the selection is handed to
                // the view model.
                KeyboardUtils.hideKeyboard(requireActivity())
                viewModel.onDoctorSelected(doctorInfo)
            }
        })

        binding?.run {
            searchRecyclerView.layoutManager = LinearLayoutManager(view.context)
            searchRecyclerView.adapter = ConcatAdapter(headerAdapter, providerSearchAdapter)
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not doubled when the view is recreated.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner, Observer { event ->
            event.navigate(requireActivity())
        })

        viewModel.searchResults.observe(viewLifecycleOwner, Observer {
            providerSearchAdapter.updateItems(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
        val menuItem = menu.findItem(R.id.action_search)
        val searchView = menuItem.actionView as SearchView
        searchView.queryHint = getString(R.string.aokProviderSearchHint)
        // Keeps the field expanded rather than collapsed to an icon, and requestFocusFromTouch
        // then puts the cursor in it.
        searchView.setIconifiedByDefault(false)
        searchView.requestFocusFromTouch()

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning true marks the event as handled. The possibly null text is passed
            // unchanged, so the view model handles the null case.
            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.onSearchTextChanged(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.onSearchSubmitClicked(query)
                return true
            }
        })
        // Expands the action view at once, so the search field opens without a tap.
        menuItem.expandActionView()
    }
}
