package com.welnemex.android.ui.common

import android.telephony.PhoneNumberUtils
import android.text.Selection
import com.google.i18n.phonenumbers.PhoneNumberUtil
import text.layout.b_2
import text.edit.e0_2
import text.edit.g0_2
import text.edit.s_2
import java.util.Locale

/**
 * Formats phone digits as typed for a region, defaulting to the device locale's country, and
 * builds offset maps between the raw and formatted text.
 */
class PhoneNumberVisualTransformation(
    countryCode: String = Locale.getDefault().country
) : g0_2 {

    private val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    override fun a(text: b_2): e0_2 {
        // getSelectionEnd returns -1 for text without a selection, so then no index matches cursor
        // - 1 and no digit carries the cursor flag.
        val formatResult = formatWithCursor(text, Selection.getSelectionEnd(text))
        val formatted = formatResult.formatted ?: ""
        return e0_2(
            b_2(formatted),
            object : s_2 {
                // maps a transformed offset back to the original text
                override fun a(offset: Int): Int {
                    return formatResult.transformedToOriginal[offset]
                }

                // maps an original offset to the transformed text
                override fun b(offset: Int): Int {
                    return formatResult.originalToTransformed[offset]
                }
            }
        )
    }

    private fun formatWithCursor(charSequence: CharSequence, cursor: Int): Transformation {
        formatter.h()
        // Character zero means no digit has been seen yet.
        var lastNonSeparator = 0.toChar()
        var hasCursor = false
        var formatted: String? = null
        // Each digit is fed one step late, so the digit fed with the flag is the last one at or
        // before the cursor, even when separators sit between them.
        charSequence.forEachIndexed { index, char ->
            if (PhoneNumberUtils.isNonSeparator(char)) {
                if (lastNonSeparator != 0.toChar()) {
                    formatted = formatDigit(lastNonSeparator, hasCursor)
                    hasCursor = false
                }
                lastNonSeparator = char
            }
            if (index == cursor - 1) {
                hasCursor = true
            }
        }
        // Feeds the digit still pending after the loop.
        if (lastNonSeparator != 0.toChar()) {
            formatted = formatDigit(lastNonSeparator, hasCursor)
        }
        val originalToTransformed = mutableListOf<Int>()
        val transformedToOriginal = mutableListOf<Int>()
        // Example "555-1" gives originalToTransformed [0,1,2,4] and transformedToOriginal
        // [0,1,2,2,3].
        formatted?.let { f ->
            var position = 0
            var specialCharsCount = 0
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
        // Adds the end-of-text offset, making the lists [0,1,2,4,5] and [0,1,2,2,3,4]. Empty input
        // gives [0] in both.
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
            formatter.o(lastNonSeparator)
        } else {
            formatter.n(lastNonSeparator)
        }
    }

    /**
     * formatted is null when the text had no digits.
     */
    private data class Transformation(
        val formatted: String?,
        val originalToTransformed: List<Int>,
        val transformedToOriginal: List<Int>
    )
}
