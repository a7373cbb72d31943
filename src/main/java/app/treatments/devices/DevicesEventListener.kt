/*
 * Callback through which DevicesAdapter hands tile clicks to its owner.
 */
package app.treatments.devices

interface DevicesEventListener {
    fun onDevicesEvent(devicesEvent: DeviceEvent)
}
