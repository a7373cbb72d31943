/*
 * Static setters that write the two package-visible dependency fields of FcmMessagingService
 * directly. Those fields stay null until these setters run, and onNewToken reads both.
 */
package com.welnemex.android.push;

import com.welnemex.android.util.AppPreferenceStorage;
import com.welnemex.android.workers.RegisterFcmTokenWorker;

public final class FcmMessagingService_MembersInjector {
    public static void injectUserSession(FcmMessagingService instance, AppPreferenceStorage userSession) {
        instance.userSession = userSession;
    }

    public static void injectTokenRegistrar(FcmMessagingService instance, RegisterFcmTokenWorker.Enqueuer tokenRegistrar) {
        instance.tokenRegistrar = tokenRegistrar;
    }
}
