package coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the app runs its coroutines on, injected so that tests can swap them.
 * Callers read them both as properties (`dispatchers.io`) and as calls (`dispatchers.io()`);
 * the calls return the properties.
 */
interface CoroutineDispatchers {
    /** For blocking work: disk, database and network. */
    val io: CoroutineDispatcher

    /** The Android main (UI) thread. */
    val main: CoroutineDispatcher

    /** For CPU-bound work. */
    val default: CoroutineDispatcher

    /** For work that leaves the main thread and may block (syncs, app-wide scopes). */
    val background: CoroutineDispatcher

    fun io(): CoroutineDispatcher = io

    fun main(): CoroutineDispatcher = main

    fun default(): CoroutineDispatcher = default

    fun background(): CoroutineDispatcher = background
}
