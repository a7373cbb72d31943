/*
 * Reads device build fields and the app's own package version, and triggers a short vibration.
 * Both version getters go through getPackageInfo, which looks up this app's package from the
 * application context and returns null when the package manager cannot find it. In that case they
 * fall back to -1 or an empty string instead of throwing.
 */
package app.core

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.core.content.pm.PackageInfoCompat
import com.welnemex.android.PropellerApplication

object DeviceUtils {

    @JvmStatic
    val model: String = Build.MODEL
    @JvmStatic
    val brand: String = Build.BRAND
    @JvmStatic
    val release: String = Build.VERSION.RELEASE

    @JvmStatic
    fun getVersionCode(): Long {
        val packageInfo: PackageInfo? = getPackageInfo()
        return if (packageInfo != null) {
            // PackageInfoCompat gives the long version code on every API level.
            PackageInfoCompat.getLongVersionCode(packageInfo)
        } else -1
    }

    @JvmStatic
    fun getVersionName(): String {
        val packageInfo: PackageInfo? = getPackageInfo()
        return if (packageInfo != null) {
            // A null versionName also maps to an empty string.
            packageInfo.versionName ?: ""
        } else ""
    }

    private fun getPackageInfo(): PackageInfo? {
        val context: Context = PropellerApplication.getAppContext()
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun vibrate(context: Context) {
        // On Android 12 (S) and above, the vibrator comes from VibratorManager. Older versions use
        // the deprecated VIBRATOR_SERVICE with an as? cast, which yields null if the service is
        // not a Vibrator.
        val v: Vibrator? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        // Does nothing when no vibrator service is found or the device reports no vibrator.
        if (v != null && v.hasVibrator()) {
            val vibrationDuration = 500L
            // VibrationEffect needs Android 8 (O), so there it plays a 500 ms one-shot at the
            // default amplitude; older versions use the deprecated duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                v.vibrate(vibrationDuration)
            }
        }
    }
}
