/*
 * Base activity that records a screen hit under analyticsScreenName on every onStart and can send
 * the user back to login. Its dependencies are getters that read the application's appComponent on
 * each access rather than cached fields.
 */
package com.welnemex.android.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import com.asthmapolis.mobile.R
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.authentication.AuthenticationRepo

abstract class BaseActivity : AppCompatActivity(), LoginRedirectable, AnalyticsScreen {

    /**
     * Shows the up arrow with a login-back content description; does nothing when the activity has
     * no support action bar.
     */
    protected fun setupLoginBackButton() {
        val supportActionBar = supportActionBar

        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setHomeActionContentDescription(getString(R.string.loginBackButton))
            supportActionBar.setHomeButtonEnabled(true)
        }
    }

    /**
     * Falls back to the activity itself when there is no action bar, so callers always get a
     * usable Context.
     */
    protected val actionBarContext: Context
        get() = supportActionBar?.themedContext ?: this

    val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    val authenticationRepo: AuthenticationRepo
        get() = PropellerApplication.getInstance().appComponent.authenticationRepo()

    val analyticsHelper: AnalyticsHelper
        get() = PropellerApplication.getInstance().appComponent.analyticsHelper()

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the activity counts as another hit.
        analyticsHelper.trackScreenHit(analyticsScreenName)
    }

    override fun kickUserToLoginScreen() {
        // Auth state is cleared before MainActivity.start is called; this activity itself is not
        // finished here.
        authenticationRepo.clearUserAuthState()
        MainActivity.start(this)
    }
}
