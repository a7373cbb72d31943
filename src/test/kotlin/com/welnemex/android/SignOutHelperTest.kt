/*
 * Checks that SignOutHelper revokes the session at the server and clears the local sign-in state.
 * Each test gets a freshly signed-in SignedInApp in setUp, and tearDown stops it so the server and
 * singletons don't carry over.
 */
package com.welnemex.android

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J55: sign-out revokes the session at the server and clears the user's local state. */
@RunWith(RobolectricTestRunner::class)
class SignOutHelperTest {

    private lateinit var session: SignedInApp

    @Before
    fun setUp() { session = SignedInApp() }

    @After
    fun tearDown() = session.stop()

    @Test
    fun signOutRevokesAndClears() {
        val component = session.app.appComponent
        // The accessor is looked up on the component's runtime class and opened with isAccessible,
        // so it works however the component exposes it.
        val helper = component.javaClass.getDeclaredMethod("signOutHelper")
            .apply { isAccessible = true }.invoke(component) as SignOutHelper
        var finished = false
        // offMain runs signOut on a worker thread while the main looper turns; the callback only
        // sets the flag.
        session.offMain { helper.signOut { finished = true } }
        // Turns the main looper for up to 8000 ms until the callback has run.
        assertTrue("onFinish", session.settle { finished })
        assertFalse(session.server.received("/auth/realms/ph/protocol/openid-connect/logout").isEmpty())
        assertNull(component.preferenceHelper().sessionUserId)
        assertFalse(component.authenticationRepo().isUserAuthenticated())
    }
}
