/*
 * Shows the sensor-order intro screen, where the user enters a birth date and then starts the
 * flow. onCreate treats the host activity as a SensorOrderProvider, builds the view model from
 * that provider's factory, and restores any saved state. onViewCreated wires taps and the keyboard
 * action to the view model and observes its LiveData streams. User-info and progress states redraw
 * the views, while dialog, navigation and tracking events are handed to the activity.
 */
package com.welnemex.android.ui.enrollment.sensororder.destinations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.KeyboardUtils
import app.core.ViewUtils
import app.ui.binding.SensorOrderIntroBinding
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.dialog.DialogHost
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderProvider
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class IntroToFindingSensorsFragment : AnalyticsScreenFragment<IntroToFindingSensorsViewModel, SensorOrderIntroBinding>() {

  private lateinit var sensorOrderProvider: SensorOrderProvider

  private fun updateProgressErrorState(state: ProgressErrorState) {
    // When binding is null the update is dropped.
    binding?.let { safeBinding ->
      when (state.visibility) {
        ProgressErrorVisibility.HIDDEN -> {
          ViewUtils.setInvisible(safeBinding.progressLayout.root)
          ViewUtils.enableAll(safeBinding.birthDateLayout, safeBinding.getStartedButton)
        }
        ProgressErrorVisibility.PROGRESS -> {
          // A null progressTextId clears the progress text.
          safeBinding.progressLayout.progressText.text = state.progressTextId?.let { getText(it) }
          ViewUtils.setVisible(safeBinding.progressLayout.root)
          ViewUtils.disableAll(safeBinding.birthDateLayout, safeBinding.getStartedButton)
        }
        else -> Unit
      }
    }
  }

  private fun updateUserInfoState(state: IntroToFindingSensorsViewModel.UserInfoState) {
    binding?.let { safeBinding ->
      state.birthDate?.let { birthDate ->
        safeBinding.birthDateInput.setText(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(birthDate))
        safeBinding.root.requestFocus()
      }
      val layout = safeBinding.birthDateLayout
      // A null id becomes 0, and both null and 0 count as no error. For example, a null
      // birthDateErrorId clears the message and turns error display off.
      val errorRes = state.birthDateErrorId ?: 0
      if (errorRes > 0) {
        layout.error = getString(errorRes)
        layout.isErrorEnabled = true
      } else {
        layout.error = null
        layout.isErrorEnabled = false
      }
      // Focus moves to the field only while an error is shown, so a valid state does not pull
      // focus there.
      if (safeBinding.birthDateLayout.isErrorEnabled) {
        safeBinding.birthDateLayout.requestFocus()
      }
    }
  }

  /*
    ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ â€¢ Lifecycle Overrides â€¢ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½ ðŸ”½
  */

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast throws if the host activity is not a SensorOrderProvider. It must run before the
    // view model is built and before the tracking observer below uses the provider.
    sensorOrderProvider = activity as SensorOrderProvider

    viewModel = ViewModelProvider(this, sensorOrderProvider.sensorOrderComponent.sensorOrderViewModelFactory())
        .get(IntroToFindingSensorsViewModel::class.java)

    // State is restored only when the fragment is being recreated.
    savedInstanceState?.let { viewModel.restoreInstanceState(it) }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Passing false keeps the view unattached, because the returned root is attached by the
    // fragment machinery.
    val safeBinding = SensorOrderIntroBinding.inflate(inflater, container, false)
    binding = safeBinding
    return safeBinding.root
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    viewModel.saveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.let { safeBinding ->

      safeBinding.birthDateLayout.setOnClickListener {
        viewModel.onDateOfBirthClicked()
      }

      safeBinding.birthDateInput.setOnClickListener {
        viewModel.onDateOfBirthClicked()
      }

      safeBinding.birthDateInput.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_GO || event != null && KeyboardUtils.isEnterKeyDown(actionId, event)) {
          viewModel.onGetStartedClicked()
          // Returning true consumes the action. Other actions return false and keep their default
          // handling.
          return@OnEditorActionListener true
        }
        false
      })

      safeBinding.getStartedButton.setOnClickListener {
        viewModel.onGetStartedClicked()
      }
    }

    // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
    // destroyed.
    viewModel.userInfoState.observe(viewLifecycleOwner, Observer {
      updateUserInfoState(it)
    })

    viewModel.progressErrorState.observe(viewLifecycleOwner, Observer {
      updateProgressErrorState(it)
    })

    viewModel.dialogMessageEvent.observe(viewLifecycleOwner, Observer {
      // Dialog events require the activity to implement DialogHost, or this cast throws.
      it.navigate(requireActivity() as DialogHost)
    })

    viewModel.navigationMessageEvent.observe(viewLifecycleOwner, Observer {
      it.navigate(requireActivity())
    })

    viewModel.initBranchAndTrackingEvent.observe(viewLifecycleOwner, Observer {
      sensorOrderProvider.initBranchWithTracking()
    })

    addDialogResultObserver(R.id.introToFindingSensorsFragment, viewModel)
  }

  /**
   * The screen property is read from the view model, so it is available only after onCreate has
   * assigned it.
   */
  override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
    get() = viewModel.analyticsScreen.screenProperty
}
