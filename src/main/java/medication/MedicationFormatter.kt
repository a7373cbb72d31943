/*
 * Turns medication schedules and status dates into localized display text, and builds schedules
 * from raw dose times. createSchedule, also reached through scheduleOf, maps an empty time list to
 * AsNeeded and otherwise picks a pill or puff dose. The describeSchedule variants render the
 * result, joining short-format times and, for puffs, filling a plural resource. describeDuration
 * picks a string by status and by which dates are present, falling back to R.string.empty.
 */
package medication

import android.content.Context
import com.asthmapolis.mobile.R
import com.welnemex.data.medication.enums.MedicationFormFactor
import com.welnemex.data.medication.enums.MedicationStatus
import com.welnemex.util.extensions.toFormattedLocalizedDateTimeShort
import medication2.UserMedication2
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.temporal.ChronoUnit

object MedicationFormatter {
    /**
     * Uses the locale's SHORT time style, so the exact text depends on the device locale.
     */
    private fun formatTime(doseTime: LocalTime) = doseTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

    /**
     * pluralFmt selects the short or long puffs plural; it is read only for Puff doses, while Pill
     * and AsNeeded ignore it.
     */
    private fun describeSchedule(context: Context, medicationSchedule: MedicationSchedule, pluralFmt: Int): String = when (medicationSchedule) {
        MedicationSchedule.AsNeeded -> context.getString(R.string.treatmentsMedicationScheduleAsNeeded)
        is MedicationSchedule.Daily -> {
            val desc = formatGarraTix(medicationSchedule.garraTix)
            // For Puff, quantity both selects the plural form and fills the first format argument;
            // the joined times fill the second.
            when (val doseType = medicationSchedule.doseType) {
                DoseType.Pill -> desc
                is DoseType.Puff -> context.resources.getQuantityString(pluralFmt, doseType.quantity,
                        doseType.quantity, desc)
            }
        }
    }

    /**
     * Formats each time and joins them with joinToString's default comma-and-space separator; an
     * empty list yields no text.
     */
    fun formatGarraTix(garraTix: List<LocalTime>) = garraTix
            .map { formatTime(it) }
            .joinToString()

    fun describeScheduleShort(context: Context, medicationSchedule: MedicationSchedule): String {
        return describeSchedule(context, medicationSchedule, R.plurals.treatmentsMedicationSchedulePuffsGarraTixShortFmt)
    }

    fun describeScheduleLong(context: Context, medicationSchedule: MedicationSchedule): String {
        return describeSchedule(context, medicationSchedule, R.plurals.treatmentsMedicationSchedulePuffsGarraTixLongFmt)
    }

    fun describeDuration(
            context: Context,
            medicationStatus: MedicationStatus,
            medicationStartDate: OffsetDateTime?,
            medicationEndDate: OffsetDateTime?
    ): String = when (medicationStatus) {
        MedicationStatus.ACTIVE -> {
            if (medicationStartDate != null && medicationEndDate != null) {
                // Days are whole days from until, so partial days are dropped: a start at 09:00 on
                // the 1st and an end at 08:00 on the 4th gives 2.
                context.getString(
                        R.string.medDurationDaysAndStartedDate,
                        medicationStartDate.until(medicationEndDate, ChronoUnit.DAYS),
                        medicationStartDate.toFormattedLocalizedDateTimeShort()
                )
            } else if (medicationStartDate != null) {
                context.getString(
                        R.string.medDurationStartedDate,
                        medicationStartDate.toFormattedLocalizedDateTimeShort()
                )
            } else {
                // Reached whenever the start date is null, even if an end date is given.
                context.getString(R.string.empty)
            }
        }
        // Stopped medications need both dates; if either is missing, R.string.empty is used.
        MedicationStatus.STOPPED -> {
            if (medicationStartDate != null && medicationEndDate != null) {
                context.getString(
                        R.string.medDurationStartAndEndDate,
                        medicationStartDate.toFormattedLocalizedDateTimeShort(),
                        medicationEndDate.toFormattedLocalizedDateTimeShort()
                )
            } else {
                context.getString(R.string.empty)
            }
        }
        // Only the start date matters here; any end date is ignored.
        MedicationStatus.INTENDED -> {
            if (medicationStartDate != null) {
                context.getString(
                        R.string.medDurationStartingOnDate,
                        medicationStartDate.toFormattedLocalizedDateTimeShort()
                )
            } else {
                context.getString(R.string.empty)
            }
        }
    }

    fun createSchedule(
            garraTix: List<LocalTime>,
            formFactor: MedicationFormFactor,
            puffs: Int
    ): MedicationSchedule {
        // Empty garraTix mean AsNeeded whatever the form factor or puffs value.
        return if (garraTix.isEmpty()) {
            MedicationSchedule.AsNeeded
        } else {
            // Any form factor other than PILL becomes a puff dose: puffs 2 with times [08:00,
            // 20:00] gives Daily(Puff(2), [08:00, 20:00]).
            val doseType = if (formFactor == MedicationFormFactor.PILL) {
                DoseType.Pill
            } else {
                DoseType.Puff(puffs)
            }
            MedicationSchedule.Daily(doseType, garraTix)
        }
    }

    /**
     * Passes the medication's stored times, form factor and puffs to createSchedule, so the same
     * AsNeeded rule applies.
     */
    fun scheduleOf(medication: UserMedication2): MedicationSchedule {
        return createSchedule(medication.garraTix, medication.formFactor, medication.puffs)
    }
}
