/*
 * Runs a multi-step flow that adds a medication, edits its schedule or duration, resumes it, and
 * pairs or moves a sensor for it. onCreate reads the intent extras into a PairingData, and
 * initPairingForMedication shows the first screen chosen by ActionType. Fragments then call back
 * through the listener interfaces (onAdvancePage, onSensorSelected and the rest), and each
 * callback replaces the single content container, usually adding a back-stack entry. PairingData
 * is the state shared with the fragments; it is saved across recreation together with the queued
 * medication codes and the analytics flow UUID. Schedule and duration edits are saved by a
 * TimeoutScheduler that patches the plan and rewrites the local usage rows before finishing with
 * RESULT_OK.
 */
package com.welnemex.android.ui.devices.sensor.pairing;

import app.async.TimeoutScheduler;
import timber.log.Timber;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.activeandroid.ActiveAndroid;
import com.asthmapolis.mobile.R;
import com.welnemex.android.analytics.generated.FlowAnalytics;
import com.welnemex.android.exception.MedicationNotFoundException;
import com.welnemex.android.exception.UserNotFoundException;
import com.welnemex.android.ui.common.medication.AddMedicationModule;
import com.welnemex.android.ui.common.medication.ChooseDoseTimeFragment;
import com.welnemex.android.ui.common.medication.ChooseMedicationFragment;
import com.welnemex.android.ui.common.medication.CommonMedicationActivityListener;
import com.welnemex.android.ui.common.medication.GetDoseInfoFragment;
import com.welnemex.android.ui.common.medication.MedicationData;
import com.welnemex.android.ui.common.medication.MedicationDurationFragment;
import com.welnemex.android.ui.common.medication.MedicationsComponent;
import com.welnemex.android.ui.BaseActivity;
import com.welnemex.android.util.NetworkUtils;
import com.welnemex.android.util.SupportChatUtils;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.card.CardDataManager;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.medication.enums.MedicationStatus;
import com.welnemex.data.medication.enums.MedicationType;
import com.welnemex.data.plan.PlanDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.UserMedicationSensor;
import com.welnemex.data.user.model.UserMedicationUsage;
import com.welnemex.data.user.model.UserPlan;
import com.welnemex.data.user.model.enums.Disease;
import com.welnemex.data.user.model.enums.MedicationFilter;
import com.welnemex.datautil.MedicationId;
import com.welnemex.datautil.UserId;
import com.welnemex.util.sensor.Sensor;
import com.welnemex.util.sensor.SensorMac;

import app.ui.binding.PairingActivityBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.bluetooth.BluetoothController;

import app.dorletia.DorleTiaCallbacks;

import app.core.ErrorMessageResolver;
import app.core.SupportDialer;

import app.pairing.AddSensorPromptFragment;
import app.pairing.CheckSensorTakenFragment;
import app.pairing.MoveSensorFragment;
import app.pairing.SensorIncompatibleFragment;
import app.pairing.SensorListFragment;
import app.pairing.SensorNotAllowedFragment;
import app.pairing.SensorTakenFragment;
import app.pairing.IncompatibleMedicationFragment;
import app.pairing.PairingSummaryFragment;

import org.threeten.bp.LocalTime;

import app.dialog.DialogHost;

public class AddSensorActivity extends BaseActivity implements CommonMedicationActivityListener, DorleTiaCallbacks, DialogHost {
    /**
     * Bundle keys written in onSaveInstanceState and read back in the restore branch of onCreate.
     */
    private static final String KEY_PAIRING_DATA         = "com.welnemex.android.ui.devices.sensor.pairing.pairing_data";
    /**
     * Intent extra holding the ActionType; createIntent writes it and onCreate reads it.
     */
    private static final String KEY_ACTION_TYPE = "actionType";
    private static final String KEY_ANALYTICS_FLOW_UUID  = "com.welnemex.android.ui.devices.sensor.pairing.analytics_flow_uuid";
    private static final String KEY_PENDING_MEDICATION_CODES = "com.welnemex.android.ui.devices.sensor.pairing.pending_medication_codes";
    /**
     * Extras written by createIntent: the authenticated user as a serialized UserId, and the
     * managed user and medication code as plain strings.
     */
    private static final String ARG_AUTHENTICATED_USER_ID = "arg_authenticated_user_id";
    private static final String ARG_USER_ID                = "arg_user_id";
    private static final String ARG_MEDICATION_CODE      = "arg_medication_code";

    /**
     * Chooses the first screen in initPairingForMedication and some branches in onAdvancePage.
     * UNKNOWN is the value when the extra is absent. RESUME_OR_DELETE_MEDICATION is rewritten to
     * RESUME_MEDICATION before the first screen shows. MOVE_SENSOR is set by onSensorPaired.
     * ADD_SENSOR, RESUME_MEDICATION, MOVE_SENSOR and UNKNOWN all reach the sensor-list branch of
     * initPairingForMedication.
     */
    public static enum ActionType {
        ADD_MEDICATION,
        ADD_SENSOR,
        EDIT_SCHEDULE,
        EDIT_DURATION,
        RESUME_OR_DELETE_MEDICATION,
        RESUME_MEDICATION,
        MOVE_SENSOR,
        UNKNOWN
    }

    @Inject
    UserDataManager userDataManager;
    @Inject
    PlanDataManager planDataManager;
    @Inject
    CardDataManager cardDataManager;
    /**
     * onCallSupport uses this to dial support before finishing.
     */
    @Inject
    SupportDialer sensorNavigator;
    @Inject
    NetworkUtils networkUtils;
    @Inject
    BluetoothController serverUtils;
    /**
     * Source of the support phone number and email shown on the sensor conflict screens.
     */
    @Inject
    AppPreferenceStorage userSessionUtils;
    @Inject
    ErrorMessageResolver errorMessageResolver;
    @Inject
    GroupDataManager groupDataManager;
    /**
     * Built in onCreate from the activity component, using the analytics flow held in
     * editMedicationFlow.
     */
    public MedicationsComponent medicationsComponent;
    @Inject SupportChatUtils supportChatUtils;

    /**
     * Both stay null until the first onStart and are read only by showTelnoLinFragment.
     */
    private String cachedSupportEmail;
    private String cachedSupportPhone;

    /**
     * Medication codes after the first one in a comma-separated ARG_MEDICATION_CODE.
     * onMacAddressEntered takes them from the front, one per finished pairing. The list is saved
     * with the instance state so the queue survives recreation.
     */
    private final List<String> pendingMedicationCodes = new ArrayList<>();

    /**
     * Non-null only while a save runs: onFinally clears it, and onDestroy cancels it if the
     * activity goes first.
     */
    private TimeoutScheduler<Void> saveTask;
    private ProgressDialog progressDialog;
    /**
     * Holds at most one confirmation dialog; each builder call dismisses the previous one before
     * showing a new one.
     */
    private Dialog activeDialog;
    /**
     * Supplied by fragments through DialogHost.setDialog and dismissed in onStop, so a fragment
     * must set it again after the activity returns.
     */
    private Dialog fragmentDialog = null;

    /**
     * Handed to fragments through getPairingData; onCreate replaces it with a new or restored
     * instance.
     */
    PairingData pairingData = new PairingData();

    /**
     * Passed into AddMedicationModule. Its flow UUID is saved and restored so a recreated activity
     * reports to the same analytics flow.
     */
    private final FlowAnalytics.EditMedicationFlow editMedicationFlow = new FlowAnalytics.EditMedicationFlow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, which can recreate saved fragments that may look this
        // component up while they attach.
        medicationsComponent = getComponent().medicationsComponent(
                new AddMedicationModule(editMedicationFlow)
        );

        super.onCreate(savedInstanceState);

        PairingActivityBinding binding = PairingActivityBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Injection must come before the connectivity check below, because that check reads
        // networkUtils.
        getComponent().inject(this);

        // Offline start shows a toast and finishes before any intent data is read or any fragment
        // is added.
        if (!networkUtils.isConnected()) {
            showErrorResource(R.string.errorCommunicatingWithServerCheckConnection);
            finish();
            return;
        }

        setupLoginBackButton();

        // On a fresh start the state comes from the intent. On recreation it comes from the
        // bundle, and the fragment manager restores the screens itself, so
        // initPairingForMedication is not called again.
        if (savedInstanceState == null) {
            pairingData = new PairingData();

            ActionType actionType = ActionType.UNKNOWN;
            if(getIntent().hasExtra(KEY_ACTION_TYPE)) {
                actionType = (ActionType) getIntent().getSerializableExtra(KEY_ACTION_TYPE);
            }
            pairingData.setActionType(actionType);

            if (getIntent().hasExtra(ARG_AUTHENTICATED_USER_ID)) {
                UserId userId = (UserId) getIntent().getSerializableExtra(ARG_AUTHENTICATED_USER_ID);
                pairingData.setAuthenticatedUserId(userId);
            }

            // A missing user extra becomes an empty id. initPairingForMedication then fails to
            // find a user and finishes with RESULT_CANCELED.
            String userId =
                    getIntent().hasExtra(ARG_USER_ID)
                    ? getIntent().getStringExtra(ARG_USER_ID)
                    : "";

            pairingData.setUserId(userId);

            String medicationCode =
                    getIntent().hasExtra(ARG_MEDICATION_CODE)
                    ? getIntent().getStringExtra(ARG_MEDICATION_CODE)
                    : "";

            if(medicationCode != null) {
                // The first code is paired now and the rest are queued. For example, "A,B,C" pairs
                // A and queues [B, C]. A single code leaves the queue empty. An empty string stays
                // empty, so no medication is preloaded.
                String[] medicationCodes = medicationCode.split(",");
                if(medicationCodes.length > 0) {
                    medicationCode = medicationCodes[0];
                    pendingMedicationCodes.addAll(Arrays.asList(medicationCodes)
                            .subList(1, medicationCodes.length));
                }
            }

            initPairingForMedication(medicationCode);
        } else {
            // If the saved data is missing, the fresh PairingData from the field initializer is
            // kept.
            PairingData loadedPairingData = (PairingData) savedInstanceState.getSerializable(KEY_PAIRING_DATA);
            if (loadedPairingData != null) {
                pairingData = loadedPairingData;
            }

            String flowUuid = savedInstanceState.getString(KEY_ANALYTICS_FLOW_UUID);
            if (flowUuid != null) {
                editMedicationFlow.setFlowUuid(flowUuid);
            }

            // The field starts empty, so addAll restores the queue exactly as it was saved.
            ArrayList<String> savedCodes = savedInstanceState.getStringArrayList(KEY_PENDING_MEDICATION_CODES);
            if (savedCodes != null) {
                pendingMedicationCodes.addAll(savedCodes);
            }
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        // Used together with getAnalyticsFlowName as the screen and flow labels of every
        // trackEventHit in this activity.
        return "pairing";
    }

    public String getAnalyticsFlowName() {
        return "pairing";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_pairing, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Both are reread on every start, and showTelnoLinFragment passes them on.
        cachedSupportEmail = userSessionUtils.getSupportEmail();
        cachedSupportPhone = userSessionUtils.getSupportPhoneNumber();
    }

    @Override
    protected void onStop() {
        // Only the fragment-supplied dialog is dismissed here. activeDialog and progressDialog
        // live until onDestroy.
        super.onStop();
        if (fragmentDialog != null) {
            fragmentDialog.dismiss();
            fragmentDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed first. A running save is then cancelled with interruption allowed,
        // so its callbacks do not finish a destroyed activity.
        dismissActiveDialog();
        dismissProgressDialog();

        if (null != saveTask) {
            saveTask.cancel(true);
            saveTask = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores a snapshot of the queue as an ArrayList, which is the type putStringArrayList
        // requires.
        outState.putSerializable(KEY_PAIRING_DATA, pairingData);
        outState.putString(KEY_ANALYTICS_FLOW_UUID, editMedicationFlow.getFlowUuid());
        outState.putStringArrayList(KEY_PENDING_MEDICATION_CODES, new ArrayList<>(pendingMedicationCodes));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle up button
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }

        // Handle cancel
        if (R.id.action_cancel == item.getItemId()) {
            confirmDiscardPairing();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: log the event, let an overlaid conflict screen pop to the
        // sensor list, let the summary handle its own back, and only then look at the back stack.
        getAnalyticsHelper().trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), "navigate", "stepped_back");

        // First, attempt to dismiss an overlaid sensor screen
        if (dismissVisibleOverlay()) {
            return;
        }

        // If we are on the pairing summary, handle pairing summary back action
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PairingSummaryFragment.TAG);
        if (isFragmentShowing(fragment)) {
            ((PairingSummaryFragment) fragment).onBackPressed();
            return;
        }

        // With one entry, back from the sensor list, dose info or duration screen finishes instead
        // of popping to an empty container. For example, RESUME on a controller medication adds
        // GetDoseInfoFragment as the only entry, so back cancels the flow.
        if (1 == getSupportFragmentManager().getBackStackEntryCount()) {
            // Back from the first step cancels pairing
            if (SensorListFragment.getFragmentTag().equals(getSupportFragmentManager().getBackStackEntryAt(0).getName())) {
                setResult(RESULT_CANCELED);
                finish();
            } else if (GetDoseInfoFragment.STACK_TAG.equals(getSupportFragmentManager().getBackStackEntryAt(0).getName())) {
                setResult(RESULT_CANCELED);
                finish();
            } else if (MedicationDurationFragment.Companion.getStackTag().equals(getSupportFragmentManager().getBackStackEntryAt(0).getName())) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                super.onBackPressed();
            }
        } else if (0 == getSupportFragmentManager().getBackStackEntryCount()) {
            // Nothing on the back stack, so back press ends pairing.
            setResult(RESULT_CANCELED);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     *  Configures pairingData with data from the given medication and shows the first step
     */
    void initPairingForMedication(String medicationCode) {
        // Runs on a fresh start and again for each queued code. The user comes from the local
        // store; if it is missing, the flow is cancelled.
        User user = userDataManager.getByIdLocal(pairingData.getUserId());
        if (null == user) {
            showErrorResource(R.string.errorUserNotFound);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        UserPlan plan = user.getPlan();

        pairingData.getMedicationData().setGroupCode(user.getGroupName());

        // Current medication codes go into the sensorIds field and past ones into nearbySensorIds.
        // getUsedMedicationCodes and getPastMedicationCodes return these lists to the fragments.
        ArrayList<String> resultIds = new ArrayList<>();
        ArrayList<String> pastMedicationIds = new ArrayList<>();
        for(UserMedication medication : plan.getMedications(MedicationFilter.PAST)) {
            pastMedicationIds.add(medication.getMedicationCode());
        }
        for(UserMedication medication : plan.getMedications(MedicationFilter.ALL)) {
            if (MedicationStatus.Companion.isCurrent(medication.getStatus())) {
                resultIds.add(medication.getMedicationCode());
            }
        }
        pairingData.setSensorIds(resultIds);
        pairingData.setNearbySensorIds(pastMedicationIds);

        // With no code, only the user-level data above is filled in, and ChooseMedicationFragment
        // or later steps supply the medication.
        if(!TextUtils.isEmpty(medicationCode)) {
            pairingData.setMedicationCode(medicationCode);

            UserMedication userMedication = plan.getMedicationByCode(pairingData.getMedicationCode());
            if (null == userMedication) {
                showErrorResource(R.string.errorTreatmentNotFound);
                setResult(RESULT_CANCELED);
                finish();
                return;
            }

            // The dose times are copied, and their count sets the dosage count. For example, two
            // times such as 08:00 and 20:00 give a dosage count of 2 and not-as-needed, while an
            // empty list marks the medication as taken as needed.
            List<LocalTime> garraTix =
                    new ArrayList<>(userMedication.getGarraTix());

            pairingData.setMedicationName(userMedication.getName());
            pairingData.setMedicationCode(userMedication.getMedicationCode());
            pairingData.setMedicationType(userMedication.getType());
            pairingData.setFormFactor(userMedication.getFormFactor());
            pairingData.setPuffsCount(userMedication.getPuffs());
            pairingData.setGarraTix(new ArrayList<>(garraTix));
            pairingData.setDosageCount(garraTix.size());
            pairingData.setDosageAsNeeded(garraTix.isEmpty());
            pairingData.setSupportedSensors(
                    new ArrayList<>(userMedication.getSupportedSensors()));

            // Start and end dates are copied only when present, so existing MedicationData dates
            // are not overwritten with null.
            if (userMedication.getMedicationStartDate() != null) {
                pairingData.getMedicationData().setMedicationStartDate(userMedication.getMedicationStartDate());
            }
            if (userMedication.getMedicationEndDate() != null) {
                pairingData.getMedicationData().setMedicationEndDate(userMedication.getMedicationEndDate());
            }

            // The first supported sensor model becomes the default shown by SensorListFragment.
            if (pairingData.getSupportedSensors().size() > 0) {
                pairingData.setSensorModel(pairingData.getSupportedSensors().get(0));
            }
        }

        if (ActionType.ADD_MEDICATION.equals(pairingData.getActionType())) {
            // The first disease in the user's collection decides the list offered for choosing;
            // ASTHMA is used when the user has none.
            Disease userDisease = Disease.ASTHMA;
            if (user.getDiseases().size() > 0) {
                Object[] objs = user.getDiseases().toArray();
                userDisease = (Disease) objs[0];
            }

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, ChooseMedicationFragment.newInstance(getDisplayTitle(), userDisease.getSerializedValue(), pairingData.getMedicationData().getGroupCode()), ChooseMedicationFragment.STACK_TAG)
                    .commit();
        } else if (ActionType.EDIT_SCHEDULE.equals(pairingData.getActionType())) {
            // The group's off-label restriction for this medication is stored on MedicationData
            // before the edit screen reads it. The EDIT_DURATION branch below does the same.
            boolean isOffLabelRestricted =  groupDataManager.getGroupPermissions(
                    user.getGroupId()).isMedicationOffLabelRestricted(
                    pairingData.getMedicationCode());

            MedicationData medicationData = pairingData.getMedicationData();
            if (medicationData != null) {
                medicationData.setIsOffLabelRestricted(isOffLabelRestricted);
            }

            GetDoseInfoFragment fragment = GetDoseInfoFragment.newInstance(getDisplayTitle());
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, GetDoseInfoFragment.STACK_TAG).commit();
        } else if (ActionType.EDIT_DURATION.equals(pairingData.getActionType())) {
            boolean isOffLabelRestricted =  groupDataManager.getGroupPermissions(
                    user.getGroupId()).isMedicationOffLabelRestricted(
                    pairingData.getMedicationCode());

            MedicationData medicationData = pairingData.getMedicationData();
            if (medicationData != null) {
                medicationData.setIsOffLabelRestricted(isOffLabelRestricted);
            }

            MedicationDurationFragment fragment = MedicationDurationFragment.Companion.newInstance(
                    pairingData.getAuthenticatedUserId(), new UserId(pairingData.getUserId()),
                    pairingData.getMedicationName(), pairingData.getActionType());
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment,
                    MedicationDurationFragment.Companion.getStackTag()).commit();
        } else if (ActionType.RESUME_OR_DELETE_MEDICATION.equals(pairingData.getActionType())) {
            // The action is rewritten before any screen is built. Controller medications start at
            // dose info; others go straight to the duration step.
            pairingData.setActionType(ActionType.RESUME_MEDICATION);

            if(pairingData.getMedicationType() == MedicationType.CONTROLLER) {
                replaceContentFragment(
                        GetDoseInfoFragment.newInstance(getDisplayTitle()),
                        GetDoseInfoFragment.STACK_TAG);
            } else {
                showMedicationDurationStep();
            }
        } else {
            // This branch serves the sensor actions and UNKNOWN. A medication with no supported
            // sensor cannot be paired, so a toast names it and the activity closes.
            if (pairingData.getSupportedSensors().isEmpty()) {
                showToastMessage(getString(R.string.pairingWorkflowIncompatibleMedicationMessage, pairingData.getMedicationName(), pairingData.getMedicationName()));
                finish();
            } else {
                replaceContentFragment(SensorListFragment.newInstance(pairingData.getSensorModel()), SensorListFragment.getFragmentTag());
            }
        }
    }

    @Override
    public void onSensorNamed(Sensor scannedSensor, String oldName, String selectedName) {
        // Choosing the name the sensor already has opens the non-cancelable dialog that pops back
        // to the sensor list. A different name opens the move screen.
        if(Objects.equals(oldName, selectedName)) {
           confirmMoveSameMedication();
        } else {
            showMoveSensorFragment(scannedSensor, oldName, selectedName);
        }
    }

    @Override
    public void onMacAddressEntered(SensorMac macAddress, String sensorName) {
        // While codes are queued, the back stack is popped inclusively from id 0, so the next
        // medication starts from its own first screen. For example, a queue of [B, C] starts B and
        // leaves [C]. Only when the queue is empty does the flow end with RESULT_OK.
        if(!pendingMedicationCodes.isEmpty()) {
            getSupportFragmentManager().popBackStackImmediate(
                    0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            initPairingForMedication(pendingMedicationCodes.remove(0));
        } else {
            Timber.d("AddSensorActivity finished");
            setResult(RESULT_OK);

            finish();
        }
    }

    @Override
    public void onSensorSelected(Sensor scannedSensor) {
        // The user is read again because the scanned MAC is matched against the sensors stored on
        // that user.
        User currentUser = userDataManager.getByIdLocal(pairingData.getUserId());

        if (currentUser == null) {
            showErrorResource(R.string.errorUserNotFound);
            finish();
            return;
        }

        UserMedicationSensor userSensor =
                currentUser.findSensorByMac(scannedSensor.getMac());

        // Datalink sensors go to the not-allowed screen
        if (userSensor == null ||
                Boolean.TRUE != userSensor.getDatalink()) {
            showEnrollmentCard(scannedSensor);
        } else {
            showTelnoLinFragment();
        }
    }

    @Override
    public void onCancel() {
        // Returns to the sensor model screen, which resets the model to the first supported one.
        showSensorModelStep();
    }

    @Override
    public void onError(Throwable error) {
        // Shows the resolved error text and pops back to the sensor list entry.
        showToastMessage(errorMessageResolver.getErrorMessage(error));
        popBackStack();
    }

    @Override
    public void onRescan() {
        popBackStack();
    }

    @Override
    public void onContinue() {
        showSensorEnrollmentSteps();
    }

    @Override
    public void onRetry() {
        // Ends the flow with RESULT_CANCELED rather than returning to an earlier screen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCallSupport() {
        // The dialer is launched first, and then this activity finishes cancelled.
        sensorNavigator.dialSupport(this);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onSkip() {
        // Opens support chat and leaves this activity and its back stack as they are.
        supportChatUtils.startSupportChat(this);
    }

    @Override
    public void onFinish() {
        // Like onContinue, this shows the pairing summary without a scanned sensor.
        showSensorEnrollmentSteps();
    }

    @Override
    public void onSensorDisconnected(Sensor scannedSensor) {
        // Shows the summary that carries the scanned sensor, the chosen model and the sensor
        // usages.
        showSensorReplaceStep(scannedSensor);
    }

    @Override
    public void onSensorConfigured(Sensor scannedSensor) {
        popBackStack();
    }

    @Override
    public void onSensorFound(Sensor scannedSensor) {
        // SensorIncompatibleFragment is added under SensorTakenFragment.TAG, so
        // dismissVisibleOverlay finds it and back pops to the sensor list. The support contacts
        // are read fresh here rather than from the cached fields.
        replaceContentFragment(
                SensorIncompatibleFragment.newInstance(scannedSensor,
                        userSessionUtils.getSupportPhoneNumber(),
                        userSessionUtils.getSupportEmail()),
                SensorTakenFragment.TAG);
    }

    @Override
    public void onSensorPaired(Sensor scannedSensor) {
        // The action type must be set before the summary is built, because showSensorReplaceStep
        // passes it to PairingSummaryFragment.
        pairingData.setActionType(ActionType.MOVE_SENSOR);

        showSensorReplaceStep(scannedSensor);
    }

    @Override
    public void onSensorSynced(Sensor scannedSensor) {
        replaceContentFragment(SensorTakenFragment.newInstance(userSessionUtils.getSupportPhoneNumber(),
                userSessionUtils.getSupportEmail()), SensorTakenFragment.TAG);
    }

    @Override
    public void onAdvancePage(NavigationEventType eventType, MedicationData medicationData) {
        // Each page advance reloads the user, stamps the group's off-label restriction on the
        // incoming MedicationData and stores that data in pairingData. The switch then routes on
        // it; any event not listed is ignored.
        User user = userDataManager.getByIdLocal(pairingData.getUserId());
        if (null == user) {
            showErrorResource(R.string.errorUserNotFound);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }

        boolean isOffLabelRestricted = groupDataManager.getGroupPermissions(user.getGroupId())
                        .isMedicationOffLabelRestricted(medicationData.getMedicationCode());

        medicationData.setIsOffLabelRestricted(isOffLabelRestricted);

        pairingData.setMedicationData(medicationData);

        switch (eventType) {
            case ON_MEDICINE_CHOSEN:
                // Restart dose data, if medication previously chosen.
                pairingData.clearDoseData();

                // Controller medications collect dose info; others skip straight to the duration
                // step.
                if(pairingData.getMedicationType() == MedicationType.CONTROLLER) {
                    replaceContentFragment(
                            GetDoseInfoFragment.newInstance(getDisplayTitle()),
                            GetDoseInfoFragment.STACK_TAG);
                } else {
                    showMedicationDurationStep();
                }
                break;
            case ON_DOSE_INFO_ENTERED: {
                // As-needed dosing has no times to pick. An edit saves right away, and a new
                // medication moves on to duration. Scheduled dosing first goes to choosing dose
                // times.
                if (pairingData.isDosageAsNeeded()) {
                    if(ActionType.EDIT_SCHEDULE.equals(pairingData.getActionType())) {
                        saveScheduleChanges();
                    } else {
                        showMedicationDurationStep();
                    }
                } else {
                    replaceContentFragment(ChooseDoseTimeFragment.newInstance(getDisplayTitle()), ChooseDoseTimeFragment.STACK_TAG);
                }
                break;
            }
            case ON_DOSE_TIMES_ENTERED: {
                // After dose times are entered, a schedule edit saves, while an add or resume
                // continues to duration.
                if(ActionType.EDIT_SCHEDULE.equals(pairingData.getActionType())) {
                    saveScheduleChanges();
                } else {
                    showMedicationDurationStep();
                }
                break;
            }
            case ON_MEDICINE_DURATION_ENTERED:
                // Duration ends the EDIT_DURATION flow with a save. Every other action continues
                // to sensor pairing or to the incompatible-medication screen.
                if (ActionType.EDIT_DURATION.equals(pairingData.getActionType())) {
                    saveScheduleChanges();
                } else {
                    showNextPairingStep();
                }
                break;
            case ON_RESUME_MEDICATION_SELECTED:
                // Resuming takes the same route as choosing a new medicine: controllers go to dose
                // info, others to duration.
                pairingData.setActionType(ActionType.RESUME_MEDICATION);

                if (pairingData.getMedicationType() == MedicationType.CONTROLLER) {
                    replaceContentFragment(
                            GetDoseInfoFragment.newInstance(getDisplayTitle()),
                            GetDoseInfoFragment.STACK_TAG);
                } else {
                    showMedicationDurationStep();
                }
                break;
        }
    }

    @Override
    public PairingData getPairingData() {
        return pairingData;
    }

    @Override
    public void setDialog(Dialog dialog) {
        // Replaces the reference without dismissing a dialog stored earlier.
        fragmentDialog = dialog;
    }

    @Override
    public Dialog getDialog() {
        return fragmentDialog;
    }

    @Override
    public MedicationData getMedicationData() {
        return pairingData.getMedicationData();
    }

    @Override
    public List<String> getPastMedicationCodes() {
        // Returns the list that initPairingForMedication filled with the user's past medication
        // codes.
        return pairingData.getNearbySensorIds();
    }

    @Override
    public List<String> getUsedMedicationCodes() {
        // Returns the list that initPairingForMedication filled with the codes of medications
        // whose status is current.
        return pairingData.getSensorIds();
    }


    /**
     * The OK action of the same-medication dialog: it returns to the sensor list, then closes the
     * dialog.
     */
    private void popBackStackAndDismiss(DialogInterface dialog, int id) {
        popBackStack();
        dialog.dismiss();
    }

    private void popBackStack() {
        // Pops the entries above the sensor list entry but keeps the list itself, because the
        // flags are 0 rather than inclusive. The pop is queued, not run immediately.
        getSupportFragmentManager().popBackStack(SensorListFragment.getFragmentTag(), 0);
    }

    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    /**
     * The three conflict screens are checked in a fixed order. The first one found showing pops to
     * the sensor list and consumes the back press.
     */
    private boolean dismissVisibleOverlay() {
        // Pop any visible sensor conflict screen back to the sensor list
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MoveSensorFragment.TAG);
        if (isFragmentShowing(fragment)) {
            popBackStack();
            return true;
        }
        fragment = getSupportFragmentManager().findFragmentByTag(SensorTakenFragment.TAG);
        if (isFragmentShowing(fragment)) {
            popBackStack();
            return true;
        }
        fragment = getSupportFragmentManager().findFragmentByTag(CheckSensorTakenFragment.TAG);
        if (isFragmentShowing(fragment)) {
            popBackStack();
            return true;
        }

        return false;
    }



    private boolean isFragmentShowing(Fragment fragment) {
        // A fragment found by tag may be kept while detached or hidden, so it counts only when it
        // is both added and visible.
        return (null != fragment && fragment.isAdded() && fragment.isVisible());
    }

    /**
     * The back-stack name equals the tag, which lets onBackPressed and popBackStack find entries
     * by the same strings. The pop animations also play when stepping back.
     */
    private void replaceContentFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enrollment_card_enter, R.anim.enrollment_card_exit, R.anim.enrollment_card_pop_enter, R.anim.enrollment_card_pop_exit)
                .replace(R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    private void showNextPairingStep() {
        // Without a supported sensor model, the flow shows the incompatible-medication screen
        // instead of the prompt to add a sensor.
        if (pairingData.getSupportedSensors().isEmpty()) {
            replaceContentFragment(
                    IncompatibleMedicationFragment.newInstance(pairingData.getMedicationName()),
                    IncompatibleMedicationFragment.TAG);
        } else {
            replaceContentFragment(
                    AddSensorPromptFragment.newInstance(pairingData.getMedicationName()),
                    AddSensorPromptFragment.TAG);
        }
    }

    private void showEnrollmentCard(Sensor scannedSensor) {

        // Only enter and exit animations are given, so popping this entry runs without animation.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enrollment_card_enter, R.anim.enrollment_card_exit)
                .replace(R.id.content, CheckSensorTakenFragment.newInstance(pairingData.getUserId(),
                        pairingData.getMedicationCode(),
                        pairingData.getMedicationName(),
                        scannedSensor),
                CheckSensorTakenFragment.TAG)
                .addToBackStack(CheckSensorTakenFragment.TAG)
                .commit();
    }

    private void showMedicationDurationStep() {
        // The managed user id is wrapped back into a UserId. The current action type decides how
        // the duration screen behaves.
        replaceContentFragment(
                MedicationDurationFragment.Companion.newInstance(pairingData.getAuthenticatedUserId(),
                        new UserId(pairingData.getUserId()),
                        pairingData.getMedicationName(),
                        pairingData.getActionType()),
                MedicationDurationFragment.Companion.getStackTag());
    }

    /**
     * Uses the support contacts cached in onStart. The entry is named MoveSensorFragment.TAG on
     * the back stack, while the fragment itself is tagged SensorNotAllowedFragment.TAG.
     */
    private void showTelnoLinFragment() {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enrollment_card_enter, R.anim.enrollment_card_exit)
                .replace(R.id.content, SensorNotAllowedFragment.newInstance(cachedSupportPhone, cachedSupportEmail),
                        SensorNotAllowedFragment.TAG)
                .addToBackStack(MoveSensorFragment.TAG)
                .commit();
    }

    private void showMoveSensorFragment(Sensor scannedSensor, String oldMedication,
                                        String selectedMedicationName) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enrollment_card_enter, R.anim.enrollment_card_exit)
                .replace(R.id.content,
                        MoveSensorFragment.newInstance(scannedSensor, oldMedication,
                                selectedMedicationName), MoveSensorFragment.TAG)
                .addToBackStack(MoveSensorFragment.TAG)
                .commit();
    }

    private void showSensorEnrollmentSteps() {
        // This summary is built without a scanned sensor; showSensorReplaceStep builds the variant
        // that includes one.
        PairingSummaryFragment fragment = PairingSummaryFragment.newInstance(pairingData.getUserId(),
                pairingData.getMedicationData(), pairingData.getActionType());
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enrollment_card_enter, R.anim.enrollment_card_exit, R.anim.enrollment_card_pop_enter, R.anim.enrollment_card_pop_exit)
                .replace(R.id.content, fragment, PairingSummaryFragment.TAG)
                .addToBackStack(PairingSummaryFragment.TAG)
                .commit();
    }

    private void showSensorReplaceStep(Sensor scannedSensor) {
        // Besides the medication data, it passes the chosen model, the scanned sensor, the
        // existing sensor usages and the action type.
        PairingSummaryFragment fragment = PairingSummaryFragment.newInstanceWithSensor(pairingData.getUserId(),
                pairingData.getMedicationData(), pairingData.getSensorModel(), scannedSensor,
                pairingData.getSensorUsages(), pairingData.getActionType());

        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.enrollment_card_enter, R.anim.enrollment_card_exit, R.anim.enrollment_card_pop_enter, R.anim.enrollment_card_pop_exit)
                .replace(R.id.content, fragment, PairingSummaryFragment.TAG)
                .addToBackStack(PairingSummaryFragment.TAG)
                .commit();
    }

    private void showSensorModelStep() {

        // Re-picks the first supported model each time, so a model chosen earlier in the flow is
        // reset.
        if(pairingData.getSupportedSensors().isEmpty()) {
            replaceContentFragment(
                    IncompatibleMedicationFragment.newInstance(pairingData.getMedicationName()),
                    IncompatibleMedicationFragment.TAG);
        } else {
            pairingData.setSensorModel(pairingData.getSupportedSensors().get(0));

            replaceContentFragment(SensorListFragment.newInstance(pairingData.getSensorModel()),
                    SensorListFragment.getFragmentTag());
        }
    }

    private void dismissActiveDialog() {
        if (null != activeDialog) {
            activeDialog.dismiss();
            activeDialog = null;
        }
    }

    private void dismissProgressDialog() {
        // The reference is cleared only when the dialog was showing, so a dialog that was never
        // shown stays referenced.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void confirmDiscardPairing() {
        // Logs the exit attempt before any dialog shows. Discard ends the flow cancelled, and the
        // negative button only closes the dialog so the flow goes on.
        getAnalyticsHelper().trackEventHit(getAnalyticsScreenName(), getAnalyticsFlowName(), "navigate", "exit_pairing");

        dismissActiveDialog();

        AlertDialog.Builder discardDialogBuilder = new AlertDialog.Builder(this);
        discardDialogBuilder.setTitle(R.string.pairingWorkflowDiscardChangesDialogTitle);
        discardDialogBuilder.setMessage(R.string.pairingWorkflowDiscardChangesDialogMessage);
        discardDialogBuilder.setPositiveButton(R.string.discard, (dialog, id) -> finishWithCancel(dialog, id));
        discardDialogBuilder.setNegativeButton(R.string.save, (dialog, id) -> dismissDialog(dialog, id));
        activeDialog = discardDialogBuilder.show();
    }

    private void confirmMoveSameMedication() {
        dismissActiveDialog();

        AlertDialog.Builder discardDialogBuilder = new AlertDialog.Builder(this);
        discardDialogBuilder.setTitle(R.string.pairingWorkflowMoveSameMedicationDialogTitle);
        discardDialogBuilder.setMessage(R.string.pairingWorkflowMoveSameMedicationDialogMessage);

        discardDialogBuilder.setPositiveButton(android.R.string.ok, (dialog, id) -> popBackStackAndDismiss(dialog, id));
        // Not cancelable, so the user must press OK, which pops back to the sensor list.
        discardDialogBuilder.setCancelable(false);
        activeDialog = discardDialogBuilder.show();
    }

    private void finishWithCancel(DialogInterface dialog, int id) {
        dialog.dismiss();

        setResult(RESULT_CANCELED);
        finish();
    }

    private void showErrorResource(int msgResId) {
        String message = getString(msgResId);
        showToastMessage(message);
    }

    private void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    // Disambiguate the displayed title when adding/editing
    private String getDisplayTitle() {
        String title = "";
        // The authenticated user sees the generic add-medication title. A managed user's given
        // name is shown instead, and the generic title is the fallback when that user is not
        // stored locally.
        if(isCurrentUser()) {
            title = getString(R.string.pairingWorkflowAddMedicationTitle);
        } else {
            User user = userDataManager.getByIdLocal(pairingData.getUserId());
            if (user != null) {
                title = user.getGivenName();
            } else {
                title = getString(R.string.pairingWorkflowAddMedicationTitle);
            }
        }

        return title;
    }

    private boolean isCurrentUser() {
        User currentUser = userDataManager.getAuthenticatedUser();
        // Without an authenticated user an empty id is compared, so this is true only if the
        // pairing user id is empty as well.
        String currentUserId = currentUser != null ? currentUser.getDatabaseId() : "";

        return currentUserId.equals(pairingData.getUserId());
    }

    /**
     * Creates a new intent for the pairing activity.
     */
    public static Intent createIntent(Context context, UserId authenticatedUserId, UserId managedUserId,
                                      MedicationId medicationCode, ActionType actionType) {
        // The medication code is optional and is written only when given. onCreate splits its
        // value on commas to queue several medications.
        Intent intent = new Intent(context, AddSensorActivity.class);
        intent.putExtra(ARG_AUTHENTICATED_USER_ID, authenticatedUserId);
        intent.putExtra(ARG_USER_ID, managedUserId.getValue());
        if(medicationCode != null) {
            intent.putExtra(ARG_MEDICATION_CODE, medicationCode.getValue());
        }
        intent.putExtra(KEY_ACTION_TYPE, actionType);
        return intent;
    }

    private void saveScheduleChanges() {
        // Any progress dialog left over is closed before a new task is created.
        dismissProgressDialog();

        // The callbacks run in this order: onStart shows progress, call saves, then onSuccess or
        // onError runs, and onFinally always runs last. Success finishes with RESULT_OK. An auth
        // error sends the user to login, and any other error shows a toast while the user stays on
        // the current screen.
        saveTask = new TimeoutScheduler<Void>() {

            @Override
            protected void onStart() {
                showSavingProgress();
            }

            @Override
            public Void call() {
                saveScheduleToDatabase();
                return null;
            }

            @Override
            protected void onSuccess(Void data) {
                setResult(RESULT_OK);
                finish();
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            protected void onError(Exception e) {
                if (errorMessageResolver.isAuthError(e)) {
                    kickUserToLoginScreen();
                    return;
                }
                Timber.w(e, "Error updating schedule for plan");
                String errorMessage = errorMessageResolver.getErrorMessage(e);
                showToastMessage(errorMessage);
            }

            @SuppressWarnings("ConstantConditions")
            @Override
            protected void onFinally() {
                dismissProgressDialog();
                saveTask = null;
            }

            @Override
            @SuppressWarnings("ConstantConditions")
            protected void onInterrupted(Exception ignored) {
                Timber.e(ignored, "Save edit schedule interrupted");
            }
        };

        saveTask.execute();
    }

    private void showSavingProgress() {
        dismissProgressDialog();
        // Uses the action bar context so the dialog is themed like the toolbar. It is
        // indeterminate and not cancelable, so it stays until onFinally or onDestroy closes it.
        progressDialog = new ProgressDialog(getActionBarContext());
        progressDialog.setMessage(getString(R.string.savingChanges));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    private void reloadCardsAfterSave() {
        // A failure here is only logged, so a refresh error does not fail a save that has already
        // been stored. Cards are fetched for the authenticated user, whoever the edited user is.
        try {
            User currentUser = userDataManager.getAuthenticatedUser();
            if(currentUser != null) {
                cardDataManager.fetchAll(currentUser);
            }
        } catch (Exception e) {
            Timber.e(e, "Error reloading cards after saving plan schedule.");
        }
    }

    private void saveScheduleToDatabase() {
        // A missing user or medication throws, and the exception reaches the task's onError as a
        // toast. The medication is checked on the user and then looked up again on the plan.
        User user = userDataManager.getByIdLocal(pairingData.getUserId());
        if (user == null) {
            throw new UserNotFoundException();
        }
        if(user.findMedicationById(pairingData.getMedicationCode()) == null) {
            throw new MedicationNotFoundException();
        }

        UserMedication medication = user.getPlan()
                .getMedicationByCode(pairingData.getMedicationCode());

        if (medication == null) {
            throw new MedicationNotFoundException();
        }

        // The plan is patched before any local change. If the patch throws, the local usage rows
        // stay as they were.
        planDataManager.patchPlanMedicationSchedule(user.getDatabaseId(),
                medication.getMedicationCode(), pairingData.getPuffsCount(),
                pairingData.getGarraTix());

        // The local rows are replaced with one row per dose time. For example, 2 puffs at 08:00
        // and 20:00 give rows (2, 8, 0) and (2, 20, 0). A failure inside is logged, not rethrown,
        // so endTransaction rolls the rows back while the method carries on.
        ActiveAndroid.beginTransaction();
        try {
            for(UserMedicationUsage usage : medication.getUsages()) {
                usage.delete();
            }

            for(LocalTime time : pairingData.getGarraTix()) {
                new UserMedicationUsage(medication, pairingData.getPuffsCount(),
                        time.getHour(), time.getMinute()).save();
            }

            ActiveAndroid.setTransactionSuccessful();
        } catch (Exception e) {
            Timber.w(e, "Error saving plan schedule update");
        } finally {
            ActiveAndroid.endTransaction();
        }

        // The whitelist update and card reload run after the transaction, whether or not the local
        // rows were kept.
        userDataManager.updateWhitelist();

        reloadCardsAfterSave();
    }

}
