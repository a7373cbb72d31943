/*
 * Sealed wrapper around an o_2 value with concrete subclass b_2. Equality and hashing follow the
 * wrapped o_2, and b merges two instances value by value.
 */
package androidx.compose.animation

import p.o_2

sealed class a_2 {
    companion object a_3 {
        private val b: a_2 = b_2(o_2())
    }

    abstract fun a(): o_2

    fun b(enter: a_2): a_2 {
        // Each of this object's four values wins unless it is null; only then is the argument's
        // value used.
        val newData = o_2(
            a().b() ?: enter.a().b(),
            a().d() ?: enter.a().d(),
            a().a() ?: enter.a().a(),
            a().c() ?: enter.a().c()
        )
        return b_2(newData)
    }

    override fun equals(other: Any?): Boolean {
        return other is a_2 && other.a() == a()
    }

    override fun hashCode(): Int {
        return a().hashCode()
    }
}
