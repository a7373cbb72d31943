/*
 * Builds a developer settings screen in Compose from a fixed list of action groups, where each
 * action object holds this activity and calls one of its members. onCreate must run field
 * injection first and then read the launch arguments into args, because action bodies read the
 * injected stores and derive user ids from args. Toggle actions flip a stored preference and bump
 * preferenceChanged, which makes every onOff subtitle flow read its value again. Several
 * repository actions run on lifecycleScope, with the call moved to the IO dispatcher and the toast
 * or dialog shown afterwards on the main thread.
 */
package com.welnemex.android.ui.settings.debug

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.bluetooth.propeller.SensorScanManager
import app.debug.DebugActionGroup
import app.debug.DebugSettingsActivityArgs
import app.featureflags.FeatureFlagStore
import com.welnemex.android.data.card.export.CardJsonExporter
import com.welnemex.android.data.surveys.PartialSurveys
import com.welnemex.android.push.NotificationHelper
import com.welnemex.android.ui.BaseActivity
import com.welnemex.android.ui.aok.AokActivity
import com.welnemex.android.ui.enrollment.takehome.telnolin.TelnoLinActivity
import com.welnemex.android.ui.survey.act.ActActivity
import com.welnemex.android.ui.survey.cat.CatActivity
import com.welnemex.android.ui.zalsaren.ZalsarenActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.util.FlowPreferenceUtils
import com.welnemex.android.util.SharingPermission
import com.welnemex.android.workers.DataSyncWorker
import com.welnemex.api.common.service.JsonHelper
import com.welnemex.data.card.CardType
import com.welnemex.data.user.model.enums.MedicationFilter
import com.welnemex.datautil.UserId
import com.welnemex.repository.DataRepository
import com.welnemex.repository.group.GroupRepository
import com.welnemex.repository.plan.PlanRepository
import com.welnemex.repository.user.UserRepository
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.MissedDoseNotifier
import javax.inject.Inject

/**
 * Developer-only screen: feature flags and a searchable list of debug actions, in Compose
 * ([DebugSettingsScreen]). Written from its callers: the action references of this package call
 * the members below, and DebugSettingsActivity_MembersInjector sets the public fields.
 */
class DebugSettingsActivity : BaseActivity() {

    /**
     * These fields are filled by component.inject at the start of onCreate; reading any lateinit
     * field before that throws UninitializedPropertyAccessException.
     */
    @Inject @JvmField var dataRepository: DataRepository? = null
    @Inject lateinit var dispatchers: CoroutineDispatchers
    @Inject lateinit var featureFlags: FeatureFlagStore
    @Inject lateinit var flowPreferenceUtils: FlowPreferenceUtils
    @Inject lateinit var groupRepository: GroupRepository
    @Inject lateinit var jsonHelper: JsonHelper
    @Inject lateinit var missedDosePushMessage: MissedDoseNotifier
    @Inject lateinit var notificationHelper: NotificationHelper
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var partialSurveys: PartialSurveys
    @Inject lateinit var planRepository: PlanRepository
    @Inject lateinit var preferenceUtils: AppPreferenceStorage
    @Inject lateinit var propellerBluetoothManager: SensorScanManager
    @Inject lateinit var sharingPermission: SharingPermission
    @Inject lateinit var userRepository: UserRepository

    /**
     * Set in onCreate from the intent extras; authenticatedUserId and patientId read it, so
     * neither may be used before onCreate.
     */
    private lateinit var args: DebugSettingsActivityArgs

    /** Re-read after each toggle so the "On"/"Off" subtitles follow the stored values. */
    private val preferenceChanged = MutableStateFlow(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the fields are already set when BaseActivity's
        // onCreate executes.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // When the intent carries no extras, an empty Bundle is parsed instead, so fromBundle
        // never gets null.
        args = DebugSettingsActivityArgs.fromBundle(intent.extras ?: Bundle())
        // The groups are built once here; the toggle subtitles stay current through their flows,
        // not by rebuilding the list.
        val groups = buildActionGroups()
        // Read once and captured for the screen, so a URL stored later shows up only after the
        // activity is created again.
        val serverUrl = preferenceUtils.propellerApiUrl
        setContent {
            DebugSettingsScreen(featureFlags, groups, serverUrl, FinishActivity(this))
        }
    }

    override fun getAnalyticsScreenName(): String = "debug_settings"

    /**
     * A StateFlow hands each new collector its current value, so read runs once when collection
     * starts, giving the first "On" or "Off", and again on every later counter change.
     */
    private fun onOff(read: () -> Boolean): Flow<String> =
        preferenceChanged.map { if (read()) "On" else "Off" }

    /**
     * Five groups, passed to DebugSettingsScreen in this order; every invoke object gets this
     * activity so it can call back into it.
     */
    private fun buildActionGroups(): List<DebugActionGroup> = listOf(
        DebugActionGroup("Cards", listOf(
            DebugAction("Filter cards", DebugAction.Icon.FILTER, invoke = FilterCardsClickedAction(this)),
            DebugAction("Use test hook cards", subtitleFlow = onOff { preferenceUtils.isUseTestHookCards() },
                invoke = ToggleUseTestHooksCardsAction(this)),
            DebugAction("Add sample multiple actions card", subtitleFlow = onOff { preferenceUtils.isAddSampleMultipleActionsCard() },
                invoke = AddSampleMultipleActionsCard(this)),
            DebugAction("Use screenshot data", subtitleFlow = onOff { preferenceUtils.isUseScreenshotData() },
                invoke = ToggleScreenshotData(this)),
            DebugAction("Reset welcome card", DebugAction.Icon.CLEAR, invoke = ResetWelcomeCard(this)),
            DebugAction("Reset language card visibility", DebugAction.Icon.CLEAR, invoke = ResetLanguageCardVisibilityAction(this)),
            DebugAction("Reset tooltips", DebugAction.Icon.CLEAR, invoke = ResetTooltips(this)),
            DebugAction("Export card JSON", invoke = ExportCardJson(this)),
            DebugAction("Show plan", invoke = ShowPlanAction(this)),
        )),
        DebugActionGroup("Flows", listOf(
            DebugAction("Adult ACT survey", DebugAction.Icon.LINK, invoke = AdultActSurveyAction(this)),
            DebugAction("Child ACT survey", DebugAction.Icon.LINK, invoke = ChildActSurveyAction(this)),
            DebugAction("CAT survey", DebugAction.Icon.LINK, invoke = CatSurveyAction(this)),
            DebugAction("Known triggers", DebugAction.Icon.LINK, invoke = InputFenleZoAction(this)),
            DebugAction("AOK flow", DebugAction.Icon.LINK, invoke = StartAokFlowAction(this)),
            DebugAction("Take-home enrollment", DebugAction.Icon.LINK, invoke = StartDorvazaTelnoLin(this)),
            DebugAction("Reminders flow", DebugAction.Icon.LINK, invoke = StartRemindersFlow(this)),
            DebugAction("Sensor first sync", DebugAction.Icon.LINK, invoke = OpenDraraTorFirstSyncScreenAction(this)),
            DebugAction("Sensor resync", DebugAction.Icon.LINK, invoke = OpenTelnoLinResyncScreenAction(this)),
            DebugAction("Spirometer", DebugAction.Icon.LINK, invoke = OpenZalsarenScreenAction(this)),
            DebugAction("Weekly rescue use deep link", DebugAction.Icon.LINK, invoke = DallaTroAction(this)),
        )),
        DebugActionGroup("Notifications", listOf(
            DebugAction("Trigger local notification", DebugAction.Icon.NOTIFICATION, invoke = TriggerLocalNotificationAction(this)),
            DebugAction("Trigger missed dose notification", DebugAction.Icon.NOTIFICATION, invoke = TriggerMissedDoseNotificationAction(this)),
            DebugAction("Trigger sample missed dose notification", DebugAction.Icon.NOTIFICATION, invoke = TriggerSampleMissedDoseNotification(this)),
            DebugAction("Bad mic gain broadcast", DebugAction.Icon.NOTIFICATION, invoke = BadMicGainBroadcastAction(this)),
            DebugAction("Reset Bluetooth off notification", DebugAction.Icon.CLEAR, invoke = ResetBluetoothOffNotification(this)),
        )),
        DebugActionGroup("Data", listOf(
            DebugAction("Clear app auth state", DebugAction.Icon.CLEAR, invoke = ClearAppAuthState(this)),
            DebugAction("Clear user auth state", DebugAction.Icon.CLEAR, invoke = ClearUserAuthState(this)),
            DebugAction("Clear saved user credentials", DebugAction.Icon.CLEAR, invoke = ClearSavedUserCredentials(this)),
            DebugAction("Clear local users", DebugAction.Icon.CLEAR, invoke = ClearLocalUsersAction(this)),
            DebugAction("Clear partial surveys", DebugAction.Icon.CLEAR, invoke = ClearPartialSurveysAction(this)),
            DebugAction("Clear AOK app data", DebugAction.Icon.CLEAR, invoke = ClearAokAppDataAction(this)),
            DebugAction("Clear pharmacy settings", DebugAction.Icon.CLEAR, invoke = ClearAlnoNex(this)),
            DebugAction("Clear spirometer data", DebugAction.Icon.CLEAR, invoke = ClearZalsarenData(this)),
            DebugAction("Clear bad gain sensor", DebugAction.Icon.CLEAR, invoke = ClearBadGainSensorAction(this)),
            DebugAction("Clear feedback times", DebugAction.Icon.CLEAR, invoke = ClearFeedbackTimesAction(this)),
            DebugAction("Reset location permission dialog", DebugAction.Icon.CLEAR, invoke = ResetHaveShownLocationPermissionsDialog(this)),
            DebugAction("Schedule data sync", invoke = ScheduleDataSyncWorker(this)),
            DebugAction("Write databases to storage", invoke = WriteDbToSdCard(this)),
        )),
        DebugActionGroup("Bluetooth and Braze", listOf(
            DebugAction("Disable Bluetooth scanning", invoke = SetScanningEnabledFalse(this)),
            DebugAction("Show Braze config", invoke = ShowBrazeConfig(this)),
            DebugAction("Verbose Braze logging", subtitleFlow = onOff { preferenceUtils.isVerboseBrazeLogging() },
                invoke = ToggleVerboseBrazeLogging(this)),
            DebugAction("Cache analytics events", invoke = CacheAnalyticsEventsClickedAction(this)),
            DebugAction("Intentional crash", invoke = IntentionalCrash(this)),
        )),
    )

    /**
     * Recomputed on every read. The args id wins; otherwise the stored session user id is wrapped,
     * and with neither set, checkNotNull throws IllegalStateException with "No session user".
     */
    private val authenticatedUserId: UserId
        get() = args.authenticatedUserId ?: UserId(checkNotNull(preferenceUtils.sessionUserId) { "No session user" })

    /**
     * For example, args with authenticated user A and no selected patient give A, while a selected
     * patient B gives B without the session id being read at all.
     */
    private val patientId: UserId
        get() = args.selectedPatientId ?: authenticatedUserId

    private fun toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

    /**
     * Only the toggle actions call this. Each call moves the counter to a new value, so collectors
     * see a change and every onOff subtitle reads its preference again.
     */
    private fun changed(text: String) {
        preferenceChanged.value = preferenceChanged.value + 1
        toast(text)
    }

    // --- cards
    fun filterCardsClicked() {
        // The dialog opens with no type checked, whatever filter was stored before, and checked
        // follows the taps by index. OK stores the checked types in CardType declaration order:
        // checking indexes 0 and 2 stores [types[0], types[2]], and OK with none checked stores an
        // empty list. Dismissing without OK stores nothing.
        val types = CardType.values()
        val checked = BooleanArray(types.size)
        AlertDialog.Builder(this)
            .setTitle("Show only these cards")
            .setMultiChoiceItems(types.map { it.name }.toTypedArray(), checked) { _, i, on -> checked[i] = on }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                preferenceUtils.setFilterCardList(types.filterIndexed { i, _ -> checked[i] })
            }
            .show()
    }

    fun toggleUseTestHooksCards() {
        // Reads the current flag and writes its inverse; changed comes after the write, so the
        // subtitle reads the new value.
        preferenceUtils.setUseTestHookCards(!preferenceUtils.isUseTestHookCards())
        changed("Test hook cards toggled")
    }

    private fun addSampleMultipleActionsCardClicked() {
        preferenceUtils.setAddSampleMultipleActionsCard(!preferenceUtils.isAddSampleMultipleActionsCard())
        changed("Sample multiple actions card toggled")
    }

    private fun toggleScreenshotData() {
        preferenceUtils.setUseScreenshotData(!preferenceUtils.isUseScreenshotData())
        changed("Screenshot data toggled")
    }

    private fun resetWelcomeCard() {
        // Clears the seen flag and the first-shown timestamp together, then toasts without
        // touching the subtitle counter.
        preferenceUtils.setHasSeenWelcomeCard(false)
        preferenceUtils.setWelcomeCardFirstShownTimestamp(0L)
        toast("Welcome card reset")
    }

    fun resetLanguageCardVisibility() {
        preferenceUtils.setLastLanguageDismissed(false)
        preferenceUtils.setLastLanguageAppearance(0L)
        toast("Language card reset")
    }

    private fun resetTooltips() {
        // Acts on patientId, so when a patient is selected it resets that patient's tooltips, not
        // the signed-in user's.
        preferenceUtils.setAllTooltipsViewed(patientId.value, false)
        toast("Tooltips reset")
    }

    private fun exportCardJson() = CardJsonExporter().export(this)

    fun showPlan() {
        // The medication query runs on the IO dispatcher, and the dialog is built after it
        // returns, on the main thread. If the activity is destroyed first, lifecycleScope cancels
        // the coroutine and no dialog appears. The plan is shown as Gson JSON.
        lifecycleScope.launch {
            val plan = withContext(dispatchers.io) { planRepository.getUserMedications(patientId, MedicationFilter.ALL) }
            AlertDialog.Builder(this@DebugSettingsActivity)
                .setTitle("Plan")
                .setMessage(jsonHelper.gson.toJson(plan))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    // --- flows
    fun adultActSurvey() = ActActivity.start(this, authenticatedUserId, patientId, null, CardType.ADULT_ACT)

    fun childActSurvey() = ActActivity.start(this, authenticatedUserId, patientId, null, CardType.CHILD_ACT)

    fun catSurvey() = CatActivity.start(this, authenticatedUserId, patientId, null, CardType.CAT)

    fun inputFenleZo() {
        // The activity class is named by its full package path; its extras come from
        // buildArguments with patientId and a null second argument.
        val intent = Intent(this, com.welnemex.android.ui.settings.profile.fenlezo.InputFenleZoActivity::class.java)
        intent.putExtras(com.welnemex.android.ui.settings.profile.fenlezo.InputFenleZoActivity.buildArguments(patientId, null))
        startActivity(intent)
    }

    fun startAokFlow() = startActivity(AokActivity.newIntent(this, patientId))

    private fun startDorvazaTelnoLin() = TelnoLinActivity.start(this, authenticatedUserId)

    private fun startRemindersFlow() = TelnoLinActivity.start(this, authenticatedUserId)

    /** Lists the patients' sensors as "name:userId" for the sync dialogs. */
    private suspend fun patientChoices(): Array<String> =
        userRepository.getPatientUsers().map { "${it.givenName} ${it.familyName}:${it.userId.value}" }.toTypedArray()

    fun openDraraTorFirstSyncScreen() {
        // patientChoices is a suspend call, so the dialog is built only after the patient list has
        // loaded. For example, given name "A", family name "B" and id value 7 give the entry "A
        // B:7".
        lifecycleScope.launch { FirstSyncUserDialog(this@DebugSettingsActivity, patientChoices(), authenticatedUserId).show() }
    }

    fun openTelnoLinResyncScreen() {
        // Same loading order as the first-sync action, with ResyncUserDialog receiving the list.
        lifecycleScope.launch { ResyncUserDialog(this@DebugSettingsActivity, patientChoices(), authenticatedUserId).show() }
    }

    fun openZalsarenScreen() {
        lifecycleScope.launch {
            // A null from the picker ends the coroutine through return@launch, so nothing starts
            // when no patient is chosen.
            val patient = PatientPickerDialog(this@DebugSettingsActivity, "Spirometer for which patient?",
                userRepository.getPatientUsers()).show() ?: return@launch
            ZalsarenActivity.start(this@DebugSettingsActivity, patient.userId)
        }
    }

    fun dallaTro() {
        // A fresh ObjectRef is handed to the callback; its element is not set here.
        val medicationId = kotlin.jvm.internal.Ref.ObjectRef<com.welnemex.datautil.MedicationId>()
        val today = org.threeten.bp.LocalDate.now()
        // The callback gets the date seven days before today for patientId; run on the 10th of a
        // month, it receives the 3rd.
        ZalnoLixDateCallback(patientId, medicationId, this).invoke(today.minusDays(7))
    }

    // --- notifications
    fun triggerLocalNotification() = notificationHelper.notifyWithTitle(
        NotificationHelper.NotificationChannel.OTHER, LOCAL_NOTIFICATION_ID, "Debug", "Local notification", null)

    /**
     * Targets patientId, which is the selected patient when one is set.
     */
    fun triggerMissedDoseNotification() = missedDosePushMessage.notifyMissedDose(patientId)

    /**
     * Targets the signed-in user, whichever patient is selected.
     */
    private fun triggerSampleMissedDoseNotification() = missedDosePushMessage.notifyMissedDose(authenticatedUserId)

    fun badMicGainBroadcast() {
        // Only sets the stored show-mic-gain-local-card flag and toasts; nothing else happens in
        // this method.
        preferenceUtils.setShowMicGainLocalCard(true)
        toast("Bad mic gain card shown")
    }

    private fun resetBluetoothOffNotification() {
        // Turns the stored flag for the Bluetooth-off notification back on.
        preferenceUtils.setBluetoothOffNotificationEnabled(true)
        toast("Bluetooth off notification reset")
    }

    // --- data
    private fun clearAppAuthState() { preferenceUtils.encryptedAppAuthState = null; toast("App auth state cleared") }

    /**
     * This clear action and the two next to it each set one stored value to null and toast;
     * nothing else is touched.
     */
    private fun clearUserAuthState() { preferenceUtils.encryptedUserAuthState = null; toast("User auth state cleared") }

    private fun clearSavedUserCredentials() { preferenceUtils.encryptedUserCredentials = null; toast("Credentials cleared") }

    fun clearLocalUsers() {
        lifecycleScope.launch {
            // The toast runs only after the deletion has returned from the IO dispatcher.
            withContext(dispatchers.io) { userRepository.deleteAllUsersLocal() }
            toast("Local users cleared")
        }
    }

    fun clearPartialSurveys() { partialSurveys.clear(); toast("Partial surveys cleared") }

    fun clearAokAppData() {
        preferenceUtils.setAokInitialSetupDismissed(false)
        preferenceUtils.setAokInitialSetupCardShownDate(0L)
        toast("AOK data cleared")
    }

    /**
     * An empty map replaces the stored AlnoNex settings as a whole.
     */
    private fun clearAlnoNex() { preferenceUtils.setAlnoNexSettings(emptyMap()); toast("Pharmacy settings cleared") }

    private fun clearZalsarenData() {
        lifecycleScope.launch {
            // Clears the local Zalsaren info of patientId on the IO dispatcher before the toast.
            withContext(dispatchers.io) { userRepository.clearLocalUserZalsarenInfo(patientId) }
            toast("Spirometer data cleared")
        }
    }

    fun clearBadGainSensor() { preferenceUtils.setBadMicGainSensorMac(null); toast("Bad gain sensor cleared") }

    fun clearFeedbackTimes() {
        preferenceUtils.setFeedbackLastGenerated(0L)
        preferenceUtils.setFeedbackCache(emptySet())
        toast("Feedback times cleared")
    }

    private fun resetHaveShownLocationPermissionsDialog() {
        preferenceUtils.setAskedForLocationPermission(false)
        toast("Location permission dialog reset")
    }

    private fun scheduleDataSyncWorker() {
        // Each tap enqueues a new one-time DataSyncWorker request with default constraints and no
        // unique name, so repeated taps queue separate runs.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(DataSyncWorker::class.java))
        toast("Data sync scheduled")
    }

    /** Copies the app's databases to its external files folder. */
    private fun writeDbToSdCard() {
        // getExternalFilesDir returns null when shared storage is unavailable; the method then
        // returns without copying or toasting.
        val target = getExternalFilesDir(null) ?: return
        // Every name from databaseList is copied under the same name, and overwrite = true
        // replaces files from an earlier run. An exception from copyTo propagates, which ends the
        // loop before the toast.
        databaseList().forEach { name -> getDatabasePath(name).copyTo(java.io.File(target, name), overwrite = true) }
        toast("Databases written to $target")
    }

    // --- Bluetooth, Braze, analytics
    private fun setScanningEnabledFalse() { propellerBluetoothManager.setScanningEnabled(false); toast("Scanning disabled") }

    private fun showBrazeConfig() {
        AlertDialog.Builder(this)
            .setTitle("Braze")
            .setMessage("API key: ${preferenceUtils.brazeApiKey}")
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun toggleVerboseBrazeLogging() {
        // Same flip-then-notify pattern as the other toggles, which keeps the Braze subtitle in
        // step.
        preferenceUtils.setVerboseBrazeLogging(!preferenceUtils.isVerboseBrazeLogging())
        changed("Verbose Braze logging toggled")
    }

    fun cacheAnalyticsEventsClicked() {
        // Flips the stored analytics-caching flag, then toasts through changed.
        preferenceUtils.setCacheAnalyticsEvents(!preferenceUtils.isCacheAnalyticsEvents())
        changed("Analytics event caching toggled")
    }

    /**
     * Throws from the click handler, and nothing here catches it.
     */
    private fun intentionalCrash(): Unit = throw RuntimeException("Intentional crash from debug settings")

    companion object {
        // Id passed to notifyWithTitle for the local test notification.
        private const val LOCAL_NOTIFICATION_ID = 9001

        /** Starts the screen for the given users (both may be null). */
        fun start(context: Context, authenticatedUserId: UserId?, selectedPatientId: UserId?) {
            val intent = Intent(context, DebugSettingsActivity::class.java)
            // Both keys must be present, as DebugSettingsActivityArgs.fromBundle requires.
            intent.putExtra("authenticatedUserId", authenticatedUserId)
            intent.putExtra("selectedPatientId", selectedPatientId)
            context.startActivity(intent)
        }

        // Entry points of the action references of this package (DebugSettingsActivity::x)
        internal fun onToggleAnalyticsEnabledClicked(a: DebugSettingsActivity) = a.addSampleMultipleActionsCardClicked()
        // Each entry takes the activity as a parameter and forwards to one of its members; because
        // it sits in the companion, it can reach the private ones.
        internal fun onClearAlnoNexClicked(a: DebugSettingsActivity) = a.clearAlnoNex()
        internal fun onClearAppAuthStateClicked(a: DebugSettingsActivity) = a.clearAppAuthState()
        internal fun onClearUserCredentialsClicked(a: DebugSettingsActivity) = a.clearSavedUserCredentials()
        internal fun onClearUserAuthStateClicked(a: DebugSettingsActivity) = a.clearUserAuthState()
        internal fun onClearZalsarenClicked(a: DebugSettingsActivity) = a.clearZalsarenData()
        internal fun onExportCardJsonClicked(a: DebugSettingsActivity) = a.exportCardJson()
        internal fun onIntentionalCrashClicked(a: DebugSettingsActivity) = a.intentionalCrash()
        internal fun onClearLocationPermissionCacheClicked(a: DebugSettingsActivity) = a.resetBluetoothOffNotification()
        internal fun onResetLocationPermissionDialogClicked(a: DebugSettingsActivity) = a.resetHaveShownLocationPermissionsDialog()
        internal fun onResetTooltipsClicked(a: DebugSettingsActivity) = a.resetTooltips()
        internal fun onResetSyncStateClicked(a: DebugSettingsActivity) = a.resetWelcomeCard()
        internal fun onScheduleSyncClicked(a: DebugSettingsActivity) = a.scheduleDataSyncWorker()
        internal fun onDisableBluetoothScanningClicked(a: DebugSettingsActivity) = a.setScanningEnabledFalse()
        internal fun onBrazeConfigClicked(a: DebugSettingsActivity) = a.showBrazeConfig()
        internal fun onDorvazaTelnoLinClicked(a: DebugSettingsActivity) = a.startDorvazaTelnoLin()
        internal fun onDorvazaRemindersFlowClicked(a: DebugSettingsActivity) = a.startRemindersFlow()
        internal fun onToggleSensorNotificationsClicked(a: DebugSettingsActivity) = a.toggleScreenshotData()
        internal fun onVerboseBrazeLoggingClicked(a: DebugSettingsActivity) = a.toggleVerboseBrazeLogging()
        internal fun onSampleMissedDoseNotificationClicked(a: DebugSettingsActivity) = a.triggerSampleMissedDoseNotification()
        internal fun onExportDatabasesClicked(a: DebugSettingsActivity) = a.writeDbToSdCard()
    }
}
