/*
 * Turns a UserMedication2 into a MedicationViewModel for the medication settings screen, building
 * localized text from Android resources and ThreeTen date and time types. map builds one sensor
 * row per sensor, with a relative sync label from formatSyncText. It picks a schedule summary from
 * the medication type, form factor and dose times, and adds a status line from statusDescription.
 * Formatting uses the device's default time zone, its locale's short styles and the current date,
 * so the same input can give different text on different devices or days.
 */
package medication.settings;

import android.content.Context;
import android.text.TextUtils;

import com.asthmapolis.mobile.R;
import com.welnemex.data.medication.enums.MedicationFormFactor;
import com.welnemex.data.medication.enums.MedicationStatus;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.datautil.UserId;
import com.welnemex.util.extensions.OffsetDateTimeKtKt;
import com.welnemex.util.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

import medication2.UserMedication2;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;
import org.threeten.bp.temporal.ChronoUnit;

public class MedicationSettingsMapper {
    private final Context context;

    public MedicationSettingsMapper(Context context) {
        // Keeps the application context, so the mapper never holds an Activity.
        this.context = context.getApplicationContext();
    }

    private String formatTime(LocalTime time) {
        return time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }

    /**
     * Formats each time in the locale's short style and joins them with ", ". For example, 08:00
     * and 20:00 give "8:00 AM, 8:00 PM" in a US locale, and an empty list gives an empty string.
     */
    private String formatTimes(List<LocalTime> times) {
        List<String> timesStr = new ArrayList<>();
        for (LocalTime time : times) {
            timesStr.add(formatTime(time));
        }
        return TextUtils.join(", ", timesStr);
    }

    /**
     * A null date gives the "never" string. Otherwise the instant is converted to the system zone
     * before its date is compared. For example, 23:30 at offset zero on one day is 01:30 on the
     * next day at UTC+2, and it is compared as that next day.
     */
    public static String formatSyncText(Context c, OffsetDateTime d) {
        String syncText = c.getString(R.string.never);

        if (d != null) {

            LocalDateTime dt = d.atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            String timeFormatted = dt.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));

            // Only today and yesterday get their own wording. Every other date, including future
            // dates, uses the older format with the short date, the abbreviated weekday from
            // pattern "E", and the time.
            if (dt.toLocalDate().isEqual(LocalDate.now())) {
                syncText = c.getString(R.string.medicationSettingsSyncTextToday, timeFormatted);
            } else if (dt.toLocalDate().isEqual(LocalDate.now().minusDays(1))) {
                syncText = c.getString(R.string.medicationSettingsSyncTextYesterday, timeFormatted);
            } else {
                String dateFormatted = dt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT));
                String occurredDayFormatted = dt.format(DateTimeFormatter.ofPattern("E"));
                syncText = c.getString(R.string.medicationSettingsSyncTextOlder,
                        dateFormatted, occurredDayFormatted, timeFormatted);
            }
        }
        return syncText;
    }

    /**
     * Only RESCUE gets the rescue label; every other type, including null, gets the daily label.
     */
    private String getMedicationTypeLabel(MedicationType type) {
        if (type == MedicationType.RESCUE)
            return context.getString(R.string.medicationSettingsRescueMedication);
        else
            return context.getString(R.string.medicationSettingsDailyMedication);
    }

    /**
     * hasSensor and the sensor rows both come from getSensors().
     */
    public MedicationViewModel map(UserId userId,
                                   String deviceId,
                                   UserMedication2 medication,
                                   boolean isMyMed) {

        // hasSensor and the rows both come from getSensors. A non-empty list gives hasSensor true
        // and one SensorItem per entry.
        boolean hasSensor = medication.getSensors().size() > 0;
        boolean hasAnySensor = false;
        List<MedicationViewModel.SensorItem> sensorItems = new ArrayList<>();

        for (UserMedication2.Sensor2 sensor2 : medication.getSensors()) {
            String draraTorText = formatSyncText(context, sensor2.getLastSyncDate());
            // Each row wraps the MAC in a Sensor and carries both the raw last-sync date and its
            // formatted label.
            sensorItems.add(new MedicationViewModel.SensorItem(new Sensor(sensor2.getMac()),
                    sensor2.getLastSyncDate(),
                    draraTorText,
                    sensor2.getSensorModel(),
                    sensor2.isSensorChimeDisabled(),
                    sensor2.isSensorChimeOff()));
        }

        MedicationType medicationType = medication.getType();
        String typeLabel = getMedicationTypeLabel(medicationType);
        // Only the user's own CONTROLLER medication is flagged as a controller.
        boolean isController = (isMyMed && medicationType == MedicationType.CONTROLLER);
        // Both counts equal the number of entries in getGarraTix.
        int dosesPerDay = medication.getGarraTix().size();
        int selectedDoseCount = medication.getGarraTix().size();
        String scheduleSummary;
        boolean hasSchedule;
        // Rescue medication always reads as needed and has no schedule. Every other type sets
        // hasSchedule to true, even when it has no dose times.
        if (medicationType == MedicationType.RESCUE) {
            scheduleSummary = asNeededLabel();
            hasSchedule = false;
        } else {
            // getFormFactor is read only when there is at least one time. A pill with times shows
            // just the time list, no times shows the as-needed label, and any other form with, for
            // example, two times uses the plural summary with a count of 2.
            boolean isPill = selectedDoseCount < 1 ? false : medication.getFormFactor().equals(MedicationFormFactor.PILL);

            if (isPill)
                scheduleSummary = formatTimes(medication.getGarraTix());
            else if (selectedDoseCount < 1)
                scheduleSummary = MedicationSettingsMapper.this.asNeededLabel();
            else
                scheduleSummary = this.scheduleSummary(medication.getGarraTix(), dosesPerDay);
            hasSchedule = true;
        }

        // The argument after hasSensor reduces to isMyMed or a non-empty sensorItems, because
        // hasAnySensor keeps its initial false. isMyMed is passed three times.
        MedicationViewModel model = new MedicationViewModel(userId,
                deviceId,
                isMyMed,
                isController,
                typeLabel,
                medication.getName(),
                medication.getMedicationId(),
                medication.getGarraTix(),
                scheduleSummary,
                hasSchedule,
                hasSensor,
                isMyMed ? true : sensorItems.size() > 0 ? true : hasAnySensor,
                sensorItems,
                isMyMed,
                isMyMed,
                statusDescription(medication.getStatus(), medication.getMedicationStartDate(), medication.getMedicationEndDate()),
                medication.getStatus());
        return model;
    }

    /**
     * getQuantityString uses dosesPerDay both to choose the plural form and as the first format
     * argument, with the joined times as the second. For example, 2 and "8:00 AM, 8:00 PM" use the
     * form for two.
     */
    public String scheduleSummary(List<LocalTime> scheduleTimes, int dosesPerDay) {
        String formattedTimes = formatTimes(scheduleTimes);
        return context.getResources().getQuantityString(R.plurals.medicationSettingsScheduleSummary, dosesPerDay, dosesPerDay, formattedTimes);
    }

    public String asNeededLabel() {
        return context.getString(R.string.medicationAsNeededLabel);
    }

    /**
     * A null status throws NullPointerException at the switch. Each status needs different dates,
     * and every case that lacks them returns the empty-string resource.
     */
    public String statusDescription(MedicationStatus status,
                                    OffsetDateTime startDate,
                                    OffsetDateTime endDate) {
        switch (status) {
            case ACTIVE:
                if (startDate != null && endDate != null) {
                    // until counts whole days. A start at 10:00 and an end at 09:00 seven calendar
                    // days later give 6, and an end before the start gives a negative count.
                    long days = startDate.until(endDate, ChronoUnit.DAYS);
                    return context.getString(R.string.medDurationDaysAndStartedDate,
                            days,
                            OffsetDateTimeKtKt.toFormattedLocalizedDateTimeShort(startDate));
                } else if (startDate != null) {
                    return context.getString(R.string.medDurationStartedDate, OffsetDateTimeKtKt.toFormattedLocalizedDateTimeShort(startDate));
                } else {
                    return context.getString(R.string.empty);
                }
            // STOPPED needs both dates and shows them as a range. INTENDED needs only the start
            // date, and any other status gives the empty string.
            case STOPPED:
                if (startDate != null && endDate != null) {

                    return context.getString(R.string.medDurationStartAndEndDate,
                            OffsetDateTimeKtKt.toFormattedLocalizedDateTimeShort(startDate),
                            OffsetDateTimeKtKt.toFormattedLocalizedDateTimeShort(endDate));
                } else
                    return context.getString(R.string.empty);
            case INTENDED:
                if (startDate != null) {
                    return context.getString(R.string.medDurationStartingOnDate
                            , OffsetDateTimeKtKt.toFormattedLocalizedDateTimeShort(startDate));
                } else
                    return context.getString(R.string.empty);
            default:
                return context.getString(R.string.empty);
        }
    }
}
