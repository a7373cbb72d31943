/*
 * Coordinates user, group, medication and session data over injected web services and local data
 * managers. Sign-in, password reset and sign-out calls are handed to a SessionApiWrapper built
 * from the settings storage and the HTTP clients. Loading users, whether for a newly authenticated
 * user or as a full remote refresh, first clears the local medication and group stores. It then
 * applies the authenticated user's group config to settings and fetches medications for each
 * group. Usage records can also be re-sent as heartbeat sensor messages.
 */
package com.welnemex.data

import android.net.Uri
import app.events.UsageDatabase.UsageRecord
import api.SensorMessageApi
import api.ServiceApi
import com.welnemex.api.common.call.PropellerCallback
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.discovery.DiscoveryDataManager
import com.welnemex.data.discovery.model.SponsorConfigData
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.medication.GroupMedications
import com.welnemex.data.session.SessionApiWrapper
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.User
import com.welnemex.rest.model.generated.GroupConfig
import com.welnemex.rest.model.generated.Message
import com.welnemex.rest.model.generated.SendSensorMessagesRequest
import com.welnemex.rest.model.generated.SendSensorMessagesRequestSensor
import com.welnemex.rest.model.generated.SendSensorMessagesRequestTransmitDevice
import com.welnemex.rest.model.generated.SendSensorMessagesResponse
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.util.Locale

class DataManager constructor(
    private val settingsStorage: DataSettingsStorage,
    private val reportsWebService: ServiceApi,
    private val eventWebService: SensorMessageApi,
    private val discoveryDataManager: DiscoveryDataManager,
    private val groupDataManager: GroupDataManager,
    private val groupMedications: GroupMedications,
    private val userDataManager: UserDataManager,
    okHttpClientManager: OkHttpClientManager
) {
    private val sessionApiWrapper: SessionApiWrapper = SessionApiWrapper(settingsStorage, okHttpClientManager)

    /**
     * Phone and app details that are copied into the transmitDevice block of each heartbeat
     * request.
     */
    data class TransmitDevice(val deviceId: String,
                               val appVersion: String,
                               val phoneModel: String,
                               val androidSdkVersion: String)

    /**
     * Fetch the [SponsorConfigData]
     */
    fun fetchSponsorConfigData(): SponsorConfigData {
        return discoveryDataManager.getSponsorConfigData()!!
    }

    /**
     * Builds a request holding a single heartbeat message from the record and waits on execute()
     * for the result; it returns false for events whose type is not 2, or when a response item
     * reports failure.
     */
    fun cloneHeartbeatEventAndPost(usageEvent: UsageRecord, transmitDevice: TransmitDevice): Boolean {
        // Only events of type 2 are posted as heartbeat messages
        if (usageEvent.eventType != 2) {
            return false
        }

        val heartbeatTime = OffsetDateTime.now()
        val sendSensorMessagesRequest = SendSensorMessagesRequest()
        val message = Message()

        sendSensorMessagesRequest.transmitDevice = SendSensorMessagesRequestTransmitDevice().apply {
            id = transmitDevice.deviceId
            appVersion = transmitDevice.appVersion
            model = transmitDevice.phoneModel
            platform = SendSensorMessagesRequestTransmitDevice.PlatformEnum.ANDROID
            platformVersion = transmitDevice.androidSdkVersion
        }

        message.id = "0"
        message.dateReceived = heartbeatTime
        // The event time is back-dated by its elapsed seconds: with elapsedTime 30 and now
        // 12:00:30, date is 12:00:00 while dateReceived stays 12:00:30.
        message.date = heartbeatTime.minusSeconds(usageEvent.elapsedTime.toLong())
        message.type = Message.TypeEnum.HEARTBEAT

        message.sensor = SendSensorMessagesRequestSensor().apply {
            mac = usageEvent.sensorId
            manufacturer = SendSensorMessagesRequestSensor.ManufacturerEnum.PROPELLER
            version = usageEvent.systemFirmwareVersion
            // deviceModel must exactly match the name of a ModelEnum constant, otherwise valueOf
            // throws IllegalArgumentException.
            model = SendSensorMessagesRequestSensor.ModelEnum.valueOf(usageEvent.deviceModel)
        }
        sendSensorMessagesRequest.addDataItem(message)

        val result = eventWebService.sendSensorMessages(sendSensorMessagesRequest).execute()
        val response = result.response as SendSensorMessagesResponse
        // The return inside the inline forEach exits the whole method, so the first failed item
        // yields false, and an empty data list yields true.
        response.data.forEach { responseData -> if (!responseData.success) return false }
        return true
    }

    fun initAuthenticatedUser(userId: String) {
        // Clearing both local stores first means that only data loaded for the users returned here
        // remains afterwards.
        groupMedications.deleteAllFromLocalDataStore()
        groupDataManager.deleteAllFromLocalDatastore()
        val users = userDataManager.initAuthenticatedUser(userId)
        updateUserData(users)
    }

    fun refreshAllUsersAndDataRemote(): List<User> {
        groupMedications.deleteAllFromLocalDataStore()
        groupDataManager.deleteAllFromLocalDatastore()
        val users = userDataManager.getAllRemote()
        updateUserData(users)
        return users
    }

    fun requestSignInLink(email: String, callback: PropellerCallback<Void>) =
        sessionApiWrapper.requestSignInLink(email, callback)

    fun resolveShortenedUrl(shortenedUrl: String) = sessionApiWrapper.resolveShortenedUrl(shortenedUrl)

    fun signInWithLink(signInLink: Uri) = sessionApiWrapper.signInWithLink(signInLink)

    fun sendResetPassword(email: String, callback: PropellerCallback<Void>) =
        sessionApiWrapper.sendResetPassword(email, callback)

    fun v4SignOut(refreshToken: String, callback: PropellerCallback<Void>) {
        sessionApiWrapper.signOutCall(refreshToken, callback)
    }

    private fun updateUserData(userList: List<User>) {
        // Settings are left unchanged when there is no authenticated user, no group id or no group
        // config.
        userDataManager.getAuthenticatedUser()?.groupId?.also { groupId ->
            groupDataManager.getGroupConfig(groupId)?.apply {
                // A missing fbTracking value counts as enabled, and only NONE disables tracking;
                // the last flag is false if the group country is JP or the default locale is
                // Locale.JAPAN, so a US group on a ja_JP device gives false.
                settingsStorage.setGroupConfigOptions(
                    fbTracking?.run { this !== GroupConfig.FbTrackingEnum.NONE } ?: true,
                    supportEmail,
                    supportPhone,
                    deviceEncryptionAndPasscode,
                    !(country == GroupConfig.CountryEnum.JP) && Locale.getDefault() != Locale.JAPAN
                )
            }
        }

        // get all groups
        userList.map { it.groupName }.toSet().map { groupName ->
            try {
                // A PropellerApiCallException for one group is logged and skipped, so the
                // remaining groups are still fetched.
                groupMedications.fetchAll(groupName)
            } catch (e: PropellerApiCallException) {
                Timber.e(e, "Could not fetch group medications for user")
            }
        }
    }
}
