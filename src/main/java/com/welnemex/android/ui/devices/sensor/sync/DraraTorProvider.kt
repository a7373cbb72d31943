package com.welnemex.android.ui.devices.sensor.sync

import beltalix.DraraTorComponent

/**
 * Implemented by DraraTorActivity: hands its fragments the component built for the sync flow.
 */
interface DraraTorProvider {
    val draraTorComponent: DraraTorComponent
}
