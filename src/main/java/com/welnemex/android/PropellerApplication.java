/*
 * Application entry point that builds the dependency graph when the process starts, then runs
 * startup steps in a fixed order: logging, component creation, session setup from stored
 * preferences, sync, analytics, Bluetooth scanning, receivers, Branch, Braze and stale data
 * cleanup. Static fields expose the application context, launch reason and home-activity
 * foreground flag to code that has no Context. It also gives WorkManager a configuration with a
 * custom worker factory. Most steps call getAppComponent(), so initAppComponent must run before
 * them in onCreate.
 */
package com.welnemex.android;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import app.branch.OkHttpBranchRemote;
import app.broadcast.SyncBroadcastReceiver;
import app.core.AnalyticsTracker;
import app.core.BrazeManager;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.di2.AppModule;
import navigation.BluetoothSessionManager;
import navigation.MultiParagraph;
import startup.AppInitializer;
import app.workers.PropellerWorkerFactory;

import com.welnemex.android.receiver.DeviceSecurityBroadcastReceiver;
import com.welnemex.android.receiver.HealthCheckBroadcastReceiver;
import com.welnemex.android.receiver.MissedDoseUsageBroadcastReceiver;
import com.welnemex.android.receiver.QuietSensorBluetoothBroadcastReceiver;
import com.welnemex.android.receiver.SensorParameterBroadcastReceiver;
import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.datautil.device.LaunchReasonType;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.branch.referral.Branch;

import java.util.concurrent.TimeUnit;

import logging.Logger;

import timber.log.Timber;

public class PropellerApplication extends Application implements Configuration.Provider {
    /**
     * Assigned in onCreate, so getInstance and getAppContext return null before then; getInstance
     * casts this value, which requires the application context to be this object.
     */
    private static Context appContext;

    private AppComponent appComponent;

    /**
     * Static so isHomeActivityResumed can read it without an instance; onCreate registers it once.
     */
    private static final HomeActivityTracker activityTracker = new HomeActivityTracker();

    private AnalyticsTracker segmentSetupUtils;
    private SessionUuidChangingLifecycleObserver sessionObserver;
    private void clearStaleData(){
        // Keeps the last seven days: the cutoff is now minus 7 × 86,400,000 ms = 604,800,000 ms,
        // and older data is removed.
        long dateLimit = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7);
        appComponent.staleDataCleaner().removeBefore(dateLimit);
    }

    /**
     * Defaults to USER until setLaunchReason changes it; being static, the value lasts for the
     * whole process.
     */
    private static LaunchReasonType launchReason = LaunchReasonType.USER;

    public static PropellerApplication getInstance() {
        return (PropellerApplication) appContext;
    }

    public static LaunchReasonType getLaunchReason() {
        return launchReason;
    }

    public static Context getAppContext() {
        return PropellerApplication.appContext;
    }

    private void startScannerIfPermitted() {
        // The session is scheduled whatever the permission state; 900000 ms is 15 minutes.
        BluetoothSessionManager.schedule(this, 900000L);

        // Only start the scanner directly when background location is granted.
        if (getAppComponent().permissionHelper().hasBackgroundLocationPermission()) {
            Logger.d("Background location permission GRANTED, starting scanner");
            getAppComponent().scannerManager().setScanningEnabled(true);
        } else {
            Logger.d("Background location permission DENIED, skipping start scanner");
        }
    }

    private void initBranch() {
        Branch.getAutoInstance(PropellerApplication.this)
                .setBranchRemoteInterface(new OkHttpBranchRemote());
        Branch.getInstance().disableTracking(true);
    }

    private void configureSession() {
        // Runs after initAppComponent and before startSyncWork, so the API config holds the stored
        // URL and user id before sync is triggered.
        final AppPreferenceStorage prefs = getAppComponent().preferenceHelper();

        // set the API url
        getAppComponent().apiConfig().setUrl(prefs.getPropellerApiUrl());

        // set the suid
        getAppComponent().apiConfig().setUserId(prefs.getSessionUserId());
    }

    private void initLogging() {
        Timber.plant(new MultiParagraph());
    }

    private void startSyncWork() {
        this.getAppComponent().syncScheduler().triggerSync();
    }

    private void initSegmentSetupUtils(){
        segmentSetupUtils = new AnalyticsTracker(this, appComponent.preferenceHelper());
    }

    public static boolean isHomeActivityResumed() {
        return activityTracker.homeActivityResumed;
    }

    private void registerReceivers(){
        // Only broadcasts sent inside this app through LocalBroadcastManager reach these
        // receivers, and none is unregistered here, so they stay registered for the life of the
        // process.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
        SyncBroadcastReceiver syncReceiver = new SyncBroadcastReceiver();

        manager.registerReceiver(syncReceiver, SyncBroadcastReceiver.createIntentFilter());

        DeviceSecurityBroadcastReceiver receiver = new DeviceSecurityBroadcastReceiver();

        manager.registerReceiver(receiver, DeviceSecurityBroadcastReceiver.getIntentFilter());

         /// MISSED DOSE AND MEDUSE
        MissedDoseUsageBroadcastReceiver missedDoseUsageReceiver = new MissedDoseUsageBroadcastReceiver();
        manager.registerReceiver(missedDoseUsageReceiver, MissedDoseUsageBroadcastReceiver.getIntentFilter());

        // SENSOR PARAMETERS
        SensorParameterBroadcastReceiver sensorParameterReceiver = new SensorParameterBroadcastReceiver();
        manager.registerReceiver(sensorParameterReceiver, SensorParameterBroadcastReceiver.getIntentFilter());

        // QUIET SENSOR
        // Bluetooth state receivers are registered at runtime on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            // Both receivers share one filter for the Bluetooth adapter state action and register
            // through the Application itself rather than the local manager, because the system
            // sends this broadcast.
            IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            registerReceiver(new QuietSensorBluetoothBroadcastReceiver(), intentFilter);
            registerReceiver(new HealthCheckBroadcastReceiver(), intentFilter);
        }
    }

    public static void setLaunchReason(LaunchReasonType launchReason) {
        PropellerApplication.launchReason = launchReason;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager asks for this because the class implements Configuration.Provider; each call
        // builds a new worker factory.
        return new Configuration.Builder()
                .setWorkerFactory(new PropellerWorkerFactory(this, false))
                .build();
    }

    /**
     * Public and null-checked, so it can rebuild the graph later; the old component's shared state
     * is set to null before the new component replaces it.
     */
    public void initAppComponent(){
        long start = System.currentTimeMillis();

        // Clear the value held by the previous component before replacing it.
        if (appComponent != null) {
            appComponent.sharedState().setValue(null);
        }

        appComponent = AppComponent2.builder().appModule(new AppModule(this)).build();
        // These two calls only request objects from the new component and discard the return
        // values.
        appComponent.staleDataCleaner();
        appComponent.initializer();

        long end = System.currentTimeMillis();
        // Wall-clock build time in milliseconds; for example, start 1000 and end 1120 logs 120.
        long duration = end - start;

        Logger.d("Component Startup Time: %d", duration);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AnalyticsTracker getSegmentSetupUtils() {
        return segmentSetupUtils;
    }

    public SessionUuidChangingLifecycleObserver getSessionUuidChangingLifecycleObserver() {
        return sessionObserver;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first so the tracker sees the first resume of HomeActivity.
        registerActivityLifecycleCallbacks(activityTracker);

        // Set before the helpers below run, since code reached from them may call getInstance or
        // getAppContext.
        PropellerApplication.appContext = getApplicationContext();
        AppInitializer.initialize(this);
        initLogging();
        // 1. Initialize the component
        initAppComponent();
        // 2. Configure the session

        configureSession();

        startSyncWork();

        initSegmentSetupUtils();

        sessionObserver = new SessionUuidChangingLifecycleObserver();

        startScannerIfPermitted();

        getAppComponent().startupTask().run();

        // Register broadcast receivers
        registerReceivers();

        initBranch();

        BrazeManager.initialize();

        // Uses the component built above, so it must stay after initAppComponent.
        clearStaleData();

        // Added last, so the observer only receives process lifecycle events after every startup
        // step above has finished.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(getAppComponent().appLifecycleObserver());
    }
}
