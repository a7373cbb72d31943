/*
 * Builds a heartbeat request from an AppEventPayload, sends it on the IO dispatcher and turns the
 * reply's timeout into a Duration. The request is filled in three parts: the user fields, an
 * Android device block whose enums are mapped from the payload's types, and a GeoJSON location
 * added only when the payload has a location date. Failures are folded into ApiResult as IOError
 * or ApiError.
 */
package com.welnemex.remote.device

import app.analytics.AppEventPayload
import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.api.common.exception.ServerRateLimitException
import com.welnemex.datautil.device.AppStateType
import com.welnemex.datautil.device.LaunchReasonType
import com.welnemex.datautil.device.LocationType
import com.welnemex.datautil.device.NetworkType
import com.welnemex.remote.device.api3.DeviceWebService
import com.welnemex.rest.model.generated.Android
import com.welnemex.rest.model.generated.GeoJsonPoint
import com.welnemex.rest.model.generated.GeoJsonPosition
import com.welnemex.rest.model.generated.GeoLocation
import com.welnemex.rest.model.generated.GeoLocationProperties
import com.welnemex.rest.model.generated.SendAppHeartbeatRequest
import com.welnemex.rest.model.generated.TransmitDevice
import coroutines.CoroutineDispatchers
import java.io.IOException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import app.network.ApiResult
import app.network.Status2

class DeviceDataSource(
    private val dispatchers: CoroutineDispatchers,
    private val api3DeviceWebService: DeviceWebService
) {
    /**
     * Request building and the web call both run inside withContext on dispatchers.io(), so the
     * result is returned from that dispatcher's block.
     */
    suspend fun sendAppHeartbeat(
        payload: AppEventPayload
    ): ApiResult<Duration, Status2> = withContext(dispatchers.io()) {
        try {
            val sendAppHeartbeatRequest = SendAppHeartbeatRequest()
            sendAppHeartbeatRequest.date = payload.date
            sendAppHeartbeatRequest.userId = payload.userId
            sendAppHeartbeatRequest.signedIn = payload.signedIn

            // The new Android object is the receiver here, so the unqualified assignments below
            // set its properties; attaching it first is fine because the same object is mutated
            // afterwards.
            with(Android()) {
                sendAppHeartbeatRequest.transmitDevice = this
                model = payload.deviceModel
                platform = TransmitDevice.PlatformEnum.ANDROID
                platformVersion = payload.devicePlatformVersion
                pushOn = payload.pushOn
                bluetoothOn = payload.bluetoothOn
                locationOn = payload.locationOn
                appVersion = payload.appVersion
                // Unmatched app states fall back to UNKNOWN, while the three mappings below pass
                // null for unmatched values.
                setAppState(
                    when (payload.getAppState()) {
                        AppStateType.BACKGROUND -> TransmitDevice.AppStateEnum.BACKGROUND
                        AppStateType.FOREGROUND -> TransmitDevice.AppStateEnum.FOREGROUND
                        AppStateType.INACTIVE -> TransmitDevice.AppStateEnum.INACTIVE
                        else -> TransmitDevice.AppStateEnum.UNKNOWN
                    }
                )
                setLaunchReason(
                    when (payload.getLaunchReason()) {
                        LaunchReasonType.LOCATION -> TransmitDevice.LaunchReasonEnum.LOCATION
                        LaunchReasonType.REMOTE -> TransmitDevice.LaunchReasonEnum.REMOTE
                        LaunchReasonType.USER -> TransmitDevice.LaunchReasonEnum.USER
                        else -> null
                    }
                )
                setLocationType(
                    when(payload.getLocationType()) {
                        LocationType.GPS -> Android.LocationTypeEnum.GPS
                        LocationType.NETWORK -> Android.LocationTypeEnum.NETWORK
                        LocationType.PASSIVE -> Android.LocationTypeEnum.PASSIVE
                        else -> null
                    }
                )
                // Only mobile and Wi-Fi have a counterpart; any other network type is sent as
                // null.
                setNetworkType(
                    when(payload.getNetworkType()) {
                        NetworkType.MOBILE -> Android.NetworkTypeEnum.MOBILE
                        NetworkType.WIFI -> Android.NetworkTypeEnum.WIFI
                        else -> null
                    }
                )
            }


            val locationDate = payload.locationDate
            // Without a location date this method never assigns a location, even if coordinates
            // are present in the payload.
            if (locationDate != null)
                with(GeoLocation()) {
                    sendAppHeartbeatRequest.location = this
                    type = GeoLocation.TypeEnum.FEATURE

                    with(GeoJsonPoint()) {
                        geometry = this
                        type = GeoJsonPoint.TypeEnum.POINT

                        // GeoJSON order: longitude, latitude, optional altitude
                        with(GeoJsonPosition()) {
                            // A missing longitude or latitude becomes 0.0, so the position always
                            // starts with two entries; altitude is appended only when present,
                            // giving for example [13.4, 52.5] or [13.4, 52.5, 34.0].
                            add(payload.longitude ?: 0.0)
                            add(payload.latitude ?: 0.0)
                            payload.altitude?.let { add(it) }

                            coordinates = this
                        }
                    }

                    with(GeoLocationProperties()) {
                        properties = this
                        // Uses the local captured above, which Kotlin smart-casts to non-null,
                        // rather than re-reading payload.locationDate.
                        date = locationDate
                        precision = payload.locationPrecision
                        precisionVertical = payload.locationPrecisionVertical

                    }
                }

            // The reply's timeout is read as seconds, so a value of 30 yields Success holding a
            // 30-second Duration.
            ApiResult.Success(
                api3DeviceWebService
                    .sendAppHeartbeat(sendAppHeartbeatRequest)
                    .timeout.toDuration(DurationUnit.SECONDS)
            )
        } catch (e: IOException) {
            ApiResult.IOError(e)
        } catch (e: ServerRateLimitException) {
            // Kept ahead of the PropellerApiCallException catch so rate limiting reports
            // Loading instead of Idle.
            ApiResult.ApiError(Status2.Loading, e)
        } catch (e: PropellerApiCallException) {
            // Any other API failure maps to Idle; exceptions of other types are not caught and
            // propagate out of withContext.
            ApiResult.ApiError(Status2.Idle, e)
        }
    }
}
