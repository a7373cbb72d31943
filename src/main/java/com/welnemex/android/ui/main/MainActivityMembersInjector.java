/*
 * Static setters that put each injected dependency straight into MainActivity's package-visible
 * fields, one method per field. They make no null checks, and calling one again overwrites the
 * earlier value.
 */
package com.welnemex.android.ui.main;

import app.core.BrazeManager;

import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.data.authentication.AuthenticationRepo;
import com.welnemex.data.group.GroupDataManager;
import com.welnemex.data.user.UserDataManager;

/**
 * Final and holds no state; each method needs a MainActivity from the same package to assign into.
 */
public final class MainActivityMembersInjector {

    public static void injectAuthenticationRepo(MainActivity instance,
            AuthenticationRepo authenticationRepo) {
        instance.authenticationRepo = authenticationRepo;
    }

    public static void injectEventLogger(MainActivity instance, BrazeManager eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectGroupDataManager(MainActivity instance,
            GroupDataManager groupDataManager) {
        instance.groupDataManager = groupDataManager;
    }

    public static void injectAppPreferences(MainActivity instance, AppPreferenceStorage appPreferences) {
        instance.appPreferences = appPreferences;
    }

    public static void injectUserDataManager(MainActivity instance,
            UserDataManager userDataManager) {
        instance.userDataManager = userDataManager;
    }
}
