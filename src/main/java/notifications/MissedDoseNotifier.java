package notifications;

import android.app.Application;
import android.app.NotificationManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.asthmapolis.mobile.R;
import com.welnemex.android.push.MissedDoseInfo;
import com.welnemex.android.push.NotificationHelper;
import com.welnemex.android.ui.NotificationHandlerActivity;
import com.welnemex.android.util.SharingPermission;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.group.GroupPermissions;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.enums.MedicationFilter;
import com.welnemex.datautil.MedicationId;
import com.welnemex.datautil.UserId;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

import java.util.List;

import timber.log.Timber;

/**
 * Handles the "misseddose" push: shows a missed-dose notification for the patient the push names.
 * Tapping it opens the home screen, which asks whether the dose was taken; the "taken" button
 * (offered only to a user who may add events for that patient) records the dose directly. Each
 * shown notification is kept in the {@link MissedDoseCache}, so a later event or sensor usage for
 * the same medication takes it back.
 *
 * Push keys: "uid" (the signed-in user the push is for), "data_uid" (the patient, defaults to
 * "uid"), "message", "medicationId" and "doseTime" (an ISO-8601 instant).
 */
public class MissedDoseNotifier implements PushHandler {
    private final Application application;
    private final UserDataManager userDataManager;
    private final GroupDataManager groupDataManager;
    private final SharingPermission sharingPermission;
    private final MissedDoseCache missedDoseCache;
    private final NotificationManager notificationManager;

    public MissedDoseNotifier(Application application, UserDataManager userDataManager,
                              GroupDataManager groupDataManager, SharingPermission sharingPermission,
                              MissedDoseCache missedDoseCache, NotificationManager notificationManager) {
        this.application = application;
        this.userDataManager = userDataManager;
        this.groupDataManager = groupDataManager;
        this.sharingPermission = sharingPermission;
        this.missedDoseCache = missedDoseCache;
        this.notificationManager = notificationManager;
    }

    @Override
    public void handle(Bundle data) {
        String userId = data.getString("uid", "");
        String patientId = data.getString("data_uid", userId);
        String message = data.getString("message", "");
        String medicationId = data.getString("medicationId");
        String doseTime = data.getString("doseTime");

        User authenticatedUser = userDataManager.getAuthenticatedUser();
        if (authenticatedUser == null || !userId.equals(authenticatedUser.getDatabaseId())) {
            // A push meant for another account (e.g. one signed out on this device) is dropped.
            Timber.d("Missed dose push for user %s does not match the authenticated user", userId);
            return;
        }
        if (medicationId == null || doseTime == null) {
            Timber.w("Missed dose push without medication or dose time");
            return;
        }
        show(authenticatedUser, userDataManager.getByIdLocal(patientId), patientId, medicationId, doseTime, message);
    }

    /**
     * Shows a missed-dose notification for the patient's first active medication, dosed an hour
     * ago, as if a push had arrived (debug settings).
     */
    public void notifyMissedDose(UserId patientId) {
        User authenticatedUser = userDataManager.getAuthenticatedUser();
        User patient = userDataManager.getByIdLocal(patientId.getValue());
        if (authenticatedUser == null || patient == null) {
            Timber.w("No signed-in user or patient %s for a missed dose notification", patientId.getValue());
            return;
        }
        List<UserMedication> medications = patient.getMedications(MedicationFilter.ACTIVE);
        if (medications.isEmpty()) {
            Timber.w("Patient %s has no active medication for a missed dose notification", patientId.getValue());
            return;
        }
        UserMedication medication = medications.get(0);
        String doseTime = Instant.now().minus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString();
        show(authenticatedUser, patient, patientId.getValue(), medication.getMedicationCode(), doseTime,
                application.getString(R.string.missedDoseNotificationTitleText) + ": " + medication.getName());
    }

    private void show(User authenticatedUser, @Nullable User patient, String patientId, String medicationId,
                      String doseTime, String message) {
        // The same patient, medication and dose time give the same id, so a repeated push replaces
        // its notification rather than stacking a second one.
        int notificationId = (patientId + "/" + medicationId + "/" + doseTime).hashCode();
        MissedDoseInfo info = new MissedDoseInfo(notificationId, new UserId(authenticatedUser.getDatabaseId()),
                new UserId(patientId), message, doseTime, new MedicationId(medicationId));

        Bundle extras = new Bundle();
        extras.putInt(NotificationHandlerActivity.EXTRA_NOTIFICATION_ID, notificationId);
        extras.putSerializable(NotificationHandlerActivity.EXTRA_MISSED_DOSE_INFO, info);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application,
                NotificationHelper.NotificationChannel.MISSED_DOSE.getChannelId())
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(application.getString(R.string.missedDoseNotificationTitleText))
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(NotificationHandlerActivity.createPendingIntent(application,
                        NotificationHandlerActivity.ACTION_MISSED_DOSE, extras));

        if (canRecordDose(authenticatedUser, patient, medicationId)) {
            builder.addAction(0, application.getString(R.string.missedDoseNotificationAffirmButtonLabel),
                    NotificationHandlerActivity.createPendingIntent(application,
                            NotificationHandlerActivity.ACTION_MISSED_DOSE_TAKEN, extras));
        }

        notificationManager.notify(notificationId, builder.build());
        missedDoseCache.store(notificationId, info, System.currentTimeMillis());
    }

    /**
     * The "taken" button adds a manual dose: the user must be allowed to change the patient's data,
     * and the patient's group must allow manual events for that medication.
     */
    private boolean canRecordDose(User authenticatedUser, @Nullable User patient, String medicationId) {
        if (patient == null || !sharingPermission.canAccessUser(authenticatedUser, patient)) {
            return false;
        }
        for (UserMedication medication : patient.getMedications(MedicationFilter.ACTIVE)) {
            if (medicationId.equals(medication.getMedicationCode())) {
                GroupPermissions permissions = groupDataManager.getGroupPermissions(patient.getGroupId());
                return medication.hasDevice()
                        ? permissions.canAddManualEventForMedWithSensor(patient.getClinicalTrialArmId(), medication.getType())
                        : permissions.canAddManualEventForMedWithoutSensor(patient.getClinicalTrialArmId(), medication.getType());
            }
        }
        return false;
    }
}
