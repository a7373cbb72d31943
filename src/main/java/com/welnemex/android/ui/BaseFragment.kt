/*
 * Base fragment that records a screen hit under analyticsScreenName on every onStart and offers a
 * login redirect. Its dependency properties read the application's appComponent on each access.
 */
package com.welnemex.android.ui

import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.featureflags.FeatureFlagStore
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.authentication.AuthenticationRepo

abstract class BaseFragment : Fragment(), AnalyticsScreen {

    /**
     * Does nothing, not even clearing auth state, when the fragment is not attached to an
     * activity.
     */
    fun kickUserToLoginScreen() {
        activity?.let {
            authenticationRepo.clearUserAuthState()
            MainActivity.start(it)
        }
    }

    val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    val featureFlagProvider: FeatureFlagStore
        get() = component.featureFlagProvider()

    val authenticationRepo: AuthenticationRepo
        get() = PropellerApplication.getInstance().appComponent.authenticationRepo()

    val analyticsHelper: AnalyticsHelper
        get() = PropellerApplication.getInstance().appComponent.analyticsHelper()

    override fun onStart() {
        super.onStart()
        // Runs on each onStart, so returning to the fragment counts as another hit.
        analyticsHelper.trackScreenHit(analyticsScreenName)
    }
}
