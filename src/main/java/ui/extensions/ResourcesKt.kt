/*
 * Converts pixels to dp, truncating: 300 px at 480 dpi gives 100.
 */
package ui.extensions

import android.content.res.Resources
import android.util.DisplayMetrics

fun Int.toDp(resources : Resources) : Int = div(resources.displayMetrics.densityDpi.toFloat()/DisplayMetrics.DENSITY_DEFAULT).toInt()
