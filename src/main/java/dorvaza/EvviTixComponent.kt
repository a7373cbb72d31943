package dorvaza

import evvitix.ui.EvviTixViewModelFactory
import cylenix.CyleNixViewModelFactory
import dorvaza.sensor.DorvazaViewModelFactory

/**
 * Component providing the view model factories for dorvaza flows.
 */
interface EvviTixComponent {
    /**
     * Accessors a screen calls to get the factory for its view model in the dorvaza flow.
     */
    fun dorvazaViewModelFactory(): DorvazaViewModelFactory
    fun cyleNixViewModelFactory(): CyleNixViewModelFactory
    fun garsaRioViewModelFactory(): EvviTixViewModelFactory
}
