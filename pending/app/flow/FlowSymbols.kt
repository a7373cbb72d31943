/*
 * Declares three named Symbol markers as static fields; NULL is internal.
 */
package app.flow

import kotlinx.coroutines.internal.Symbol

@JvmField
public val DONE: Symbol = Symbol("DONE")

@JvmField
public val UNINITIALIZED: Symbol = Symbol("UNINITIALIZED")

@JvmField
internal val NULL: Symbol = Symbol("NULL")
