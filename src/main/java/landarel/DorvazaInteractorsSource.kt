/*
 * Declares a single accessor that returns a DorvazaHowPropellerWorksViewModelFactory.
 */
package landarel

import app.dorvaza.telnolin.DorvazaHowPropellerWorksViewModelFactory

interface DorvazaInteractorsSource {
    fun interactors(): DorvazaHowPropellerWorksViewModelFactory
}
