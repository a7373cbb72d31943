package app.garratix

import appuser.*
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
import sensormapping.toUserMedicationSensor2

fun User.toSensorOrderUser(): SensorOrderUser {
    return SensorOrderUser(
        id = UserId(databaseId),
        groupId = GroupId(groupId),
        givenName = givenName,
        familyName = familyName,
        birthDate = birthDate,
        phone = phone,
        mailingAddress =
            mailingAddress?.toSensorOrderAddress()
                ?: SensorOrderUser.UserAddress(null, null, null, null, null, null),
        activeDiseases = diseases,
        appLanguage = language,
        activeCartId = activeCartId?.let { CartId(it) },
    )
}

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
 * Only the plan's active sensors are included, not allSensors.
 */
fun User.toActiveSensorsUser(): DraraTorHomeUser {
    return DraraTorHomeUser(
        id = UserId(databaseId),
        givenName = givenName,
        activeSensors = plan.activeSensors.map { it.toSensorInfo() },
    )
}

fun User.toMedicationsUser(): DraraTorUser {
    return DraraTorUser(
        id = UserId(databaseId),
        givenName = givenName,
        groupId = GroupId(groupId),
        medications = getMedications(MedicationFilter.ALL),
    )
}

fun User.toRoleFlagsUser(): SettingsUser {
    return SettingsUser(
        id = UserId(databaseId),
        isAdmin = isAdmin,
        isPhysician = isPhysician,
    )
}

fun User.toBodyProfile(): ZalsarenUser {
    return ZalsarenUser(
        id = UserId(databaseId),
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
        id = UserId(databaseId),
        email = email,
        familyName = familyName,
        givenName = givenName,
        groupName = groupName,
    )
}

fun User.toNameUser(): SurveyUser {
    return SurveyUser(
        id = UserId(databaseId),
        givenName = givenName,
    )
}

fun User.toFullUser(): TakeHomeEnrollmentUser {
    return TakeHomeEnrollmentUser(
        id = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        birthDate = birthDate,
        role = role,
        notificationTypes = notifications.map { it.toNotificationInfo() },
        groupId = GroupId(groupId),
        groupName = groupName,
        planSensors =
            plan.allSensors.map {
                TakeHomeEnrollmentUser.PlanSensor(
                    macAddress = SensorMac.parseOrNull(it.mac)!!,
                )
            },
        activeDiseases = diseases,
    )
}

fun User.toTimeZoneUser(): TimezoneBannerUser {
    return TimezoneBannerUser(
        id = UserId(databaseId),
        timeZone = timeZone?.parseZoneId(),
        isActivated = firstSync != null,
    )
}

fun User.toMedicationList(medicationFilter: MedicationFilter): TrendsUser {
    return TrendsUser(
        id = UserId(databaseId),
        createdDate = createdDate,
        activeDiseases = diseases,
        firstEventDate = firstEventDate,
        medications = getMedications(medicationFilter).map { it.toMedicationSummary() },
    )
}

fun UserMedication.toMedicationSummary(): TrendsUser.TrendsMedication {
    return TrendsUser.TrendsMedication(
        id = MedicationId(medicationCode),
        medicationType = type,
        sensorCount = sensors.size,
        hasSchedule = usages.isNotEmpty(),
        totalDoseCountPerDay = totalDoseCountPerDay,
        doseForm = MedicationHelper.doseForm(formFactor),
        firstSensorDate = oldestLastSyncDate,
        latestSyncDate = latestLastSyncDate,
        name = name,
    )
}

// Returns null when the string is not a valid zone ID.
private fun String.parseZoneId(): ZoneId? {
    // ZoneId.of throws DateTimeException for a bad format and ZoneRulesException for an unknown
    // region. Catching Exception folds both into null, so callers get a user with no zone rather
    // than a crash.
    return try {
        ZoneId.of(this)
    } catch (ex: Exception) {
        // The raw string is logged because the null result alone loses which stored value was
        // rejected.
        Logger2.e(ex, "Could not convert time zone to zone ID: %s", this)
        null
    }
}

fun User.toActiveMedicationUser(
    medicationId: MedicationId?,
    groupPermission: GroupPermissions,
): LorroBexUser {
    // Only ACTIVE medications are searched. An ID that belongs to an inactive medication yields no
    // planned medication.
    val medication2 = getMedications(MedicationFilter.ACTIVE).find { it.medicationCode == medicationId?.value }

    val medication =
        if (medicationId != null && medication2 != null) {
            LorroBexUser.Medication2(
                medicationId = medicationId,
                medicationName = medication2.name,
                type = medication2.type,
                formFactor = medication2.formFactor,
                puffs = medication2.puffs,
            )
        } else {
            null
        }

    return LorroBexUser(
        id = UserId(databaseId),
        name = givenName ?: "",
        isClinicalTrialParticipant = isClinicalTrialParticipant,
        clinicalTrialArmId = clinicalTrialArmId,
        groupPermissions = groupPermission,
        plannedMedication = medication,
    )
}

fun User.toNotificationsUser(): AddSensorUser {
    return AddSensorUser(
        userId = UserId(databaseId),
        createdDate = createdDate,
        notificationTypes = notifications.map { it.toNotificationInfo() },
        plannedMedications = plan.getMedications(MedicationFilter.ALL),
    )
}

fun User.toSponsorshipUser(): AokUser {
    return AokUser(
        id = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        sponsorshipEmailQuotes = activeSponsorshipQuotes,
        groupName = groupName,
    )
}

private fun UserNotification.toNotificationInfo(): UserNotification2 {
    return UserNotification2(
        userId = UserId(id.toString()),
        type = notificationType,
        allowEmail = email,
        allowNotification = push,
        allowText = sms,
    )
}

fun User.toTrialStatusUser(): AuthenticatedUser {
    return AuthenticatedUser(
        id = UserId(databaseId),
        timeZone = timeZone,
        role = role,
        isClinicalTrialParticipant = isClinicalTrialParticipant,
    )
}

private fun UserMedicationSensor.toSensorInfo(): DraraTorHomeUser.SyncedSensor {
    return DraraTorHomeUser.SyncedSensor(
        mac = mac,
        lastSyncDate = lastSyncDate,
    )
}

fun User.toDiseaseUser(): BluetoothOffNotificationUser {
    return BluetoothOffNotificationUser(
        id = UserId(databaseId),
        givenName = givenName,
        activeDiseases = diseases,
    )
}

fun User.toFullSyncUser(groupPermissions: GroupPermissions): CardsUser {
    val zoneId = timeZone?.parseZoneId()

    val medications = mutableListOf<CardsUser.Medication2>()
    val sensors = mutableListOf<SensorMac>()

    // All medications are included, whatever their status. Status is carried through so later code
    // can tell them apart.
    for (userMedication in getMedications(MedicationFilter.ALL)) {
        medications.add(userMedication.toMedicationInfo())
        // Unparsable MACs are dropped here, so sensors can be shorter than the total sensor count
        // across medications. Sensors listed under more than one medication appear once per
        // medication.
        sensors.addAll(userMedication.sensors.mapNotNull { SensorMac.parseOrNull(it.mac) })
    }

    return CardsUser(
        id = UserId(databaseId),
        givenName = givenName,
        familyName = familyName,
        appLanguage = language,
        timeZone = zoneId,
        groupName = groupName,
        groupId = groupId,
        groupPermissions = groupPermissions,
        isPatient = isPatient,
        isCaregiver = isCaregiver,
        isAdmin = isAdmin,
        isPhysician = isPhysician,
        plan = medications,
        sensors = sensors,
        firstSyncDate = firstSync,
        sponsorshipEmailQuotes = activeSponsorshipQuotes,
    )
}

private fun UserMedication.toMedicationInfo(): CardsUser.Medication2 {
    return CardsUser.Medication2(
        name = name,
        type = type,
        puffs = puffs,
        garraTix = garraTix,
        status = status,
    )
}

fun User.toRoleUser(): DataSyncUser {
    // Each flag is true only for its exact role. Every other role leaves both false, and the two
    // are never true together.
    return DataSyncUser(
        id = UserId(databaseId),
        isPatient = role == Role.PATIENT,
        isProspect = role == Role.PROSPECT,
    )
}

fun UserRelationship.toRelationshipUser(): FollowedUser2 {
    return FollowedUser2(
        id = UserId(relationshipUserId),
        familyName = familyName,
        givenName = givenName,
        accessLevel = accessLevel,
        role = role,
    )
}

fun User.toPlanUser(): InAppEnrollmentUser {
    return InAppEnrollmentUser(
        id = UserId(databaseId),
        activeDiseases = diseases,
        groupId = GroupId(groupId),
        groupName = groupName,
        plan = plan.toPlanSensors(),
    )
}

fun UserPlan.toPlanSensors(): InAppEnrollmentUser.Plan2 {
    return InAppEnrollmentUser.Plan2(
        sensors = allSensors.map { it.toUserMedicationSensor2() },
    )
}

fun User.toGroupNameUser(): MedicationDetailsUser {
    return MedicationDetailsUser(
        id = UserId(databaseId),
        groupName = groupName,
    )
}

fun User.toCalberelUser(): AlnoNexUser {
    return AlnoNexUser(
        id = UserId(databaseId),
        givenName = givenName,
        isCalberelOptIn = isUserCalberelOptIn ?: false,
    )
}

fun User.toUserSummary(
    plans: List<UserPlan>,
    groupSilenceSensors: Boolean,
): NotificationSettingsUser {
    return NotificationSettingsUser(
        id = UserId(databaseId),
        isPatient = isPatient,
        followedUsers = following.map { it.toFollowingUser() },
        notificationSettings = notifications.map { it.toPushNotification() },
        controllerMedications =
            plans.flatMap { plan ->
                plan.getMedications(MedicationFilter.ALL).mapNotNull { medication ->
                    medication.takeIf { it.type == MedicationType.CONTROLLER }?.toControllerMedication()
                }
            },
        isGroupSilencingEnabled = groupSilenceSensors,
    )
}

private fun UserMedication.toControllerMedication(): NotificationSettingsUser.ControllerMedication {
    return NotificationSettingsUser.ControllerMedication(
        name = name,
        sensors = sensors.map { it.toSensorDetail() },
    )
}

private fun UserMedicationSensor.toSensorDetail(): NotificationSettingsUser.ControllerMedication.Sensor2 {
    return NotificationSettingsUser.ControllerMedication.Sensor2(
        sensorModel = sensorModel,
        reminder = reminderType,
        isForceSilent = isForceSilent,
        lastSyncDate = lastSyncDate,
    )
}

private fun UserRelationship.toFollowingUser(): NotificationSettingsUser.FollowedUser2 {
    return NotificationSettingsUser.FollowedUser2(
        id = UserId(relationshipUserId),
        givenName = givenName,
    )
}

private fun UserNotification.toPushNotification(): NotificationSettingsUser.NotificationSetting {
    return NotificationSettingsUser.NotificationSetting(
        type = notificationType,
        isAllowedPush = push,
    )
}

/**
 * ZoneId.of throws on a malformed or unknown stored ID, unlike parseZoneId, which turns that into
 * null. A bad timeZone therefore fails this mapping.
 */
fun User.toDisplayUser(): PatientUser {
    return PatientUser(
        id = UserId(databaseId),
        familyName = familyName,
        givenName = givenName,
        groupDisplayName = groupDisplayName,
        timeZone = timeZone?.let { ZoneId.of(it) },
        isPatient = isPatient,
    )
}

fun User.toContactUser(): ProfileSettingsUser {
    return ProfileSettingsUser(
        id = UserId(databaseId),
        email = email,
        familyName = familyName,
        givenName = givenName,
        appLanguage = language,
        timeZone = timeZone,
    )
}

fun User.toActivePlanUser(groupPermission: GroupPermissions): QuickAddEventUser {
    val medications =
        plan.getMedications(MedicationFilter.ACTIVE).map {
            QuickAddEventUser.Medication2(
                medicationId = MedicationId(it.medicationCode),
                medicationName = it.name,
                datalink = it.datalink,
                hasDevice = it.hasDevice(),
                type = it.type,
                condition = it.hasUnsyncedOrEmptyDevice(),
                formFactor = it.formFactor,
                puffs = it.puffs,
            )
        }

    return QuickAddEventUser(
        userId = UserId(databaseId),
        firstName = givenName,
        lastName = familyName,
        medications = medications,
        isClinicalTrialParticipant = isClinicalTrialParticipant,
        clinicalTrialArmId = clinicalTrialArmId,
        groupPermissions = groupPermission,
    )
}

fun User.toAgeUser(groupPermissions: GroupPermissions): RecordsUser {
    return RecordsUser(
        id = UserId(databaseId),
        familyName = familyName,
        givenName = givenName,
        age = age,
        activeDiseases = diseases,
        country = groupPermissions.country,
        groupName = groupName,
    )
}

fun UserMedication.toMedicationName(): RefillMedication {
    return RefillMedication(
        name = name,
        medicationType = type,
    )
}

fun User.toLanguageUser(): ReportsUser {
    return ReportsUser(
        id = UserId(databaseId),
        appLanguage = language,
        activeDiseases = diseases,
    )
}
