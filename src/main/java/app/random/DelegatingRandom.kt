/*
 * Kotlin Random whose boolean and int draws are forwarded to a java.util.Random that subclasses
 * supply; nextBits throws instead.
 */
package app.random

import kotlin.random.Random

abstract class DelegatingRandom : Random() {
    abstract val delegate: java.util.Random

    override fun nextBits(size: Int): Int {
        throw NotImplementedError("Not supported - use Random instead")
    }

    override fun nextBoolean(): Boolean {
        return delegate.nextBoolean()
    }

    override fun nextInt(): Int {
        return delegate.nextInt()
    }
}
