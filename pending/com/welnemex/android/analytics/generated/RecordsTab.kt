package com.welnemex.android.analytics.generated

import app.tabs.TabItem
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty

@Suppress("MaxLineLength", "ClassName")
class RecordsTab : TabItem("records") {

    private val recordsScreen = RecordsScreen()

    /**
     * This is an inner class, so it can only be created from a RecordsTab instance and keeps a
     * reference to it. Its tracks are inner to this screen in the same way.
     */
    inner class RecordsScreen : Screen("records") {

        // Built once for each screen instance from fixed names, so every report of this screen
        // reuses the same property object.
        val screenProperty =
            ScreenProperty.TabScreenProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this.screenName
            )

        val asthmaReportsTrack = AsthmaReportsTrack()
        val bradeLiaTrack = BradeLiaTrack()
        private val takeActTrack = TakeActTrack()
        private val alnoNexTrack = AlnoNexTrack()
        private val selectPharmacyTrack = SelectPharmacyTrack()
        val selectedProvidersTrack = SelectedProvidersTrack()
        private val kvnrNumberTrack = KvnrNumberTrack()

        // Every track on this screen records a "click". Only the track name differs between them;
        // the tab and screen names come from the enclosing instances.
        inner class AsthmaReportsTrack : Track("asthma_reports") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class BradeLiaTrack : Track("act_history") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class TakeActTrack : Track("take_act") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class AlnoNexTrack : Track("my_pharmacy") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class SelectPharmacyTrack : Track("select_pharmacy") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class SelectedProvidersTrack : Track("selected_providers") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class KvnrNumberTrack : Track("kvnr_number") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this@RecordsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }
}
