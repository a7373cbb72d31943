/*
 * Declares the user events an authentication screen reports: tab changes, edits to the phone
 * number, email and password fields, and presses of sign-in, back and create-account. The
 * companion supplies an implementation that accepts every event without reacting.
 */
package app.auth.navigation

import com.welnemex.android.ui.authentication.destinations.CredentialsTabType

interface AuthenticationCallbacks {
    fun onTabSelected(credentialsTabType: CredentialsTabType)
    fun onPhoneNumberChanged(newPhoneNumber: String)
    fun onEmailChanged(newEmail: String)
    fun onPasswordChanged(newPassword: String)
    fun onSignInClicked()
    fun onBackPressed()
    fun onCreateAccountClicked()

    /**
     * Each call to create returns a new anonymous object. Instances hold no state, so any number
     * can be made and shared freely.
     */
    companion object NoOpCallbacksHolder {
        // Callbacks that ignore every event.
        fun create(): AuthenticationCallbacks = object :
            AuthenticationCallbacks {
            override fun onTabSelected(credentialsTabType: CredentialsTabType) {}
            override fun onPhoneNumberChanged(newPhoneNumber: String) {}
            override fun onEmailChanged(newEmail: String) {}
            override fun onPasswordChanged(newPassword: String) {}
            override fun onSignInClicked() {}
            override fun onBackPressed() {}
            override fun onCreateAccountClicked() {}
        }
    }
}
