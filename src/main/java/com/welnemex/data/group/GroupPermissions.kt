/*
 * Answers whether a user may add, delete, edit or view medication events, using an optional group
 * configuration. Each check looks up a clinical trial arm by id through
 * GroupsHelper.getClinicalTrialArm and then reads that arm's controller or rescue settings. When
 * there is no config, no id or no matching arm, the checks allow the action, except the timeline
 * check. Edit checks also compare the event's age in whole days with an optional day limit.
 * Country, sensor silencing and dose restriction are read straight from the config.
 */
package com.welnemex.data.group

import com.welnemex.data.api.rest.mappers.ApiCommonMapper
import com.welnemex.data.common.Country
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.rest.model.generated.GroupConfig
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * groupConfig may be null, and then each check returns its default.
 */
class GroupPermissions(private val groupConfig: GroupConfig?) {
    fun canAddManualEventForMedWithSensor(clinicalTrialArmId: String?, medicationType: MedicationType): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        return when(medicationType) {
            MedicationType.CONTROLLER -> {
                // A found arm gives its controller flag; with no arm the action is allowed.
                clinicalTrialArm?.let { it.controller.allowAddManualEventsForMedWithSensor } ?: true
            }
            MedicationType.RESCUE -> {
                clinicalTrialArm?.let { it.rescue.allowAddManualEventsForMedWithSensor } ?: true
            }
            else -> {true}
        }
    }

    fun canAddManualEventForMedWithoutSensor(clinicalTrialArmId: String?, medicationType: MedicationType): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        return when(medicationType) {
            MedicationType.CONTROLLER -> {
                clinicalTrialArm?.let { it.controller.allowAddManualEventsForMedWithoutSensor } ?: true
            }
            MedicationType.RESCUE -> {
                clinicalTrialArm?.let { it.rescue.allowAddManualEventsForMedWithoutSensor } ?: true
            }
            else -> {true}
        }
    }

    fun canDeleteManualEvent(clinicalTrialArmId: String?, eventType: EventType): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        return when(eventType) {
            EventType.CONTROLLER -> {
                clinicalTrialArm?.let { it.controller.allowDeleteManualEvents } ?: true
            }
            // SYMPTOM events share the rescue settings, so a symptom entry follows the rescue
            // arm's delete rule.
            EventType.RESCUE, EventType.SYMPTOM -> {
                clinicalTrialArm?.let { it.rescue.allowDeleteManualEvents } ?: true
            }
        }
    }

    fun canDeleteSensorEvent(clinicalTrialArmId: String?, eventType: EventType): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        return when(eventType) {
            EventType.CONTROLLER -> {
                clinicalTrialArm?.let { it.controller.allowDeleteSensorEvents } ?: true
            }
            EventType.RESCUE, EventType.SYMPTOM -> {
                clinicalTrialArm?.let { it.rescue.allowDeleteSensorEvents } ?: true
            }
        }
    }

    fun canEditManualEvent(clinicalTrialArmId: String?, eventType: EventType, eventDate: Instant): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        return when(eventType) {
            EventType.CONTROLLER -> {
                clinicalTrialArm?.let {
                    // ChronoUnit.DAYS.between counts whole elapsed days, so an event 47 hours old
                    // gives 1; a future event gives a negative count and passes any non-negative
                    // limit.
                    val days = ChronoUnit.DAYS.between(eventDate, Instant.now())
                    // A null day limit means no age restriction; with a limit of 3, an event 3
                    // days old may still be edited but one 4 days old may not.
                    val withinDays = it.controller.numberOfDaysAllowedToEditManualEvents?.let { maxDays -> days <= maxDays.toLong() } ?: true

                    // Both the flag and the day limit must hold, so an arm that allows edits still
                    // denies an event older than its limit.
                    it.controller.allowEditManualEvents && withinDays
                } ?: true
            }
            EventType.RESCUE, EventType.SYMPTOM -> {
                clinicalTrialArm?.let {
                    val days = ChronoUnit.DAYS.between(eventDate, Instant.now())
                    val withinDays = it.rescue.numberOfDaysAllowedToEditManualEvents?.let { maxDays -> days <= maxDays.toLong() } ?: true

                    it.rescue.allowEditManualEvents == true && withinDays
                } ?: true
            }
        }
    }

    /**
     * Same shape as canEditManualEvent, but reads the arm's sensor-event flag and sensor-event day
     * limit.
     */
    fun canEditSensorEvent(clinicalTrialArmId: String?, eventType: EventType, eventDate: Instant): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        return when(eventType) {
            EventType.CONTROLLER -> {
                clinicalTrialArm?.let {
                    val days = ChronoUnit.DAYS.between(eventDate, Instant.now())
                    val withinDays = it.controller.numberOfDaysAllowedToEditSensorEvents?.let { maxDays -> days <= maxDays.toLong() } ?: true

                    it.controller.allowEditSensorEvents == true && withinDays
                } ?: true
            }
            EventType.RESCUE, EventType.SYMPTOM -> {
                clinicalTrialArm?.let {
                    val days = ChronoUnit.DAYS.between(eventDate, Instant.now())
                    val withinDays = it.rescue.numberOfDaysAllowedToEditSensorEvents?.let { maxDays -> days <= maxDays.toLong() } ?: true

                    it.rescue.allowEditSensorEvents == true && withinDays
                } ?: true
            }
        }
    }

    fun canViewTimeline(clinicalTrialArmId: String?, isControlUser: Boolean): Boolean {
        val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(groupConfig, clinicalTrialArmId)
        // Unlike the other checks, this one does not simply allow when the arm or its
        // allowViewEvents value is absent: control users are then denied and other users allowed.
        return clinicalTrialArm?.allowViewEvents ?: !isControlUser
    }

    fun getCountry() : Country? {
        // Returns null when there is no config or no country; otherwise ApiCommonMapper converts
        // the API value.
        return groupConfig?.country?.let {
            ApiCommonMapper.mapCountry(it)
        }
    }

    /**
     * Read once at construction; stays null when groupConfig is null.
     */
    val silenceSensors: Boolean? = groupConfig?.silenceSensors

    fun isMedicationOffLabelRestricted(medicationCode: String) : Boolean {
        // Needs an exact match on the code in the config's list; a missing config or list gives
        // false rather than null.
        return groupConfig?.strictDoseMedicationList?.contains(medicationCode) == true
    }

}
