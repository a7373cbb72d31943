package bandwidth

import f2.t_2
import v0.f_2

/**
 * Every member has a default body, so an implementation overrides only the calls it needs to
 * limit.
 */
interface BandwidthLimiter {
  /**
   * Takes nothing from [available] by default and returns zero.
   */
  suspend fun acquire(available: t_2): t_2 =
    t_2.b.a()

  /**
   * Takes nothing from [available] by default and returns zero.
   */
  fun getAllowance(available: f_2, source: Int): f_2 =
    f_2.b.c()

  /**
   * Takes nothing from [available] after [consumed] by default and returns zero.
   */
  fun getRemaining(consumed: f_2, available: f_2, source: Int): f_2 =
    f_2.b.c()

  /**
   * Takes nothing from [available] after [consumed] by default and returns zero.
   */
  suspend fun consume(consumed: t_2, available: t_2): t_2 =
    t_2.b.a()
}
