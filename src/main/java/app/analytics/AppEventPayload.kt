/*
 * Holds one analytics event's device and app context as Gson-annotated fields, each written under
 * the JSON key in its @SerializedName. App state, launch reason, location type and network type
 * are kept privately as serialized strings. Callers set and read them only through the typed enum
 * accessors, which convert in each direction. Coordinates, location time and accuracies can only
 * be filled from an Android Location through updateLocation.
 */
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
import com.google.gson.annotations.SerializedName

class AppEventPayload {
    @SerializedName("date")
    var date: OffsetDateTime? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("signedIn")
    var signedIn: Boolean? = null

    @SerializedName("deviceModel")
    var deviceModel: String? = null

    @SerializedName("devicePlatformVersion")
    var devicePlatformVersion: String? = null

    @SerializedName("pushOn")
    var pushOn: Boolean? = null

    @SerializedName("bluetoothOn")
    var bluetoothOn: Boolean? = null

    @SerializedName("locationOn")
    var locationOn: Boolean? = null

    /**
     * Stored as the enum's serializedValue string; getAppState turns it back into an AppStateType
     * with getTypeFromSerializedValue.
     */
    @SerializedName("appState")
    private var appState: String? = null

    @SerializedName("launchReason")
    private var launchReason: String? = null

    @SerializedName("locationType")
    private var locationType: String? = null

    @SerializedName("networkType")
    private var networkType: String? = null

    @SerializedName("appVersion")
    var appVersion: String? = null

    /**
     * This and the location fields below have private setters, so only updateLocation writes them.
     */
    @SerializedName("longitude")
    var longitude: Double? = null
        private set

    @SerializedName("latitude")
    var latitude: Double? = null
        private set

    @SerializedName("altitude")
    var altitude: Double? = null
        private set

    @SerializedName("locationDate")
    var locationDate: OffsetDateTime? = null
        private set

    @SerializedName("locationPrecision")
    var locationPrecision: Double? = null
        private set

    @SerializedName("locationPrecisionVertical")
    var locationPrecisionVertical: Double? = null
        private set

    /**
     * Accuracy, altitude and vertical accuracy are written only when the fix reports them. If a
     * later location lacks one of them, the value from an earlier call stays in place.
     */
    fun updateLocation(location: Location) {
        // Location.time is epoch milliseconds, shown here in the device's default zone; for
        // example, 0 ms in a UTC+2 zone becomes 1970-01-01T02:00+02:00.
        locationDate = OffsetDateTime.ofInstant(Instant.ofEpochMilli(location.time), ZoneId.systemDefault())
        longitude = location.longitude
        latitude = location.latitude
        // hasAccuracy says a value was supplied, and the NaN check keeps NaN out of the Double
        // field.
        if (location.hasAccuracy() && !location.accuracy.isNaN()) {
            locationPrecision = location.accuracy.toDouble()
        }
        if (location.hasAltitude() && !location.altitude.isNaN()) {
            altitude = location.altitude
            // verticalAccuracyMeters exists only from API 26 (Android O), so older devices never
            // get a vertical precision; it is also read only when an altitude was recorded.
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
