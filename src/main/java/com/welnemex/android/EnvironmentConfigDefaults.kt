/*
 * Holds a fixed set of endpoint URLs, a display label and a client secret for each deployment
 * environment, with each entry tied to an EnvironmentKey. The entry the build uses is chosen at
 * runtime by matching the BuildConfig.DEFAULT_ENVIRONMENT string against the constant names, so
 * that string must name one of PRODUCTION, DEMO, TEST, DEV or SANDBOX. Any other value makes the
 * lookup throw on first use rather than fall back to a default.
 */
package com.welnemex.android

import com.welnemex.data.discovery.model.EnvironmentKey
import app.analytics.EnumUtils

/**
 * Every entry must supply all ten values. The build lookup matches the constant name, not
 * environmentLabel.
 */
enum class EnvironmentConfigDefaults(
    val environmentKey: EnvironmentKey,
    val environmentLabel: String,
    val keycloakUrl: String,
    val ssoRedirectUrl: String,
    val apiUrl: String,
    val calberelOptOutUrl: String,
    val webEnrollmentUrl: String,
    val appClientSecret: String,
    val propellerImageServiceUrl: String,
    val salesforceFaqUrl: String
) {
    PRODUCTION(
        environmentKey = EnvironmentKey.PRODUCTION,
        environmentLabel = "Production",
        keycloakUrl = "https://login.app-prod.example",
        ssoRedirectUrl = "exampleapp://app-prod.example/auth",
        apiUrl = "https://my.app-prod.example",
        calberelOptOutUrl = "https://partner-clinical-api.app-prod.example",
        webEnrollmentUrl = "https://iadtc.app-prod.example",
        appClientSecret = "<APP_CLIENT_SECRET_PRODUCTION>",
        propellerImageServiceUrl = "https://images.app-prod.example",
        salesforceFaqUrl = "https://language-mappings.app-prod.example/faqs/mobile"
    ),
    /**
     * DEMO has its own login, redirect, API and enrollment hosts, but it shares the opt-out, image
     * service and FAQ URLs with PRODUCTION, so editing those production values here changes what
     * DEMO uses too.
     */
    DEMO(
        environmentKey = EnvironmentKey.DEMO,
        environmentLabel = "Demo",
        keycloakUrl = "https://login.app-demo.example",
        ssoRedirectUrl = "exampleapp://app-demo.example/auth",
        apiUrl = "https://api.app-demo.example",
        calberelOptOutUrl = "https://partner-clinical-api.app-prod.example",
        webEnrollmentUrl = "https://iadtc.app-demo.example",
        appClientSecret = "<APP_CLIENT_SECRET_DEMO>",
        propellerImageServiceUrl = "https://images.app-prod.example",
        salesforceFaqUrl = "https://language-mappings.app-prod.example/faqs/mobile"
    ),
    /**
     * TEST uses its own hosts throughout except for the image service, which points at the
     * production host.
     */
    TEST(
        environmentKey = EnvironmentKey.TEST,
        environmentLabel = "Test",
        keycloakUrl = "https://login.app-test.example",
        ssoRedirectUrl = "exampleapp://app-test.example/auth",
        apiUrl = "https://test.app-test.example",
        calberelOptOutUrl = "https://partner-clinical-api.app-test.example",
        webEnrollmentUrl = "https://iadtc.app-test.example",
        appClientSecret = "<APP_CLIENT_SECRET_TEST>",
        propellerImageServiceUrl = "https://images.app-prod.example",
        salesforceFaqUrl = "https://language-mappings.app-test.example/faqs/mobile"
    ),
    DEV(
        environmentKey = EnvironmentKey.DEV,
        environmentLabel = "Dev",
        keycloakUrl = "https://login.app-dev.example",
        ssoRedirectUrl = "exampleapp://app-dev.example/auth",
        apiUrl = "https://dev.app-dev.example",
        calberelOptOutUrl = "https://partner-clinical-api.app-dev.example",
        webEnrollmentUrl = "https://iadtc.app-dev.example",
        appClientSecret = "<APP_CLIENT_SECRET_DEV>",
        propellerImageServiceUrl = "https://images.app-dev.example",
        salesforceFaqUrl = "https://language-mappings.app-dev.example/faqs/mobile"
    ),
    /**
     * Like DEMO, SANDBOX takes its opt-out, image service and FAQ URLs from the production hosts,
     * while its other URLs are its own.
     */
    SANDBOX(
        environmentKey = EnvironmentKey.SANDBOX,
        environmentLabel = "Sandbox",
        keycloakUrl = "https://login.app-sandbox.example",
        ssoRedirectUrl = "exampleapp://app-sandbox.example/auth",
        apiUrl = "https://api.app-sandbox.example",
        calberelOptOutUrl = "https://partner-clinical-api.app-prod.example",
        webEnrollmentUrl = "https://iadtc.app-sandbox.example",
        appClientSecret = "<APP_CLIENT_SECRET_SANDBOX>",
        propellerImageServiceUrl = "https://images.app-prod.example",
        salesforceFaqUrl = "https://language-mappings.app-prod.example/faqs/mobile"
    );

    /**
     * Returning the label makes string templates and adapters show "Demo" rather than "DEMO", so
     * toString() output does not match the names the build lookup expects.
     */
    override fun toString() = environmentLabel

    companion object {
        @JvmStatic
        fun fromBuild(): EnvironmentConfigDefaults = resolveBuildEnvironment()

        /**
         * These region API URLs sit outside the entries, so no entry's apiUrl ever returns them,
         * and callers must pick them separately.
         */
        const val EUROPE_API_URL = "https://api.app-eu.example"
        const val JAPAN_API_URL = "https://api.app-jp.example"

        /**
         * Matches on the constant name, so a DEFAULT_ENVIRONMENT of "DEV" selects DEV. When
         * valueOfOrNull returns null, error() throws IllegalStateException with the bad value in
         * its message. Nothing is cached, so every call repeats the lookup.
         */
        fun resolveBuildEnvironment(): EnvironmentConfigDefaults =
            EnumUtils.valueOfOrNull(EnvironmentConfigDefaults::class.java, BuildConfig.DEFAULT_ENVIRONMENT)
                ?: error(
                    "Invalid environment specified in BuildConfig.DEFAULT_ENVIRONMENT: ${BuildConfig.DEFAULT_ENVIRONMENT}"
                )
    }
}
