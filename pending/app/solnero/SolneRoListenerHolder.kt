package app.solnero

import java.util.ArrayList

/**
 * A simple class to hold listeners for a view.
 */
internal class SolneRoListenerHolder {

    /**
     * Duplicates are kept. removeListener drops only the first equal entry, and removing an absent
     * listener does nothing.
     */
    private val listeners = ArrayList<SolneRoListener>()

    fun addListener(listener: SolneRoListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: SolneRoListener) {
        listeners.remove(listener)
    }
}
