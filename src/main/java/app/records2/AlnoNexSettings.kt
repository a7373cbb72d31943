/*
 * Holds a pharmacy choice, its cookie text and whether its card was dismissed.
 */
package app.records2

import com.welnemex.android.ui.bottomnav.records.AlnoNex

data class AlnoNexSettings(val pharmacy : AlnoNex = AlnoNex.NONE,
                              val cookies : String = "",
                              val cardDismissed : Boolean = false )
