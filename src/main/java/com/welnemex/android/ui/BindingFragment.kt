/*
 * Base fragment holding an optional view binding that exists only between view creation and
 * onDestroyView, plus component-backed analytics and authentication access. It logs a screen hit
 * on every start using the subclass's analyticsScreenName.
 */
package com.welnemex.android.ui

import androidx.viewbinding.ViewBinding
import androidx.fragment.app.Fragment
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.authentication.AuthenticationRepo
import app.di.AppComponent

abstract class BindingFragment<out B : ViewBinding> : Fragment(), AnalyticsScreen {
    /**
     * Subclasses assign this themselves. It is null before the view exists and after
     * onDestroyView, so callers must handle null.
     */
    var binding: @UnsafeVariance B? = null

    val analyticsHelper: AnalyticsHelper
        get() = component.analyticsHelper()

    val authenticationRepo: AuthenticationRepo
        get() = component.authenticationRepo()

    val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    /**
     * If the fragment is no longer attached to an activity, nothing happens, not even clearing the
     * auth state.
     */
    fun kickUserToLoginScreen() {
        activity?.let {
            authenticationRepo.clearUserAuthState()
            MainActivity.start(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreenHit(analyticsScreenName)
    }
}
