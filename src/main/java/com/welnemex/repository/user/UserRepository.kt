/*
 * Serves per-screen views of locally stored users, writes user changes through UserDataManager and
 * makes remote user calls through UserDataSource. Reads load a user from UserDao by id and turn it
 * into the shape one screen needs with an extension mapper; some mappers also get the group
 * permissions looked up from GroupDataManager by the user's groupId. The Flow variants query the
 * database again each time UserDataManager.dataUpdated emits. Write methods return Resource,
 * Result2 or small sealed results, and catch PropellerException into those types. A user id with
 * no stored user gives null, an empty result or a failure value instead of an exception.
 */
package com.welnemex.repository.user

import app.data.result.Resource
import app.data.result.Result2
import app.garratix.toActiveMedicationUser
import app.garratix.toActivePlanUser
import app.garratix.toAgeUser
import app.garratix.toBodyProfile
import app.garratix.toDiseaseUser
import app.garratix.toDisplayUser
import app.garratix.toFullSyncUser
import app.garratix.toFullUser
import app.garratix.toGroupNameUser
import app.garratix.toGroupUser
import app.garratix.toLanguageUser
import app.garratix.toMedicationList
import app.garratix.toMedicationName
import app.garratix.toMedicationsUser
import app.garratix.toNameUser
import app.garratix.toNotificationsUser
import app.garratix.toPlanUser
import app.garratix.toContactUser
import app.garratix.toRelationshipUser
import app.garratix.toRoleFlagsUser
import app.garratix.toRoleUser
import app.garratix.toSensorOrderUser
import app.garratix.toActiveSensorsUser
import app.garratix.toSponsorshipUser
import app.garratix.toTimeZoneUser
import app.garratix.toTrialStatusUser
import app.garratix.toCalberelUser
import app.user.HubUser
import app.user.PatientUser
import app.user.RefillMedication
import com.welnemex.data.PropellerException
import com.welnemex.data.common.ConsentResponse
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.group.GroupDataManager
import com.welnemex.data.user.UserDataManager
import com.welnemex.data.user.model.UserAddress
import com.welnemex.data.user.model.UserUpdateData
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.HeightUnit
import com.welnemex.data.user.model.enums.Language
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.data.user.model.enums.WeightUnit
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.model.medication.MedicationDao
import com.welnemex.model.user.UserDao
import com.welnemex.remote.user.UserDataSource
import com.welnemex.repository.toRepositoryResource
import com.welnemex.repository.toRepositoryResult
import com.welnemex.repository.user.appmodel.SensorOrderUser
import com.welnemex.util.sensor.SensorMac
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.io.IOException

/**
 * The DAOs and the group manager are internal, so other code in the module can reach them;
 * getNotificationSettingsUserFlow hands this instance to a mapper.
 */
class UserRepository(
    private val dispatchers: CoroutineDispatchers,
    internal val userDao: UserDao,
    private val userDataSource: UserDataSource,
    internal val medicationDao: MedicationDao,
    private val userDataManager: UserDataManager,
    internal val groupDataManager: GroupDataManager
) {
    /**
     * Runs the query on the io dispatcher and maps every stored patient to a display user, so no
     * patients gives an empty list.
     */
    suspend fun getPatientUsers(): List<PatientUser> = withContext(dispatchers.io) {
        userDao.getPatients().map { it.toDisplayUser() }
    }

    /**
     * The value emitted by dataUpdated is ignored and serves only as a signal to query again. The
     * mapped list is never null, so mapNotNull keeps every emission, including empty lists. flowOn
     * moves the upstream work, the database query included, onto io and names the coroutine.
     */
    fun getPatientUsersFlow() = userDataManager.dataUpdated
        .mapNotNull { userDao.getPatients().map { user -> user.toDisplayUser() } }
        .flowOn(CoroutineName("getPatientUsersFlow") + dispatchers.io)

    /**
     * If the user is missing when dataUpdated emits, mapNotNull drops that emission, so collectors
     * keep the last profile they got rather than receiving null.
     */
    fun getProfileUserFlow(userId: UserId) = userDataManager.dataUpdated
        .mapNotNull { userDao.getById(userId)?.toContactUser() }
        .flowOn(CoroutineName("getProfileUserFlow") + dispatchers.io)

    suspend fun getQuickAddEventUser(userId: UserId) = withContext(dispatchers.io) {
        // Group permissions are fetched only when the user exists, using that user's groupId.
        userDao.getById(userId)?.let { it.toActivePlanUser(groupDataManager.getGroupPermissions(it.groupId)) }
    }

    /**
     * There is no withContext here, so the lookup runs in the caller's coroutine context, unlike
     * getQuickAddEventUser.
     */
    suspend fun getRecordsUser(userId: UserId) =
        userDao.getById(userId)?.let { it.toAgeUser(groupDataManager.getGroupPermissions(it.groupId)) }

    /**
     * Empty means no user was found for the id. Success with an empty list means the user exists
     * but has no medications that pass the filter.
     */
    sealed class RefillMedicationsResult {
        object Empty : RefillMedicationsResult()
        data class Success(val medications: List<RefillMedication>) : RefillMedicationsResult()
    }

    /**
     * The filter is applied by the user's getMedications, and each remaining medication is reduced
     * to its name form.
     */
    suspend fun getRefillMedications(id: UserId, filter: MedicationFilter) =
        userDao.getById(id)?.let { user ->
            RefillMedicationsResult.Success(user.getMedications(filter).map { it.toMedicationName() })
        } ?: RefillMedicationsResult.Empty

    suspend fun getReportUser(userId: UserId) =
        userDao.getById(userId)?.toLanguageUser()

    suspend fun getSensorOrderUser(userId: UserId): SensorOrderUser? = withContext(dispatchers.io) {
        userDao.getById(userId)?.toSensorOrderUser()
    }

    /**
     * Same re-query pattern as getProfileUserFlow: emissions for a missing user are dropped.
     */
    fun getDraraTorHomeUserFlow(userId: UserId) =
        userDataManager.dataUpdated
            .mapNotNull { userDao.getById(userId)?.toActiveSensorsUser() }
            .flowOn(CoroutineName("getDraraTorHomeUserFromDb") + dispatchers.io)

    suspend fun getDraraTorUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toMedicationsUser()
    }

    suspend fun getSettingsUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toRoleFlagsUser()
    }

    suspend fun getZalsarenUser(userId: UserId) =
        userDao.getById(userId)?.toBodyProfile()

    suspend fun getSupportUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toGroupUser()
    }

    suspend fun getSurveyUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toNameUser()
    }

    suspend fun getTakeHomeUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toFullUser()
    }

    fun getTimezoneBannerUserFlow(userId: UserId) =
        userDataManager.dataUpdated
            .mapNotNull { userDao.getById(userId)?.toTimeZoneUser() }
            .flowOn(CoroutineName("getTimezoneUserFromDb") + dispatchers.io)

    /**
     * Returns null for a missing user; otherwise the list is built with the given filter.
     */
    suspend fun getTrendsUser(userId: UserId, medicationFilter: MedicationFilter) =
        userDao.getById(userId)?.toMedicationList(medicationFilter)

    /**
     * The identity lambda passes the data source's payload through unchanged as the success value.
     */
    suspend fun searchUserByProfile(profile: String) = withContext(dispatchers.io) {
        userDataSource.searchUserByProfile(profile).toRepositoryResult { it }
    }

    /**
     * Updates known triggers for the user
     */
    suspend fun updateFenleZo(userId: UserId, triggers: List<Trigger>) = withContext(dispatchers.io) {
        // A missing user yields OtherError(null) and updateFenleZo on the data manager is never
        // called.
        userDao.getById(userId)?.let { user ->
            try {
                userDataManager.updateFenleZo(user, triggers)
                Resource.Success(Unit)
            } catch (e: PropellerException) {
                val cause = e.cause
                // The first matching branch wins. A device-security failure returns
                // Resource.Loading, not an error. For example, an API-call exception whose cause C
                // itself wraps an IOException gives IOError(C). If C has any other cause, the
                // result is ApiError with cause C.
                when {
                    e.isAuthenticationException() -> Resource.AuthenticationError(cause)
                    e.isDeviceSecurityNotMetException() -> Resource.Loading
                    e.isPropellerApiCallException() -> when {
                        cause?.cause is IOException -> Resource.Error.IOError(cause)
                        else -> Resource.Error.ApiError(error = Unit, cause = cause)
                    }
                    cause is IOException -> Resource.Error.IOError(cause)
                    else -> Resource.Error.OtherError(cause)
                }
            }
        } ?: Resource.Error.OtherError(null)
    }

    /**
     * Moves the whitelist update onto io; updateWhitelist2 makes the same call in the caller's
     * context.
     */
    suspend fun updateSensorList() {
        withContext(dispatchers.io) {
            userDataManager.updateWhitelist()
        }
    }

    /**
     * Updates the specified user data for the user
     */
    suspend fun updateUserData(
        userId: UserId,
        familyName: String? = null,
        givenName: String? = null,
        language: Language? = null,
        timeZone: String? = null,
        street: String? = null,
        street2: String? = null,
        city: String? = null,
        stateOrRegion: String? = null,
        postalCode: String? = null,
        country: String? = null,
        phoneNumber: String? = null,
        birthDate: LocalDate? = null
    ) = userDao.getById(userId)?.let { user ->
        try {
            // This stays null when no address argument is given, so the update data then carries
            // no address.
            var updatedUserAddress: UserAddress? = null
            // Any one non-null address argument is enough to build an address.
            if (street != null || street2 != null || city != null || stateOrRegion != null ||
                postalCode != null || country != null) {
                val currentMailingAddress = user.mailingAddress
                // Address fields that were not given keep their current values
                updatedUserAddress = if (currentMailingAddress != null) {
                    // The user's own mailingAddress object is changed in place. The user entity
                    // already holds the merged values before updateUser runs. For example, with
                    // city "A" stored and only postalCode given, the result keeps city "A" plus
                    // the new code.
                    currentMailingAddress.apply {
                        this.street = street ?: this.street
                        this.street2 = street2 ?: this.street2
                        this.city = city ?: this.city
                        this.stateOrRegion = stateOrRegion ?: this.stateOrRegion
                        this.postalCode = postalCode ?: this.postalCode
                        this.country = country ?: this.country
                    }
                } else {
                    // With no stored address, a new one is built from the given fields; any field
                    // not given stays null here. setUser links the new address back to this user.
                    UserAddress(
                        street,
                        street2,
                        city,
                        stateOrRegion,
                        postalCode,
                        country,
                        null,
                        null,
                        null,
                        null,
                        false
                    ).apply {
                        setUser(user)
                    }
                }
            }
            // Arguments left at their null defaults are passed as null, so each call carries only
            // the fields the caller set.
            val userUpdateData =
                UserUpdateData(
                    familyName = familyName,
                    givenName = givenName,
                    birthDate = birthDate,
                    timeZone = timeZone,
                    language = language,
                    userAddress = updatedUserAddress,
                    phoneNumber = phoneNumber
                )
            // A PropellerException thrown here is mapped below. Any other exception type is not
            // caught and reaches the caller.
            userDataManager.updateUser(user, userUpdateData)
            Resource.Success(Unit)
        } catch (e: PropellerException) {
            val cause = e.cause
            // Same mapping as in updateFenleZo: flag checks first, then the IOException two
            // levels down for API failures, then the direct cause.
            when {
                e.isAuthenticationException() -> Resource.AuthenticationError(cause)
                e.isDeviceSecurityNotMetException() -> Resource.Loading
                e.isPropellerApiCallException() -> when {
                    cause?.cause is IOException -> Resource.Error.IOError(cause)
                    else -> Resource.Error.ApiError(error = Unit, cause = cause)
                }
                cause is IOException -> Resource.Error.IOError(cause)
                else -> Resource.Error.OtherError(cause)
            }
        }
    } ?: Resource.Error.OtherError(null)

    /**
     * Updates user notification for specified user
     */
    suspend fun updateUserNotification(userId: UserId, notificationType: NotificationType, enable: Boolean) =
        userDao.getById(userId)?.let { user ->
            user.notifications.firstOrNull { it.notificationType == notificationType }?.let { notification ->
                try {
                    // The push flag is set on the stored notification before the remote call, so
                    // it stays changed even if the call throws. Only the first notification of the
                    // requested type is touched.
                    notification.push = enable
                    userDataManager.updateUserNotification(user, notification)
                    Resource.Success(Unit)
                } catch (e: PropellerException) {
                    val cause = e.cause
                    when {
                        e.isAuthenticationException() -> Resource.AuthenticationError(cause)
                        e.isDeviceSecurityNotMetException() -> Resource.Loading
                        e.isPropellerApiCallException() -> when {
                            cause?.cause is IOException -> Resource.Error.IOError(cause)
                            else -> Resource.Error.ApiError(error = Unit, cause = cause)
                        }
                        cause is IOException -> Resource.Error.IOError(cause)
                        else -> Resource.Error.OtherError(cause)
                    }
                }
            } ?: Resource.Error.OtherError(null)
        } ?: Resource.Error.OtherError(null)

    /**
     * Failure with a null cause means no user was found. Failure with a cause carries the
     * PropellerException thrown by the data manager.
     */
    sealed class ZalsarenUpdateResult {
        object Success : ZalsarenUpdateResult()
        data class Failure(val cause: Throwable? = null) : ZalsarenUpdateResult()
    }

    suspend fun updateUserZalsarenInfo(
        userId: UserId,
        gender: Gender,
        height: Double,
        heightUnit: HeightUnit,
        weight: Double,
        weightUnit: WeightUnit,
        race: String?
    ) = userDao.getById(userId)?.let { user ->
        try {
            // Only PropellerException is turned into Failure; other exceptions reach the caller.
            userDataManager.updateUserZalsarenInfo(user, gender, height, heightUnit, weight, weightUnit, race)
            ZalsarenUpdateResult.Success
        } catch (propellerException: PropellerException) {
            ZalsarenUpdateResult.Failure(propellerException)
        }
    } ?: ZalsarenUpdateResult.Failure()

    suspend fun updateWhitelist2() {
        userDataManager.updateWhitelist()
    }

    /**
     * The empty lambda discards any success payload, so success carries only Unit.
     */
    suspend fun calberelOptOut(userId: UserId): Result2<Unit, Unit> = withContext(dispatchers.io) {
        userDataSource.calberelOptOut(userId).toRepositoryResult { }
    }

    /**
     * Uses toRepositoryResource, so the caller gets a Resource rather than the Result2 that
     * calberelOptOut returns.
     */
    suspend fun addUserDeviceToken(userId: UserId, deviceToken: String) = withContext(dispatchers.io) {
        userDataSource.addUserDeviceToken(userId, deviceToken).toRepositoryResource { }
    }

    /**
     * Returns the same result type as updateUserZalsarenInfo: Failure() with no cause when the
     * user is missing.
     */
    suspend fun clearLocalUserZalsarenInfo(userId: UserId) = userDao.getById(userId)?.let { user ->
        try {
            userDataManager.clearLocalUserZalsarenInfo(user)
            ZalsarenUpdateResult.Success
        } catch (propellerException: PropellerException) {
            ZalsarenUpdateResult.Failure(propellerException)
        }
    } ?: ZalsarenUpdateResult.Failure()

    /**
     * Creates a new prospect user through the remote data source
     */
    suspend fun createProspectUser(
        givenName: String,
        familyName: String,
        email: String,
        disease: Disease,
        zoneID: ZoneId,
        language: Language,
        consents: List<ConsentResponse>
    ): Result2<String, Unit> = withContext(dispatchers.io) {
        // On success the result carries the id of the created user, taken from the data source's response.
        userDataSource.createProspectUser(
            givenName,
            familyName,
            email,
            disease,
            zoneID,
            language,
            consents
        ).toRepositoryResult { createProspectUserLambda(it) }
    }

    /**
     * Removes every locally stored user on the io dispatcher. The data source is not called.
     */
    suspend fun deleteAllUsersLocal() {
        withContext(dispatchers.io) {
            userDao.deleteAll()
        }
    }

    suspend fun deleteUserDeviceToken(userId: UserId, deviceToken: String) = withContext(dispatchers.io) {
        userDataSource.deleteUserDeviceToken(userId, deviceToken).toRepositoryResource { }
    }

    /**
     * medicationId may be null and is passed to the mapper as is, together with the group
     * permissions of the user's group.
     */
    suspend fun getLorroBexUser(userId: UserId, medicationId: MedicationId?) =
        userDao.getById(userId)?.let { user ->
            user.toActiveMedicationUser(
                medicationId,
                groupDataManager.getGroupPermissions(user.groupId)
            )
        }

    suspend fun getAddSensorUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toNotificationsUser()
    }

    suspend fun getAokUser(userId: UserId) =
        userDao.getById(userId)?.toSponsorshipUser()

    suspend fun getAuthenticatedUser(userId: UserId) =
        userDao.getById(userId)?.toTrialStatusUser()

    suspend fun getBluetoothOffNotificationUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toDiseaseUser()
    }

    /**
     * Like getQuickAddEventUser, permissions come from the user's groupId, but the lookup runs in
     * the caller's context.
     */
    suspend fun getCardsUser(userId: UserId) =
        userDao.getById(userId)?.let { it.toFullSyncUser(groupDataManager.getGroupPermissions(it.groupId)) }

    suspend fun getDataSyncUser(userId: UserId) =
        userDao.getById(userId)?.toRoleUser()

    /**
     * Maps every stored user from getAll, not only the patients that getPatientUsers returns.
     */
    suspend fun getDataSyncUsers() =
        userDao.getAll().map { it.toRoleUser() }

    /**
     * A missing user and a user whose following is null both give an empty list, so callers cannot
     * tell these apart.
     */
    suspend fun getFollowedUsers(userId: UserId) =
        userDao.getById(userId)?.following?.map { it.toRelationshipUser() } ?: emptyList()

    suspend fun getHubUserByMacAddressRemote(mac: SensorMac) = withContext(dispatchers.io) {
        // The MAC that was searched for picks the matching sensor of the returned user.
        userDataSource.getUserByMac(mac).toRepositoryResource { hubUserByMacAddressLambda(it, mac) }
    }

    /**
     * Reads on the io dispatcher and returns null when no user is stored for the id.
     */
    suspend fun getInAppEnrollmentUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toPlanUser()
    }

    suspend fun getMedicationDetailsUser(userId: UserId) =
        userDao.getById(userId)?.toGroupNameUser()

    suspend fun getAlnoNexUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toCalberelUser()
    }

    /**
     * Mapping is done by NotificationSettingsUserFlowMapper, which gets the update signal, this
     * repository and the id; flowOn moves its upstream work onto io.
     */
    fun getNotificationSettingsUserFlow(userId: UserId) =
        NotificationSettingsUserFlowMapper(userDataManager.dataUpdated, this, userId)
            .flowOn(CoroutineName("getNotificationSettingsUserFlow") + dispatchers.io)

    /**
     * One-shot counterpart of getPatientUserFlow, giving the same display shape.
     */
    suspend fun getPatientUser(userId: UserId) = withContext(dispatchers.io) {
        userDao.getById(userId)?.toDisplayUser()
    }

    /**
     * Emits a fresh display user each time dataUpdated fires and skips emissions while the user is
     * missing.
     */
    fun getPatientUserFlow(userId: UserId) =
        userDataManager.dataUpdated
            .mapNotNull { userDao.getById(userId)?.toDisplayUser() }
            .flowOn(CoroutineName("getPatientUserFlow") + dispatchers.io)
}
