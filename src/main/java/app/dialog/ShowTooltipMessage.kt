/*
 * TooltipMessage carrying a tooltip type, uid and text, with value equality as a data class.
 */
package app.dialog

import com.welnemex.android.ui.bottomnav.TooltipType

data class ShowTooltipMessage(val type: TooltipType, val uid: String, val text: CharSequence) : TooltipMessage
