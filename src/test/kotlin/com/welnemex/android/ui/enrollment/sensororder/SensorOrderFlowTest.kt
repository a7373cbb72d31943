package com.welnemex.android.ui.enrollment.sensororder

import android.app.Activity
import android.content.Intent
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.FlowTestSupport
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34 sensor order: opens on the intro screen (its view model loads the patient off the main thread). */
@RunWith(RobolectricTestRunner::class)
class SensorOrderFlowTest {
    private lateinit var s: FlowTestSupport

    @After
    fun tearDown() = s.stop()

    @Test
    fun sensorOrderOpensOnIntroWithUserLoaded() {
        s = FlowTestSupport()
        val userId = s.signedInPatient()
        // The extras SensorOrderActivity.start gives (it is called from the enrollment screens).
        val intent = Intent(s.app, SensorOrderActivity::class.java)
            .putExtras(SensorOrderActivityArgs(UserId(userId)).toBundle())
        val activity = s.launch<Activity>(intent)
        assertFalse(activity.isFinishing)
        assertEquals(R.id.introToFindingSensorsFragment, s.destination(activity))
    }
}
