/*
 * Shows a reusable dialog with one text field and returns the typed text to whoever opened it as a
 * fragment result. Navigation arguments supply the analytics screen, the result key, the title,
 * the initial text, an optional length limit and single-line mode. The text is sent back under
 * "textValue" when the user taps OK, or presses the Done key in single-line mode. Cancel sends no
 * result at all.
 */
package com.welnemex.android.ui.settings.profile.destinations

import android.app.Dialog
import android.os.Bundle
import android.text.InputFilter
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.ui.AnalyticsFragment2
import app.ui.binding.EditTextDialogBinding
import app.navigation5.EditTextDialogFragmentArgs

class EditTextDialogFragment : AnalyticsFragment2() {

    override lateinit var screenProperty: ScreenProperty
    private lateinit var resultKey: String

    private lateinit var binding: EditTextDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        val args by navArgs<EditTextDialogFragmentArgs>()
        screenProperty = args.analyticsScreenProperty
        // resultKey is the only link to the caller; the text reaches only a listener registered
        // under this exact key.
        resultKey = args.resultKey
        binding = EditTextDialogBinding.inflate(layoutInflater)

        val textValue = args.textValue
        if (textValue != null) {
            with(binding.editText) {
                setText(textValue)
                // Puts the cursor after the prefilled text rather than at the start.
                setSelection(length())
            }
        }

        val maxLength = args.maxLength
        // A negative maxLength means no limit. Zero is still applied and blocks all input.
        if (maxLength >= 0) {
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        val singleLine = args.singleLine
        if (singleLine) {
            with(binding.editText) {
                setSingleLine()
                // Done both sends the text and closes the dialog; returning true consumes the
                // action. Other IME actions return false and fall through to default handling.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        submitResult()
                        dismiss()
                        true
                    } else {
                        false
                    }
                }
            }
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(args.titleId)
            .setView(binding.root)
            .setPositiveButton(android.R.string.ok) { _, _ -> submitResult() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

        binding.editText.requestFocus()
        // Together with requestFocus, this opens the soft keyboard as soon as the dialog appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        return dialog
    }

    /**
     * Only the current text is read; it is neither trimmed nor validated, and an empty string is
     * sent as-is.
     */
    private fun submitResult() {
        setFragmentResult(resultKey, Bundle().apply {
            putString("textValue", binding.editText.text.toString())
        })
    }

    companion object
}
