/*
 * Wraps a coroutine context together with an exception while forwarding all lookups to that
 * context.
 */
package app.flow

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context that carries an exception and delegates to the original context.
 */
internal class ExceptionCoroutineContext(
  @JvmField public val exception: Throwable,
  private val context: CoroutineContext,
) : CoroutineContext {
  /**
   * Returns context.plus, so the result drops this wrapper and its exception; get, fold and
   * minusKey never expose the exception either.
   */
  public override fun plus(context: CoroutineContext): CoroutineContext =
      this.context.plus(context)

  public override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
      context.get(key)

  public override fun <R> fold(
    initial: R,
    operation: (R, CoroutineContext.Element) -> R,
  ): R = context.fold(initial, operation)

  public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
      context.minusKey(key)
}
