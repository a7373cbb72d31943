/*
 * Formats phone number digits for display in a Compose text field, using libphonenumber's
 * as-you-type formatter for the given region. Each filter call clears the formatter and feeds it
 * every non-separator character again. It then builds two offset tables so that cursor positions
 * map between the raw and the formatted text.
 */
package com.welnemex.android.ui.common

import android.telephony.PhoneNumberUtils
import android.text.Selection
import com.google.i18n.phonenumbers.PhoneNumberUtil
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.Locale

class PhoneNumberVisualTransformation(
    countryCode: String = Locale.getDefault().country
) : VisualTransformation {

    /**
     * Shared mutable state, which formatWithCursor clears at its start on every call.
     */
    private val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val formatResult = formatWithCursor(text, Selection.getSelectionEnd(text))
        val formatted = formatResult.formatted ?: ""
        return TransformedText(
            AnnotatedString(formatted),
            object : OffsetMapping {
                // maps a transformed offset back to the original text
                override fun transformedToOriginal(offset: Int): Int {
                    // Indexes the table built in formatWithCursor, which holds one entry per
                    // formatted character plus one for the end offset.
                    return formatResult.transformedToOriginal[offset]
                }

                // maps an original offset to the transformed text
                override fun originalToTransformed(offset: Int): Int {
                    return formatResult.originalToTransformed[offset]
                }
            }
        )
    }

    private fun formatWithCursor(charSequence: CharSequence, cursor: Int): Transformation {
        formatter.clear()
        // The NUL character means no digit is held yet. Each digit is fed to the formatter only
        // once the next one is found, so the cursor flag can be attached to the right digit.
        var lastNonSeparator = 0.toChar()
        var hasCursor = false
        var formatted: String? = null
        charSequence.forEachIndexed { index, char ->
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (lastNonSeparator != 0.toChar()) {
                    formatted = formatDigit(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = char
            }
            // Sets the flag so that the next digit fed to the formatter is remembered as the
            // cursor position.
            if (index == cursor - 1) {
                hasCursor = true
            }
        }
        // Feeds the last held digit. If the text had no non-separators, formatted stays null and
        // the field shows an empty string.
        if (lastNonSeparator != 0.toChar()) {
            formatted = formatDigit(lastNonSeparator, hasCursor)
        }
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        formatted?.let { f ->
            var position = 0
            var specialCharsCount = 0
            // Example: the formatted text 12-3 gives originalToTransformed [0, 1, 3] and
            // transformedToOriginal [0, 1, 1, 2], because each separator lowers the original
            // offsets that follow it by one.
            f.forEach { char ->
                if (!PhoneNumberUtils.isNonSeparator(char)) {
                    specialCharsCount++
                } else {
                    originalToTransformed.add(position)
                }
                transformedToOriginal.add(position - specialCharsCount)
                position++
            }
        }
        // Appends the end-of-text offset, one past the last entry: for 12-3 this adds 4 and 3.
        // With nothing formatted, both tables are just [0].
        originalToTransformed.add(originalToTransformed.lastOrNull()?.plus(1) ?: 0)
        transformedToOriginal.add(transformedToOriginal.lastOrNull()?.plus(1) ?: 0)

        return Transformation(
            formatted,
            originalToTransformed,
            transformedToOriginal
        )
    }

    private fun formatDigit(
        lastNonSeparator: Char,
        hasCursor: Boolean
    ): String? {
        return if (hasCursor) {
            formatter.inputDigitAndRememberPosition(lastNonSeparator)
        } else {
            formatter.inputDigit(lastNonSeparator)
        }
    }

    private data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )
}
