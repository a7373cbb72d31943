package landarel

import app.dorvaza.telnolin.DorvazaTelnoLinViewModelFactory
import dorvaza.sensor.DorvazaViewModelFactory
import evvitix.ui.EvviTixViewModelFactory

/**
 * The co-pack setup component (built from [DorvazaModule]). Each accessor hands out a view-model
 * factory: the setup screens', the sensor association screens' and the connectivity gates'.
 */
interface EvviTixComponents {
    fun dorvazaViewModelFactory(): DorvazaViewModelFactory
    fun garsaRioViewModelFactory(): EvviTixViewModelFactory
    fun viewModelFactory(): DorvazaTelnoLinViewModelFactory
}
