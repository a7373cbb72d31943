/*
 * Converts the stored User model and its nested address, plan, medication, sensor, notification
 * and relationship records into smaller view models, with one extension function per target type.
 * Each User mapper wraps databaseId in UserId and copies only the fields its target needs. Private
 * helpers map nested records and are called only from within those mappers. Medications are read
 * from the User or its plan through a MedicationFilter. A few mappers also take inputs the User
 * does not supply, such as GroupPermissions or a list of plans. Time zone strings go through
 * parseZoneId, which logs and returns null on bad input; toDisplayUser is the exception.
 */
package app.garratix

import app.user.*
import app.user.FollowedUser as FollowedUser2
import app.user.UserNotification as UserNotification2
import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.medication.MedicationHelper
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserAddress
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.UserNotification
import com.welnemex.data.user.model.UserPlan
import com.welnemex.data.user.model.UserRelationship
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.data.user.model.enums.Role
import com.welnemex.datautil.CartId
import com.welnemex.datautil.GroupId
import com.welnemex.datautil.MedicationId
import com.welnemex.datautil.UserId
import com.welnemex.repository.user.appmodel.SensorOrderUser
import com.welnemex.util.sensor.SensorMac
import logging.Logger as Logger2
import org.threeten.bp.ZoneId
import mappers.toUserMedicationSensor2

fun User.toSensorOrderUser(): SensorOrderUser {
    // A missing mailing address becomes an address with all six fields null, so SensorOrderUser
    // always gets an address object. A null activeCartId stays null instead of being wrapped in
    // CartId.
    return SensorOrderUser(
        userId = UserId(databaseId),
        groupId = GroupId(groupId),
        givenName = givenName,
        familyName = familyName,
        birthDate = birthDate,
        phoneNumber = phone,
        mailingAddress =
            mailingAddress?.toSensorOrderAddress()
                ?: SensorOrderUser.UserAddress(null, null, null, null, null, null),
        diseases = diseases,
        language = language,
        activeCartId = activeCartId?.let { CartId(it) },
    )
}

/**
 * Copies the six address fields one for one, with no validation or trimming.
 */
fun UserAddress.toSensorOrderAddress(): SensorOrderUser.UserAddress {
    return SensorOrderUser.UserAddress(
        street = street,
        street2 = street2,
        city = city,
        stateOrRegion = stateOrRegion,
        postalCode = postalCode,
        country = country,
    )
}

/**
 * Takes only the sensors the plan reports as active, and reduces each one to its MAC and last sync
 * date through toSensorInfo.
 */
fun User.toActiveSensorsUser(): DraraTorHomeUser {
    return DraraTorHomeUser(
        userId = UserId(databaseId),
        givenName = givenName,
        sensorList = plan.getActiveSensors().map { it.toSensorInfo() },
    )
}

/**
 * The medications from getMedications(ALL) are passed on as UserMedication objects and are not
 * converted to a summary type.
 */
fun User.toMedicationsUser(): DraraTorUser {
    return DraraTorUser(
        userId = UserId(databaseId),
        givenName = givenName,
        groupId = GroupId(groupId),
        medications = getMedications(MedicationFilter.ALL),
    )
}

fun User.toRoleFlagsUser(): SettingsUser {
    return SettingsUser(
        userId = UserId(databaseId),
        isAdmin = isAdmin,
        isPhysician = isPhysician,
    )
}

fun User.toBodyProfile(): ZalsarenUser {
    return ZalsarenUser(
        userId = UserId(databaseId),
        birthDate = birthDate,
        gender = gender,
        height = height,
        heightUnit = heightUnit,
        weight = weight,
        weightUnit = weightUnit,
        race = race,
    )
}

fun User.toGroupUser(): SupportUser {
    return SupportUser(
        userId = UserId(databaseId),
        email = email,
        familyName = familyName,
        givenName = givenName,
        groupName = groupName,
    )
}

fun User.toNameUser(): SurveyUser {
    return SurveyUser(
        userId = UserId(databaseId),
        givenName = givenName,
    )
}

/**
 * planSensors keeps only sensors whose MAC string SensorMac.parseOrNull accepts. For example, a
 * plan with three sensors, one of which has an unparsable MAC, yields two Sensor entries.
 * Notifications go through toNotificationInfo.
 */
fun User.toFullUser(): TakeHomeEnrollmentUser {
    return TakeHomeEnrollmentUser(
        userId = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        birthDate = birthDate,
        role = role,
        notifications = notifications.map { it.toNotificationInfo() },
        groupId = GroupId(groupId),
        groupName = groupName,
        planSensors =
            plan.getAllSensors().mapNotNull { sensor ->
                SensorMac.parseOrNull(sensor.mac)?.let {
                    TakeHomeEnrollmentUser.Sensor(
                        mac = it,
                    )
                }
            },
        diseases = diseases,
    )
}

/**
 * hasFirstSync is true whenever firstSync is set. zoneId is null both when timeZone is null and
 * when it fails to parse, so a caller cannot tell those two cases apart.
 */
fun User.toTimeZoneUser(): TimezoneBannerUser {
    return TimezoneBannerUser(
        userId = UserId(databaseId),
        zoneId = timeZone?.parseZoneId(),
        hasFirstSync = firstSync != null,
    )
}

/**
 * The caller chooses the filter. Each medication that passes it becomes a TrendsUser.Medication
 * through toMedicationSummary.
 */
fun User.toMedicationList(medicationFilter: MedicationFilter): TrendsUser {
    return TrendsUser(
        userId = UserId(databaseId),
        createdDate = createdDate,
        diseases = diseases,
        firstEventDate = firstEventDate,
        medications = getMedications(medicationFilter).map { it.toMedicationSummary() },
    )
}

/**
 * sensorCount is the size of the sensors list, and hasSchedule is true once there is at least one
 * usage. doseForm is derived from formFactor by MedicationHelper instead of being copied.
 */
fun UserMedication.toMedicationSummary(): TrendsUser.Medication {
    return TrendsUser.Medication(
        medicationId = MedicationId(medicationCode),
        type = type,
        sensorCount = sensors.size,
        hasSchedule = usages.isNotEmpty(),
        totalNumberOfPrescribedDoses = totalDoseCountPerDay,
        doseForm = MedicationHelper.doseForm(formFactor),
        oldestLastSyncDate = oldestLastSyncDate,
        latestLastSyncDate = latestLastSyncDate,
        name = name,
    )
}

// Returns null when the string is not a valid zone ID.
private fun String.parseZoneId(): ZoneId? {
    // Any Exception thrown by ZoneId.of is caught, not just one kind of parse error. The offending
    // string is logged and null is returned, so a bad zone is treated like a missing one.
    return try {
        ZoneId.of(this)
    } catch (ex: Exception) {
        Logger2.e(ex, "Could not convert time zone to zone ID: %s", this)
        null
    }
}

fun User.toActiveMedicationUser(
    medicationId: MedicationId?,
    groupPermission: GroupPermissions,
): LorroBexUser {
    // The lookup searches only ACTIVE medications and keeps the first one whose code equals the
    // requested id's value.
    val medication2 = getMedications(MedicationFilter.ACTIVE).find { it.medicationCode == medicationId?.value }

    val medication =
        if (medicationId != null && medication2 != null) {
            LorroBexUser.Medication(
                medicationId = medicationId,
                name = medication2.name,
                type = medication2.type,
                formFactor = medication2.formFactor,
                puffs = medication2.puffs,
            )
        } else {
            null
        }

    // A null givenName becomes an empty string, so LorroBexUser never receives null for the name.
    return LorroBexUser(
        userId = UserId(databaseId),
        givenName = givenName ?: "",
        isClinicalTrialParticipant = isClinicalTrialParticipant,
        clinicalTrialArmId = clinicalTrialArmId,
        groupPermission = groupPermission,
        medication = medication,
    )
}

/**
 * planMedications reads from the plan with the ALL filter and passes the medications through
 * unconverted.
 */
fun User.toNotificationsUser(): AddSensorUser {
    return AddSensorUser(
        userId = UserId(databaseId),
        createdDate = createdDate,
        notifications = notifications.map { it.toNotificationInfo() },
        planMedications = plan.getMedications(MedicationFilter.ALL),
    )
}

fun User.toSponsorshipUser(): AokUser {
    return AokUser(
        userId = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        activeSponsorshipQuotes = activeSponsorshipQuotes,
        groupName = groupName,
    )
}

/**
 * userId is built from this notification record's own id converted to a string, not from the
 * owning user's databaseId.
 */
private fun UserNotification.toNotificationInfo(): UserNotification2 {
    return UserNotification2(
        userId = UserId(id.toString()),
        notificationType = notificationType,
        email = email,
        push = push,
        sms = sms,
    )
}

fun User.toTrialStatusUser(): AuthenticatedUser {
    return AuthenticatedUser(
        userId = UserId(databaseId),
        timeZone = timeZone,
        role = role,
        isClinicalTrialParticipant = isClinicalTrialParticipant,
    )
}

/**
 * Only the MAC and last sync date of the sensor are carried over.
 */
private fun UserMedicationSensor.toSensorInfo(): DraraTorHomeUser.Sensor {
    return DraraTorHomeUser.Sensor(
        macAddress = mac,
        lastSyncDate = lastSyncDate,
    )
}

fun User.toDiseaseUser(): BluetoothOffNotificationUser {
    return BluetoothOffNotificationUser(
        userId = UserId(databaseId),
        givenName = givenName,
        diseases = diseases,
    )
}

/**
 * A single pass over all medications fills both lists, and sensors are flattened across
 * medications. For example, two medications holding two and one sensors, with one unparsable MAC,
 * give two Medication entries and two SensorMac entries. groupId is passed raw here, not wrapped
 * in GroupId.
 */
fun User.toFullSyncUser(groupPermissions: GroupPermissions): CardsUser {
    val zoneId = timeZone?.parseZoneId()

    val medications = mutableListOf<CardsUser.Medication>()
    val sensors = mutableListOf<SensorMac>()

    for (userMedication in getMedications(MedicationFilter.ALL)) {
        medications.add(userMedication.toMedicationInfo())
        sensors.addAll(userMedication.sensors.mapNotNull { SensorMac.parseOrNull(it.mac) })
    }

    return CardsUser(
        userId = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        language = language,
        zoneId = zoneId,
        groupName = groupName,
        groupId = groupId,
        groupPermission = groupPermissions,
        isPatient = isPatient,
        isCaregiver = isCaregiver,
        isAdmin = isAdmin,
        isPhysician = isPhysician,
        medications = medications,
        sensors = sensors,
        firstSync = firstSync,
        activeSponsorshipQuotes = activeSponsorshipQuotes,
    )
}

/**
 * Copies name, type, puffs, garraTix and status; sensors are collected separately by the caller.
 */
private fun UserMedication.toMedicationInfo(): CardsUser.Medication {
    return CardsUser.Medication(
        name = name,
        type = type,
        puffs = puffs,
        garraTix = garraTix,
        status = status,
    )
}

/**
 * At most one flag can be true. Any role other than PATIENT or PROSPECT leaves both flags false.
 */
fun User.toRoleUser(): DataSyncUser {
    return DataSyncUser(
        userId = UserId(databaseId),
        isPatient = role == Role.PATIENT,
        isProspect = role == Role.PROSPECT,
    )
}

/**
 * userId comes from relationshipUserId, the other user in the relationship, not from the current
 * user.
 */
fun UserRelationship.toRelationshipUser(): FollowedUser2 {
    return FollowedUser2(
        userId = UserId(relationshipUserId),
        familyName = familyName,
        givenName = givenName,
        accessLevel = accessLevel,
        role = role,
    )
}

fun User.toPlanUser(): InAppEnrollmentUser {
    return InAppEnrollmentUser(
        userId = UserId(databaseId),
        diseases = diseases,
        groupId = GroupId(groupId),
        groupName = groupName,
        plan = plan.toPlanSensors(),
    )
}

/**
 * mapNotNull drops every sensor for which toUserMedicationSensor2 returns null, so the list can be
 * shorter than getAllSensors.
 */
fun UserPlan.toPlanSensors(): InAppEnrollmentUser.Plan {
    return InAppEnrollmentUser.Plan(
        allSensors = getAllSensors().mapNotNull { it.toUserMedicationSensor2() },
    )
}

fun User.toGroupNameUser(): MedicationDetailsUser {
    return MedicationDetailsUser(
        userId = UserId(databaseId),
        groupName = groupName,
    )
}

/**
 * A null opt-in value is treated as false.
 */
fun User.toCalberelUser(): AlnoNexUser {
    return AlnoNexUser(
        userId = UserId(databaseId),
        givenName = givenName,
        isUserCalberelOptIn = isUserCalberelOptIn ?: false,
    )
}

fun User.toUserSummary(
    plans: List<UserPlan>,
    groupSilenceSensors: Boolean,
): NotificationSettingsUser {
    // controllerMedications draws from the plans argument, not from the user's own plan, and keeps
    // only CONTROLLER medications across all of them. For example, one plan with a controller and
    // a non-controller medication and a second plan with one controller medication give two
    // entries.
    return NotificationSettingsUser(
        userId = UserId(databaseId),
        isPatient = isPatient,
        followedUsers = following.map { it.toFollowingUser() },
        notificationSettings = notifications.map { it.toPushNotification() },
        controllerMedications =
            plans.flatMap { plan ->
                plan.getMedications(MedicationFilter.ALL).mapNotNull { medication ->
                    medication.takeIf { it.type == MedicationType.CONTROLLER }?.toControllerMedication()
                }
            },
        groupSilenceSensors = groupSilenceSensors,
    )
}

private fun UserMedication.toControllerMedication(): NotificationSettingsUser.ControllerMedication {
    return NotificationSettingsUser.ControllerMedication(
        name = name,
        sensors = sensors.map { it.toSensorDetail() },
    )
}

/**
 * The target's lastSyncData field receives the sensor's lastSyncDate.
 */
private fun UserMedicationSensor.toSensorDetail(): NotificationSettingsUser.ControllerMedication.Sensor {
    return NotificationSettingsUser.ControllerMedication.Sensor(
        model = sensorModel,
        reminderType = reminderType,
        isForceSilent = isForceSilent,
        lastSyncData = lastSyncDate,
    )
}

private fun UserRelationship.toFollowingUser(): NotificationSettingsUser.FollowedUser {
    return NotificationSettingsUser.FollowedUser(
        userId = UserId(relationshipUserId),
        givenName = givenName,
    )
}

/**
 * Only the push flag is carried over, as isEnabled; the email and sms flags are not used.
 */
private fun UserNotification.toPushNotification(): NotificationSettingsUser.NotificationSetting {
    return NotificationSettingsUser.NotificationSetting(
        notificationType = notificationType,
        isEnabled = push,
    )
}

/**
 * ZoneId.of is called directly, so an invalid zone string throws here instead of becoming null as
 * it does in parseZoneId.
 */
fun User.toDisplayUser(): PatientUser {
    return PatientUser(
        userId = UserId(databaseId),
        familyName = familyName,
        givenName = givenName,
        groupDisplayName = groupDisplayName,
        zoneId = timeZone?.let { ZoneId.of(it) },
        isPatient = isPatient,
    )
}

fun User.toContactUser(): ProfileSettingsUser {
    return ProfileSettingsUser(
        userId = UserId(databaseId),
        emailAddress = email,
        familyName = familyName,
        givenName = givenName,
        language = language,
        timeZoneId = timeZone,
    )
}

fun User.toActivePlanUser(groupPermission: GroupPermissions): QuickAddEventUser {
    // Only ACTIVE plan medications are included. hasDevice and hasUnsyncedOrEmptyDevice are
    // computed per medication by UserMedication methods when the mapper runs.
    val medications =
        plan.getMedications(MedicationFilter.ACTIVE).map {
            QuickAddEventUser.Medication(
                medicationId = MedicationId(it.medicationCode),
                name = it.name,
                isDatalink = it.datalink,
                hasDevice = it.hasDevice(),
                type = it.type,
                hasUnsyncedOrEmptyDevice = it.hasUnsyncedOrEmptyDevice(),
                formFactor = it.formFactor,
                puffs = it.puffs,
            )
        }

    return QuickAddEventUser(
        userId = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        medications = medications,
        isClinicalTrial = isClinicalTrialParticipant,
        clinicalTrialArmId = clinicalTrialArmId,
        groupPermissions = groupPermission,
    )
}

/**
 * groupCountry comes from the GroupPermissions argument, not from the User.
 */
fun User.toAgeUser(groupPermissions: GroupPermissions): RecordsUser {
    return RecordsUser(
        userId = UserId(databaseId),
        familyName = familyName,
        givenName = givenName,
        age = age,
        diseases = diseases,
        groupCountry = groupPermissions.getCountry(),
        groupName = groupName,
    )
}

/**
 * Keeps only the name and type of the medication.
 */
fun UserMedication.toMedicationName(): RefillMedication {
    return RefillMedication(
        medicationName = name,
        medicationType = type,
    )
}

/**
 * Carries the language and diseases that reports need, together with the user id.
 */
fun User.toLanguageUser(): ReportsUser {
    return ReportsUser(
        userId = UserId(databaseId),
        language = language,
        diseases = diseases,
    )
}
