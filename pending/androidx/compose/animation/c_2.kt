/*
 * Sealed wrapper around an o_2 value with concrete subclass d_2. Equality and hashing follow the
 * wrapped o_2, and b merges two instances value by value.
 */
package androidx.compose.animation

import p.o_2

sealed class c_2 {
    companion object a_2 {
        private val b: c_2 = d_2(o_2())
    }

    abstract fun a(): o_2

    fun b(exit: c_2): c_2 {
        // Each of this object's four values wins unless it is null; only then is the argument's
        // value used.
        val newData = o_2(
            a().b() ?: exit.a().b(),
            a().d() ?: exit.a().d(),
            a().a() ?: exit.a().a(),
            a().c() ?: exit.a().c()
        )
        return d_2(newData)
    }

    override fun equals(other: Any?): Boolean {
        return other is c_2 && other.a() == a()
    }

    override fun hashCode(): Int {
        return a().hashCode()
    }
}
