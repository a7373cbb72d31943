package com.welnemex.android.util

import android.telephony.PhoneNumberUtils
import android.util.Patterns

/**
 * Input checks for the sign-in and enrollment forms.
 */
object ValidateUtils {

    /** Shortest password the enrollment form accepts. */
    private const val MIN_PASSWORD_LENGTH = 8

    enum class EmailValidationResult { VALID, EMPTY, INVALID }

    enum class PasswordValidationResult { VALID, EMPTY, TOO_SHORT, NO_UPPER_CASE, NO_LOWER_CASE, NO_NUMBER }

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /**
     * A number is valid when it can be written in E.164 form for the given ISO country code.
     */
    @JvmStatic
    fun isValidPhoneNumber(phoneNumber: String?, countryCode: String): Boolean {
        if (phoneNumber.isNullOrBlank()) return false
        return PhoneNumberUtils.formatNumberToE164(phoneNumber.trim(), countryCode) != null
    }

    @JvmStatic
    fun validateEmail(email: String?): List<EmailValidationResult> = when {
        email.isNullOrBlank() -> listOf(EmailValidationResult.EMPTY)
        isValidEmail(email) -> listOf(EmailValidationResult.VALID)
        else -> listOf(EmailValidationResult.INVALID)
    }

    /**
     * Lists every unmet requirement; VALID only when all are met.
     */
    @JvmStatic
    fun validatePassword(password: String?): List<PasswordValidationResult> {
        if (password.isNullOrEmpty()) return listOf(PasswordValidationResult.EMPTY)
        val result = mutableListOf<PasswordValidationResult>()
        if (password.length < MIN_PASSWORD_LENGTH) result.add(PasswordValidationResult.TOO_SHORT)
        if (password.none { it.isUpperCase() }) result.add(PasswordValidationResult.NO_UPPER_CASE)
        if (password.none { it.isLowerCase() }) result.add(PasswordValidationResult.NO_LOWER_CASE)
        if (password.none { it.isDigit() }) result.add(PasswordValidationResult.NO_NUMBER)
        if (result.isEmpty()) result.add(PasswordValidationResult.VALID)
        return result
    }
}
