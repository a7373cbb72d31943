/*
 * Runs the screen where the user picks a daily dose time for the medication. onViewCreated gets
 * the view model from the host activity's factory and sends taps on the field to
 * onDoseTimeClicked. The keyboard's Go or Enter key and the next button both go to onNextClicked.
 * The view model's UI state is rendered by updateUiState, which fills the formatted time, shows or
 * clears a field error, and switches between the progress and error panels; dialog message events
 * are run against the host activity.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import app.ui.binding.ChooseDoseTimeBinding
import androidx.navigation.fragment.NavHostFragment
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import app.core.KeyboardUtils
import app.core.ViewUtils

/**
 * Menu cancel and dialog results follow the same pattern as the attach-inhaler screen.
 */
class ChooseDoseTimeFragment : AnalyticsScreenFragment<ChooseDoseTimeViewModel, ChooseDoseTimeBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChooseDoseTimeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Cancel pops back to pickSensorFragment and keeps it on the stack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_cancel -> {
                NavHostFragment.findNavController(this).popBackStack(R.id.pickSensorFragment, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        viewModel = ViewModelProvider(
                this,
                (activity as TelnoLinProvider).telnoLinComponent.telnoLinViewModelFactory
        ).get(ChooseDoseTimeViewModel::class.java)

        // Both the layout and the edit text open the time picker, so a tap on either part of the
        // field reaches the view model.
        binding?.also { binding ->
            binding.doseTimeTextInputLayout.setOnClickListener { viewModel.onDoseTimeClicked() }
            binding.doseTimeTextInputEditText.setOnClickListener { viewModel.onDoseTimeClicked() }
            binding.doseTimeTextInputEditText.setOnEditorActionListener { _, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_GO || keyEvent != null && KeyboardUtils.isEnterKeyDown(actionId, keyEvent)) {
                    viewModel.onNextClicked()
                    true
                } else {
                    false
                }
            }

            binding.nextButton.setOnClickListener {
                viewModel.onNextClicked()
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) { updateUiState(it) }

        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) {
            // The host must be a TelnoLinActivity, otherwise the cast throws.
            it.navigate(requireActivity() as TelnoLinActivity)
        }

        addDialogResultObserver(R.id.chooseDoseTimeFragment, viewModel)
    }

    private fun updateUiState(uiState: ChooseDoseTimeViewModel.UiState) {
        binding?.also { binding ->
            binding.bodyTextView.text = getString(R.string.takeHomeEnrollmentChooseDoseTimeBody, uiState.medication.name)

            // A null time leaves whatever text the field already shows; for example, 14:30 in the
            // SHORT style shows as "2:30 PM" in a US English locale.
            uiState.doseInfoState.doseTime?.also { doseTime ->
                binding.doseTimeTextInputEditText.setText(
                    DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(doseTime)
                )
            }

            val doseTimeInputLayout = binding.doseTimeTextInputLayout
            // A null error id becomes 0, and only positive ids count as errors.
            val doseTimeErrorStringResId = uiState.doseInfoState.doseTimeErrorId ?: 0

            if (doseTimeErrorStringResId > 0) {
                doseTimeInputLayout.error = getString(doseTimeErrorStringResId)
                doseTimeInputLayout.isErrorEnabled = true

                // Posted so the scroll runs after layout, when the field's bottom includes the
                // newly shown error text.
                binding.bodyScrollView.post {
                    binding.bodyScrollView.smoothScrollTo(
                        0,
                        doseTimeInputLayout.bottom
                    )
                }
            } else {
                doseTimeInputLayout.error = null
                doseTimeInputLayout.isErrorEnabled = false
            }

            // Child 0 of the switcher is the progress panel and child 1 is the error panel; the
            // inputs are disabled only while progress is shown.
            when (uiState.progressErrorState.visibility) {
                ProgressErrorVisibility.HIDDEN -> {
                    ViewUtils.setGone(binding.progressErrorViewSwitcher)
                    ViewUtils.enableAll(binding.doseTimeTextInputLayout, binding.nextButton)
                }
                ProgressErrorVisibility.PROGRESS -> {
                    binding.progressErrorViewSwitcher.displayedChild = 0
                    // A null text id clears the progress text rather than keeping the previous
                    // one.
                    binding.progressContainer.progressText.text = uiState.progressErrorState.progressTextId?.let { getText(it) }

                    ViewUtils.setVisible(binding.progressErrorViewSwitcher)
                    ViewUtils.disableAll(binding.doseTimeTextInputLayout, binding.nextButton)
                }
                ProgressErrorVisibility.ERROR -> {
                    binding.progressErrorViewSwitcher.displayedChild = 1
                    // A null text id likewise clears the error text; the inputs are enabled again
                    // so the user can retry.
                    binding.errorText.text = uiState.progressErrorState.errorTextId?.let { getText(it) }

                    ViewUtils.setVisible(binding.progressErrorViewSwitcher)
                    ViewUtils.enableAll(binding.doseTimeTextInputLayout, binding.nextButton)
                }
            }
        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.analyticsScreen.flowScreenProperty
}
