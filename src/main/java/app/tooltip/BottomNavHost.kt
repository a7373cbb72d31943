package app.tooltip

import androidx.recyclerview.widget.RecyclerView
import app.livedata.SingleLiveEvent
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage

/**
 * BaseBindingFragment.host exposes the hosting HomeActivity through this interface.
 */
interface BottomNavHost {
    val navigator: SingleLiveEvent<NavigationMessage>
    fun updateBadge(tab: Int, count: Int)

    /** Collapses/expands the app bar while a tab's list scrolls. */
    val appBarScrollListener: RecyclerView.OnScrollListener

    /** Names the scrolling view and the view the app bar follows for the current tab. */
    fun setAppBarScroll(recyclerViewId: Int, toolbarId: Int)
}
