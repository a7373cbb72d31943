/*
 * Implemented by SensorOrderActivity to expose its sensor order component and start Branch
 * tracking.
 */
package com.welnemex.android.ui.enrollment.sensororder

import com.welnemex.android.ui.enrollment.sensororder.injection.SensorOrderComponent

interface SensorOrderProvider {
    fun initBranchWithTracking()
    val sensorOrderComponent: SensorOrderComponent
}
