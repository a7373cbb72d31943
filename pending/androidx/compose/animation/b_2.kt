/*
 * Concrete a_2 that returns its fixed o_2 from a, unchanged.
 */
package androidx.compose.animation

import p.o_2

internal class b_2 internal constructor(
    private val data: o_2
) : a_2() {
    override fun a(): o_2 = data
}
