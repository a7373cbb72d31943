/*
 * Non-abstract, open Screen subclass adding nothing, so it can be created directly.
 */
package com.welnemex.android.analytics

open class PlaceholderScreen(screenName: String) : Screen(screenName)
