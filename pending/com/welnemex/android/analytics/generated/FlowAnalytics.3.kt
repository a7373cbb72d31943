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
 * Holds no state of its own; it only groups the flow classes nested inside it.
 */
class FlowAnalytics {

    /**
     * Creating one EvviTix builds the whole tree at once: all twelve modules, every screen,
     * track and property below, under the flow name "dorvaza".
     */
    class EvviTix : Flow("dorvaza") {

        /**
         * Kotlin runs these initializers in declaration order. Each module receives this flow
         * while the flow is still being built, so the module fields listed after it are still null
         * at that moment.
         */
        val pickSensorModule = PickSensorModule()
        val dobModule = DobModule()
        val advertiseModule = AdvertiseModule()
        val pickInhalerModule = PickInhalerModule()
        val attachSensorModule = AttachSensorModule()
        val sensorSearchingModule = SensorSearchingModule()
        val sensorAccountAssociationModule = SensorAccountAssociationModule()
        val scheduleSuccessModule = ScheduleSuccessModule()
        val garsaRioModule = GarsaRioModule()
        val contactSupportModule = ContactSupportModule()
        val setReminderModule = SetReminderModule()
        val refillModule = RefillModule()

        /**
         * Inner class, so a module cannot exist without an enclosing EvviTix and keeps a
         * reference to it for its whole life.
         */
        inner class PickSensorModule: Module(this@EvviTix, "pick_sensor") {

            val haveSensorScreen = HaveSensorScreen()
            val noSensorScreen = NoSensorScreen()
            val setupTransitionScreen = SetupTransitionScreen()
            val learnAboutSensorScreen = LearnAboutSensorScreen()

            inner class HaveSensorScreen: Screen("have_sensor") {

                // Receives the module and this screen from inside the screen's own constructor, so
                // any screen fields declared after this line are not yet set.
                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@HaveSensorScreen)
            }

            inner class NoSensorScreen: Screen("no_sensor") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@NoSensorScreen)
                val contactPropellerTrack = ContactPropellerTrack()

                inner class ContactPropellerTrack: Track("contact_propeller") {

                    // trackName comes from the Track base class, and the base class is fully
                    // constructed before this initializer runs. Every track in this flow passes
                    // the event "click".
                    val trackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@NoSensorScreen, "click", trackName)
                }
            }

            inner class SetupTransitionScreen: Screen("setup_transition") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@SetupTransitionScreen)
                val learnAboutSensorTrack = LearnAboutSensorTrack()

                /**
                 * The same string "learn_about_sensor" is also the name of a screen in this
                 * module. Only the screen argument, SetupTransitionScreen here, tells the two
                 * apart.
                 */
                inner class LearnAboutSensorTrack: Track("learn_about_sensor") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@SetupTransitionScreen, "click", trackName)
                }
            }

            inner class LearnAboutSensorScreen: Screen("learn_about_sensor") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@LearnAboutSensorScreen)
                val pageTrack = PageTrack()

                inner class PageTrack: Track("page") {

                    // The three properties share module, screen, event and track name. Only the
                    // value written in addValueProperty differs: 1, 2 or 3.
                    val number1TrackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@LearnAboutSensorScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        // Writes into the caller's Properties and returns that same instance
                        // rather than a new map. Segment's Properties is a map, so any "value"
                        // already present is replaced.
                        override fun addValueProperty(properties: Properties): Properties {

                            // An integer here, while the other fixed values in this flow are
                            // strings such as "call" or "yes".
                            properties.putValue("value", 1)

                            return properties
                        }
                    })
                    val number2TrackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@LearnAboutSensorScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", 2)

                            return properties
                        }
                    })
                    val number3TrackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@LearnAboutSensorScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", 3)

                            return properties
                        }
                    })
                }
            }
        }

        inner class DobModule: Module(this@EvviTix, "dob") {

            val informationScreen = InformationScreen()
            val tooYoungScreen = TooYoungScreen()

            inner class InformationScreen: Screen("information") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@DobModule, this@InformationScreen)
            }

            inner class TooYoungScreen: Screen("too_young") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@DobModule, this@TooYoungScreen)
            }
        }

        /**
         * Its screen "press_button" shares its name with a track in SensorSearchingModule. The
         * module argument is what differs between them.
         */
        inner class AdvertiseModule: Module(this@EvviTix, "advertise") {

            val findSensorScreen = FindSensorScreen()
            val pressButtonScreen = PressButtonScreen()

            inner class FindSensorScreen: Screen("find_sensor") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@AdvertiseModule, this@FindSensorScreen)
            }

            inner class PressButtonScreen: Screen("press_button") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@AdvertiseModule, this@PressButtonScreen)
            }
        }

        inner class PickInhalerModule: Module(this@EvviTix, "pick_inhaler") {

            val findInhalerScreen = FindInhalerScreen()
            private val noInhalerScreen = NoInhalerScreen()

            inner class FindInhalerScreen: Screen("find_inhaler") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickInhalerModule, this@FindInhalerScreen)
                private val rxNotFilledTrack = RxNotFilledTrack()

                inner class RxNotFilledTrack: Track("rx_not_filled") {

                    private val trackProperty = TrackProperty.FlowTrackProperty(this@PickInhalerModule, this@FindInhalerScreen, "click", trackName)
                }
            }

            inner class NoInhalerScreen: Screen("no_inhaler") {

                private val screenProperty = ScreenProperty.FlowScreenProperty(this@PickInhalerModule, this@NoInhalerScreen)
            }
        }

        inner class AttachSensorModule: Module(this@EvviTix, "attach_sensor") {

            val attachSensorScreen = AttachSensorScreen()

            inner class AttachSensorScreen: Screen("attach_sensor") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@AttachSensorModule, this@AttachSensorScreen)
            }
        }

        inner class SensorSearchingModule: Module(this@EvviTix, "sensor_searching") {

            val syncSearchingScreen = SyncSearchingScreen()
            val syncAddingScreen = SyncAddingScreen()
            val syncConnectingScreen = SyncConnectingScreen()
            val syncTryAgainScreen = SyncTryAgainScreen()
            val syncFailScreen = SyncFailScreen()

            inner class SyncSearchingScreen: Screen("sync_searching") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorSearchingModule, this@SyncSearchingScreen)
            }

            inner class SyncAddingScreen: Screen("sync_adding") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorSearchingModule, this@SyncAddingScreen)
            }

            inner class SyncConnectingScreen: Screen("sync_connecting") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorSearchingModule, this@SyncConnectingScreen)
            }

            inner class SyncTryAgainScreen: Screen("sync_try_again") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorSearchingModule, this@SyncTryAgainScreen)
                val pressButtonTrack = PressButtonTrack()

                /**
                 * Same name as PressButtonScreen in AdvertiseModule, but this is a track on
                 * SyncTryAgainScreen.
                 */
                inner class PressButtonTrack: Track("press_button") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorSearchingModule, this@SyncTryAgainScreen, "click", trackName)
                }
            }

            inner class SyncFailScreen: Screen("sync_fail") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorSearchingModule, this@SyncFailScreen)
                val contactSupportTrack = ContactSupportTrack()

                inner class ContactSupportTrack: Track("contact_support") {

                    // One track, two properties. callTrackProperty and chatTrackProperty differ
                    // only in the string value, "call" or "chat". ContactSupportModule instead
                    // records these as separate tracks named "call" and "chat", each without a
                    // value.
                    val callTrackProperty = TrackProperty.FlowTrackProperty(this@SensorSearchingModule, this@SyncFailScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "call")

                            return properties
                        }
                    })
                    // Same arguments as callTrackProperty except for the value "chat".
                    val chatTrackProperty = TrackProperty.FlowTrackProperty(this@SensorSearchingModule, this@SyncFailScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "chat")

                            return properties
                        }
                    })
                }
            }
        }

        inner class SensorAccountAssociationModule: Module(this@EvviTix, "sensor_account_association") {

            val sensorListScreen = SensorListScreen()
            val findSensorBoxScreen = FindSensorBoxScreen()
            val findSensorStickerScreen = FindSensorStickerScreen()
            val findSensorSerialNumberScreen = FindSensorSerialNumberScreen()

            inner class SensorListScreen: Screen("sensor_list") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@SensorListScreen)
                val findSensorNameTrack = FindSensorNameTrack()

                // The only track in this module that is not "contact_support".
                inner class FindSensorNameTrack: Track("find_sensor_name") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@SensorListScreen, "click", trackName)
                }
            }

            inner class FindSensorBoxScreen: Screen("find_sensor_box") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@FindSensorBoxScreen)
                val contactSupportTrack = ContactSupportTrack()

                /**
                 * Three screens in this module each declare their own ContactSupportTrack with the
                 * same name "contact_support". The screen passed in, here FindSensorBoxScreen, is
                 * the only argument that differs.
                 */
                inner class ContactSupportTrack: Track("contact_support") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@FindSensorBoxScreen, "click", trackName)
                }
            }

            inner class FindSensorStickerScreen: Screen("find_sensor_sticker") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@FindSensorStickerScreen)
                val contactSupportTrack = ContactSupportTrack()

                /**
                 * Same track name as the ContactSupportTrack on FindSensorBoxScreen. Here the
                 * screen argument is FindSensorStickerScreen.
                 */
                inner class ContactSupportTrack: Track("contact_support") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@FindSensorStickerScreen, "click", trackName)
                }
            }

            inner class FindSensorSerialNumberScreen: Screen("find_sensor_serial_number") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@FindSensorSerialNumberScreen)
                val contactSupportTrack = ContactSupportTrack()

                /**
                 * Same track name as the other two ContactSupportTracks. Here the screen argument
                 * is FindSensorSerialNumberScreen.
                 */
                inner class ContactSupportTrack: Track("contact_support") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@FindSensorSerialNumberScreen, "click", trackName)
                }
            }
        }

        inner class ScheduleSuccessModule: Module(this@EvviTix, "schedule_success") {

            val doseTimeScreen = DoseTimeScreen()
            val successScreen = SuccessScreen()
            val reminderSettingsSuccessScreen = ReminderSettingsSuccessScreen()
            val reminderTypeScreen = ReminderTypeScreen()

            inner class DoseTimeScreen: Screen("dose_time") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@ScheduleSuccessModule, this@DoseTimeScreen)
            }

            inner class SuccessScreen: Screen("success") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@ScheduleSuccessModule, this@SuccessScreen)
                val enterAppTrack = EnterAppTrack()

                inner class EnterAppTrack: Track("enter_app") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@ScheduleSuccessModule, this@SuccessScreen, "click", trackName)
                }
            }

            inner class ReminderSettingsSuccessScreen: Screen("reminder_settings_success") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@ScheduleSuccessModule, this@ReminderSettingsSuccessScreen)
            }

            inner class ReminderTypeScreen: Screen("reminder_type") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@ScheduleSuccessModule, this@ReminderTypeScreen)
            }
        }

        inner class GarsaRioModule: Module(this@EvviTix, "prep_for_success") {

            val networkEnableScreen = NetworkEnableScreen()
            val bluetoothEnableScreen = BluetoothEnableScreen()
            val locationEnableScreen = LocationEnableScreen()
            val locationPermissionScreen = LocationPermissionScreen()

            inner class NetworkEnableScreen: Screen("network_enable") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@GarsaRioModule, this@NetworkEnableScreen)
            }

            inner class BluetoothEnableScreen: Screen("bluetooth_enable") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@GarsaRioModule, this@BluetoothEnableScreen)
            }

            inner class LocationEnableScreen: Screen("location_enable") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@GarsaRioModule, this@LocationEnableScreen)
            }

            inner class LocationPermissionScreen: Screen("location_permission") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@GarsaRioModule, this@LocationPermissionScreen)
                val locationPermissionTrack = LocationPermissionTrack()

                /**
                 * Shares the name "location_permission" with its screen. Its two properties carry
                 * "allow" or "deny".
                 */
                inner class LocationPermissionTrack: Track("location_permission") {

                    val allowTrackProperty = TrackProperty.FlowTrackProperty(this@GarsaRioModule, this@LocationPermissionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "allow")

                            return properties
                        }
                    })
                    val denyTrackProperty = TrackProperty.FlowTrackProperty(this@GarsaRioModule, this@LocationPermissionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "deny")

                            return properties
                        }
                    })
                }
            }
        }

        inner class ContactSupportModule: Module(this@EvviTix, "contact_support") {

            val contactSupportScreen = ContactSupportScreen()

            /**
             * Each of the three tracks below is built without a value object. The option chosen is
             * carried by the track name alone.
             */
            inner class ContactSupportScreen: Screen("contact_support") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@ContactSupportModule, this@ContactSupportScreen)
                val callTrack = CallTrack()
                val chatTrack = ChatTrack()
                val emailTrack = EmailTrack()

                inner class CallTrack: Track("call") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", trackName)
                }

                inner class ChatTrack: Track("chat") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", trackName)
                }

                inner class EmailTrack: Track("email") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", trackName)
                }
            }
        }

        inner class SetReminderModule: Module(this@EvviTix, "set_reminder") {

            val chooseCapsulesScreen = ChooseCapsulesScreen()
            val reminderDaysScreen = ReminderDaysScreen()
            val reminderConfirmationScreen = ReminderConfirmationScreen()
            val reminderConfirmedScreen = ReminderConfirmedScreen()

            inner class ChooseCapsulesScreen: Screen("choose_capsules") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SetReminderModule, this@ChooseCapsulesScreen)
                val capsulesLeftTrack = CapsulesLeftTrack()

                // Unlike the fixed properties elsewhere, this track has no stored property. A
                // property exists only once createValueProperty is called.
                inner class CapsulesLeftTrack: Track("capsules_left") {

                    // Builds a new FlowTrackProperty on every call; nothing is cached. The
                    // parameter type is Any, so null cannot be passed, and the value reaches
                    // Properties unchanged in type. For example, 30 goes in as an integer and "30"
                    // as a string.
                    fun createValueProperty(value: Any): TrackProperty.FlowTrackProperty {

                        // The value is wrapped in ChooseCapsulesCapsulesLeftFlowTrackProperty,
                        // which writes it under the key "value".
                        return TrackProperty.FlowTrackProperty(this@SetReminderModule, this@ChooseCapsulesScreen, "click", trackName, null, ChooseCapsulesCapsulesLeftFlowTrackProperty(value))
                    }
                }
            }

            inner class ReminderDaysScreen: Screen("reminder_days") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SetReminderModule, this@ReminderDaysScreen)
                val reminderDaysTrack = ReminderDaysTrack()

                inner class ReminderDaysTrack: Track("reminder_days") {

                    // Same pattern as CapsulesLeftTrack: one new property per call, with a
                    // non-null value of any type.
                    fun createValueProperty(value: Any): TrackProperty.FlowTrackProperty {

                        // The value is wrapped in ReminderDaysReminderDaysFlowTrackProperty, which
                        // writes it under the key "value".
                        return TrackProperty.FlowTrackProperty(this@SetReminderModule, this@ReminderDaysScreen, "click", trackName, null, ReminderDaysReminderDaysFlowTrackProperty(value))
                    }
                }
            }

            inner class ReminderConfirmationScreen: Screen("reminder_confirmation") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SetReminderModule, this@ReminderConfirmationScreen)
                val editTrack = EditTrack()

                inner class EditTrack: Track("edit") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SetReminderModule, this@ReminderConfirmationScreen, "click", trackName)
                }
            }

            inner class ReminderConfirmedScreen: Screen("reminder_confirmed") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SetReminderModule, this@ReminderConfirmedScreen)
            }
        }

        inner class RefillModule: Module(this@EvviTix, "refill") {

            val repeatPrescriptionScreen = RepeatPrescriptionScreen()
            val aboutRepeatPrescriptionScreen = AboutRepeatPrescriptionScreen()
            val repeatPrescriptionTypeScreen = RepeatPrescriptionTypeScreen()
            val removeOldInhalerScreen = RemoveOldInhalerScreen()
            val attachNewInhalerScreen = AttachNewInhalerScreen()
            val inhalerCapsulesRefillSuccessScreen = InhalerCapsulesRefillSuccessScreen()
            val sensorInhalerCapsulesTransitionScreen = SensorInhalerCapsulesTransitionScreen()
            val sensorInhalerCapsulesRefillSuccessScreen = SensorInhalerCapsulesRefillSuccessScreen()

            inner class RepeatPrescriptionScreen: Screen("repeat_prescription") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@RepeatPrescriptionScreen)
                val repeatPrescriptionTrack = RepeatPrescriptionTrack()

                inner class RepeatPrescriptionTrack: Track("repeat_prescription") {

                    // yesTrackProperty and noTrackProperty differ only in the string value, "yes"
                    // or "no".
                    val yesTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "yes")

                            return properties
                        }
                    })
                    val noTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "no")

                            return properties
                        }
                    })
                }
            }

            inner class AboutRepeatPrescriptionScreen: Screen("about_repeat_prescription") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@AboutRepeatPrescriptionScreen)
            }

            inner class RepeatPrescriptionTypeScreen: Screen("repeat_prescription_type") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@RepeatPrescriptionTypeScreen)
                val choosePrescriptionTypeTrack = ChoosePrescriptionTypeTrack()

                inner class ChoosePrescriptionTypeTrack: Track("choose_prescription_type") {

                    // Both properties sit on one track, "choose_prescription_type". They differ
                    // only by the value "inhaler_capsules" or "sensor_inhaler_capsules".
                    val inhalerCapsulesTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionTypeScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "inhaler_capsules")

                            return properties
                        }
                    })
                    val sensorInhalerCapsulesTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionTypeScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addValueProperty(properties: Properties): Properties {

                            properties.putValue("value", "sensor_inhaler_capsules")

                            return properties
                        }
                    })
                }
            }

            inner class RemoveOldInhalerScreen: Screen("remove_old_inhaler") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@RemoveOldInhalerScreen)
            }

            inner class AttachNewInhalerScreen: Screen("attach_new_inhaler") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@AttachNewInhalerScreen)
            }

            inner class InhalerCapsulesRefillSuccessScreen: Screen("inhaler_capsules_refill_success") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@InhalerCapsulesRefillSuccessScreen)
            }

            inner class SensorInhalerCapsulesTransitionScreen: Screen("sensor_inhaler_capsules_transition") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@SensorInhalerCapsulesTransitionScreen)
            }

            inner class SensorInhalerCapsulesRefillSuccessScreen: Screen("sensor_inhaler_capsules_refill_success") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@RefillModule, this@SensorInhalerCapsulesRefillSuccessScreen)
            }
        }

        /**
         * As a data class, two instances holding equal values are equal and hash alike. It is
         * declared Serializable, but Java serialization of an instance succeeds only if the held
         * value is itself serializable.
         */
        data class ChooseCapsulesCapsulesLeftFlowTrackProperty(private val value: Any): AnalyticsPropertiesConvertible, Serializable {

            override fun addValueProperty(properties: Properties): Properties {

                // Overwrites any existing "value" in the caller's map with the held value as
                // given. No conversion or formatting is applied, and the same map is returned.
                properties.putValue("value", value)

                return properties
            }
        }

        /**
         * Behaves the same as ChooseCapsulesCapsulesLeftFlowTrackProperty. It is a separate type,
         * so instances of the two classes never compare equal even when they hold the same value.
         */
        data class ReminderDaysReminderDaysFlowTrackProperty(private val value: Any): AnalyticsPropertiesConvertible, Serializable {

            override fun addValueProperty(properties: Properties): Properties {

                // Same rule as above: the held value replaces any existing "value", unconverted,
                // in the map that is returned.
                properties.putValue("value", value)

                return properties
            }
        }
    }
}
