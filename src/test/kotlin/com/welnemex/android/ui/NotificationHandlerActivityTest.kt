/*
 * Pushes a "news" message through the push handler router, takes the posted notification's content
 * intent and runs NotificationHandlerActivity with it. The test then expects the activity to
 * finish after starting HomeActivity with the card id, the home tab and the user id. Each test
 * gets a fresh signed-in app that tearDown stops.
 */
package com.welnemex.android.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.welnemex.android.SignedInApp
import com.welnemex.android.ui.bottomnav.BottomNavigationTab
import com.welnemex.android.ui.bottomnav.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J52: tapping a pushed card message opens that card on the home screen, through NotificationHandlerActivity. */
@RunWith(RobolectricTestRunner::class)
class NotificationHandlerActivityTest {

    private lateinit var s: SignedInApp

    @Before
    fun setUp() { s = SignedInApp() }

    @After
    fun tearDown() = s.stop()

    @Test
    fun cardMessageTapOpensTheCard() {
        val u = s.userId.value
        // Both uid and data_uid are the signed-in patient's id; cardId should come back as
        // HomeActivity's card extra.
        s.app.appComponent.pushHandlerRouter().handlerFor("news").handle(Bundle().apply {
            putString("uid", u)
            putString("data_uid", u)
            putString("message", "A new card")
            putString("cardId", "card-7")
        })
        val manager = shadowOf(s.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue("notification posted", s.settle { manager.allNotifications.isNotEmpty() })
        // single() fails unless exactly one notification was posted; savedIntent is the intent its
        // PendingIntent wraps.
        val tap = shadowOf(manager.allNotifications.single().contentIntent).savedIntent
        assertEquals(NotificationHandlerActivity::class.java.name, tap.component!!.className)

        val handler = Robolectric.buildActivity(NotificationHandlerActivity::class.java, tap).setup().get()
        // The handler finishes itself once it has routed the tap; this waits up to 8000 ms.
        assertTrue("handled", s.settle { handler.isFinishing })
        val opened = shadowOf(handler).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, opened.component!!.className)
        assertEquals("card-7", opened.getStringExtra(HomeActivity.EXTRA_CARD_ID))
        assertEquals(BottomNavigationTab.HOME.toString(), opened.getStringExtra(HomeActivity.EXTRA_SHOW_TAB))
        assertEquals(u, opened.getStringExtra(HomeActivity.EXTRA_USER_ID))
    }
}
