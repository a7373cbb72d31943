/*
 * Models the app's bottom-navigation tabs as a tree of analytics descriptors. Each level is a
 * class: a tab (TabItem), its screens (Screen) and each screen's tappable elements (Track). Each
 * level passes a name string to its base class, and inner classes read those names through labeled
 * outer references. Most screens and tracks build one fixed ScreenProperty or TrackProperty object
 * when they are constructed. The expanded-card screen instead builds a new property on every call,
 * wrapping the caller's values in serializable payload objects that write themselves into a
 * Segment Properties map.
 */
package com.welnemex.android.analytics.generated

import app.tabs.TabItem
import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties
import java.io.Serializable

/**
 * Namespace for the generated tab analytics: one nested TabItem class per bottom-navigation tab.
 */
class TabAnalytics {

/**
 * Nested, not inner, in TabAnalytics, so a TodayTab is created without any TabAnalytics instance.
 * It passes "today" to TabItem and builds both of its screens as part of its own construction.
 */
@Suppress("MaxLineLength", "ClassName")
class TodayTab : TabItem("today") {

    /**
     * Property initializers run in declaration order, after TabItem's constructor has finished.
     * Each screen created here therefore captures this TodayTab as its outer instance and can read
     * the inherited tabName.
     */
    private val cardFeedScreen = CardFeedScreen()
    /**
     * Public, unlike cardFeedScreen, so callers outside the tab reach createScreenProperty and
     * selectActionTrack through this field.
     */
    val expandedCardScreen = ExpandedCardScreen()

    /**
     * An inner class, so it can only exist inside a TodayTab, and this@TodayTab below resolves to
     * the tab that created it.
     */
    inner class CardFeedScreen : Screen("card_feed") {

        // Built once per screen instance from fixed tab and screen names, with no value payload,
        // unlike the per-call factory in ExpandedCardScreen.
        private val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TodayTab.tabName, screenName = this.screenName)

        private val aokGetStartedTrack = AokGetStartedTrack()

        // The track's property is fixed when the track is constructed. It reads names from two
        // enclosing levels: the tab through this@TodayTab and the screen through
        // this@CardFeedScreen.
        inner class AokGetStartedTrack : Track("aok_get_started") {

            // parentScreen comes from the enclosing screen, while trackName is read from this
            // track's own Track base. The intent is the literal "click" here and in every track in
            // this file.
            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TodayTab.tabName,
                parentScreen = this@CardFeedScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * Unlike the other screens, its properties carry card-specific values supplied by the caller,
     * so they are built on demand rather than stored.
     */
    inner class ExpandedCardScreen : Screen("expanded_card") {

        val selectActionTrack = SelectActionTrack()

        /**
         * Each call returns a new TabScreenProperty whose value is an ExpandedCardScreenProperty.
         * That payload defines content-based equality: two calls with ("k", "tip") produce
         * payloads that are equal and share a hashCode, although they are distinct objects.
         */
        fun createScreenProperty(analyticsKey: Any, cardType: Any) = ScreenProperty.TabScreenProperty(
                tabName = this@TodayTab.tabName,
                screenName = this.screenName,
                value = ExpandedCardScreenProperty(analyticsKey, cardType)
            )

        /**
         * Created once, when the expanded-card screen is constructed, as the public field
         * selectActionTrack.
         */
        inner class SelectActionTrack : Track("select_action") {

            // Arguments are forwarded by position to the payload constructor. All four parameters
            // are Any, so swapped arguments at a call site still compile and simply land under the
            // wrong property keys.
            fun createTrackProperty(
                analyticsKey: Any,
                cardType: Any,
                actionIndex: Any,
                actionType: Any
            ) = TrackProperty.TabTrackProperty(
                tabName = this@TodayTab.tabName,
                parentScreen = this@ExpandedCardScreen.screenName,
                intent = "click",
                trackName = this.trackName,
                value = ExpandedCardSelectActionTabTrackProperty(
                    analyticsKey,
                    cardType,
                    actionIndex,
                    actionType
                )
            )
        }
    }

    /**
     * A nested, not inner, class, so it keeps no reference to a TodayTab and serializing it writes
     * only its two fields. Java serialization succeeds only if the runtime values passed as
     * analyticsKey and cardType are themselves serializable; otherwise it throws
     * NotSerializableException.
     */
    class ExpandedCardScreenProperty(
        private val analyticsKey: Any,
        private val cardType: Any
    ) : AnalyticsPropertiesConvertible, Serializable {

        /**
         * apply writes into the caller's Properties object and returns that same object, not a
         * copy. The key strings are what reach the analytics payload, so renaming them changes the
         * data that is sent.
         */
        override fun addProperties(properties: Properties): Properties =
            properties.apply {
                putValue("analytics_key", analyticsKey)
                putValue("card_type", cardType)
            }

        /**
         * Structural equality over both fields. Kotlin classes are final by default, so the
         * is-check amounts to an exact class match, and the identity test returns early for the
         * same instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ExpandedCardScreenProperty) {
                return false
            }

            // On Any, != calls the runtime value's equals. A key that is the Int 1 therefore does
            // not equal one that is the Long 1L, even though both print as 1.
            if (analyticsKey != other.analyticsKey) {
                return false
            }
            if (cardType != other.cardType) {
                return false
            }

            return true
        }

        /**
         * Combines the same two fields that equals compares, which keeps hashCode consistent with
         * equals. For example, field hashes 2 and 3 give 31 * 2 + 3 = 65.
         */
        override fun hashCode(): Int {
            var result = analyticsKey.hashCode()
            result = 31 * result + cardType.hashCode()
            return result
        }

        /**
         * Built by string templates, so each value appears through its own toString.
         */
        override fun toString(): String = "ExpandedCardScreenProperty(analyticsKey=$analyticsKey, " +
                "cardType=$cardType)"
    }

    /**
     * Same pattern as ExpandedCardScreenProperty with four caller-supplied values. It is likewise
     * nested rather than inner, and serializable only when all four runtime values are.
     */
    class ExpandedCardSelectActionTabTrackProperty(
        private val analyticsKey: Any,
        private val cardType: Any,
        private val actionIndex: Any,
        private val actionType: Any
    ) : AnalyticsPropertiesConvertible, Serializable {

        /**
         * Writes four keys into the passed-in map and returns that same map, letting the caller
         * chain further calls on the result.
         */
        override fun addProperties(properties: Properties): Properties =
            properties.apply {
                putValue("analytics_key", analyticsKey)
                putValue("card_type", cardType)
                putValue("action_index", actionIndex)
                putValue("action_type", actionType)
            }

        /**
         * Fields are compared in declaration order, and the first mismatch returns false. Because
         * each test uses the runtime value's equals, an actionIndex given as Int 2 differs from
         * one given as Long 2L.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ExpandedCardSelectActionTabTrackProperty) {
                return false
            }

            if (analyticsKey != other.analyticsKey) {
                return false
            }
            if (cardType != other.cardType) {
                return false
            }
            if (actionIndex != other.actionIndex) {
                return false
            }
            if (actionType != other.actionType) {
                return false
            }

            return true
        }

        /**
         * Field hashes 1, 2, 3 and 4 give 1, then 31 + 2 = 33, then 33 * 31 + 3 = 1026, then 1026
         * * 31 + 4 = 31810. Larger values wrap around silently on Int overflow.
         */
        override fun hashCode(): Int {
            var result = analyticsKey.hashCode()
            result = 31 * result + cardType.hashCode()
            result = 31 * result + actionIndex.hashCode()
            result = 31 * result + actionType.hashCode()
            return result
        }

        /**
         * Lists all four fields in the order the constructor declares them.
         */
        override fun toString(
        ): String = "ExpandedCardSelectActionTabTrackProperty(analyticsKey=$analyticsKey, " +
                "cardType=$cardType, " +
                "actionIndex=$actionIndex, " +
                "actionType=$actionType)"
    }
}

/**
 * Passes "records" to TabItem. Its only screen passes the same string to Screen, so tabName and
 * screenName in its properties hold equal text.
 */
@Suppress("MaxLineLength", "ClassName")
class RecordsTab : TabItem("records") {

    private val recordsScreen = RecordsScreen()

    /**
     * Constructs all seven of its tracks eagerly. Each track builds its fixed property during that
     * construction.
     */
    inner class RecordsScreen : Screen("records") {

        // Public and built once, with no value payload.
        val screenProperty =
            ScreenProperty.TabScreenProperty(
                tabName = this@RecordsTab.tabName,
                screenName = this.screenName
            )

        // Declaration order is construction order. Each track reads screenName from the Screen
        // base, which is already set up because superclass constructors run first.
        val asthmaReportsTrack = AsthmaReportsTrack()
        val bradeLiaTrack = BradeLiaTrack()
        private val takeActTrack = TakeActTrack()
        private val alnoNexTrack = AlnoNexTrack()
        private val selectPharmacyTrack = SelectPharmacyTrack()
        val selectedProvidersTrack = SelectedProvidersTrack()
        private val kvnrNumberTrack = KvnrNumberTrack()

        inner class AsthmaReportsTrack : Track("asthma_reports") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        // The string passed to Track here is "act_history". What trackName yields below comes from
        // that argument through Track, not from this class's name.
        inner class BradeLiaTrack : Track("act_history") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class TakeActTrack : Track("take_act") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        // Passes "my_pharmacy" to Track. The class name plays no part in the recorded values.
        inner class AlnoNexTrack : Track("my_pharmacy") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class SelectPharmacyTrack : Track("select_pharmacy") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class SelectedProvidersTrack : Track("selected_providers") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class KvnrNumberTrack : Track("kvnr_number") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@RecordsTab.tabName,
                parentScreen = this@RecordsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }
}

/**
 * Passes "treatments" to TabItem and builds five screens when the tab is constructed. Two of those
 * screens each declare their own MedicationDetailsTrack and DeviceDetailsTrack classes.
 */
@Suppress("MaxLineLength", "ClassName")
class TreatmentsTab : TabItem("treatments") {

    /**
     * All five screens are public, so callers reach them through these fields, and they are
     * created in the order listed.
     */
    val medicationsScreen = MedicationsScreen()
    val devicesScreen = DevicesScreen()
    val medicationDetailsScreen = MedicationDetailsScreen()
    val deviceDetailsScreen = DeviceDetailsScreen()
    val permissionsErrorScreen = PermissionsErrorScreen()

    /**
     * Its MedicationDetailsTrack and DeviceDetailsTrack are inner types of this screen, distinct
     * from the same-named classes in DevicesScreen.
     */
    inner class MedicationsScreen : Screen("medications") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        val medicationDetailsTrack = MedicationDetailsTrack()
        val deviceDetailsTrack = DeviceDetailsTrack()
        val addMedicationTrack = AddMedicationTrack()
        private val askAddSensorConfirmTrack = AskAddSensorConfirmTrack()

        inner class MedicationDetailsTrack : Track("medication_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class DeviceDetailsTrack : Track("device_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class AddMedicationTrack : Track("add_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class AskAddSensorConfirmTrack : Track("ask_add_sensor_confirm") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * Repeats the two detail tracks of MedicationsScreen with the same track names. Events from
     * the two screens differ only in parentScreen: "devices" here, "medications" there.
     */
    inner class DevicesScreen : Screen("devices") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        val medicationDetailsTrack = MedicationDetailsTrack()
        val deviceDetailsTrack = DeviceDetailsTrack()

        /**
         * Referred to as DevicesScreen.MedicationDetailsTrack, a different type from
         * MedicationsScreen.MedicationDetailsTrack. Code holding one cannot be given the other.
         */
        inner class MedicationDetailsTrack : Track("medication_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DevicesScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class DeviceDetailsTrack : Track("device_details") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DevicesScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * Its screen name, "medication_details", is the same string used as a track name on the two
     * list screens. Screen properties and track properties are separate objects, so they do not
     * collide here.
     */
    inner class MedicationDetailsScreen : Screen("medication_details") {

        /**
         * Private, unlike the screenProperty fields of the other TreatmentsTab screens, so callers
         * cannot read it from outside this screen.
         */
        private val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        /**
         * Ten tracks are built eagerly, in this order, each with a fixed property.
         */
        val dosageTimesTrack = DosageTimesTrack()
        val durationTrack = DurationTrack()
        val refillMedicationTrack = RefillMedicationTrack()
        val addSensorTrack = AddSensorTrack()
        val stopMedicationTrack = StopMedicationTrack()
        val stopMedicationConfirmTrack = StopMedicationConfirmTrack()
        val deleteMedicationTrack = DeleteMedicationTrack()
        val deleteMedicationConfirmTrack = DeleteMedicationConfirmTrack()
        val resumeMedicationTrack = ResumeMedicationTrack()
        val resumeMedicationConfirmTrack = ResumeMedicationConfirmTrack()

        inner class DosageTimesTrack : Track("dosage_times") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class DurationTrack : Track("duration") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class RefillMedicationTrack : Track("refill_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class AddSensorTrack : Track("add_sensor") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class StopMedicationTrack : Track("stop_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        /**
         * Separate from StopMedicationTrack, so a tap and its later confirmation are recorded
         * under two different track names. The delete and resume pairs below follow the same
         * pattern.
         */
        inner class StopMedicationConfirmTrack : Track("stop_medication_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class DeleteMedicationTrack : Track("delete_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class DeleteMedicationConfirmTrack : Track("delete_medication_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class ResumeMedicationTrack : Track("resume_medication") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class ResumeMedicationConfirmTrack : Track("resume_medication_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@MedicationDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * Builds nine public tracks in declaration order. Its screen name "device_details" also
     * appears as a track name on the two list screens.
     */
    inner class DeviceDetailsScreen : Screen("device_details") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        val draraTorTrack = DraraTorTrack()
        val findMyInhalerTrack = FindMyInhalerTrack()
        val remindersTrack = RemindersTrack()
        val reminderChimesTrack = ReminderChimesTrack()
        val sensorBasicsTrack = SensorBasicsTrack()
        val unlinkSensorTrack = UnlinkSensorTrack()
        val unlinkSensorConfirmTrack = UnlinkSensorConfirmTrack()
        val unlinkSensorNetworkConnectionTrack = UnlinkSensorNetworkConnectionTrack()
        val unlinkSensorErrorTrack = UnlinkSensorErrorTrack()

        /**
         * Passes "sensor_sync" to Track. The class name does not reach the recorded values.
         */
        inner class DraraTorTrack : Track("sensor_sync") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class FindMyInhalerTrack : Track("find_my_inhaler") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class RemindersTrack : Track("reminders") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class ReminderChimesTrack : Track("reminder_chimes") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class SensorBasicsTrack : Track("sensor_basics") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorTrack : Track("unlink_sensor") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorConfirmTrack : Track("unlink_sensor_confirm") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        /**
         * The longest track name in the file, passed verbatim to Track. No length handling happens
         * here.
         */
        inner class UnlinkSensorNetworkConnectionTrack : Track("unlink_sensor_network_connection") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class UnlinkSensorErrorTrack : Track("unlink_sensor_error") {

            val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@DeviceDetailsScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }

    /**
     * Its screen property is public, but all three contact tracks are private fields. Outside code
     * can read this screen's property but none of its track objects.
     */
    inner class PermissionsErrorScreen : Screen("permissions_error") {

        val screenProperty =
            ScreenProperty.TabScreenProperty(tabName = this@TreatmentsTab.tabName, screenName = this.screenName)

        private val phoneTrack = PhoneTrack()
        private val chatTrack = ChatTrack()
        private val emailTrack = EmailTrack()

        /**
         * Like its two siblings, it builds its fixed property at construction from the tab, the
         * screen and its own track name.
         */
        inner class PhoneTrack : Track("phone") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@PermissionsErrorScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class ChatTrack : Track("chat") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@PermissionsErrorScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }

        inner class EmailTrack : Track("email") {

            private val trackProperty = TrackProperty.TabTrackProperty(
                tabName = this@TreatmentsTab.tabName,
                parentScreen = this@PermissionsErrorScreen.screenName,
                intent = "click",
                trackName = this.trackName
            )
        }
    }
}
}
