/*
 * Shows a form for given name, family name and birth date and keeps it in step with
 * DorvazaTelnoLinUserInfoViewModel. Edits to the two name fields reach the view model through text
 * watchers. Taps on the birth date layout and the Next button go to it as events, and so do GO or
 * Enter on the birth date field. The view model answers through four observed streams. Navigation
 * and dialog events act on the host activity, the user info state fills the fields and their error
 * messages, and the progress/error state switches the overlay and enables or disables the inputs.
 * The view model must be assigned in onViewCreated before any listener or observer can run.
 */
package com.welnemex.android.ui.dorvaza.telnolin.destinations

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.ViewModelProvider
import app.core.KeyboardUtils
import app.core.ViewUtils
import app.livedata.SimpleTextWatcher
import androidx.viewbinding.ViewBinding
import com.asthmapolis.mobile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class DorvazaTelnoLinUserInfoFragment : AnalyticsScreenFragment<DorvazaTelnoLinUserInfoViewModel, ViewBinding>() {

    /**
     * Reads viewModel on every access, so it can only be used after onViewCreated has assigned
     * viewModel.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() = viewModel.informationScreen.screenProperty

    /**
     * All of these views are assigned in onViewCreated; reading any of them before that throws
     * because they are lateinit.
     */
    private lateinit var givenNameTextInputLayout: TextInputLayout
    private lateinit var givenNameTextInputEditText: TextInputEditText
    private lateinit var familyNameTextInputLayout: TextInputLayout
    private lateinit var familyNameTextInputEditText: TextInputEditText
    private lateinit var birthDateTextInputLayout: TextInputLayout
    private lateinit var birthDateTextInputEditText: TextInputEditText
    private lateinit var progressErrorViewSwitcher: ViewSwitcher
    private lateinit var progressText: TextView
    private lateinit var errorText: TextView
    private lateinit var nextButton: Button

    /**
     * Each branch fills the text of the switcher child it shows: child 0 for progress, child 1 for
     * error. Inputs are disabled only while progress shows, so after an error the user can correct
     * the fields and retry. Any other visibility value leaves the screen unchanged.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.HIDDEN -> {
                ViewUtils.setInvisible(progressErrorViewSwitcher)
                ViewUtils.enableAll(
                    givenNameTextInputLayout,
                    familyNameTextInputLayout,
                    birthDateTextInputLayout,
                    nextButton
                )
            }
            ProgressErrorVisibility.PROGRESS -> {
                progressErrorViewSwitcher.displayedChild = 0
                // A null text id sets the label to null, so it clears the previous message rather
                // than keeping it.
                progressText.text = state.progressTextId?.let { getText(it) }
                ViewUtils.setVisible(progressErrorViewSwitcher)
                ViewUtils.disableAll(
                    givenNameTextInputLayout,
                    familyNameTextInputLayout,
                    birthDateTextInputLayout,
                    nextButton
                )
            }
            ProgressErrorVisibility.ERROR -> {
                progressErrorViewSwitcher.displayedChild = 1
                errorText.text = state.errorTextId?.let { getText(it) }
                ViewUtils.setVisible(progressErrorViewSwitcher)
                ViewUtils.enableAll(
                    givenNameTextInputLayout,
                    familyNameTextInputLayout,
                    birthDateTextInputLayout,
                    nextButton
                )
            }
            else -> {}
        }
    }

    /**
     * Applies one state snapshot to all three fields. A null value leaves the field's current text
     * untouched. An error id that is null, zero or negative clears the error; for example,
     * givenNameErrorId = 0 removes any earlier message. setText on the name fields fires their
     * text watchers, which send the same text back to the view model.
     */
    private fun bindUserInfo(userInfoState: DorvazaTelnoLinUserInfoViewModel.UserInfoState) {

        userInfoState.givenName?.let { givenNameTextInputEditText.setText(it) }
        if ((userInfoState.givenNameErrorId ?: 0) > 0) {
            givenNameTextInputLayout.error = getString(userInfoState.givenNameErrorId!!)
            givenNameTextInputLayout.isErrorEnabled = true
        } else {
            givenNameTextInputLayout.error = null
            givenNameTextInputLayout.isErrorEnabled = false
        }

        userInfoState.familyName?.let { familyNameTextInputEditText.setText(it) }
        if ((userInfoState.familyNameErrorId ?: 0) > 0) {
            familyNameTextInputLayout.error = getString(userInfoState.familyNameErrorId!!)
            familyNameTextInputLayout.isErrorEnabled = true
        } else {
            familyNameTextInputLayout.error = null
            familyNameTextInputLayout.isErrorEnabled = false
        }

        // Formats the date in the default locale's long style, so the field holds display text
        // only; no watcher reads it back.
        userInfoState.birthDate?.let { birthDateTextInputEditText.setText(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(it)) }
        if ((userInfoState.birthDateErrorId ?: 0) > 0) {
            birthDateTextInputLayout.error = getString(userInfoState.birthDateErrorId!!)
            birthDateTextInputLayout.isErrorEnabled = true
        } else {
            birthDateTextInputLayout.error = null
            birthDateTextInputLayout.isErrorEnabled = false
        }
    }

    /**
     * Only inflates the layout; views are looked up and wired in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dorvaza_sensor_setup_user_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This cast throws ClassCastException unless the fragment is hosted by
        // DorvazaTelnoLinActivity.
        val provider = (activity as DorvazaTelnoLinActivity).dorvazaTelnoLinComponent.viewModelFactory()
        // The factory comes from the host activity's component, and the view model is scoped to
        // this fragment as owner.
        viewModel = ViewModelProvider(this, provider)[DorvazaTelnoLinUserInfoViewModel::class.java]
        // Both values are copied from the host activity before any listener is attached, so calls
        // triggered by user input find them already set.
        viewModel.userId = (activity as DorvazaTelnoLinActivity).sensorName
        viewModel.medicationId = (activity as DorvazaTelnoLinActivity).sensorMacAddress

        givenNameTextInputLayout = view.findViewById(R.id.givenNameTextInputLayout)!!
        givenNameTextInputEditText = view.findViewById(R.id.givenNameTextInputEditText)!!
        // Reports the field's full text after each change, or null when the Editable is null.
        givenNameTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onGivenNameUpdated(s?.toString())
            }
        })

        familyNameTextInputLayout = view.findViewById(R.id.familyNameTextInputLayout)!!
        familyNameTextInputEditText = view.findViewById(R.id.familyNameTextInputEditText)!!
        familyNameTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onFamilyNameUpdated(s?.toString())
            }
        })

        birthDateTextInputLayout = view.findViewById(R.id.birthDateTextInputLayout)!!
        // The click handler sits on the layout rather than the edit text; how the date is chosen
        // is left to the view model.
        birthDateTextInputLayout.setOnClickListener { viewModel.onDateOfBirthClicked() }

        birthDateTextInputEditText = view.findViewById(R.id.birthDateTextInputEditText)!!
        // Treats the GO action, or an Enter key-down reported through event, the same as pressing
        // Next. Returning true consumes the action; false lets other actions take their normal
        // path.
        birthDateTextInputEditText.setOnEditorActionListener { _, keyCode, event ->
            if (keyCode == EditorInfo.IME_ACTION_GO ||
                (event != null && KeyboardUtils.isEnterKeyDown(keyCode, event))
            ) {
                viewModel.onNextClicked()
                return@setOnEditorActionListener true
            }
            false
        }

        progressErrorViewSwitcher = view.findViewById(R.id.progressErrorViewSwitcher)!!
        progressText = view.findViewById(R.id.progressText)!!
        errorText = view.findViewById(R.id.errorText)!!

        nextButton = view.findViewById(R.id.nextButton)!!
        nextButton.setOnClickListener { viewModel.onNextClicked() }

        // Observers use viewLifecycleOwner so they stop when this view is destroyed; the dialog
        // event needs the concrete activity type.
        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { it.navigate(requireActivity()) }
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { it.navigate(requireActivity() as DorvazaTelnoLinActivity) }
        // Registered only after every lateinit view is assigned, since bindUserInfo and
        // updateProgressErrorState write to them.
        viewModel.userInfoState.observe(viewLifecycleOwner) { bindUserInfo(it) }
        viewModel.progressErrorState.observe(viewLifecycleOwner) { updateProgressErrorState(it) }
    }
}
