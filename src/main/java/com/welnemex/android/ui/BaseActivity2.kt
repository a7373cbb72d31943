/*
 * Base activity that gives subclasses the application's dependency component, the analytics helper
 * and the authentication repository, each fetched anew on access. It records a screen hit on every
 * start unless a subclass overrides isAnalyticsEnabled to false, sets up the action bar's up
 * button, and handles login redirects by clearing stored authentication state before launching the
 * main activity.
 */
package com.welnemex.android.ui

import androidx.appcompat.app.AppCompatActivity
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.authentication.AuthenticationRepo
import app.di.AppComponent
import app.tabs.ScreenProvider

abstract class BaseActivity2 : AppCompatActivity(), LoginRedirectable, ScreenProvider {
    val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    /**
     * Does nothing when the activity has no support action bar.
     */
    protected fun configureBackButton() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeActionContentDescription(getString(R.string.loginBackButton))
            setHomeButtonEnabled(true)
        }
    }

    val analyticsHelper: AnalyticsHelper
        get() = component.analyticsHelper()

    open val isAnalyticsEnabled: Boolean = true

    val authenticationRepo: AuthenticationRepo
        get() = component.authenticationRepo()

    /**
     * Clearing runs first so the state is already reset when MainActivity.start runs; this
     * activity itself is not finished here.
     */
    override fun kickUserToLoginScreen() {
        authenticationRepo.clearUserAuthState()
        MainActivity.start(this)
    }

    override fun onStart() {
        super.onStart()
        if (isAnalyticsEnabled) {
            analyticsHelper.trackScreenHit(screen().screenName)
        }
    }
}
