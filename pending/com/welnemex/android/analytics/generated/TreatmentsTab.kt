package com.welnemex.android.analytics.generated

import app.tabs.TabItem
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty

@Suppress("MaxLineLength", "ClassName")
class TreatmentsTab : TabItem("treatments") {

    val medicationsScreen = MedicationsScreen()
    val devicesScreen = DevicesScreen()
    val medicationDetailsScreen = MedicationDetailsScreen()
    val deviceDetailsScreen = DeviceDetailsScreen()
    val permissionsErrorScreen = PermissionsErrorScreen()

    inner class MedicationsScreen : Screen("medications") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        // These tracks are built while this screen is still initializing. They depend on
        // screenName and tabName already being set by the Screen and TabItem constructors, not on
        // any property declared here.
        val medicationDetailsTrack = MedicationDetailsTrack()
        val deviceDetailsTrack = DeviceDetailsTrack()
        val addMedicationTrack = AddMedicationTrack()
        private val askAddSensorConfirmTrack = AskAddSensorConfirmTrack()

        inner class MedicationDetailsTrack : Track("medication_details") {

            // The tab and screen names are read from the enclosing instances, so moving this class
            // to another screen changes the screenName it reports without any edit here.
            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class DeviceDetailsTrack : Track("device_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class AddMedicationTrack : Track("add_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class AskAddSensorConfirmTrack : Track("ask_add_sensor_confirm") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }

    inner class DevicesScreen : Screen("devices") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        /**
         * This screen declares its own MedicationDetailsTrack and DeviceDetailsTrack with the same
         * track names as MedicationsScreen. They are separate types, and their events differ only
         * by screenName. Take the track from the screen where the click happened, or the two
         * sources become indistinguishable.
         */
        val medicationDetailsTrack = MedicationDetailsTrack()
        val deviceDetailsTrack = DeviceDetailsTrack()

        inner class MedicationDetailsTrack : Track("medication_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DevicesScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class DeviceDetailsTrack : Track("device_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DevicesScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * This screen's name, "medication_details", is also the track name used on the medications and
     * devices screens. A screen event and a track event carrying that string can only be told
     * apart by whether they come from a screen property or a track property.
     */
    inner class MedicationDetailsScreen : Screen("medication_details") {

        private val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        val dosageTimesTrack = DosageTimesTrack()
        val durationTrack = DurationTrack()
        val refillMedicationTrack = RefillMedicationTrack()
        val addSensorTrack = AddSensorTrack()
        val stopMedicationTrack = StopMedicationTrack()
        /**
         * Stop, delete and resume each have a separate confirm track, so the first tap and the
         * confirmation are recorded as two events. Sending only one of them merges the two steps
         * in the data.
         */
        val stopMedicationConfirmTrack = StopMedicationConfirmTrack()
        val deleteMedicationTrack = DeleteMedicationTrack()
        val deleteMedicationConfirmTrack = DeleteMedicationConfirmTrack()
        val resumeMedicationTrack = ResumeMedicationTrack()
        val resumeMedicationConfirmTrack = ResumeMedicationConfirmTrack()

        inner class DosageTimesTrack : Track("dosage_times") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class DurationTrack : Track("duration") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class RefillMedicationTrack : Track("refill_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class AddSensorTrack : Track("add_sensor") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class StopMedicationTrack : Track("stop_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class StopMedicationConfirmTrack : Track("stop_medication_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class DeleteMedicationTrack : Track("delete_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class DeleteMedicationConfirmTrack : Track("delete_medication_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class ResumeMedicationTrack : Track("resume_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class ResumeMedicationConfirmTrack : Track("resume_medication_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@MedicationDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }

    inner class DeviceDetailsScreen : Screen("device_details") {

        /**
         * Like the other fixed screen properties, this one is built once per screen instance and
         * shared by every report of the device details screen.
         */
        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        val draraTorTrack = DraraTorTrack()
        val findMyInhalerTrack = FindMyInhalerTrack()
        val remindersTrack = RemindersTrack()
        val reminderChimesTrack = ReminderChimesTrack()
        val sensorBasicsTrack = SensorBasicsTrack()
        val unlinkSensorTrack = UnlinkSensorTrack()
        val unlinkSensorConfirmTrack = UnlinkSensorConfirmTrack()
        /**
         * The unlink outcomes (confirm, network connection, error) are separate tracks that all
         * still report action "click". The outcome is visible only in the track name.
         */
        val unlinkSensorNetworkConnectionTrack = UnlinkSensorNetworkConnectionTrack()
        val unlinkSensorErrorTrack = UnlinkSensorErrorTrack()

        inner class DraraTorTrack : Track("sensor_sync") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class FindMyInhalerTrack : Track("find_my_inhaler") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class RemindersTrack : Track("reminders") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class ReminderChimesTrack : Track("reminder_chimes") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class SensorBasicsTrack : Track("sensor_basics") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorTrack : Track("unlink_sensor") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorConfirmTrack : Track("unlink_sensor_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorNetworkConnectionTrack : Track("unlink_sensor_network_connection") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorErrorTrack : Track("unlink_sensor_error") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@DeviceDetailsScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * Each contact option on this screen gets its own track under the same tab and screen names.
     * Adding an option means adding a track and a field in the same pattern.
     */
    inner class PermissionsErrorScreen : Screen("permissions_error") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        private val phoneTrack = PhoneTrack()
        private val chatTrack = ChatTrack()
        private val emailTrack = EmailTrack()

        inner class PhoneTrack : Track("phone") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@PermissionsErrorScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class ChatTrack : Track("chat") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@PermissionsErrorScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }

        inner class EmailTrack : Track("email") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                screenName = this@PermissionsErrorScreen.screenName,
                action = "click",
                trackName = this.trackName
            )
        }
    }
}
