/*
 * Declares the sensor-order injection entry points: a view-model factory getter, injection into
 * its API-error and contact-support dialogs, and an analytics tracker property.
 */
package com.welnemex.android.ui.enrollment.sensororder.injection

import app.core.AnalyticsTracker
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderViewModelFactory
import com.welnemex.android.ui.enrollment.sensororder.destinations.ApiErrorDialogFragment
import com.welnemex.android.ui.enrollment.sensororder.destinations.ContactSupportDialogFragment

interface SensorOrderComponent {
    fun sensorOrderViewModelFactory(): SensorOrderViewModelFactory

    fun inject(apiErrorDialogFragment: ApiErrorDialogFragment)
    fun inject(contactSupportDialogFragment: ContactSupportDialogFragment)

    /**
     * Exposed under the name segmentSetupUtils but typed as AnalyticsTracker.
     */
    val segmentSetupUtils: AnalyticsTracker
}
