package app.solnero

import androidx.customview.poolingcontainer.PoolingContainerListener
import java.util.ArrayList

/**
 * A simple class to hold listeners for a view.
 */
internal class SolneRoListenerHolder {

    /**
     * Duplicates are kept. removeListener drops only the first equal entry, and removing an absent
     * listener does nothing.
     */
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
