/*
 * Renders a sign-in form entirely from an EnterCredentialsViewModel.UiState snapshot and sends
 * every user action to AuthenticationCallbacks, so what is shown changes only when the caller
 * supplies a new UiState. A tab row chooses between email and phone entry. Below it the content
 * column shows the matching identifier field, a shared password field, a secondary button, an
 * optional general error and a primary sign-in button at the bottom. Four FocusRequesters created
 * in the content composable are passed down to the fields, and a LaunchedEffect uses them to move
 * focus to whatever reports an error. Apart from those requesters, the only local state is the
 * password visibility flag and the country row's interaction source.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.IconButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.asthmapolis.mobile.R
import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.android.ui.common.ErrorState
import com.welnemex.resources.compose.PrimaryButton
import app.auth.navigation.AuthenticationCallbacks
import ui.theme.Theme
import logging.Logger

/**
 * The tab row highlights the tab at uiState.credentialsTab.ordinal, so enum declaration order must
 * match the order values() lays out the tabs. For example, if Phone is the second constant,
 * ordinal 1 highlights the second tab.
 */
@Composable
fun EnterCredentialsScreen(
    uiState: EnterCredentialsViewModel.UiState,
    eventHandler: AuthenticationCallbacks,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TabRow(
                selectedTabIndex = uiState.credentialsTab.ordinal,
                backgroundColor = MaterialTheme.colors.background,
                contentColor = MaterialTheme.colors.onBackground
            ) {
                // Each tab's label is the enum constant's name rather than a string resource, so
                // renaming a constant changes the visible text. A tap only calls onTabSelected,
                // and the highlight moves only once a new uiState arrives with the changed tab.
                CredentialsTabType.values().forEach { tab ->
                    Tab(
                        selected = uiState.credentialsTab == tab,
                        onClick = { eventHandler.onTabSelected(tab) },
                        text = { Text(text = tab.name) }
                    )
                }
            }
        },
        content = { contentPadding ->
            EnterCredentialsContent(
                uiState = uiState,
                eventHandler = eventHandler,
                modifier = Modifier.padding(contentPadding)
            )
        }
    )
}

/**
 * Lays out the form for the current tab and owns the focus requesters that the child fields attach
 * to and the error effect below uses.
 */
@Composable
private fun EnterCredentialsContent(
    uiState: EnterCredentialsViewModel.UiState,
    eventHandler: AuthenticationCallbacks,
    modifier: Modifier = Modifier
) {
    // The requesters are remembered so the same instances survive recomposition. Compose throws
    // IllegalStateException when requestFocus is called on a requester that is not attached to a
    // composed node, which is why the effect below catches that exception.
    val emailFocusRequester = remember { FocusRequester() }
    val phoneFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // This requester is attached to the general error text, not to the sign-in button. It is
    // attached only while that text is composed.
    val signInFocusRequester = remember { FocusRequester() }

    Column(
        modifier = modifier.background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Email tab shows the email field and the Phone tab shows a label, the country
        // selector and the phone input. Any other value shows no identifier field, while the
        // password field and buttons still appear.
        when (uiState.credentialsTab) {
            CredentialsTabType.Email -> {
                EmailInputField(
                    text = uiState.emailInput ?: "",
                    errorText = uiState.emailErrorText,
                    focusRequester = emailFocusRequester,
                    onValueChange = { eventHandler.onEmailChanged(it) }
                )
            }
            CredentialsTabType.Phone -> {
                Column(modifier = Modifier.padding(vertical = Theme.spacing.medium)) {
                    Text(
                        modifier = Modifier.padding(
                            horizontal = Theme.spacing.large,
                            vertical = Theme.spacing.medium
                        ),
                        text = stringResource(id = R.string.phoneFieldLabel),
                        style = Theme.typography.caption
                    )
                    Row {
                        CountrySelectorBox(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = Theme.spacing.large),
                            info = uiState.countryCodeInfo,
                            onClick = { eventHandler.onBackPressed() }
                        )
                        // weight(1f) gives the phone input all row width left after the selector's
                        // own width and padding.
                        PhoneNumberInput(
                            uiState = uiState,
                            phoneFocusRequester = phoneFocusRequester,
                            passwordFocusRequester = passwordFocusRequester,
                            onSignInClicked = { eventHandler.onSignInClicked() },
                            onPhoneNumberChanged = { eventHandler.onPhoneNumberChanged(it) },
                            modifier = Modifier.weight(1f)
                        )
                    }
                }
            }
            else -> {
            }
        }
        // The password field appears on every tab. Its Go key calls sign-in directly, without
        // checking the other fields.
        PasswordInput(
            uiState = uiState,
            focusRequester = passwordFocusRequester,
            onSignInClicked = { eventHandler.onSignInClicked() },
            onPasswordChanged = { eventHandler.onPasswordChanged(it) }
        )
        Button(
            onClick = { eventHandler.onCreateAccountClicked() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.small),
        ) {
            Text(text = stringResource(id = R.string.loginForgotPasswordButtonText))
        }
        // Text appears only for an Error that carries non-null errorText. An Error with null text
        // draws nothing, which leaves signInFocusRequester unattached, so the effect's request for
        // it throws and is logged.
        when (val errorState = uiState.errorState) {
            is ErrorState.Error -> {
                val errorText = errorState.errorText
                if (errorText != null) {
                    Text(
                        modifier = Modifier
                            .semantics { }
                            .focusRequester(signInFocusRequester)
                            .padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.small),
                        text = errorText,
                        style = Theme.typography.body,
                        color = MaterialTheme.colors.error
                    )
                }
            }
            ErrorState.Hidden -> {
                // No error
            }
        }
        // The weighted spacer takes all leftover vertical height, pushing the sign-in button to
        // the bottom. This needs the column to have a bounded height.
        Spacer(modifier = Modifier.weight(1f).fillMaxWidth().then(Modifier))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Theme.spacing.large),
            text = stringResource(id = R.string.loginSignInButtonText),
            onClick = { eventHandler.onSignInClicked() }
        )

        // Move focus to the fields that currently show an error
        LaunchedEffect(
            uiState.emailErrorText,
            uiState.phoneNumberErrorText,
            uiState.passwordErrorText,
            uiState.errorState
        ) {
            // The effect restarts whenever any of the four keyed values changes. The requests run
            // in a fixed order, so the last one made wins. For example, with both email and
            // password errors set, focus ends on the password field, and with errorState set to
            // Error it ends on the error text. One try wraps all four requests, so on the Email
            // tab a phone error makes the phone request throw and skips every request after it.
            try {
                if (uiState.emailErrorText != null) {
                    emailFocusRequester.requestFocus()
                }
                if (uiState.phoneNumberErrorText != null) {
                    phoneFocusRequester.requestFocus()
                }
                if (uiState.passwordErrorText != null) {
                    passwordFocusRequester.requestFocus()
                }
                if (uiState.errorState is ErrorState.Error) {
                    signInFocusRequester.requestFocus()
                }
            } catch (e: IllegalStateException) {
                // Focus failures are logged and otherwise ignored, so the screen keeps composing.
                Logger.e(e, "Unable to request focus")
            }
        }
    }
}

/**
 * Renders the labelled password field whose visibility the user can toggle. The typed value stays
 * in uiState and changes only through onPasswordChanged.
 */
@Composable
private fun PasswordInput(
    uiState: EnterCredentialsViewModel.UiState,
    focusRequester: FocusRequester,
    onSignInClicked: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // rememberSaveable keeps the show or hide choice across configuration changes and saved-state
    // restoration. It starts hidden.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier.semantics { },
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.medium),
            text = stringResource(id = R.string.passwordFieldLabel),
            style = Theme.typography.caption
        )

        // Copying the error id into a local value lets Kotlin smart-cast it to a non-null id
        // inside the lambdas and in the stringResource call below, which it cannot do for a
        // property of another class.
        val passwordErrorText = uiState.passwordErrorText

        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
                .padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.medium),
            value = uiState.passwordInput ?: "",
            onValueChange = onPasswordChanged,
            textStyle = Theme.typography.body,
            placeholder = {
                Text(text = stringResource(id = R.string.passwordFieldLabel))
            },
            trailingIcon = {

                if (passwordErrorText != null) {
                    // While an error id is present, the error icon replaces the visibility toggle,
                    // so visibility cannot be changed then. passwordVisible keeps its last value
                    // until the error clears.
                    Image(
                        modifier = Modifier.size(Theme.spacing.icon),
                        painter = painterResource(R.drawable.ic_editfield_error),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.error)
                    )
                } else {
                    // The icon and its description show the action a tap will take. A visible
                    // password shows the visibility-off icon with the hide text, and a hidden one
                    // shows the visibility icon with the show text.
                    val painter = if (passwordVisible) {
                        painterResource(R.drawable.ic_editfield_visibility_off)
                    } else {
                        painterResource(R.drawable.ic_editfield_visibility)
                    }
                    val passwordInputDesc = if (passwordVisible) {
                        stringResource(id = R.string.hidePassword)
                    } else {
                        stringResource(id = R.string.showPassword)
                    }
                    // Flipping the flag recomposes the field, switching both the trailing icon and
                    // the visual transformation below.
                    IconButton(onClick = { passwordVisible = !passwordVisible }) {
                        Icon(
                            painter = painter,
                            contentDescription = passwordInputDesc
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = { onSignInClicked() }
            ),
            isError = passwordErrorText != null,
            visualTransformation = if (passwordVisible) {
                // The raw text is shown when visible.
                VisualTransformation.None
            } else {
                // Otherwise each character is masked on screen, while the value passed to
                // onPasswordChanged stays unmasked.
                PasswordVisualTransformation()
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedLabelColor = MaterialTheme.colors.onSurface,
                unfocusedLabelColor = MaterialTheme.colors.onSurface,
                placeholderColor = MaterialTheme.colors.onSurface
            )
        )

        // The error is a string resource id, resolved here for the current locale.
        if (passwordErrorText != null) {
            Text(
                modifier = Modifier.padding(start = Theme.spacing.small),
                text = stringResource(passwordErrorText),
                style = Theme.typography.caption,
                color = MaterialTheme.colors.error
            )
        }
    }
}

/**
 * Stateless email field: the text and error id come from the caller, and edits only go out through
 * onValueChange. ImeAction.Next has no custom keyboardActions, so the keyboard's default next
 * action moves focus to the following focusable field.
 */
@Composable
private fun EmailInputField(
    text: String,
    errorText: Int?,
    focusRequester: FocusRequester,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .semantics { }
            .padding(vertical = Theme.spacing.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.medium),
            text = stringResource(id = R.string.emailFieldLabel),
            style = Theme.typography.caption
        )
        TextField(
            modifier = Modifier
                .focusRequester(focusRequester)
                .padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.medium)
                .fillMaxWidth(),
            value = text,
            onValueChange = onValueChange,
            textStyle = MaterialTheme.typography.body1,
            placeholder = {
                Text(text = stringResource(id = R.string.emailFieldLabel))
            },
            isError = errorText != null,
            trailingIcon = {
                if (errorText != null) {
                    Image(
                        modifier = Modifier.size(Theme.spacing.icon),
                        painter = painterResource(id = R.drawable.ic_editfield_error),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.error)
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedLabelColor = MaterialTheme.colors.onSurface,
                unfocusedLabelColor = MaterialTheme.colors.onSurface,
                placeholderColor = MaterialTheme.colors.onSurface
            )
        )
        // The error message appears under the field only while an error id is present, alongside
        // the trailing error icon above.
        if (errorText != null) {
            Text(
                modifier = Modifier.padding(start = Theme.spacing.small),
                text = stringResource(errorText),
                style = Theme.typography.caption,
                color = MaterialTheme.colors.error
            )
        }
    }
}

/**
 * Renders the phone number field. The visual transformation comes from uiState, so the view model
 * controls how the number is formatted on screen, while onPhoneNumberChanged receives the raw
 * edited text.
 */
@Composable
private fun PhoneNumberInput(
    uiState: EnterCredentialsViewModel.UiState,
    phoneFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    onSignInClicked: () -> Unit,
    onPhoneNumberChanged: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null phone number input is shown as an empty field.
        val phoneTxt = uiState.phoneNumberInput ?: ""
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(phoneFocusRequester)
                .padding(horizontal = Theme.spacing.large, vertical = Theme.spacing.medium),
            value = phoneTxt,
            onValueChange = onPhoneNumberChanged,
            textStyle = Theme.typography.body,
            isError = uiState.phoneNumberErrorText != null,
            visualTransformation = uiState.phoneNumberVisualTransformation,
            trailingIcon = {
                if (uiState.phoneNumberErrorText != null) {
                    // The error icon here uses the smaller icon size, unlike the email and
                    // password fields.
                    Image(
                        modifier = Modifier.size(Theme.spacing.iconSmall),
                        painter = painterResource(id = R.drawable.ic_editfield_error),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.error)
                    )
                }
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Go
            ),
            keyboardActions = KeyboardActions(
                onGo = {
                    if (uiState.passwordInput.isNullOrEmpty()) {
                        passwordFocusRequester.requestFocus()
                    } else {
                        onSignInClicked()
                    }
                }
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = MaterialTheme.colors.background,
                focusedLabelColor = MaterialTheme.colors.onSurface,
                unfocusedLabelColor = MaterialTheme.colors.onSurface,
                placeholderColor = MaterialTheme.colors.onSurface
            )
        )
        // The phone error text is shown only when an id is present, and is resolved from
        // resources.
        uiState.phoneNumberErrorText?.let {
            Text(
                modifier = Modifier.padding(start = Theme.spacing.small),
                text = stringResource(it),
                style = Theme.typography.caption,
                color = MaterialTheme.colors.error
            )
        }
    }
}

/**
 * Shows the flag, dial code and dropdown arrow for the current country as one tappable row. Screen
 * readers announce that row as a single element with a combined description.
 */
@Composable
private fun CountrySelectorBox(
    info: CountryCodeInfo,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The country's name resource is resolved first and then inserted as a format argument into
    // the selector's content description.
    val description = stringResource(
        id = R.string.countrySelectorContentDescription,
        stringResource(id = info.nameResource)
    )
    // The interaction source is remembered and paired with a null indication, so a tap runs
    // onClick without a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The semantics modifier gives the whole row one description, so the images inside it carry
    // null descriptions to avoid duplicate announcements.
    Row(
        modifier = modifier
            .padding(vertical = Theme.spacing.extraSmall)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .semantics { contentDescription = description }
    ) {
        // The flag drawable id comes from CountryCodeInfo and is centred vertically beside the
        // dial code.
        Image(
            painter = painterResource(id = info.flagResource),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = Theme.spacing.extraSmall)
        )
        Text(
            text = info.dialCode,
            style = MaterialTheme.typography.body1
        )
        // The arrow is tinted with onBackground so it follows the theme's colours.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = Theme.spacing.extraSmall),
            colorFilter = ColorFilter.tint(MaterialTheme.colors.onBackground)
        )
    }
}
