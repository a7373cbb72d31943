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
 * Every list defaults to a new empty list, so a result built from a user alone has no null
 * collections. Address is the only field that can be reassigned after construction.
 */
data class UserDataMapperResult(

        val user: User,
        val following: List<UserRelationship> = ArrayList(),
        var address: UserAddress? = null,


        val notifications: List<UserNotification> = ArrayList(),

        val userMedications: List<UserMedication> = ArrayList(),
        val userMedicationUsages: List<UserMedicationUsage> = ArrayList(),
        val userMedicationSensors: List<UserMedicationSensor> = ArrayList(),
        val userMedicationEffectivePeriods: List<UserMedicationEffectivePeriod> = ArrayList()
)
