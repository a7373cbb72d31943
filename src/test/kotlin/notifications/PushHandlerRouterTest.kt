/*
 * Sends push messages into a signed-in app and checks which notifications get posted, read through
 * Robolectric's shadow of the NotificationManager. Two tests hand a Bundle straight to the handler
 * that the app component's router picks for a type. The other sends a Firebase RemoteMessage
 * through FcmMessagingService.onMessageReceived. Each test calls settle before it checks the
 * notifications, and tearDown stops the app after every test.
 */
package notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.welnemex.android.SignedInApp
import com.welnemex.android.push.FcmMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J52: a push message goes through the component's router to the handler that posts its notification. */
@RunWith(RobolectricTestRunner::class)
class PushHandlerRouterTest {

    private lateinit var signedIn: SignedInApp
    /**
     * A getter rather than a stored list, so every read asks the shadow again and sees
     * notifications posted since the last read.
     */
    private val notifications
        get() = shadowOf(signedIn.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .allNotifications

    @Before
    fun setUp() { signedIn = SignedInApp() }

    @After
    fun tearDown() = signedIn.stop()

    private fun push(type: String, uid: String) = signedIn.app.appComponent.pushHandlerRouter().handlerFor(type)
        .handle(Bundle().apply {
            putString("uid", uid)
            // Both uid keys carry the given user id. messageForAnotherUserIsDropped passes an id
            // other than the signed-in user's and expects nothing to be posted.
            putString("data_uid", uid)
            putString("title", "Hello")
            putString("message", "Time for a check-in")
        })

    @Test
    fun unknownTypeIsPostedAsSimpleMessage() {
        push("news", signedIn.userId.value)
        assertTrue("notification posted", signedIn.settle { notifications.isNotEmpty() })
        // single() also fails the test if more than one notification was posted.
        val extras = notifications.single().extras
        assertEquals("Hello", extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("Time for a check-in", extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    /** A Braze message whose extra block holds a number still reaches its handler. */
    @Test
    fun brazeMessageWithNumberInExtraIsPosted() {
        val uid = signedIn.userId.value
        // The extra value is a JSON object whose field is a number, not a string. The test passes
        // only if a notification is still posted from it.
        FcmMessagingService().onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(
            "_ab" to "true", "alertType" to "news", "uid" to uid, "data_uid" to uid,
            "title" to "Hello", "message" to "Time for a check-in", "extra" to "{\"count\": 3}")).build())
        assertTrue("notification posted", signedIn.settle { notifications.isNotEmpty() })
    }

    @Test
    fun messageForAnotherUserIsDropped() {
        push("news", "someone-else")
        // With no notification expected there is no condition to wait for, so the test settles for
        // a fixed 3000 before checking that the list stayed empty.
        signedIn.settle(3000)
        assertTrue(notifications.isEmpty())
    }
}
