/*
 * Shows the records tab. It inflates its binding, gets `RecordsViewModel` scoped to the activity,
 * and renders each `recordsResource` result into the reports, history, pharmacy and edit-info
 * cards. Each bind method stores on its card's tag what a tap should do, either a navigation
 * message or a pharmacy value. The click handlers read that tag back and pass it to the view
 * model, so tapping a card whose tag is null or of another type does nothing. Navigation events
 * coming back from the view model are run against the host activity. The binding is cleared in
 * `onDestroyView`, so every view access goes through `binding?`.
 */
package app.records2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.bottomnav.HomeActivity
import app.tooltip.HasDataComponent
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenAokNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.OpenCardNavigationMessage
import com.welnemex.android.ui.bottomnav.messages.ShowBradeLiaNavigationMessage
import com.welnemex.android.ui.bottomnav.records.AlnoNex
import com.welnemex.android.ui.bottomnav.records.RecordsViewModel
import com.welnemex.data.card.CardType
import com.welnemex.data.common.ActType
import app.livedata.Result2
import app.ui.binding.ViewBottomNavRecordsTabBinding
import org.threeten.bp.ZoneId

class RecordsFragment : AnalyticsScreenFragment<RecordsViewModel, ViewBottomNavRecordsTabBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewBottomNavRecordsTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Clearing the binding after the view is destroyed lets the late callbacks below see null and
     * skip their work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host activity must implement `HasDataComponent` and also be a `HomeActivity` for the
        // `anchorSnackbar` observer; otherwise these casts throw.
        val viewModelFactory = (activity as HasDataComponent).dataComponent.viewModel
        // Using `requireActivity()` as the owner returns the same view model instance for as long
        // as the activity lives. Its loaded data therefore outlasts this fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(RecordsViewModel::class.java)

        binding?.swipeContainer?.setOnRefreshListener { onRefresh() }
        binding?.bradeLiaItemView?.setOnClickListener { onHistoryClick(it) }
        binding?.alnoNexItemView?.setOnClickListener { onPharmacyClick(it) }
        binding?.aokEditInfoItemView?.setOnClickListener { onPharmacyCardClick(it) }

        // All observers use `viewLifecycleOwner`, so they stop when the view is destroyed and are
        // re-registered on the next `onViewCreated` without stacking.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) {
            navigateToMessage(it)
        }

        viewModel.recordsResource.observe(viewLifecycleOwner) { onStateChanged(it) }

        (activity as HomeActivity).homeViewModel.anchorSnackbar.observe(viewLifecycleOwner) {
            onScrollToTopRequested(it)
        }
    }

    /**
     * This getter relies on the `viewModel` assigned in `onViewCreated`.
     */
    override val analyticsScreenProperty: ScreenProperty
        get() = viewModel.recordsScreen.screenProperty

    private fun onPharmacyClick(view: View){
        onAlnoNexTagClick()
    }

    private fun onPharmacyCardClick(view: View) {
        onAokEditTagClick()
    }

    private fun onHistoryClick(view: View){
        onHistoryTagClick()
    }

    private fun onReportsClick(view: View) {
        viewModel.onMessagesClicked()
    }

    private fun onRefresh() {
        viewModel.loadData()
    }

    private fun navigateToMessage(message: NavigationMessage.SimpleNavigationMessage) {
        message.navigate(requireActivity())
    }

    private fun onStateChanged(state: Result2<RecordsData?, *>) {
        render(state)
    }

    /**
     * The value is nullable; only true scrolls to the top, and null or false are ignored.
     */
    private fun onScrollToTopRequested(value: Boolean?) {
        if (value == true) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
    }

    /**
     * The safe cast means a null tag, or a tag of another type, skips the view model call.
     */
    private fun onHistoryTagClick() {
        (binding?.bradeLiaItemView?.getTag() as? NavigationMessage.SimpleNavigationMessage)?.let {
            viewModel.handleNavigationMessage(it)
        }
    }

    /**
     * The edit-info card goes through `handleSecondaryNavigation`, unlike the history card, which
     * uses `handleNavigationMessage`.
     */
    private fun onAokEditTagClick() {
        (binding?.aokEditInfoItemView?.getTag() as? NavigationMessage.SimpleNavigationMessage)?.let {
            viewModel.handleSecondaryNavigation(it)
        }
    }

    /**
     * This tag holds the `AlnoNex` value set by `bindAlnoNex`, not a navigation message.
     */
    private fun onAlnoNexTagClick() {
        (binding?.alnoNexItemView?.tag as? AlnoNex)?.let {
            viewModel.onAlnoNexSelected(it)
        }
    }

    private fun bindHistory(data: RecordsData) {
        val surveyData = data.surveyData
        binding?.bradeLiaItemView?.let { view ->
            if (surveyData != null) {
                // With no scores, a modifiable history shows a prompt to take the test, while a
                // read-only one hides the card and clears its tag.
                if (surveyData.historyData.scores.isEmpty()) {
                    if (surveyData.isModifiable) {
                        // For example, a `CHILD` act type opens a `CHILD_ACT` card; every other
                        // act type falls through to `ADULT_ACT`.
                        val type = if (surveyData.historyData.actType == ActType.CHILD)
                            CardType.CHILD_ACT
                        else
                            CardType.ADULT_ACT
                        view.showTakeActPrompt()
                        view.visibility = View.VISIBLE
                        view.tag = OpenCardNavigationMessage(
                                surveyData.authenticatedUserId,
                                surveyData.patientId,
                                null,
                                type
                        )
                    } else {
                        view.visibility = View.GONE
                        view.tag = null
                    }
                } else {
                    // Shows the latest score (the list is oldest first), converted to the device's
                    // default time zone.
                    val item = surveyData.historyData.scores.last().apply {
                        // `atZoneSameInstant` keeps the moment and only changes the offset. A
                        // score taken at 14:00 UTC therefore shows as 09:00 on a device five hours
                        // behind UTC.
                        val local = date.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
                        view.bindScore(
                                score = score,
                                date = local
                        )
                    }
                    view.visibility = View.VISIBLE
                    // Once scores exist, tapping the card opens the full history instead of the
                    // prompt.
                    view.tag = ShowBradeLiaNavigationMessage(surveyData.historyData)
                }
            } else {
                view.visibility = View.GONE
                view.tag = null
            }
        }
    }

    private fun bindAokEdit(data: RecordsData) {
        val aokEditInfoData = data.aokEditInfoData
        binding?.aokEditInfoItemView?.let { view ->
            if(aokEditInfoData != null){
                view.tag = OpenAokNavigationMessage(aokEditInfoData.aokUser)
                // The tag is set even when `shouldShow` is false; a GONE view receives no clicks,
                // so it is never read in that state.
                view.visibility = (if (aokEditInfoData.shouldShow) View.VISIBLE else View.GONE)
            }
        }
    }

    private fun bindAlnoNex(data: RecordsData) {
        val alnoNexData = data.alnoNexData
        binding?.alnoNexItemView?.let { view ->
            if (alnoNexData != null) {
                view.setContent(alnoNexData.title, alnoNexData.body, alnoNexData.icon)
                view.visibility = View.VISIBLE
                view.tag = alnoNexData.pharmacy
            } else {
                view.visibility = View.GONE
                view.tag = null
            }
        }
    }

    private fun bindReports(data: RecordsData) {
        // When `reportData` is null, the reports card is not touched, so it keeps its earlier
        // state.
        data.reportData?.let {
            // The click listener is attached here rather than in `onViewCreated`, so the reports
            // card only responds after report data has arrived. It is set again on every success.
            binding?.reportsItemView?.let { view ->
                view.setOnClickListener { onReportsClick(it) }
                view.visibility = View.VISIBLE
                view.bindReports(it)
            }
        }
    }

    /**
     * `render` does nothing once the view is gone, because `binding` is then null.
     */
    private fun render(state: Result2<RecordsData?, *>) = binding?.let { binding ->
        when (state) {
            is Result2.Loading -> binding.swipeContainer.isRefreshing = true
            is Result2.Success -> {
                binding.swipeContainer.isRefreshing = false
                // A success carrying null data stops the spinner but leaves every card as it was.
                state.data?.let { data ->
                    bindReports(data)
                    bindHistory(data)
                    bindAlnoNex(data)
                    bindAokEdit(data)
                }
            }
            is Result2.Error -> {
                binding.swipeContainer.isRefreshing = false
                // An error only marks the history and reports cards; the pharmacy and edit-info
                // cards keep their last bound content and tags.
                binding.bradeLiaItemView.showConnectionError()
                binding.reportsItemView.showConnectionError()
            }
        }
    }
}
