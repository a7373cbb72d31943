package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.Module
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties
import java.io.Serializable

/**
 * Holds the whole analytics tree as nested inner classes: flow, then module, then screen, then
 * track. Each level builds its children in vals that run in declaration order. Constructing
 * TakeHomeFlow therefore builds every module, screen and track at once.
 */
internal class FlowAnalytics {
    /**
     * Flow identifier "take_home". Its nine module vals below are assigned top to bottom while the
     * flow is still being constructed.
     */
    class TakeHomeFlow: Flow("take_home") {
        /**
         * Wraps a caller-chosen value under the "value" key. Because this is a data class, two
         * instances with equal values compare equal. Java serialization of an instance only
         * succeeds if the wrapped value is itself serializable.
         */
        data class PickSensorPickFenraLixTrackProperty(val value: Any) :
                AnalyticsPropertiesConvertible, Serializable {
            /**
             * Writes into the Properties passed in and returns that same instance, so the caller's
             * object gains or overwrites "value".
             */
            override fun toProperties(properties: Properties): Properties {
                properties.putValue("value", value)
                return properties
            }
        }

        /**
         * this@TakeHomeFlow is handed over before the flow finishes initialising. The module vals
         * declared after this one (dobModule onward) are still null at that point, so Module's
         * constructor cannot rely on them.
         */
        inner class PickSensorModule: Module(flow = this@TakeHomeFlow, identifier = "pick_sensor") {

          inner class PickSensorScreen: Screen("pick_sensor") {
            /**
             * screen = this passes the screen before pickSensorTrack below is assigned, so that
             * field is still null while FlowScreenProperty is being built.
             */
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            inner class PickSensorTrack: Track("pick_sensor") {
                
                // This is the only track that builds a new property on every call, carrying any
                // value under "value". Every other track holds one fixed property built once.
                fun createClickProperty(value: Any): TrackProperty.FlowTrackProperty {
                    // trackName comes from the Track base, which is constructed before this
                    // subclass body runs, so here it is "pick_sensor". That same string also names
                    // the module and the screen, so a receiver needs the level, not just the name,
                    // to tell them apart.
                    return TrackProperty.FlowTrackProperty(module = this@PickSensorModule, screen = this@PickSensorScreen, type = "click", track = this.trackName, rootValue = PickSensorPickFenraLixTrackProperty(value))
                }
            }
            val pickSensorTrack: PickSensorTrack = PickSensorTrack()

          }
          val pickSensorScreen: PickSensorScreen = PickSensorScreen()

          inner class NoSensorScreen: Screen("no_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            // The class name and "contact_propeller" match the track on NoRxScreen in
            // PickInhalerModule. Only the module and screen carried in the property distinguish
            // the two taps.
            inner class ContactPropellerTrack: Track("contact_propeller") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, screen = this@NoSensorScreen, type = "click", track = this.trackName)
            }
            val contactPropellerTrack: ContactPropellerTrack = ContactPropellerTrack()

          }
          val noSensorScreen: NoSensorScreen = NoSensorScreen()

          inner class SetupTransitionScreen: Screen("setup_transition") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            // "learn_about_sensor" is a track here and a screen identifier below. Tapping this
            // track and showing that screen are separate events with the same name.
            inner class LearnAboutSensorTrack: Track("learn_about_sensor") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, screen = this@SetupTransitionScreen, type = "click", track = this.trackName)
            }
            val learnAboutSensorTrack: LearnAboutSensorTrack = LearnAboutSensorTrack()

          }
          val setupTransitionScreen: SetupTransitionScreen = SetupTransitionScreen()

          inner class LearnAboutSensorScreen: Screen("learn_about_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            inner class PageTrack: Track("page") {
                // These three properties differ only in rootValue, which sets "value" to
                // "number1", "number2" or "number3". Each is built once, when PageTrack is
                // constructed, and then reused. The initialisers can call functions declared
                // further down because member functions are not subject to initialisation order.
                val number1TrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, screen = this@LearnAboutSensorScreen, type = "click", track = this.trackName, rootValue = number1ValueFlowTrackProperty())
                val number2TrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, screen = this@LearnAboutSensorScreen, type = "click", track = this.trackName, rootValue = number2ValueFlowTrackProperty())
                val number3TrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, screen = this@LearnAboutSensorScreen, type = "click", track = this.trackName, rootValue = number3ValueFlowTrackProperty())

                // Each call returns a new anonymous object. It is called only from the initialiser
                // above, so each property gets exactly one such object.
                private fun number1ValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "number1")
                        return properties
                    }
                }

                private fun number2ValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "number2")
                        return properties
                    }
                }

                private fun number3ValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "number3")
                        return properties
                    }
                }
            }
            val pageTrack: PageTrack = PageTrack()

          }
          val learnAboutSensorScreen: LearnAboutSensorScreen = LearnAboutSensorScreen()

        }
        /**
         * Built during TakeHomeFlow construction, before the other modules, because it is declared
         * first.
         */
        val pickSensorModule = PickSensorModule()

        inner class DobModule: Module(flow = this@TakeHomeFlow, identifier = "dob") {

          inner class InformationScreen: Screen("information") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@DobModule, screen = this)

          }
          val informationScreen: InformationScreen = InformationScreen()

          inner class TooYoungScreen: Screen("too_young") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@DobModule, screen = this)

          }
          val tooYoungScreen: TooYoungScreen = TooYoungScreen()

        }
        val dobModule = DobModule()

        inner class AdvertiseModule: Module(flow = this@TakeHomeFlow, identifier = "advertise") {

          inner class FindSensorScreen: Screen("find_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@AdvertiseModule, screen = this)

          }
          val findSensorScreen: FindSensorScreen = FindSensorScreen()

          inner class PressButtonScreen: Screen("press_button") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@AdvertiseModule, screen = this)

          }
          val pressButtonScreen: PressButtonScreen = PressButtonScreen()

        }
        val advertiseModule = AdvertiseModule()

        inner class SensorSearchingModule: Module(flow = this@TakeHomeFlow, identifier = "sensor_searching") {

          inner class SyncSearchingScreen: Screen("sync_searching") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@SensorSearchingModule, screen = this)

          }
          val syncSearchingScreen: SyncSearchingScreen = SyncSearchingScreen()

          inner class SyncAddingScreen: Screen("sync_adding") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@SensorSearchingModule, screen = this)

          }
          val syncAddingScreen: SyncAddingScreen = SyncAddingScreen()

          inner class SyncTryAgainScreen: Screen("sync_try_again") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@SensorSearchingModule, screen = this)

            // "press_button" is also a screen identifier in AdvertiseModule. The module and screen
            // in the property keep the two events apart.
            inner class PressButtonTrack: Track("press_button") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, screen = this@SyncTryAgainScreen, type = "click", track = this.trackName)
            }
            val pressButtonTrack: PressButtonTrack = PressButtonTrack()

          }
          val syncTryAgainScreen: SyncTryAgainScreen = SyncTryAgainScreen()

          inner class SyncFailScreen: Screen("sync_fail") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@SensorSearchingModule, screen = this)

            // "contact_support" is also used as both the module and the screen identifier in
            // ContactSupportModule. Here it is a track, so the chosen channel goes into "value"
            // rather than into the track name.
            inner class ContactSupportTrack: Track("contact_support") {
                // Sends "value" = "call". The property below sends "chat" on the same module,
                // screen and track.
                val callTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, screen = this@SyncFailScreen, type = "click", track = this.trackName, rootValue = callValueFlowTrackProperty())
                private val chatTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, screen = this@SyncFailScreen, type = "click", track = this.trackName, rootValue = chatValueFlowTrackProperty())

                private fun callValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "call")
                        return properties
                    }
                }

                private fun chatValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "chat")
                        return properties
                    }
                }
            }
            val contactSupportTrack: ContactSupportTrack = ContactSupportTrack()

          }
          val syncFailScreen: SyncFailScreen = SyncFailScreen()

        }
        val sensorSearchingModule = SensorSearchingModule()

        inner class PickInhalerModule: Module(flow = this@TakeHomeFlow, identifier = "pick_inhaler") {

          inner class PickInhalerScreen: Screen("pick_inhaler") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

          }
          val pickInhalerScreen: PickInhalerScreen = PickInhalerScreen()

          inner class FindInhalerScreen: Screen("find_inhaler") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

            inner class RxNotFilledTrack: Track("rx_not_filled") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickInhalerModule, screen = this@FindInhalerScreen, type = "click", track = this.trackName)
            }
            val rxNotFilledTrack: RxNotFilledTrack = RxNotFilledTrack()

          }
          val findInhalerScreen: FindInhalerScreen = FindInhalerScreen()

          inner class NoInhalerScreen: Screen("no_inhaler") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

          }
          val noInhalerScreen: NoInhalerScreen = NoInhalerScreen()

          inner class NoRxScreen: Screen("no_rx") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

            inner class ContactPropellerTrack: Track("contact_propeller") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickInhalerModule, screen = this@NoRxScreen, type = "click", track = this.trackName)
            }
            val contactPropellerTrack: ContactPropellerTrack = ContactPropellerTrack()

          }
          val noRxScreen: NoRxScreen = NoRxScreen()

        }
        val pickInhalerModule = PickInhalerModule()

        inner class AttachSensorModule: Module(flow = this@TakeHomeFlow, identifier = "attach_sensor") {

          inner class AttachSensorScreen: Screen("attach_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@AttachSensorModule, screen = this)

          }
          val attachSensorScreen: AttachSensorScreen = AttachSensorScreen()

        }
        val attachSensorModule = AttachSensorModule()

        inner class ScheduleSuccessModule: Module(flow = this@TakeHomeFlow, identifier = "schedule_success") {

          inner class DoseTimeScreen: Screen("dose_time") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ScheduleSuccessModule, screen = this)

          }
          val doseTimeScreen: DoseTimeScreen = DoseTimeScreen()

          inner class SuccessScreen: Screen("success") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ScheduleSuccessModule, screen = this)

            inner class EnterAppTrack: Track("enter_app") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ScheduleSuccessModule, screen = this@SuccessScreen, type = "click", track = this.trackName)
            }
            val enterAppTrack: EnterAppTrack = EnterAppTrack()

          }
          val successScreen: SuccessScreen = SuccessScreen()

          inner class ReminderTypeScreen: Screen("reminder_type") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ScheduleSuccessModule, screen = this)

          }
          private val reminderTypeScreen: ReminderTypeScreen = ReminderTypeScreen()

        }
        val scheduleSuccessModule = ScheduleSuccessModule()

        inner class GarsaRioModule: Module(flow = this@TakeHomeFlow, identifier = "prep_for_success") {

          inner class NetworkEnableScreen: Screen("network_enable") {
              private val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@GarsaRioModule, screen = this)

          }
          private val networkEnableScreen: NetworkEnableScreen = NetworkEnableScreen()

          inner class BluetoothEnableScreen: Screen("bluetooth_enable") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@GarsaRioModule, screen = this)

          }
          val bluetoothEnableScreen: BluetoothEnableScreen = BluetoothEnableScreen()

          inner class LocationEnableScreen: Screen("location_enable") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@GarsaRioModule, screen = this)

          }
          val locationEnableScreen: LocationEnableScreen = LocationEnableScreen()

          inner class LocationPermissionScreen: Screen("location_permission") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@GarsaRioModule, screen = this)

            // This track shares its screen's name, "location_permission". Allow and deny are told
            // apart only by the "value" each rootValue writes.
            inner class LocationPermissionTrack: Track("location_permission") {
                val allowTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@GarsaRioModule, screen = this@LocationPermissionScreen, type = "click", track = this.trackName, rootValue = allowValueFlowTrackProperty())
                val denyTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@GarsaRioModule, screen = this@LocationPermissionScreen, type = "click", track = this.trackName, rootValue = denyValueFlowTrackProperty())

                private fun allowValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "allow")
                        return properties
                    }
                }

                private fun denyValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun toProperties(properties: Properties): Properties {
                        properties.putValue("value", "deny")
                        return properties
                    }
                }
            }
            val locationPermissionTrack: LocationPermissionTrack = LocationPermissionTrack()

          }
          val locationPermissionScreen: LocationPermissionScreen = LocationPermissionScreen()

        }
        val garsaRioModule = GarsaRioModule()

        inner class ContactSupportModule: Module(flow = this@TakeHomeFlow, identifier = "contact_support") {

          inner class ContactSupportScreen: Screen("contact_support") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ContactSupportModule, screen = this)

            /**
             * On this screen each channel is its own track with no rootValue. This is unlike
             * SyncFailScreen, where call and chat share one track and differ only in "value".
             */
            inner class CallTrack: Track("call") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ContactSupportModule, screen = this@ContactSupportScreen, type = "click", track = this.trackName)
            }
            val callTrack: CallTrack = CallTrack()

            inner class ChatTrack: Track("chat") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ContactSupportModule, screen = this@ContactSupportScreen, type = "click", track = this.trackName)
            }
            val chatTrack: ChatTrack = ChatTrack()

            inner class EmailTrack: Track("email") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ContactSupportModule, screen = this@ContactSupportScreen, type = "click", track = this.trackName)
            }
            val emailTrack: EmailTrack = EmailTrack()

          }
          val contactSupportScreen: ContactSupportScreen = ContactSupportScreen()

        }
        val contactSupportModule = ContactSupportModule()

    }
}
