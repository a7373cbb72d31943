/*
 * Wraps the repository and data-layer calls used during take-home enrollment and turns their
 * responses into small sealed result types that callers can branch on. Each suspending method
 * switches to dispatchers.io and makes one repository call, except getAndAcceptUsersQuote and
 * saveReminderTypes, which make several. Resource responses map four ways (Success,
 * AuthenticationFailure, DeviceSecurityNotMet for Loading, Failure for Error), while Result2
 * responses map only to Success or Failure. The class keeps no mutable state, so the methods are
 * independent and the caller decides their order. saveFirstSync is the one non-suspending method
 * and runs on the caller's thread.
 */
package com.welnemex.android.ui.enrollment.takehome.telnolin

import com.welnemex.api.common.exception.PropellerApiCallException
import com.welnemex.data.DataManager
import com.welnemex.data.common.Country
import com.welnemex.data.quotes.QuoteAction
import com.welnemex.data.sponsors.SponsorData
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.group.appmodel.GroupMedication
import com.welnemex.repository.group.appmodel.GroupSensor
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.quotes.QuotesRepository
import com.welnemex.repository.sponsors.SponsorsRepository
import com.welnemex.repository.user.UserRepository
import com.welnemex.util.sensor.Sensor
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import app.events.UsageDatabase
import groupmodel.GroupMedicationList
import kotlinx.coroutines.withContext
import logging.Logger
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import app.data.result.Resource
import app.data.result.Result2

/**
 * All collaborators are injected through an internal constructor, and none is reassigned, so every
 * call goes through the same instances.
 */
class TelnoLinInteractor internal constructor(
        private val planRepository: PlanRepository,
        private val userRepository: UserRepository,
        private val quotesRepository: QuotesRepository,
        private val groupRepository: GroupRepository,
        private val dataManager: DataManager,
        private val sponsorsRepository: SponsorsRepository,
        private val eventDB: UsageDatabase,
        private val dispatchers: CoroutineDispatchers
) {

    /**
     * Adds a medication, tied to a sensor's MAC address, to the user's plan and reports the
     * outcome as a SaveUserInfoResult.
     */
    suspend fun addPlanMedication(
            userId: UserId,
            medicationId: MedicationId,
            sensorMac: SensorMac): SaveUserInfoResult = withContext(dispatchers.io) {
        when (val response = planRepository.addPlanMedication(userId, medicationId, sensorMac)) {
            is Resource.Success -> {
                SaveUserInfoResult.Success
            }
            is Resource.AuthenticationError -> {
                SaveUserInfoResult.AuthenticationFailure
            }
            // Loading is a singleton, so it is matched by equality rather than with is; here it is
            // reported as DeviceSecurityNotMet, the same mapping every Resource-based method in
            // this class uses.
            Resource.Loading -> {
                SaveUserInfoResult.DeviceSecurityNotMet
            }
            is Resource.Error -> {
                // Only the Error branch is logged; it is logged as a warning, and the MAC is
                // written through sensorMac.value.
                Logger.warn(
                        response.cause,
                        "Could not add plan medication: userId=$userId, medicationId:$medicationId, macAddress=${sensorMac.value}")
                SaveUserInfoResult.Failure
            }
        }
    }

    /**
     * Only medication.medicationId is sent to the repository; the other fields of the
     * GroupMedication are not used.
     */
    suspend fun deletePlanMedication(
            userId: UserId,
            medication: GroupMedication): DeletePlanMedicationResult = withContext(dispatchers.io) {
        when (val response = planRepository.deleteMedication(userId, medication.medicationId)) {
            is Resource.Success -> {
                DeletePlanMedicationResult.Success
            }
            is Resource.AuthenticationError -> {
                DeletePlanMedicationResult.AuthenticationFailure
            }
            Resource.Loading -> {
                DeletePlanMedicationResult.DeviceSecurityNotMet
            }
            is Resource.Error -> {
                // Unlike the add path, a failed delete is logged at error level and without user
                // or medication details.
                Logger.error(response.cause, "Could not delete plan medication!")
                DeletePlanMedicationResult.Failure
            }
        }
    }

    /**
     * Accepts the enrollment quote in two steps: it creates the user's quotes, then accepts the
     * single quote returned if its sponsor is one of the two allowed names.
     */
    suspend fun getAndAcceptUsersQuote(userId: UserId): SaveUserInfoResult =
            withContext(dispatchers.io) {
                // If no take-home user is found, the method returns Failure before any quote call
                // is made.
                val takeHomeUser = userRepository.getTakeHomeUser(userId)
                        ?: return@withContext SaveUserInfoResult.Failure
                // Users whose role is anything other than PROSPECT count as Success at once, and
                // no quote is created or accepted for them.
                if (takeHomeUser.role != Role.PROSPECT) {
                    return@withContext SaveUserInfoResult.Success
                }
                // Every non-success branch returns from withContext, so quoteList only ever holds
                // the data of a successful response.
                val quoteList =
                        when (val response = quotesRepository.createUserQuotes(userId)) {
                            is Resource.Success -> {
                                response.data
                            }
                            is Resource.AuthenticationError -> {
                                return@withContext SaveUserInfoResult.AuthenticationFailure
                            }
                            Resource.Loading -> {
                                return@withContext SaveUserInfoResult.DeviceSecurityNotMet
                            }
                            is Resource.Error -> {
                                Logger.error(response.cause, "Could not save user info")
                                return@withContext SaveUserInfoResult.Failure
                            }
                        }
                // Exactly one quote is required: an empty list or a list of two or more is logged
                // and returned as Failure, even though the quotes were created.
                when (quoteList.size) {
                    0 -> {
                        Logger.warn("No quotes returned: userId=$userId")
                        SaveUserInfoResult.Failure
                    }
                    1 -> {
                        val quote = quoteList[0]
                        // The sponsor is matched by exact, case-sensitive string comparison
                        // against two literal names; any other name is logged and reported as
                        // Failure without patching the quote.
                        if (quote.sponsor.name == "nvstakehome" || quote.sponsor.name == "nvscopack") {
                            // The quote is accepted by its id, with an empty list as the third
                            // argument.
                            when (val patchResponse = quotesRepository.patchQuoteById(
                                    quote.id, QuoteAction.ACCEPT, emptyList())) {
                                is Resource.Success -> {
                                    SaveUserInfoResult.Success
                                }
                                is Resource.AuthenticationError -> {
                                    SaveUserInfoResult.AuthenticationFailure
                                }
                                Resource.Loading -> {
                                    SaveUserInfoResult.DeviceSecurityNotMet
                                }
                                is Resource.Error -> {
                                    Logger.error(
                                            patchResponse.cause,
                                            "Could not accept quote: userId=$userId, quote=$quote")
                                    SaveUserInfoResult.Failure
                                }
                            }
                        } else {
                            Logger.warn(
                                    "Quote returned has invalid sponsor: userId=$userId, quote=$quote")
                            SaveUserInfoResult.Failure
                        }
                    }
                    else -> {
                        Logger.warn("Too many quotes returned: userId=$userId")
                        SaveUserInfoResult.Failure
                    }
                }
            }

    /**
     * Result2 has no authentication or loading variants, so any error becomes Failure, and this
     * path logs nothing.
     */
    suspend fun getGroupCountry(groupId: GroupId): GetGroupCountryResult =
            withContext(dispatchers.io) {
                when (val response = groupRepository.getGroupCountry(groupId)) {
                    is Result2.Success -> {
                        // The country is passed through as is and may be null, because
                        // GetGroupCountryResult.Success declares it nullable.
                        GetGroupCountryResult.Success(response.data)
                    }
                    is Result2.Error -> {
                        GetGroupCountryResult.Failure
                    }
                }
            }

    /**
     * Looks up a group's medications by group name together with the sensor MAC and wraps the
     * returned list unchanged.
     */
    suspend fun getGroupMedicationsByName(
            groupName: String, sensorMac: SensorMac): GroupMedicationsResult =
            withContext(dispatchers.io) {
                when (val response =
                        groupRepository.getGroupMedicationsByName(groupName, sensorMac)) {
                    is Result2.Success -> {
                        GroupMedicationsResult.Success(response.data)
                    }
                    is Result2.Error -> {
                        Logger.warn(
                                response.cause,
                                "Could not get group medications idOrName: $groupName mac: $sensorMac")
                        GroupMedicationsResult.Failure
                    }
                }
            }

    /**
     * The repository takes the raw groupId.value rather than the GroupId wrapper.
     */
    suspend fun getGroupSensors(groupId: GroupId): GroupSensorsResult =
            withContext(dispatchers.io) {
                when (val response = groupRepository.getGroupSensors(groupId.value)) {
                    is Result2.Success -> {
                        // Only the groupsensors field of the response is kept; the rest of the
                        // response data is dropped.
                        GroupSensorsResult.Success(response.data.groupsensors)
                    }
                    is Result2.Error -> {
                        Logger.warn(
                                response.cause, "Could not get group sensors groupId: $groupId")
                        GroupSensorsResult.Failure
                    }
                }
            }

    /**
     * Asks which sponsors are available for a country, optionally narrowed by disease and birth
     * date, and returns their list on success.
     */
    suspend fun getSponsorAvailability(
            country: Country,
            disease: Disease?,
            birthDate: LocalDate?,
            include: List<String>): SponsorAvailabilityResult = withContext(dispatchers.io) {
        // A null disease or birth date is passed through unchanged; how a null filter is treated
        // is left to the repository.
        when (val response = sponsorsRepository.getSponsorAvailability(
                country, disease, birthDate, include)) {
            is Result2.Success -> {
                // The sponsor list from the repository is wrapped as is, so an empty list still
                // counts as Success.
                SponsorAvailabilityResult.Success(response.data)
            }
            is Result2.Error -> {
                Logger.error(
                        response.cause,
                        "Could not get sponsors for country: $country disease: $disease birthDate: $birthDate include: $include")
                SponsorAvailabilityResult.Failure
            }
        }
    }

    /**
     * Replaces the medication's schedule with one dose at the given time.
     */
    suspend fun saveDoseTime(
            userId: UserId,
            medicationId: MedicationId,
            doseTime: LocalTime): SaveUserInfoResult = withContext(dispatchers.io) {
        // The single time is sent as a one-entry list, along with the literal 1 passed before it.
        when (val response = planRepository.patchPlanMedicationSchedule(
                userId, medicationId, 1, listOf(doseTime))) {
            is Resource.Success -> {
                SaveUserInfoResult.Success
            }
            is Resource.AuthenticationError -> {
                SaveUserInfoResult.AuthenticationFailure
            }
            Resource.Loading -> {
                SaveUserInfoResult.DeviceSecurityNotMet
            }
            is Resource.Error -> {
                Logger.error(
                        response.cause,
                        "Could not save dose time: userId=$userId, medicationId:$medicationId, doseTime=$doseTime")
                SaveUserInfoResult.Failure
            }
        }
    }

    /**
     * Runs on the caller's thread and reports first-sync success only when the last stored
     * heartbeat event could be cloned for the given device and posted.
     */
    fun saveFirstSync(transmitDevice: DataManager.TransmitDevice): SaveFirstSyncResult {
        val hbEvent = eventDB.lastHeartbeat
        // With no stored heartbeat there is nothing to clone, so control falls through to the
        // final Failure.
        if (hbEvent != null) {
            try {
                return if (dataManager.cloneHeartbeatEventAndPost(hbEvent, transmitDevice)) {
                    // The remote refresh runs only after a successful post, and it also sits
                    // inside the try: if it throws PropellerApiCallException, the post has already
                    // happened but the result is Failure.
                    dataManager.refreshAllUsersAndDataRemote()
                    SaveFirstSyncResult.Success
                } else {
                    SaveFirstSyncResult.Failure
                }
            } catch (e: PropellerApiCallException) {
                // Only PropellerApiCallException is caught and logged; any other exception
                // propagates to the caller.
                Logger.warn(e, "Could not save first sync!")
            }
        }
        // Shared exit for both the missing-heartbeat case and the caught exception.
        return SaveFirstSyncResult.Failure
    }

    /**
     * Saves two reminder settings in turn: the sensor's force-silent chime flag and the user's
     * missed-dose phone notification flag.
     */
    suspend fun saveReminderTypes(
            userId: UserId,
            medicationId: MedicationId,
            sensor: Sensor,
            forceSilent: Boolean,
            phoneNotifications: Boolean): SaveReminderTypesResult = withContext(dispatchers.io) {

        // The chime response is not bound to a name, so its Error branch is not logged, unlike the
        // notification call below.
        val patchMedResult =
                when (planRepository.setSensorChimesForceSilent(
                        userId, medicationId, sensor.mac, forceSilent)) {
                    is Resource.Success<*> -> {
                        SaveReminderTypesResult.Success
                    }
                    is Resource.AuthenticationError -> {
                        SaveReminderTypesResult.AuthenticationFailure
                    }
                    Resource.Loading -> {
                        SaveReminderTypesResult.DeviceSecurityNotMet
                    }
                    is Resource.Error<*> -> {
                        SaveReminderTypesResult.Failure
                    }
                }

        // This second call is made whatever the chime call returned, so a failure there does not
        // stop the notification update.
        val userNotificationResult =
                when (val response =
                        userRepository.updateUserNotification(
                                userId, NotificationType.MISSED_DOSE, phoneNotifications)) {
                    is Resource.Success -> {
                        SaveReminderTypesResult.Success
                    }
                    is Resource.AuthenticationError -> {
                        SaveReminderTypesResult.AuthenticationFailure
                    }
                    Resource.Loading -> {
                        SaveReminderTypesResult.DeviceSecurityNotMet
                    }
                    is Resource.Error -> {
                        Logger.error(response.cause, "Could not save reminder types: userId=$userId")
                        SaveReminderTypesResult.Failure
                    }
                }

        // The first result that is not a success decides the outcome.
        if (patchMedResult == SaveReminderTypesResult.Success) {
            // For example, chime Success with notification AuthenticationFailure gives
            // AuthenticationFailure, while chime Failure with notification Success gives Failure.
            if (userNotificationResult != SaveReminderTypesResult.Success) {
                userNotificationResult
            } else {
                SaveReminderTypesResult.Success
            }
        } else {
            patchMedResult
        }
    }

    /**
     * Sends the user's given name, family name and birth date in one update, using named arguments
     * so the two name strings cannot be swapped by position.
     */
    suspend fun saveUserInfo(
            userId: UserId,
            givenName: String,
            familyName: String,
            birthDate: LocalDate): SaveUserInfoResult = withContext(dispatchers.io) {
        when (val response = userRepository.updateUserData(
                userId,
                familyName = familyName,
                givenName = givenName,
                birthDate = birthDate)) {
            is Resource.Success<*> -> {
                SaveUserInfoResult.Success
            }
            is Resource.AuthenticationError -> {
                SaveUserInfoResult.AuthenticationFailure
            }
            Resource.Loading -> {
                SaveUserInfoResult.DeviceSecurityNotMet
            }
            is Resource.Error<*> -> {
                Logger.error(response.cause, "Could not save user info")
                SaveUserInfoResult.Failure
            }
        }
    }

    /**
     * Marks a plan medication's sensor as ready, identified by user, medication and MAC, and maps
     * the response like the other plan calls.
     */
    suspend fun setSensorReady(
            userId: UserId,
            medicationId: MedicationId,
            sensorMac: SensorMac): SaveUserInfoResult = withContext(dispatchers.io) {
        when (val response = planRepository.setSensorReady(userId, medicationId, sensorMac)) {
            is Resource.Success -> {
                SaveUserInfoResult.Success
            }
            is Resource.AuthenticationError -> {
                SaveUserInfoResult.AuthenticationFailure
            }
            Resource.Loading -> {
                SaveUserInfoResult.DeviceSecurityNotMet
            }
            is Resource.Error -> {
                Logger.warn(
                        response.cause,
                        "Could not set sensor ready: userId=$userId, medicationId:$medicationId, macAddress=${sensorMac.value}")
                SaveUserInfoResult.Failure
            }
        }
    }

    /**
     * Success holds a nullable Country, so a caller can receive Success together with no country.
     */
    sealed class GetGroupCountryResult {
        data class Success(val country: Country?) : GetGroupCountryResult()
        object Failure : GetGroupCountryResult()
    }

    /**
     * Returned by five methods: addPlanMedication, getAndAcceptUsersQuote, saveDoseTime,
     * saveUserInfo and setSensorReady.
     */
    sealed class SaveUserInfoResult {
        object Success : SaveUserInfoResult()
        object AuthenticationFailure : SaveUserInfoResult()
        object DeviceSecurityNotMet : SaveUserInfoResult()
        object Failure : SaveUserInfoResult()
    }

    /**
     * Has the same four outcomes as SaveUserInfoResult but is a separate type, so the two cannot
     * be mixed up when comparing results in saveReminderTypes.
     */
    sealed class SaveReminderTypesResult {
        object Success : SaveReminderTypesResult()
        object AuthenticationFailure : SaveReminderTypesResult()
        object DeviceSecurityNotMet : SaveReminderTypesResult()
        object Failure : SaveReminderTypesResult()
    }

    /**
     * Success is a plain class, not a data class, so two Success values compare by identity and
     * not by their sensor lists.
     */
    sealed class GroupSensorsResult {
        class Success(val groupSensors: List<GroupSensor>) : GroupSensorsResult()
        object AuthenticationFailure : GroupSensorsResult()
        object DeviceSecurityNotMet : GroupSensorsResult()
        object Failure : GroupSensorsResult()
    }

    /**
     * As with GroupSensorsResult, Success is a plain class wrapping the GroupMedicationList
     * returned by the repository.
     */
    sealed class GroupMedicationsResult {
        class Success(val groupMedications: GroupMedicationList) : GroupMedicationsResult()
        object AuthenticationFailure : GroupMedicationsResult()
        object DeviceSecurityNotMet : GroupMedicationsResult()
        object Failure : GroupMedicationsResult()

    }

    /**
     * Has only two outcomes, because saveFirstSync reduces every error, including a missing
     * heartbeat, to Failure.
     */
    sealed class SaveFirstSyncResult {
        object Success : SaveFirstSyncResult()
        object Failure : SaveFirstSyncResult()
    }

    /**
     * Success is a data class, so two results holding equal sponsor lists compare as equal.
     */
    sealed class SponsorAvailabilityResult {
        data class Success(val availableSponsorsList: List<SponsorData>) : SponsorAvailabilityResult()
        object Failure : SponsorAvailabilityResult()
    }

    /**
     * Mirrors SaveUserInfoResult as its own type, so a delete result cannot be passed where a save
     * result is expected.
     */
    sealed class DeletePlanMedicationResult {
        object Success : DeletePlanMedicationResult()
        object AuthenticationFailure : DeletePlanMedicationResult()
        object DeviceSecurityNotMet : DeletePlanMedicationResult()
        object Failure : DeletePlanMedicationResult()
    }
}
