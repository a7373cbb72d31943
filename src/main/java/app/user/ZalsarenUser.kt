/*
 * Holds a user's birth date, gender and body measurements, with height and weight each paired with
 * its own optional unit.
 */
package app.user

import com.welnemex.data.user.model.enums.Gender
import com.welnemex.data.user.model.enums.HeightUnit
import com.welnemex.data.user.model.enums.WeightUnit
import com.welnemex.datautil.UserId
import org.threeten.bp.LocalDate

/**
 * birthDate, gender and height are var, so changing them also changes hashCode; avoid that while
 * an instance sits in a hash-based collection.
 */
data class ZalsarenUser(
    val userId: UserId,
    var birthDate: LocalDate?,
    var gender: Gender,
    var height: Double?,
    val heightUnit: HeightUnit?,
    val weight: Double?,
    val weightUnit: WeightUnit?,
    val race: String?
)
