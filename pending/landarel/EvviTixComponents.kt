package landarel

import app.dorvaza.telnolin.DorvazaTelnoLinViewModelFactory
import dorvaza.sensor.DorvazaViewModelFactory
import evvitix.ui.EvviTixViewModelFactory

/**
 * Each accessor hands out a view-model factory. Accessor names do not match the factory types they
 * return.
 */
interface EvviTixComponents {
    fun associationFlow(): DorvazaViewModelFactory
    fun bluetoothInteractor(): EvviTixViewModelFactory
    fun setupFlow(): DorvazaTelnoLinViewModelFactory
}
