package com.welnemex.android

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric picks this up in place of the manifest's PropellerApplication (its Test* naming rule).
 * On a device the manifest's content providers (Firebase's init provider, the ActiveAndroid provider)
 * are created before Application.onCreate; Robolectric does not do that (robolectric#8461), so this
 * creates them first and then runs the app's own onCreate unchanged.
 */
class TestPropellerApplication : PropellerApplication() {
    override fun onCreate() {
        // A device's runtime always has a default handler (Crashlytics hands crashes on to it); the JVM has
        // none, and Crashlytics would then end the test JVM: report the crash instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in ${thread.name}: $error")
            error.printStackTrace()
        }
        // The machine is online (the backend stand-in runs on it): Robolectric's default network has no
        // internet/validated capabilities, which the app's NetworkUtils reads.
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A device grants the manifest's normal permissions (INTERNET, which Segment's client checks) at install.
        shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET)
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // Robolectric shares one class loader between test classes: a data-layer test that already loaded the
        // threetenbp zone rules makes AndroidThreeTen.init (app start) throw "Already initialized" once.
        try { com.jakewharton.threetenabp.AndroidThreeTen.init(this) } catch (e: IllegalStateException) { }
        // Likewise Segment's list of the process's clients (one per write key): each test's app is a new process.
        (com.segment.analytics.Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }
            .get(null) as MutableList<*>).clear()
        super.onCreate()
    }
}
