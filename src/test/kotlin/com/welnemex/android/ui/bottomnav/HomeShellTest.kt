/*
 * Checks HomeActivity's shell for a patient. The bottom bar switches tabs and stays inside the
 * window, the home tooltip shows only once, an intent extra picks the opening tab, and the screen
 * leaves when nobody is signed in. setUp does not sign in, so three tests sign in first, while
 * nobodySignedInGoesBackToLaunch relies on there being no session.
 */
package com.welnemex.android.ui.bottomnav

import com.welnemex.android.SignedInApp
import android.view.View
import com.asthmapolis.mobile.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnemex.android.ui.authentication.AuthenticationInteractor
import com.welnemex.android.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J11: the home shell of a signed-in patient. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    private lateinit var home: SignedInApp

    @Before
    fun setUp() {
        home = SignedInApp("US", signIn = false)
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun bottomNavigationSwitchesTabs() {
        assertTrue(home.signIn() is AuthenticationInteractor.SignInResult.Success)
        val activity = home.startHome()
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!
        assertEquals(View.VISIBLE, activity.findViewById<View>(BottomNavigationTab.HOME.viewId)!!.visibility)
        // The bar stays within the window, the add-entry menu open too.
        home.tap(activity, R.id.addEntryFab, 100)
        val top = IntArray(2).also { nav.getLocationInWindow(it) }[1]
        assertTrue("bar at $top", nav.height > 0 && top + nav.height <= activity.window.decorView.height)

        home.tap(activity, BottomNavigationTab.TRENDS.menuId, 500)

        // Only the selected tab's view is visible, and the home view goes GONE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(BottomNavigationTab.TRENDS.viewId)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(BottomNavigationTab.HOME.viewId)!!.visibility)
    }

    @Test
    fun tabTooltipShowsOnceForThePatient() {
        assertTrue(home.signIn() is AuthenticationInteractor.SignInResult.Success)
        val text = home.app.getString(R.string.tooltipHomeText)
        // The first home start shows the tooltip text and records it as viewed for this user.
        assertTrue(home.shows(home.startHome().window.decorView, text))
        assertTrue(home.app.appComponent.preferenceHelper().isCardsTooltipViewed(home.userId.value))

        // A second start for the same user no longer shows the tooltip.
        assertFalse(home.shows(home.startHome().window.decorView, text))
    }

    @Test
    fun showTabExtraOpensThatTab() {
        assertTrue(home.signIn() is AuthenticationInteractor.SignInResult.Success)
        // EXTRA_SHOW_TAB takes the enum constant's name. Both the visible tab view and the bar's
        // selected item follow it.
        val intent = android.content.Intent(home.app, HomeActivity::class.java)
            .putExtra(HomeActivity.EXTRA_SHOW_TAB, BottomNavigationTab.TIMELINE.name)
        val activity = home.startHome(intent)

        assertEquals(View.VISIBLE, activity.findViewById<View>(BottomNavigationTab.TIMELINE.viewId)!!.visibility)
        assertEquals(BottomNavigationTab.TIMELINE.menuId,
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
    }

    @Test
    fun nobodySignedInGoesBackToLaunch() {
        // Without a session HomeActivity finishes and starts MainActivity.
        val activity = home.startHome()

        assertTrue(activity.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
