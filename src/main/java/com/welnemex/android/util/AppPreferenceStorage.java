/*
 * Stores app settings, per-patient tooltip flags, server endpoints and JSON-encoded objects in two
 * Android SharedPreferences files: the default file and a private file named excluded_prefs.
 * Getters read straight from a file and fall back to either a fixed value or a build-time default
 * from EnvironmentConfigDefaults. Setters write through a fresh editor, mostly with apply(), and
 * with commit() where the write must finish before returning or its result is logged. Objects are
 * converted to and from JSON through the injected JsonHelper, and several readers drop an
 * unparsable value and hand back a new empty object instead. The instance listens to the default
 * file so that changes to the selected patient id reach every registered SelectedPatientListener,
 * and two setters also pass their values on to the CrashReporter.
 */
package com.welnemex.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArraySet;

import androidx.preference.PreferenceManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.welnemex.android.EnvironmentConfigDefaults;
import com.welnemex.android.data.authentication.CountryCodeInfo;
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentData;
import com.welnemex.api.common.service.JsonHelper;
import com.welnemex.data.DataSettingsStorage;
import com.welnemex.data.card.CardType;
import com.welnemex.data.discovery.model.EnvironmentKey;
import com.welnemex.data.discovery.model.SponsorConfigData;

import app.dorvaza.telnolin.DorvazaTelnoLinData;
import app.core.ApiUrlMatcher;
import app.core.CrashReporter;
import app.navigation6.PermissionState;
import app.records2.AlnoNexSettings;
import reports.ReportData;
import app.util.text.StringHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import timber.log.Timber;

/**
 * Implements DataSettingsStorage for the shared network and auth values and listens to its own
 * default-file changes. Every getter re-reads the file on each call, so no value is cached in this
 * object apart from the listener set.
 */
public class AppPreferenceStorage implements DataSettingsStorage,SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Default preferences file for the application. The selected patient id, tooltip flags,
     * notification timestamps and the user report map live here, and it is the only file whose
     * changes reach onSharedPreferenceChanged.
     */
    private final SharedPreferences appPreferences;
	/**
	 * Separate private file holding endpoints, auth state, enrollment and sponsor data and test
	 * switches. This object never listens to it, so changes here only reach listeners passed to
	 * addPreferenceChangeListener.
	 */
	private final SharedPreferences excludedPreferences;
	private final CrashReporter crashReporter;
	private final JsonHelper jsonHelper;
	/**
	 * HashSet, so a listener added twice is stored once and receives one callback per change.
	 * Iteration order of the callbacks is not defined.
	 */
	private final Set<SelectedPatientListener> selectedPatientListeners = new HashSet<>();

	/**
	 * Registers this object on the default file at the end of construction, after every field is
	 * assigned, so a change fired straight away already finds the listener set and helpers in
	 * place. SharedPreferences holds its change listeners weakly, so callbacks continue only while
	 * something else keeps this instance reachable.
	 */
	public AppPreferenceStorage(Context context, CrashReporter crashReporter, JsonHelper jsonHelper) {
		// The application context is used, so the file lookup does not depend on an activity
		// passed in.
		appPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
		excludedPreferences = context.getSharedPreferences("excluded_prefs", Context.MODE_PRIVATE);
		this.crashReporter = crashReporter;
		this.jsonHelper = jsonHelper;
		appPreferences.registerOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Decodes the whole per-patient report map from one JSON string. The result is always a new
	 * mutable HashMap: empty when nothing is stored, when the JSON decodes to null, or when a
	 * JsonSyntaxException is caught. In the last case the bad string stays stored, so every later
	 * call logs the error again. Other exception types are not caught here.
	 */
	private Map<String, ReportData> getUserReportDataMap(){
		String json = appPreferences.getString("com.asthmapolis.mobile.user_report_data_map", null);
		Map<String, ReportData> map = new HashMap<>();
		if (json!=null){
			try{
				Type type = new TypeToken<Map<String, ReportData>>(){}.getType();
				Map<String, ReportData> returnedMap =  jsonHelper.fromJson(json, type);
				// Copying into the local map keeps the returned value a mutable HashMap whatever
				// map type the decoder produced.
				if (returnedMap!=null){
					map.putAll(returnedMap);
				}
			}catch(JsonSyntaxException ex){
				Timber.e(ex, "Error parsing user report data");
			}
		}
		return map;
	}
	/**
	 * Each call returns a new editor, so changes made through separate calls are written and
	 * announced separately.
	 */
	private SharedPreferences.Editor getAppPreferencesEditor(){
		return appPreferences.edit();
	}

	/**
	 * The key is the prefix followed directly by the patient id, with no separator; an id of p42
	 * gives the prefix then p42. A null id is concatenated as the text null, so all null-id calls
	 * share one key. A missing key reads as false.
	 */
	private boolean getPrefixedBoolean(String prefix, String key){
		return appPreferences.getBoolean(prefix+key, false);
	}
	/**
	 * Replaces the stored map as a whole; any entry that is not in the map passed here is lost.
	 */
	private void saveUserReportDataMap(Map<String, ReportData> map){
		String serializedMap = jsonHelper.toJson(map);
		getAppPreferencesEditor().putString("com.asthmapolis.mobile.user_report_data_map", serializedMap).apply();
	}

	/**
	 * Same key rule as getPrefixedBoolean, so a flag set for one patient id is invisible under any
	 * other id.
	 */
	private void setPrefixedBoolean(String prefix, String key, boolean value){
		getAppPreferencesEditor().putBoolean(prefix+key, value).apply();
	}

	private SharedPreferences.Editor getExcludedPreferencesEditor(){
		return excludedPreferences.edit();
	}

	/**
	 * Decodes the int written by setLastBackgroundLocationPermissionState: 1 is Granted, 0 is
	 * Denied, and -1 (the value when nothing is stored) or any other int is Undefined.
	 */
	public PermissionState getLastBackgroundLocationPermissionState() {
		int val = excludedPreferences.getInt("com.asthmapolis.mobile.last_background_location_permission_state", -1);
		if (val == 1) {
			return PermissionState.Granted.INSTANCE;
		} else if (val == 0) {
			return PermissionState.Denied.INSTANCE;
		} else {
			return PermissionState.Undefined.INSTANCE;
		}
	}

	public void setFeedbackCurrentInfo(String info) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.feedback_current_info", info).apply();
	}

	public long getLastLanguageAppearance() {
		return appPreferences.getLong("com.asthmapolis.mobile.last_language_appearance", 0L);
	}

	/**
	 * Per-patient flag; see getPrefixedBoolean for how the key is built.
	 */
	public boolean isDevicesTooltipViewed(String selectedPatientId) {
		return getPrefixedBoolean("com.asthmapolis.mobile.devices_tooltip_viewed", selectedPatientId);
	}

	public void setDevicesTooltipViewed(String selectedPatientId, boolean viewed) {
		setPrefixedBoolean("com.asthmapolis.mobile.devices_tooltip_viewed", selectedPatientId, viewed);
	}

	/**
	 * 18 is returned until setMinimumConsentAge stores another value.
	 */
	public int getMinimumConsentAge() {
		return excludedPreferences.getInt("com.asthmapolis.mobile.minimum_consent_age", 18);
	}

	public void setEmail(String email) {
		getAppPreferencesEditor().putString("com.asthmapolis.mobile.email", email).apply();
	}

	/**
	 * Follows the same decode path as getUserReportDataMap: an empty mutable map on a missing
	 * value, a null result or a JsonSyntaxException, and the unparsable string is left in place.
	 */
	public Map<String, AlnoNexSettings> getAlnoNexSettings() {
		String json = appPreferences.getString("com.asthmapolis.mobile.my_pharmacy_settings", null);
		Map<String, AlnoNexSettings> map = new HashMap<>();
		if (json!=null){
			try{
				Type type = new TypeToken<Map<String, AlnoNexSettings>>(){}.getType();
				Map<String, AlnoNexSettings> returnedMap =  jsonHelper.fromJson(json, type);
				if (returnedMap!=null){
					map.putAll(returnedMap);
				}
			}catch(JsonSyntaxException ex){
				Timber.e(ex, "Error parsing my pharmacy settings");
			}
		}
		return map;
	}

	/**
	 * Null removes the stored JSON, after which getEnrollmentData returns a new
	 * InAppEnrollmentData.
	 */
	public void setEnrollmentData(InAppEnrollmentData data) {
		SharedPreferences.Editor editor = getExcludedPreferencesEditor();

		if(data == null) {
			editor.remove("com.asthmapolis.mobile.enrollment_data_json");
		} else {
			editor.putString("com.asthmapolis.mobile.enrollment_data_json", jsonHelper.toJson(data));
		}

		// commit() writes synchronously and reports success, which is what lets a failed write be
		// logged here; apply() would give no result.
		final boolean commitSucceeded = editor.commit();

		if (!commitSucceeded) {
			Timber.e("setEnrollmentData failed to save data.");
		}
	}

	/**
	 * Checks the API URL currently in effect, which is the stored one or, if none is stored, the
	 * build default, against the sandbox and dev patterns of ApiUrlMatcher.
	 */
	public boolean isApiUrlValid() {
		String apiUrl = getPropellerApiUrl();
		return ApiUrlMatcher.INSTANCE.isSandboxUrl(apiUrl) || ApiUrlMatcher.INSTANCE.isDevUrl(apiUrl);
	}

	public void setFcmRegistrationId(String registrationId) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.fcm_registration_id", registrationId).apply();
	}

	public String getPhoneNumber() {
		return appPreferences.getString("com.asthmapolis.mobile.phone_number", null);
	}

	public void setFeedbackCache(Set<String> feedbackCache) {
		getExcludedPreferencesEditor().putStringSet("com.asthmapolis.mobile.feedback_cache", feedbackCache).apply();
	}

	/**
	 * Falls back to the build default while no value has been stored; setPropellerImageServiceUrl
	 * overrides it.
	 */
	public String getPropellerImageServiceUrl2() {
		return excludedPreferences.getString("com.asthmapolis.mobile.propeller_image_service_url", EnvironmentConfigDefaults.fromBuild().getPropellerImageServiceUrl());
	}

	public void setFeedbackLastGenerated(long feedbackLastGenerated) {
		getExcludedPreferencesEditor().putLong("com.asthmapolis.mobile.feedback_last_generated", feedbackLastGenerated).apply();
	}


	/**
	 * Stores only each card type's serialized value. The list becomes a set, so duplicates
	 * collapse and the order is not kept; getFilterCardList may return the types in a different
	 * order.
	 */
	public void setFilterCardList(List<CardType> cardTypes) {
		List<String> list = new ArrayList<>();

		for(CardType cardType:cardTypes){
			list.add(cardType.getSerializedValue());
		}
		getExcludedPreferencesEditor().putStringSet("com.asthmapolis.mobile.filter_card_list", new HashSet<>(list)).commit();
	}

	/**
	 * Decodes the full map on every call; returns null when the id has no entry or the map could
	 * not be parsed.
	 */
	public ReportData getUserReportData(String selectedPatientId) {
		return getUserReportDataMap().get(selectedPatientId);
	}

	public void setFirstUse(boolean firstUse) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.is_first_use", firstUse).apply();
	}

	public void setAokInitialSetupDismissed(boolean dismissed) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.aok_initial_setup_dismissed", dismissed).apply();
	}

	public String getSalesforceFaqUrl2() {
		return excludedPreferences.getString("com.asthmapolis.mobile.salesforce_faq_url", EnvironmentConfigDefaults.fromBuild().getSalesforceFaqUrl());
	}

	public void setLastLanguageDismissed(boolean dismissed) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.last_language_dismissed", dismissed).apply();
	}

	/** Returns the environment */
	public EnvironmentKey getServerEnvironmentKey() {
		// The build's environment key is first turned into its serialized form so the fallback
		// goes through the same decode step as a stored value.
		String serializedValue = excludedPreferences.getString("com.asthmapolis.mobile.server_environment_key", EnvironmentConfigDefaults.fromBuild().getEnvironmentKey().getSerializedValue());
		return EnvironmentKey.getTypeFromSerializedValue(serializedValue);
	}

	public void setYourDailyScheduleDismissed(boolean dismissed) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.your_daily_schedule_dismissed", dismissed).apply();
	}

	public void setHasGivenBiometricsData(boolean value) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.has_given_biometrics_data", value).apply();
	}

	public boolean isShowMicGainLocalCard() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.show_mic_gain_local_card", false);
	}

	public void setHasSeenWelcomeCard(boolean hasSeenWelcomeCard) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.has_seen_welcome_card", hasSeenWelcomeCard).apply();
	}

	/**
	 * Reads the JSON written by setEnrollmentDiscoveryData. The result is never null: a missing or
	 * empty value and any parse failure both lead to a new SponsorConfigData.
	 */
	public SponsorConfigData getSponsorConfigData() {
		String json = excludedPreferences.getString("com.asthmapolis.mobile.sponsor_config_data_json", "");
		SponsorConfigData sponsorConfigData = null;
		// The default is the empty string, so a missing key and an empty stored value both skip
		// parsing.
		if (!TextUtils.isEmpty(json)) {
			try {
				sponsorConfigData = jsonHelper.fromJson(json, SponsorConfigData.class);
			} catch (Exception e) {
				Timber.e(e, "Unable to parse SponsorConfigData");
				// An unparsable value is removed synchronously, so the next call takes the
				// missing-value path instead of failing to parse again.
				getExcludedPreferencesEditor().remove("com.asthmapolis.mobile.sponsor_config_data_json").commit();
			}

		}
		// This branch also runs when nothing was ever stored, so every such read logs an error
		// before returning the empty object.
		if (sponsorConfigData == null) {
			Exception exception = new Exception("getSponsorConfigData sponsorConfigData was null, returning empty SponsorConfigData.");
			Timber.e(exception);
			sponsorConfigData = new SponsorConfigData();
		}
		return sponsorConfigData;
	}

	public void setAskedForLocationPermission(boolean value) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.asked_for_location_permission", value).apply();
	}

	public String getSsoRedirectUrl2() {
		return excludedPreferences.getString("com.asthmapolis.mobile.ssl_redirect_url", EnvironmentConfigDefaults.fromBuild().getSsoRedirectUrl());
	}

	public boolean isInsightsTooltipViewed(String selectedPatientId) {
		return getPrefixedBoolean("com.asthmapolis.mobile.insights_tooltip_viewed", selectedPatientId);
	}

	public void setInsightsTooltipViewed(String selectedPatientId, boolean active) {
		setPrefixedBoolean("com.asthmapolis.mobile.insights_tooltip_viewed", selectedPatientId, active);
	}

	/**
	 * This default stays in effect until setGroupConfigOptions is called with a non-null email.
	 */
	public String getSupportEmail() {
		return appPreferences.getString("com.asthmapolis.mobile.support_email", "help@support.example");
	}

	/**
	 * Null removes the stored JSON, so getInstallReferrerData returns null afterwards. Unlike most
	 * JSON values here, this one lives in the default file.
	 */
	public void setInstallReferrerData(InstallReferrerUtils.ReferrerData data) {
		SharedPreferences.Editor editor = getAppPreferencesEditor();
		if(data == null) {
			editor.remove("com.asthmapolis.mobile.install_referrer");
		} else {
			editor.putString("com.asthmapolis.mobile.install_referrer", jsonHelper.toJson(data));
		}

		// Synchronous commit so a failed write can be detected and logged.
		final boolean commitSucceeded = editor.commit();

		if (!commitSucceeded) {
			Timber.e("setInstallReferrerData failed to save data.");
		}
	}

	public String getSupportPhoneNumber() {
		return appPreferences.getString("com.asthmapolis.mobile.support_phone", "+1.555.555.0100");
	}

	/**
	 * Changing this URL also clears both encrypted auth states.
	 */
	public void setPropellerKeycloakUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.propeller_keycload_url", url).apply();

		//clear stored sso states.
		setEncryptedUserAuthState(null);
		setEncryptedAppAuthState(null);
	}

	public boolean isSwitcherTooltipViewed(String selectedPatientId) {
		return getPrefixedBoolean("com.asthmapolis.mobile.switcher_tooltip_viewed", selectedPatientId);
	}

	/**
	 * Writes the int that getLastBackgroundLocationPermissionState decodes: Granted as 1, Denied
	 * as 0, and anything else, null included, as -1. The write is synchronous, so a read straight
	 * after this returns the new state.
	 */
	public void setLastBackgroundLocationPermissionState(PermissionState backgroundState) {
		if (backgroundState instanceof PermissionState.Granted) {
			getExcludedPreferencesEditor().putInt("com.asthmapolis.mobile.last_background_location_permission_state", 1).commit();
		} else if (backgroundState instanceof PermissionState.Denied) {
			getExcludedPreferencesEditor().putInt("com.asthmapolis.mobile.last_background_location_permission_state", 0).commit();
		} else {
			getExcludedPreferencesEditor().putInt("com.asthmapolis.mobile.last_background_location_permission_state", -1).commit();
		}
	}

	public void setLastLanguageAppearance(long lastLanguageAppearance) {
		getAppPreferencesEditor().putLong("com.asthmapolis.mobile.last_language_appearance", lastLanguageAppearance).apply();
	}

	/**
	 * Synchronous write; a read straight after this sees the new age.
	 */
	public void setMinimumConsentAge(int age) {
		getExcludedPreferencesEditor().putInt("com.asthmapolis.mobile.minimum_consent_age", age).commit();
	}

	public String getWebEnrollmentUrl2() {
		return excludedPreferences.getString("com.asthmapolis.mobile.propeller_web_enrollment_url", EnvironmentConfigDefaults.fromBuild().getWebEnrollmentUrl());
	}

	/**
	 * Serializes and replaces the whole map; entries left out of the argument are dropped.
	 */
	public void setAlnoNexSettings(Map<String, AlnoNexSettings> alnoNexSettings) {
		String serializedMap = jsonHelper.toJson(alnoNexSettings);
		getAppPreferencesEditor().putString("com.asthmapolis.mobile.my_pharmacy_settings", serializedMap).apply();
	}

	/**
	 * -1 means no timestamp has been recorded yet.
	 */
	public long getWelcomeCardFirstShownTimestamp() {
		return appPreferences.getLong("com.asthmapolis.mobile.welcome_card_first_shown_timestamp", -1);
	}

	/**
	 * Stores the new base URL and passes it to the crash reporter in the same call.
	 */
	public void setPropellerApiUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.propeller_api_url", url).apply();
		// Only called here, so while the build-default URL is in use and nothing has been stored,
		// the crash reporter has not received it from this class.
		crashReporter.setUrl(url);
	}

	public boolean isAokInitialSetupDismissed() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.aok_initial_setup_dismissed", false);
	}

	public void setPropellerImageServiceUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.propeller_image_service_url", url).apply();
	}

	public boolean isLastLanguageDismissed() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.last_language_dismissed", false);
	}

	public boolean isRecordsTooltipViewed(String selectedPatientId) {
		return getPrefixedBoolean("com.asthmapolis.mobile.records_tooltip_viewed", selectedPatientId);
	}

	public void setRecordsTooltipViewed(String selectedPatientId, boolean viewed) {
		setPrefixedBoolean("com.asthmapolis.mobile.records_tooltip_viewed", selectedPatientId, viewed);
	}

	public boolean isYourDailyScheduleDismissed() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.your_daily_schedule_dismissed", false);
	}

	/**
	 * Read, modify and write of the whole map. For example, with {a: R1} stored,
	 * putUserReportData(b, R2) stores {a: R1, b: R2}, and a second put for a replaces R1.
	 */
	public void putUserReportData(String selectedPatientId, ReportData reportData) {
		Map<String, ReportData> map = getUserReportDataMap();
		map.put(selectedPatientId, reportData);
		saveUserReportDataMap(map);
	}

	/**
	 * Null is ignored rather than added to the set.
	 */
	public void addSelectedPatientListener(AppPreferenceStorage.SelectedPatientListener selectedPatientListener) {
		if(selectedPatientListener != null) {
			selectedPatientListeners.add(selectedPatientListener);
		}
	}

	public boolean hasGivenBiometricsData() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.has_given_biometrics_data", false);
	}

	public boolean isAssociateLocations() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.associate_locations", true);
	}

	public boolean hasSeenWelcomeCard() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.has_seen_welcome_card", false);
	}

	public void setSalesforceFaqUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.salesforce_faq_url", url).apply();
	}

	/**
	 * Stores an empty JSON map rather than removing the key, so getUserReportDataMap parses it to
	 * an empty map.
	 */
	public void clearUserReportData() {
		saveUserReportDataMap(new HashMap<>());
	}

	public boolean isAskedForLocationPermission() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.asked_for_location_permission", false);
	}

	public void setSelectedPatientId(String patientId) {
		// Null is stored as the empty string, matching the default of getSelectedPatientId, so a
		// cleared selection reads as the empty string either way.
		String s = patientId == null ? "" : patientId;
		getAppPreferencesEditor().putString("com.asthmapolis.mobile.selected_patient_id", s).apply();
	}

	public boolean isAddSampleMultipleActionsCard() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.add_sample_multiple_actions_card", false);
	}

	public boolean isBluetoothOffNotificationEnabled() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.bluetooth_off_notification_enabled", true);
	}

	public void setServerEnvironmentKey(EnvironmentKey key) {
		// A null key becomes putString with null, which removes the entry, so
		// getServerEnvironmentKey falls back to the build's environment key.
		String serializedValue = key == null ? null : key.getSerializedValue();
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.server_environment_key", serializedValue).apply();
	}

	public boolean isGaEnabled() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.ga_enabled", true);
	}

	public boolean isChatSupported() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.chat_supported", true);
	}


	public void setShowMicGainLocalCard(boolean show){
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.show_mic_gain_local_card", show).commit();
	}

	public long getAokInitialSetupCardShownDate() {
		return appPreferences.getLong("com.asthmapolis.mobile.aok_initial_setup_card_shown_date", -1);
	}

	public boolean isFirstUse() {
		return appPreferences.getBoolean("com.asthmapolis.mobile.is_first_use", true);
	}

	public void setEnrollmentDiscoveryData(SponsorConfigData sponsorConfigData) {
		SharedPreferences.Editor editor = getExcludedPreferencesEditor();

		if (sponsorConfigData == null) {
			Exception exception = new Exception("setEnrollmentDiscoveryData sponsorConfigData was null, removing from preferences");
			Timber.e(exception);
			editor.remove("com.asthmapolis.mobile.sponsor_config_data_json");
		} else {
			editor.putString("com.asthmapolis.mobile.sponsor_config_data_json", jsonHelper.toJson(sponsorConfigData));
		}

		final boolean commitSucceeded = editor.commit();

		if (!commitSucceeded) {
			Exception exception = new Exception("setEnrollmentDiscoveryData failed to save sponsor config data to preferences.");
			Timber.e(exception);
		}
	}

	/**
	 * 7200 seconds, two hours, until setAppHeartbeatInterval stores another value.
	 */
	public int getAppHeartbeatInterval() {
		return appPreferences.getInt("com.asthmapolis.mobile.app_heartbeat_interval", 7200);
	}

	/**
	 * Registers on both files, so the listener hears changes from either and has to tell them
	 * apart by the SharedPreferences argument or the key. These registrations are held weakly as
	 * well, so the caller must keep its own reference.
	 */
	public void addPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
		appPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
		excludedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
	}

	public void setSsoRedirectUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.ssl_redirect_url", url).apply();
	}

	@Override
	public String getAppClientId() {
		return excludedPreferences.getString("com.asthmapolis.mobile.app_client_id", "YOUR_APP_CLIENT_ID");
	}

	@Override
	public String getAppClientSecret() {
		return excludedPreferences.getString("com.asthmapolis.mobile.app_client_secret", EnvironmentConfigDefaults.fromBuild().getAppClientSecret());
	}

	@Override
	public String getEncryptedAppAuthState() {
		return excludedPreferences.getString("com.asthmapolis.mobile.encrypted_app_auth_state", null);
	}

	@Override
	public String getEncryptedUserAuthState() {
		return excludedPreferences.getString("com.asthmapolis.mobile.encrypted_user_auth_state", null);
	}

	@Override
	public String getEncryptedUserCredentials() {
		return excludedPreferences.getString("com.asthmapolis.mobile.encrypted_user_credentials", null);
	}

	@Override
	public String getGroupConfigJson() {
		return excludedPreferences.getString("com.asthmapolis.mobile.group_config_json", null);
	}

	@Override
	public String getKeycloakUrl() {
		return excludedPreferences.getString("com.asthmapolis.mobile.propeller_keycload_url", EnvironmentConfigDefaults.fromBuild().getKeycloakUrl());
	}


	@Override
	public String getPropellerApiUrl() {
		return excludedPreferences.getString("com.asthmapolis.mobile.propeller_api_url", EnvironmentConfigDefaults.fromBuild().getApiUrl());
	}

	@Override
	public String getSelectedPatientId() {
		return appPreferences.getString("com.asthmapolis.mobile.selected_patient_id", "");
	}

	/**
	 * Returns true for any flag, null included, without reading either file; the four methods
	 * below behave the same way.
	 */
	public boolean isFeatureAllowed(String featureFlag) {
		return true;
	}

	public boolean isFeatureEnabled(String featureFlag) {
		return true;
	}

	public boolean isFeatureSupported(String featureFlag) {
		return true;
	}

	public boolean isFeatureUnlocked(String featureFlag) {
		return true;
	}

	public boolean isFeatureVisible(String featureFlag) {
		return true;
	}

	@Override
	public String getSessionUserId() {
		return excludedPreferences.getString("com.asthmapolis.mobile.last_session_id", null);
	}

	@Override
	public String getUserClientId() {
		return excludedPreferences.getString("com.asthmapolis.mobile.user_client_id", "YOUR_USER_CLIENT_ID");
	}

	@Override
	public String getCalberelOptOutUrl() {
		return excludedPreferences.getString("com.asthmapolis.mobile.propeller_calberel_opt_out_url", EnvironmentConfigDefaults.fromBuild().getCalberelOptOutUrl());
	}

	/**
	 * Creates the id lazily: the first read that finds it missing or empty creates and stores a
	 * random UUID, and later reads return that same value.
	 */
	public String getAppInstallDeviceId() {
		String appInstallDeviceId = excludedPreferences.getString("com.asthmapolis.mobile.app_install_device_id", "");
		if(StringHelper.isNullOrEmpty(appInstallDeviceId)) {
			// generate a new guid
			appInstallDeviceId = UUID.randomUUID().toString();
			// apply() updates the in-memory copy at once, so a read straight after this call
			// returns the new id even before the disk write completes.
			setAppInstallDeviceId(appInstallDeviceId);
		}
		return appInstallDeviceId;
	}

	/**
	 * Null is ignored; removing a listener that was never added changes nothing.
	 */
	public void removeSelectedPatientListener(AppPreferenceStorage.SelectedPatientListener selectedPatientListener) {
		if(selectedPatientListener != null) {
			selectedPatientListeners.remove(selectedPatientListener);
		}
	}

	public void setSwitcherTooltipViewed(String selectedPatientId, boolean active) {
		setPrefixedBoolean("com.asthmapolis.mobile.switcher_tooltip_viewed", selectedPatientId, active);
	}

	public String getBadMicGainSensorMac() {
		return appPreferences.getString("com.asthmapolis.mobile.bad_mic_gain_sensor_mac", "");
	}

	/**
	 * Sets the six per-patient tooltip flags to one value. Each setter applies its own edit, so
	 * listeners see six separate key changes.
	 */
	public void setAllTooltipsViewed(String selectedPatientId, boolean viewed) {
		setSwitcherTooltipViewed(selectedPatientId, viewed);
		setCardsTooltipViewed(selectedPatientId, viewed);
		setInsightsTooltipViewed(selectedPatientId, viewed);
		setTimelineTooltipViewed(selectedPatientId, viewed);
		setRecordsTooltipViewed(selectedPatientId, viewed);
		setDevicesTooltipViewed(selectedPatientId, viewed);
	}

	public void setDraraTorIconTapped(boolean tapped) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.sensor_sync_icon_tapped", tapped).apply();
	}

	public long getMicGainNotificationAppearance() {
		return appPreferences.getLong("com.asthmapolis.mobile.mic_gain_notification_appearance", -1);
	}

	public void setAddSampleMultipleActionsCard(boolean newValue) {
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.add_sample_multiple_actions_card", newValue).apply();
	}

	public boolean isTimelineTooltipViewed(String selectedPatientId) {
		return getPrefixedBoolean("com.asthmapolis.mobile.timeline_tooltip_viewed", selectedPatientId);
	}

	public void setTimelineTooltipViewed(String selectedPatientId, boolean viewed) {
		setPrefixedBoolean("com.asthmapolis.mobile.timeline_tooltip_viewed", selectedPatientId, viewed);
	}

	public long getBluetoothOffNotificationLastSeen() {
		return appPreferences.getLong("com.asthmapolis.mobile.bluetooth_off_notification_last_seen", 0L);
	}

	public void setGaEnabled(boolean gaEnabled) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.ga_enabled", gaEnabled).apply();
	}

	public String getBrazeApiKey() {
		return excludedPreferences.getString("com.asthmapolis.mobile.braze_api_key", null);
	}

	public void setAokInitialSetupCardShownDate(long timeMillis) {
		getAppPreferencesEditor().putLong("com.asthmapolis.mobile.aok_initial_setup_card_shown_date", timeMillis).commit();
	}

	public void setUseScreenshotData(boolean newValue) {
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.use_screenshot_data", newValue).apply();
	}

	public String getBrazeEndpointUrl() {
		return excludedPreferences.getString("com.asthmapolis.mobile.braze_endpoint_url", null);
	}

	public void setAppClientSecret(String appClientSecret) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.app_client_secret", appClientSecret).apply();
	}

	public void setUseTestHookCards(boolean newValue) {
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.use_test_hook_cards", newValue).apply();
	}

	public boolean isCacheAnalyticsEvents() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.cache_analytics_events", false);
	}

	public void setAppHeartbeatInterval(int seconds) {
		getAppPreferencesEditor().putInt("com.asthmapolis.mobile.app_heartbeat_interval", seconds).apply();
	}

	public void setVerboseBrazeLogging(boolean enable) {
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.verbose_braze_logging", enable).apply();
	}

	/**
	 * Storing null or an empty string makes the next getAppInstallDeviceId call generate a new id.
	 */
	public void setAppInstallDeviceId(String deviceId) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.app_install_device_id", deviceId).apply();
	}

	/**
	 * Base address of the pharmacy (Calberel) API; a test points it at this machine.
	 */
	@Override
	public String getCalberelApiUrl() {
		return excludedPreferences.getString("com.asthmapolis.mobile.calberel_api_url", "https://services.calberel.com");
	}

	public void setCalberelApiUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.calberel_api_url", url).apply();
	}

	/**
	 * Base address of the enrollment discovery file; a test points it at this machine.
	 */
	@Override
	public String getDiscoveryUrl() {
		return excludedPreferences.getString("com.asthmapolis.mobile.discovery_url", "https://discovery.example/");
	}

	public void setDiscoveryUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.discovery_url", url).apply();
	}

	public void setPropellerCalberelOptOutUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.propeller_calberel_opt_out_url", url).apply();
	}

	/**
	 * Returns false without reading either file.
	 */
	@Override
	public boolean getLogApiRequests() {
		return false;
	}


	/**
	 * Fires only for keys in the default file, since that is the only file this object is
	 * registered on.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The constant comes first, so a null key, which Android can report when a file is
		// cleared, does not throw and is simply ignored.
		if("com.asthmapolis.mobile.selected_patient_id".equals(key)) {
			// Reads the value now in the file: the empty string after setSelectedPatientId(null),
			// and null only if the key has been removed.
			String selectedPatientId = sharedPreferences.getString(key, null);
			// Every registered listener gets the same id.
			for(SelectedPatientListener selectedPatientListener: selectedPatientListeners) {
				selectedPatientListener.onSelectedPatientChanged(selectedPatientId);
			}
		}
	}

	/**
	 * Never returns null: a missing, empty or unparsable value gives a new DorvazaTelnoLinData.
	 * A bad value is also removed so it is not parsed again.
	 */
	public DorvazaTelnoLinData getDorvazaTelnoLinData() {
		// The empty-string default lets a missing key and an empty stored value share the no-data
		// path.
		String json = excludedPreferences.getString("com.asthmapolis.mobile.dorvaza_sensor_setup_data_json", "");
		DorvazaTelnoLinData dorvazaTelnoLinData = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				dorvazaTelnoLinData = jsonHelper.fromJson(json, DorvazaTelnoLinData.class);
			} catch(Exception e) {
				Timber.e(e, "Unable to parse DorvazaTelnoLinData");
				// Removal is synchronous, so the next call does not try to parse the same bad
				// value.
				getExcludedPreferencesEditor().remove("com.asthmapolis.mobile.dorvaza_sensor_setup_data_json").commit();
			}

		}

		return dorvazaTelnoLinData == null ? new DorvazaTelnoLinData() : dorvazaTelnoLinData;
	}

	public void setAssociateLocations(boolean b) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.associate_locations", b).apply();
	}

	public void setPropellerWebEnrollmentUrl(String url) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.propeller_web_enrollment_url", url).apply();
	}

	/**
	 * Maps the stored country code back to a CountryCodeInfo, passing US as the fallback the
	 * decoder is given when nothing is stored.
	 */
	public CountryCodeInfo getCountryCodeInfo() {
		String serializedValue = appPreferences.getString("com.asthmapolis.mobile.phone_number_country_code", null);
		return CountryCodeInfo.getTypeFromSerializedValue(serializedValue, CountryCodeInfo.US);
	}

	public void setBadMicGainSensorMac(String macAddress) {
		// A null or empty address removes the key instead of storing an empty value, so
		// getBadMicGainSensorMac returns its empty-string default.
		if(TextUtils.isEmpty(macAddress)) {
			getAppPreferencesEditor().remove("com.asthmapolis.mobile.bad_mic_gain_sensor_mac").commit();
		} else {
			getAppPreferencesEditor().putString("com.asthmapolis.mobile.bad_mic_gain_sensor_mac", macAddress).commit();
		}
	}

	public void setWelcomeCardFirstShownTimestamp(long timeMillis) {
		getAppPreferencesEditor().putLong("com.asthmapolis.mobile.welcome_card_first_shown_timestamp", timeMillis).commit();
	}

	public boolean isDeviceEncryptionAndPasscodeRequired() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.device_encryption_and_passcode_required", false);
	}

	public void setMicGainNotificationAppearance(long timeMillis) {
		getAppPreferencesEditor().putLong("com.asthmapolis.mobile.mic_gain_notification_appearance", timeMillis).commit();
	}


	/**
	 * Unregisters from both files, mirroring addPreferenceChangeListener.
	 */
	public void removePreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
		appPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
		excludedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
	}

	public void setBluetoothOffNotificationEnabled(boolean enabled) {
		getAppPreferencesEditor().putBoolean("com.asthmapolis.mobile.bluetooth_off_notification_enabled", enabled).apply();
	}

	public boolean isUseScreenshotData() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.use_screenshot_data", false);
	}

	/**
	 * Null removes the key, so the getter returns its null default.
	 */
	@Override
	public void setEncryptedAppAuthState(String encryptedAppAuthState) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.encrypted_app_auth_state", encryptedAppAuthState).apply();
	}

	@Override
	public void setEncryptedUserAuthState(String encryptedUserAuthState) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.encrypted_user_auth_state", encryptedUserAuthState).apply();
	}

	@Override
	public void setEncryptedUserCredentials(String value) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.encrypted_user_credentials", value).apply();
	}

	@Override
	public void setGroupConfigJson(String groupConfigJson) {
		// Null removes the key, so getGroupConfigJson returns null afterwards.
		if(groupConfigJson == null) {
			getExcludedPreferencesEditor().remove("com.asthmapolis.mobile.group_config_json").apply();
		} else {
			getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.group_config_json", groupConfigJson).apply();
		}
	}

	/**
	 * Applies several options from one group configuration. The two booleans are always written,
	 * while a null email or phone leaves the earlier stored value, or the default, in place.
	 */
	@Override
	public void setGroupConfigOptions(boolean gaEnabled, String supportEmail, String supportPhone, boolean deviceEncryptionAndPasscodeRequired, boolean chatSupported) {
		setGaEnabled(gaEnabled);
		// Skipping null keeps the getter's default in place instead of removing it.
		if(supportEmail != null) {
			getAppPreferencesEditor().putString("com.asthmapolis.mobile.support_email", supportEmail).apply();
		}
		if(supportPhone != null) {
			getAppPreferencesEditor().putString("com.asthmapolis.mobile.support_phone", supportPhone).apply();
		}
		// Each write uses its own editor and apply(), so listeners see each key change separately.
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.device_encryption_and_passcode_required", deviceEncryptionAndPasscodeRequired).apply();
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.chat_supported", chatSupported).apply();
	}

	/**
	 * Stores the session user id and passes it to the crash reporter.
	 */
	@Override
	public void setSessionUserId(String sessionUserId) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.last_session_id", sessionUserId).apply();
		// Only called here, so the crash reporter learns the id from setSessionUserId and never
		// from getSessionUserId.
		crashReporter.setUserId(sessionUserId);
	}

	public String getEmail() {
		return appPreferences.getString("com.asthmapolis.mobile.email", null);
	}

	public void setBluetoothOffNotificationLastSeen(long newValue) {
		getAppPreferencesEditor().putLong("com.asthmapolis.mobile.bluetooth_off_notification_last_seen", newValue).apply();
	}


	public boolean isUseTestHookCards() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.use_test_hook_cards", false);
	}

	/**
	 * Never returns null: a missing, empty or unparsable value gives a new InAppEnrollmentData,
	 * and a bad value is removed synchronously so it is not parsed again.
	 */
	public InAppEnrollmentData getEnrollmentData() {
		String json = excludedPreferences.getString("com.asthmapolis.mobile.enrollment_data_json", "");
		InAppEnrollmentData data = null;
		if (!TextUtils.isEmpty(json)) {
			try {
				data = jsonHelper.fromJson(json, InAppEnrollmentData.class);
			} catch(Exception e) {
				Timber.e(e, "Unable to parse InAppEnrollmentData");
				getExcludedPreferencesEditor().remove("com.asthmapolis.mobile.enrollment_data_json").commit();
			}

		}

		return data == null ? new InAppEnrollmentData() : data;
	}

	public void setBrazeApiKey(String brazeApiKey) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.braze_api_key", brazeApiKey).commit();
	}

	public boolean isVerboseBrazeLogging() {
		return excludedPreferences.getBoolean("com.asthmapolis.mobile.verbose_braze_logging", false);
	}

	public void setBrazeEndpointUrl(String brazeEndpointUrl) {
		getExcludedPreferencesEditor().putString("com.asthmapolis.mobile.braze_endpoint_url", brazeEndpointUrl).commit();
	}

	public String getFcmRegistrationId() {
		return excludedPreferences.getString("com.asthmapolis.mobile.fcm_registration_id", null);
	}

	public void setCacheAnalyticsEvents(Boolean cacheAnalyticsEvents) {
		getExcludedPreferencesEditor().putBoolean("com.asthmapolis.mobile.cache_analytics_events", cacheAnalyticsEvents).apply();
	}



	/**
	 * Returns an empty list when nothing is stored. Order follows the stored set's iteration, not
	 * the order passed to setFilterCardList.
	 */
	public List<CardType> getFilterCardList() {
		Set<String> result = excludedPreferences.getStringSet("com.asthmapolis.mobile.filter_card_list", new ArraySet<String>());
		// Copying to a list avoids iterating the set returned by getStringSet, which callers must
		// not modify.
		List<String> list = new ArrayList<>(result);
		List<CardType> cardTypes = new ArrayList<>();

		for(String s: list) {
			// Each string goes through CardType's decoder.
			cardTypes.add(CardType.getTypeFromSerializedValue(s));
		}
		return  cardTypes;
	}

	public boolean isCardsTooltipViewed(String selectedPatientId) {
		return getPrefixedBoolean("com.asthmapolis.mobile.cards_tooltip_viewed", selectedPatientId);
	}

	public void setCardsTooltipViewed(String selectedPatientId, boolean viewed) {
		setPrefixedBoolean("com.asthmapolis.mobile.cards_tooltip_viewed", selectedPatientId, viewed);
	}

	/**
	 * Null removes the stored JSON, so getDorvazaTelnoLinData then returns a fresh object.
	 * commit() makes a failed write visible here so it can be logged.
	 */
	public void setDorvazaTelnoLinData(DorvazaTelnoLinData dorvazaTelnoLinData) {
		SharedPreferences.Editor editor = getExcludedPreferencesEditor();

		if(dorvazaTelnoLinData == null) {
			editor.remove("com.asthmapolis.mobile.dorvaza_sensor_setup_data_json");
		} else {
			editor.putString("com.asthmapolis.mobile.dorvaza_sensor_setup_data_json", jsonHelper.toJson(dorvazaTelnoLinData));
		}

		final boolean commitSucceeded = editor.commit();

		if (!commitSucceeded) {
			Timber.e("setDorvazaTelnoLinData failed to save data.");
		}
	}

	/**
	 * Returns null when nothing is stored or the value cannot be parsed. A bad value is removed
	 * synchronously from the default file before returning null.
	 */
	public InstallReferrerUtils.ReferrerData getInstallReferrerData() {
		String json = appPreferences.getString("com.asthmapolis.mobile.install_referrer", "");
		if (!TextUtils.isEmpty(json)) {
			try {
				return jsonHelper.fromJson(json, InstallReferrerUtils.ReferrerData.class);
			} catch(Exception e) {
				Timber.e(e, "Unable to parse ReferrerData");
				getAppPreferencesEditor().remove("com.asthmapolis.mobile.install_referrer").commit();
			}
		}
		return null;
	}

	/**
	 * Stores only the country code string, which getCountryCodeInfo maps back.
	 */
	public void setPhoneNumberCountryCode(CountryCodeInfo countryCodeInfo) {
		getAppPreferencesEditor().putString("com.asthmapolis.mobile.phone_number_country_code", countryCodeInfo.getCountryCode()).apply();
	}

	/**
	 * Called from onSharedPreferenceChanged with the value now stored under the selected patient
	 * id key.
	 */
	public interface SelectedPatientListener {
		void onSelectedPatientChanged(String selectedPatientId);
	}
}
