/*
 * Describes analytics events for a set of screens as nested objects. Each outer Screen subclass
 * fixes a screen name and, when constructed, builds an inner Screen holding its
 * OrphanScreenProperty and one Track object per tappable element. Each track pairs the enclosing
 * screenName with the "click" action and its own trackName in an OrphanScreenTrackProperty. Extra
 * per-event data comes from AnalyticsPropertiesConvertible objects that write keys into a Segment
 * Properties map. The inner classes are declared inner, so they can only be created through an
 * outer instance, which supplies the screen name they read.
 */
package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties
import java.io.Serializable

class OrphanScreenAnalytics {
  /**
   * The screen name is fixed here. Constructing this wrapper also constructs the inner screen and
   * its three tracks, so one instance gives access to every property below.
   */
  class DeleteAccountContactSupportOrphanScreen : Screen("delete_account_contact_support") {


    val screen: DeleteAccountContactSupportScreen = DeleteAccountContactSupportScreen()

    /**
     * In the superclass call, screenName is read from the outer instance, so the inner screen
     * receives the same name as the wrapper.
     */
    inner class DeleteAccountContactSupportScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
      val phoneTrack: PhoneTrack = PhoneTrack()
      val chatTrack: ChatTrack = ChatTrack()
      val emailTrack: EmailTrack = EmailTrack()

      inner class PhoneTrack : Track("phone") {
        // Built once, when the track is constructed. Here screenName resolves through the
        // enclosing screen, so this event carries that screen's name, "click" and this track's
        // trackName.
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }

      inner class ChatTrack : Track("chat") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }

      inner class EmailTrack : Track("email") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }
    }
  }

  class NoConnectionOrphanScreen : Screen("no_connection") {


    val screen: NoConnectionScreen = NoConnectionScreen()

    /**
     * Holds a screen property but no tracks, so only the screen itself is described for this
     * screen.
     */
    inner class NoConnectionScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
    }
  }

  class PermissionsErrorOrphanScreen : Screen("permissions_error") {


    val screen: PermissionsErrorScreen = PermissionsErrorScreen()

    inner class PermissionsErrorScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
      val phoneTrack: PhoneTrack = PhoneTrack()
      val chatTrack: ChatTrack = ChatTrack()
      val emailTrack: EmailTrack = EmailTrack()

      inner class PhoneTrack : Track("phone") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }

      inner class ChatTrack : Track("chat") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }

      inner class EmailTrack : Track("email") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }
    }
  }

  class GarsaRioBluetoothEnableOrphanScreen : Screen("prep_for_success_bluetooth_enable") {


    val screen: GarsaRioBluetoothEnableScreen = GarsaRioBluetoothEnableScreen()

    inner class GarsaRioBluetoothEnableScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
    }
  }

  class GarsaRioLocationEnableOrphanScreen : Screen("prep_for_success_location_enable") {


    val screen: GarsaRioLocationEnableScreen = GarsaRioLocationEnableScreen()

    inner class GarsaRioLocationEnableScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
    }
  }

  class GarsaRioLocationPermissionOrphanScreen : Screen("prep_for_success_location_permission") {


    val screen: GarsaRioLocationPermissionScreen = GarsaRioLocationPermissionScreen()

    /**
     * Unlike the other screens, its single track carries a value, held in two prebuilt variants.
     */
    inner class GarsaRioLocationPermissionScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
      val locationPermissionTrack: LocationPermissionTrack = LocationPermissionTrack()

      inner class LocationPermissionTrack : Track("location_permission") {
        // Both properties share screen name, action and track name. They differ only in their
        // value object, so the answer to record is chosen by picking a field, not by passing an
        // argument.
        val allowValueTrackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName, value = object : AnalyticsPropertiesConvertible {
          // Writes into the Properties it receives and returns that same instance, rather than
          // building a new map.
          override fun addProperties(properties: Properties): Properties {
            properties.putValue("value", "allow")
            return properties
          }
        },
                )
        val denyValueTrackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName, value = object : AnalyticsPropertiesConvertible {
          override fun addProperties(properties: Properties): Properties {
            properties.putValue("value", "deny")
            return properties
          }
        },
                )
      }
    }
  }

  class GarsaRioNetworkEnableOrphanScreen : Screen("prep_for_success_network_enable") {


    val screen: GarsaRioNetworkEnableScreen = GarsaRioNetworkEnableScreen()

    inner class GarsaRioNetworkEnableScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
    }
  }

  class ProfileOrphanScreen : Screen("profile") {


    val screen: ProfileScreen = ProfileScreen()

    /**
     * Declares three click tracks, each with a fixed property and no value data.
     */
    inner class ProfileScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
      val deleteAccountTrack: DeleteAccountTrack = DeleteAccountTrack()
      val signOutTrack: SignOutTrack = SignOutTrack()
      val permissionsTrack: PermissionsTrack = PermissionsTrack()

      inner class DeleteAccountTrack : Track("delete_account") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }

      inner class SignOutTrack : Track("sign_out") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }

      inner class PermissionsTrack : Track("permissions") {
        val trackProperty: TrackProperty.OrphanScreenTrackProperty = TrackProperty.OrphanScreenTrackProperty(screenName,
                "click", trackName)
      }
    }
  }

  /**
   * Carries the two counts for the done event as data-class fields, so two instances are equal
   * when both counts are equal. The fields are typed Any, so no type or range check is applied to
   * what callers pass.
   */
  data class RescueUsageReportEditTriggersDoneOrphanScreenTrackProperty(
          val totalTriggers: Any, val recentTriggers: Any) : AnalyticsPropertiesConvertible,
          Serializable {
    /**
     * Writes total_triggers and recent_triggers into the given map and returns the same map. An
     * existing entry under either key is replaced.
     */
    override fun addProperties(properties: Properties): Properties {
      properties.putValue("total_triggers", totalTriggers)
      properties.putValue("recent_triggers", recentTriggers)
      return properties
    }
  }

  class RescueUsageReportEditTriggersOrphanScreen : Screen("rescue_usage_report_edit_triggers") {


    val screen: RescueUsageReportEditTriggersScreen = RescueUsageReportEditTriggersScreen()

    inner class RescueUsageReportEditTriggersScreen : Screen(screenName) {
      val screenProperty: ScreenProperty.OrphanScreenProperty = ScreenProperty.OrphanScreenProperty(screenName)
      val doneTrack: DoneTrack = DoneTrack()

      inner class DoneTrack : Track("done") {
        // Builds a new property on each call, because the counts are only known when the event
        // happens. For example, buildProperty(5, 2) gives a "click" property whose value object
        // adds total_triggers=5 and recent_triggers=2.
        fun buildProperty(totalTriggers: Any, recentTriggers: Any): TrackProperty.OrphanScreenTrackProperty  {
          return TrackProperty.OrphanScreenTrackProperty(screenName, "click", trackName,
                  value = RescueUsageReportEditTriggersDoneOrphanScreenTrackProperty(totalTriggers, recentTriggers))

        }
      }
    }
  }
}
