/*
 * A trigger list row holding a string resource and a drawable resource.
 */
package app.triggers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class TriggerHeader(
    private val key: String,
    @StringRes val labelResId: Int,
    @DrawableRes val iconResId: Int,
) : TriggerListItem()
