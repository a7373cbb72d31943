/*
 * Adds a bottom sheet extension that registers a state callback and answers each move into the
 * dragging state by setting the sheet back to expanded.
 */
package com.welnemex.util.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Keeps the sheet expanded whenever the user starts dragging it.
fun BottomSheetBehavior<*>.disableDrag() {
    this.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) this@disableDrag.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Slide offsets are ignored, because only state changes are acted on.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    })
}
