package com.welnemex.android.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.asthmapolis.mobile.R

/**
 * The daily risk gauge: a half ring in three bands (low, medium, high) with a marker at the end of
 * the band the [State] names. The caller sets the drawable's intrinsic size (or bounds) before
 * drawing it.
 */
object DailyRiskDrawable {

    /** Where the marker stands: the far end of the low, medium or high band. */
    enum class State(val fraction: Float) {
        LOW_END(1f / 3f),
        MEDIUM_END(2f / 3f),
        HIGH_END(1f),
    }

    fun create(context: Context, state: State): ShapeDrawable = ShapeDrawable(
        GaugeShape(
            state,
            ContextCompat.getColor(context, R.color.dailyRiskLow),
            ContextCompat.getColor(context, R.color.dailyRiskMedium),
            ContextCompat.getColor(context, R.color.dailyRiskHigh),
            ContextCompat.getColor(context, R.color.dailyRiskTrack),
        )
    )

    private class GaugeShape(
        private val state: State,
        @ColorInt private val lowColor: Int,
        @ColorInt private val mediumColor: Int,
        @ColorInt private val highColor: Int,
        @ColorInt private val trackColor: Int,
    ) : Shape() {

        override fun draw(canvas: Canvas, paint: Paint) {
            val strokeWidth = minOf(width / 2f, height) / 4f
            // The half ring sits on the bottom edge; its radius fits both the width and the height.
            val radius = minOf(width / 2f, height) - strokeWidth / 2f
            val centerX = width / 2f
            val centerY = height - strokeWidth / 2f
            val oval = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

            paint.isAntiAlias = true
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.BUTT

            // Bands up to the marker are coloured; the rest of the ring shows as the grey track.
            val bandColors = intArrayOf(lowColor, mediumColor, highColor)
            val bandSweep = 180f / bandColors.size
            bandColors.forEachIndexed { index, color ->
                val bandEnd = (index + 1f) / bandColors.size
                paint.color = if (bandEnd <= state.fraction + 0.001f) color else trackColor
                canvas.drawArc(oval, 180f + index * bandSweep, bandSweep, false, paint)
            }

            // The marker: a dot in the colour of its band at the end of that band.
            val angle = Math.toRadians(180.0 + 180.0 * state.fraction)
            val markerX = centerX + radius * Math.cos(angle).toFloat()
            val markerY = centerY + radius * Math.sin(angle).toFloat()
            paint.style = Paint.Style.FILL
            paint.color = when (state) {
                State.LOW_END -> lowColor
                State.MEDIUM_END -> mediumColor
                State.HIGH_END -> highColor
            }
            canvas.drawCircle(markerX, markerY, strokeWidth * 0.75f, paint)
        }
    }
}
