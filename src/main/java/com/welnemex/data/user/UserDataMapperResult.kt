/*
 * Bundles a User with its related records: followed relationships, an optional address,
 * notifications and medication data split into medications, usages, sensors and effective periods.
 */
package com.welnemex.data.user

import com.welnemex.data.user.model.User
import com.welnemex.data.user.model.UserAddress
import com.welnemex.data.user.model.UserMedication
import com.welnemex.data.user.model.UserMedicationEffectivePeriod
import com.welnemex.data.user.model.UserMedicationSensor
import com.welnemex.data.user.model.UserMedicationUsage
import com.welnemex.data.user.model.UserNotification
import com.welnemex.data.user.model.UserRelationship

/**
 * Each list defaults to its own new empty ArrayList per instance and is mutable, so callers fill
 * it after construction; address stays null until assigned.
 */
data class UserDataMapperResult(

        val user: User,
        val following: MutableList<UserRelationship> = ArrayList(),
        var address: UserAddress? = null,


        val notifications: MutableList<UserNotification> = ArrayList(),

        val userMedications: MutableList<UserMedication> = ArrayList(),
        val userMedicationUsages: MutableList<UserMedicationUsage> = ArrayList(),
        val userMedicationSensors: MutableList<UserMedicationSensor> = ArrayList(),
        val userMedicationEffectivePeriods: MutableList<UserMedicationEffectivePeriod> = ArrayList()
)
