package com.welnemex.android.ui.enrollment.inapp

import android.view.View
import android.widget.TextView
import com.asthmapolis.mobile.R
import com.welnemex.android.ui.authentication.BackendScreenTest
import com.welnemex.data.common.Country
import com.welnemex.data.discovery.model.SponsorConfigData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J10: in-app enrollment, from "Create account" on the welcome screen to the sponsor check of the country. */
@RunWith(RobolectricTestRunner::class)
class InAppEnrollmentTest : BackendScreenTest() {

    @Before
    fun seedDiscovery() {
        // The discovery file (served from a fixed outside host) names the API of each country.
        val us = listOf(SponsorConfigData.ServerData(Country.US, "us-group", server.url()))
        app.appComponent.preferenceHelper().setEnrollmentDiscoveryData(SponsorConfigData().apply {
            dev = us; test = us; demo = us; prod = us; sandbox = us
        })
        app.appComponent.preferenceHelper().setEnrollmentData(InAppEnrollmentData(userCountry = Country.US))
    }

    @Test
    fun countryWithoutSponsorsLeadsToNoCommercialProgram() {
        val activity = start(InAppEnrollmentActivity::class.java)
        settle { activity.findViewById<View?>(R.id.nextButton) != null }
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        settle { activity.findViewById<View?>(R.id.callPropellerButton) != null }
        assertTrue(activity.findViewById<View?>(R.id.callPropellerButton) != null)
        assertEquals("country=US", server.received("/api/sponsors").last().query)
    }

    @Test
    fun countryWithSponsorLeadsToDiseaseSelection() {
        server.addSponsor("s1", "Sponsor One", "takeHome", "US", "asthma", emptyList())
        val activity = start(InAppEnrollmentActivity::class.java)
        settle { activity.findViewById<View?>(R.id.nextButton) != null }
        activity.findViewById<View>(R.id.nextButton)!!.performClick()
        settle { activity.findViewById<View?>(R.id.diseaseRecyclerView) != null }
        assertTrue(activity.findViewById<View?>(R.id.diseaseRecyclerView) != null)
    }
}
