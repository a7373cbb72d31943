/*
 * Runs the email-and-password step of the in-app enrollment flow. It inflates the binding, gets
 * its view model from the host activity's component, and passes every text edit and Next press to
 * that view model. The view model replies through observed LiveData: navigation and dialog events,
 * an account-exists prompt, error ids for each field, a check for each password requirement, and a
 * progress or error state. The screen renders these, and the rendering also covers TalkBack
 * descriptions and announcements. The host must be an InAppEnrollmentActivity, because
 * onViewCreated casts to it to build the view model factory.
 */
package com.welnemex.android.ui.enrollment.inapp.destinations

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.asthmapolis.mobile.R
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import app.dialog.DialogHost
import com.welnemex.android.ui.common.DoubleClickListener
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentViewModelFactory
import com.welnemex.android.ui.enrollment.inapp.destinations.EmailPasswordEntryViewModel.PasswordRequirementState
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.util.extensions.setTextAndSendAccessibilityFocused
import app.ui.binding.EmailPasswordEntryBinding
import app.core.KeyboardUtils
import app.core.ViewUtils
import app.livedata.SimpleTextWatcher

class EmailPasswordEntryFragment : AnalyticsScreenFragment<EmailPasswordEntryViewModel, EmailPasswordEntryBinding>() {

    // Test helper: double tap fills a unique email, single tap fills a sample password.
    @SuppressLint("SetTextI18n")
    private fun enableEmailPasswordShortcut(view: View) {
        view.isClickable = true
        view.setOnClickListener(object : DoubleClickListener() {
            override fun onDoubleClick(v: View?) {
                if (TextUtils.isEmpty(binding?.emailEditText?.text)) {
                    binding?.emailEditText?.setText(System.currentTimeMillis().toString() + "@example.com")
                }
            }

            override fun onSingleClick(v: View?) {
                binding?.passwordEditText?.requestFocus()
                binding?.passwordEditText?.setText("Password1")
            }
        })
    }

    /**
     * Reads viewModel, which this class assigns in onViewCreated, so the screen property comes
     * from the flow screen the view model reports.
     */
    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
        viewModel.analyticsScreen.screenProperty

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Only runs because onViewCreated calls setHasOptionsMenu(true).
        inflater.inflate(R.menu.menu_enrollment, menu)
    }

    /**
     * Inflates with the fragment's own layoutInflater rather than the passed inflater. It stores
     * the binding so later callbacks can reach the views through binding?, which stays
     * null-tolerant.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = EmailPasswordEntryBinding.inflate(layoutInflater, container, false).run {
        binding = this
        root
    }

    override fun onStop() {
        // Hides the soft keyboard before the base onStop runs, so it does not stay open over the
        // next screen.
        activity?.let { KeyboardUtils.hideKeyboard(it) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // InAppEnrollmentActivity.
        val factory: InAppEnrollmentViewModelFactory = (activity as InAppEnrollmentActivity)
            .inAppEnrollmentComponent
            .inAppEnrollmentViewModelFactory()
        // The view model is scoped to this fragment, so its LiveData state survives configuration
        // changes and is replayed to the new observers below.
        viewModel = ViewModelProvider(this, factory)[EmailPasswordEntryViewModel::class.java]
        setHasOptionsMenu(true)

        binding?.apply {
            emailEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    // Each edit clears the old field error first, then sends the new text (null if
                    // the editable is null) to the view model, which may set a new error.
                    emailTextInputLayout.error = null
                    viewModel.onEmailUpdated(editable?.toString())
                }
            })
            passwordEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    passwordTextInputLayout.error = null
                    viewModel.onPasswordUpdated(editable?.toString())
                }
            })
            // Returns false so the action is not consumed and the IME's default handling still
            // runs. Unlike the Next button, this path does not hide the keyboard itself.
            passwordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.onNextButtonPressed()
                }
                false
            }
            nextButton.setOnClickListener {
                activity?.let { KeyboardUtils.hideKeyboard(it) }
                viewModel.onNextButtonPressed()
            }
        }
        with(viewModel) {
            navigationMessageEvent.observe(viewLifecycleOwner) { navigation -> navigation.navigate(requireActivity()) }
            // Shown when the entered email already has an account and the user is signed in. OK
            // opens MainActivity and finishes this activity, so Back does not return to
            // enrollment.
            accountExistsAndAuthenticated.observe(viewLifecycleOwner) { email ->
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.enrollmentAccountExistsTitle)
                    .setMessage(String.format(getString(R.string.enrollmentAccountExistsMessageFmt), email))
                    .setPositiveButton(R.string.ok) { _, _ ->
                        MainActivity.start(requireContext())
                        activity?.finish()
                    }
                    .show()
            }
            emailState.observe(viewLifecycleOwner) { emailState ->
                emailState.email?.let {
                    // Setting the text fires the email watcher, which clears the error and sends
                    // the same email back through onEmailUpdated. The error is applied after this
                    // step so the watcher does not wipe it.
                    binding?.emailEditText?.setText(it)
                }
                // A null id and a zero id both mean no error. For example, emailErrorId null
                // becomes 0, and the error is set to null.
                val errorId = emailState.emailErrorId ?: 0
                binding?.emailTextInputLayout?.error = if (errorId > 0) getString(errorId) else null
            }
            passwordState.observe(viewLifecycleOwner) { passwordState ->
                val errorId = passwordState.passwordErrorId ?: 0
                binding?.passwordTextInputLayout?.error = if (errorId > 0) getString(errorId) else null
            }
            passwordValidationStateAndTalkbackState.observe(viewLifecycleOwner) { passwordValidationStateAndTalkback ->
                updatePasswordValidationState(passwordValidationStateAndTalkback.passwordValidationState)
                // The announcement is optional. It focuses the requirements layout, whose
                // contentDescription updatePasswordValidationState has just rebuilt, so TalkBack
                // reads the current state of the requirements.
                if (passwordValidationStateAndTalkback.announcePasswordError) {
                    binding?.passwordValidationLayout?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
            }
            progressErrorState.observe(viewLifecycleOwner) { state -> updateProgressErrorState(state) }
            // The host activity must implement DialogHost, or this cast throws.
            dialogMessageEvent.observe(viewLifecycleOwner) { dialog -> dialog.navigate(requireActivity() as DialogHost) }
        }
    }

    /**
     * Child 0 of the switcher is the progress view and child 1 is the error view. The input fields
     * and Next are disabled only while progress shows, so the user can fix input after an error.
     */
    private fun updateProgressErrorState(state: ProgressErrorState) {
        when (state.visibility) {
            ProgressErrorVisibility.HIDDEN -> binding?.apply {
                ViewUtils.setInvisible(progressErrorViewSwitcher)
                ViewUtils.enableAll(emailTextInputLayout, passwordTextInputLayout, nextButton)
            }
            ProgressErrorVisibility.PROGRESS -> binding?.apply {
                progressErrorViewSwitcher.displayedChild = 0
                ViewUtils.setVisible(progressErrorViewSwitcher)
                // A null text id blanks the label so an earlier message does not linger, and no
                // accessibility focus is sent.
                if (state.progressTextId == null) {
                    progressContainer.progressText.text = null
                } else {
                    progressContainer.progressText.setTextAndSendAccessibilityFocused(state.progressTextId)
                }
                ViewUtils.disableAll(emailTextInputLayout, passwordTextInputLayout, nextButton)
            }
            ProgressErrorVisibility.ERROR -> binding?.apply {
                progressErrorViewSwitcher.displayedChild = 1
                ViewUtils.setVisible(progressErrorViewSwitcher)
                // Works the same way as the progress branch: a null id clears the text, and a set
                // id shows the text and sends accessibility focus.
                if (state.errorTextId == null) {
                    errorText.text = null
                } else {
                    errorText.setTextAndSendAccessibilityFocused(state.errorTextId)
                }
                ViewUtils.enableAll(emailTextInputLayout, passwordTextInputLayout, nextButton)
            }
        }
    }

    /**
     * Each requirement row is updated first, because the layout description below is built from
     * the contentDescription values those updates just wrote. Doing it in the other order would
     * read stale descriptions.
     */
    private fun updatePasswordValidationState(
        state: EmailPasswordEntryViewModel.PasswordValidationStateAndTalkback.PasswordValidationState
    ) {
        binding?.apply {
            updatePasswordRequirementState(
                circleImageViewUpperCase,
                textViewUpperCaseLetter,
                state.upperCaseRequirement
            )
            updatePasswordRequirementState(
                circleImageViewLowerCase,
                textViewLowerCaseLetter,
                state.lowerCaseRequirement
            )
            updatePasswordRequirementState(
                circleImageViewOneNumber,
                textViewOneNumber,
                state.numberRequirement
            )
            updatePasswordRequirementState(
                circleImageViewMinimumCharacter,
                textViewMinimumCharacter,
                state.lengthRequirement
            )
            passwordValidationLayout.contentDescription = getString(
                R.string.passwordRequirementsLayoutTalkback,
                textViewUpperCaseLetter.contentDescription,
                textViewLowerCaseLetter.contentDescription,
                textViewOneNumber.contentDescription,
                textViewMinimumCharacter.contentDescription
            )
        }
    }

    private fun updatePasswordRequirementState(
        imageView: ImageView,
        textView: TextView,
        passwordRequirementState: PasswordRequirementState
    ) {
        // UNKNOWN dims the label to half opacity with a plain circle. NOT_MET shows a red cross at
        // full opacity but uses the same "not checked" TalkBack string. Only REQUIREMENT_MET uses
        // the "checked" string.
        val validation = when (passwordRequirementState) {
            PasswordRequirementState.UNKNOWN -> PasswordValidationField(
                R.drawable.ic_inapp_login_circle,
                R.string.talkbackPasswordValidationFieldNotChecked,
                0.5f
            )
            PasswordRequirementState.REQUIREMENT_MET -> PasswordValidationField(
                R.drawable.ic_inapp_email_passsword_check,
                R.string.talkbackPasswordValidationFieldChecked,
                1.0f
            )
            PasswordRequirementState.REQUIREMENT_NOT_MET -> PasswordValidationField(
                R.drawable.ic_inapp_email_passsword_red_cross,
                R.string.talkbackPasswordValidationFieldNotChecked,
                1.0f
            )
        }
        imageView.setImageResource(validation.imageRes)
        textView.alpha = validation.alpha
        // The chosen TalkBack format string receives the row's visible text. For example, the row
        // text for one number is placed into the checked or not-checked phrase.
        textView.contentDescription = getString(validation.contentDescriptionRes, textView.text)
    }

    /**
     * Holds the icon, the TalkBack format string and the label alpha that
     * updatePasswordRequirementState picks for one requirement state.
     */
    private data class PasswordValidationField
    (@DrawableRes val imageRes: Int, @StringRes val contentDescriptionRes: Int, val alpha: Float)
}
