/*
 * Backs the welcome screen: on creation it fetches the sponsor configuration on the IO dispatcher,
 * then reads the stored email, phone number and country code. Create-account navigates at once if
 * a configuration is held, otherwise it refetches and navigates only on success; sign-in needs
 * only a network connection. Results are posted from background threads into LiveData the fragment
 * observes, and fetchSponsorConfig is the only writer of the progress state.
 */
package com.welnemex.android.ui.authentication.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.navigation.StartAuthenticationDirections
import coroutines.CoroutineDispatchers
import app.core.BrazeManager
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent
import logging.Logger as Logger2
import com.asthmapolis.mobile.R
import com.welnemex.android.data.authentication.CountryCodeInfo
import com.welnemex.android.ui.common.ProgressErrorState
import com.welnemex.android.ui.common.ProgressErrorVisibility
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.DataManager
import com.welnemex.data.discovery.model.SponsorConfigData
import javax.inject.Inject
import kotlinx.coroutines.launch
import ui.injection.LoginSession

class StartAuthenticationViewModel @Inject constructor(
    private val preferenceUtils: AppPreferenceStorage,
    private val networkUtils: NetworkUtils,
    private val dispatchers: CoroutineDispatchers,
    private val brazeUtils: BrazeManager,
    private val dataManager: DataManager,
) : NavigationViewModel() {

    /**
     * Set only once a fetch returns data; while it is non-null, create-account navigates without
     * touching the network.
     */
    private var sponsorConfig: SponsorConfigData? = null
    private var pendingLoginId: String? = null
    private var pendingToken: String? = null
    private var countryCodeInfo: CountryCodeInfo? = null

    /**
     * Has no initial value, so the fragment's observer first fires after the first fetch posts a
     * state.
     */
    private val _progressErrorState = MutableLiveData<ProgressErrorState>()

    private val _errorVisible = SingleLiveEvent<Boolean>()
    val errorVisible: LiveData<Boolean> get() = _errorVisible

    private val _dialogState = SingleLiveEvent<LoginSession>()
    val dialogState: LiveData<LoginSession> get() = _dialogState

    /**
     * The preference reads sit in the same coroutine after the fetch, so they wait until it
     * finishes or fails.
     */
    init {
        viewModelScope.launch(dispatchers.io()) {
            fetchSponsorConfig()
            pendingLoginId = preferenceUtils.email
            pendingToken = preferenceUtils.phoneNumber
            countryCodeInfo = preferenceUtils.getCountryCodeInfo()
        }
    }

    fun onCreateAccountPressed() {
        // For example, after a failed startup fetch this is null, so the tap refetches and
        // navigates only if that fetch succeeds.
        if (sponsorConfig != null) {
            navigate(StartAuthenticationDirections.actionStartInAppEnrollment())
        } else {
            viewModelScope.launch(dispatchers.io()) {
                val result = fetchSponsorConfig()
                when (result) {
                    AuthResult.Success -> navigate(StartAuthenticationDirections.actionStartInAppEnrollment())
                    AuthResult.Failure -> Unit // fail and stay on the page. The user can try again.
                }
            }
        }
    }

    /**
     * When LoginSession.create returns null nothing is posted, so no dialog appears.
     */
    fun showSponsorDialog(deviceLockedEnabled: Boolean, deviceEncrypted: Boolean, groupDisplayName: String?) {
        LoginSession.create(deviceLockedEnabled, deviceEncrypted, groupDisplayName)?.also {
            _dialogState.postValue(it)
        }
    }

    fun onSignInPressed() {
        // Sign-in does not depend on the sponsor configuration, only on connectivity.
        if (networkUtils.isConnected()) {
            _errorVisible.postValue(false)
            navigate(StartAuthenticationDirections.actionEnterCredentials())
        } else {
            _errorVisible.postValue(true)
        }
    }

    // Runs on a background dispatcher, so state is posted rather than set.
    private fun fetchSponsorConfig(): AuthResult {
        // Offline, no progress state is posted; only the error label is shown.
        if (networkUtils.isConnected()) {
            _errorVisible.postValue(false)
            _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.PROGRESS))
            try {
                // The configuration is kept in memory and in preferences before the state returns
                // to HIDDEN.
                val data = dataManager.fetchSponsorConfigData().also {
                    sponsorConfig = it
                    preferenceUtils.setEnrollmentDiscoveryData(it)
                }
                _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.HIDDEN))
                return AuthResult.Success
            } catch (e: Exception) {
                Logger2.e(e, "Exception while fetching sponsor config data")
                _progressErrorState.postValue(ProgressErrorState(ProgressErrorVisibility.ERROR, errorTextId = R.string.errorCommunicatingWithServer))
                return AuthResult.Failure
            } finally {
                // Runs after the return value is chosen, so Braze starts on success and failure
                // alike; together with the offline branch, every fetch call starts it once.
                brazeUtils.start()
            }
        } else {
            _errorVisible.postValue(true)
            brazeUtils.start()
            return AuthResult.Failure
        }
    }

    fun getProgressErrorState(): LiveData<ProgressErrorState> {
        return _progressErrorState
    }

    /**
     * A sealed class with two objects, so a when over it needs no else branch.
     */
    sealed class AuthResult {
        object Success: AuthResult()
        object Failure: AuthResult()
    }
}
