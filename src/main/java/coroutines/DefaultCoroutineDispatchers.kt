/*
 * Supplies the real kotlinx.coroutines dispatchers for each role the interface names.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** [CoroutineDispatchers] backed by the kotlinx.coroutines [Dispatchers]. */
class DefaultCoroutineDispatchers : CoroutineDispatchers {
    override val io: CoroutineDispatcher get() = Dispatchers.IO
    override val main: CoroutineDispatcher get() = Dispatchers.Main
    override val default: CoroutineDispatcher get() = Dispatchers.Default
    /**
     * background has no dispatcher of its own and shares Dispatchers.IO with io.
     */
    override val background: CoroutineDispatcher get() = Dispatchers.IO
}
