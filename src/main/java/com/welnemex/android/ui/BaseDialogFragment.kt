/*
 * Dialog fragment base that holds a subclass's view model and view binding and turns the view
 * model's navigation events into nav controller calls. Subclasses must assign viewModel before
 * onViewStateRestored, typically in onViewCreated, or that callback throws. Navigation observation
 * is tied to viewLifecycleOwner, and binding is cleared when the view is destroyed.
 */
package com.welnemex.android.ui

import timber.log.Timber
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.livedata.NavigationEvent
import app.livedata.NavigationViewModel
import com.asthmapolis.mobile.R

/**
 * Base class for dialog fragments that should cover the full screen
 */
abstract class BaseDialogFragment<V : NavigationViewModel, B : ViewBinding> : AnalyticsFragment2() {

    protected lateinit var viewModel: V

    /**
     * Null outside the view's lifetime: set by subclasses and cleared in onDestroyView, so the
     * fragment keeps no views after they are destroyed.
     */
    protected var binding: B? = null

    override fun getTheme(): Int = R.style.Theme_Futurama_FullScreenDialog

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window exists; the safe calls skip this if there is
        // no dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setWindowAnimations(R.style.Theme_Futurama_FullScreenDialog_Animations)
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Checked here because the observer below reads viewModel.
        if (!this::viewModel.isInitialized) {
            throw IllegalArgumentException("viewModel should be initialized before calling onViewStateRestored(), typically in onViewCreated()")
        }

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view registers a new one instead of a duplicate.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            try {
                when (event) {
                    is NavigationEvent.NavigateTo -> findNavController().navigate(event.directions)
                    is NavigationEvent.NavigateBack -> findNavController().popBackStack()
                }
            } catch (e: IllegalArgumentException) {
                // An IllegalArgumentException from the nav controller, such as an action not valid
                // from the current destination, is logged rather than crashing.
                Timber.e(PropellerFragment.NavigationException("Could not navigate to specified destination from current fragment", e))
            }
        }
    }
}
