/*
 * Shows a fixed records list row whose body, title and icon are all set from resources in init, so
 * callers need no binding call.
 */
package com.welnemex.android.ui.bottomnav.records

import android.content.Context
import android.util.AttributeSet
import com.asthmapolis.mobile.R

class AokEditInfoItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : RecordsListItemView(context, attrs, defStyleAttr) {

    init {
        setBody(R.string.aokRecordsUpdateBodyText)
        setTitle(R.string.aokRecordsUpdateTitleText)
        setDrawableImage(R.drawable.ic_records_selected_providers_large)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
