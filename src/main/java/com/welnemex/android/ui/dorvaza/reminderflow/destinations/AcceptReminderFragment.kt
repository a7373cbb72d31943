/*
 * Shows the confirmation step for a refill reminder, using capsule and day counts from navigation
 * arguments. The fragment hands the counts to AcceptReminderViewModel and builds the message
 * naming the reminder date. Its confirm and edit buttons call into the view model. The view model
 * reports back through two LiveData streams: one-shot navigation messages that run against the
 * host activity, and a progress/error state that drives a view switcher and whether confirm is
 * enabled. The view model is created in onViewCreated, so every call that reads it comes after
 * that point.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexActivity
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.ui.binding.NvsRemindersAcceptBinding
import app.navigation.reminder.AcceptReminderFragmentArgs
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import app.core.ViewUtils.disableAll
import app.core.ViewUtils.enableAll
import ui.extensions.setInvisible

class AcceptReminderFragment : AnalyticsScreenFragment<AcceptReminderViewModel, NvsRemindersAcceptBinding>() {

    private val args: AcceptReminderFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Makes the cancel action visible in the host activity's toolbar. If the activity,
        // toolbar, menu or item is missing, the call chain stops and nothing changes.
        activity?.findViewById<Toolbar>(R.id.toolbar)?.menu?.findItem(R.id.action_cancel)?.apply {
            isVisible = true
        }

        val binding = NvsRemindersAcceptBinding.inflate(inflater, container, false)
        // The binding is stored in the base class field. Later steps reach it through
        // binding?.apply, so they only touch views while this assignment holds.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory comes from the host activity, so this fragment must be hosted by
        // RenriVexActivity or the cast throws.
        viewModel = ViewModelProvider(
            this,
            (activity as RenriVexActivity).reminderFlowComponent.reminderFlow
        )[AcceptReminderViewModel::class.java]

        // Zero or negative counts from the arguments leave the view model's earlier values in
        // place.
        viewModel.setReminderDays(capsuleCount = args.caspuleCount, dayCount = args.dayCount)

        binding?.apply {
            confirmButton.setOnClickListener(this@AcceptReminderFragment::onConfirmClicked)
            editButton.setOnClickListener(this@AcceptReminderFragment::onChangeClicked)
        }

        // The message is computed from the raw arguments. It uses the same capsules-minus-days
        // difference that the view model later uses to date the reminder.
        showReminderMessage(dayCount = args.dayCount, capsuleCount = args.caspuleCount)

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed, and
        // onViewCreated adds them again when the view is recreated.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { handleNavigationMessage(it) }

        viewModel.progressErrorState.observe(viewLifecycleOwner) { updateProgressErrorState(it) }
    }

    private fun onConfirmClicked(@Suppress("UNUSED_PARAMETER") view: View) = viewModel.onAcceptReminderConfirmClicked()

    private fun onChangeClicked(@Suppress("UNUSED_PARAMETER") view: View) = viewModel.onChangeReminderClicked()

    private fun handleNavigationMessage(navigationMessage: NavigationMessage.SimpleNavigationMessage) {
        navigationMessage.navigate(requireActivity())
    }

    private fun showReminderMessage(dayCount: Int, capsuleCount: Int) {
        binding?.apply {
            // The quantity and the count argument are both capsuleCount minus dayCount. For
            // example, 30 capsules and 5 days give 25, so the plural form for 25 is chosen. The
            // date argument is today plus 25 days, formatted by the "MMMM d" pattern as the full
            // month name and the day of the month.
            confirmTextView.text = resources.getQuantityString(
                R.plurals.cyleNixFlowNotificationMessage,
                capsuleCount - dayCount,
                LocalDate.now().plusDays((capsuleCount - dayCount).toLong()).format(DateTimeFormatter.ofPattern("MMMM d")),
                capsuleCount - dayCount
            )
        }
    }

    private fun updateProgressErrorState(progressErrorState: ProgressErrorState) {
        binding?.apply {
            // Any visibility not matched by the three branches leaves the views as they are.
            when (progressErrorState.visibility) {
                ProgressErrorVisibility.HIDDEN -> {
                    progressErrorViewSwitcher.setInvisible()
                }
                ProgressErrorVisibility.PROGRESS -> {
                    // Child 0 is the progress layout and child 1 is the error view. Confirm is
                    // disabled while progress shows, so a second save cannot start during a
                    // running one.
                    progressErrorViewSwitcher.displayedChild = 0
                    progressErrorViewSwitcher.isVisible = true
                    if (progressErrorState.progressTextId == null) {
                        // A null text id clears any text left over from an earlier state.
                        progressLayout.progressText.text = null
                    } else {
                        progressLayout.progressText.setTextAndSendAccessibilityFocused(progressErrorState.progressTextId)
                    }
                    confirmButton.isEnabled = false
                }
                ProgressErrorVisibility.ERROR -> {
                    // Re-enabling confirm on error lets the user retry the save.
                    confirmButton.isEnabled = true
                    progressErrorViewSwitcher.displayedChild = 1
                    progressErrorViewSwitcher.isVisible = true
                    if (progressErrorState.errorTextId == null) {
                        errorTextView.text = null
                    } else {
                        errorTextView.setTextAndSendAccessibilityFocused(progressErrorState.errorTextId)
                    }
                    confirmButton.isEnabled = true
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * This getter reads viewModel, so it is only valid after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.reminderConfirmationScreen.screenProperty
}
