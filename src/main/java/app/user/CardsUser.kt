/*
 * Bundles a user's identity, language, optional zone, group, role flags, medications, sensors,
 * first sync time and quote strings into one immutable value, with each medication a nested value
 * of its own.
 */
package app.user

import com.welnemex.data.group.GroupPermissions
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.data.medication.enums.MedicationType
import com.welnemex.data.user.model.enums.Language
import com.welnemex.datautil.UserId
import com.welnemex.util.sensor.SensorMac
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * The four role flags are separate Booleans, so any mix of them can be true, and zoneId and
 * firstSync may be null.
 */
data class CardsUser(
    val userId: UserId,
    val givenName: String,
    val familyName: String,
    val language: Language,
    val zoneId: ZoneId?,
    val groupName: String,
    val groupId: String,
    val groupPermission: GroupPermissions,
    val isPatient: Boolean,
    val isCaregiver: Boolean,
    val isAdmin: Boolean,
    val isPhysician: Boolean,
    val medications: List<Medication>,
    val sensors: List<SensorMac>,
    val firstSync: OffsetDateTime?,
    val activeSponsorshipQuotes: List<String>
) {
    /**
     * garraTix are times of day with no zone; the user's zoneId, when present, is the only zone
     * given here.
     */
    data class Medication(
        val name: String,
        val type: MedicationType,
        val puffs: Int,
        val garraTix: List<LocalTime>,
        val status: MedicationStatus,
    )
}
