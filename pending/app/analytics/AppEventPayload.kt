package app.analytics

import android.location.Location
import android.os.Build
import com.welnemex.datautil.device.AppStateType
import com.welnemex.datautil.device.LaunchReasonType
import com.welnemex.datautil.device.LocationType
import com.welnemex.datautil.device.NetworkType
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import v8.c_2

/**
 * Every field is nullable and stays null until set. Enum-like values are stored as serialized
 * strings behind typed accessors.
 */
class AppEventPayload {
    @c_2("date")
    var date: OffsetDateTime? = null

    @c_2("userId")
    var userId: String? = null

    @c_2("signedIn")
    var signedIn: Boolean? = null

    @c_2("deviceModel")
    var deviceModel: String? = null

    @c_2("devicePlatformVersion")
    var devicePlatformVersion: String? = null

    @c_2("pushOn")
    var pushOn: Boolean? = null

    @c_2("bluetoothOn")
    var bluetoothOn: Boolean? = null

    @c_2("locationOn")
    var locationOn: Boolean? = null

    /**
     * These stay private raw strings, so they are read and written only through the typed
     * accessors below.
     */
    @c_2("appState")
    private var appState: String? = null

    @c_2("launchReason")
    private var launchReason: String? = null

    @c_2("locationType")
    private var locationType: String? = null

    @c_2("networkType")
    private var networkType: String? = null

    @c_2("appVersion")
    var appVersion: String? = null

    /**
     * Location fields have private setters and change only through updateLocation.
     */
    @c_2("longitude")
    var longitude: Double? = null
        private set

    @c_2("latitude")
    var latitude: Double? = null
        private set

    @c_2("altitude")
    var altitude: Double? = null
        private set

    @c_2("locationDate")
    var locationDate: OffsetDateTime? = null
        private set

    @c_2("locationPrecision")
    var locationPrecision: Double? = null
        private set

    @c_2("locationPrecisionVertical")
    var locationPrecisionVertical: Double? = null
        private set

    fun updateLocation(location: Location) {
        // The offset comes from the device's zone at call time, not from the location itself.
        locationDate = OffsetDateTime.ofInstant(Instant.J(location.time), ZoneId.systemDefault())
        longitude = location.longitude
        latitude = location.latitude
        // A missing or NaN accuracy is skipped. Any earlier precision then stays in place rather
        // than being cleared.
        if (location.hasAccuracy() && !location.accuracy.isNaN()) {
            locationPrecision = location.accuracy.toDouble()
        }
        if (location.hasAltitude() && !location.altitude.isNaN()) {
            altitude = location.altitude
            // Vertical precision is recorded only together with a valid altitude.
            // hasVerticalAccuracy needs API level O or later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy() && !location.verticalAccuracyMeters.isNaN()) {
                locationPrecisionVertical = location.verticalAccuracyMeters.toDouble()
            }
        }
    }

    fun setLocationType(locationType: LocationType) {
        this.locationType = locationType.serializedValue
    }

    fun setNetworkType(networkType: NetworkType) {
        this.networkType = networkType.serializedValue
    }

    fun getAppState(): AppStateType {
        // The stored string is null when it was never set; parsing is left to AppStateType.
        return AppStateType.getTypeFromSerializedValue(appState)
    }

    fun setAppState(appStateType: AppStateType) {
        appState = appStateType.serializedValue
    }

    fun getLaunchReason(): LaunchReasonType {
        return LaunchReasonType.getTypeFromSerializedValue(launchReason)
    }

    fun setLaunchReason(launchReasonType: LaunchReasonType) {
        launchReason = launchReasonType.serializedValue
    }

    fun getLocationType(): LocationType {
        return LocationType.getTypeFromSerializedValue(locationType)
    }

    fun getNetworkType(): NetworkType {
        return NetworkType.getTypeFromSerializedValue(networkType)
    }
}
