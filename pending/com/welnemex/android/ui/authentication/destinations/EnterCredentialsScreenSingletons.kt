/*
 * Holds ten fixed composable lambdas for the credentials screen, each created once with the object
 * and reused wherever it is invoked. Two are RowScope labels and two are plain text hints. Two
 * give single parts, the country selector and the email field, fixed inputs. The last four build
 * EnterCredentialsViewModel.UiState values by hand. Those states share null events, a null
 * password and a hidden error except in the last, and differ by Email or Phone tab, by US or MX
 * country, and by whether the whole screen or only its content is drawn.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.android.ui.common.ErrorState
import com.welnemex.android.ui.common.PhoneNumberVisualTransformation
import ui.theme.Theme
import app.auth.navigation.AuthenticationCallbacks

// Shared composable lambdas of the credentials screen and its previews.
object EnterCredentialsScreenSingletons {
    /**
     * Row-scoped label read from a string resource; it has no modifier, so its vertical placement
     * is left to the row.
     */
    val `lambda-1`: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.signInForgotPasswordLabel)
        )
    }

    /**
     * Modifier.align(Alignment.CenterVertically) exists only in RowScope, which is why this lambda
     * needs that receiver; it centers the text vertically in the row.
     */
    val `lambda-2`: @Composable() (RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.signInWithHealthProgramButtonLabel),
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }

    /**
     * Styled from the app's Theme.typography.caption, while the next hint uses
     * MaterialTheme.typography.body1, so the two hints take their styles from different themes.
     */
    val `lambda-3`: @Composable() (() -> Unit) = {
        Text(
            text = stringResource(id = R.string.passwordHint),
            style = Theme.typography.caption
        )
    }

    val `lambda-4`: @Composable() (() -> Unit) = {
        Text(
            text = stringResource(id = R.string.emailFieldHint),
            style = MaterialTheme.typography.body1
        )
    }

    /**
     * Draws only the country selector, with US fixed and a click handler that does nothing.
     */
    val `lambda-5`: @Composable() (() -> Unit) = {
        showCountrySelectorBox(
            selectedCountry = CountryCodeInfo.US,
            onCountrySelectorClick = {}
        )
    }

    /**
     * Renders the email field alone with default KeyboardOptions and an input handler that ignores
     * every update.
     */
    val `lambda-6`: @Composable() (() -> Unit) = {
        showEmailInputField(
            errorLabelText = "",
            modifier = null,
            textFieldKeyboardOptions = KeyboardOptions(),
            onUpdatedInput = {}
        )
    }

    /**
     * Content-only state on the Email tab with US as the eligible country and a
     * PhoneNumberVisualTransformation built with no country argument; it matches the next lambda
     * field for field except currentTab.
     */
    val `lambda-7`: @Composable() (() -> Unit) = {
        showEnterCredentialsContent(
            uiState = EnterCredentialsViewModel.UiState(
                clearEmailValueEvent = null,
                clearPasswordValueEvent = null,
                privacyPolicyClicked = null,
                emailValue = "",
                passwordValue = null,
                emailErrorMessage = null,
                authenticationError = ErrorState.Hidden,
                aboveMinimumSupportedAnemoApps = false,
                firstSetupEligibleCountryInfo = CountryCodeInfo.US,
                currentTab = CredentialsTabType.Email,
                phoneVisualTransformation = PhoneNumberVisualTransformation()
            ),
            callbacks = AuthenticationCallbacks.NO_OP_PROVIDER.provide()
        )
    }

    /**
     * Same state as the previous lambda switched to the Phone tab, so the pair covers both
     * currentTab values passed to showEnterCredentialsContent.
     */
    val `lambda-8`: @Composable() (() -> Unit) = {
        showEnterCredentialsContent(
            uiState = EnterCredentialsViewModel.UiState(
                clearEmailValueEvent = null,
                clearPasswordValueEvent = null,
                privacyPolicyClicked = null,
                emailValue = "",
                passwordValue = null,
                emailErrorMessage = null,
                authenticationError = ErrorState.Hidden,
                aboveMinimumSupportedAnemoApps = false,
                firstSetupEligibleCountryInfo = CountryCodeInfo.US,
                currentTab = CredentialsTabType.Phone,
                phoneVisualTransformation = PhoneNumberVisualTransformation()
            ),
            callbacks = AuthenticationCallbacks.NO_OP_PROVIDER.provide()
        )
    }

    /**
     * Full-screen state with MX. The country is held in a local, so one value feeds both
     * firstSetupEligibleCountryInfo and the transformation's countryCode and they cannot drift
     * apart. The ten-digit "5551234567" sits in emailValue while the Phone tab is active.
     */
    val `lambda-9`: @Composable() (() -> Unit) = {
        val firstSetupEligibleCountryInfo = CountryCodeInfo.MX
        enterCredentialsScreen(
            uiState = EnterCredentialsViewModel.UiState(
                clearEmailValueEvent = null,
                clearPasswordValueEvent = null,
                privacyPolicyClicked = null,
                emailValue = "5551234567",
                passwordValue = null,
                emailErrorMessage = null,
                authenticationError = ErrorState.Hidden,
                aboveMinimumSupportedAnemoApps = false,
                firstSetupEligibleCountryInfo = firstSetupEligibleCountryInfo,
                currentTab = CredentialsTabType.Phone,
                phoneVisualTransformation = PhoneNumberVisualTransformation(firstSetupEligibleCountryInfo.countryCode)
            ),
            callbacks = AuthenticationCallbacks.NO_OP_PROVIDER.provide()
        )
    }

    /**
     * Identical to the previous state except authenticationError, which is ErrorState.Error with a
     * localized message; stringResource is a composable call, so the message is resolved inside
     * the lambda at composition rather than when the object is created.
     */
    val `lambda-10`: @Composable() (() -> Unit) = {
        val firstSetupEligibleCountryInfo = CountryCodeInfo.MX
        enterCredentialsScreen(
            uiState = EnterCredentialsViewModel.UiState(
                clearEmailValueEvent = null,
                clearPasswordValueEvent = null,
                privacyPolicyClicked = null,
                emailValue = "5551234567",
                passwordValue = null,
                emailErrorMessage = null,
                authenticationError = ErrorState.Error(stringResource(id = R.string.signInProgressSignInErrorText)),
                aboveMinimumSupportedAnemoApps = false,
                firstSetupEligibleCountryInfo = firstSetupEligibleCountryInfo,
                currentTab = CredentialsTabType.Phone,
                phoneVisualTransformation = PhoneNumberVisualTransformation(firstSetupEligibleCountryInfo.countryCode)
            ),
            callbacks = AuthenticationCallbacks.NO_OP_PROVIDER.provide()
        )
    }
}
