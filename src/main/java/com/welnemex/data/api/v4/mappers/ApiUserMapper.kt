/*
 * Turns one v4 API user into the local User entity and gathers the rows that hang off it (address,
 * notification settings, following relationships, plan medications with their sensors, usage times
 * and effective periods) into a UserDataMapperResult. The companion functions work the other way,
 * building a UserPatchRequest and its parts from local UserUpdateData. mapUser is the only public
 * entry point for an instance. It writes the fields every user shares, then picks a path by the
 * runtime subtype of apiUser: enrolled users go through mapEnrolledUser, which picks again by role
 * class, and prospects go through mapProspectUser. The role functions cast apiUser without
 * checking, so they depend on that prior type check, and plan mapping reads apiGroupConfig to find
 * the clinical trial arm that decides each medication's and sensor's datalink flag.
 */
package com.welnemex.data.api.v4.mappers

import com.welnemex.api.v4.model.Address
import com.welnemex.api.v4.model.AtRiskNotificationPatchRequest
import com.welnemex.api.v4.model.EnvironmentalNotificationPatchRequest
import com.welnemex.api.v4.model.FollowedUser
import com.welnemex.api.v4.model.FollowingArray
import com.welnemex.api.v4.model.GoalNotificationPatchRequest
import com.welnemex.api.v4.model.Language
import com.welnemex.api.v4.model.MissedDoseNotificationPatchRequest
import com.welnemex.api.v4.model.NotesNotificationPatchRequest
import com.welnemex.api.v4.model.Notifications
import com.welnemex.api.v4.model.NotificationsPatchRequest
import com.welnemex.api.v4.model.Plan
import com.welnemex.api.v4.model.QuestionnaireNotificationPatchRequest
import com.welnemex.api.v4.model.QuietSensorNotificationPatchRequest
import com.welnemex.api.v4.model.RescueUsageNotificationPatchRequest
import com.welnemex.api.v4.model.Sensor
import com.welnemex.api.v4.model.TransitionNotificationPatchRequest
import com.welnemex.api.v4.model.UsageTime
import com.welnemex.api.v4.model.User as ApiUser
import com.welnemex.api.v4.model.User.RoleEnum
import com.welnemex.api.v4.model.UserAccessLevel
import com.welnemex.api.v4.model.UserClinicalTrialStatus
import com.welnemex.api.v4.model.UserEnrolled
import com.welnemex.api.v4.model.UserGender
import com.welnemex.api.v4.model.UserHeight
import com.welnemex.api.v4.model.UserPatchRequest
import com.welnemex.api.v4.model.UserRoleAdmin
import com.welnemex.api.v4.model.UserRoleCaregiver
import com.welnemex.api.v4.model.UserRoleControlPatient
import com.welnemex.api.v4.model.UserRolePatient
import com.welnemex.api.v4.model.UserRolePractitioner
import com.welnemex.api.v4.model.UserRoleProspect
import com.welnemex.api.v4.model.UserWeight
import com.welnemex.data.DataJsonHelper
import com.welnemex.data.api.v4.Api4JsonHelper
import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.group.GroupsHelper
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.UserDataMapperResult
import com.welnemex.data.user.model.SensorLastLocationData
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserAddress
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationEffectivePeriod
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.UserMedicationUsage
import com.welnemex.data.user.model.UserNotification
import com.welnemex.data.user.model.UserRelationship
import com.welnemex.data.user.model.UserUpdateData
import com.welnemex.data.user.model.enums.AccessLevel
import com.welnemex.data.user.model.enums.ClinicalTrialStatus
import com.welnemex.data.user.model.enums.Disease
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.HeightUnit
import com.welnemex.data.user.model.enums.NotificationType
import com.welnemex.data.user.model.enums.RelationshipType
import com.welnemex.data.user.model.enums.Role
import com.welnemex.data.user.model.enums.SensorCapability
import com.welnemex.data.user.model.enums.WeightUnit
import com.welnemex.rest.model.generated.ClinicalTrialArm
import com.welnemex.rest.model.generated.GroupConfig

import java.util.ArrayList
import java.util.HashSet

import logging.Logger as Logger2

/**
 * Each instance is bound to one API user and one optional group config. Every call to mapUser
 * creates a fresh result but writes into the User it is given.
 */
class ApiUserMapper(
    private val api4JsonHelper: Api4JsonHelper,
    private val dataJsonHelper: DataJsonHelper,
    private val apiUser: ApiUser,
    private val apiGroupConfig: GroupConfig?
) {

    /**
     * True only when an arm exists, its controller or rescue section matches the medication type,
     * and that section's datalink is true. A null arm, a missing section, a null flag or any other
     * medication type all end in false through the elvis. For example, an arm with only
     * rescue.datalink = true gives false for a CONTROLLER medication, because it.controller is
     * null.
     */
    private fun isDatalink(clinicalTrialArm: ClinicalTrialArm?, medicationType: MedicationType) =
        clinicalTrialArm?.let {
            when (medicationType) {
                MedicationType.CONTROLLER -> it.controller?.datalink
                MedicationType.RESCUE -> it.rescue?.datalink
                else -> false
            }
        } ?: false

    /**
     * The when has no else branch, so it must name every UserAccessLevel value. VIEW becomes the
     * local READ.
     */
    private fun mapAccessLevel(accessLevel: UserAccessLevel): AccessLevel =
        when (accessLevel) {
            UserAccessLevel.MODIFY -> AccessLevel.MODIFY
            UserAccessLevel.VIEW -> AccessLevel.READ
        }

    /**
     * The back-reference to the user is set before the address is stored in the result, so the
     * stored address already points at its owner.
     */
    private fun mapAddress(user: User, address: Address, result: UserDataMapperResult) {
        val userAddress = ApiAddressMapper.mapUserAddress(address)
        userAddress.setUser(user)
        result.address = userAddress
    }

    /**
     * Admins carry no role-specific fields beyond the role itself.
     */
    private fun mapAdmin(user: User) {
        user.role = mapRole(RoleEnum.ADMIN)
    }

    /**
     * The unchecked cast only holds because mapEnrolledUser matched UserRoleCaregiver first.
     * Called for any other subtype, it throws ClassCastException.
     */
    private fun mapCaregiver(user: User, result: UserDataMapperResult) {
        val caregiver = apiUser as UserRoleCaregiver
        user.role = mapRole(RoleEnum.CAREGIVER)
        // A null following list leaves result.following unchanged.
        caregiver.following?.let { mapFollowing(user, it, result) }
    }

    /**
     * This is a one-to-one mapping with no else branch, so every API status must be listed.
     */
    private fun mapClinicalTrialStatus(status: UserClinicalTrialStatus) =
        when (status) {
            UserClinicalTrialStatus.ACTIVE -> ClinicalTrialStatus.ACTIVE
            UserClinicalTrialStatus.SCREENED -> ClinicalTrialStatus.SCREENED
            UserClinicalTrialStatus.RANDOMIZED -> ClinicalTrialStatus.RANDOMIZED
            UserClinicalTrialStatus.SCREENFAILURE -> ClinicalTrialStatus.SCREENFAILURE
            UserClinicalTrialStatus.LOSTTOFOLLOWUP -> ClinicalTrialStatus.LOSTTOFOLLOWUP
            UserClinicalTrialStatus.WITHDRAWN -> ClinicalTrialStatus.WITHDRAWN
            UserClinicalTrialStatus.COMPLETED -> ClinicalTrialStatus.COMPLETED
        }

    /**
     * Plain assignments such as age, birthDate and race overwrite the User even when the API value
     * is null. Fields wrapped in let keep whatever the User already held when the API field is
     * absent.
     */
    private fun mapControlPatient(user: User, result: UserDataMapperResult) {
        val patient = apiUser as UserRoleControlPatient
        user.role = mapRole(RoleEnum.CONTROL)
        user.age = patient.age
        user.birthDate = patient.birthDate
        // This is null when the API user has no event block.
        user.firstEventDate = patient.event?.first
        // When a clinical trial is present, all three trial fields are set together. When it is
        // absent, none of them change.
        patient.clinicalTrial?.let {
            user.clinicalTrialId = it.clinicalTrialId
            user.clinicalTrialArmId = it.clinicalTrialArmId
            user.clinicalTrialStatus = mapClinicalTrialStatus(it.status)
        }
        // The API gives a single disease, so any existing diseases set on the User is replaced by
        // a new one-element set.
        patient.disease?.let { user.diseases = HashSet<Disease>().apply {
            add(ApiCommonMapper.mapDisease(it))
        } }
        patient.following?.let { mapFollowing(user, it, result) }
        patient.gender?.let { user.gender = ApiCommonMapper.mapGender(it) }
        patient.height?.let {
            user.height = it.value
            user.heightUnit = ApiCommonMapper.mapHeightUnit(it.unit)
        }
        // The trial arm id is passed along so mapPlan can look up the arm for datalink. It is null
        // when the patient has no clinical trial.
        patient.plan?.let { mapPlan(user, it, patient.clinicalTrial?.clinicalTrialArmId, result) }
        user.race = patient.race
        patient.score?.let {
            user.setScoreCode(ApiCommonMapper.mapScoreCode(it.code))
            user.setScoreType(ApiCommonMapper.mapScoreType(it.type))
        }
        // All six sync timestamps are copied only when the sync block exists.
        patient.sync?.let {
            user.firstSync = it.first
            user.setFirstControllerSync(it.firstController)
            user.setFirstRescueSync(it.firstRescue)
            user.setLastSync(it.last)
            user.setLastControllerSync(it.lastController)
            user.setLastRescueSync(it.lastRescue)
        }
        patient.weight?.let {
            user.weight = it.value
            user.weightUnit = ApiCommonMapper.mapWeightUnit(it.unit)
        }
    }

    /**
     * Email and names are set for every enrolled user before the role dispatch. An enrolled
     * subtype not listed below gets only these three fields and no role.
     */
    private fun mapEnrolledUser(user: User, result: UserDataMapperResult) {
        val enrolled = apiUser as UserEnrolled
        user.email = enrolled.email
        user.familyName = enrolled.familyName
        user.givenName = enrolled.givenName
        when (apiUser) {
            is UserRoleAdmin -> mapAdmin(user)
            is UserRoleCaregiver -> mapCaregiver(user, result)
            is UserRoleControlPatient -> mapControlPatient(user, result)
            is UserRolePatient -> mapPatient(user, result)
            is UserRolePractitioner -> mapPractitioner(user)
            else -> {} // No specific fields.
        }
    }

    /**
     * Any followed-user role other than CONTROL or PATIENT becomes Role.UNKNOWN rather than
     * failing.
     */
    private fun mapFollowedUserRole(role: FollowedUser.RoleEnum) =
        when (role) {
            FollowedUser.RoleEnum.CONTROL -> Role.CONTROL
            FollowedUser.RoleEnum.PATIENT -> Role.PATIENT
            else -> Role.UNKNOWN
        }

    /**
     * This appends to result.following and never clears it. Both patient paths and the caregiver
     * path share it.
     */
    private fun mapFollowing(
        user: User,
        following: FollowingArray,
        result: UserDataMapperResult
    ) {
        // Each followed entry yields exactly one FOLLOWING relationship owned by this user. An
        // empty array adds nothing, and duplicate ids are not filtered.
        following.forEach {
            result.following.add(UserRelationship(
                user,
                RelationshipType.FOLLOWING,
                it.id,
                mapAccessLevel(it.accessLevel),
                it.familyName,
                it.givenName,
                mapFollowedUserRole(it.role)))
        }
    }

    /**
     * Each notification category present in the API object adds one UserNotification, and absent
     * categories add none. With all ten categories set, the result gains ten entries.
     */
    private fun mapNotifications(
        user: User,
        notifications: Notifications,
        result: UserDataMapperResult
    ) {
        // The email, push and SMS flags are carried over as given.
        notifications.atRisk?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.AT_RISK, it.isEmail, it.isPush, it.isSms))
        }
        // Digest is email only, so push and SMS are always stored as false.
        notifications.digest?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.DIGEST, it.isEmail, false, false))
        }
        // Environmental alerts carry all three channel flags as given.
        notifications.environmental?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.ENVIRONMENTAL, it.isEmail, it.isPush, it.isSms))
        }
        // Goal alerts carry all three channel flags as given.
        notifications.goal?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.GOAL, it.isEmail, it.isPush, it.isSms))
        }
        // Missed-dose alerts carry all three channel flags as given.
        notifications.missedDose?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.MISSED_DOSE, it.isEmail, it.isPush, it.isSms))
        }
        // Notes alerts carry all three channel flags as given.
        notifications.notes?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.NOTES, it.isEmail, it.isPush, it.isSms))
        }
        // The questionnaire category is stored locally as ACT_INVITE. mapNotificationForPatch maps
        // it back to questionnaire.
        notifications.questionnaire?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.ACT_INVITE, it.isEmail, it.isPush, it.isSms))
        }
        // Quiet-sensor alerts carry all three channel flags as given.
        notifications.quietSensor?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.QUIET_SENSOR, it.isEmail, it.isPush, it.isSms))
        }
        // Rescue-usage alerts carry all three channel flags as given.
        notifications.rescueUsage?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.RESCUE_USAGE, it.isEmail, it.isPush, it.isSms))
        }
        // Transition alerts carry all three channel flags as given.
        notifications.transition?.let {
            result.notifications.add(UserNotification(
                user, NotificationType.TRANSITION, it.isEmail, it.isPush, it.isSms))
        }
    }

    /**
     * This mirrors mapControlPatient with the PATIENT role, plus sponsorship quotes. The same rule
     * holds: plain assignments can null out fields, and let-guarded ones keep old values.
     */
    private fun mapPatient(user: User, result: UserDataMapperResult) {
        // The cast relies on mapEnrolledUser having matched UserRolePatient first.
        val patient = apiUser as UserRolePatient
        user.role = mapRole(RoleEnum.PATIENT)
        user.age = patient.age
        user.birthDate = patient.birthDate
        user.firstEventDate = patient.event?.first
        // When a clinical trial is present, all three trial fields are set together.
        patient.clinicalTrial?.let {
          user.clinicalTrialId = it.clinicalTrialId
          user.clinicalTrialArmId = it.clinicalTrialArmId
          user.clinicalTrialStatus = mapClinicalTrialStatus(it.status)
        }
        // Each quote contributes only its sponsorName. A null list adds nothing.
        patient.activeSponsorshipQuotes?.forEach {
          user.addActiveSponsorshipQuote(it.sponsorName)
        }
        // As with control patients, the single API disease replaces the diseases set.
        patient.disease?.let { user.diseases = HashSet<Disease>().apply {
                add(ApiCommonMapper.mapDisease(it))
            } }
        patient.following?.let { mapFollowing(user, it, result) }
        patient.gender?.let { user.gender = ApiCommonMapper.mapGender(it) }
        patient.height?.let {
            user.height = it.value
            user.heightUnit = ApiCommonMapper.mapHeightUnit(it.unit)
        }
        // The plan is mapped with this patient's trial arm id, or null when there is no trial.
        patient.plan?.let { mapPlan(user, it, patient.clinicalTrial?.clinicalTrialArmId, result) }
        user.race = patient.race
        patient.score?.let {
            user.setScoreCode(ApiCommonMapper.mapScoreCode(it.code))
            user.setScoreType(ApiCommonMapper.mapScoreType(it.type))
        }
        // All six sync timestamps are copied only when the sync block exists.
        patient.sync?.let {
            user.firstSync = it.first
            user.setFirstControllerSync(it.firstController)
            user.setFirstRescueSync(it.firstRescue)
            user.setLastSync(it.last)
            user.setLastControllerSync(it.lastController)
            user.setLastRescueSync(it.lastRescue)
        }
        // Weight and its unit are set together, and only when the weight block exists.
        patient.weight?.let {
            user.weight = it.value
            user.weightUnit = ApiCommonMapper.mapWeightUnit(it.unit)
        }
    }

    /**
     * Each plan entry with a non-null medication yields one UserMedication, its sensors and
     * usages, and exactly one effective period. Entries with a null medication are skipped whole,
     * including any sensors or usages they list.
     */
    private fun mapPlan(
        user: User,
        plan: Plan,
        clinicalTrialArmId: String?,
        result: UserDataMapperResult
    ) {
        plan.medications.forEach { planMedication ->

            planMedication.medication?.let { apiMedication ->
                val diseases = ApiMedicationDataMapper.mapDiseases(apiMedication)
                // The form factor, supported sensors and type are each converted by their own
                // mapper.
                val formFactor = ApiMedicationDataMapper.mapFormFactor(apiMedication.formFactor)
                val supportedSensors = ApiSensorDataMapper.mapSupportedSensors(apiMedication)
                // The arm lookup below runs once per medication entry. Its result feeds both the
                // medication's datalink and every sensor's datalink.
                val medicationType = ApiMedicationDataMapper.mapMedicationType(apiMedication.type)
                // Get the actual clinicalTrial arm for this user, if they have a clinicalTrial
                val clinicalTrialArm = GroupsHelper.getClinicalTrialArm(apiGroupConfig, clinicalTrialArmId)

                // The medication is filled before any child rows are built, because the children
                // take it as their owner.
                UserMedication().also { userMedication ->
                    userMedication.user = user
                    userMedication.medicationCode = apiMedication.id
                    userMedication.setDiseases(diseases)
                    userMedication.setFormFactor(formFactor)
                    userMedication.name = apiMedication.name
                    userMedication.supportedSensors = supportedSensors
                    userMedication.shortName = apiMedication.shortName
                    userMedication.type = medicationType
                    // This must follow the type assignment on the line above, since datalink is
                    // chosen from userMedication.type.
                    userMedication.datalink = isDatalink(clinicalTrialArm, userMedication.type)
                    userMedication.status = ApiMedicationDataMapper.mapPlanMedicationStatus(planMedication.status)
                    // The removable flag comes from the plan entry, not from the medication
                    // itself.
                    userMedication.setIsRemovable(planMedication.isIsRemovable)

                    // The medication is added to the result whether or not it has sensors or
                    // usages.
                    result.userMedications.add(userMedication)

                    // Sensors receive the same arm, so their datalink matches the medication's
                    // type.
                    planMedication.sensors?.let {
                        mapUserMedicationSensors(it, userMedication, clinicalTrialArm, result)
                    }

                    // Usage times are mapped only when the entry has a usage list.
                    planMedication.usageList?.let {
                        mapUserMedicationUsages(it, userMedication, result)
                    }

                    // A missing effective period still adds a row, with null start and end, so
                    // every mapped medication has exactly one period.
                    result.userMedicationEffectivePeriods.add(
                        planMedication.effectivePeriod?.let {
                            UserMedicationEffectivePeriod(userMedication, it.start, it.end)
                        } ?: UserMedicationEffectivePeriod(userMedication, null, null)
                    )
                }
            }
        }
    }

    /**
     * The API practitioner role is stored locally as PHYSICIAN, through mapRole.
     */
    private fun mapPractitioner(user: User) {
        user.role = mapRole(RoleEnum.PRACTITIONER)
    }

    /**
     * Prospects are not UserEnrolled, so this path sets email and names itself. Prospects have no
     * follow list, notifications by role, clinical trial, score or sync.
     */
    private fun mapProspectUser(user: User, result: UserDataMapperResult) {
        // The cast relies on mapUser having matched UserRoleProspect.
        val prospect = apiUser as UserRoleProspect
        user.role = mapRole(RoleEnum.PROSPECT)
        user.age = prospect.age
        user.birthDate = prospect.birthDate
        // The single API disease replaces the diseases set.
        prospect.disease?.let { user.diseases = HashSet<Disease>().apply {
                add(ApiCommonMapper.mapDisease(it))
            } }
        user.email = prospect.email
        user.familyName = prospect.familyName
        prospect.gender?.let { user.gender = ApiCommonMapper.mapGender(it) }
        user.givenName = prospect.givenName
        prospect.height?.let {
            user.height = it.value
            user.heightUnit = ApiCommonMapper.mapHeightUnit(it.unit)
        }
        // Prospects carry no trial arm here, so mapPlan receives a null arm id.
        prospect.plan?.let { mapPlan(user, it, null, result) }
        user.race = prospect.race
        prospect.weight?.let {
            user.weight = it.value
            user.weightUnit = ApiCommonMapper.mapWeightUnit(it.unit)
        }
        // Only the prospect path sets activeCartId.
        user.activeCartId = prospect.activeCartId
    }

    /**
     * A null list gives null, and an empty list gives an empty list. Order and duplicates are
     * kept, and the output list is presized to the input size.
     */
    private fun mapSensorCapabilities(
        sensorCapabilitiesEnum: List<Sensor.CapabilitiesEnum>?
    ): List<SensorCapability>? {
        // The when has no else branch, so each API capability value must be listed.
        return sensorCapabilitiesEnum?.let {
            ArrayList<SensorCapability>(it.size).also { list ->
                it.forEach { capability ->
                    list.add(
                        when (capability) {
                            Sensor.CapabilitiesEnum.CHIME -> SensorCapability.CHIME
                            Sensor.CapabilitiesEnum.FINDME -> SensorCapability.FINDME
                        }
                    )
                }
            }
        }
    }

    /**
     * Each API sensor adds one UserMedicationSensor tied to the given medication. The sensor's
     * datalink is derived from the medication's type and the arm.
     */
    private fun mapUserMedicationSensors(
        sensors: List<Sensor>,
        userMedication: UserMedication,
        clinicalTrialArm: ClinicalTrialArm?,
        result: UserDataMapperResult
    ) {
        // An empty sensor list adds nothing.
        sensors.forEach { sensor ->
            result.userMedicationSensors.add(
                UserMedicationSensor(
                    userMedication,
                    sensor.firstSyncDate,
                    sensor.lastSyncDate,
                    sensor.readyDate,
                    sensor.mac,
                    ApiSensorDataMapper.mapSensorModel(sensor.model),
                    sensor.lastLocation?.let {
                        // The last location is built as a SensorLastLocationData, then stored as a
                        // JSON tree through dataJsonHelper rather than as an object.
                        SensorLastLocationData().apply {
                            date = it.properties.date
                            locationPrecision = it.properties.precision
                            // Coordinates are read in GeoJSON order, longitude first. For [-122.4,
                            // 37.7], latitude is 37.7 and longitude is -122.4. A list with fewer
                            // than two entries throws IndexOutOfBoundsException.
                            latitude = it.geometry.coordinates[1]
                            longitude = it.geometry.coordinates[0]
                            // The formatted address is attached only when the sensor also has a
                            // last location address. It is never looked at when lastLocation is
                            // null.
                            sensor.lastLocationAddress?.let { address ->
                                formattedAddress = address.formatted
                            }
                        }.let(dataJsonHelper::toJsonTree)
                    },
                    sensor.firmwareVersion,
                    isDatalink(clinicalTrialArm, userMedication.type),
                    sensor.isForceSilent,
                    sensor.isSilent,
                    sensor.isIsRemovable
                ).also {
                    // Capabilities are set after construction. They stay null when the API sensor
                    // lists none.
                    it.capabilities = mapSensorCapabilities(sensor.capabilities)
                }
            )
        }
    }

    /**
     * Each usage time adds one UserMedicationUsage for the medication. Dose count, hour and minute
     * are narrowed with toInt.
     */
    private fun mapUserMedicationUsages(
        usages: List<UsageTime>,
        userMedication: UserMedication,
        result: UserDataMapperResult
    ) {
        // An empty usage list adds nothing.
        usages.forEach { usage ->
            result.userMedicationUsages.add(
                UserMedicationUsage(
                    userMedication,
                    usage.unitDoses.toInt(),
                    usage.hour.toInt(),
                    usage.minute.toInt())
            )
        }
    }

    /**
     * This is the single public entry point. It mutates the given User in place and returns a
     * result that wraps the same User plus every related row collected along the way.
     */
    fun mapUser(user: User): UserDataMapperResult {
        val result = UserDataMapperResult(user)

        // This is assigned unconditionally, so a null API date clears the User's value.
        user.createdDate = apiUser.createdDate

        // The three group fields change only when the API user has a group.
        apiUser.group?.let {
            user.groupId = it.id
            user.groupName = it.name
            user.groupDisplayName = it.displayName
        }

        // The language is left unchanged when the API value is null.
        apiUser.language?.let {
            user.language = ApiCommonMapper.mapLanguage(it)
        }

        // The address goes into result.address, not onto the User directly.
        apiUser.mailingAddress?.let {
            mapAddress(user, it, result)
        }

        // Notification rows are appended to the result only when the API user has a notifications
        // block.
        apiUser.notifications?.let {
            mapNotifications(user, it, result)
        }
        
        // Phone and time zone are assigned unconditionally, so a null from the API overwrites the
        // existing value.
        user.phone = apiUser.phone

        user.timeZone = apiUser.timeZone

        // External ids are stored as a JSON tree built by api4JsonHelper, and only when present.
        apiUser.externalIds?.let {
            user.setMedicalIds(api4JsonHelper.toJsonTree(it))
        }

        // Any subtype other than UserEnrolled or UserRoleProspect keeps only the common fields
        // above and gets no role.
        when (apiUser) {
            is UserEnrolled -> mapEnrolledUser(user, result)
            is UserRoleProspect -> mapProspectUser(user, result)
            else -> {}
        }

        return result
    }

    /**
     * These functions build patch requests from local data and need no API user or group config.
     */
    companion object {
        /**
         * The request gets at most one category, and only its push flag is set, with email and SMS
         * left null. UNKNOWN or a null type is logged and yields an empty request. DIGEST throws
         * UnsupportedOperationException, so callers must not pass it.
         */
        private fun mapNotificationForPatch(notification: UserNotification): NotificationsPatchRequest {
            return NotificationsPatchRequest().also { request ->
                when (notification.notificationType) {
                    // The request is still returned, with every category unset.
                    NotificationType.UNKNOWN, null -> Logger2.log("Unknown NotificationType")
                    NotificationType.AT_RISK -> request.atRisk = AtRiskNotificationPatchRequest().also {
                        it.isEmail = null
                        it.isSms = null
                        it.isPush = notification.push
                    }
                    NotificationType.DIGEST -> throw UnsupportedOperationException()
                    NotificationType.ENVIRONMENTAL -> request.environmental = EnvironmentalNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                    NotificationType.GOAL -> request.goal = GoalNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                    NotificationType.MISSED_DOSE -> request.missedDose = MissedDoseNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                    NotificationType.NOTES -> request.notes = NotesNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                    // Local ACT_INVITE goes back to the API questionnaire category, the reverse of
                    // mapNotifications.
                    NotificationType.ACT_INVITE -> request.questionnaire = QuestionnaireNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                    NotificationType.QUIET_SENSOR ->
                        request.quietSensor = QuietSensorNotificationPatchRequest().also {
                            it.email = null
                            it.sms = null
                            it.push = notification.push
                        }
                    NotificationType.TRANSITION -> request.transition = TransitionNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                    NotificationType.RESCUE_USAGE -> request.rescueUsage = RescueUsageNotificationPatchRequest().also {
                        it.email = null
                        it.sms = null
                        it.push = notification.push
                    }
                }
            }
        }

        /**
         * Each local trigger is converted through ApiTriggerMapper, keeping order. An empty list
         * gives an empty list.
         */
        private fun mapTriggersForPatch(triggers: List<Trigger>): List<com.welnemex.api.v4.model.Trigger> {
            return ArrayList<com.welnemex.api.v4.model.Trigger>().also {
                triggers.forEach { trigger ->
                    it.add(ApiTriggerMapper.mapTrigger(trigger))
                }
            }
        }

        /**
         * UNSPECIFIED has no API counterpart and becomes null.
         */
        fun mapGenderForPatch(gender: Gender): UserGender? {
            return when (gender) {
                Gender.MALE -> UserGender.MALE
                Gender.FEMALE -> UserGender.FEMALE
                Gender.UNSPECIFIED -> null
            }
        }

        /**
         * A value is returned only when both height and unit are non-null. For example, 170.0 with
         * CM gives a CM height; 170.0 with UNKNOWN gives a height whose unit is null; 170.0 with a
         * null unit gives null.
         */
        fun mapHeightForPatch(height: Double?, heightUnit: HeightUnit?): UserHeight? {
            val unitEnum = mapHeightUnitForPatch(heightUnit)
            return if (height != null && heightUnit != null) {
                UserHeight().value(height).unit(unitEnum)
            } else {
                null
            }
        }

        /**
         * A null unit and UNKNOWN both map to null. IN maps to the API enum constant named _IN_I_.
         */
        fun mapHeightUnitForPatch(heightUnit: HeightUnit?): UserHeight.UnitEnum? {
            return when (heightUnit) {
                HeightUnit.CM -> UserHeight.UnitEnum.CM
                HeightUnit.IN -> UserHeight.UnitEnum._IN_I_
                HeightUnit.UNKNOWN, null -> null
            }
        }

        /**
         * This is a one-to-one mapping of each locale. UNSPECIFIED becomes null.
         */
        fun mapLanguageForPatch(language: com.welnemex.data.user.model.enums.Language): Language? {
            return when (language) {
                com.welnemex.data.user.model.enums.Language.CA_ES -> Language.CA_ES
                com.welnemex.data.user.model.enums.Language.DE_DE -> Language.DE_DE
                com.welnemex.data.user.model.enums.Language.EN_AU -> Language.EN_AU
                com.welnemex.data.user.model.enums.Language.EN_CA -> Language.EN_CA
                com.welnemex.data.user.model.enums.Language.EN_GB -> Language.EN_GB
                com.welnemex.data.user.model.enums.Language.EN_IE -> Language.EN_IE
                com.welnemex.data.user.model.enums.Language.EN_US -> Language.EN_US
                com.welnemex.data.user.model.enums.Language.ES_AR -> Language.ES_AR
                com.welnemex.data.user.model.enums.Language.ES_ES -> Language.ES_ES
                com.welnemex.data.user.model.enums.Language.ES_MX -> Language.ES_MX
                com.welnemex.data.user.model.enums.Language.ES_US -> Language.ES_US
                com.welnemex.data.user.model.enums.Language.FR_CA -> Language.FR_CA
                com.welnemex.data.user.model.enums.Language.FR_FR -> Language.FR_FR
                com.welnemex.data.user.model.enums.Language.IT_IT -> Language.IT_IT
                com.welnemex.data.user.model.enums.Language.KO_KR -> Language.KO_KR
                com.welnemex.data.user.model.enums.Language.NL_NL -> Language.NL_NL
                com.welnemex.data.user.model.enums.Language.PT_PT -> Language.PT_PT
                com.welnemex.data.user.model.enums.Language.RU_RU -> Language.RU_RU
                com.welnemex.data.user.model.enums.Language.DE_CH -> Language.DE_CH
                com.welnemex.data.user.model.enums.Language.FR_CH -> Language.FR_CH
                com.welnemex.data.user.model.enums.Language.IT_CH -> Language.IT_CH
                com.welnemex.data.user.model.enums.Language.FR_BE -> Language.FR_BE
                com.welnemex.data.user.model.enums.Language.NL_BE -> Language.NL_BE
                com.welnemex.data.user.model.enums.Language.JA_JP -> Language.JA_JP
                com.welnemex.data.user.model.enums.Language.DE_AT -> Language.DE_AT
                com.welnemex.data.user.model.enums.Language.DA_DK -> Language.DA_DK
                com.welnemex.data.user.model.enums.Language.SV_SE -> Language.SV_SE
                com.welnemex.data.user.model.enums.Language.CS_CZ -> Language.CS_CZ
                com.welnemex.data.user.model.enums.Language.FI_FI -> Language.FI_FI
                com.welnemex.data.user.model.enums.Language.EL_GR -> Language.EL_GR
                com.welnemex.data.user.model.enums.Language.NB_NO -> Language.NB_NO
                com.welnemex.data.user.model.enums.Language.EN_NO -> Language.EN_NO
                com.welnemex.data.user.model.enums.Language.SV_FI -> Language.SV_FI
                com.welnemex.data.user.model.enums.Language.UNSPECIFIED -> null
            }
        }

        /**
         * Each call copies the six address fields into a new Address.
         */
        fun mapMailingAddressForPatch(userAddress: UserAddress): Address {
            return Address().also {
                it.street = userAddress.street
                it.street2 = userAddress.street2
                it.city = userAddress.city
                it.postalCode = userAddress.postalCode
                it.country = userAddress.country
                it.stateOrRegion = userAddress.stateOrRegion
            }
        }

        /**
         * Public because the instance role functions call it. The API PRACTITIONER becomes the
         * local PHYSICIAN.
         */
        fun mapRole(role: RoleEnum) =
            when (role) {
                RoleEnum.ADMIN -> Role.ADMIN
                RoleEnum.CAREGIVER -> Role.CAREGIVER
                RoleEnum.CONTROL -> Role.CONTROL
                RoleEnum.PATIENT -> Role.PATIENT
                RoleEnum.PRACTITIONER -> Role.PHYSICIAN
                RoleEnum.PROSPECT -> Role.PROSPECT
            }

        /**
         * Fields wrapped in let are set only when supplied, so they stay unset otherwise. Height,
         * weight, triggers and externalIds are always assigned and end up null when not supplied.
         */
        fun mapUserDataForPatch(userUpdateData: UserUpdateData): UserPatchRequest {
            return UserPatchRequest().also { request ->
                userUpdateData.givenName?.let { request.givenName = it }
                userUpdateData.familyName?.let { request.familyName = it }
                userUpdateData.birthDate?.let { request.birthDate = it }
                userUpdateData.timeZone?.let { request.timeZone = it }
                // A supplied UNSPECIFIED language is sent as an explicit null through the setter.
                userUpdateData.language
                    ?.let { request.setLanguage(mapLanguageForPatch(it)) }
                // A DIGEST notification throws here, and an UNKNOWN one yields a request with no
                // category set.
                userUpdateData.notification
                    ?.let { mapNotificationForPatch(it) }
                    ?.let { request.notifications = it }
                // A supplied UNSPECIFIED gender is sent as an explicit null.
                userUpdateData.gender
                    ?.let { request.setGender(mapGenderForPatch(it)) }
                // This stays null unless both height and its unit were supplied.
                request.height = mapHeightForPatch(userUpdateData.height, userUpdateData.heightUnit)
                // This stays null unless both weight and its unit were supplied.
                request.weight = mapWeightForPatch(userUpdateData.weight, userUpdateData.weightUnit)
                userUpdateData.race?.let { request.race = it }
                // Null unless triggers were supplied. An empty list gives an empty list.
                request.triggers = userUpdateData.triggers?.let { mapTriggersForPatch(it) }
                // External ids are never sent from this mapping.
                request.externalIds = null
                userUpdateData.userAddress?.let {
                    request.mailingAddress = mapMailingAddressForPatch(it)
                }
                userUpdateData.phoneNumber?.let { request.phone = it }
            }
        }

        /**
         * This follows the same rule as mapHeightForPatch. For example, 70.0 with KG gives a KG
         * weight, and a null weight or unit gives null.
         */
        fun mapWeightForPatch(weight: Double?, weightUnit: WeightUnit?): UserWeight? {
            val unitEnum = mapWeightUnitForPatch(weightUnit)
            return if (weight != null && weightUnit != null) {
                UserWeight().value(weight).unit(unitEnum)
            } else {
                null
            }
        }

        /**
         * A null unit and UNKNOWN both map to null. LB maps to the API enum constant named
         * _LB_AV_.
         */
        fun mapWeightUnitForPatch(weightUnit: WeightUnit?): UserWeight.UnitEnum? {
            return when (weightUnit) {
                WeightUnit.KG -> UserWeight.UnitEnum.KG
                WeightUnit.LB -> UserWeight.UnitEnum._LB_AV_
                WeightUnit.UNKNOWN, null -> null
            }
        }
    }
}
