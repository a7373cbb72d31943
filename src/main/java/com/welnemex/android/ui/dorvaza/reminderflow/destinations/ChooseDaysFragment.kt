/*
 * Shows the day-count step of the reminder flow. It gets ChooseDaysViewModel from the hosting
 * RenriVexActivity's flow component and seeds it with the capsule and day counts from the
 * navigation arguments. It then forwards typed text and the Next tap to the view model and redraws
 * the hint, error and field from each non-null state. The view model must be created in
 * onViewCreated before the listeners or the observer use it.
 */
package com.welnemex.android.ui.dorvaza.reminderflow.destinations

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.livedata.SimpleTextWatcher
import app.navigation.reminder.ChooseDaysFragmentArgs
import app.ui.binding.ChooseDaysBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.dorvaza.reminderflow.RenriVexActivity
import logging.Logger as Logger2

class ChooseDaysFragment : AnalyticsScreenFragment<ChooseDaysViewModel, ChooseDaysBinding>() {

  private val args by navArgs<ChooseDaysFragmentArgs>()

  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
    get() = viewModel.reminderDaysScreen.screenProperty

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = ChooseDaysBinding.inflate(inflater, container, false)
    this.binding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The cast assumes the fragment is hosted by RenriVexActivity; any other host makes it throw
    // ClassCastException.
    val cyleNixFlowComponent =
      (activity as RenriVexActivity).reminderFlowComponent

    viewModel = ViewModelProvider(
      this,
      cyleNixFlowComponent.reminderFlow
    ).get(ChooseDaysViewModel::class.java)

    viewModel.saveExistingCounts(args.capsuleCount, args.dayCount)

    binding?.run {
      daysCountEditText.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(editable: Editable?) {
          // An emptied field is reported as 0 so the view model sees the count cleared; text that
          // fails toInt, such as a number too large for Int, is only logged and no update is sent.
          if (editable.isNullOrEmpty()) {
            viewModel.updateDayCount(0)
          } else {
            try {
              viewModel.updateDayCount(editable.toString().toInt())
            } catch (e: Exception) {
              Logger2.warn("couldn't parse entered value")
            }
          }
        }
      })
      nextButton.setOnClickListener { viewModel.submitDayCount() }
    }

    viewModel.uiState.observe(viewLifecycleOwner) { state ->
      if (state != null) {
        renderState(state)
      }
    }
  }

  private fun renderState(state: ChooseDaysViewModel.ChooseDaysUiState) {
    binding?.run {
      // Both the hint and the error message need the maximum, so without one any error shown is
      // cleared.
      state.maxReminderDays?.let { maxDays ->
        chooseDaysLayout.hint = resources.getString(
          R.string.cyleNixFlowDaysHintFormat,
          maxDays
        )

        if (state.isInputError) {
          showMaxDaysError(maxDays)
        } else {
          clearError()
        }
      } ?: clearError()

      state.dayCount?.let {
        // Filled only into an empty field, so a state that arrives while the user is typing never
        // overwrites their text.
        if (daysCountEditText.text.isNullOrEmpty()) {
          daysCountEditText.setText(it.toString())
        }
      }
    }
  }

  private fun clearError() {
    binding?.run {
      chooseDaysLayout.error = null
      chooseDaysLayout.isErrorEnabled = false
    }
  }

  private fun showMaxDaysError(maxDays: Int) {
    binding?.run {
      chooseDaysLayout.error = resources.getString(
        R.string.cyleNixFlowDaysErrorFormat,
        maxDays
      )
      chooseDaysLayout.isErrorEnabled = true
    }
  }
}
