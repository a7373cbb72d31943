/*
 * Viewfinder overlay for the refill barcode scanner, with no laser, no visible border and a themed
 * mask. updateFramingRect lets the base class create the framing rect the first time and resizes
 * it itself on later calls. In portrait the box spans the view width less a margin on each side;
 * in landscape it is sized from the view height. Either box is shrunk when it would overflow the
 * view, then centred.
 */
package app.di.refill

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.asthmapolis.mobile.R
import me.dm7.barcodescanner.core.DisplayUtils
import me.dm7.barcodescanner.core.ViewFinderView

/**
 * Viewfinder for scanning refill barcodes.
 */
class RefillBarcodeView(context: Context) : ViewFinderView(context) {

    companion object {
        /**
         * Pixels taken off the view size when the framing rect would not fit into it.
         */
        private const val MAX_FRAMING_RECT_HEIGHT_PIXELS = 50
    }

    /**
     * 20dp converted to pixels at the current density, e.g. 60 pixels at a density of 3.
     */
    private val margin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics)

    init {
        setLaserEnabled(false)
        setSquareViewFinder(false)
        // on screen mask color
        setMaskColor(ContextCompat.getColor(context, R.color.refillScanBackground))
        // no visible framing border
        setBorderColor(Color.TRANSPARENT)
    }

    /**
     * Centers the framing rect of the viewfinder in the view.
     */
    @Synchronized
    override fun updateFramingRect() {
        // Without an existing rect the base layout is used; only later calls reach the custom
        // sizing.
        if (framingRect == null) {
            super.updateFramingRect()
            return
        }
        val viewResolution = Point(width, height)
        val orientation = DisplayUtils.getScreenOrientation(context)
        // These locals shadow the view's width and height, hence this.width and this.height below.
        val width: Int
        val height: Int
        // Init turns square mode off, so this branch runs only if square mode is switched back on.
        if (mSquareViewFinder) {
            width = ((if (orientation != Configuration.ORIENTATION_PORTRAIT) viewResolution.y else viewResolution.x) * 0.625f).toInt()
            height = width
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = (viewResolution.x - 2 * margin).toInt()
            height = (width * 3 / 4f).toInt() // 4/3 aspect ratio
        } else {
            height = (viewResolution.y * 0.625f).toInt()
            width = (height - 2 * margin).toInt()
        }
        // A side larger than the view is cut to the view size less 50 pixels; the constant serves
        // the width as well as the height.
        val notSoNarrowWidth =
            if (width > this.width) this.width - MAX_FRAMING_RECT_HEIGHT_PIXELS else width
        val notSoStubbyHeight =
            if (height > this.height) this.height - MAX_FRAMING_RECT_HEIGHT_PIXELS else height

        val leftOffset = (viewResolution.x - notSoNarrowWidth) / 2
        val topOffset = (viewResolution.y - notSoStubbyHeight) / 2
        framingRect?.set(
                leftOffset,
                topOffset,
                leftOffset + notSoNarrowWidth,
                topOffset + notSoStubbyHeight)
    }
}
