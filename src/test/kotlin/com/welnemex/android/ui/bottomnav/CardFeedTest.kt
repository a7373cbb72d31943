/*
 * Checks what the home feed and its banners show for the cards, profile fields and sensors set up
 * on the backend server before sign-in. SignedInApp is built without signing in, so each test
 * seeds the server first, then signs in and starts the home screen. settle polls until the
 * expected text shows or its time runs out, and the assertions then repeat the check. feedTexts
 * lays the card list out at a fixed size before reading its texts, and bannerTexts reads texts
 * shown anywhere in the home tab.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.SignedInApp
import com.welnemex.android.shownTexts
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.asthmapolis.mobile.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J12: the home card feed, loaded from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CardFeedTest {
    private lateinit var home: SignedInApp

    @Before
    fun setUp() {
        // signIn = false leaves the user signed out, so cards and fields can be put on the server
        // before the app's first load.
        home = SignedInApp("US", signIn = false)
    }

    @After
    fun tearDown() = home.stop()

    private fun addInfoCard(title: String, body: String): String {
        // An info card with 10 passed as its third value and no data; header and body are then set
        // as objects holding a text property.
        val id = home.server.addCard(home.userId.value, "info", 10, null)
        home.server.setCardField(home.userId.value, id, "header", JsonObject().apply { addProperty("text", title) })
        home.server.setCardField(home.userId.value, id, "body", JsonObject().apply { addProperty("text", body) })
        return id
    }

    private fun feedTexts(activity: HomeActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Laying the list out over 1080 by 5000 pixels makes it create rows for the cards that
        // fit; texts are read from those rows only.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return shownTexts(list)
    }

    @Test
    fun serverCardsShowInFeed() {
        addInfoCard("Breathe easy", "Your week looks good")
        home.signIn()
        val activity = home.startHome()
        // Polls for up to 5000 ms until the title is among the feed texts.
        home.settle(5000) { "Breathe easy" in feedTexts(activity) }

        assertTrue(feedTexts(activity).contains("Breathe easy"))
        assertTrue(feedTexts(activity).contains("Your week looks good"))
        assertTrue(home.server.received("/api/users/${home.userId.value}/cards").isNotEmpty())
    }

    @Test
    fun historyCardWithoutItsDataStillLetsTheFeedShow() {
        // A plain card alongside, so the test also shows the rest of the feed still renders.
        addInfoCard("Breathe easy", "Your week looks good")
        // A history card whose data is missing; the backend sends every card with a header and a body.
        val id = home.server.addCard(home.userId.value, "adultAsthmaControlTestHistory", 20, null)
        listOf("header" to "Your ACT", "body" to "History").forEach { (field, text) ->
            home.server.setCardField(home.userId.value, id, field, JsonObject().apply { addProperty("text", text) })
        }
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.bradeLiaCardBodyPatientSameAsLast)
        home.settle(5000) { body in feedTexts(activity) }

        assertTrue(feedTexts(activity).contains(body))
        assertTrue(feedTexts(activity).contains("Breathe easy"))
    }

    /** A finger pulls the feed down from its top, as a user refreshes it. */
    @Test
    fun pullingFeedDownLoadsNewCards() {
        addInfoCard("First card", "one")
        home.signIn()
        val activity = home.startHome()
        home.settle(5000) { "First card" in feedTexts(activity) }
        assertFalse(feedTexts(activity).contains("Second card"))
        // Added on the server only after the first load, so it can appear only through a refresh.
        addInfoCard("Second card", "two")

        val feed = activity.findViewById<View>(BottomNavigationTab.HOME.viewId)!!
        // The feed's position in the window, so the touches start 10 px below its top and at its
        // horizontal centre.
        val at = IntArray(2).also(feed::getLocationInWindow)
        val down = SystemClock.uptimeMillis()
        // Each step is 20 ms later and 30 px lower than the one before; ten moves bring the finger
        // 300 px below where it went down.
        fun touch(action: Int, step: Int) = activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * step, action,
            at[0] + feed.width / 2f, at[1] + 10f + 30f * step, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 10)
        // Lets the release and its follow-up work run before the spinner is looked up.
        home.settle(500)
        // Robolectric draws no frames, so the spinner's view never hears that its animation ended
        // (robolectric#5375); tell it as a drawn frame would: a released pull then refreshes.
        val refresh = activity.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.swipeContainer)!!
        // The spinner is the child whose simple class name is CircleImageView; first throws if the
        // layout has none.
        val spinner = (0 until refresh.childCount).map(refresh::getChildAt).first { it.javaClass.simpleName == "CircleImageView" }
        // onAnimationEnd is a protected View method, so it is made accessible and called by
        // reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        home.settle(5000) { "Second card" in feedTexts(activity) }

        assertTrue(feedTexts(activity).contains("Second card"))
    }

    /** A time zone other than this machine's (the banner compares the device zone with the profile's). */
    private fun otherZone(): String =
        if (org.threeten.bp.ZoneId.systemDefault().rules == org.threeten.bp.ZoneId.of("Asia/Tokyo").rules) "America/New_York" else "Asia/Tokyo"

    /**
     * Reads the whole home tab, so banners above the card list count as well as cards.
     */
    private fun bannerTexts(activity: HomeActivity) = shownTexts(activity.findViewById(BottomNavigationTab.HOME.viewId)!!)

    @Test
    fun timeZoneBannerShowsWhenProfileZoneDiffers() {
        home.server.setUserField(home.userId.value, "timeZone", com.google.gson.JsonPrimitive(otherZone()))
        // A first sync time is set here; the next test leaves it out and expects no banner, so the
        // banner needs both a differing zone and a first sync.
        home.server.setUserField(home.userId.value, "sync", JsonObject().apply { addProperty("first", "2026-01-05T10:00:00Z") })
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.timeZoneBannerBody)
        home.settle(5000) { body in bannerTexts(activity) }

        assertTrue(bannerTexts(activity).contains(body))
        assertTrue(bannerTexts(activity).contains(activity.getString(R.string.timeZoneBannerAction)))
    }

    @Test
    fun noTimeZoneBannerBeforeFirstSync() {
        home.server.setUserField(home.userId.value, "timeZone", com.google.gson.JsonPrimitive(otherZone()))
        home.signIn()
        val activity = home.startHome()
        // A fixed 2000 ms settle, as there is no text to wait for when the banner must stay
        // hidden.
        home.settle(2000)

        assertFalse(bannerTexts(activity).contains(activity.getString(R.string.timeZoneBannerBody)))
    }

    @Test
    fun syncBannerShowsWhenPairedSensorLastSyncedDaysAgo() {
        // A paired sensor on the plan that last synced three days ago (overdue: a day or more, under thirty).
        com.welnemex.android.ui.devices.pairedSensorPlan(home.server, home.userId.value)
        // Three days before now, cut to whole seconds and written as an ISO offset date time.
        home.server.setPlanSensorField(home.userId.value, "med-1", com.welnemex.android.ui.devices.PAIRED_MAC, "lastSyncDate",
            com.google.gson.JsonPrimitive(org.threeten.bp.OffsetDateTime.now().minusDays(3).withNano(0).toString()))
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.lastSyncPatientBannerBody)
        home.settle(5000) { body in bannerTexts(activity) }

        assertTrue(bannerTexts(activity).contains(body))
        assertTrue(bannerTexts(activity).contains(activity.getString(R.string.menuSyncSensorTitle)))
    }

    @Test
    fun caregiverSyncBannerNamesThePatient() {
        com.welnemex.android.ui.devices.pairedSensorPlan(home.server, home.userId.value)
        home.server.setPlanSensorField(home.userId.value, "med-1", com.welnemex.android.ui.devices.PAIRED_MAC, "lastSyncDate",
            com.google.gson.JsonPrimitive(org.threeten.bp.OffsetDateTime.now().minusDays(3).withNano(0).toString()))
        val carer = home.server.addUser("carer@example.com", "s3cret", "caregiver", null)
        home.named(carer, "Cara", "Lee")
        home.server.addFollowing(carer, home.userId.value, "modify")
        home.signIn("carer@example.com", "s3cret")
        val activity = home.startHome()
        // The caregiver's banner is expected to name the followed patient, Pat, through the format
        // argument.
        val body = activity.getString(R.string.lastSyncCaregiverBannerBody, "Pat")
        home.settle(5000) { body in bannerTexts(activity) }

        assertTrue(bannerTexts(activity).contains(body))
        assertTrue(body.contains("Pat"))
    }

    @Test
    fun shipmentCardShowsCurrentStep() {
        // The outForDelivery status goes in the card's data; the body expected below is the app's
        // arrives-today string, not the server's body text.
        val id = home.server.addCard(home.userId.value, "sensorShipmentStatus", 10, JsonObject().apply { addProperty("status", "outForDelivery") })
        // The backend sends every card with a header and a body; this one with its action too.
        listOf("header" to "Your sensor", "body" to "On its way", "action" to "Track").forEach { (field, text) ->
            home.server.setCardField(home.userId.value, id, field, JsonObject().apply {
                addProperty("text", text); if (field == "action") addProperty("url", "https://example.com/track")
            })
        }
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.shipmentStatusBodyArrivesToday)
        home.settle(5000) { body in feedTexts(activity) }

        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        val switchers = listOf(R.id.progressViewSwitcher1, R.id.progressViewSwitcher2, R.id.progressViewSwitcher3,
            R.id.progressViewSwitcher4).map { list.findViewById<android.widget.ViewSwitcher>(it)!! }
        // For outForDelivery, switchers 1, 2 and 4 must show their second child and switcher 3 its
        // first.
        assertEquals(listOf(1, 1, 0, 1), switchers.map { it.displayedChild })
        // Each shown child must be visible and laid out with a nonzero size, not merely selected.
        switchers.forEach { assertTrue(it.currentView.isShown && it.currentView.width > 0 && it.currentView.height > 0) }
    }

    @Test
    fun inTransitShipmentCardCountsTheDaysToDelivery() {
        val id = home.server.addCard(home.userId.value, "sensorShipmentStatus", 10, JsonObject().apply {
            addProperty("status", "inTransit")
            // Delivery 40 days from now in whole seconds; the body must count 40 days, passed to
            // the format as the string 40.
            addProperty("deliveryEst", org.threeten.bp.OffsetDateTime.now().plusDays(40).withNano(0).toString())
        })
        listOf("header" to "Your sensor", "body" to "On its way", "action" to "Track").forEach { (field, text) ->
            home.server.setCardField(home.userId.value, id, field, JsonObject().apply {
                addProperty("text", text); if (field == "action") addProperty("url", "https://example.com/track")
            })
        }
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.shipmentStatusBodyEstimatedDaysFormatter, "40")
        home.settle(5000) { body in feedTexts(activity) }

        assertTrue(feedTexts(activity).contains(body))
    }

    @Test
    fun welcomeCardInvitesUserToRecordAnEvent() {
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.addEventCardBodyText)
        home.settle(5000) { body in feedTexts(activity) }

        assertTrue(feedTexts(activity).contains(body))
    }

    @Test
    fun noInternetBannerWhileNetworkIsNotValidated() {
        home.signIn()
        val activity = home.startHome()
        val body = activity.getString(R.string.noInternetConnectionAlertMessage)
        // Before any network change the banner must be absent.
        assertFalse(bannerTexts(activity).contains(body))

        // The network loses its validation (internet capability alone does not count as connected).
        val connectivity = home.app.getSystemService(android.net.ConnectivityManager::class.java)!!
        // New capabilities with internet but without validation; each registered network callback
        // receives them for the active network.
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        org.robolectric.Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        org.robolectric.Shadows.shadowOf(connectivity).networkCallbacks.forEach {
            it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities)
        }
        // Waits up to 2000 ms for the no-internet text to show in the home tab.
        home.settle(2000) { body in bannerTexts(activity) }

        assertTrue(bannerTexts(activity).contains(body))
    }
}
