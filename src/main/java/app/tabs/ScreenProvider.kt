package app.tabs

import com.welnemex.android.analytics.Screen

/**
 * Provides a [Screen]
 */
interface ScreenProvider {
    /**
     * Provides a [Screen]
     */
    fun screen(): Screen
}
