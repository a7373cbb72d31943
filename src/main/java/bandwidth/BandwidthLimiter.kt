package bandwidth

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

/**
 * Every member has a default body, so an implementation overrides only the calls it needs to
 * limit.
 */
interface BandwidthLimiter {
  /**
   * Takes nothing from [available] by default and returns zero.
   */
  suspend fun acquire(available: Velocity): Velocity =
    Velocity.Zero

  /**
   * Takes nothing from [available] by default and returns zero.
   */
  fun getAllowance(available: Offset, source: Int): Offset =
    Offset.Zero

  /**
   * Takes nothing from [available] after [consumed] by default and returns zero.
   */
  fun getRemaining(consumed: Offset, available: Offset, source: Int): Offset =
    Offset.Zero

  /**
   * Takes nothing from [available] after [consumed] by default and returns zero.
   */
  suspend fun consume(consumed: Velocity, available: Velocity): Velocity =
    Velocity.Zero
}
