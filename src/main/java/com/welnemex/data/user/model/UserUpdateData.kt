/*
 * Carries optional user profile values: name, birth date, time zone, language, event triggers,
 * notification settings, body measurements, address and phone number.
 */
package com.welnemex.data.user.model

import com.welnemex.data.event.enums.Trigger
import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.HeightUnit
import com.welnemex.data.user.model.enums.Language
import com.welnemex.data.user.model.enums.WeightUnit
import org.threeten.bp.LocalDate

/**
 * Every property defaults to null, so callers pass only the values they need by name; height and
 * weight are plain Doubles whose units are held separately in heightUnit and weightUnit.
 */
data class UserUpdateData(

        val givenName: String? = null,
        val familyName: String? = null,
        val birthDate: LocalDate? = null,
        val timeZone: String? = null,

        val language: Language? = null,
        val triggers: List<Trigger>? = null,
        val notification: UserNotification? = null,

        val gender: Gender? = null,
        val height: Double? = null,
        val heightUnit: HeightUnit? = null,
        val weight: Double? = null,
        val weightUnit: WeightUnit? = null,
        val race: String? = null,

        val userAddress: UserAddress? = null,
        val phoneNumber: String? = null

)
