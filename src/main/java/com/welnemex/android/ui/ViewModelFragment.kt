/*
 * Base fragment that forwards a view model's navigation events to the fragment's navigation
 * controller. Subclasses must set viewModel before onViewStateRestored, typically in
 * onViewCreated. The observer is bound to the view lifecycle, so it stops with the view and is
 * registered again for each new view.
 */
package com.welnemex.android.ui

import androidx.navigation.fragment.findNavController
import timber.log.Timber
import android.os.Bundle
import app.livedata.NavigationEvent
import app.livedata.NavigationViewModel

abstract class ViewModelFragment<out V : NavigationViewModel> : BaseFragment() {

    protected lateinit var viewModel: @UnsafeVariance V

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Fails early with a clear message instead of letting the lateinit access below throw an
        // uninitialized-property error.
        if (!::viewModel.isInitialized)
            throw IllegalArgumentException("viewModel should be initialized before calling onViewStateRestored(), typically in onViewCreated()")

        // Navigation requested by the view model is carried out by this fragment's nav controller
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            try {
                when (event) {
                    is NavigationEvent.NavigateTo -> findNavController().navigate(event.directions)
                    is NavigationEvent.NavigateBack -> findNavController().popBackStack()
                }
            } catch (e: IllegalArgumentException) {
                // A navigation call rejected with IllegalArgumentException, such as an action
                // unknown from the current destination, is logged instead of crashing.
                Timber.e(PropellerFragment.NavigationException("Could not navigate to specified destination from current fragment", e))
            }
        }
    }

}
