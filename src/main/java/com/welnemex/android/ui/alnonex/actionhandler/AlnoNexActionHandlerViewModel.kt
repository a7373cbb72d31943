/*
 * Restores a patient's saved pharmacy cookies into the WebView cookie store, then publishes the
 * page url, and can later save the store's cookies back to preferences. On creation it clears
 * session and persistent cookies, sets each stored cookie for the pharmacy's cookie url, and posts
 * the url after the last setCookie callback. Observers register through observe.
 */
package com.welnemex.android.ui.alnonex.actionhandler

import android.webkit.CookieManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.livedata.SingleLiveEvent
import app.records2.AlnoNexSettings

class AlnoNexActionHandlerViewModel(
        private val patientId: UserId,
        private val url: String,
        private val dispatchers: CoroutineDispatchers,
        private val preferenceUtils: AppPreferenceStorage
) : ViewModel() {

    private val urlLiveData = SingleLiveEvent<String>()

    init {
        viewModelScope.launch(CoroutineName("AlnoNexActionHandlerViewModel.init") + dispatchers.main()) {
            // With no entry for this patient, no cookie is set and the url is never posted.
            val pharmacySettings = preferenceUtils.alnoNexSettings[patientId.value]
            withContext(dispatchers.main()) {
                val cookieManager = CookieManager.getInstance()
                // The callbacks are nested so stored cookies are set only after both removals
                // finish; the success flag is not checked.
                cookieManager.removeSessionCookies {
                    cookieManager.removeAllCookies { success ->
                        if (pharmacySettings != null) {
                            var cookieCount = 0
                            // Splitting on "; " turns "a=1; b=2" into two setCookie calls, and the
                            // url is posted after the second callback.
                            val cookies = pharmacySettings.cookies.split("; ")
                            cookies.forEach { cookie ->
                                cookieManager.setCookie(pharmacySettings.pharmacy.cookieUrl, cookie) {
                                    // Publish the url once every stored cookie has been restored
                                    cookieCount++
                                    if (cookieCount == cookies.size) {
                                        urlLiveData.postValue(url)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleSavePatientPharmacyCookie() {
        viewModelScope.launch(CoroutineName("handleSavePatientPharmacyCookie") + dispatchers.main()) {
            val settings = preferenceUtils.alnoNexSettings
            val cardSettings = settings[patientId.value] ?: return@launch
            // A missing cookie string is saved as empty.
            val cookies = withContext(dispatchers.io()) { CookieManager.getInstance().getCookie(cardSettings.pharmacy.cookieUrl) ?: "" }
            val updatedSettings = AlnoNexSettings(
                    pharmacy = cardSettings.pharmacy,
                    cookies = cookies)
            settings[patientId.value] = updatedSettings
            // The map is changed in place and then assigned back, so the write goes through the
            // alnoNexSettings setter.
            preferenceUtils.alnoNexSettings = settings
        }
    }

    fun observe(owner: LifecycleOwner, observer: Observer<String>) {
        urlLiveData.observe(owner, observer)
    }
}
