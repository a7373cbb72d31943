/*
 * Collects a given name, family name and birth date for enrollment. Edits flow one way into the
 * view model through text watchers and click listeners, and state comes back through uiState. The
 * fragment rewrites a field only when its text differs from the state, shows or clears each
 * field's error, can focus the first field in error, and switches a panel between progress and
 * error. Dialog and navigation events run against the host activity, and dialog results return
 * through the current back stack entry's saved state handle. The view model must be assigned in
 * onAttach before onViewCreated reads it.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin.destinations

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.asthmapolis.mobile.R
import com.asthmapolis.mobile.R.id as ViewIds
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsScreenFragment
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinProvider
import com.welnemex.util.ui.DialogResult
import app.core.KeyboardUtils
import app.core.ViewUtils
import app.ui.binding.TakeHomeEnrollmentUserInformationBinding
import app.livedata.SimpleTextWatcher
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class UserInformationFragment :
    AnalyticsScreenFragment<UserInformationViewModel, TakeHomeEnrollmentUserInformationBinding>() {

    /**
     * The view model is fetched here, before any view code runs. The host activity must implement
     * TelnoLinProvider, or this cast throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val telnoLinComponent =
            (activity as TelnoLinProvider).telnoLinComponent
        viewModel = ViewModelProvider(
            this,
            telnoLinComponent.telnoLinViewModelFactory
        ).get(UserInformationViewModel::class.java)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cancel, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.action_cancel) {
            // Passing false keeps pickSensorFragment on the stack and pops only the destinations
            // above it, so cancelling returns to sensor selection.
            findNavController().popBackStack(ViewIds.pickSensorFragment, false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = TakeHomeEnrollmentUserInformationBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call the menu inflated above is never requested, and the cancel action
        // would not appear.
        setHasOptionsMenu(true)

        binding?.apply {
            // Each keystroke is pushed to the view model. The equality check in
            // updateGivenNameInfoState stops the echoed state from calling setText again, which
            // would fire this watcher in a loop and reset the cursor.
            givenNameTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateGivenName(s?.toString())
                }
            })

            familyNameTextInputEditText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateFamilyName(s?.toString())
                }
            })

            // Both the layout and the edit text route to the same date handler, so a tap anywhere
            // on the birth date field opens the date flow rather than typing.
            birthDateTextInputLayout.setOnClickListener {
                viewModel.onDateOfBirthClicked()
            }

            birthDateTextInputEditText.setOnClickListener {
                viewModel.onDateOfBirthClicked()
            }

            // The birth date field is the last input, so the keyboard's Go action or an Enter key
            // press submits the form just as the next button does. Returning false lets other
            // actions fall through to default handling.
            birthDateTextInputEditText.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO ||
                    event != null && KeyboardUtils.isEnterKeyDown(actionId, event)
                ) {
                    viewModel.onNextClicked()
                    true
                } else {
                    false
                }
            }

            nextButton.setOnClickListener {
                viewModel.onNextClicked()
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner, ::updateUiState)

        // Dialog messages need the concrete TelnoLinActivity, so this cast fails if the fragment
        // is hosted elsewhere.
        viewModel.dialogMessageEvent.observe(viewLifecycleOwner) { dialogMessage ->
            dialogMessage.navigate(requireActivity() as TelnoLinActivity)
        }

        viewModel.navigationMessageEvent.observe(viewLifecycleOwner) { navigationMessage ->
            navigationMessage.navigate(requireActivity())
        }

        // Dialogs report back by writing "dialog_result" into this entry's saved state handle.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DialogResult>(
            "dialog_result"
        )?.observe(viewLifecycleOwner) { dialogResult: DialogResult? ->
            val resultKey =
                findNavController().currentBackStackEntry?.savedStateHandle?.get<DialogResult>("dialog_result")
            // Clearing the key to null re-triggers this observer with null, and the check makes
            // that pass a no-op.
            if (dialogResult == null) return@observe
            viewModel.onDialogResult(dialogResult)
            // Resetting the key after handling keeps a result from being delivered again when the
            // view is recreated and observes the LiveData anew.
            findNavController().currentBackStackEntry?.savedStateHandle?.set<DialogResult>("dialog_result", null)

        }
    }

    override val analyticsScreenProperty: ScreenProperty.FlowScreenProperty get() =
        viewModel.analyticsScreen.flowScreenProperty

    /**
     * Applies the field values and errors first, then the progress or error panel. The panel step
     * is skipped when focus moves to an error.
     */
    private fun updateUiState(uiState: UserInformationViewModel.UiState) {
        val binding = binding ?: return
        uiState.userInfoState.apply {
            updateGivenNameInfoState(this)
            updateFamilyNameInfoState(this)
            birthDate?.also {
                val dateString =
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).format(it)
                if (binding.birthDateTextInputEditText.text.toString() != dateString) {
                    binding.birthDateTextInputEditText.setText(dateString)
                }
            }
            val birthDateTextInputLayout = binding.birthDateTextInputLayout
            // A null id maps to 0 and falls into the else branch, so it clears the error. Only a
            // positive resource id shows text.
            val birthDateErrorResId = birthDateErrorId ?: 0
            if (birthDateErrorResId > 0) {
                birthDateTextInputLayout.error = getString(birthDateErrorResId)
                birthDateTextInputLayout.isErrorEnabled = true
            } else {
                birthDateTextInputLayout.error = null
                birthDateTextInputLayout.isErrorEnabled = false
            }

            // Focus the first field in error and leave the progress state untouched
            if (shouldMoveFocusToError) {
                listOf(
                    binding.givenNameTextInputLayout,
                    binding.familyNameTextInputLayout,
                    binding.birthDateTextInputLayout
                ).find {
                    it.isErrorEnabled
                }?.also {
                    it.requestFocus()
                    // Returning here leaves the panel and the enabled state of the inputs as they
                    // were.
                    return
                }
            }
        }

        uiState.progressErrorState.apply {
            // The inputs are disabled only while progress shows. In the hidden and error states
            // they are enabled, so the user can correct input and retry.
            when (visibility) {
                ProgressErrorVisibility.HIDDEN -> {
                    ViewUtils.setInvisible(binding.progressErrorViewSwitcher)
                    ViewUtils.enableAll(
                        binding.givenNameTextInputLayout,
                        binding.familyNameTextInputLayout,
                        binding.birthDateTextInputLayout,
                        binding.nextButton
                    )
                }
                ProgressErrorVisibility.PROGRESS -> {
                    // Child 0 of the switcher is the progress layout and child 1 is the error
                    // text. The ERROR branch relies on the same order.
                    binding.progressErrorViewSwitcher?.displayedChild = 0
                    // A null progressTextId sets the text to null, clearing any earlier message
                    // rather than keeping it.
                    binding.progressLayout?.progressText?.text = this.progressTextId?.let {
                        getText(it)
                    }
                    ViewUtils.setVisible(binding.progressErrorViewSwitcher)
                    ViewUtils.disableAll(
                        binding.givenNameTextInputLayout,
                        binding.familyNameTextInputLayout,
                        binding.birthDateTextInputLayout,
                        binding.nextButton
                    )
                }
                ProgressErrorVisibility.ERROR -> {
                    binding.progressErrorViewSwitcher?.displayedChild = 1
                    binding.errorText?.text = this.errorTextId?.let {
                        getText(it)
                    }
                    ViewUtils.setVisible(binding.progressErrorViewSwitcher)
                    ViewUtils.enableAll(
                        binding.givenNameTextInputLayout,
                        binding.familyNameTextInputLayout,
                        binding.birthDateTextInputLayout,
                        binding.nextButton
                    )
                }
            }
        }
    }

    /**
     * Fills in the given name only when the state has one. A null name leaves whatever the user
     * typed, while the error is always set or cleared.
     */
    private fun updateGivenNameInfoState(userInfoState: UserInformationViewModel.UserInfoState) {
        val binding = binding ?: return
        userInfoState.apply {
            givenName?.also {
                if (binding.givenNameTextInputEditText.text.toString() != it) {
                    binding.givenNameTextInputEditText.setText(it)
                }
            }

            val textInputLayout = binding.givenNameTextInputLayout
            val givenNameErrorResId = givenNameErrorId ?: 0
            // For example, a null givenNameErrorId becomes 0 and clears the error, while a
            // non-null string resource id is above 0 and shows that message.
            if (givenNameErrorResId > 0) {
                textInputLayout.error = getString(givenNameErrorResId)
                textInputLayout.isErrorEnabled = true
            } else {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
            }
        }
    }

    /**
     * Mirrors updateGivenNameInfoState for the family name field, with the same rules for null
     * names and null or zero error ids.
     */
    private fun updateFamilyNameInfoState(userInfoState: UserInformationViewModel.UserInfoState) {
        val binding = binding ?: return
        userInfoState.apply {
            familyName?.also {
                if (binding.familyNameTextInputEditText.text.toString() != it) {
                    binding.familyNameTextInputEditText.setText(it)
                }
            }

            val textInputLayout = binding.familyNameTextInputLayout
            val familyNameErrorResId = familyNameErrorId ?: 0
            if (familyNameErrorResId > 0) {
                textInputLayout.error = getString(familyNameErrorResId)
                textInputLayout.isErrorEnabled = true
            } else {
                textInputLayout.error = null
                textInputLayout.isErrorEnabled = false
            }
        }
    }

    /**
     * The view argument is ignored, and the click is forwarded to the view model unchanged.
     */
    private fun onDeveloperShortcutClick(view: View) {
        viewModel.onDeveloperShortcutClicked()
    }
}
