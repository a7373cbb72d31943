/*
 * Fetches a refill landing page and turns it into a URL plus an encoded form body that observers
 * receive through LiveData. requestLandingPage posts a loading state, then calls the repository on
 * the IO dispatcher. handleResponse validates the page and rejects it with an
 * IllegalStateException, which the caller turns into an error Resource. A valid page goes to
 * submitRefill, which builds the JSON payload and posts the success. buildRefillOutcome is
 * separate: it maps a finished refill action to navigation directions for the result screen.
 */
package com.welnemex.android.ui.alnonex.refills.calberel.pages

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.asthmapolis.mobile.R
import com.google.gson.Gson
import com.welnemex.android.util.NetworkUtils
import com.welnemex.data.calberel.refill.CalberelRefill
import com.welnemex.data.calberel.refill.CalberelRefillAction
import com.welnemex.repository.calberel.CalberelRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.launch
import app.storedetails.LandingPage
import logging.Logger as Logger2
import app.core.NetworkState
import app.nav.refill.ShowResultDirections
import app.tooltip.Resource
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.UUID

class ProcessRefillViewModel(
    private val networkUtils: NetworkUtils,
    private val dispatchers: CoroutineDispatchers,
    private val calberelRepository: CalberelRepository,
) : ViewModel() {
    /**
     * Holds Resource.init() until the first request, so an observer attached early gets a value
     * right away instead of nothing.
     */
    private val _result = MutableLiveData<Resource<Pair<String, ByteArray>>>().apply {
        value = Resource.init()
    }
    private val result: LiveData<Resource<Pair<String, ByteArray>>>
        get() = _result

    /**
     * Form-style URL encoding runs first, then the text becomes UTF-8 bytes; for example a space
     * becomes "+" and "{" becomes "%7B" before the bytes are taken.
     */
    private fun String.urlEncodeToBytes(): ByteArray {
        return URLEncoder.encode(this, "UTF-8").toByteArray(charset("UTF-8"))
    }

    /**
     * A fresh id is made on every submission, so two submissions for the same prescription carry
     * different tracking ids.
     */
    private fun randomUuid(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Makes no network call itself; it only packages the landing page data with the request
     * details and posts it for the observer to send.
     */
    private fun submitRefill(landingUrl: String, token: String, template: String, deviceInfo: String, prescriptionNumber: String) {
        val data = CalberelRefill(
            rxNo = prescriptionNumber,
            trackingId = randomUuid(),
            devInf = deviceInfo,
            template = template,
            token = token
        )
        Logger2.log("Submitting refill request")
        // Gson writes the payload as JSON, and that JSON is then URL-encoded so it can serve as a
        // form body.
        val encodedBytes = Gson().toJson(data).urlEncodeToBytes()

        // postValue is used because this runs on the IO coroutine, not the main thread.
        _result.postValue(Resource.success(Pair(landingUrl, encodedBytes)))
    }

    private fun handleResponse(landingPage: LandingPage, deviceInfo: String, prescriptionNumber: String) {
        val token = landingPage.token
        val template = landingPage.template
        val landingUrl = landingPage.landingUrl
        // Checks run in order and the first match wins, so a page carrying both an error text and
        // an errCode reports only the error text.
        when {
            !landingPage.error.isNullOrEmpty() -> {
                throw IllegalStateException(landingPage.error.toString())
            }
            landingPage.errCode != null -> {
                Logger2.log("Error ${landingPage.errCode}: ${landingPage.errMsg}")
                throw IllegalStateException("Error ${landingPage.errCode}: ${landingPage.errMsg}")
            }
            // Because these are local vals, the null checks here let the else branch pass them as
            // non-null Strings.
            token == null || template == null || landingUrl == null -> {
                Logger2.log("Bad response received")
                throw IllegalStateException("Bad response received")
            }
            else -> {
                submitRefill(
                    landingUrl,
                    token,
                    template,
                    deviceInfo,
                    prescriptionNumber
                )
            }
        }
    }

    /**
     * The when has no else branch, so every action must be listed here. CLOSE and FILL_ANOTHER
     * share the same text but lead to different RefillResult values.
     */
    fun buildRefillOutcome(context: Context, action: CalberelRefillAction, medicationName: String, inputTypeManual: Boolean): NavDirections {
        return when (action) {
            CalberelRefillAction.CANCEL, CalberelRefillAction.TX_CANCEL, CalberelRefillAction.BACK, CalberelRefillAction.ERROR -> {
                ShowResultDirections.actionShowResult(RefillResult.REFILL_CANCELED, context.getString(R.string.refillResultCancel), medicationName, inputTypeManual)
            }
            CalberelRefillAction.FILL_ANOTHER -> {
                ShowResultDirections.actionShowResult(RefillResult.REFILL_ANOTHER, context.getString(R.string.refillResultOk), medicationName, inputTypeManual)
            }
            CalberelRefillAction.REFILL_TRY_AGAIN -> {
                ShowResultDirections.actionShowResult(RefillResult.REFILL_RETRY, context.getString(R.string.refillResultRetry), medicationName, inputTypeManual)
            }
            CalberelRefillAction.CLOSE -> {
                ShowResultDirections.actionShowResult(RefillResult.REFILL_SUCCESS, context.getString(R.string.refillResultOk), medicationName, inputTypeManual)
            }
        }
    }

    fun requestLandingPage(prescriptionNumber: String) {
        // Gives strings such as "Android, 13", which is used both for the repository call and in
        // the payload.
        val deviceInfo = "Android, ${Build.VERSION.RELEASE}"

        // With postValue, if this and a later result are posted before the main thread runs,
        // observers see only the later one.
        _result.postValue(Resource.loading(null))

        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(CoroutineName("requestLandingPage") + dispatchers.io) {
            when (val result = calberelRepository.getRefillsLandingPage(deviceInfo)) {
                is CalberelRepository.LandingPageOutcome.Success -> {
                    try {
                        handleResponse(result.landingPage, deviceInfo, prescriptionNumber)
                    } catch (e: IllegalStateException) {
                        _result.postValue(Resource.error(e.toString(), null))
                    }
                }
                is CalberelRepository.LandingPageOutcome.Failure -> {
                    _result.postValue(Resource.error(result.cause.toString(), null))
                }
            }
        }
    }

    /**
     * Callers get the read-only view; only this ViewModel posts values.
     */
    fun observeResult(owner: LifecycleOwner, observer: Observer<Resource<Pair<String, ByteArray>>>) {
        result.observe(owner, observer)
    }

    /**
     * Passes connectivity state from NetworkUtils straight through and keeps none of it here.
     */
    fun observeConnectivity(owner: LifecycleOwner, observer: Observer<NetworkState>) {
        networkUtils.networkStatus.observe(owner, observer)
    }
}
