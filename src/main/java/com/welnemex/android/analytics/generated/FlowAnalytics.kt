/*
 * Declares the analytics event names of several app flows as fixed trees of objects. A Flow holds
 * Modules, a Module holds Screens and a Screen holds Tracks, and each level is named by the string
 * it passes to its base-class constructor. Screens expose FlowScreenProperty objects built from
 * their module and themselves; tracks expose FlowTrackProperty objects built from their module,
 * their parent screen, an intent string and their own track name. Where an event carries data, a
 * small AnalyticsPropertiesConvertible writes it into a Segment Properties map under a fixed key,
 * either as a constant built once or through a function that takes the runtime value. Every level
 * is an inner class created in a val initializer, so constructing a flow builds its whole tree
 * top-down in declaration order, and callers reach an event by walking the vals: flow, then
 * module, then screen, then track, then property.
 */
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
import com.welnemex.android.analytics.ScreenProperty.FlowScreenProperty
import com.welnemex.android.analytics.TrackProperty.FlowTrackProperty

/**
 * Holds no state and serves only as a namespace for the nested flow classes.
 *
 * Each nested Flow builds its whole Module, Screen and Track tree eagerly when constructed. The
 * levels are inner classes, so each object holds its enclosing instance and reaches it through a
 * qualified this.
 *
 * Holds no state of its own; it only groups the flow classes nested inside it.
 *
 * The nested classes and members here are reached only through the chain of properties, and their
 * names follow the event strings. These suppressions keep the IDE from flagging that pattern.
 *
 * Entry point for the sensor_sync flow definition. Nothing here changes after construction; every
 * name below is a fixed string.
 *
 * Holds the whole analytics tree as nested inner classes: flow, then module, then screen, then
 * track. Each level builds its children in vals that run in declaration order. Constructing
 * TakeHomeFlow therefore builds every module, screen and track at once.
 */
@Suppress("unused", "EnumEntryName", "ClassName", "CanBeParameter", "PropertyName")
class FlowAnalytics {

  /**
   * Event tree for the flow named "add_or_edit_event": one module of ten screens, whose tracks all
   * use the intent "click". Constructing the flow runs the lorroBexModule initializer, which
   * builds every screen and, inside each screen, every track held in a val. The two data classes
   * at the bottom are not created at that point; they appear only when a track's trackProperty
   * function is called with a runtime value.
   */
  class LorroBexFlow : Flow("add_or_edit_event") {

    /**
     * The module is an inner class so it can hand this@LorroBexFlow to Module as its parent.
     * It can only exist attached to a flow instance.
     */
    val lorroBexModule = LorroBexModule()

    /**
     * this@LorroBexFlow reaches the Module constructor while the flow's own constructor is still
     * running the lorroBexModule initializer. The Flow base part has finished by then, so the flow
     * name is already stored. Any flow property declared after lorroBexModule would still be
     * unassigned if the module read it during its construction.
     */
    inner class LorroBexModule : Module(this@LorroBexFlow, "add_or_edit_event")  {

      // The ten screen vals run top to bottom, summaryScreen first, and each screen's constructor
      // builds its own track vals before the next screen starts. Once this module has finished
      // constructing, every screen and track in it exists; none is created later on demand.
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

      // The "edit_event_summary" screen carries nine tracks, one per tappable field or action.
      // Eight of them hold a property built once at construction. PreemptiveTrack offers a
      // function instead, because its event needs a value that is known only when the user acts.
      inner class EditEventSummaryScreen : Screen("edit_event_summary") {
        // this is handed over while the screen is still in its constructor. The Screen base has
        // already stored "edit_event_summary", but the track vals further down are not yet
        // assigned at this point.
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        // Inside a track, this@LorroBexModule and this@EditEventSummaryScreen skip past the track
        // to its enclosing objects. The track itself contributes only trackName, which the Track
        // base constructor set to "location" before this initializer runs.
        inner class LocationTrack : Track("location") {
          // Built once per track object and reused for every report of this tap. It has no value
          // object, so the module, screen, intent and track name are all it has to describe the
          // event.
          val trackProperty: TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName
            )
        }

        // The track val comes after its class declaration. Only vals run at construction, in the
        // order they appear, and none of these reads another, so moving them changes only the
        // order in which the objects are created.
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
          // A function rather than a val, so nothing is built with the screen, and each call
          // creates a new EditEventSummaryPreemptiveFlowTrackProperty and a new FlowTrackProperty.
          // For value = true, the wrapped object's addProperties writes "value" -> true into the
          // map it receives. The parameter is Any, so nothing here restricts its type.
          fun trackProperty(value: Any): TrackProperty.FlowTrackProperty =
            TrackProperty.FlowTrackProperty(
              this@LorroBexModule,
              this@EditEventSummaryScreen,
              "click",
              trackName,
              value = EditEventSummaryPreemptiveFlowTrackProperty(value)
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

        // The summary screen and the discard-changes dialog both declare a SaveTrack named "save".
        // They are separate nested classes, and the parent screen passed to FlowTrackProperty is
        // the only argument that differs between their properties.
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

        // Uses the same track name "delete" as the delete confirmation screen. This one passes
        // EditEventSummaryScreen as parent, while the confirmation screen passes
        // EditEventDeleteConfirmationScreen, and that is what separates the two events.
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

      // A single "done" tap. DoneTrack is declared in three screens of this module, and each
      // copy's this@ label resolves to its own enclosing screen, so the three classes are not
      // interchangeable.
      inner class EditEventLocationScreen : Screen("edit_event_location") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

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

      // Holds a screen property and no tracks. From here, this screen can only be reported as a
      // screen, never with a tap.
      inner class EditEventAddressLookupScreen : Screen("edit_event_address_lookup") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)
      }

      inner class EditEventSymptomsScreen : Screen("edit_event_symptoms") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        /**
         * Unlike the triggers screen's DoneTrack, this one holds a fixed property and takes no
         * counts.
         */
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
          // Builds a new property on each call from the two counts. For example, totalTriggers = 4
          // and recentTriggers = 2 make the wrapped object write "total_triggers" -> 4 and then
          // "recent_triggers" -> 2 into the given map. Both parameters are Any, so numbers,
          // strings or other objects pass without a check.
          fun trackProperty(totalTriggers: Any, recentTriggers: Any):
              TrackProperty.FlowTrackProperty =
                TrackProperty.FlowTrackProperty(
                  this@LorroBexModule,
                  this@EditEventTriggersScreen,
                  "click",
                  trackName,
                  value = EditEventTriggersDoneFlowTrackProperty(totalTriggers, recentTriggers)
                )
        }

        val doneTrack: DoneTrack = DoneTrack()
      }

      inner class EditEventPuffsScreen : Screen("edit_event_puffs") {
        val screenProperty: ScreenProperty.FlowScreenProperty =
          ScreenProperty.FlowScreenProperty(this@LorroBexModule, this)

        /**
         * The puffs, time and date screens each close with an "ok" tap of intent "click". Their
         * three OkTrack classes differ only in the screen they hand to FlowTrackProperty.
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

      // The delete dialog has two outcomes, "delete" and "cancel", each a fixed property with
      // intent "click" and no value.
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

      // The discard dialog has two outcomes, "discard" and "save". Its SaveTrack is a separate
      // class from the summary screen's.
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
     * Nested, not inner, so it keeps no reference to a flow, and the track can build it by its
     * simple name. As a data class, its equals and hashCode compare both fields, so two instances
     * made from equal counts are equal. It stores the references it is given rather than copies.
     */
    data class EditEventTriggersDoneFlowTrackProperty(
      val totalTriggers: Any,
      val recentTriggers: Any
    ) : Serializable, AnalyticsPropertiesConvertible {
      /**
       * Mutates and returns the same map it receives, not a copy, so callers can chain further
       * writes. putValue replaces any entry already under the key, so if another convertible later
       * writes "total_triggers" to this map, the later value wins.
       */
      override fun addProperties(properties: Properties): Properties {
        properties.putValue("total_triggers", totalTriggers)
        properties.putValue("recent_triggers", recentTriggers)

        return properties
      }
    }

    /**
     * The backticks only quote the name. value is an ordinary val, and the key written below is
     * the plain string "value".
     */
    data class EditEventSummaryPreemptiveFlowTrackProperty(
      val `value`: Any
    ) : Serializable, AnalyticsPropertiesConvertible {
      /**
       * Writes the one field under "value" and hands back the caller's map. An empty map comes
       * back with exactly one entry.
       */
      override fun addProperties(properties: Properties): Properties {
        properties.putValue("value", `value`)

        return properties
      }
    }
  }


	/**
	 * Flow "aok" with two modules, built in declaration order: aokModule before
	 * contactSupportModule. Besides its val-held screens, AokModule offers a flow-entry screen
	 * that exists only when flowEntry() is called.
	 */
	class AokFlow : Flow("aok") {
		val aokModule: AokModule = AokModule()
		val contactSupportModule: ContactSupportModule = ContactSupportModule()

		/**
		 * Three screens are built eagerly here. FlowEntryScreen has no val and no screen property,
		 * so it is the one part of this module that is not created with the flow.
		 */
		inner class AokModule : Module(this@AokFlow, "aok") {
			val kvnrNumberScreen: KvnrNumberScreen = KvnrNumberScreen()
			val searchForProvidersScreen: SearchForProvidersScreen = SearchForProvidersScreen()
			val selectedProvidersScreen: SelectedProvidersScreen = SelectedProvidersScreen()

			/**
			 * The flow-entry event. Its tracking-plan names are not defined here, so it reports a
			 * placeholder track; a new object is built on each call.
			 */
			fun flowEntry(): FlowEntryScreen = FlowEntryScreen()

			inner class FlowEntryScreen : Screen("flow_entry") {
				// Like flowEntry(), this returns a fresh object on every call, so two calls never
				// give the same EventTrack. The screen and the track both use the name
				// "flow_entry".
				fun event(): EventTrack = EventTrack()

				inner class EventTrack : Track("flow_entry") {
					// Returns the broader TrackProperty type and passes only the track name, with
					// no module, screen or intent. Every other track property in this flow is a
					// FlowTrackProperty given all four.
					fun trackProperty(): TrackProperty = TrackProperty.Placeholder(trackName)
				}
			}

			// Both tracks on this screen, "input_malformed" and "not_found", use the intent
			// "error" rather than "click".
			inner class KvnrNumberScreen : Screen("kvnr_number") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@AokModule, this)
				/**
				 * These track vals sit above their class declarations. That works because a class
				 * declaration needs no initialization; only the vals run, top to bottom.
				 */
				val inputMalformedTrack: InputMalformedTrack = InputMalformedTrack()
				val notFoundTrack: NotFoundTrack = NotFoundTrack()

				inner class InputMalformedTrack : Track("input_malformed") {
					// this is the track, so this.trackName is "input_malformed", which the Track
					// base constructor stored before this initializer runs.
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@KvnrNumberScreen, "error", this.trackName)
				}
				inner class NotFoundTrack : Track("not_found") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@KvnrNumberScreen, "error", this.trackName)
				}
			}

			inner class SearchForProvidersScreen : Screen("search_for_providers") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@AokModule, this)
				val providersFoundTrack: ProvidersFoundTrack = ProvidersFoundTrack()
				val cancelTrack: CancelTrack = CancelTrack()

				inner class ProvidersFoundTrack : Track("providers_found") {
					// Uses the intent "search" and wraps the runtime value, so value = 3 makes the
					// wrapper write "value" -> 3. In the inner value = value, the left name is the
					// data class's parameter and the right name is this function's argument.
					fun buildSearchProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SearchForProvidersScreen, "search", this.trackName, value = SearchForProvidersProvidersFoundFlowTrackProperty(value = value))
				}
				inner class CancelTrack : Track("cancel") {
					/**
					 * The cancel tap on the search screen keeps the plain "click" intent and holds
					 * no value.
					 */
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SearchForProvidersScreen, "click", this.trackName)
				}
			}

			inner class SelectedProvidersScreen : Screen("selected_providers") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@AokModule, this)
				val addedProvidersTrack: AddedProvidersTrack = AddedProvidersTrack()
				val removedProvidersTrack: RemovedProvidersTrack = RemovedProvidersTrack()
				val saveTrack: SaveTrack = SaveTrack()
				val searchForProvidersTrack: SearchForProvidersTrack = SearchForProvidersTrack()

				inner class AddedProvidersTrack : Track("added_providers") {
					// Intent "select" with the runtime value. Added and removed providers both
					// write under "value" through different data classes, so the track name,
					// "added_providers" or "removed_providers", is what separates the two events.
					fun buildSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "select", this.trackName, value = SelectedProvidersAddedProvidersFlowTrackProperty(value = value))
				}
				inner class RemovedProvidersTrack : Track("removed_providers") {
					fun buildSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "select", this.trackName, value = SelectedProvidersRemovedProvidersFlowTrackProperty(value = value))
				}
				inner class SaveTrack : Track("save") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "click", this.trackName)
				}
				inner class SearchForProvidersTrack : Track("search_for_providers") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@AokModule, this@SelectedProvidersScreen, "click", this.trackName)
				}
			}
		}

		// Each of these puts its single value under the "value" key.
		data class SearchForProvidersProvidersFoundFlowTrackProperty(val value: Any) : AnalyticsPropertiesConvertible, Serializable {
			/**
			 * apply runs putValue on the map and then returns that same map. The expression body
			 * therefore gives back the caller's Properties with "value" set, replacing any earlier
			 * entry under that key.
			 */
			override fun addProperties(properties: Properties): Properties = properties.apply {
				putValue("value", value)
			}
		}

		/**
		 * Has the same shape as the search wrapper but is a distinct type. The generated equals
		 * checks the class, so an instance of it never equals one of the other two wrappers, even
		 * when the values match.
		 */
		data class SelectedProvidersAddedProvidersFlowTrackProperty(val value: Any) : AnalyticsPropertiesConvertible, Serializable {
			override fun addProperties(properties: Properties): Properties = properties.apply {
				putValue("value", value)
			}
		}

		data class SelectedProvidersRemovedProvidersFlowTrackProperty(val value: Any) : AnalyticsPropertiesConvertible, Serializable {
			override fun addProperties(properties: Properties): Properties = properties.apply {
				putValue("value", value)
			}
		}

		/**
		 * Second module, "contact_support", in the same flow. Its screen and three tracks pass
		 * this@ContactSupportModule to their properties, not AokModule.
		 */
		inner class ContactSupportModule : Module(this@AokFlow, "contact_support") {
			val contactSupportScreen: ContactSupportScreen = ContactSupportScreen()

			inner class ContactSupportScreen : Screen("contact_support") {
				val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@ContactSupportModule, this)
				val callTrack: CallTrack = CallTrack()
				val chatTrack: ChatTrack = ChatTrack()
				val emailTrack: EmailTrack = EmailTrack()

				// Call, chat and email taps, each a fixed "click" property on the contact_support
				// screen with no value.
				inner class CallTrack : Track("call") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", this.trackName)
				}
				inner class ChatTrack : Track("chat") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", this.trackName)
				}
				inner class EmailTrack : Track("email") {
					val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, "click", this.trackName)
				}
			}
		}
	}
	/**
	 * One module and six screens. The flow, the module and one screen all use the string
	 * "bluetooth_troubleshooting"; they stay distinct because each string goes to a different base
	 * class.
	 */
	class BluetoothTroubleshootingFlow : Flow("bluetooth_troubleshooting") {
		val bluetoothTroubleshootingModule: BluetoothTroubleshootingModule = BluetoothTroubleshootingModule()

		inner class BluetoothTroubleshootingModule : Module(this@BluetoothTroubleshootingFlow, "bluetooth_troubleshooting") {
			// The screens are built in this order. view_log and view_report hold only screen
			// properties; the other four also have tracks.
			val bluetoothScanScreen: BluetoothScanScreen = BluetoothScanScreen()
			val bluetoothTroubleshootingScreen: BluetoothTroubleshootingScreen = BluetoothTroubleshootingScreen()
			val sensorConnectScreen: SensorConnectScreen = SensorConnectScreen()
			val shareDataScreen: ShareDataScreen = ShareDataScreen()
			val viewLogScreen: ViewLogScreen = ViewLogScreen()
			val viewReportScreen: ViewReportScreen = ViewReportScreen()

			inner class BluetoothScanScreen : Screen("bluetooth_scan") {
				val screenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val startScanTrack: StartScanTrack = StartScanTrack()
				val stopScanTrack: StopScanTrack = StopScanTrack()

				inner class StartScanTrack : Track("start_scan") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothScanScreen, "click", this.trackName)
				}
				inner class StopScanTrack : Track("stop_scan") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothScanScreen, "click", this.trackName)
				}
			}

			// Six taps, three of which reuse screen names from this module: "bluetooth_scan",
			// "sensor_connect" and "share_data". Those tracks are taps on this screen and are
			// separate objects from the screens of the same name.
			inner class BluetoothTroubleshootingScreen : Screen("bluetooth_troubleshooting") {
				val screenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val bluetoothScanTrack: BluetoothScanTrack = BluetoothScanTrack()
				val bluetoothSettingsTrack: BluetoothSettingsTrack = BluetoothSettingsTrack()
				val refreshSensorListTrack: RefreshSensorListTrack = RefreshSensorListTrack()
				val resetBluetoothTrack: ResetBluetoothTrack = ResetBluetoothTrack()
				val sensorConnectTrack: SensorConnectTrack = SensorConnectTrack()
				val shareDataTrack: ShareDataTrack = ShareDataTrack()

				inner class BluetoothScanTrack : Track("bluetooth_scan") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class BluetoothSettingsTrack : Track("bluetooth_settings") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class RefreshSensorListTrack : Track("refresh_sensor_list") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class ResetBluetoothTrack : Track("reset_bluetooth") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class SensorConnectTrack : Track("sensor_connect") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
				inner class ShareDataTrack : Track("share_data") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@BluetoothTroubleshootingScreen, "click", this.trackName)
				}
			}

			// Its three tracks use three different intents: "error", "click" and "success".
			inner class SensorConnectScreen : Screen("sensor_connect") {
				val screenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val failedDraraTorTrack: FailedDraraTorTrack = FailedDraraTorTrack()
				val sensorTrack: SensorTrack = SensorTrack()
				val sensorSyncedTrack: SensorSyncedTrack = SensorSyncedTrack()

				/**
				 * The class name and the track name differ. trackName holds the string passed to
				 * Track, "failed_sensor_sync", not anything derived from the class name.
				 */
				inner class FailedDraraTorTrack : Track("failed_sensor_sync") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@SensorConnectScreen, "error", this.trackName)
				}
				inner class SensorTrack : Track("sensor") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@SensorConnectScreen, "click", this.trackName)
				}
				inner class SensorSyncedTrack : Track("sensor_synced") {
					/**
					 * Within this flow, the intent "success" appears only here.
					 */
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@SensorConnectScreen, "success", this.trackName)
				}
			}

			// Share screen with three taps. "view_log" and "view_report" share their names with
			// the two screens that follow.
			inner class ShareDataScreen : Screen("share_data") {
				val screenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
				val sendEmailTrack: SendEmailTrack = SendEmailTrack()
				val viewLogTrack: ViewLogTrack = ViewLogTrack()
				val viewReportTrack: ViewReportTrack = ViewReportTrack()

				inner class SendEmailTrack : Track("send_email") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@ShareDataScreen, "click", this.trackName)
				}
				inner class ViewLogTrack : Track("view_log") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@ShareDataScreen, "click", this.trackName)
				}
				inner class ViewReportTrack : Track("view_report") {
					val trackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(this@BluetoothTroubleshootingModule, this@ShareDataScreen, "click", this.trackName)
				}
			}

			// Both viewer screens hold only a screen property and no tracks.
			inner class ViewLogScreen : Screen("view_log") {
				val screenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
			}
			inner class ViewReportScreen : Screen("view_report") {
				val screenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(this@BluetoothTroubleshootingModule, this)
			}
		}
	}


    /**
     * Creating one EvviTix builds the whole tree at once: all twelve modules, every screen,
     * track and property below, under the flow name "dorvaza".
     */
    class EvviTix : Flow("dorvaza") {

        /**
         * The module vals run top to bottom, pickSensorModule first and refillModule last.
         * GarsaRioModule passes the module name "prep_for_success", so its Kotlin name and the
         * string it hands to Module differ, as the class name and the flow name "dorvaza" do.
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

            // Four screens, built in order. HaveSensorScreen is the only one without a track.
            val haveSensorScreen = HaveSensorScreen()
            val noSensorScreen = NoSensorScreen()
            val setupTransitionScreen = SetupTransitionScreen()
            val learnAboutSensorScreen = LearnAboutSensorScreen()

            inner class HaveSensorScreen: Screen("have_sensor") {

                // this@HaveSensorScreen is the same object as a plain this here; the label only
                // spells out which receiver is meant.
                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@HaveSensorScreen)
            }

            inner class NoSensorScreen: Screen("no_sensor") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@NoSensorScreen)
                val contactPropellerTrack = ContactPropellerTrack()

                /**
                 * The one tap on the no_sensor screen, with intent "click" and no value.
                 */
                inner class ContactPropellerTrack: Track("contact_propeller") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@NoSensorScreen, "click", trackName)
                }
            }

            inner class SetupTransitionScreen: Screen("setup_transition") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@SetupTransitionScreen)
                val learnAboutSensorTrack = LearnAboutSensorTrack()

                inner class LearnAboutSensorTrack: Track("learn_about_sensor") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@SetupTransitionScreen, "click", trackName)
                }
            }

            inner class LearnAboutSensorScreen: Screen("learn_about_sensor") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickSensorModule, this@LearnAboutSensorScreen)
                val pageTrack = PageTrack()

                /**
                 * Holds three fixed properties for one track named "page", one per page, and the
                 * caller picks the val that matches the page shown. Each value object here writes
                 * an Int, so number1TrackProperty puts "value" -> 1 as a number. TakeHomeFlow's
                 * PageTrack writes the strings "number1" to "number3" instead.
                 */
                inner class PageTrack: Track("page") {

                    // The fifth argument is passed as null and the value object sits sixth. Named
                    // calls elsewhere leave the fifth out, so that parameter has a default. Each
                    // object here implements Serializable alongside
                    // AnalyticsPropertiesConvertible.
                    val number1TrackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@LearnAboutSensorScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        // Leaves every key of the map alone except "value", which it sets or
                        // replaces, and returns the caller's map.
                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", 1)

                            return properties
                        }
                    })
                    val number2TrackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@LearnAboutSensorScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", 2)

                            return properties
                        }
                    })
                    val number3TrackProperty = TrackProperty.FlowTrackProperty(this@PickSensorModule, this@LearnAboutSensorScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", 3)

                            return properties
                        }
                    })
                }
            }
        }

        /**
         * Two screens, information and too_young, each with only a screen property.
         */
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
         * Two screens, find_sensor and press_button. SensorSearchingModule also uses
         * "press_button", but there it is a track name, not a screen.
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

        /**
         * noInhalerScreen is private, so only this module can reach it. It is still constructed
         * with the module, together with its own private screen property.
         */
        inner class PickInhalerModule: Module(this@EvviTix, "pick_inhaler") {

            val findInhalerScreen = FindInhalerScreen()
            private val noInhalerScreen = NoInhalerScreen()

            inner class FindInhalerScreen: Screen("find_inhaler") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@PickInhalerModule, this@FindInhalerScreen)
                // Private at both levels: the track and its property are created with the screen,
                // but neither can be read from outside FindInhalerScreen and the track.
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

        /**
         * Five screens, built in order. Only the try-again and fail screens have tracks.
         */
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
                 * The one tap on sync_try_again, with intent "click" and no value.
                 */
                inner class PressButtonTrack: Track("press_button") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorSearchingModule, this@SyncTryAgainScreen, "click", trackName)
                }
            }

            inner class SyncFailScreen: Screen("sync_fail") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorSearchingModule, this@SyncFailScreen)
                val contactSupportTrack = ContactSupportTrack()

                /**
                 * One track, "contact_support", with two fixed properties that differ only in the
                 * value they write, "call" or "chat". There is no valueless variant here, unlike
                 * the matching screen in TakeHomeFlow.
                 */
                inner class ContactSupportTrack: Track("contact_support") {

                    // For example, passing an empty Properties to this object's addProperties
                    // returns it holding "value" -> "call"; chatTrackProperty's object gives
                    // "value" -> "chat".
                    val callTrackProperty = TrackProperty.FlowTrackProperty(this@SensorSearchingModule, this@SyncFailScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", "call")

                            return properties
                        }
                    })
                    val chatTrackProperty = TrackProperty.FlowTrackProperty(this@SensorSearchingModule, this@SyncFailScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", "chat")

                            return properties
                        }
                    })
                }
            }
        }

        /**
         * Four screens. The three find_sensor_* screens each declare their own ContactSupportTrack
         * class with the same track name.
         */
        inner class SensorAccountAssociationModule: Module(this@EvviTix, "sensor_account_association") {

            val sensorListScreen = SensorListScreen()
            val findSensorBoxScreen = FindSensorBoxScreen()
            val findSensorStickerScreen = FindSensorStickerScreen()
            val findSensorSerialNumberScreen = FindSensorSerialNumberScreen()

            inner class SensorListScreen: Screen("sensor_list") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@SensorListScreen)
                val findSensorNameTrack = FindSensorNameTrack()

                // The one tap on sensor_list, "find_sensor_name", with no value.
                inner class FindSensorNameTrack: Track("find_sensor_name") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@SensorListScreen, "click", trackName)
                }
            }

            inner class FindSensorBoxScreen: Screen("find_sensor_box") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@FindSensorBoxScreen)
                val contactSupportTrack = ContactSupportTrack()

                /**
                 * Three ContactSupportTrack classes in this module share "contact_support" as
                 * track name. Only their parent screen, box, sticker or serial number, sets their
                 * properties apart.
                 */
                inner class ContactSupportTrack: Track("contact_support") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@FindSensorBoxScreen, "click", trackName)
                }
            }

            inner class FindSensorStickerScreen: Screen("find_sensor_sticker") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@FindSensorStickerScreen)
                val contactSupportTrack = ContactSupportTrack()

                inner class ContactSupportTrack: Track("contact_support") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@FindSensorStickerScreen, "click", trackName)
                }
            }

            inner class FindSensorSerialNumberScreen: Screen("find_sensor_serial_number") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SensorAccountAssociationModule, this@FindSensorSerialNumberScreen)
                val contactSupportTrack = ContactSupportTrack()

                inner class ContactSupportTrack: Track("contact_support") {

                    val trackProperty = TrackProperty.FlowTrackProperty(this@SensorAccountAssociationModule, this@FindSensorSerialNumberScreen, "click", trackName)
                }
            }
        }

        /**
         * Four screens, of which only success has a track, "enter_app".
         */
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

        /**
         * Passes the module name "prep_for_success", which the Kotlin name does not reflect. Of
         * its four screens, only location_permission has a track.
         */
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
                 * The track and its screen share the name "location_permission". Its two fixed
                 * properties write "value" -> "allow" or "value" -> "deny", and the caller picks
                 * the one that matches the user's answer.
                 */
                inner class LocationPermissionTrack: Track("location_permission") {

                    val allowTrackProperty = TrackProperty.FlowTrackProperty(this@GarsaRioModule, this@LocationPermissionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", "allow")

                            return properties
                        }
                    })
                    val denyTrackProperty = TrackProperty.FlowTrackProperty(this@GarsaRioModule, this@LocationPermissionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", "deny")

                            return properties
                        }
                    })
                }
            }
        }

        /**
         * The same three contact taps as in the other flows, but bound to this flow's module and
         * screen objects.
         */
        inner class ContactSupportModule: Module(this@EvviTix, "contact_support") {

            val contactSupportScreen = ContactSupportScreen()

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

        /**
         * Four screens. The first two take runtime values through createValueProperty, the third
         * has a fixed "edit" tap, and the last has no track.
         */
        inner class SetReminderModule: Module(this@EvviTix, "set_reminder") {

            val chooseCapsulesScreen = ChooseCapsulesScreen()
            val reminderDaysScreen = ReminderDaysScreen()
            val reminderConfirmationScreen = ReminderConfirmationScreen()
            val reminderConfirmedScreen = ReminderConfirmedScreen()

            inner class ChooseCapsulesScreen: Screen("choose_capsules") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SetReminderModule, this@ChooseCapsulesScreen)
                val capsulesLeftTrack = CapsulesLeftTrack()

                inner class CapsulesLeftTrack: Track("capsules_left") {

                    // Builds a new property per call. For example, value = 30 makes the wrapper
                    // write "value" -> 30. The fifth argument is null, as in the fixed properties
                    // of this flow.
                    fun createValueProperty(value: Any): TrackProperty.FlowTrackProperty {

                        return TrackProperty.FlowTrackProperty(this@SetReminderModule, this@ChooseCapsulesScreen, "click", trackName, null, ChooseCapsulesCapsulesLeftFlowTrackProperty(value))
                    }
                }
            }

            inner class ReminderDaysScreen: Screen("reminder_days") {

                val screenProperty = ScreenProperty.FlowScreenProperty(this@SetReminderModule, this@ReminderDaysScreen)
                val reminderDaysTrack = ReminderDaysTrack()

                inner class ReminderDaysTrack: Track("reminder_days") {

                    // Same pattern for reminder days: value = 7 makes the wrapper write "value" ->
                    // 7, and each call yields a new object.
                    fun createValueProperty(value: Any): TrackProperty.FlowTrackProperty {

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

        /**
         * Eight screens, built in order. Only repeat_prescription and repeat_prescription_type
         * have tracks, and each of those tracks holds two fixed properties with values.
         */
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

                    // The "yes" and "no" variants of one track; the caller picks the val for the
                    // answer given.
                    val yesTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", "yes")

                            return properties
                        }
                    })
                    val noTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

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

                    // Two variants of "choose_prescription_type", writing "inhaler_capsules" or
                    // "sensor_inhaler_capsules" under "value".
                    val inhalerCapsulesTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionTypeScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

                            properties.putValue("value", "inhaler_capsules")

                            return properties
                        }
                    })
                    val sensorInhalerCapsulesTrackProperty = TrackProperty.FlowTrackProperty(this@RefillModule, this@RepeatPrescriptionTypeScreen, "click", trackName, null, object : AnalyticsPropertiesConvertible, Serializable {

                        override fun addProperties(properties: Properties): Properties {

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
         * value is private, so outside code cannot read it back and can use it only through
         * addProperties. The generated equals and hashCode still compare it.
         */
        data class ChooseCapsulesCapsulesLeftFlowTrackProperty(private val value: Any): AnalyticsPropertiesConvertible, Serializable {

            /**
             * Writes the stored value under "value" and returns the same map, replacing any
             * earlier entry there.
             */
            override fun addProperties(properties: Properties): Properties {

                properties.putValue("value", value)

                return properties
            }
        }

        /**
         * Same shape as the capsules wrapper but a distinct type, so their instances never compare
         * equal, even when they hold equal values.
         */
        data class ReminderDaysReminderDaysFlowTrackProperty(private val value: Any): AnalyticsPropertiesConvertible, Serializable {

            override fun addProperties(properties: Properties): Properties {

                properties.putValue("value", value)

                return properties
            }
        }
    }

    
    /**
     * Uses named arguments throughout, which show the base-class parameter names: flowName, flow,
     * moduleName, screenName, trackName, and for track properties module, parentScreen, intent,
     * trackName and value.
     */
    class EditMedicationFlow : Flow(
        flowName = "edit_medication"
    ) {
    
        /**
         * The flow's only module, built when the flow is constructed.
         */
        val module = EditMedicationModule()
        
        inner class EditMedicationModule : Module(
            flow = this@EditMedicationFlow,
            moduleName = "edit_medication"
        ) {
        
            // Six screens, built in declaration order.
            val selectMedicationScreen = SelectMedicationScreen()
            
            val selectDailyDosageScreen = SelectDailyDosageScreen()
            
            val selectDoseTimeScreen = SelectDoseTimeScreen()
            
            val setDurationScreen = SetDurationScreen()
            
            val sensorCurrentlyUnavailableScreen = SensorCurrentlyUnavailableScreen()
            
            val addSensorQuestionScreen = AddSensorQuestionScreen()
        
            inner class SelectMedicationScreen : Screen(
                screenName = "select_medication"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                // A private track held in a private val: it is created with the screen and
                // reachable only from inside it. The select_daily_dosage and select_dose_time
                // screens follow the same pattern.
                private val selectTrack = SelectTrack()
        
                inner class SelectTrack : Track(
                    trackName = "select"
                ) {
                    // Named arguments make each role explicit; the trailing comma after trackName
                    // is legal in a Kotlin argument list.
                    private val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SelectMedicationScreen,
                        intent = "click",
                        trackName = trackName,
                    )
                }
            }
            
            inner class SelectDailyDosageScreen : Screen(
                screenName = "select_daily_dosage"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                private val selectTrack = SelectTrack()
        
                inner class SelectTrack : Track(
                    trackName = "select"
                ) {
                    private val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SelectDailyDosageScreen,
                        intent = "click",
                        trackName = trackName,
                    )
                }
            }
            
            inner class SelectDoseTimeScreen : Screen(
                screenName = "select_dose_time"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                private val doneTrack = DoneTrack()
        
                inner class DoneTrack : Track(
                    trackName = "done"
                ) {
                    private val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SelectDoseTimeScreen,
                        intent = "click",
                        trackName = trackName,
                    )
                }
            }
            
            inner class SetDurationScreen : Screen(
                screenName = "set_duration"
            ) {
                /**
                 * Four public tracks. The two select tracks carry fixed default and non-default
                 * values; done and confirm carry none.
                 */
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                val selectStartDateTrack = SelectStartDateTrack()
                
                val selectDurationTrack = SelectDurationTrack()
                
                val doneTrack = DoneTrack()
                
                val confirmTrack = ConfirmTrack()
        
                inner class SelectStartDateTrack : Track(
                    trackName = "select_start_date"
                ) {
                    // Intent "select". This variant writes "value" -> "default" and the one below
                    // writes "non_default"; the caller picks one per selection.
                    val defaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SetDurationScreen,
                        intent = "select",
                        trackName = trackName,
                        value = object : AnalyticsPropertiesConvertible {
                            // putValue returns the same Properties, so this expression body
                            // returns the caller's map with "value" set. These objects implement
                            // only AnalyticsPropertiesConvertible, not Serializable as the value
                            // objects of the other flows do.
                            override fun addProperties(properties: Properties): Properties = properties.putValue("value", "default")
                        }
                    )
                    
                    val nonDefaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SetDurationScreen,
                        intent = "select",
                        trackName = trackName,
                        value = object : AnalyticsPropertiesConvertible {
                            override fun addProperties(properties: Properties): Properties = properties.putValue("value", "non_default")
                        }
                    )
                }
                
                /**
                 * The same default and non-default pair as the start-date track, under the track
                 * name "select_duration".
                 */
                inner class SelectDurationTrack : Track(
                    trackName = "select_duration"
                ) {
                    val defaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SetDurationScreen,
                        intent = "select",
                        trackName = trackName,
                        value = object : AnalyticsPropertiesConvertible {
                            override fun addProperties(properties: Properties): Properties = properties.putValue("value", "default")
                        }
                    )
                    
                    val nonDefaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SetDurationScreen,
                        intent = "select",
                        trackName = trackName,
                        value = object : AnalyticsPropertiesConvertible {
                            override fun addProperties(properties: Properties): Properties = properties.putValue("value", "non_default")
                        }
                    )
                }
                
                /**
                 * done and confirm are plain "click" taps on set_duration with no value.
                 */
                inner class DoneTrack : Track(
                    trackName = "done"
                ) {
                    val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SetDurationScreen,
                        intent = "click",
                        trackName = trackName,
                    )
                }
                
                inner class ConfirmTrack : Track(
                    trackName = "confirm"
                ) {
                    val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@SetDurationScreen,
                        intent = "click",
                        trackName = trackName,
                    )
                }
            }
            
            // Holds only a screen property and no tracks.
            inner class SensorCurrentlyUnavailableScreen : Screen(
                screenName = "sensor_currently_unavailable"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
            }
            
            inner class AddSensorQuestionScreen : Screen(
                screenName = "add_sensor_question"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                val addSensorTrack = AddSensorTrack()
        
                inner class AddSensorTrack : Track(
                    trackName = "add_sensor"
                ) {
                    // The "yes" and "no" variants of the add_sensor tap, with intent "click".
                    val yesValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@AddSensorQuestionScreen,
                        intent = "click",
                        trackName = trackName,
                        value = object : AnalyticsPropertiesConvertible {
                            override fun addProperties(properties: Properties): Properties = properties.putValue("value", "yes")
                        }
                    )
                    
                    val noValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        parentScreen = this@AddSensorQuestionScreen,
                        intent = "click",
                        trackName = trackName,
                        value = object : AnalyticsPropertiesConvertible {
                            override fun addProperties(properties: Properties): Properties = properties.putValue("value", "no")
                        }
                    )
                }
            }
        }
    }


  /**
   * Building one DraraTorFlow builds both modules and every screen, track and property under
   * them, because each is an eagerly initialised val. Inner classes keep a reference to the
   * enclosing flow and module.
   */
  class DraraTorFlow : Flow("sensor_sync") {

    /**
     * Built before contactSupportModule, which is declared further down, after this module's class
     * body.
     */
    val draraTorModule = DraraTorModule()

    /**
     * The module name equals the flow name, "sensor_sync". Its screens hold two screen properties
     * instead of one, tagged first_sync and resync, and the caller picks the one that matches the
     * sync in progress.
     */
    inner class DraraTorModule : Module(this@DraraTorFlow, "sensor_sync") {

      // Each screen val sits just above its class. Eleven screens are built in the order their
      // vals appear, getYourSensorScreen first and toggleBluetoothScreen last.
      val getYourSensorScreen = GetYourSensorScreen()

      inner class GetYourSensorScreen : Screen("get_your_sensor") {

        // Inside this initializer `this` is the screen and this@DraraTorModule is the module.
        // Together they bind the property to exactly one screen in one module.
        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              // Writes under "sync_type", not under "value" as the track wrappers do. Passing an
              // empty map returns it holding "sync_type" -> "first_sync".
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        // Same screen and module with a different tag: its object writes "sync_type" -> "resync".
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val pressSmallButtonScreen = PressSmallButtonScreen()

      // Repeats the first_sync/resync pair. Every screen of this module carries that pair except
      // toggle_bluetooth, which has only the resync variant.
      inner class PressSmallButtonScreen : Screen("press_small_button") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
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
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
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
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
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
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val syncSuccessScreen = SyncSuccessScreen()

      // Besides the sync-type pair, this screen has two taps, next and done.
      inner class SyncSuccessScreen : Screen("sync_success") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )

        // The track val follows the screen properties, so both sync-type properties exist before
        // this track is built.
        val nextTrack = NextTrack()

        inner class NextTrack : Track("next") {

          // Property names in this flow repeat the track name, such as nextTrackProperty, rather
          // than the trackProperty used in other flows.
          val nextTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@DraraTorModule,
              parentScreen = this@SyncSuccessScreen,
              intent = "click",
              trackName = trackName
          )
        }

        val doneTrack = DoneTrack()

        inner class DoneTrack : Track("done") {

          val doneTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@DraraTorModule,
              parentScreen = this@SyncSuccessScreen,
              intent = "click",
              trackName = trackName
          )
        }
      }

      val seeTheLightScreen = SeeTheLightScreen()

      inner class SeeTheLightScreen : Screen("see_the_light") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val contactSupportScreen = ContactSupportScreen()

      // Shares the name "contact_support" with the screen of ContactSupportModule below. This one
      // belongs to DraraTorModule, carries the sync-type pair and has a single contact_support
      // tap.
      inner class ContactSupportScreen : Screen("contact_support") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )

        val contactSupportTrack = ContactSupportTrack()

        inner class ContactSupportTrack : Track("contact_support") {

          val contactSupportTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@DraraTorModule,
              parentScreen = this@ContactSupportScreen,
              intent = "click",
              trackName = trackName
          )
        }
      }

      val pickSensorMacScreen = PickSensorMacScreen()

      inner class PickSensorMacScreen : Screen("pick_sensor_mac") {

        val firstSyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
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
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "first_sync")
                return properties
              }
            }
        )
        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )
      }

      val toggleBluetoothScreen = ToggleBluetoothScreen()

      // Has only a resync property, so this screen offers no first_sync variant to pick.
      inner class ToggleBluetoothScreen : Screen("toggle_bluetooth") {

        val resyncSyncTypeProperty = ScreenProperty.FlowScreenProperty(
            this@DraraTorModule,
            this,
            value = object : AnalyticsPropertiesConvertible {
              override fun addProperties(properties: Properties): Properties {
                properties.putValue("sync_type", "resync")
                return properties
              }
            }
        )

        val nextTrack = NextTrack()

        inner class NextTrack : Track("next") {

          val nextTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@DraraTorModule,
              parentScreen = this@ToggleBluetoothScreen,
              intent = "click",
              trackName = trackName
          )
        }

        val toggleBluetoothTrack = ToggleBluetoothTrack()

        // The track and the screen share the name "toggle_bluetooth". This is the tap, kept
        // alongside next.
        inner class ToggleBluetoothTrack : Track("toggle_bluetooth") {

          val toggleBluetoothTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@DraraTorModule,
              parentScreen = this@ToggleBluetoothScreen,
              intent = "click",
              trackName = trackName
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

        // Has no value object, so unlike the DraraTorModule screens, this property carries no sync
        // type.
        val contactSupportProperty = ScreenProperty.FlowScreenProperty(
            this@ContactSupportModule,
            this
        )

        val callTrack = CallTrack()

        inner class CallTrack : Track("call") {

          // Call, chat and email each get their own property name, callTrackProperty and so on,
          // with intent "click" and no value.
          val callTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@ContactSupportModule,
              parentScreen = this@ContactSupportScreen,
              intent = "click",
              trackName = trackName
          )
        }

        val chatTrack = ChatTrack()

        inner class ChatTrack : Track("chat") {

          val chatTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@ContactSupportModule,
              parentScreen = this@ContactSupportScreen,
              intent = "click",
              trackName = trackName
          )
        }

        val emailTrack = EmailTrack()

        inner class EmailTrack : Track("email") {

          val emailTrackProperty = TrackProperty.FlowTrackProperty(
              module = this@ContactSupportModule,
              parentScreen = this@ContactSupportScreen,
              intent = "click",
              trackName = trackName
          )
        }
      }
    }
  }

    /**
     * Modules are declared as class then val, so the flow builds them in val order: pickSensor,
     * dob, advertise, sensorSearching, pickInhaler, attachSensor, scheduleSuccess, garsaRio,
     * contactSupport. The data class at the top needs no initialization, so its position does not
     * matter.
     */
    class TakeHomeFlow: Flow("take_home") {
        /**
         * Wraps the runtime value of the pick_sensor tap. Data class equality compares value.
         */
        data class PickSensorPickFenraLixTrackProperty(val value: Any) :
                AnalyticsPropertiesConvertible, Serializable {
            override fun addProperties(properties: Properties): Properties {
                properties.putValue("value", value)
                return properties
            }
        }

        inner class PickSensorModule: Module(flow = this@TakeHomeFlow, moduleName = "pick_sensor") {

          inner class PickSensorScreen: Screen("pick_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            inner class PickSensorTrack: Track("pick_sensor") {
                
                // Builds a new property per call with intent "click". For example, value = 2 makes
                // the wrapper write "value" -> 2.
                fun createClickProperty(value: Any): TrackProperty.FlowTrackProperty {
                    return TrackProperty.FlowTrackProperty(module = this@PickSensorModule, parentScreen = this@PickSensorScreen, intent = "click", trackName = this.trackName, value = PickSensorPickFenraLixTrackProperty(value))
                }
            }
            /**
             * The track val comes after its class, as with every screen in this flow.
             */
            val pickSensorTrack: PickSensorTrack = PickSensorTrack()

          }
          val pickSensorScreen: PickSensorScreen = PickSensorScreen()

          inner class NoSensorScreen: Screen("no_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            // The contact_propeller tap on no_sensor, fixed and without a value.
            inner class ContactPropellerTrack: Track("contact_propeller") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, parentScreen = this@NoSensorScreen, intent = "click", trackName = this.trackName)
            }
            val contactPropellerTrack: ContactPropellerTrack = ContactPropellerTrack()

          }
          val noSensorScreen: NoSensorScreen = NoSensorScreen()

          inner class SetupTransitionScreen: Screen("setup_transition") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            inner class LearnAboutSensorTrack: Track("learn_about_sensor") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, parentScreen = this@SetupTransitionScreen, intent = "click", trackName = this.trackName)
            }
            val learnAboutSensorTrack: LearnAboutSensorTrack = LearnAboutSensorTrack()

          }
          val setupTransitionScreen: SetupTransitionScreen = SetupTransitionScreen()

          inner class LearnAboutSensorScreen: Screen("learn_about_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickSensorModule, screen = this)

            // Three fixed properties for the track "page". Their initializers call private
            // functions declared below, which works because functions, unlike vals, do not depend
            // on initialization order. The values are the strings "number1" to "number3", where
            // EvviTix writes the Ints 1 to 3.
            inner class PageTrack: Track("page") {
                val number1TrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, parentScreen = this@LearnAboutSensorScreen, intent = "click", trackName = this.trackName, value = number1ValueFlowTrackProperty())
                val number2TrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, parentScreen = this@LearnAboutSensorScreen, intent = "click", trackName = this.trackName, value = number2ValueFlowTrackProperty())
                val number3TrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickSensorModule, parentScreen = this@LearnAboutSensorScreen, intent = "click", trackName = this.trackName, value = number3ValueFlowTrackProperty())

                // Each call creates a new anonymous object. The val above calls it once, so each
                // property keeps the one object made at construction.
                private fun number1ValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
                        properties.putValue("value", "number1")
                        return properties
                    }
                }

                private fun number2ValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
                        properties.putValue("value", "number2")
                        return properties
                    }
                }

                private fun number3ValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
                        properties.putValue("value", "number3")
                        return properties
                    }
                }
            }
            val pageTrack: PageTrack = PageTrack()

          }
          val learnAboutSensorScreen: LearnAboutSensorScreen = LearnAboutSensorScreen()

        }
        val pickSensorModule = PickSensorModule()

        inner class DobModule: Module(flow = this@TakeHomeFlow, moduleName = "dob") {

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

        inner class AdvertiseModule: Module(flow = this@TakeHomeFlow, moduleName = "advertise") {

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

        inner class SensorSearchingModule: Module(flow = this@TakeHomeFlow, moduleName = "sensor_searching") {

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

            inner class PressButtonTrack: Track("press_button") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, parentScreen = this@SyncTryAgainScreen, intent = "click", trackName = this.trackName)
            }
            val pressButtonTrack: PressButtonTrack = PressButtonTrack()

          }
          val syncTryAgainScreen: SyncTryAgainScreen = SyncTryAgainScreen()

          inner class SyncFailScreen: Screen("sync_fail") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@SensorSearchingModule, screen = this)

            // Three properties on one track: one writing "call", one writing "chat", and a
            // valueless one.
            inner class ContactSupportTrack: Track("contact_support") {
                val callTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, parentScreen = this@SyncFailScreen, intent = "click", trackName = this.trackName, value = callValueFlowTrackProperty())
                // Private, so only code inside this track can reach the chat variant; the call and
                // valueless variants are public.
                private val chatTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, parentScreen = this@SyncFailScreen, intent = "click", trackName = this.trackName, value = chatValueFlowTrackProperty())
                // The contact-support tap itself, before a channel is chosen; sends no "value".
                val trackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@SensorSearchingModule, parentScreen = this@SyncFailScreen, intent = "click", trackName = this.trackName)

                private fun callValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
                        properties.putValue("value", "call")
                        return properties
                    }
                }

                private fun chatValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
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

        /**
         * Four screens, of which find_inhaler and no_rx have tracks.
         */
        inner class PickInhalerModule: Module(flow = this@TakeHomeFlow, moduleName = "pick_inhaler") {

          inner class PickInhalerScreen: Screen("pick_inhaler") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

          }
          val pickInhalerScreen: PickInhalerScreen = PickInhalerScreen()

          inner class FindInhalerScreen: Screen("find_inhaler") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

            inner class RxNotFilledTrack: Track("rx_not_filled") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickInhalerModule, parentScreen = this@FindInhalerScreen, intent = "click", trackName = this.trackName)
            }
            val rxNotFilledTrack: RxNotFilledTrack = RxNotFilledTrack()

          }
          val findInhalerScreen: FindInhalerScreen = FindInhalerScreen()

          inner class NoInhalerScreen: Screen("no_inhaler") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

          }
          val noInhalerScreen: NoInhalerScreen = NoInhalerScreen()

          // no_rx carries a contact_propeller tap. PickSensorModule's no_sensor screen uses the
          // same track name under a different module and screen.
          inner class NoRxScreen: Screen("no_rx") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@PickInhalerModule, screen = this)

            inner class ContactPropellerTrack: Track("contact_propeller") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@PickInhalerModule, parentScreen = this@NoRxScreen, intent = "click", trackName = this.trackName)
            }
            val contactPropellerTrack: ContactPropellerTrack = ContactPropellerTrack()

          }
          val noRxScreen: NoRxScreen = NoRxScreen()

        }
        val pickInhalerModule = PickInhalerModule()

        inner class AttachSensorModule: Module(flow = this@TakeHomeFlow, moduleName = "attach_sensor") {

          inner class AttachSensorScreen: Screen("attach_sensor") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@AttachSensorModule, screen = this)

          }
          val attachSensorScreen: AttachSensorScreen = AttachSensorScreen()

        }
        val attachSensorModule = AttachSensorModule()

        inner class ScheduleSuccessModule: Module(flow = this@TakeHomeFlow, moduleName = "schedule_success") {

          inner class DoseTimeScreen: Screen("dose_time") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ScheduleSuccessModule, screen = this)

          }
          val doseTimeScreen: DoseTimeScreen = DoseTimeScreen()

          inner class SuccessScreen: Screen("success") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ScheduleSuccessModule, screen = this)

            inner class EnterAppTrack: Track("enter_app") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ScheduleSuccessModule, parentScreen = this@SuccessScreen, intent = "click", trackName = this.trackName)
            }
            val enterAppTrack: EnterAppTrack = EnterAppTrack()

          }
          val successScreen: SuccessScreen = SuccessScreen()

          inner class ReminderTypeScreen: Screen("reminder_type") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ScheduleSuccessModule, screen = this)

          }
          // Private, so only this module can reach reminder_type, but it is still built here with
          // the other screens.
          private val reminderTypeScreen: ReminderTypeScreen = ReminderTypeScreen()

        }
        val scheduleSuccessModule = ScheduleSuccessModule()

        inner class GarsaRioModule: Module(flow = this@TakeHomeFlow, moduleName = "prep_for_success") {

          inner class NetworkEnableScreen: Screen("network_enable") {
              /**
               * Both the screen val and its property are private, yet both are constructed with
               * the module.
               */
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

            inner class LocationPermissionTrack: Track("location_permission") {
                // The allow and deny variants take their value objects from the private functions
                // below, each called once.
                val allowTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@GarsaRioModule, parentScreen = this@LocationPermissionScreen, intent = "click", trackName = this.trackName, value = allowValueFlowTrackProperty())
                val denyTrackProperty : TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@GarsaRioModule, parentScreen = this@LocationPermissionScreen, intent = "click", trackName = this.trackName, value = denyValueFlowTrackProperty())

                private fun allowValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
                        properties.putValue("value", "allow")
                        return properties
                    }
                }

                private fun denyValueFlowTrackProperty() = object : AnalyticsPropertiesConvertible {
                    override fun addProperties(properties: Properties): Properties {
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

        /**
         * The same call, chat and email taps as in the other contact_support modules, bound to
         * this flow's objects.
         */
        inner class ContactSupportModule: Module(flow = this@TakeHomeFlow, moduleName = "contact_support") {

          inner class ContactSupportScreen: Screen("contact_support") {
            val flowScreenProperty: ScreenProperty.FlowScreenProperty = ScreenProperty.FlowScreenProperty(module = this@ContactSupportModule, screen = this)

            inner class CallTrack: Track("call") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ContactSupportModule, parentScreen = this@ContactSupportScreen, intent = "click", trackName = this.trackName)
            }
            val callTrack: CallTrack = CallTrack()

            inner class ChatTrack: Track("chat") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ContactSupportModule, parentScreen = this@ContactSupportScreen, intent = "click", trackName = this.trackName)
            }
            val chatTrack: ChatTrack = ChatTrack()

            inner class EmailTrack: Track("email") {
                val flowTrackProperty: TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(module = this@ContactSupportModule, parentScreen = this@ContactSupportScreen, intent = "click", trackName = this.trackName)
            }
            val emailTrack: EmailTrack = EmailTrack()

          }
          val contactSupportScreen: ContactSupportScreen = ContactSupportScreen()

        }
        val contactSupportModule = ContactSupportModule()

    }

/**
 * Flow "iasof" with seven modules, each declared as class then a short-named val: dob, medSearch,
 * cart, placeOrder, contactSupport, somethingWentWrong, sponsorshipEnded, built in that order. It
 * uses the imported short names FlowScreenProperty and FlowTrackProperty, which are the same types
 * written elsewhere with the ScreenProperty. and TrackProperty. prefixes.
 */
class IasofFlow : Flow("iasof") {

    /**
     * One screen, information, with only a screen property.
     */
    inner class DobModule: Module(this@IasofFlow, "dob") {

        inner class InformationScreen: Screen("information") {
            val screenProperty = FlowScreenProperty(this@DobModule, this)
        }

        val informationScreen = InformationScreen()

    }

    val dob = DobModule()

    inner class MedSearchModule: Module(this@IasofFlow, "med_search") {

        inner class MedSearchScreen: Screen("med_search") {
            val screenProperty = FlowScreenProperty(this@MedSearchModule, this)

            inner class QuestionsTrack: Track("questions") {
                // Mixes positional and named arguments: module and screen go by position, intent
                // and trackName by name. Kotlin allows this as long as the positional arguments
                // come first.
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@MedSearchScreen, intent = "click", trackName = trackName)
            }

            val questionsTrack = QuestionsTrack()

            inner class MedCartTrack: Track("med_cart") {
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@MedSearchScreen, intent = "click", trackName = trackName)
            }

            val medCartTrack = MedCartTrack()

        }

        val medSearchScreen = MedSearchScreen()

        // The contact_support tap here is a separate class from the one on no_sponsor_available;
        // only the parent screen tells them apart.
        inner class NoSensorAvailableScreen: Screen("no_sensor_available") {
            val screenProperty = FlowScreenProperty(this@MedSearchModule, this)

            inner class ContactSupportTrack: Track("contact_support") {
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@NoSensorAvailableScreen, intent = "click", trackName = trackName)
            }

            val contactSupportTrack = ContactSupportTrack()

        }

        val noSensorAvailableScreen = NoSensorAvailableScreen()

        inner class NoSponsorAvailableScreen: Screen("no_sponsor_available") {
            val screenProperty = FlowScreenProperty(this@MedSearchModule, this)

            inner class ContactSupportTrack: Track("contact_support") {
                val trackProperty = FlowTrackProperty(this@MedSearchModule, this@NoSponsorAvailableScreen, intent = "click", trackName = trackName)
            }

            val contactSupportTrack = ContactSupportTrack()

        }

        val noSponsorAvailableScreen = NoSponsorAvailableScreen()

    }

    val medSearch = MedSearchModule()

    inner class CartModule: Module(this@IasofFlow, "cart") {

        // item_detail has six "click" taps, none with a value.
        inner class ItemDetailScreen: Screen("item_detail") {
            val screenProperty = FlowScreenProperty(this@CartModule, this)

            inner class QuestionsTrack: Track("questions") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, intent = "click", trackName = trackName)
            }

            val questionsTrack = QuestionsTrack()

            inner class SponsorshipDetailsTrack: Track("sponsorship_details") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, intent = "click", trackName = trackName)
            }

            val sponsorshipDetailsTrack = SponsorshipDetailsTrack()

            inner class MedCartTrack: Track("med_cart") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, intent = "click", trackName = trackName)
            }

            val medCartTrack = MedCartTrack()

            inner class BatteryLifeTrack: Track("battery_life") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, intent = "click", trackName = trackName)
            }

            val batteryLifeTrack = BatteryLifeTrack()

            inner class PrivacyTrack: Track("privacy") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, intent = "click", trackName = trackName)
            }

            val privacyTrack = PrivacyTrack()

            inner class InhalerCompatibilityTrack: Track("inhaler_compatibility") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@ItemDetailScreen, intent = "click", trackName = trackName)
            }

            val inhalerCompatibilityTrack = InhalerCompatibilityTrack()

        }

        val itemDetailScreen = ItemDetailScreen()

        // The cart screen has six tracks, three of which use the intent "warning" instead of
        // "click".
        inner class CartScreen: Screen("cart") {
            val screenProperty = FlowScreenProperty(this@CartModule, this)

            inner class QuestionsTrack: Track("questions") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, intent = "click", trackName = trackName)
            }

            val questionsTrack = QuestionsTrack()

            inner class AddAnotherSensorTrack: Track("add_another_sensor") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, intent = "click", trackName = trackName)
            }

            val addAnotherSensorTrack = AddAnotherSensorTrack()

            inner class LimitTwoSensorsTrack: Track("limit_two_sensors") {
                // Intent "warning" with no value. limit_two_sensors, limit_free_sensors and
                // out_of_stock on this screen all use it.
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, intent = "warning", trackName = trackName)
            }

            val limitTwoSensorsTrack = LimitTwoSensorsTrack()

            inner class LimitFreeSensorsTrack: Track("limit_free_sensors") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, intent = "warning", trackName = trackName)
            }

            val limitFreeSensorsTrack = LimitFreeSensorsTrack()

            inner class OutOfStockTrack: Track("out_of_stock") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, intent = "warning", trackName = trackName)
            }

            val outOfStockTrack = OutOfStockTrack()

            inner class DeleteFromCartTrack: Track("delete_from_cart") {
                val trackProperty = FlowTrackProperty(this@CartModule, this@CartScreen, intent = "click", trackName = trackName)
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
                val trackProperty = FlowTrackProperty(this@PlaceOrderModule, this@ShippingDetailsScreen, intent = "click", trackName = trackName)
            }

            val sponsorshipPrivacyTrack = SponsorshipPrivacyTrack()

        }

        val shippingDetailsScreen = ShippingDetailsScreen()

        inner class ConfirmMedsScreen: Screen("confirm_meds") {
            val screenProperty = FlowScreenProperty(this@PlaceOrderModule, this)

            inner class OutOfStockTrack: Track("out_of_stock") {
                // Also "out_of_stock" with "warning", but on confirm_meds in place_order, a
                // different screen and module from the cart's.
                val trackProperty = FlowTrackProperty(this@PlaceOrderModule, this@ConfirmMedsScreen, intent = "warning", trackName = trackName)
            }

            val outOfStockTrack = OutOfStockTrack()

        }

        val confirmMedsScreen = ConfirmMedsScreen()

        inner class OrderPlacedFinishScreen: Screen("order_placed_finish") {
            val screenProperty = FlowScreenProperty(this@PlaceOrderModule, this)

            inner class StartUsingPropellerTrack: Track("start_using_propeller") {
                val trackProperty = FlowTrackProperty(this@PlaceOrderModule, this@OrderPlacedFinishScreen, intent = "click", trackName = trackName)
            }

            val startUsingPropellerTrack = StartUsingPropellerTrack()

        }

        val orderPlacedFinishScreen = OrderPlacedFinishScreen()

    }

    val placeOrder = PlaceOrderModule()

    inner class ContactSupportModule: Module(this@IasofFlow, "contact_support") {

        inner class ContactSupportScreen: Screen("contact_support") {
            val screenProperty = FlowScreenProperty(this@ContactSupportModule, this)

            inner class CallTrack: Track("call") {
                val trackProperty = FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, intent = "click", trackName = trackName)
            }

            val callTrack = CallTrack()

            inner class ChatTrack: Track("chat") {
                val trackProperty = FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, intent = "click", trackName = trackName)
            }

            val chatTrack = ChatTrack()

            inner class EmailTrack: Track("email") {
                val trackProperty = FlowTrackProperty(this@ContactSupportModule, this@ContactSupportScreen, intent = "click", trackName = trackName)
            }

            val emailTrack = EmailTrack()

        }

        val contactSupportScreen = ContactSupportScreen()

    }

    val contactSupport = ContactSupportModule()

    /**
     * The same call, chat and email set as contact_support, but under the module
     * "something_went_wrong".
     */
    inner class SomethingWentWrongModule: Module(this@IasofFlow, "something_went_wrong") {

        inner class SomethingWentWrongScreen: Screen("something_went_wrong") {
            val screenProperty = FlowScreenProperty(this@SomethingWentWrongModule, this)

            inner class CallTrack: Track("call") {
                val trackProperty = FlowTrackProperty(this@SomethingWentWrongModule, this@SomethingWentWrongScreen, intent = "click", trackName = trackName)
            }

            val callTrack = CallTrack()

            inner class ChatTrack: Track("chat") {
                val trackProperty = FlowTrackProperty(this@SomethingWentWrongModule, this@SomethingWentWrongScreen, intent = "click", trackName = trackName)
            }

            val chatTrack = ChatTrack()

            inner class EmailTrack: Track("email") {
                val trackProperty = FlowTrackProperty(this@SomethingWentWrongModule, this@SomethingWentWrongScreen, intent = "click", trackName = trackName)
            }

            val emailTrack = EmailTrack()

        }

        val somethingWentWrongScreen = SomethingWentWrongScreen()

    }

    val somethingWentWrong = SomethingWentWrongModule()

    /**
     * One screen with a single contact_support tap.
     */
    inner class SponsorshipEndedModule: Module(this@IasofFlow, "sponsorship_ended") {

        inner class SponsorshipEndedScreen: Screen("sponsorship_ended") {
            val screenProperty = FlowScreenProperty(this@SponsorshipEndedModule, this)

            inner class ContactSupportTrack: Track("contact_support") {
                val trackProperty = FlowTrackProperty(this@SponsorshipEndedModule, this@SponsorshipEndedScreen, intent = "click", trackName = trackName)
            }

            val contactSupportTrack = ContactSupportTrack()

        }

        val sponsorshipEndedScreen = SponsorshipEndedScreen()

    }

    val sponsorshipEnded = SponsorshipEndedModule()

}

/**
 * Single module, "quick_enroll". From here on the indentation does not follow the nesting; the
 * braces do, and screens and tracks below sit inside the module and their screens.
 */
class QuickEnrollFlow : Flow(
    flowName = "quick_enroll"
) {

    /**
     * The module val is declared above the two data classes. They need no initialization, so that
     * order makes no difference.
     */
    val module = QuickEnrollModule()
    /**
     * Wraps the value of the select_country tap on is_this_your_country. It is a distinct type
     * from the country-list wrapper, so their instances never compare equal, though both write
     * "value".
     */
    data class IsThisYourCountrySelectCountryFlowTrackProperty(
    private val value: Any
) : AnalyticsPropertiesConvertible, Serializable {
    override fun addProperties(properties: Properties): Properties {
        properties.putValue("value", value)
        return properties
    }
}

    data class CountryListSelectCountryFlowTrackProperty(
    private val value: Any
) : AnalyticsPropertiesConvertible, Serializable {
    override fun addProperties(properties: Properties): Properties {
        properties.putValue("value", value)
        return properties
    }
}

    inner class QuickEnrollModule : Module(flow = this@QuickEnrollFlow, moduleName = "quick_enroll") {

        /**
         * Each screen val sits just above its class, so screens are built in the order welcome,
         * is_this_your_country, country_list, disease, no_commercial_program, email_password,
         * check_your_email, terms.
         */
        val welcomeScreen = WelcomeScreen()
        inner class WelcomeScreen : Screen(
    screenName = "welcome"
) {

    // The screen property and both tracks are private, so they are built with the screen but
    // reachable only from inside it.
    private val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    private val createAccountTrack = CreateAccountTrack()
    inner class CreateAccountTrack : Track(
    trackName = "create_account"
) {

    private val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@WelcomeScreen, intent = "click", trackName = trackName)
}

    private val signInTrack = SignInTrack()
    inner class SignInTrack : Track(
    trackName = "sign_in"
) {

    private val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@WelcomeScreen, intent = "click", trackName = trackName)
}

}

        val isThisYourCountryScreen = IsThisYourCountryScreen()
        inner class IsThisYourCountryScreen : Screen(
    screenName = "is_this_your_country"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val selectCountryTrack = SelectCountryTrack()
    inner class SelectCountryTrack : Track(
    trackName = "select_country"
) {

    // Intent "select", with a new property per call. For example, value = 5 makes the wrapper
    // write "value" -> 5.
    fun createSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@IsThisYourCountryScreen, intent = "select", trackName = trackName, value = IsThisYourCountrySelectCountryFlowTrackProperty(value))
}

    val countryListTrack = CountryListTrack()
    inner class CountryListTrack : Track(
    trackName = "country_list"
) {

    // The country_list tap on this screen is a track; country_list is also the name of the next
    // screen.
    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@IsThisYourCountryScreen, intent = "click", trackName = trackName)
}

}

        val countryListScreen = CountryListScreen()
        inner class CountryListScreen : Screen(
    screenName = "country_list"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val selectCountryTrack = SelectCountryTrack()
    inner class SelectCountryTrack : Track(
    trackName = "select_country"
) {

    // Same per-call select as on the previous screen, but with CountryListScreen as parent and its
    // own wrapper type.
    fun createSelectProperty(value: Any): TrackProperty.FlowTrackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@CountryListScreen, intent = "select", trackName = trackName, value = CountryListSelectCountryFlowTrackProperty(value))
}

}

        val diseaseScreen = DiseaseScreen()
        inner class DiseaseScreen : Screen(
    screenName = "disease"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val selectDiseaseTrack = SelectDiseaseTrack()
    // Two fixed variants with intent "select", each wrapping an object built once at construction;
    // the caller picks the variant for the chosen entry.
    inner class SelectDiseaseTrack : Track(
    trackName = "select_disease"
) {

    val d1ValueProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@DiseaseScreen, intent = "select", trackName = trackName, value = D1ValueFlowTrackProperty())
    val d2ValueProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@DiseaseScreen, intent = "select", trackName = trackName, value = D2ValueFlowTrackProperty())
}

}

        val noCommercialProgramScreen = NoCommercialProgramScreen()
        inner class NoCommercialProgramScreen : Screen(
    screenName = "no_commercial_program"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    // Call and email taps, with no chat option on this screen.
    val callTrack = CallTrack()
    inner class CallTrack : Track(
    trackName = "call"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@NoCommercialProgramScreen, intent = "click", trackName = trackName)
}

    val emailTrack = EmailTrack()
    inner class EmailTrack : Track(
    trackName = "email"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@NoCommercialProgramScreen, intent = "click", trackName = trackName)
}

}

        val emailPasswordScreen = EmailPasswordScreen()
        /**
         * Holds only a screen property and no tracks.
         */
        inner class EmailPasswordScreen : Screen(
    screenName = "email_password"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
}

        val checkYourEmailScreen = CheckYourEmailScreen()
        inner class CheckYourEmailScreen : Screen(
    screenName = "check_your_email"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val goToEmailTrack = GoToEmailTrack()
    // Two taps, go_to_email and go_to_sign_in, both "click" with no value.
    inner class GoToEmailTrack : Track(
    trackName = "go_to_email"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@CheckYourEmailScreen, intent = "click", trackName = trackName)
}

    val goToSignInTrack = GoToSignInTrack()
    inner class GoToSignInTrack : Track(
    trackName = "go_to_sign_in"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@CheckYourEmailScreen, intent = "click", trackName = trackName)
}

}

        val termsScreen = TermsScreen()
        inner class TermsScreen : Screen(
    screenName = "terms"
) {

    val screenProperty = ScreenProperty.FlowScreenProperty(module = this@QuickEnrollModule, screen = this)
    val finishTrack = FinishTrack()
    // The single finish tap on the terms screen, "click" with no value.
    inner class FinishTrack : Track(
    trackName = "finish"
) {

    val trackProperty = TrackProperty.FlowTrackProperty(
        module = this@QuickEnrollModule, parentScreen = this@TermsScreen, intent = "click", trackName = trackName)
}

}

    }
}
}
