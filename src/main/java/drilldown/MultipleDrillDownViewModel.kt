/*
 * Steps a fragment through the ordered drill-downs of one DrillDownAction. setup must run first.
 * The fragment then reads texts by index and calls advance, which either navigates to the next
 * index or emits a completion event to the observer.
 */
package drilldown

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import com.welnemex.data.card.data.action.DrillDownAction

class MultipleDrillDownViewModel : NavigationViewModel() {
    private lateinit var fromUserId: String
    private lateinit var cardId: String
    lateinit var cardAnalyticsKey: String
    private lateinit var drillDownAction: DrillDownAction

    /**
     * Emits null when the action has no completion action, so observers must handle null.
     */
    private val completionEvent: SingleLiveEvent<MultipleDrillDownCompletionData?> = SingleLiveEvent()

    /**
     * All lateinit fields are set here, and calling advance or any getter before setup throws.
     */
    fun setup(fromUserId: String, cardId: String, cardAnalyticsKey: String, drillDownAction: DrillDownAction) {
        this.fromUserId = fromUserId
        this.cardId = cardId
        this.cardAnalyticsKey = cardAnalyticsKey
        this.drillDownAction = drillDownAction
    }

    fun observeCompletion(viewLifecycleOwner: LifecycleOwner, observer: Observer<MultipleDrillDownCompletionData?>) {
        this.completionEvent.observe(viewLifecycleOwner, observer)
    }

    fun advance(drillDownIdx: Int) {
        // With three drill-downs, index 0 navigates to 1 and index 1 navigates to 2. Index 2 is
        // the last, so it emits completion. An empty list goes straight to completion.
        if (drillDownIdx < drillDownAction.drillDowns.size - 1) {
            navigate(DrillDownFragmentDirections.actionMultipleDrillDownFragmentSelf(drillDownIdx + 1))
        } else {
            completionEvent.value = drillDownAction.completionAction?.let {
                MultipleDrillDownCompletionData(this.fromUserId, this.cardId, this.cardAnalyticsKey, it)
            }
        }
    }

    /**
     * An index outside drillDowns throws.
     */
    fun getBodyImageUrl(drillDownIdx: Int): String? = drillDownAction.drillDowns[drillDownIdx].body.imageUrl

    fun getBodyText(drillDownIdx: Int): String = drillDownAction.drillDowns[drillDownIdx].body.text

    fun getNextText2(drillDownIdx: Int): String = drillDownAction.drillDowns[drillDownIdx].nextText

    fun getHeaderText2(drillDownIdx: Int): String = drillDownAction.drillDowns[drillDownIdx].headerText
}
