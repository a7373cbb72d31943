/*
 * Supplies a SignInProgressViewModel to ViewModelProvider and passes along the network, preference
 * and authentication dependencies it was constructed with.
 */
package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.authentication.progress.SignInProgressViewModel
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils

class SignInProgressViewModelFactory(
    private val networkUtils: NetworkUtils,
    private val preferenceUtils: AppPreferenceStorage,
    private val authenticationInteractor: AuthenticationInteractor
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is never consulted, so every request yields a SignInProgressViewModel cast
     * unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SignInProgressViewModel(
            networkUtils,
            preferenceUtils,
            authenticationInteractor
        ) as T
    }
}
