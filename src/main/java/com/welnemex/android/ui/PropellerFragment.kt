/*
 * Base fragment for navigation screens that pairs a NavigationViewModel with a view binding. It
 * forwards the view model's navigation events to the nav controller and collects results that
 * dialog destinations leave on a back stack entry. Subclasses must set viewModel, typically in
 * onViewCreated, before onViewStateRestored runs. Navigation observation and dialog-result
 * observers are both scoped to the view lifecycle, so each new view registers them again.
 * Dependencies come from the application's appComponent on each access.
 */
package com.welnemex.android.ui

import timber.log.Timber
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.di.AppComponent
import app.featureflags.FeatureFlagStore
import app.livedata.NavigationEvent
import app.livedata.NavigationViewModel
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.authentication.AuthenticationRepo
import com.welnemex.util.ui.DialogResult

abstract class PropellerFragment<V : NavigationViewModel, B : ViewBinding> : Fragment(), LoginRedirectable {
    /**
     * Public to read but assignable only by subclasses; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: V
        protected set

    protected var binding: B? = null

    /**
     * resultId must be a destination currently on the back stack, or getBackStackEntry throws
     * IllegalArgumentException. This must be called while the view exists, since it uses
     * viewLifecycleOwner, and the result is expected under the "dialog_result" key of that entry's
     * savedStateHandle.
     */
    protected fun addDialogResultObserver(resultId: Int, dialogResultHandler: DialogResultHandler) {
        val dialogBackStackEntry = findNavController().getBackStackEntry(resultId)

        // Delivers the dialog result stored on the back stack entry whenever that entry resumes
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The stored result is removed once read, so the handler receives it only once.
                if (dialogBackStackEntry.savedStateHandle.contains("dialog_result")) {
                    // A stored null is removed but not passed on. If two observers are registered
                    // for the same entry, only the first to run gets the result, because it is
                    // removed here.
                    val result = dialogBackStackEntry.savedStateHandle.remove<DialogResult>("dialog_result")
                    if (result != null) {
                        dialogResultHandler.onDialogResult(result)
                    }
                }
            }
        }

        // Adding to a lifecycle that is already resumed replays ON_RESUME at once, so a pending
        // result is delivered immediately.
        dialogBackStackEntry.lifecycle.addObserver(observer)

        // The Fragment's lifecycle can outlive the lifecycle of its view, so we need to make sure we still stop
        // observing when the Fragment's view is destroyed.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                dialogBackStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    override fun kickUserToLoginScreen() {
        // When detached, nothing happens, not even clearing auth state.
        activity?.let {
            authenticationRepo.clearUserAuthState()
            MainActivity.start(it)
        }
    }

    protected val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    protected val featureFlagProvider: FeatureFlagStore
        get() = component.featureFlagProvider()

    protected val authenticationRepo: AuthenticationRepo
        get() = component.authenticationRepo()

    protected val analyticsHelper: AnalyticsHelper
        get() = component.analyticsHelper()

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment can outlive its view, so binding is dropped here; subclasses must treat it
        // as null from this point.
        binding = null
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Guards the observer below, which reads viewModel; the message says where to assign it.
        if (!this::viewModel.isInitialized) {
            throw IllegalArgumentException("viewModel should be initialized before calling onViewStateRestored(), typically in onViewCreated()")
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view registers a new one instead of a duplicate.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            try {
                when (event) {
                    is NavigationEvent.NavigateTo -> findNavController().navigate(event.directions)
                    is NavigationEvent.NavigateBack -> findNavController().popBackStack()
                }
            } catch (e: IllegalArgumentException) {
                // Navigation failures, such as an action not valid from the current destination,
                // are wrapped and logged through Timber instead of crashing.
                Timber.e(NavigationException("Could not navigate to specified destination from current fragment", e))
            }
        }
    }

    /**
     * Keeps the nav controller's exception as cause so the log retains its stack trace.
     */
    class NavigationException(message: String, cause: Throwable) : Exception(message, cause)
}
