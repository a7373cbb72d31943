/*
 * Builds one analytics payload per call from the state at that moment: the session id from
 * preferences, build values, and system services queried on demand. Each helper falls back to
 * false or null when a service or package lookup is unavailable, so create still returns a payload
 * with whatever it could read.
 */
package app.navigation6

import android.app.ActivityManager
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.location.LocationManagerCompat
import app.analytics.AppEventPayload
import com.welnemex.android.PropellerApplication
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.datautil.device.AppStateType
import com.welnemex.datautil.device.LocationType
import com.welnemex.datautil.device.NetworkType
import com.welnemex.datautil.device.PacketType
import org.threeten.bp.OffsetDateTime

/**
 * Gathers the app heartbeat: who is signed in, the device and app versions, whether push,
 * Bluetooth and location are on, the app state, the network and (when given) the last location.
 * A launch packet is sent while the app is being opened, so it always reports the foreground
 * state; a periodic heartbeat reports the state the process is in.
 */
class AppHeartbeatCreator(
    private val application: Application,
    private val preferenceStorage: AppPreferenceStorage,
) {

    fun create(type: PacketType, location: Location?): AppEventPayload {
        // An empty session id is treated like none, so userId becomes null and signedIn false.
        val sessionUserId = preferenceStorage.sessionUserId?.takeIf { it.isNotEmpty() }
        return AppEventPayload().apply {
            date = OffsetDateTime.now()
            userId = sessionUserId
            signedIn = sessionUserId != null
            deviceModel = Build.MODEL
            devicePlatformVersion = Build.VERSION.RELEASE
            appVersion = versionName()
            pushOn = NotificationManagerCompat.from(application).areNotificationsEnabled()
            bluetoothOn = isBluetoothOn()
            locationOn = isLocationOn()
            // A LAUNCH packet reports FOREGROUND without asking the system. Any other type reads
            // the process importance through currentAppState.
            setAppState(if (type == PacketType.LAUNCH) AppStateType.FOREGROUND else currentAppState())
            setLaunchReason(PropellerApplication.getLaunchReason())
            // The network type and location type are set only when they can be determined;
            // otherwise the payload keeps its own defaults.
            networkType()?.let { setNetworkType(it) }
            location?.let {
                updateLocation(it)
                it.provider?.let { provider -> setLocationType(LocationType.getTypeFromSerializedValue(provider)) }
            }
        }
    }

    /**
     * Returns null when the package manager cannot find this app's own package.
     */
    private fun versionName(): String? = try {
        application.packageManager.getPackageInfo(application.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    private fun isBluetoothOn(): Boolean {
        val manager = application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // True only when the service exists, the device has an adapter and that adapter is
        // enabled; a missing adapter reads as off.
        return manager?.adapter?.isEnabled == true
    }

    private fun isLocationOn(): Boolean {
        val manager = application.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }

    private fun currentAppState(): AppStateType {
        val processInfo = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills processInfo in place. Lower importance values mean more
        // important, so only IMPORTANCE_FOREGROUND or better reports FOREGROUND. A process that is
        // only visible has a larger value and reports BACKGROUND.
        ActivityManager.getMyMemoryState(processInfo)
        return if (processInfo.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            AppStateType.FOREGROUND
        } else {
            AppStateType.BACKGROUND
        }
    }

    private fun networkType(): NetworkType? {
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        // No service or no active network gives null capabilities and so a null type.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return null
        return when {
            // Wi-Fi is checked first, so a network with both transports reports WIFI. Other
            // transports, such as Ethernet, give null.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            else -> null
        }
    }

}
