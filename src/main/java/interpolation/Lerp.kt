package interpolation

import kotlin.math.roundToInt

/**
 * Linear interpolation between [start] and [stop]; the integer form rounds to the nearest value.
 */
fun lerpInt(start: Int, stop: Int, fraction: Float): Int =
  start + ((stop - start).toDouble() * fraction).roundToInt()

/**
 * Example: lerpFloat(2f, 6f, 0.25f) = 0.75*2 + 0.25*6 = 3f.
 */
fun lerpFloat(start: Float, stop: Float, fraction: Float): Float =
  (1f - fraction) * start + fraction * stop
