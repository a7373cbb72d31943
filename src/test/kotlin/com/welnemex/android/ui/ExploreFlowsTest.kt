package com.welnemex.android.ui

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.DeepLinkParser
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.bottomnav.HomeActivity
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity
import com.welnemex.android.ui.enrollment.sensororder.SensorOrderActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.datautil.CardId
import com.welnemex.datautil.UserId
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreFlowsTest {
    private lateinit var s: FlowTestSupport
    private lateinit var userId: String

    @Before
    fun setUp() {
        s = FlowTestSupport()
        val group = s.server.addGroup("grp", "US", "en")
        userId = s.server.addUser("pat@example.com", "s3cret", "patient", group)
        s.server.addCatalogMedication("us_enerzair_breezhaler", "Enerzair", "controller", "inhaler", listOf("dolphin"), group)
        s.server.addGroupSensor(group, "dolphin", "fam-1", "Propeller")
        s.server.addMedication(userId, "us_enerzair_breezhaler", 1, arrayOf(intArrayOf(8, 0)), null)
        s.signIn("pat@example.com", "s3cret", userId)
    }

    @After
    fun tearDown() = s.stop()

    private fun show(intent: Intent) {
        try {
            val a = s.launch<Activity>(intent)
            val host = (a as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            println("SCREEN ${a.javaClass.simpleName} finishing=${a.isFinishing} dest=${host?.navController?.currentDestination}")
            println("TEXTS " + FlowTestSupport.texts(a.window.decorView))
        } catch (e: Throwable) {
            println("CRASH ${intent.component?.className}"); e.printStackTrace(System.out)
        }
    }

    private fun link(uri: String, takeHome: Boolean = false) =
        DeepLinkParser.buildIntent(s.app, UserId(userId), uri, CardId("card-1"), HomeActivity::class.java, takeHome)

    @Test
    fun explore() {
        TelnoLinActivity.start(s.app, UserId(userId), true); show(s.nextStarted())
        show(Intent(s.app, SensorOrderActivity::class.java).putExtras(com.welnemex.android.ui.enrollment.sensororder.SensorOrderActivityArgs(UserId(userId)).toBundle()))
        show(DorvazaTelnoLinActivity.createIntent(s.app, userId, "us_enerzair_breezhaler", false))
        show(DorvazaTelnoLinActivity.createIntent(s.app, userId, "us_enerzair_breezhaler", true))
        show(link("propeller://app/users/$userId/plans/p1?action=how-propeller-works", true))
        show(link("propeller://app/users/$userId/plans/p1?action=how-propeller-works", false))
        show(link("propeller://app/users/$userId/plans/p1?action=set-refill-reminder&mid=us_enerzair_breezhaler"))
        show(link("propeller://app/users/$userId/plans/p1?action=refill&mid=us_enerzair_breezhaler"))
        show(link("propeller://app/users/$userId/plans/p1?action=refill-type&mid=us_enerzair_breezhaler"))
    }
}
