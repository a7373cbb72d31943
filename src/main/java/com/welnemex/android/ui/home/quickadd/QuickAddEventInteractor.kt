/*
 * Records manual medication events for a quick-add flow and decides which of a patient's
 * medications may appear in the event pickers. canShowEventPicker, createEventPicker and
 * addMissedDoseEvent all start from getQuickAddEventUser, which loads the patient and narrows its
 * medication list by edit permission and by isEventPickerAllowed. addMissedDoseEvent and
 * createEvent each build an Event, send it to the event repository and pass the outcome through
 * mapResult. Every suspend function here runs its body on the io dispatcher.
 */
package com.welnemex.android.ui.home.quickadd

import android.location.Location
import app.home.quickadd.EventPicker
import app.home.quickadd.EventPickerResult
import app.home.quickadd.QuickAddEventSuccess
import app.home.quickadd.UserListItem
import app.data.result.Resource
import app.user.QuickAddEventUser
import com.welnemex.android.push.MissedDosePushData
import com.welnemex.android.util.SharingPermission
import com.welnemex.data.event.enums.EventType
import com.welnemex.data.event.enums.SourceEnum
import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.datautil.UserId
import com.welnemex.repository.event.EventRepository
import com.welnemex.repository.event.appmodel.Event
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Loads users through userRepository, checks edit rights through sharingPermission, stores events
 * through eventRepository and takes the io dispatcher from dispatchers.
 */
class QuickAddEventInteractor(
    private val userRepository: UserRepository,
    private val eventRepository: EventRepository,
    private val sharingPermission: SharingPermission,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Chooses the rule set in isEventPickerAllowed, and in createEventPicker it decides whether a
     * user header item is appended.
     */
    sealed class EventPickerType {
        object SensorEventPicker : EventPickerType()
        object MedicationEventPicker : EventPickerType()
    }

    /**
     * Turns a missed-dose push into a manual event. The medication is looked up only among those
     * that pass the SensorEventPicker filter. A medication that fails that filter, or any
     * medication when the authenticated user cannot edit the patient's data, gives OtherError. A
     * user that cannot be loaded gives IOError.
     */
    suspend fun addMissedDoseEvent(missedDosePushData: MissedDosePushData): Resource<QuickAddEventSuccess, Unit> =
        withContext(dispatchers.io) {
            // Marks the push as being about the authenticated user's own data.
            val isSessionUser = missedDosePushData.patientId == missedDosePushData.authenticatedUserId
            val quickAddEventUser = getQuickAddEventUser(
                authenticatedUserId = missedDosePushData.authenticatedUserId,
                patientId = missedDosePushData.patientId,
                quickAddEventPickerType = EventPickerType.SensorEventPicker
            ) ?: return@withContext Resource.Error.IOError(Throwable("Unable to load user from repository"))
            val medication = quickAddEventUser.medications.firstOrNull {
                it.medicationId == missedDosePushData.medicationId
            }
                ?: return@withContext Resource.Error.OtherError(Throwable("User medication cannot be null"))
            val selectedMedication = UserListItem.MedicationItem(
                userId = quickAddEventUser.userId,
                userFirstName = quickAddEventUser.givenName,
                isSessionUser = isSessionUser,
                medication = medication
            )
            val lastKnownLocation = missedDosePushData.lastKnownLocation
            // Only RESCUE medications carry a location. Any other type gets a null address even
            // when a location is known.
            val address = if (medication.type == MedicationType.RESCUE && lastKnownLocation != null) {
                Event.EventAddress(
                    latitude = lastKnownLocation.latitude,
                    longitude = lastKnownLocation.longitude,
                    formattedAddress = null,
                    precision = null
                )
            } else {
                null
            }
            val eventMedication = Event.Medication(
                medicationId = medication.medicationId,
                name = medication.name,
                type = medication.type,
                formFactor = medication.formFactor
            )
            val eventType = EventType.getTypeFromMedicationType(eventMedication.type)
            val sourceEnum = SourceEnum.MANUAL
            // doseTime must be an ISO-8601 instant string, and a parse failure is not caught here.
            // The instant is shown at the device's current zone offset, so 12:00Z becomes
            // 14:00+02:00 in a zone at +02:00.
            val clientTime = Instant.parse(missedDosePushData.doseTime)
                .atZone(ZoneId.systemDefault())
                .toOffsetDateTime()
            // The event has no id, symptoms, triggers or note, and its dose count is the
            // medication's puffs value.
            val event = Event(
                type = eventType,
                userId = quickAddEventUser.userId,
                eventId = null,
                symptoms = emptySet(),
                triggers = emptySet(),
                medication = eventMedication,
                isPreemptive = null,
                isNightEvent = null,
                weather = null,
                note = null,
                address = address,
                doses = medication.puffs,
                source = sourceEnum,
                date = clientTime
            )
            // The event is stored under the loaded patient's id, which is the patientId from the
            // push.
            val result = eventRepository.addEvent(userId = quickAddEventUser.userId, event = event)
            mapResult(result = result, medication = selectedMedication)
        }

    // Maps the repository's result for the added event to a quick-add result, dropping any API error body.
    private fun mapResult(
        result: Resource<Event, *>,
        medication: UserListItem.MedicationItem
    ): Resource<QuickAddEventSuccess, Unit> {
        // The when covers every Resource case. An ApiError keeps its cause but replaces its body
        // with Unit, and Loading passes through unchanged.
        return when (result) {
            is Resource.Success -> Resource.Success(QuickAddEventSuccess(medication, result.data))
            is Resource.Error.ApiError -> Resource.Error.ApiError(Unit, result.cause)
            is Resource.Error.IOError -> Resource.Error.IOError(result.cause)
            is Resource.Error.OtherError -> Resource.Error.OtherError(result.cause)
            is Resource.AuthenticationError -> Resource.AuthenticationError(result.cause)
            is Resource.Loading -> Resource.Loading
        }
    }

    /**
     * Decides whether one medication may be offered in a picker. Clinical-trial participants
     * follow their group's rules for the trial arm. Everyone else can pick any medication in the
     * sensor picker, but in the medication picker only medications whose device is unsynced or
     * empty.
     */
    fun isEventPickerAllowed(
        medication: QuickAddEventUser.Medication,
        groupPermissions: GroupPermissions,
        isClinicalTrialParticipant: Boolean,
        clinicalTrialArmId: String?,
        quickAddEventPickerType: EventPickerType
    ): Boolean {
        return when (isClinicalTrialParticipant) {
            true -> {
                val isAllowedInClinicalTrialArm =
                    when (medication.hasDevice && !medication.isDatalink) {
                        true -> groupPermissions.canAddManualEventForMedWithSensor(
                            clinicalTrialArmId = clinicalTrialArmId,
                            medicationType = medication.type
                        )

                        false -> groupPermissions.canAddManualEventForMedWithoutSensor(
                            clinicalTrialArmId = clinicalTrialArmId,
                            medicationType = medication.type
                        )
                    }
                when (quickAddEventPickerType) {
                    // In a trial, the medication picker needs both the arm's permission and an
                    // unsynced or empty device.
                    EventPickerType.MedicationEventPicker -> isAllowedInClinicalTrialArm && medication.hasUnsyncedOrEmptyDevice
                    EventPickerType.SensorEventPicker -> isAllowedInClinicalTrialArm
                }
            }
            false -> {
                when (quickAddEventPickerType) {
                    EventPickerType.MedicationEventPicker -> medication.hasUnsyncedOrEmptyDevice
                    EventPickerType.SensorEventPicker -> true
                }
            }
        }
    }

    /**
     * Returns true only when the patient loads and at least one medication survives the filtering.
     * It is therefore false whenever the authenticated user lacks edit permission.
     */
    suspend fun canShowEventPicker(
        authenticatedUserId: UserId,
        patientId: UserId,
        pickerType: EventPickerType
    ): Boolean = withContext(dispatchers.io) {
        val quickAddEventUser = getQuickAddEventUser(authenticatedUserId, patientId, pickerType)
        quickAddEventUser != null && quickAddEventUser.medications.isNotEmpty()
    }

    /**
     * Records an event right away for a medication the caller has already picked. Unlike
     * addMissedDoseEvent, it does not reload the user or check the medication again, and it stores
     * the event under the given patientId.
     */
    suspend fun createEvent(
        patientId: UserId,
        quickAddEventMedication: UserListItem.MedicationItem,
        lastKnownLocation: Location?
    ): Resource<QuickAddEventSuccess, Unit> = withContext(dispatchers.io) {
        // The event time is the moment of the call, at the device's current offset.
        val time = OffsetDateTime.now()
        // Applies the same RESCUE-only location rule as addMissedDoseEvent.
        val address: Event.EventAddress? = if (quickAddEventMedication.medication.type == MedicationType.RESCUE && lastKnownLocation != null) {
            Event.EventAddress(
                latitude = lastKnownLocation.latitude,
                longitude = lastKnownLocation.longitude,
                formattedAddress = null,
                precision = null
            )
        } else {
            null
        }
        val medication = Event.Medication(
            medicationId = quickAddEventMedication.medication.medicationId,
            name = quickAddEventMedication.medication.name,
            type = quickAddEventMedication.medication.type,
            formFactor = quickAddEventMedication.medication.formFactor
        )
        val eventType = EventType.getTypeFromMedicationType(quickAddEventMedication.medication.type)
        val event = Event(
            type = eventType,
            userId = patientId,
            eventId = null,
            symptoms = setOf(),
            triggers = setOf(),
            medication = medication,
            isPreemptive = null,
            isNightEvent = null,
            weather = null,
            note = null,
            address = address,
            doses = quickAddEventMedication.medication.puffs,
            source = SourceEnum.MANUAL,
            date = time
        )
        val result = eventRepository.addEvent(patientId, event)
        mapResult(result, quickAddEventMedication)
    }

    suspend fun createEventPicker(
        authenticatedUserId: UserId,
        patientId: UserId,
        pickerType: EventPickerType
    ): EventPickerResult = withContext(dispatchers.io) {
        val quickAddEventUser = getQuickAddEventUser(authenticatedUserId, patientId, pickerType)
        // A missing user or an empty filtered list both give an Error. When the user did load, the
        // Error carries that user's given name.
        if (quickAddEventUser == null || quickAddEventUser.medications.isEmpty()) {
            EventPickerResult.Error(quickAddEventUser?.givenName ?: "")
        } else {
            // The patient is the session user when they are the same as the authenticated user.
            val isSessionUser = patientId == authenticatedUserId
            // Medication items are sorted by the value of their medication id. This keeps the
            // picker order independent of the order the repository returns.
            var eventPickerItems: List<UserListItem> = quickAddEventUser.medications.map {
                UserListItem.MedicationItem(
                    userId = quickAddEventUser.userId,
                    userFirstName = quickAddEventUser.givenName,
                    isSessionUser = isSessionUser,
                    medication = it
                )
            }.sortedBy { it.medication.medicationId.value }
            // The sensor picker ends with an entry for the user themselves.
            if (pickerType == EventPickerType.SensorEventPicker) {
                // The header goes after all the sorted medication items, on a mutable copy of the
                // list.
                eventPickerItems = eventPickerItems.toMutableList().apply {
                    add(
                        UserListItem.UserHeaderItem(
                            userId = quickAddEventUser.userId,
                            userFirstName = quickAddEventUser.givenName,
                            isSessionUser = isSessionUser
                        )
                    )
                }
            }
            EventPickerResult.Success(
                EventPicker(
                    userId = quickAddEventUser.userId,
                    givenName = quickAddEventUser.givenName,
                    familyName = quickAddEventUser.familyName,
                    isSessionUser = isSessionUser,
                    items = eventPickerItems
                )
            )
        }
    }

    /**
     * The permission check runs before the user is loaded. It returns null when the repository has
     * no user for patientId.
     */
    suspend fun getQuickAddEventUser(
        authenticatedUserId: UserId,
        patientId: UserId,
        quickAddEventPickerType: EventPickerType
    ): QuickAddEventUser? = withContext(dispatchers.io) {
        val canEdit = sharingPermission.canEditPatientData(authenticatedUserId, patientId)
        val user = userRepository.getQuickAddEventUser(patientId)
        if (user != null) {
            // Without edit permission no medication can be picked.
            val filteredMedication = if (canEdit) {
                // Each medication is kept only if isEventPickerAllowed passes for it, using the
                // user's own group permissions and clinical-trial fields.
                user.medications.filter {
                    isEventPickerAllowed(
                        medication = it,
                        groupPermissions = user.groupPermissions,
                        isClinicalTrialParticipant = user.isClinicalTrial,
                        clinicalTrialArmId = user.clinicalTrialArmId,
                        quickAddEventPickerType = quickAddEventPickerType
                    )
                }
            } else {
                listOf()
            }
            // This overwrites the medication list on the loaded user object, so every caller sees
            // only the filtered medications.
            user.medications = filteredMedication
            user
        } else {
            null
        }
    }
}
