/*
 * Dialog fragment base that reports the subclass's screenProperty to analytics on every start.
 * Component and feature flags are looked up on each access, but analyticsHelper is captured once
 * when the fragment is constructed.
 */
package com.welnemex.android.ui

import com.welnemex.android.PropellerApplication
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.analytics.ScreenProperty
import app.di.AppComponent
import app.featureflags.FeatureFlagStore

abstract class AnalyticsFragment2: androidx.fragment.app.DialogFragment() {

    protected val component: AppComponent
        get() = PropellerApplication.getInstance().appComponent

    protected val featureFlagProvider: FeatureFlagStore
        get() = component.featureFlagProvider()

    /**
     * Read at construction, so the application instance and its component must already exist when
     * the fragment object is created.
     */
    protected val analyticsHelper: AnalyticsHelper = component.analyticsHelper()

    protected abstract val screenProperty: ScreenProperty

    override fun onStart() {
        super.onStart()
        analyticsHelper.trackScreenProperty(screenProperty)
    }
}
