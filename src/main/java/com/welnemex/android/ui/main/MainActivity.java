/*
 * Decides where the app goes at launch. onCreate injects dependencies, marks the launch state,
 * reads the sign-in extras, records device security and defers Branch session setup before
 * routing. Routing checks these in order: a short sign-in link, a missing or unauthenticated
 * session, a prospect role, the dorvaza setup condition, and finally home. Home receives the
 * heartbeat flag and any deep link. Flags in appPreferences carry over between launches: security
 * data sent, first use, and location association.
 */
package com.welnemex.android.ui.main;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.AnalyticsEvent;
import app.core.BrazeManager;

import com.welnemex.android.analytics.AnalyticsHelper;
import com.welnemex.android.ui.BaseActivity;
import com.welnemex.android.ui.authentication.AuthenticationActivity;
import com.welnemex.android.ui.authentication.progress.SignInProgressActivity;
import com.welnemex.android.ui.bottomnav.HomeActivity;
import com.welnemex.android.ui.dorvaza.DorvazaUtils;
import com.welnemex.android.ui.dorvaza.telnolin.DorvazaTelnoLinActivity;
import com.welnemex.android.ui.enrollment.inapp.InAppEnrollmentActivity;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.authentication.AuthenticationRepo;
import com.welnemex.data.common.Country;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.user.UserDataManager;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.enums.Role;

import io.branch.referral.Branch;

import javax.inject.Inject;

/**
 * Launch router. It starts exactly one next screen based on the sign-in link, session, role and
 * dorvaza state, and every branch finishes this activity.
 */
public class MainActivity extends BaseActivity {

    /**
     * These fields are non-private so injection can set them; they are null until inject(this)
     * runs in onCreate, and MainActivityMembersInjector assigns them directly.
     */
    @Inject UserDataManager userDataManager;
    @Inject GroupDataManager groupDataManager;
    @Inject AuthenticationRepo authenticationRepo;
    @Inject AppPreferenceStorage appPreferences;
    @Inject BrazeManager eventLogger;


    private boolean isAdminUser(User user) {
        return user.isAdmin();
    }
    
    private boolean isPhysicianUser(User user){
        return user.isPhysician();
    }
    
    private boolean isControlUser(User user){
        return user.isControl();
    }

    /**
     * Runs only while the biometrics preference is unset, and sets it afterward even if both
     * system services were null, so a device is reported at most once until that flag is cleared.
     */
    private void logDeviceSecurity() {
        if (!appPreferences.hasGivenBiometricsData()) {

            KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (km != null) {
                if (km.isDeviceSecure()) {
                    getAnalyticsHelper().trackAuthenticationInfo(AnalyticsHelper.AuthenticationType.DEVICE_SECURED);
                } else {
                    getAnalyticsHelper().trackAuthenticationInfo(AnalyticsHelper.AuthenticationType.DEVICE_UNSECURED);
                }
            }

            DevicePolicyManager dpm =
                    (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            if (dpm != null) {
                int encryptionStatus = dpm.getStorageEncryptionStatus();
                // Status values not listed here send nothing; all active variants, including
                // activating, are reported as ENCRYPTION_STATUS_ACTIVE.
                switch (encryptionStatus) {
                    case DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED:
                        getAnalyticsHelper().trackAuthenticationInfo(AnalyticsHelper.AuthenticationType.ENCRYPTION_STATUS_UNSUPPORTED);
                        break;
                    case DevicePolicyManager.ENCRYPTION_STATUS_INACTIVE:
                        getAnalyticsHelper().trackAuthenticationInfo(AnalyticsHelper.AuthenticationType.ENCRYPTION_STATUS_INACTIVE);
                        break;
                    case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE:
                    case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVATING:
                    case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY:
                    case DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER:
                        getAnalyticsHelper().trackAuthenticationInfo(AnalyticsHelper.AuthenticationType.ENCRYPTION_STATUS_ACTIVE);
                        break;
                }
            }

            appPreferences.setHasGivenBiometricsData(true);
        }
    }

    /**
     * True only on first use for a user who is none of control, physician or admin; a physician on
     * first launch, for example, gets false.
     */
    private boolean isFirstLaunchPatient(User user) {
        return appPreferences.isFirstUse()
               && !isControlUser(user)
               && !isPhysicianUser(user)
               && !isAdminUser(user);
    }

    public static void start(Context context) {
        startWithDeepLink(context, null);
    }

    /**
     * A null deep link adds no extra. NEW_TASK with CLEAR_TASK replaces the whole task, so back
     * cannot return to earlier screens.
     */
    public static void startWithDeepLink(Context context, String deepLink) {
        Intent starter = new Intent(context, MainActivity.class);
        if (deepLink != null) {
            starter.putExtra("ARG_DEEP_LINK", deepLink);
        }
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
        getComponent().getLaunchState().setLaunched(true);
        String shortenedSignInLink = null;
        String deepLink = null;
        boolean hasSentAppHeartbeat = false;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            shortenedSignInLink = extras.getString("ARG_SHORTENED_SIGN_IN_LINK ");
            if (!TextUtils.isEmpty(shortenedSignInLink)) {
                // Removes the extra from the activity's intent, while the local copy is still used
                // for routing below.
                getIntent().removeExtra("ARG_SHORTENED_SIGN_IN_LINK ");
            }
            String trackingToken = extras.getString("ARG_LOGIN_TOKEN");
            if (!TextUtils.isEmpty(trackingToken)) {
                getIntent().removeExtra("ARG_LOGIN_TOKEN");
            }
            // Defaults to false, so a launch without this extra sends the patient-selected
            // analytics event later.
            hasSentAppHeartbeat = extras.getBoolean("ARG_HAS_SENT_APP_HEARTBEAT", false);
            deepLink = extras.getString("ARG_DEEP_LINK");
        }
        // Runs before any routing, so it happens on every path, sign-in included.
        logDeviceSecurity();
        // Tells the Branch SDK to wait for an explicit session initialization instead of starting
        // one on its own.
        Branch.expectDelayedSessionInitialization(true);
        User user = userDataManager.getAuthenticatedUser();
        // A non-empty short link takes priority even when a user is already signed in.
        if (shortenedSignInLink != null && !TextUtils.isEmpty(shortenedSignInLink)) {
            SignInProgressActivity.launchWithShortLink(this, shortenedSignInLink);
            finish();
        } else if (user == null || !authenticationRepo.isUserAuthenticated()) {
            // With no stored install referrer data, sign-in starts from the referrer flow;
            // otherwise the authentication screen receives the deep link.
            if (appPreferences.getInstallReferrerData() == null) {
                SignInProgressActivity.launchFromReferrer(this);
            } else {
                AuthenticationActivity.launch(this, deepLink);
            }
            finish();
        } else {
            if (user.getRole() == Role.PROSPECT) {
                InAppEnrollmentActivity.startAtProspectSponsors(this);
                finish();
            } else {
                // The country can be null; the check below then sends the user home instead of to
                // dorvaza setup.
                Country country = groupDataManager.getGroupPermissions(user.getGroupId()).getCountry();
                // Dorvaza sensor setup runs only for a patient with the nvscopack quote, no sensor
                // on the plan, no first sync yet and a known country. Everyone else goes home.
                if (user.getRole() == Role.PATIENT
                    && user.getActiveSponsorshipQuotes().contains("nvscopack")
                    && !user.getPlan().hasSensor()
                    && user.getFirstSync() == null
                    && country != null) {
                    // The medication id suffix is built from the group's country, which is known
                    // to be non-null on this path.
                    DorvazaTelnoLinActivity.startTelnoLin(this, user.getDatabaseId(), DorvazaUtils.buildMedicationIdSuffix(country));
                    finish();
                } else {
                    // Logs the today-screen event, then clears first use so later launches skip
                    // it.
                    if (isFirstLaunchPatient(user)) {
                        eventLogger.logEvent(AnalyticsEvent.TodayScreenLoaded.INSTANCE);
                        this.appPreferences.setFirstUse(false);
                    }
                    // Skipped when the caller already sent the heartbeat; the same flag is passed
                    // on to HomeActivity.
                    if (!hasSentAppHeartbeat) {
                        getAnalyticsHelper().trackPatientSelectedEvent();
                    }
                    // Admins and physicians have location association switched off each time they
                    // reach home.
                    if (isAdminUser(user) || isPhysicianUser(user)) {
                        this.appPreferences.setAssociateLocations(false);
                    }
                    Intent intent = new Intent(this, HomeActivity.class);
                    // HomeActivity always gets the heartbeat flag but gets the deep link only when
                    // it is non-empty.
                    intent.putExtra("hasSentAppHeartbeat", hasSentAppHeartbeat);
                    if (!TextUtils.isEmpty(deepLink)) {
                        intent.putExtra("deepLink", deepLink);
                    }
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    @Override
    public String getAnalyticsScreenName() {
        return "launch";
    }
}
