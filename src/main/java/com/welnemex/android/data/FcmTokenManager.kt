/*
 * Registers and removes this device's push token with the backend for a user, keeping the last
 * registered token in preferences so it can later be deleted.
 */
package com.welnemex.android.data

import app.core.BrazeManager
import app.data.result.Resource
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext

class FcmTokenManager(
    private val userRepository: UserRepository,
    private val preferenceUtils: AppPreferenceStorage,
    private val brazeUtils: BrazeManager,
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun deleteExistingToken(userId: UserId): Resource<Unit, Unit> = withContext(dispatchers.io()) {
        // The stored token is cleared before the backend call, whatever its result
        preferenceUtils.getFcmRegistrationId()?.takeIf { it.isNotBlank() }?.let { token ->

            preferenceUtils.setFcmRegistrationId(null)
            // The backend result is returned as is; with no stored token or a blank one, Success
            // is returned without any backend call.
            userRepository.deleteUserDeviceToken(userId, token)
        } ?: Resource.Success(Unit)
    }

    suspend fun registerUser(userId: UserId, fcmToken: String): Resource<Unit, Unit> = withContext(dispatchers.io()) {
        val result = userRepository.addUserDeviceToken(userId, fcmToken)
        // Only a successful registration stores the token and starts Braze for the user; on
        // failure the previously stored value stays.
        if (result is Resource.Success) {
            preferenceUtils.setFcmRegistrationId(fcmToken)
            brazeUtils.initializeWithUser(userId.value)
        }

        result
    }

    companion object
}
