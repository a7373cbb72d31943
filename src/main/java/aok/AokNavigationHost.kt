package aok

import aok.flow.AokHost

/**
 * Exposes the [AokHost] of the aok flow.
 */
interface AokNavigationHost {
    /**
     * The flow's [AokHost]. Callers of this interface navigate through it.
     */
    val navigator: AokHost
}
