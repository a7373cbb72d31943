/*
 * Configures the Braze SDK for the server environment the app points at, logs custom events and
 * push tokens through it, and sends the app's own share links into MainActivity. start picks an
 * environment from the stored server environment key and, for production, the locale's country;
 * initializeWithUser picks one from the stored API URL and also switches the Braze user. Both end
 * in configureBraze, which saves the chosen key and endpoint to preferences before configuring the
 * SDK. logEvent and registerPushToken use the shared Braze instance for the application context.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.Channel
import com.braze.support.BrazeLogger
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction
import com.welnemex.android.PropellerApplication
import com.welnemex.android.ui.main.MainActivity
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.data.discovery.model.EnvironmentKey
import java.util.Locale

class BrazeManager(
    private val application: PropellerApplication,
    private val preferenceUtils: AppPreferenceStorage
) {

    companion object {

        /**
         * Routes the app's own share links to [MainActivity] instead of Braze's default
         * deep link handling.
         */
        @JvmStatic
        fun initialize() {
            BrazeDeeplinkHandler.setBrazeDeeplinkHandler(DeepLinkHandler())
        }

        /**
         * Hands a link to PropellerUriAction only for an https link on the share-link host or an
         * exampleapp link on the internal share host; every other scheme and host pair goes to
         * Braze's default handling.
         */
        class DeepLinkHandler : BrazeDeeplinkHandler() {
            override fun gotoUri(context: Context, uriAction: UriAction) {
                if (uriAction != null &&
                    ((uriAction.uri.scheme == "https" && uriAction.uri.host == "links.example") || // share link
                            (uriAction.uri.scheme == "exampleapp" && uriAction.uri.host == "app.example")) // internal share link
                ) {
                    PropellerUriAction(uriAction).execute(context)
                } else {
                    super.gotoUri(context, uriAction)
                }
            }

            /**
             * Wraps the Braze action it is given and replaces only the step that opens the URI.
             */
            class PropellerUriAction(action: UriAction) : UriAction(action) {

                /**
                 * Opens the full URI string in MainActivity through startWithDeepLink instead of
                 * an ACTION_VIEW intent; extras are not passed on.
                 */
                override fun openUriWithActionView(context: Context, uri: Uri, extras: Bundle?) {
                    if (context != null) {
                        MainActivity.startWithDeepLink(context, uri.toString())
                    } else {
                        super.openUriWithActionView(context, uri, extras)
                    }
                }

                // Braze made openUriWithActionViewFromPush final, so a push-opened link is caught
                // here, where Braze would pick that method (push channel, no web view).
                override fun execute(context: Context) {
                    if (channel == Channel.PUSH && !useWebView) {
                        MainActivity.startWithDeepLink(context, uri.toString())
                    } else {
                        super.execute(context)
                    }
                }
            }
        }
    }

    /**
     * Chooses the production environment for a locale country code. EU applies when any production
     * sponsor config entry has a URL containing ".eu" and a country whose string form equals the
     * code, Japan applies for "JP", and US applies otherwise. For example, with one entry whose
     * URL contains ".eu" and whose country string is "DE", locale "DE" gives EU and "FR" gives US.
     * A missing prod list counts as no match.
     */
    private fun environmentForCountry(localeCountry: String): BrazeEnvironment {
            val hasEuCountry: Boolean = preferenceUtils.getSponsorConfigData()
                .prod
                ?.any { it.url.contains(".eu")
                        && it.country.toString() == localeCountry
                } ?: false

        // The EU check runs first, so a "JP" locale that matches a ".eu" entry still gets the EU
        // environment.
        return when {
            hasEuCountry -> BrazeEnvironment.ProductionEuEnvironment
            localeCountry == "JP" -> BrazeEnvironment.ProductionJpEnvironment
            else -> BrazeEnvironment.ProductionUsEnvironment
        }
    }

    /**
     * Saves the environment's API key and endpoint to preferences, then builds the SDK config. The
     * config sets a session timeout of 60 and a great-network flush interval of 10, handles push
     * deep links automatically, turns on location collection and Firebase Cloud Messaging
     * registration, and disables the back-stack activity for push deep links. It then passes the
     * config to Braze.configure and registers Braze's activity lifecycle listener with the
     * application.
     */
    private fun configureBraze(
        environment: BrazeEnvironment,
        userId: String?
    ) {
        preferenceUtils.setBrazeApiKey(environment.apiKey)
        preferenceUtils.setBrazeEndpointUrl(environment.endpointUrl)

        var brazeConfig: BrazeConfig = BrazeConfig.Builder()
            .setApiKey(environment.apiKey)
            .setCustomEndpoint(environment.endpointUrl)
            .setSessionTimeout(60)
            .setHandlePushDeepLinksAutomatically(true)
            .setGreatNetworkDataFlushInterval(10)
            .setIsLocationCollectionEnabled(true)
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setPushDeepLinkBackStackActivityEnabled(false)
            .build()

        // Configures the Braze SDK with the environment's settings.
        Braze.configure(application.applicationContext, brazeConfig)

        // This only raises the log level; when the flag is off, whatever level is already set
        // stays.
        if (preferenceUtils.isVerboseBrazeLogging) {
            // Set the Braze SDK log level to verbose
            BrazeLogger.logLevel = Log.VERBOSE
        }

        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener(true, true))

        // A null userId, as passed by start, leaves the current Braze user unchanged.
        if (userId != null) {
            // Switch the Braze user if it differs from the given one
            val braze = Braze.getInstance(application.applicationContext)
            // changeUser runs only when the IDs differ, so calling again with the same ID does not
            // switch the user.
            if (braze.currentUser?.userId != userId) {
                braze.changeUser(userId)
            }
        }
    }

    /**
     * Uses the default locale's country code only for PRODUCTION; every other key maps to one
     * fixed environment, and no user is set.
     */
    fun start() {
        val localeCountry: String = Locale.getDefault().country
        val serverEnvironmentKey: EnvironmentKey = preferenceUtils.getServerEnvironmentKey()
        val environment = when (serverEnvironmentKey) {
            EnvironmentKey.PRODUCTION -> environmentForCountry(localeCountry)
            EnvironmentKey.TEST -> BrazeEnvironment.TestEnvironment
            EnvironmentKey.SANDBOX -> BrazeEnvironment.SandboxEnvironment
            EnvironmentKey.DEMO -> BrazeEnvironment.DemoEnvironment
            EnvironmentKey.DEV -> BrazeEnvironment.DevEnvironment
        }
        configureBraze(environment, null)
    }

    /**
     * Tests the stored API URL against the ApiUrlMatcher checks in the order written, and the
     * first match wins; a URL that matches none of them gets the dev environment. Unlike start, it
     * ignores the locale and passes userId so the Braze user is switched.
     */
    fun initializeWithUser(
        userId: String
    ) {
        val propellerApiUrl = preferenceUtils.propellerApiUrl
        configureBraze(
            when {
                ApiUrlMatcher.isProductionUrl(propellerApiUrl) -> BrazeEnvironment.ProductionUsEnvironment
                ApiUrlMatcher.isTestUrl(propellerApiUrl) -> BrazeEnvironment.TestEnvironment
                ApiUrlMatcher.isDemoUrl(propellerApiUrl) -> BrazeEnvironment.DemoEnvironment
                ApiUrlMatcher.isSandboxUrl(propellerApiUrl) -> BrazeEnvironment.SandboxEnvironment
                ApiUrlMatcher.isEuUrl(propellerApiUrl) -> BrazeEnvironment.ProductionEuEnvironment
                ApiUrlMatcher.isJapanUrl(propellerApiUrl) -> BrazeEnvironment.ProductionJpEnvironment
                else -> BrazeEnvironment.DevEnvironment
            }, userId
        )
    }

    /**
     * Logs the event's eventId as the custom event name; for example, TodayScreenLoaded logs
     * "today_screen_loaded".
     */
    fun logEvent(brazeCustomEvent: AnalyticsEvent) {
        Braze.getInstance(application.applicationContext)
            .logCustomEvent(brazeCustomEvent.eventId)
    }

    /**
     * Hands the push registration ID to Braze as the device's push token.
     */
    fun registerPushToken(registrationId: String) {
        Braze.getInstance(application.applicationContext)
            .registeredPushToken = registrationId
    }

    /**
     * Braze API key and SDK endpoint for each server environment.
     */
    sealed class BrazeEnvironment(
        val apiKey: String,
        val endpointUrl: String
    ) {
        /**
         * Dev, demo, sandbox, test and US production share one SDK endpoint and differ only by API
         * key.
         */
        object DevEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_DEV_API_KEY",
            "sdk.iad-02.braze.com"
        )

        object DemoEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_DEMO_API_KEY",
            "sdk.iad-02.braze.com"
        )

        object SandboxEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_SANDBOX_API_KEY",
            "sdk.iad-02.braze.com"
        )

        object TestEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_TEST_API_KEY",
            "sdk.iad-02.braze.com"
        )

        object ProductionUsEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_PRODUCTION_US_API_KEY",
            "sdk.iad-02.braze.com"
        )

        object ProductionEuEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_PRODUCTION_EU_API_KEY",
            "sdk.fra-01.braze.eu"
        )

        object ProductionJpEnvironment : BrazeEnvironment(
            "YOUR_BRAZE_PRODUCTION_JP_API_KEY",
            "sdk.fra-01.braze.eu"
        )
    }
}
