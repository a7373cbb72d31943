package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.AnalyticsPropertiesConvertible
import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.Module
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty
import com.segment.analytics.Properties

/**
 * Entry point for the sensor_sync flow definition. Nothing here changes after construction; every
 * name below is a fixed string.
 */
object FlowAnalytics {

  /**
   * Building one DraraTorFlow builds both modules and every screen, track and property under
   * them, because each is an eagerly initialised val. Inner classes keep a reference to the
   * enclosing flow and module.
   */
  class DraraTorFlow : Flow("sensor_sync") {

    /**
     * Module receives this flow as its parent, so a module can only be created from a flow
     * instance.
     */
    val draraTorModule = DraraTorModule()

    inner class DraraTorModule : Module(this@DraraTorFlow, "sensor_sync") {

      // Property initializers run in declaration order, so screens are created in the order
      // listed. Each nested class is still usable before its declaration appears.
      val getYourSensorScreen = GetYourSensorScreen()

      // Each screen offers two fixed properties, and the caller picks first_sync or resync per
      // event. Both write the same "sync_type" key, so applying both to one Properties leaves only
      // the later value.
      inner class GetYourSensorScreen : Screen("get_your_sensor") {

        // Inside this initializer `this` is the screen and this@DraraTorModule is the module.
        // Together they bind the property to exactly one screen in one module.
        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              // Mutates the passed Properties in place and returns that same instance. The
              // caller's object changes even if the return value is ignored.
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val pressSmallButtonScreen = PressSmallButtonScreen()

      inner class PressSmallButtonScreen : Screen("press_small_button") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val connectingScreen = ConnectingScreen()

      inner class ConnectingScreen : Screen("connecting") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val findYourInhalerScreen = FindYourInhalerScreen()

      inner class FindYourInhalerScreen : Screen("find_your_inhaler") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val attachYourSensorScreen = AttachYourSensorScreen()

      inner class AttachYourSensorScreen : Screen("attach_your_sensor") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val syncSuccessScreen = SyncSuccessScreen()

      // Besides the two sync_type variants, this screen carries the next and done tracks, each
      // bound to this screen.
      inner class SyncSuccessScreen : Screen("sync_success") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )

        // Tracks sit inside the screen so their property can name this screen as flowElement.
        // "next" here and "next" under ToggleBluetoothScreen share a track name and differ only by
        // that element.
        val nextTrack = NextTrack()

        inner class NextTrack : Track("next") {

          // trackName is read after the Track base constructor has run, so it already holds the
          // value passed to Track above. A plain `this` here would be the track, which is why
          // flowElement uses the labelled screen.
          val nextTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@DraraTorModule,
              flowElement = this@SyncSuccessScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }

        val doneTrack = DoneTrack()

        inner class DoneTrack : Track("done") {

          val doneTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@DraraTorModule,
              flowElement = this@SyncSuccessScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }
      }

      val seeTheLightScreen = SeeTheLightScreen()

      inner class SeeTheLightScreen : Screen("see_the_light") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val contactSupportScreen = ContactSupportScreen()

      // Shares the name "contact_support" with the screen in ContactSupportModule. Only the module
      // passed to its properties tells the two apart.
      inner class ContactSupportScreen : Screen("contact_support") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )

        // This track reuses "contact_support", the same string as its screen and the other module.
        val contactSupportTrack = ContactSupportTrack()

        inner class ContactSupportTrack : Track("contact_support") {

          val contactSupportTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@DraraTorModule,
              flowElement = this@ContactSupportScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }
      }

      val pickSensorMacScreen = PickSensorMacScreen()

      inner class PickSensorMacScreen : Screen("pick_sensor_mac") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val pickFormFactorScreen = PickFormFactorScreen()

      inner class PickFormFactorScreen : Screen("pick_form_factor") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val toggleBluetoothScreen = ToggleBluetoothScreen()

      // Only a resync variant exists here, so a first sync has no sync_type property to record on
      // this screen.
      inner class ToggleBluetoothScreen : Screen("toggle_bluetooth") {

        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            flowScreenPropertyName = object : AnalyticsPropertiesConvertible {
              override fun addSyncTypeProperty(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )

        val nextTrack = NextTrack()

        inner class NextTrack : Track("next") {

          // Same track name as SyncSuccessScreen.NextTrack; flowElement is what separates their
          // events.
          val nextTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@DraraTorModule,
              flowElement = this@ToggleBluetoothScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }

        val toggleBluetoothTrack = ToggleBluetoothTrack()

        inner class ToggleBluetoothTrack : Track("toggle_bluetooth") {

          val toggleBluetoothTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@DraraTorModule,
              flowElement = this@ToggleBluetoothScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }
      }
    }

    /**
     * Created eagerly alongside draraTorModule, and both share this flow as parent.
     */
    val contactSupportModule = ContactSupportModule()

    /**
     * Sibling module in the same flow. Its screen and tracks refer to this module, not
     * DraraTorModule.
     */
    inner class ContactSupportModule : Module(this@DraraTorFlow, "contact_support") {

      val contactSupportScreen = ContactSupportScreen()

      inner class ContactSupportScreen : Screen("contact_support") {

        // No flowScreenPropertyName is passed, so whatever default FlowScreenProperty declares
        // applies here.
        val contactSupportProperty = ScreenProperty.FlowScreenProperty(
            this@ContactSupportModule,
            this
        )

        val callTrack = CallTrack()

        // The call, chat and email tracks all record a "click" interaction; only the track name
        // differs.
        inner class CallTrack : Track("call") {

          val callTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@ContactSupportModule,
              flowElement = this@ContactSupportScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }

        val chatTrack = ChatTrack()

        inner class ChatTrack : Track("chat") {

          val chatTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@ContactSupportModule,
              flowElement = this@ContactSupportScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }

        val emailTrack = EmailTrack()

        inner class EmailTrack : Track("email") {

          val emailTrackProperty = TrackProperty.FlowTrackProperty(
              flowModule = this@ContactSupportModule,
              flowElement = this@ContactSupportScreen,
              interactionType = "click",
              flowTrackName = trackName
          )
        }
      }
    }
  }
}
