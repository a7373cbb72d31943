package profilesettings

import m3.d_2

/**
 * Adapts `() -> Boolean` onNavigateUp lambdas to the navigate-up listener interface.
 */
internal class NavigateUpAdapter(private val callback: () -> Boolean) :
  d_2.b_2 {
  /**
   * Returns exactly what the wrapped lambda returns.
   */
  override fun onNavigateUp(): Boolean = callback()
}
