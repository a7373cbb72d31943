/*
 * Tracks whether the default network has validated internet access and publishes the result as
 * NetworkState through LiveData. Construction starts a background job that registers a
 * default-network callback and then applies the active network's current capabilities. After that,
 * the callback's capability and loss events go through the same applyNetworkCapabilities path.
 * That method updates the connected flag under a lock shared by all instances and posts a new
 * state, while isMetered, isUnmetered and isConnected read the flag directly.
 */
package com.welnemex.android.util

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.NetworkState
import coroutines.CoroutineDispatchers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class NetworkUtils(
    dispatchers: CoroutineDispatchers,
    externalScope: CoroutineScope,
    private val connectivityManager: ConnectivityManager
) {
    private val networkCallback: NetworkCallback = object : NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            applyNetworkCapabilities(networkCapabilities)
        }

        override fun onLost(network: Network) {
            applyNetworkCapabilities(null)
        }
    }
    private val networkStatusLiveData = MutableLiveData<NetworkState>()
    /**
     * Counts registration attempts for the whole life of the instance and is never reset, so at
     * most one retry ever happens.
     */
    private var numAttempts = 0
    val networkStatus: LiveData<NetworkState> = networkStatusLiveData
    /**
     * Starts as true, so the first result that is not connected is logged as a change.
     */
    private var connected = true

    init {
        externalScope.launch(CoroutineName("NetworkUtils.init") + dispatchers.io()) {
            registerNetworkCallback()
            try {
                applyNetworkCapabilities(
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                )
            } catch (e: SecurityException) {
                Timber.e(
                    IllegalStateException(
                        "Could not update initial network state",
                        e
                    )
                )
            }
        }
    }

    /**
     * Register the network callback. If it fails then log an error and, on the first attempt only,
     * try to register the network callback again after [RETRY_DELAY_MILLIS] milliseconds.
     */
    private suspend fun registerNetworkCallback() {
        numAttempts++
        try {
            // Unregisters first so the callback is not registered twice; when it was not
            // registered, as on the first call, the exception is logged and ignored.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.w("NetworkCallback already unregistered!")
        }
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: SecurityException) {
            Timber.e(
                IllegalStateException(
                    "Could not register network callback, numAttempts: $numAttempts",
                    e
                )
            )
            // The first call sees numAttempts 1 and retries once after 10 seconds; the retry sees
            // 2 and gives up.
            if (numAttempts <= 1) {
                delay(RETRY_DELAY_MILLIS)
                registerNetworkCallback()
            }
        }
    }

    private fun applyNetworkCapabilities(capabilities: NetworkCapabilities?) {
        synchronized(LOCK) {
            val wasConnected = connected
            // A null capabilities object, as from onLost or when there is no active network, makes
            // both flags null and marks the network disconnected.
            val internet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            val validated =
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Both capabilities must be present; internet access without validation counts as
            // disconnected.
            connected = internet == true && validated == true
            if (connected != wasConnected) {
                Timber.i("Network state changed: internet=%s, validated=%s", internet, validated)
            }
            // Posts on every call, even when the state has not changed; postValue can be called
            // off the main thread.
            networkStatusLiveData.postValue(
                NetworkState(
                    isUnmetered = isUnmetered(),
                    isMetered = isMetered(),
                    connectionAvailable = connected
                )
            )
        }
    }

    /**
     * Metering is read from the active network at call time, not from the capabilities that set
     * connected; this and isUnmetered both return false while disconnected.
     */
    fun isMetered(): Boolean = connected && connectivityManager.isActiveNetworkMetered
    fun isUnmetered(): Boolean = connected && !connectivityManager.isActiveNetworkMetered
    fun isConnected(): Boolean = connected

    private companion object {
        private val RETRY_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10)
        private val LOCK = Object()
    }
}
