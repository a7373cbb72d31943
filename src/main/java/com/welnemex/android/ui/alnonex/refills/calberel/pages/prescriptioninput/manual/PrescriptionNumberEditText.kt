/*
 * Custom EditText that draws the prescription number itself as fixed slots rather than as a normal
 * text line. The width is split into equal units, one per slot with a gap unit between slots. Each
 * slot shows its character above an underline, except slot 7, which always shows a dash and has no
 * underline. While the field is focused, a blinking cursor is drawn at the next slot to fill and
 * that slot's underline takes the selected color; each draw schedules the next redraw, which keeps
 * the blink going.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages.prescriptioninput.manual

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.asthmapolis.mobile.R
import app.refill.web.RxNumberPattern

class PrescriptionNumberEditText(context: Context, attributeSet: AttributeSet) :
  EditText(context, attributeSet) {

  private val digitCount = RxNumberPattern.numberLength
  private val baselineOffset = 8
  private val spacing = 3F
  private val inactiveColor: Int = Color.GRAY
  /**
   * Starting at -1 makes the first draw toggle visibility, so the cursor begins hidden for one
   * interval.
   */
  private var lastBlinkTime: Long = -1L
  private var cursorVisible = true
  private val blinkInterval = 500L
  /**
   * Selected maps to blue, focused to black and unfocused to gray; gray is also the fallback for
   * any other state.
   */
  private val colorStateList = ColorStateList(
    arrayOf(
      intArrayOf(android.R.attr.state_selected),
      intArrayOf(android.R.attr.state_focused),
      intArrayOf(-android.R.attr.state_focused)
    ),
    intArrayOf(Color.BLUE, Color.BLACK, inactiveColor)
  )

  init {
    setBackgroundResource(0)
  }

  private val separatorPaint = Paint(paint).apply {
    strokeWidth = spacing
  }
  private val cursorPaint = Paint(paint).apply {
    strokeWidth = 1F
    color = ContextCompat.getColor(context, R.color.prescriptionNumberCursorColor)
  }

  /**
   * Flips visibility once more than blinkInterval ms have passed since the last flip, then asks
   * for another draw after that interval, so the blink lasts only while onDraw keeps calling this,
   * which it does only when focused.
   */
  private fun drawCursor(canvas: Canvas?, x: Float, startY: Float, stopY: Float, paint: Paint) {
    if (System.currentTimeMillis() - lastBlinkTime > blinkInterval) {
      cursorVisible = !cursorVisible
      lastBlinkTime = System.currentTimeMillis()
    }
    if (cursorVisible) {
      canvas?.drawLine(x, startY, x, stopY, paint)
    }
    postInvalidateDelayed(blinkInterval)
  }

  private fun getStateColor(vararg states: Int) =
    colorStateList.getColorForState(states, inactiveColor)

  private fun updateCursorColor(selected: Boolean) {
    val state = when {
      isFocused && selected -> android.R.attr.state_selected
      isFocused -> android.R.attr.state_focused
      else -> -android.R.attr.state_focused
    }

    separatorPaint.color = getStateColor(state)
  }

  override fun onDraw(canvas: Canvas) {
    // Integer division; for example, if the slot count were 8, a content width of 455 gives 455 /
    // 15 = 30 per unit, and the remainder is left unused.
    val charSize = (width - paddingStart - paddingEnd) / (digitCount * 2 - 1)
    var startX = paddingStart.toFloat()
    val bottom = (height - paddingBottom).toFloat()

    val dashSize = FloatArray(1)
    paint.getTextWidths("-", 0, 1, dashSize)
    val dashPadding = dashSize[0] / 2

    // Slot 7 holds the dash, so the cursor skips over it
    val cursorPosition = if (text.length == 7) text.length + 1 else text.length

    if (isFocused) {
      drawCursor(
        canvas,
        getCursorX(cursorPosition, charSize),
        paddingTop + 2 * baselineOffset.toFloat(),
        bottom - baselineOffset,
        cursorPaint
      )
    }

    // One pass per slot. Slot 7 always draws a dash, whatever the text holds at index 7.
    for (i in 0 until digitCount) {
      val x = startX + charSize / 2

      if (i == 7) {
        canvas?.drawText("-", 0, 1, x - dashPadding, bottom - baselineOffset, paint)
      } else {
        if (text.length > i) {
          canvas?.drawText(
            text,
            i,
            i + 1,
            x - dashPadding,
            bottom - baselineOffset,
            paint
          )
        }
        updateCursorColor(i == cursorPosition)
        // The underline runs from the character's left edge to three half dash widths past the
        // slot center, drawn with the stroke width taken from spacing.
        canvas?.drawLine(
          x - dashPadding,
          bottom,
          x + spacing * dashPadding,
          bottom,
          separatorPaint
        )
      }

      startX += charSize * 2
    }
  }

  /**
   * For example, with no start padding, position 3 with charSize 30 gives 3 * 60 + 15 = 195.
   */
  private fun getCursorX(cursorPosition: Int, charSize: Int) =
    paddingStart + cursorPosition * charSize.toFloat() * 2F + charSize.toFloat() / 2F
}
