/*
 * Handles the dose-time step of setup. The fragment gets its view model from the host's component
 * and copies two host values into it. It forwards taps on the time field, the keyboard's go or
 * enter action, and the next button to the view model. It renders two observed states: the dose
 * info, which is a formatted time plus an optional error, and a progress/error switcher that locks
 * the inputs while progress shows. Rendering only reacts to those states, so the view model owns
 * what the screen shows.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.bottomnav.messages.NavigationMessage
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import app.core.KeyboardUtils
import app.core.ViewUtils
import app.dialog.ActivityNavigator
import app.onboarding.ConnectivityGateFragment
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * This is the dose-time step of sensor setup. Like the apology screen, it needs
 * DorvazaTelnoLinActivity as its host.
 */
class DorvazaTelnoLinChooseDoseTimeFragment : ConnectivityGateFragment<DorvazaTelnoLinChooseDoseTimeViewModel>() {

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty
        get() = viewModel.getDoseTimeScreen().screenProperty

    private lateinit var doseTimeTextInputLayout : TextInputLayout
    private lateinit var doseTimeTextInputEditText : TextInputEditText

    private lateinit var progressErrorViewSwitcher: ViewSwitcher
    private lateinit var progressTextView: TextView
    private lateinit var errorTextView: TextView
    private lateinit var nextButton : Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_choose_dose_time, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = (this.activity as DorvazaTelnoLinActivity)
                .dorvazaTelnoLinComponent
                .viewModelFactory()
                .let { factory -> ViewModelProvider(this, factory) }
                .get(DorvazaTelnoLinChooseDoseTimeViewModel::class.java)

        // Assigned on every view creation, overwriting any values the retained view model already
        // held; the property names are used as they stand.
        viewModel.userId = (this.activity as DorvazaTelnoLinActivity).sensorName
        viewModel.medicationId = (this.activity as DorvazaTelnoLinActivity).sensorMacAddress

        // The click listener sits on the layout, not the edit text, so choosing a time goes
        // through onDoseTimeClicked.
        doseTimeTextInputLayout = view.findViewById<TextInputLayout>(R.id.doseTimeTextInputLayout)!!
                .also { it.setOnClickListener { v -> handleDoseTimeClick(v) } }

        // The keyboard action is routed to handleEditorAction, which can submit the step like the
        // next button.
        doseTimeTextInputEditText = view.findViewById<TextInputEditText>(R.id.doseTimeTextInputEditText)!!
                .also { it.setOnEditorActionListener { v, actionId, event -> handleEditorAction(v, actionId, event) } }

        progressErrorViewSwitcher = view.findViewById(R.id.progressErrorViewSwitcher)!!
        progressTextView = view.findViewById(R.id.progressText)!!
        errorTextView = view.findViewById(R.id.errorText)!!

        nextButton = view.findViewById<Button>(R.id.nextButton)!!
                .also { it.setOnClickListener { v -> handleNextClick(v) } }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { handleNavigationMessage(it) }
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { handleDialogMessage(it) }
        // Each state change triggers a full re-render of the time and error, so the latest state
        // decides what is shown.
        viewModel.doseInfo.observe(viewLifecycleOwner) { handleDoseTimeState(it) }
        viewModel.progressErrorState.observe(viewLifecycleOwner) { handleProgressErrorState(it) }

    }

    private fun handleNavigationMessage(message: NavigationMessage.SimpleNavigationMessage) {

        val activity = requireActivity()
        message.navigate(activity)
    }

    private fun handleDialogMessage(message: ActivityNavigator) {

        val activity = requireActivity() as DorvazaTelnoLinActivity
        message.navigate(activity)
    }

    private fun handleDoseTimeState(state: DorvazaTelnoLinChooseDoseTimeViewModel.DoseInfoState) {

        renderDoseTime(state)
    }

    private fun handleProgressErrorState(state: ProgressErrorState) {

        updateProgressErrorState(state)
    }

    private fun renderDoseTime(state: DorvazaTelnoLinChooseDoseTimeViewModel.DoseInfoState) {

        // A null doseTime leaves whatever text the field already shows.
        state.doseTime?.apply {

            val doseTimeText = formatTime(this)
            doseTimeTextInputEditText.setText(doseTimeText)
        }

        (state.doseTimeErrorId ?: 0).apply {

            // A null error id becomes 0, and any value not above 0 clears the error; for example,
            // null gives 0 and clears it, while a positive id is read as a string resource and
            // shown.
            if (this > 0) {
                val errorText = getString(this)
                doseTimeTextInputLayout.error = errorText
                doseTimeTextInputLayout.isErrorEnabled = true
            } else {
                // Clearing the text and also disabling the error removes the error display from
                // the layout, not just its message.
                doseTimeTextInputLayout.error = null
                doseTimeTextInputLayout.isErrorEnabled = false
            }
        }
    }

    private fun updateProgressErrorState(state: ProgressErrorState) {

        when (state.visibility) {

            ProgressErrorVisibility.HIDDEN -> {
                ViewUtils.setInvisible(progressErrorViewSwitcher)
                ViewUtils.enableAll(doseTimeTextInputLayout, nextButton)
            }
            ProgressErrorVisibility.PROGRESS -> {
                // Index 0 is the child shown while progress text is set, and index 1 is the child
                // shown while error text is set.
                progressErrorViewSwitcher.displayedChild = 0
                // A null progressTextId sets null text, which leaves the view empty instead of
                // keeping an earlier message.
                progressTextView.text = state.progressTextId?.let { getText(it) }
                ViewUtils.setVisible(progressErrorViewSwitcher)
                // The time field and next button are disabled only while progress shows, so the
                // step cannot be submitted again meanwhile.
                ViewUtils.disableAll(doseTimeTextInputLayout, nextButton)
            }
            ProgressErrorVisibility.ERROR -> {
                progressErrorViewSwitcher.displayedChild = 1
                errorTextView.text = state.errorTextId?.let { getText(it) }
                ViewUtils.setVisible(progressErrorViewSwitcher)
                // On error the inputs are enabled again so the user can retry.
                ViewUtils.enableAll(doseTimeTextInputLayout, nextButton)
            }
        }
    }

    private fun handleDoseTimeClick(view: View) {

        viewModel.onDoseTimeClicked()
    }

    private fun handleEditorAction(view: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {

        // Either the GO action or an enter key-down submits the step; returning true consumes the
        // event, and false lets default editor handling continue.
        when {
            (actionId == EditorInfo.IME_ACTION_GO) ||
                    (keyEvent != null && KeyboardUtils.isEnterKeyDown(actionId,keyEvent)) -> {
                viewModel.onNextClicked()
                return true
            }
        }

        return false
    }

    private fun handleNextClick(view: View?) {

        viewModel.onNextClicked()
    }

    /**
     * FormatStyle.SHORT follows the device locale, so 14:30 may appear as 2:30 PM or as 14:30.
     */
    private fun formatTime(time: LocalTime) : String {
        return DateTimeFormatter
                .ofLocalizedTime(FormatStyle.SHORT)
                .format(time)
    }
}
