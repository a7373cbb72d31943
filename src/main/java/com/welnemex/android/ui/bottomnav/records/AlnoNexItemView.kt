/*
 * Shows a records list row whose title, icon and body all come from resource IDs the caller passes
 * to setContent, on top of the shared RecordsListItemView layout.
 */
package com.welnemex.android.ui.bottomnav.records

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class AlnoNexItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RecordsListItemView(context, attrs, defStyleAttr) {

    fun setContent(@StringRes title: Int, @StringRes body: Int, @DrawableRes drawable: Int) {
        setTitle(title)
        setDrawableImage(drawable)
        setBody(body)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
