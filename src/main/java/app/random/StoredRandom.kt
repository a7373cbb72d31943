/*
 * Each thread lazily gets its own java.util.Random, and delegate returns the calling thread's
 * instance.
 */
package app.random

import java.util.Random

class StoredRandom(): DelegatingRandom() {
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
    override val delegate: Random
        get() = implStorage.get()
}
