/*
 * Acts as the ViewModelProvider.Factory for the sign-in screens. The requested class is tested
 * against five known view model types in turn, and the first match is built from the eight shared
 * dependencies. Each view model gets only the subset it needs. Any other class throws
 * IllegalArgumentException naming it, so a screen using this factory must request one of these
 * five types.
 */
package ui.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.navigation.CountryCodeViewModel
import app.core.BrazeManager
import com.welnemex.android.analytics.AnalyticsHelper
import com.welnemex.android.ui.ResourceHelper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.authentication.destinations.ChooseSsoProviderViewModel
import com.welnemex.android.ui.authentication.destinations.EnterCredentialsViewModel
import com.welnemex.android.ui.authentication.destinations.ForgotPasswordViewModel
import com.welnemex.android.ui.authentication.destinations.StartAuthenticationViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.DataManager
import coroutines.CoroutineDispatchers

/**
 * Builds the view models of the authentication screens (welcome, credentials, forgot password,
 * SSO provider, country code picker). AppModule.provideLoginRepository keeps one for the app.
 */
class AuthComponent(
    private val dispatchers: CoroutineDispatchers,
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val brazeUtils: BrazeManager,
    private val analyticsHelper: AnalyticsHelper,
    private val authenticationInteractor: AuthenticationInteractor,
    private val dataManager: DataManager,
    private val stringProvider: ResourceHelper
) : ViewModelProvider.Factory {

    /**
     * The closing cast to T is unchecked. modelClass.isAssignableFrom(X) is true when modelClass
     * is X or a supertype of X, so the X built in that branch is an instance of T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Branches are tried in order and the first match wins. A request for a shared supertype,
        // such as ViewModel itself, therefore gets a StartAuthenticationViewModel.
        modelClass.isAssignableFrom(StartAuthenticationViewModel::class.java) ->
            StartAuthenticationViewModel(preferenceUtils, networkUtils, dispatchers, brazeUtils, dataManager)
        // The credentials screen is the only one here given the analytics helper, the interactor
        // and the string provider together.
        modelClass.isAssignableFrom(EnterCredentialsViewModel::class.java) ->
            EnterCredentialsViewModel(preferenceUtils, networkUtils, dispatchers, authenticationInteractor, stringProvider, analyticsHelper)
        modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) ->
            ForgotPasswordViewModel(dispatchers, preferenceUtils, networkUtils, authenticationInteractor, analyticsHelper)
        // Needs nothing but the authentication interactor.
        modelClass.isAssignableFrom(ChooseSsoProviderViewModel::class.java) ->
            ChooseSsoProviderViewModel(authenticationInteractor)
        // The country code picker only reads strings, so it gets the string provider alone.
        modelClass.isAssignableFrom(CountryCodeViewModel::class.java) ->
            CountryCodeViewModel(stringProvider)
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T
}
