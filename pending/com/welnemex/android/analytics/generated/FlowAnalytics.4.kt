package com.welnemex.android.analytics.generated

import com.welnemex.android.analytics.Flow
import com.welnemex.android.analytics.Module
import com.welnemex.android.analytics.Screen
import com.welnemex.android.analytics.ScreenProperty
import com.welnemex.android.analytics.Track
import com.welnemex.android.analytics.TrackProperty

/**
 * The nested classes and members here are reached only through the chain of properties, and their
 * names follow the event strings. These suppressions keep the IDE from flagging that pattern.
 */
@Suppress("unused", "EnumEntryName", "ClassName", "CanBeParameter", "PropertyName")
class FlowAnalytics {
    
    /**
     * One instance per flow. Every module, screen and track below captures it through inner-class
     * references, so all events share the flow name "edit_medication".
     */
    class EditMedicationFlow : Flow(
        flowName = "edit_medication"
    ) {
    
        /**
         * This runs after the Flow superclass constructor, so the flow already has its name when
         * it is passed to the module.
         */
        val module = EditMedicationModule()
        
        /**
         * This is inner, not nested, so it can pass its enclosing flow to Module. A module cannot
         * exist without a flow instance.
         */
        inner class EditMedicationModule : Module(
            flow = this@EditMedicationFlow,
            moduleName = "edit_medication"
        ) {
        
            // Screens are created in declaration order. Each one needs this module instance
            // already set, which holds because they are inner classes built inside its
            // initializer.
            val selectMedicationScreen = SelectMedicationScreen()
            
            val selectDailyDosageScreen = SelectDailyDosageScreen()
            
            val selectDoseTimeScreen = SelectDoseTimeScreen()
            
            val setDurationScreen = SetDurationScreen()
            
            val sensorCurrentlyUnavailableScreen = SensorCurrentlyUnavailableScreen()
            
            val addSensorQuestionScreen = AddSensorQuestionScreen()
        
            inner class SelectMedicationScreen : Screen(
                screenName = "select_medication"
            ) {
                // This is declared before the tracks, so when this screen is passed in, the track
                // properties below are not yet initialized.
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                private val selectTrack = SelectTrack()
        
                // This has the same track name "select" as the class on the daily dosage screen.
                // The two are told apart only by the screen reference passed with it.
                inner class SelectTrack : Track(
                    trackName = "select"
                ) {
                    // trackName here is the Track property set by the superclass constructor. For
                    // this class it resolves to "select", so the property carries module
                    // "edit_medication", screen "select_medication", "click" and "select".
                    private val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SelectMedicationScreen,
                        interactionType = "click",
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
                        screen = this@SelectDailyDosageScreen,
                        interactionType = "click",
                        trackName = trackName,
                    )
                }
            }
            
            inner class SelectDoseTimeScreen : Screen(
                screenName = "select_dose_time"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                private val doneTrack = DoneTrack()
        
                /**
                 * This shares the name "done" with the class on the duration screen. It is a
                 * separate class because its screen reference differs.
                 */
                inner class DoneTrack : Track(
                    trackName = "done"
                ) {
                    private val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SelectDoseTimeScreen,
                        interactionType = "click",
                        trackName = trackName,
                    )
                }
            }
            
            inner class SetDurationScreen : Screen(
                screenName = "set_duration"
            ) {
                val screenProperty = ScreenProperty.FlowScreenProperty(this@EditMedicationModule, this)
        
                val selectStartDateTrack = SelectStartDateTrack()
                
                val selectDurationTrack = SelectDurationTrack()
                
                private val doneTrack = DoneTrack()
                
                val confirmTrack = ConfirmTrack()
        
                inner class SelectStartDateTrack : Track(
                    trackName = "select_start_date"
                ) {
                    // The start date and duration tracks use "select" as the interaction type
                    // rather than "click", unlike the other tracks.
                    val defaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SetDurationScreen,
                        interactionType = "select",
                        trackName = trackName,
                        flowTrackPropertyBuilder = { }
                    )
                    
                    val nonDefaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SetDurationScreen,
                        interactionType = "select",
                        trackName = trackName,
                        flowTrackPropertyBuilder = { }
                    )
                }
                
                inner class SelectDurationTrack : Track(
                    trackName = "select_duration"
                ) {
                    val defaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SetDurationScreen,
                        interactionType = "select",
                        trackName = trackName,
                        flowTrackPropertyBuilder = { }
                    )
                    
                    val nonDefaultValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SetDurationScreen,
                        interactionType = "select",
                        trackName = trackName,
                        flowTrackPropertyBuilder = { }
                    )
                }
                
                inner class DoneTrack : Track(
                    trackName = "done"
                ) {
                    private val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SetDurationScreen,
                        interactionType = "click",
                        trackName = trackName,
                    )
                }
                
                inner class ConfirmTrack : Track(
                    trackName = "confirm"
                ) {
                    val trackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@SetDurationScreen,
                        interactionType = "click",
                        trackName = trackName,
                    )
                }
            }
            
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
                    // The yes and no properties are two separate instances for the same track,
                    // "add_sensor".
                    val yesValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@AddSensorQuestionScreen,
                        interactionType = "click",
                        trackName = trackName,
                        flowTrackPropertyBuilder = { }
                    )
                    
                    val noValueFlowTrackProperty = TrackProperty.FlowTrackProperty(
                        module = this@EditMedicationModule,
                        screen = this@AddSensorQuestionScreen,
                        interactionType = "click",
                        trackName = trackName,
                        flowTrackPropertyBuilder = { }
                    )
                }
            }
        }
    }
}
