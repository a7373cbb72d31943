package profilesettings

import androidx.navigation.ui.AppBarConfiguration

/**
 * Adapts `() -> Boolean` onNavigateUp lambdas to the navigate-up listener interface.
 */
internal class NavigateUpAdapter(private val callback: () -> Boolean) :
  AppBarConfiguration.OnNavigateUpListener {
  /**
   * Returns exactly what the wrapped lambda returns.
   */
  override fun onNavigateUp(): Boolean = callback()
}
