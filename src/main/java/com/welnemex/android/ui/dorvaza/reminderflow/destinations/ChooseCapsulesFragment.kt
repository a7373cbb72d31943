/*
 * Lets the user enter a capsule count for the reminder. Incoming argument counts are saved into
 * ChooseCapsulesViewModel, every edit of the input field is forwarded as an integer, and the next
 * button submits the count. The fragment renders each UiState from the view model: a title with
 * the medication name, a hint and error that both use the bounds 2 and 30, and a prefill that
 * writes the field only while it is empty.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexActivity
import app.ui.binding.FragmentNvsRemindersChooseCapsulesBinding
import app.livedata.SimpleTextWatcher
import logging.Logger as Logger2
import app.navigation.reminder.ChooseCapsulesFragmentArgs

class ChooseCapsulesFragment : AnalyticsScreenFragment<ChooseCapsulesViewModel, FragmentNvsRemindersChooseCapsulesBinding>() {

    private val args: ChooseCapsulesFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNvsRemindersChooseCapsulesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(
            this,
            (activity as RenriVexActivity).reminderFlowComponent.reminderFlow
        )[ChooseCapsulesViewModel::class.java]

        // The dayCount argument is passed to the view model as pendingCount.
        viewModel.saveExistingCounts(capsuleCount = args.capsuleCount, pendingCount = args.dayCount)

        binding?.apply {
            capsuleCountEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // An empty field is reported as 0. Text that fails to parse is logged, and no
                    // update is sent. For example, "99999999999" is beyond the Int range, so toInt
                    // throws and the view model keeps its previous count.
                    if (editable?.isNotEmpty() == true) {
                        try {
                            val value = editable.toString().toInt()
                            viewModel.updateCount(value)
                        } catch (e: Exception) {
                            Logger2.log("couldn't parse entered value")
                        }
                    } else {
                        viewModel.updateCount(0)
                    }
                }
            })
            nextButton.setOnClickListener(this@ChooseCapsulesFragment::onSaveClicked)
        }

        // handleUiState accepts null so it can be used as a method reference, and null states are
        // skipped.
        viewModel.uiState.observe(viewLifecycleOwner, this::handleUiState)
    }

    private fun onSaveClicked(@Suppress("UNUSED_PARAMETER") view: View) = viewModel.submitCount()

    private fun handleUiState(uiState: ChooseCapsulesViewModel.UiState?) {
        uiState?.let { renderUiState(it) }
    }

    private fun renderUiState(uiState: ChooseCapsulesViewModel.UiState) {
        binding?.apply {
            stepTextView.text = getString(R.string.cyleNixFlowHowManyCapsulesFormatter, uiState.medicationName)
            // The hint and the error message are formatted with the same literal bounds, 2 and 30.
            chooseCapsuleInputLayout.hint = getString(R.string.cyleNixFlowCapsuleAmountHintFormatter, 2, 30)

            uiState.capsuleCount?.let {
                // Prefilling only an empty field keeps later states from overwriting what the user
                // typed. setText also fires the watcher above, which sends the same value to
                // updateCount.
                if (capsuleCountEditText.text.isNullOrEmpty()) {
                    capsuleCountEditText.setText(it.toString())
                }
            }

            if (uiState.isInputError) {
                chooseCapsuleInputLayout.error = getString(R.string.cyleNixFlowCapsulesErrorTextFormatter, 2, 30)
                chooseCapsuleInputLayout.isErrorEnabled = true
            } else {
                chooseCapsuleInputLayout.error = null
                // Turning off isErrorEnabled, as well as clearing the text, removes the error area
                // from the layout.
                chooseCapsuleInputLayout.isErrorEnabled = false
            }
        }
    }

    /**
     * This getter reads viewModel, so it is valid only after onViewCreated has assigned it.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.screen.screenProperty
}
