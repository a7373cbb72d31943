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
 * Holds no state and serves only as a namespace for the nested flow classes.
 */
class FlowAnalytics {

  class LorroBexFlow : Flow("add_or_edit_event") {

    /**
     * The module is an inner class so it can hand this@LorroBexFlow to Module as its parent.
     * It can only exist attached to a flow instance.
     */
    val lorroBexModule = LorroBexModule()

    inner class LorroBexModule : Module(this@LorroBexFlow, "add_or_edit_event")  {

      // Every screen is built eagerly when the module is constructed, and each screen builds its
      // tracks in turn. Constructing the flow therefore creates the whole tree once, and these
      // members are reused across events.
      val summaryScreen = EditEventSummaryScreen()
      val locationScreen = EditEventLocationScreen()
      val addressLookupScreen = EditEventAddressLookupScreen()
      val symptomsScreen = EditEventSymptomsScreen()
      val triggersScreen = EditEventTriggersScreen()
      val puffsScreen = EditEventPuffsScreen()
      val timeScreen = EditEventTimeScreen()
      val dateScreen = EditEventDateScreen()
      val deleteConfirmationScreen = EditEventDeleteConfirmationScreen()
      val discardChangesConfirmationScreen = EditEventDiscardChangesConfirmationScreen()

      inner class EditEventSummaryScreen : Screen("edit_event_summary") {
        // Here `this` is the screen itself, paired with its enclosing module.
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        // Every track on every screen reports the action "click"; only the track name and the
        // screen differ.
        inner class LocationTrack : Track("location") {
          // trackName is set by the Track("location") superclass constructor, which runs before
          // this initializer, so it already holds "location" here. The qualified receivers reuse
          // the enclosing module and screen instances rather than building new ones.
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val locationTrack: LocationTrack = LocationTrack()

        inner class DateTrack : Track("date") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val dateTrack: DateTrack = DateTrack()

        inner class TimeTrack : Track("time") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val timeTrack: TimeTrack = TimeTrack()

        inner class PreemptiveTrack : Track("preemptive") {
          // This is a function, not a val, because the payload differs per event. Each call builds
          // a new FlowTrackProperty; for example, trackProperty(true) carries "value" -> true
          // alongside the click on "preemptive".
          fun trackProperty(value: Any): TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName,
              property = EditEventSummaryPreemptiveFlowTrackProperty(value)
            )
        }

        val preemptiveTrack: PreemptiveTrack = PreemptiveTrack()

        inner class PuffTrack : Track("puff") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val puffTrack: PuffTrack = PuffTrack()

        inner class SymptomsTrack : Track("symptoms") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val symptomsTrack: SymptomsTrack = SymptomsTrack()

        inner class TriggersTrack : Track("triggers") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val triggersTrack: TriggersTrack = TriggersTrack()

        inner class SaveTrack : Track("save") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val saveTrack: SaveTrack = SaveTrack()

        inner class DeleteTrack : Track("delete") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        val deleteTrack: DeleteTrack = DeleteTrack()
      }

      inner class EditEventLocationScreen : Screen("edit_event_location") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        /**
         * DoneTrack is declared again on other screens. Each one is a separate nested type bound
         * to its own screen, so reach it through the screen instance, e.g.
         * symptomsScreen.doneTrack.
         */
        inner class DoneTrack : Track("done") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventLocationScreen,
              "click",
              trackName
            )
        }

        val doneTrack: DoneTrack = DoneTrack()
      }

      // This screen declares no tracks; only its screen property exists.
      inner class EditEventAddressLookupScreen : Screen("edit_event_address_lookup") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)
      }

      inner class EditEventSymptomsScreen : Screen("edit_event_symptoms") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        inner class DoneTrack : Track("done") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSymptomsScreen,
              "click",
              trackName
            )
        }

        val doneTrack: DoneTrack = DoneTrack()
      }

      inner class EditEventTriggersScreen : Screen("edit_event_triggers") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        inner class DoneTrack : Track("done") {
          // Both counts are passed through as Any, so nothing here checks their type, sign or
          // range. For example, trackProperty(5, 2) yields total_triggers = 5 and recent_triggers
          // = 2.
          fun trackProperty(totalTriggers: Any, recentTriggers: Any):
              TrackProperty.FlowTrackProperty =
                TrackProperty.FlowTrackProperty(
                  this@LorroBexModule,
                  this@EditEventTriggersScreen,
                  "click",
                  trackName,
                  property = EditEventTriggersDoneFlowTrackProperty(totalTriggers, recentTriggers)
                )
        }

        val doneTrack: DoneTrack = DoneTrack()
      }

      inner class EditEventPuffsScreen : Screen("edit_event_puffs") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        /**
         * OkTrack is repeated on the time and date screens with the same "ok" name. The screen
         * passed alongside it is what tells these events apart.
         */
        inner class OkTrack : Track("ok") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventPuffsScreen,
              "click",
              trackName
            )
        }

        val okTrack: OkTrack = OkTrack()
      }

      inner class EditEventTimeScreen : Screen("edit_event_time") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        inner class OkTrack : Track("ok") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventTimeScreen,
              "click",
              trackName
            )
        }

        val okTrack: OkTrack = OkTrack()
      }

      inner class EditEventDateScreen : Screen("edit_event_date") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        inner class OkTrack : Track("ok") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventDateScreen,
              "click",
              trackName
            )
        }

        val okTrack: OkTrack = OkTrack()
      }

      inner class EditEventDeleteConfirmationScreen : Screen("edit_event_delete_confirmation") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        inner class DeleteTrack : Track("delete") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventDeleteConfirmationScreen,
              "click",
              trackName
            )
        }

        val deleteTrack: DeleteTrack = DeleteTrack()

        inner class CancelTrack : Track("cancel") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventDeleteConfirmationScreen,
              "click",
              trackName
            )
        }

        val cancelTrack: CancelTrack = CancelTrack()
      }

      inner class EditEventDiscardChangesConfirmationScreen :
          Screen("edit_event_discard_changes_confirmation") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        inner class DiscardTrack : Track("discard") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventDiscardChangesConfirmationScreen,
              "click",
              trackName
            )
        }

        val discardTrack: DiscardTrack = DiscardTrack()

        inner class SaveTrack : Track("save") {
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventDiscardChangesConfirmationScreen,
              "click",
              trackName
            )
        }

        val saveTrack: SaveTrack = SaveTrack()
      }
    }

    /**
     * This class is marked Serializable, but its fields are typed Any. Java serialization of an
     * instance throws NotSerializableException if either value is not itself serializable.
     * Equality compares both values, as for any data class.
     */
    data class EditEventTriggersDoneFlowTrackProperty(
      val totalTriggers: Any,
      val recentTriggers: Any
    ) : Serializable, AnalyticsPropertiesConvertible {
      /**
       * Writes into the Properties it was given and returns that same instance, so the caller's
       * map gains these keys.
       */
      override fun toProperties(properties: Properties): Properties {
        properties.putValue("total_triggers", totalTriggers)
        properties.putValue("recent_triggers", recentTriggers)

        return properties
      }
    }

    data class EditEventSummaryPreemptiveFlowTrackProperty(
      val `value`: Any
    ) : Serializable, AnalyticsPropertiesConvertible {
      /**
       * Stores `value` under the key "value"; the backticks do not change the property's name.
       */
      override fun toProperties(properties: Properties): Properties {
        properties.putValue("value", `value`)

        return properties
      }
    }
  }
}
