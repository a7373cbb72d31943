/*
 * Card event selecting a bottom-navigation tab, with analytics key and type label.
 */
package com.welnemex.android.ui.home.card.event

import com.welnemex.android.ui.bottomnav.BottomNavigationTab

data class OpenBottomNavTabNavigationEvent(
    val tab: BottomNavigationTab,
    val analyticsKey: String,
    val analyticsTypeLabel: String,
) : ICardEvent
