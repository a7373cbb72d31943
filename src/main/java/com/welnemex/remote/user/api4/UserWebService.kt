/*
 * Wraps the v4 user API in suspend functions that run each blocking execute() call on the IO
 * dispatcher. Two UserApi instances share one base URL but use different HTTP clients.
 * Device-token calls and the MAC lookup go through the signed-in user's client. Prospect sign-up
 * goes through the application client. Domain values are mapped into the generated request models
 * before sending, and where a result is returned it is the body's response field.
 */
package com.welnemex.remote.user.api4

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.v4.model.GroupIdentification
import com.welnemex.api.v4.model.IdResponse
import com.welnemex.api.v4.model.User
import com.welnemex.api.v4.model.UserPostDeviceTokenRequest
import com.welnemex.api.v4.model.UserPostRequest
import com.welnemex.api.v4.model.UserProspectPostRequest
import com.welnemex.api.v4.service.UserApi
import com.welnemex.data.OkHttpClientManager
import com.welnemex.data.api.v4.mappers.ApiCommonMapper
import com.welnemex.data.api.v4.service.BaseApi4WebService
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Language
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.ZoneId

class UserWebService(
    private val dispatchers: CoroutineDispatchers,
    serverApiUrl: String,
    okHttpClientManager: OkHttpClientManager
) : BaseApi4WebService() {

    // API bound to the signed-in user's HTTP client
    private val userClientApi: UserApi =
        getBuilder(serverApiUrl, okHttpClientManager.userClient).build().create(UserApi::class.java)

    // API bound to the application's HTTP client, used before a user exists
    private val applicationClientApi: UserApi =
        getBuilder(serverApiUrl, okHttpClientManager.applicationClient).build().create(UserApi::class.java)

    @Throws(PropellerApiCallException::class)
    suspend fun addDeviceToken(userId: String, deviceToken: String): Unit = withContext(dispatchers.io()) {
        val userPostDeviceTokenRequest = UserPostDeviceTokenRequest()
        userPostDeviceTokenRequest.token = deviceToken
        // The platform is fixed to ANDROID, so only the token string and the user id vary per
        // call.
        userPostDeviceTokenRequest.device = UserPostDeviceTokenRequest.DeviceEnum.ANDROID
        // The result of execute() is discarded, so the caller gets Unit whatever the response
        // holds.
        userClientApi.addDeviceToken(userPostDeviceTokenRequest, userId).execute()
    }

    suspend fun createProspectUser(
        groupName: String,
        email: String,
        password: String,
        disease: Disease,
        timeZone: ZoneId,
        language: Language,
        consents: List<ConsentResponse>
    ): IdResponse {
        return withContext(dispatchers.io()) {

            val userProspectPostRequest = UserProspectPostRequest()
            userProspectPostRequest.role = UserPostRequest.RoleEnum.PROSPECT
            userProspectPostRequest.group = GroupIdentification().apply { name = groupName }
            // Each domain consent is copied field by field into the API model of the same name,
            // hence the fully qualified class; an empty list sends an empty consents list.
            userProspectPostRequest.consents = consents.map {
                com.welnemex.api.v4.model.ConsentResponse().apply {
                    filename = it.filename
                    date = it.date
                    accepted = it.accepted
                }
            }
            userProspectPostRequest.email = email
            userProspectPostRequest.password = password

            userProspectPostRequest.disease = ApiCommonMapper.mapDisease(disease)
            // The zone is sent as its region id string, e.g. ZoneId.of("Europe/Paris") gives
            // "Europe/Paris".
            userProspectPostRequest.timeZone = timeZone.id
            userProspectPostRequest.language = ApiCommonMapper.mapLanguage(language)

            // The application client is used because the prospect has no user session yet.
            applicationClientApi.createUser(userProspectPostRequest).execute().response
        }
    }

    @Throws(PropellerApiCallException::class)
    suspend fun deleteDeviceToken(
        userId: String,
        deviceToken: String
    ) = withContext(dispatchers.io()) {
        userClientApi.deleteDeviceToken(userId, deviceToken).execute()
        // The explicit Unit makes the lambda's value, and so the function's inferred return type,
        // Unit instead of the execute() result.
        Unit
    }

    @Throws(PropellerApiCallException::class)
    suspend fun getUserByMac(sensorMac: SensorMac): User = withContext(dispatchers.io()) {
        // The user is looked up by the sensor MAC's raw value, with null passed as the second
        // argument.
        userClientApi.getUserByMac(sensorMac.value, null).execute().response
    }
}
