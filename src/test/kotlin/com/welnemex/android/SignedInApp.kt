package com.welnemex.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.datautil.UserId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.Executors

/**
 * The app pointed at the stand-in backend (as AppStartTest sets it up) with one patient signed in
 * through the app's own AuthenticationInteractor.signIn (the password grant of the sign-in screen).
 */
class SignedInApp(configure: (BackendServer) -> Unit = {}) {
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    val server: BackendServer = BackendServer().start()
    val userId: UserId

    init {
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        server.addGroup("ph-de", "DE", "de-DE")
        userId = UserId(server.addUser("pat@example.com", "s3cret"))
        configure(server)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
        val component = app.appComponent
        val interactor = component.javaClass.getDeclaredMethod("authenticationInteractor")
            .apply { isAccessible = true }.invoke(component) as AuthenticationInteractor
        val result = offMain { interactor.signIn("pat@example.com", "s3cret") }
        assertTrue("sign-in: $result", result is AuthenticationInteractor.SignInResult.Success)
    }

    fun stop() = server.stop()

    /** Runs a suspending call off the main thread while the main looper keeps turning. */
    fun <T> offMain(block: suspend () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit<T> { runBlocking { block() } }
            while (!future.isDone) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return try { future.get() } catch (e: java.util.concurrent.ExecutionException) { throw e.cause!! }
        } finally {
            executor.shutdown()
        }
    }

    /** Idles the main looper until [done] holds or [millis] pass; returns whether it held. */
    fun settle(millis: Long = 8000, done: () -> Boolean = { false }): Boolean {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun <A : Activity> start(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
