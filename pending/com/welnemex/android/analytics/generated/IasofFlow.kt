package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.Module
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty.FlowTrackProperty

/**
 * Analytics names for the "iasof" flow. Modules, screens and tracks are all inner classes, so each
 * holds its enclosing instance, and one IasofFlow() builds the whole tree.
 */
class IasofFlow : Flow("iasof") {

    /**
     * A Screen is given only its own name. The tie to this module comes from screenProperty, which
     * pairs this@DobModule with the screen.
     */
    inner class DobModule: Module(this@IasofFlow, "dob") {

        inner class InformationScreen: Screen("information") {
            val screenProperty = FlowScreenProperty(this@DobModule, this)
        }

        val informationScreen = InformationScreen()

    }

    /**
     * Each module is built while IasofFlow is still initialising, in declaration order. Module
     * properties declared further down are still unassigned when an earlier one is constructed.
     */
    val dob = DobModule()

    inner class MedSearchModule: Module(this@IasofFlow, "med_search") {

        // This screen and its module share the string "med_search". They sit at different levels,
        // so renaming one leaves the other unchanged.
        inner class MedSearchScreen: Screen("med_search") {
            val screenProperty = FlowScreenProperty(this@MedSearchModule, this)

            inner class QuestionsTrack: Track("questions") {
                // Every track names its module and screen with this@ labels. A plain this here
                // would be the track itself, not the screen.
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@MedSearchScreen, trackType = "click", trackName = trackName)
            }

            val questionsTrack = QuestionsTrack()

            inner class MedCartTrack: Track("med_cart") {
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@MedSearchScreen, trackType = "click", trackName = trackName)
            }

            val medCartTrack = MedCartTrack()

        }

        val medSearchScreen = MedSearchScreen()

        // This screen and NoSponsorAvailableScreen each declare a separate ContactSupportTrack
        // with the same name and type. Only the screen passed in tells their events apart.
        inner class NoSensorAvailableScreen: Screen("no_sensor_available") {
            val screenProperty = FlowScreenProperty(this@MedSearchModule, this)

            inner class ContactSupportTrack: Track("contact_support") {
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@NoSensorAvailableScreen, trackType = "click", trackName = trackName)
            }

            val contactSupportTrack = ContactSupportTrack()

        }

        val noSensorAvailableScreen = NoSensorAvailableScreen()

        inner class NoSponsorAvailableScreen: Screen("no_sponsor_available") {
            val screenProperty = FlowScreenProperty(this@MedSearchModule, this)

            // Same "contact_support" name as on NoSensorAvailableScreen. Keep the screen argument
            // pointing at this screen, or the two events merge.
            inner class ContactSupportTrack: Track("contact_support") {
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@NoSponsorAvailableScreen, trackType = "click", trackName = trackName)
            }

            val contactSupportTrack = ContactSupportTrack()

        }

        val noSponsorAvailableScreen = NoSponsorAvailableScreen()

    }

    val medSearch = MedSearchModule()

    inner class CartModule: Module(this@IasofFlow, "cart") {

        inner class ItemDetailScreen: Screen("item_detail") {
            val screenProperty = FlowScreenProperty(this@CartModule, this)

            inner class QuestionsTrack: Track("questions") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, trackType = "click", trackName = trackName)
            }

            val questionsTrack = QuestionsTrack()

            inner class SponsorshipDetailsTrack: Track("sponsorship_details") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, trackType = "click", trackName = trackName)
            }

            val sponsorshipDetailsTrack = SponsorshipDetailsTrack()

            inner class MedCartTrack: Track("med_cart") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, trackType = "click", trackName = trackName)
            }

            val medCartTrack = MedCartTrack()

            inner class BatteryLifeTrack: Track("battery_life") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, trackType = "click", trackName = trackName)
            }

            val batteryLifeTrack = BatteryLifeTrack()

            inner class PrivacyTrack: Track("privacy") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, trackType = "click", trackName = trackName)
            }

            val privacyTrack = PrivacyTrack()

            inner class InhalerCompatibilityTrack: Track("inhaler_compatibility") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, trackType = "click", trackName = trackName)
            }

            val inhalerCompatibilityTrack = InhalerCompatibilityTrack()

        }

        val itemDetailScreen = ItemDetailScreen()

        inner class CartScreen: Screen("cart") {
            val screenProperty = FlowScreenProperty(this@CartModule, this)

            inner class QuestionsTrack: Track("questions") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, trackType = "click", trackName = trackName)
            }

            val questionsTrack = QuestionsTrack()

            inner class AddAnotherSensorTrack: Track("add_another_sensor") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, trackType = "click", trackName = trackName)
            }

            val addAnotherSensorTrack = AddAnotherSensorTrack()

            inner class LimitTwoSensorsTrack: Track("limit_two_sensors") {
                // trackType is "warning" for this track, the next two, and OutOfStockTrack on
                // ConfirmMedsScreen. Every other track in the flow uses "click".
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, trackType = "warning", trackName = trackName)
            }

            val limitTwoSensorsTrack = LimitTwoSensorsTrack()

            inner class LimitFreeSensorsTrack: Track("limit_free_sensors") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, trackType = "warning", trackName = trackName)
            }

            val limitFreeSensorsTrack = LimitFreeSensorsTrack()

            inner class OutOfStockTrack: Track("out_of_stock") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, trackType = "warning", trackName = trackName)
            }

            val outOfStockTrack = OutOfStockTrack()

            inner class DeleteFromCartTrack: Track("delete_from_cart") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, trackType = "click", trackName = trackName)
            }

            val deleteFromCartTrack = DeleteFromCartTrack()

        }

        val cartScreen = CartScreen()

    }

    val cart = CartModule()

    inner class PlaceOrderModule: Module(this@IasofFlow, "place_order") {

        inner class ShippingDetailsScreen: Screen("shipping_details") {
            val screenProperty = FlowScreenProperty(this@PlaceOrderModule, this)

            inner class SponsorshipPrivacyTrack: Track("sponsorship_privacy") {
                val trackProperty = FlowTrackProperty(this@PlaceOrderModule, this@ShippingDetailsScreen, trackType = "click", trackName = trackName)
            }

            val sponsorshipPrivacyTrack = SponsorshipPrivacyTrack()

        }

        val shippingDetailsScreen = ShippingDetailsScreen()

        inner class ConfirmMedsScreen: Screen("confirm_meds") {
            val screenProperty = FlowScreenProperty(this@PlaceOrderModule, this)

            // Same "out_of_stock" name and "warning" type as the track on CartScreen. The module
            // and screen arguments are all that separate the two.
            inner class OutOfStockTrack: Track("out_of_stock") {
                val trackProperty = FlowTrackProperty(this@PlaceOrderModule, this@ConfirmMedsScreen, trackType = "warning", trackName = trackName)
            }

            val outOfStockTrack = OutOfStockTrack()

        }

        val confirmMedsScreen = ConfirmMedsScreen()

        inner class OrderPlacedFinishScreen: Screen("order_placed_finish") {
            val screenProperty = FlowScreenProperty(this@PlaceOrderModule, this)

            inner class StartUsingPropellerTrack: Track("start_using_propeller") {
                val trackProperty = FlowTrackProperty(this@PlaceOrderModule, this@OrderPlacedFinishScreen, trackType = "click", trackName = trackName)
            }

            val startUsingPropellerTrack = StartUsingPropellerTrack()

        }

        val orderPlacedFinishScreen = OrderPlacedFinishScreen()

    }

    val placeOrder = PlaceOrderModule()

    /**
     * The module, its screen and the contact_support tracks elsewhere all use "contact_support".
     * Nothing in the code links them.
     */
    inner class ContactSupportModule: Module(this@IasofFlow, "contact_support") {

        inner class ContactSupportScreen: Screen("contact_support") {
            val screenProperty = FlowScreenProperty(this@ContactSupportModule, this)

            inner class CallTrack: Track("call") {
                val trackProperty = FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, trackType = "click", trackName = trackName)
            }

            val callTrack = CallTrack()

            inner class ChatTrack: Track("chat") {
                val trackProperty = FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, trackType = "click", trackName = trackName)
            }

            val chatTrack = ChatTrack()

            inner class EmailTrack: Track("email") {
                val trackProperty = FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, trackType = "click", trackName = trackName)
            }

            val emailTrack = EmailTrack()

        }

        val contactSupportScreen = ContactSupportScreen()

    }

    val contactSupport = ContactSupportModule()

    inner class SomethingWentWrongModule: Module(this@IasofFlow, "something_went_wrong") {

        // call, chat and email repeat the track names and types of ContactSupportScreen. Only the
        // module and screen arguments distinguish these events.
        inner class SomethingWentWrongScreen: Screen("something_went_wrong") {
            val screenProperty = FlowScreenProperty(this@SomethingWentWrongModule, this)

            inner class CallTrack: Track("call") {
                val trackProperty = FlowTrackProperty(this@SomethingWentWrongModule, this@SomethingWentWrongScreen, trackType = "click", trackName = trackName)
            }

            val callTrack = CallTrack()

            inner class ChatTrack: Track("chat") {
                val trackProperty = FlowTrackProperty(this@SomethingWentWrongModule, this@SomethingWentWrongScreen, trackType = "click", trackName = trackName)
            }

            val chatTrack = ChatTrack()

            inner class EmailTrack: Track("email") {
                val trackProperty = FlowTrackProperty(this@SomethingWentWrongModule, this@SomethingWentWrongScreen, trackType = "click", trackName = trackName)
            }

            val emailTrack = EmailTrack()

        }

        val somethingWentWrongScreen = SomethingWentWrongScreen()

    }

    val somethingWentWrong = SomethingWentWrongModule()

    inner class SponsorshipEndedModule: Module(this@IasofFlow, "sponsorship_ended") {

        inner class SponsorshipEndedScreen: Screen("sponsorship_ended") {
            val screenProperty = FlowScreenProperty(this@SponsorshipEndedModule, this)

            /**
             * A third "contact_support" track, told apart from the two under MedSearchModule only
             * by its module and screen.
             */
            inner class ContactSupportTrack: Track("contact_support") {
                val trackProperty = FlowTrackProperty(this@SponsorshipEndedModule, this@SponsorshipEndedScreen, trackType = "click", trackName = trackName)
            }

            val contactSupportTrack = ContactSupportTrack()

        }

        val sponsorshipEndedScreen = SponsorshipEndedScreen()

    }

    val sponsorshipEnded = SponsorshipEndedModule()

}
