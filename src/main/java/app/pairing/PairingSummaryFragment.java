/*
 * Final step of the sensor pairing flow: it shows a summary of what will be saved and, when Done
 * is tapped, writes the medication or sensor change to the plan according to the action type.
 * onCreate reads the arguments written by newInstanceWithSensor. onViewCreated then picks one of
 * three layouts: no sensor, a still image for REMORA, or a muted usage video. save() builds a
 * TimeoutScheduler whose call() performs the plan update, sends the first heartbeat usage, stores
 * valid usages locally and refreshes data, while its callbacks toggle the progress overlay, report
 * errors and notify the listener. isSaving and pendingSave are shared by save(), those callbacks
 * and onDestroy, so only one save runs at a time and a running one is cancelled on destroy.
 */
package app.pairing;

import timber.log.Timber;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.async.TimeoutScheduler;

import com.asthmapolis.mobile.R;
import com.welnemex.android.ui.NoInternetDialogFragment;
import com.welnemex.android.ui.common.VideoPlaybackState;
import com.welnemex.android.ui.common.medication.CommonMedicationActivityListener;
import com.welnemex.android.ui.common.medication.MedicationData;
import com.welnemex.android.ui.devices.sensor.pairing.AddSensorActivity;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.android.workers.EventDbSyncWorker;
import com.welnemex.android.workers.SetSensorReadyWorker;
import com.welnemex.bluetooth.SensorUsage;
import com.welnemex.core.eventdb.EventSync;
import com.welnemex.data.DataManager;
import com.welnemex.data.PropellerException;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.UserMedicationSensor;
import com.welnemex.data.user.model.enums.MedicationFilter;
import com.welnemex.data.user.model.enums.SensorModel;
import com.welnemex.datautil.MedicationId;
import com.welnemex.util.sensor.Sensor;
import com.welnemex.util.sensor.SensorMac;

import app.ui.binding.ReadyToRollBinding;

import app.core.ErrorMessageResolver;
import app.core.SupportDialer;
import app.core.SupportEmailSender;
import app.core.ViewUtils;

import app.dialog.ContactSupportNavigator;
import app.dialog.DialogHost;

import app.events.UsageDatabase;

import app.sensor.reminder.SensorAssets;
import app.sensor.reminder.SensorTextResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.OffsetDateTime;

public class PairingSummaryFragment extends PairingBaseFragment<ReadyToRollBinding> {

    public static final String TAG = PairingSummaryFragment.class.getName();
    /**
     * Bundle keys written by newInstanceWithSensor and read back in onCreate; both sides must use
     * the same constant or the value comes back null.
     */
    private static final String ARG_USER_ID = "arg_user_id";
    private static final String ARG_MEDICATION_DATA = "arg_medication_data";
    private static final String ARG_SENSOR_TYPE = "arg_sensor_type";
    private static final String ARG_BLE_USAGES = "arg_ble_usages";
    private static final String ARG_SENSOR = "arg_sensor";
    private static final String ARG_ACTION_TYPE = "actionType";
    private String userId;
    private MedicationData medicationData;
    /**
     * Stays UNKNOWN until onCreate parses ARG_SENSOR_TYPE; with a sensor present, REMORA selects
     * the still image in onViewCreated and any other value selects the video.
     */
    private SensorModel sensorModel = SensorModel.UNKNOWN;
    /**
     * Replaced in onCreate by the list from the arguments; newInstance passes an empty list, so
     * save() then sends and stores no usages.
     */
    private List<SensorUsage> sensorUsages = new ArrayList<>();
    /**
     * Null when the flow added no sensor; that selects the medication-only layout and yields a
     * null MAC for the listener and for the plan calls that accept one.
     */
    private Sensor sensor;
    private AddSensorActivity.ActionType actionType;
    /**
     * Null until the video is prepared; togglePlayback treats null like PAUSE or STOP and starts
     * playback.
     */
    private VideoPlaybackState videoPlaybackState;
    /**
     * Holds whichever AlertDialog is open, unsaved-changes or error, so dismissDialog can close
     * either one.
     */
    private Dialog unsavedChangesDialog;
    private TimeoutScheduler<Void> pendingSave;
    /**
     * Blocks a second save while one is in flight; it is set in save() and cleared again in
     * onSuccess, onError and onFinally.
     */
    private boolean isSaving = false;
    /**
     * Package-private so PairingSummaryFragmentInjector, in the same package, can assign them;
     * they stay null until the inject call in onCreate.
     */
    NetworkUtils networkUtils;
    UsageDatabase usageRecorder;
    DataManager dataManager;
    CardDataManager cardDataManager;
    EventDbSyncWorker.Scheduler eventDbSyncScheduler;
    SupportChatUtils supportChatUtils;
    SupportEmailSender supportNavigator;
    SupportDialer limitErrorNavigator;
    PlanDataManager planDataManager;
    SetSensorReadyWorker.Enqueuer sensorReadyScheduler;
    ErrorMessageResolver errorHandler;
    EventSync eventSync;

    /**
     * Shortcut for a medication-only flow: no sensor, UNKNOWN model and an empty usage list, which
     * makes onViewCreated show the no-sensor layout.
     */
    public static PairingSummaryFragment newInstance(final String userId, final MedicationData medicationData, final AddSensorActivity.ActionType actionType) {
        return newInstanceWithSensor(userId, medicationData, SensorModel.UNKNOWN, null, Collections.<SensorUsage>emptyList(), actionType);
    }

    public static PairingSummaryFragment newInstanceWithSensor(final String userId, final MedicationData medicationData, final SensorModel sensorModel, Sensor associatedSensor, List<SensorUsage> usages, final AddSensorActivity.ActionType actionType) {
        PairingSummaryFragment fragment = new PairingSummaryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putSerializable(ARG_MEDICATION_DATA, medicationData);
        args.putString(ARG_SENSOR_TYPE, sensorModel.getSerializedValue());
        // Copies usages into an ArrayList because putParcelableArrayList requires that type; a
        // null list would throw here.
        args.putParcelableArrayList(ARG_BLE_USAGES, new ArrayList<>(usages));
        // The sensor key is left out when there is no sensor, so the containsKey check in onCreate
        // leaves the field null.
        if (associatedSensor != null) {
            args.putParcelable(ARG_SENSOR, associatedSensor);
        }
        args.putSerializable(ARG_ACTION_TYPE, actionType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before the arguments are read so every injected field is ready for later
        // lifecycle steps.
        getComponent().inject(this);

        if (getArguments() != null) {
            userId = getArguments().getString(ARG_USER_ID);
            medicationData = (MedicationData) getArguments().getSerializable(ARG_MEDICATION_DATA);
            sensorModel = SensorModel.getTypeFromSerializedValue(getArguments().getString(ARG_SENSOR_TYPE));
            sensorUsages = getArguments().getParcelableArrayList(ARG_BLE_USAGES);
            // A missing action type falls back to UNKNOWN; save() then changes no plan data but
            // still syncs usages and refreshes data.
            if (getArguments().getSerializable(ARG_ACTION_TYPE) != null) {
                actionType = (AddSensorActivity.ActionType) getArguments().getSerializable(ARG_ACTION_TYPE);

            } else {
                actionType = AddSensorActivity.ActionType.UNKNOWN;
            }
            if (getArguments().containsKey(ARG_SENSOR)) {
                sensor = getArguments().getParcelable(ARG_SENSOR);
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        setBinding(ReadyToRollBinding.inflate(inflater, container, false));
        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops a save that is still in flight when the fragment is destroyed; it does nothing
        // when no save is running.
        cancelPendingSave();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Closes an open unsaved-changes or error dialog on pause; onResume does not reopen it.
        dismissDialog();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent("load", "summary_load");
    }

    @Override
    protected String getTitle() {
        return getString(R.string.pairingWorkflowReadyToRollTitle);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Three layouts: with no sensor, an image and a message naming the medication; a REMORA
        // sensor shows a still image; any other model plays a usage video chosen by medication
        // code and model.
        if (sensor == null) {
            getBinding().videoViewLayout.setVisibility(View.GONE);
            getBinding().remoraImageView.setVisibility(View.GONE);
            getBinding().noSensorAddedImageView.setVisibility(View.VISIBLE);
            getBinding().textViewHeader.setText(R.string.pairingWorkflowReadyToRollLine1);
            getBinding().textViewMessage.setText(getString(R.string.pairingWorkflowReadyToRollOnlyMedicationMessage, medicationData.getMedicationName()));
        } else {
            if (sensorModel == SensorModel.REMORA) {
                getBinding().videoViewLayout.setVisibility(View.GONE);
                getBinding().remoraImageView.setVisibility(View.VISIBLE);
                getBinding().noSensorAddedImageView.setVisibility(View.GONE);
                final int readyToRollHeaderRes = SensorStrings.getReadyToRollHeaderId(sensorModel);
                getBinding().textViewHeader.setText(readyToRollHeaderRes);
                final int attachmentTextResId = SensorTextResources.getAttachmentTextResId(sensorModel);
                // A resource id of 0 means there is no attachment text for this model, so the
                // generic ready-to-roll message is shown instead.
                getBinding().textViewMessage.setText(attachmentTextResId != 0 ? attachmentTextResId : R.string.pairingWorkflowReadyToRollMessage);
            } else {
                final int readyToRollHeaderRes = SensorStrings.getReadyToRollHeaderId(sensorModel);
                getBinding().textViewHeader.setText(readyToRollHeaderRes);
                final int attachmentTextResId = SensorTextResources.getAttachmentTextResId(sensorModel);
                getBinding().textViewMessage.setText(attachmentTextResId != 0 ? attachmentTextResId : R.string.pairingWorkflowReadyToRollMessage);
                getBinding().videoViewLayout.setVisibility(View.VISIBLE);
                getBinding().remoraImageView.setVisibility(View.GONE);
                getBinding().noSensorAddedImageView.setVisibility(View.GONE);
                // The video URL depends on both the medication code and the sensor model; the
                // progress bar stays visible until onVideoPrepared hides it.
                final String sensorVideoUrl = SensorAssets.getUsageVideoUrl(new MedicationId(medicationData.getMedicationCode()), sensorModel);
                final VideoView videoView = getBinding().videoView;
                final ImageView videoIconImageView = getBinding().videoIconImageView;
                videoView.setVideoURI(Uri.parse(sensorVideoUrl));
                // Tapping the video shows or hides the overlay icon, tapping the icon pauses or
                // resumes playback, and completion switches the icon to replay.
                videoView.setOnPreparedListener(player -> onVideoPrepared(sensorVideoUrl, videoView, videoIconImageView, player));
                videoView.setOnCompletionListener(player -> onVideoCompleted(videoIconImageView, player));
                videoView.setOnClickListener(v -> toggleVisibility(videoIconImageView, v));
                videoIconImageView.setOnClickListener(v -> togglePlayback(videoIconImageView, videoView, v));

                // setAudioFocusRequest exists only from API 26; 0 is AudioManager.AUDIOFOCUS_NONE,
                // so the muted video does not take audio focus from other apps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    videoView.setAudioFocusRequest(0);
                }
                // Keeps accessibility services off the video; the header and message text remain
                // available to them.
                videoView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        }

        // Done calls save(); extra taps during a save are ignored by its isSaving guard.
        getBinding().buttonFinish.setOnClickListener(this::onDoneClick);
    }

    @Override
    public String getAnalyticsScreenName() {
        return "pairing_summary";
    }

    /**
     * Runs once the media is ready: it hides the spinner, mutes the player with setVolume(0, 0),
     * starts playback and records PLAY. The icon is hidden but preset to pause, so the first tap
     * on the video reveals a pause control.
     */
    private void onVideoPrepared(final String sensorVideoUrl, final VideoView videoView, final ImageView videoIconImageView, final MediaPlayer player) {
        Timber.d("Video URL: %s", sensorVideoUrl);
        getBinding().progressBar.setVisibility(View.GONE);
        getBinding().videoViewLayout.setVisibility(View.VISIBLE);
        player.setVolume(0.0f, 0.0f);
        videoView.start();
        videoPlaybackState = VideoPlaybackState.PLAY;
        videoIconImageView.setVisibility(View.GONE);
        videoIconImageView.setImageResource(R.drawable.ic_media_pause);
    }

    /**
     * After playback ends the state becomes STOP and the replay icon is shown; tapping it takes
     * the else branch of togglePlayback and starts the video again.
     */
    private void onVideoCompleted(final ImageView videoIconImageView, final MediaPlayer player) {
        videoPlaybackState = VideoPlaybackState.STOP;
        videoIconImageView.setImageResource(R.drawable.ic_media_replay);
        videoIconImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the overlay icon, never playback; during PLAY, one tap shows the pause icon and
     * a second tap hides it.
     */
    private static void toggleVisibility(final ImageView videoIconImageView, final View v) {
        if (videoIconImageView.getVisibility() != View.VISIBLE) {
            videoIconImageView.setVisibility(View.VISIBLE);
        } else {
            videoIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * In PLAY it pauses and shows a play icon; any other state (PAUSE, STOP or null) hides the
     * icon and starts playback.
     */
    private void togglePlayback(final ImageView videoIconImageView, final VideoView videoView, final View v) {
        if (videoPlaybackState == VideoPlaybackState.PLAY) {
            videoPlaybackState = VideoPlaybackState.PAUSE;
            videoIconImageView.setImageResource(R.drawable.ic_media_play);
            videoIconImageView.setVisibility(View.VISIBLE);
            videoView.pause();
        } else {
            videoPlaybackState = VideoPlaybackState.PLAY;
            videoIconImageView.setVisibility(View.GONE);
            videoIconImageView.setImageResource(R.drawable.ic_media_pause);
            videoView.start();
        }
    }

    private void onDoneClick(View view) {
        save();
    }

    /**
     * Public hook for the host's back handling; instead of leaving the screen, it asks whether to
     * save.
     */
    public void onBackPressed() {
        showUnsavedChangesDialog();
    }

    /**
     * Clears the reference after dismissing, so a second call does nothing.
     */
    private void dismissDialog() {
        if (unsavedChangesDialog != null) {
            unsavedChangesDialog.dismiss();
            unsavedChangesDialog = null;
        }
    }

    private void cancelPendingSave() {
        /* By checking isSaving, this check will no-op if there's no save in progress */
        if (isSaving && pendingSave != null) {
            pendingSave.cancel(true);
            pendingSave = null;
        }
    }

    /**
     * Null-safe helpers for the listener call in onSuccess; with no sensor the MAC passed is null.
     */
    private String getSerializedSensorModel() {
        return sensorModel != null ? sensorModel.getSerializedValue() : null;
    }

    private SensorMac getSensorMac() {
        return sensor != null ? sensor.getMac() : null;
    }

    /**
     * Shared entry point for the Done button and the Save button of the unsaved-changes dialog. It
     * returns at once while a save runs; without a connection it only shows the no-internet dialog
     * and leaves isSaving false, so the user can retry.
     */
    private void save() {
        if (isSaving) {
            return;
        }

        trackEvent("click", "summary_click_save");

        if (!networkUtils.isConnected()) {
            showNoInternetDialog();
        } else {
            // Set before the task is built, so a tap that arrives while the task starts already
            // hits the guard.
            isSaving = true;

            pendingSave = new TimeoutScheduler<Void>() {
                @Override
                protected void onStart() {
                    showLoading();
                }

                @Override
                protected void onSuccess(Void result) {
                    isSaving = false;
                    // A zero delay queues the event database sync immediately after the save
                    // succeeds.
                    eventDbSyncScheduler.enqueueWithDelay(Duration.ZERO);
                    // Guarded because listener can be null; with a sensor the host receives its
                    // MAC and serialized model, otherwise a null MAC.
                    if (listener != null) {
                        listener.onMacAddressEntered(getSensorMac(), getSerializedSensorModel());
                    }
                }

                @Override
                public Void call() {
                    // Looks the user up locally by the id from the arguments; a missing user
                    // throws PropellerException with a user-not-found message before any plan
                    // change is made.
                    final User authenticatedUser = userDataManager.getByIdLocal(userId);
                    if (authenticatedUser == null) {
                        throw new PropellerException(getString(R.string.errorUserNotFound));
                    }

                    // Each action type maps to one kind of plan change; every branch that attaches
                    // a non-null sensor MAC also enqueues a sensor-ready job for the same
                    // medication code and MAC.
                    switch (actionType) {
                        case ADD_MEDICATION:
                            SensorMac sensorMac = null;
                            if (sensor != null) {
                                sensorMac = sensor.getMac();
                            }
                            // If the host activity reports past medication codes that include this
                            // code, the entry is patched back onto the plan instead of added; e.g.
                            // past codes [A, B] with code B patches, and code C adds.
                            if (getContext() instanceof CommonMedicationActivityListener &&
                                    ((CommonMedicationActivityListener) getContext()).getPastMedicationCodes() != null
                                    && ((CommonMedicationActivityListener) getContext()).getPastMedicationCodes().contains(medicationData.getMedicationCode())) {
                                planDataManager.patchPlanMedication(userId, medicationData.getMedicationCode(), sensorMac, medicationData.getPuffsCount(), medicationData.getGarraTix(), medicationData.getMedicationStartDate(),
                                        medicationData.getMedicationEndDate());
                            } else {
                                planDataManager.addPlanMedication(userId, medicationData.getMedicationCode(), sensorMac, medicationData.getPuffsCount(), medicationData.getGarraTix(), medicationData.getMedicationStartDate(),
                                        medicationData.getMedicationEndDate());
                            }
                            if (sensorMac != null) {
                                sensorReadyScheduler.enqueue(userId, medicationData.getMedicationCode(), sensorMac);
                            }
                            break;
                        // Resuming always patches the existing plan entry, with or without a
                        // sensor.
                        case RESUME_MEDICATION:
                            SensorMac sensMac = null;
                            if (sensor != null) {
                                sensMac = sensor.getMac();
                            }
                            planDataManager.patchPlanMedication(userId, medicationData.getMedicationCode(), sensMac, medicationData.getPuffsCount(), medicationData.getGarraTix(), medicationData.getMedicationStartDate(),
                                    medicationData.getMedicationEndDate());
                            if (sensMac != null) {
                                sensorReadyScheduler.enqueue(userId, medicationData.getMedicationCode(), sensMac);
                            }
                            break;
                        // Precondition: sensor is non-null for this action, since its MAC is read
                        // without a check.
                        case ADD_SENSOR:
                            planDataManager.addPlanSensor(userId, medicationData.getMedicationCode(), sensor.getMac());
                            sensorReadyScheduler.enqueue(userId, medicationData.getMedicationCode(), sensor.getMac());
                            break;
                        // Moving first detaches the sensor from whichever medication currently
                        // holds it. It then attaches the sensor to the existing plan entry if the
                        // user already has this medication, or adds the medication together with
                        // the sensor; both paths enqueue the sensor-ready job.
                        case MOVE_SENSOR:
                            SensorMac sensorMac1 = sensor.getMac();
                            boolean medicationExists = false;
                            // Scans all medications (MedicationFilter.ALL) for a matching code;
                            // the first match ends the loop.
                            for (UserMedication userMedication : authenticatedUser.getMedications(MedicationFilter.ALL)) {
                                if (userMedication.getMedicationCode().equals(medicationData.getMedicationCode())) {
                                    medicationExists = true;
                                    break;
                                }
                            }
                            final UserMedication oneMedication = planDataManager.findTreatmentForSensor(sensorMac1);
                            if (oneMedication != null) {
                                // This local UserMedicationSensor shadows the sensor field inside
                                // this block; the delete calls run only when both the current
                                // treatment and the user's sensor record are found.
                                UserMedicationSensor sensor = authenticatedUser.findSensorByMac(sensorMac1);
                                if (sensor != null) {
                                    planDataManager.deletePlanSensor(authenticatedUser.getDatabaseId(), oneMedication.getMedicationCode(), sensorMac1);
                                    planDataManager.deleteSensor(sensor);
                                }
                            }
                            if (medicationExists) {
                                planDataManager.addPlanSensor(authenticatedUser.getDatabaseId(), medicationData.getMedicationCode(), sensorMac1);
                                sensorReadyScheduler.enqueue(userId, medicationData.getMedicationCode(), sensorMac1);
                            } else {
                                planDataManager.addPlanMedication(userId, medicationData.getMedicationCode(), sensorMac1, medicationData.getPuffsCount(), medicationData.getGarraTix(), medicationData.getMedicationStartDate(),
                                        medicationData.getMedicationEndDate());
                                sensorReadyScheduler.enqueue(userId, medicationData.getMedicationCode(), sensorMac1);
                            }
                            break;
                        // Updates only the dose schedule, from the puffs count and getGarraTix();
                        // no sensor and no sensor-ready job are involved.
                        case EDIT_SCHEDULE:
                            planDataManager.patchPlanMedicationSchedule(userId, medicationData.getMedicationCode(), medicationData.getPuffsCount(), medicationData.getGarraTix());
                            break;
                        case UNKNOWN:
                        default:
                            /* Nothing to do here */
                            break;
                    }

                    /* Sync only the first heartbeat usage */
                    try {
                        // Given usages [U, heartbeat H1, heartbeat H2], only H1 is sent, because
                        // the loop breaks at the first heartbeat.
                        for (SensorUsage usage : sensorUsages) {
                            if (usage.isHeartbeat()) {
                                eventSync.sendUsage(usage);
                                break;
                            }
                        }
                    } catch (Exception ex) {
                        // The error is logged and swallowed, so a failed heartbeat send does not
                        // fail a plan change that has already been made.
                        Timber.e(ex, "Error syncing heartbeat after pairing");
                    }
                    // After the plan change, usages are stored locally, all users' data is
                    // refreshed from the remote, and then the authenticated user's cards are
                    // fetched; exceptions from these steps are not caught here.
                    recordSensorUsages();
                    dataManager.refreshAllUsersAndDataRemote();
                    refreshUserData();

                    return null;
                }

                @Override
                protected void onError(Exception ex) {
                    // Auth errors are checked first, then the medication limit, and any other
                    // error falls back to a message dialog; the progress overlay is hidden in
                    // every case.
                    isSaving = false;
                    hideLoading();
                    if (errorHandler.isAuthError(ex)) {
                        kickUserToLoginScreen();
                    } else if (errorHandler.isMaxLimitError(ex)) {
                        showMaxMedicationLimitError();
                    } else {
                        String error = errorHandler.getErrorMessage(ex);
                        showErrorDialog(error);
                    }
                }

                @Override
                protected void onFinally() {
                    isSaving = false;
                }
            };
            pendingSave.execute();
        }
    }

    /**
     * Uses the authenticated user, not userId from the arguments, and does nothing when
     * getAuthenticatedUser returns null.
     */
    private void refreshUserData() {
        final User authenticatedUser = userDataManager.getAuthenticatedUser();
        if (authenticatedUser != null)
            cardDataManager.fetchAll(authenticatedUser);
    }

    /**
     * Replaces any open dialog and is skipped when the fragment has no activity; Save reruns
     * save(), and Cancel dismisses the dialog and asks the listener to rescan.
     */
    private void showUnsavedChangesDialog() {
        dismissDialog();
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.pairingWorkflowUnsavedChangesDialogTitle);
            builder.setMessage(R.string.pairingWorkflowUnsavedChangesDialogMessage);
            builder.setPositiveButton(R.string.save, (dialog, id) -> onUnsavedChangesSave(dialog, id));
            builder.setNegativeButton(R.string.cancel, (dialog, id) -> onUnsavedChangesCancel(dialog, id));
            unsavedChangesDialog = builder.show();
        }
    }

    /**
     * Offers call, chat and email support plus a cancel button; the activity is cast to
     * DialogHost, so the host activity must implement it.
     */
    private void showMaxMedicationLimitError() {
        dismissDialog();
        final FragmentActivity context = getActivity();
        if (context == null) {
            return;
        }

        new ContactSupportNavigator(
                R.string.error,
                R.string.addMedicationMaxLimitError,
                new ContactSupportNavigator.Call(limitErrorNavigator, null),
                new ContactSupportNavigator.Chat(supportChatUtils, null),
                new ContactSupportNavigator.Email(supportNavigator, userId, null),
                new ContactSupportNavigator.PositiveButtonData(R.string.cancel, null)
        ).navigate((DialogHost)context);
    }

    private void onUnsavedChangesSave(final DialogInterface dialog, int id) {
        dialog.dismiss();
        save();
    }

    private void onUnsavedChangesCancel(final DialogInterface dialog, int id) {
        dialog.dismiss();
        listener.onRescan();
    }

    private void hideLoading() {
        ViewUtils.setGone(getBinding().progressContainer.getRoot());
    }

    /**
     * Also stored in unsavedChangesDialog, so onPause and dismissDialog close it just like the
     * unsaved-changes dialog.
     */
    private void showErrorDialog(String message) {
        dismissDialog();
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.error);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.ok, (dialog, id) -> onErrorOk(dialog, id));
            unsavedChangesDialog = builder.show();
        }
    }

    private static void onErrorOk(final DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * Casts the activity to AppCompatActivity to reach its support fragment manager; the tag
     * string names the dialog fragment inside that manager.
     */
    private void showNoInternetDialog() {
        dismissDialog();
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            NoInternetDialogFragment.Companion.newInstance().show(((AppCompatActivity)activity).getSupportFragmentManager(),
                    "com.welnemex.android.ui.NoInternetDialogFragment");
        }
    }

    /**
     * Shows the progress overlay; in this file it is called from the save task's onStart and
     * hidden only in onError.
     */
    private void showLoading() {
        ViewUtils.setVisible(getBinding().progressContainer.getRoot());
    }

    /**
     * Stores each usage that is both valid and non-empty, stamped with the current time; e.g.
     * three usages, one of them invalid, produce two stored records.
     */
    private void recordSensorUsages() {
        for (SensorUsage usage : sensorUsages) {
            if (usage.isValid() && !usage.isEmpty()) {
                usageRecorder.storeUsage(OffsetDateTime.now(), usage);
            }
        }
    }
}
