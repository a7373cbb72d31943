/*
 * Holds one action's title and icon resource ids, its target url and its analytics action label.
 */
package app.alnonex

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AlnoNexAction(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val url: String,
    val analyticsAction: String
)
