/*
 * Backs the support screen by reading once, on a background dispatcher, whether chat is supported.
 * It turns each button tap into a request event that carries the matching injected helper.
 */
package com.welnemex.android.ui.devices.sensor.config.destinations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.SupportChatUtils
import app.core.SupportDialer
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.livedata.NavigationViewModel
import app.livedata.SingleLiveEvent

class SensorConfigCallExpertsViewModel(
    dispatchers: CoroutineDispatchers,
    val preferenceUtils: AppPreferenceStorage,
    private val supportChatUtils: SupportChatUtils,
    private val supportPhone: SupportDialer,
) : NavigationViewModel() {

    /**
     * Starts false, so the chat button stays hidden until the background read completes.
     */
    private val _chatSupported = MutableLiveData(false)
    val chatSupported: LiveData<Boolean> = _chatSupported

    /**
     * The payload is the injected helper itself, so the fragment needs no reference of its own.
     */
    private val chatRequest = SingleLiveEvent<SupportChatUtils>()
    val chatUtilsLiveData: LiveData<SupportChatUtils> = chatRequest

    private val phoneRequest = SingleLiveEvent<SupportDialer>()
    val supportPhoneLiveData: LiveData<SupportDialer> = phoneRequest

    init {
        // postValue is required because this coroutine runs on the background dispatcher rather
        // than the main thread.
        viewModelScope.launch(CoroutineName("SensorConfigCallExpertsViewModel.init") + dispatchers.background()) {
            _chatSupported.postValue(preferenceUtils.isChatSupported())
        }
    }

    fun requestChat() {
        chatRequest.postValue(supportChatUtils)
    }

    fun requestCall() {
        phoneRequest.postValue(supportPhone)
    }
}
