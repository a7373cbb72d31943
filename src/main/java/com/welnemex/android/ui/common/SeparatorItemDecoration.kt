/*
 * Reserves a gap under every list row except the last and fills that gap with a rectangle in the
 * given colour. getItemOffsets adds the gap to each row's bottom, and onDraw paints into the same
 * gap, so both must agree on which rows get one.
 */
package com.welnemex.android.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A separator line of the given colour and height below every row of a vertical list but the last.
 */
class SeparatorItemDecoration(
    context: Context,
    @ColorRes colorId: Int,
    @DimenRes heightId: Int
) : RecyclerView.ItemDecoration() {

    private val height: Int = context.resources.getDimensionPixelSize(heightId)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, colorId) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // For an empty list, last is -1, so no position qualifies. A row whose adapter position is
        // NO_POSITION gets no gap.
        val last = state.itemCount - 1
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < last) height else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            // Adding translationY keeps the separator attached to its row while the row is moved
            // by an animation.
            val top = child.bottom + child.translationY
            canvas.drawRect(
                parent.paddingLeft.toFloat(),
                top,
                (parent.width - parent.paddingRight).toFloat(),
                top + height,
                paint
            )
        }
    }
}
