package com.welnemex.android.ui.bottomnav

import android.content.Intent
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

/**
 * Shared steps of the home tests: the app pointed at the backend stand-in, a patient signed in through the
 * app's own AuthenticationInteractor (the one the credentials screen uses), and HomeActivity started.
 */
class HomeTestSupport {
    val server: BackendServer = BackendServer().start()
    val app get() = RuntimeEnvironment.getApplication() as PropellerApplication
    lateinit var userId: String

    init {
        // The app's own WorkManager configuration (its worker factory), run by the test driver (see runWork).
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor()).build())
        val prefs = app.appComponent.preferenceHelper()
        server.addClient(prefs.appClientId, prefs.appClientSecret)
        server.addClient(prefs.userClientId, null)
        prefs.setPropellerApiUrl(server.url())
        prefs.setPropellerKeycloakUrl(server.url() + "/")
        app.initAppComponent()
    }

    /** Runs [block] off the main thread while the main looper runs (AppAuth answers on it). */
    fun <T> offMain(block: () -> T): T {
        val executor = Executors.newSingleThreadExecutor()
        try {
            val future = executor.submit(block)
            val until = System.currentTimeMillis() + 30000
            while (!future.isDone) {
                if (System.currentTimeMillis() > until) throw AssertionError("no answer within 30 s")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            return try { future.get() } catch (e: ExecutionException) { throw e.cause!! }
        } finally {
            executor.shutdown()
        }
    }

    fun addPatient(email: String = "pat@example.com", password: String = "s3cret"): String {
        server.addGroup("Group", "US", "en")
        userId = server.addUser(email, password)
        named(userId, "Pat", "Lee")
        return userId
    }

    /** Real accounts always carry names (the app's user mappers require them). */
    fun named(id: String, given: String, family: String) {
        server.setUserField(id, "givenName", com.google.gson.JsonPrimitive(given))
        server.setUserField(id, "familyName", com.google.gson.JsonPrimitive(family))
    }

    fun signIn(email: String = "pat@example.com", password: String = "s3cret"): AuthenticationInteractor.SignInResult {
        val factory = app.appComponent.authenticationViewModelFactory()
        val field = factory.javaClass.getDeclaredField("authenticationInteractor").apply { isAccessible = true }
        val interactor = field.get(factory) as AuthenticationInteractor
        val result = offMain { runBlocking { interactor.signIn(email, password) } }
        check(result is AuthenticationInteractor.SignInResult.Success) { "sign-in gave $result" }
        return result
    }

    fun startHome(intent: Intent = Intent(app, HomeActivity::class.java)): HomeActivity {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Lets the main looper and background work run for [millis], or until [done]. */
    fun settle(millis: Long = 3000, done: () -> Boolean = { false }) {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < until && !done())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the work enqueued under [tag] run as on a connected device (Robolectric reports no network to WorkManager). */
    fun runWork(tag: String) = com.welnemex.android.runWork(app, tag)

    fun stop() = server.stop()
}

/** Every text shown under [view] (visible views only). */
fun shownTexts(view: android.view.View): List<String> = when {
    view.visibility != android.view.View.VISIBLE -> emptyList()
    view is android.widget.TextView -> listOf(view.text.toString())
    view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)!!) }
    else -> emptyList()
}
