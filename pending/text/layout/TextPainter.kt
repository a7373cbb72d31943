/*
 * Paints a laid-out text result onto a canvas by choosing between two multiParagraph drawing
 * calls. The drawing is wrapped in extra canvas calls when the result overflows and the layout
 * input passes the l_2 check.
 */
package text.layout

import ui.text.l_2
import f2.o_2
import v0.f_2
import v0.i_2
import v0.m_2
import w0.v_2

object TextPainter {
    fun paint(canvas: v_2, textLayoutResult: TextLayoutResult) {
        // Both conditions must hold; hasVisualOverflow alone does not trigger the extra canvas
        // calls.
        val didOverflowHeight = textLayoutResult.hasVisualOverflow() &&
            l_2.d(textLayoutResult.layoutInput.f(), l_2.a.a())
        if (didOverflowHeight) {
            val width = o_2.g(textLayoutResult.size).toFloat()
            val height = o_2.f(textLayoutResult.size).toFloat()
            val clipRect = i_2.b(
                f_2.b.c(),
                m_2.a(width, height)
            )
            canvas.k()
            canvas.f(clipRect)
        }
        try {
            // A non-null value from i().f() selects multiParagraph.A; otherwise the value from
            // i().g() goes to multiParagraph.B, with the same two trailing arguments in both
            // cases.
            val blob = textLayoutResult.layoutInput.i().f()
            if (blob != null) {
                textLayoutResult.multiParagraph.A(
                    canvas,
                    blob,
                    textLayoutResult.layoutInput.i().t(),
                    textLayoutResult.layoutInput.i().w()
                )
            } else {
                val brush = textLayoutResult.layoutInput.i().g()
                textLayoutResult.multiParagraph.B(
                    canvas,
                    brush,
                    textLayoutResult.layoutInput.i().t(),
                    textLayoutResult.layoutInput.i().w()
                )
            }
        } finally {
            // Runs even if drawing throws, so canvas.s always follows the canvas.k and canvas.f
            // calls made above.
            if (didOverflowHeight) {
                canvas.s()
            }
        }
    }
}
