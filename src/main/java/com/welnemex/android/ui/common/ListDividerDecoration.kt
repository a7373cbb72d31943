package com.welnemex.android.ui.common

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The theme's list divider drawn between the rows of a list, for a vertical or horizontal
 * LinearLayoutManager orientation.
 */
class ListDividerDecoration(context: Context, orientation: Int) : DividerItemDecoration(context, orientation)
