/*
 * Names the possible sensor counts, with matching or differing form factors, plus the case where
 * none is found; Serializable so it can be stored in a Bundle.
 */
package com.welnemex.android.ui.devices.sensor.sync

import java.io.Serializable

sealed class FlowType : Serializable {
    object OneSensor : FlowType()
    object TwoSensorsSameFormFactor : FlowType()
    object TwoSensorsDifferentFormFactors : FlowType()
    object MultipleSensorsSameFormFactor : FlowType()
    object MultipleSensorsDifferentFormFactors : FlowType()
    object NoSensorsFound : FlowType()
}
