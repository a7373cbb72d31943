/*
 * Context extensions that read the current configuration and resolve theme attributes into
 * dimensions, resource ids and colors.
 */
package com.welnemex.util.extensions

import android.content.Context
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * Any scale above 1.0 counts, so 1.15 gives true while exactly 1.0 gives false.
 */
val Context.isLargeTextEnabled: Boolean
    get() = this.resources.configuration.fontScale > 1.0f

val Context.isDarkThemeOn: Boolean
    get() = resources.configuration.uiMode and
            /**
             * The infix and binds tighter than ==, so only the night bits of uiMode are compared
             * and other mode bits cannot change the result.
             */
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Context.getAttributeDimension(@AttrRes attrId: Int): Float {
    val result = TypedValue()
    this.theme.resolveAttribute(attrId, result, true)
    // Converts the resolved dimension to pixels with the display metrics, so a 16dp attribute
    // gives 32.0 at density 2.0.
    return result.getDimension(this.resources.displayMetrics)
}

// Falls back to the raw data when the attribute does not resolve to a resource.
fun Context.getResIdFromAttribute(@AttrRes attrRes: Int): Int {
    // A zero attribute id returns 0 at once, without resolving anything.
    if (attrRes == 0) return 0
    val typedValue = TypedValue()
    this.theme.resolveAttribute(attrRes, typedValue, true)
    val result = typedValue.resourceId
    if (result == 0) return typedValue.data
    return result
}

fun Context.getDimensionPixelSizeFromAttribute(attrResource: Int, index: Int, defaultValue: Int): Int {
    val ta = obtainStyledAttributes(TypedValue().resourceId, intArrayOf(attrResource))
    val dimen = ta.getDimensionPixelSize(index, defaultValue)
    // The typed array is recycled before returning, so callers only ever receive the plain pixel
    // value.
    ta.recycle()
    return dimen
}

fun Context.getColorCompat(colorResId: Int): Int {
    return ContextCompat.getColor(this, colorResId)
}
