/*
 * Implements q0_2 by returning the two supplied lambdas unchanged: T to vector V, and V back to T.
 */
package androidx.compose.animation.core

import q.m_2
import q.q0_2

private class a_2<T, V : m_2>(
    private val convertToVector: (T) -> V,
    private val convertFromVector: (V) -> T
) : q0_2<T, V> {
    override fun a(): (T) -> V = convertToVector

    override fun b(): (V) -> T = convertFromVector
}
