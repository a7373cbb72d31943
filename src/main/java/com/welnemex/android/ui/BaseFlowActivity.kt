/*
 * Base activity for screens within an analytics flow of type F, giving access to app-component
 * dependencies and a login redirect. It keeps the flow's flowUuid across activity recreation by
 * saving it in onSaveInstanceState and writing it back in onCreate. Because flow is read inside
 * onCreate, subclasses must be able to return it at that point.
 */
package com.welnemex.android.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.featureflags.FeatureFlagStore
import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.Flow
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.data.authentication.AuthenticationRepo

abstract class BaseFlowActivity<F : Flow> : AppCompatActivity(), LoginRedirectable {

    protected val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    protected val authenticationRepo: AuthenticationRepo
        get() = PropellerApplication.getInstance().appComponent.authenticationRepo()

    protected val featureFlagProvider: FeatureFlagStore
        get() = component.featureFlagProvider()

    abstract val flow: F

    override fun kickUserToLoginScreen() {
        // Auth state is cleared before MainActivity.start is called; this activity is not finished
        // here.
        authenticationRepo.clearUserAuthState()
        MainActivity.start(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restore the analytics flow UUID saved in onSaveInstanceState
        if (savedInstanceState != null) {
            // On a fresh start the bundle is null and flowUuid is left alone; a missing key also
            // leaves it unchanged.
            savedInstanceState.getString(INSTANCE_STATE_KEY_ANALYTICS_FLOW_UUID)?.let { flow.flowUuid = it }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written into outState, which comes back as savedInstanceState in onCreate after
        // recreation.
        outState.putString(INSTANCE_STATE_KEY_ANALYTICS_FLOW_UUID, flow.flowUuid)
    }

    companion object {
        /**
         * The key carries the package name so it does not clash with other keys in the saved-state
         * bundle.
         */
        private const val INSTANCE_STATE_KEY_ANALYTICS_FLOW_UUID = "com.welnemex.android.ui.analytics_flow_uuid"
    }
}
