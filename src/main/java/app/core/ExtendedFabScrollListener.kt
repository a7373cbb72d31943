/*
 * Shrinks an extended floating action button while a RecyclerView scrolls and extends it again
 * once scrolling stops at the very top of the list.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class ExtendedFabScrollListener(
    private val extendedFab: ExtendedFloatingActionButton
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Re-extends only when the list is idle at a vertical scroll offset of 0, so stopping
        // mid-list keeps the button shrunk.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && !extendedFab.isExtended
            && recyclerView.computeVerticalScrollOffset() == 0
        ) {
            extendedFab.extend()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only vertical movement counts, and the isExtended check stops shrink from running on
        // every scroll step.
        if (dy != 0 && extendedFab.isExtended) {
            extendedFab.shrink()
        }
    }
}
