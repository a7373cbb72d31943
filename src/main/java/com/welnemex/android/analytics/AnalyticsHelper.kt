/*
 * Turns screen and track descriptions, plus ad-hoc event calls, into Segment Properties maps and
 * sends them as screen or track calls. Every map starts from createBaseProperties, which reads the
 * selected patient id and the current session UUID at call time. The builders then add their own
 * keys and, where one is given, an extra value. Every path that sends ends in sendScreen or
 * sendTrack. These write a Crashlytics breadcrumb unconditionally; then, only while isGaEnabled
 * holds, they may enqueue a file-cache copy and hand the event to segmentAnalytics. The instance
 * registers itself with the session observer during construction, so each session UUID change
 * emits a session_ended track.
 */
package com.welnemex.android.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welnemex.android.SessionUuidChangingLifecycleObserver
import com.welnemex.android.util.AppPreferenceStorage
import com.welnemex.android.workers.SaveAnalyticsToFileWorker
import com.segment.analytics.Properties
import logging.Logger as Logger2
import app.core.AnalyticsTracker
import java.util.Locale

class AnalyticsHelper(
    private val segmentSetupUtils: AnalyticsTracker,
    private val sessionUuidChangingLifeCycleObserver: SessionUuidChangingLifecycleObserver,
    private val preferenceUtils: AppPreferenceStorage
) : SessionUuidChangingLifecycleObserver.UuidChangeListener {
    /**
     * Registering during construction is what routes session UUID changes to onUuidChanged; no
     * other method here sets this up.
     */
    init {
        sessionUuidChangingLifeCycleObserver.setListener(this)
    }

    /**
     * States that trackAuthenticationInfo maps to fixed lowercase labels; a null type is sent as
     * unknown.
     */
    enum class AuthenticationType {
        DEVICE_SECURED,
        DEVICE_UNSECURED,
        ENCRYPTION_STATUS_UNSUPPORTED,
        ENCRYPTION_STATUS_ACTIVE,
        ENCRYPTION_STATUS_INACTIVE
    }

    /**
     * Dispatches each subtype to its matching builder, and NonTrackingProperty sends nothing. The
     * when has no else branch, so every subtype needs its own arm here.
     */
    fun trackTrackProperty(trackProperty: TrackProperty) = when (trackProperty) {
        is TrackProperty.FlowTrackProperty -> trackFlowTrack(trackProperty)
        is TrackProperty.TabTrackProperty -> trackTabProperty(trackProperty)
        is TrackProperty.OrphanScreenTrackProperty -> trackOrphanScreenTrack(trackProperty)
        is TrackProperty.OrphanTrackProperty -> trackOrphanTrack(trackProperty)
        is TrackProperty.NonTrackingProperty -> {} //NOT TRACK
        is TrackProperty.Placeholder -> trackPlaceholderTrack(trackProperty)
    }

    /**
     * Does nothing at all when isGaEnabled is false, not even the Crashlytics breadcrumb.
     * Otherwise it sends a track named by trackName with tab name, parent screen, track name and
     * intent on top of the base keys.
     */
    private fun trackTabProperty(property: TrackProperty.TabTrackProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(
                    TAB_NAME,
                    property.tabName
                )
                .putValue(
                    PARENT_SCREEN,
                    property.parentScreen
                )
                .putValue(
                    TRACK_NAME,
                    property.trackName
                )
                .putValue(INTENT, property.intent)
            if (property.integrations != null) {
                // integrations are not forwarded
            }
            // A value that implements AnalyticsPropertiesConvertible writes its own entries into
            // the map, and its return value is not used. Any other non-null value goes under the
            // key value. This merge runs after the fixed keys are set, so an entry it adds under
            // the same key replaces them. The other builders repeat the same step.
            val value: Any? = property.value
            if (value != null) {
                if (value is AnalyticsPropertiesConvertible) {
                    value.addProperties(properties)
                } else properties.putValue("value", value)
            }
            sendTrack(property.trackName, properties)
        }
    }

    /**
     * Reads the selected patient id and session UUID on each call, so every event carries the
     * values current when it is built, not those from when the helper was created.
     */
    private fun createBaseProperties(): Properties {
        val properties = Properties()
            .putValue(
                VIEWED_PATIENT_ID,
                preferenceUtils.selectedPatientId
            )
        properties.putValue(
            SESSION_UUID,
            sessionUuidChangingLifeCycleObserver.sessionUuid
        )
        return properties
    }

    /**
     * Adds label, category and action to the base keys. In sendTrack, the presence of both label
     * and action selects the event-style breadcrumb text.
     */
    private fun createEventProperties(
        action: String,
        category: String,
        label: String
    ): Properties {
        val properties = createBaseProperties()
        properties.putValue(LABEL, label)
        properties.putValue(CATEGORY, category)
        properties.putValue(ACTION, action)
        return properties
    }

    /**
     * Writes a Crashlytics breadcrumb before any gate. Then, only while isGaEnabled holds, it
     * enqueues a file copy when caching is on and calls Segment screen. If segmentAnalytics is
     * null, the cache copy is still enqueued but no screen call is made.
     */
    private fun sendScreen(screenHit: String, properties: Properties) {
        // The two-part breadcrumb needs both screenName and moduleName in the map. Among the
        // builders here, only trackFlowScreen sets moduleName, so the others log just the hit
        // name, e.g. Screen: Home.
        if (properties[SCREEN_NAME] != null && properties[MODULE_NAME] != null) {
            FirebaseCrashlytics.getInstance()
                .log("Screen: " + properties[SCREEN_NAME] + "\tModule: " + properties[MODULE_NAME])
        } else {
            FirebaseCrashlytics.getInstance().log("Screen: $screenHit")
        }
        if (preferenceUtils.isGaEnabled) {
            if (preferenceUtils.isCacheAnalyticsEvents) {
                SaveAnalyticsToFileWorker.enqueue(screenHit, properties.toString())
            }
            segmentSetupUtils.segmentAnalytics?.screen(
                screenHit,
                properties
            )
        }
    }

    /**
     * Validates before sending. An empty category aborts, logging an error only when a label was
     * given; a null or empty label aborts with an error. The track is named after the category,
     * not the action: action click, category settings and label select_user send a track named
     * settings carrying those three keys.
     */
    private fun trackEvent(
        action: String,
        category: String,
        label: String?
    ) {
        if (category.isEmpty()) {
            if (label != null) {
                Logger2.error(
                    IllegalArgumentException(
                        String.format(
                            "Event category null, label=%s, action=%s", label,
                            action
                        )
                    )
                )
            }
            return
        }
        // After this check, label is smart-cast to a non-null String for createEventProperties.
        if (label.isNullOrEmpty()) {
            Logger2.error(
                IllegalArgumentException(
                    String.format(
                        "Event label null, category=%s, action=%s", category,
                        action
                    )
                )
            )
            return
        }
        sendTrack(
            category,
            createEventProperties(
                action,
                category,
                label
            )
        )
    }

    /**
     * Uses the same checks and naming as trackEvent, then adds one extra entry only when both
     * propertyKey and propertyVal are non-null. If either is null, the event is still sent without
     * that entry.
     */
    private fun trackEventWithProperty(
        action: String,
        category: String,
        label: String?,
        propertyKey: String?,
        propertyVal: String?
    ) {
        if (category.isEmpty()) {
            if (label != null) {
                Logger2.error(
                    IllegalArgumentException(
                        String.format(
                            "Event category null, label=%s, action=%s", label,
                            action
                        )
                    )
                )
            }
            return
        }
        if (label.isNullOrEmpty()) {
            Logger2.error(
                IllegalArgumentException(
                    String.format(
                        "Event label null, category=%s, action=%s", category,
                        action
                    )
                )
            )
            return
        }
        val properties = createEventProperties(
            action,
            category,
            label
        )
        if (propertyKey != null && propertyVal != null) {
            properties.put(propertyKey, propertyVal)
        }
        sendTrack(category, properties)
    }

    /**
     * The breadcrumb text depends on which keys exist. With label and action it reads settings:
     * select_user, then a tab, then click. Otherwise, with a non-null intent, it reads the name, a
     * colon and the intent. Otherwise it is just the name.
     */
    private fun sendTrack(action: String, properties: Properties) {
        if (properties[LABEL] != null && properties[ACTION] != null) {
            FirebaseCrashlytics.getInstance()
                .log(
                    action + ": " + properties[LABEL] + "\t" + properties[ACTION]
                )
        } else if (properties[INTENT] != null) {
            FirebaseCrashlytics.getInstance().log(action + ": " + properties[INTENT])
        } else {
            FirebaseCrashlytics.getInstance().log(action)
        }
        if (preferenceUtils.isGaEnabled) {
            // The cache copy is queued before the Segment call, stores the map's string form, and
            // does not depend on whether segmentAnalytics is null.
            if (preferenceUtils.isCacheAnalyticsEvents) {
                SaveAnalyticsToFileWorker.enqueue(action, properties.toString())
            }
            segmentSetupUtils.segmentAnalytics?.track(
                action,
                properties
            )
        }
    }

    /**
     * Adds flow name and flow UUID from the module's flow, plus module name and screen name.
     * Because it sets both screenName and moduleName, sendScreen's breadcrumb names the module
     * too.
     */
    private fun trackFlowScreen(screenProperty: ScreenProperty.FlowScreenProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(
                    FLOW_NAME,
                    screenProperty.module.flow.flowName
                )
                .putValue(
                    FLOW_UUID,
                    screenProperty.module.flow.flowUuid
                )
                .putValue(
                    MODULE_NAME,
                    screenProperty.module.moduleName
                )
                .putValue(SCREEN_NAME, screenProperty.screen.screenName)
            if (screenProperty.integrations != null) {
                // integrations are not forwarded
            }
            val value: Any? = screenProperty.value
            if (value != null) {
                if (value is AnalyticsPropertiesConvertible) {
                    value.addProperties(properties)
                } else properties.putValue("value", value)
            }
            sendScreen(screenProperty.screen.screenName, properties)
        }
    }

    /**
     * Works like trackFlowScreen but sends a track named trackName, adding the parent screen's
     * name, the track name and the intent. The intent reaches the breadcrumb only when the map has
     * no label and action pair.
     */
    private fun trackFlowTrack(trackProperty: TrackProperty.FlowTrackProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(
                    FLOW_NAME,
                    trackProperty.module.flow.flowName
                )
                .putValue(
                    FLOW_UUID,
                    trackProperty.module.flow.flowUuid
                )
                .putValue(MODULE_NAME, trackProperty.module.moduleName)
                .putValue(
                    PARENT_SCREEN,
                    trackProperty.parentScreen.screenName
                )
                .putValue(TRACK_NAME, trackProperty.trackName)
                .putValue(INTENT, trackProperty.intent)
            if (trackProperty.integrations != null) {
                // integrations are not forwarded
            }
            val value: Any? = trackProperty.value
            if (value != null) {
                if (value is AnalyticsPropertiesConvertible) {
                    value.addProperties(properties)
                } else properties.putValue("value", value)
            }
            sendTrack(trackProperty.trackName, properties)
        }
    }

    /**
     * Sends only the screen name over the base keys; no value is merged for orphan screens.
     */
    private fun trackOrphanScreen(screenProperty: ScreenProperty.OrphanScreenProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties().putValue(
                SCREEN_NAME,
                screenProperty.screenName
            )
            if (screenProperty.integrations != null) {
                // integrations are not forwarded
            }
            sendScreen(screenProperty.screenName, properties)
        }
    }

    /**
     * Sends a track with parent screen, track name and intent, but no flow or module keys.
     */
    private fun trackOrphanScreenTrack(trackProperty: TrackProperty.OrphanScreenTrackProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(
                    PARENT_SCREEN,
                    trackProperty.parentScreen
                )
                .putValue(TRACK_NAME, trackProperty.trackName)
                .putValue(INTENT, trackProperty.intent)
            if (trackProperty.integrations != null) {
                // integrations are not forwarded
            }
            val value: Any? = trackProperty.value
            if (value != null) {
                if (value is AnalyticsPropertiesConvertible) {
                    value.addProperties(properties)
                } else properties.putValue("value", value)
            }
            sendTrack(trackProperty.trackName, properties)
        }
    }

    /**
     * The smallest track: track name and intent over the base keys, plus the optional value.
     */
    private fun trackOrphanTrack(trackProperty: TrackProperty.OrphanTrackProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(TRACK_NAME, trackProperty.trackName)
                .putValue(INTENT, trackProperty.intent)
            if (trackProperty.integrations != null) {
                // integrations are not forwarded
            }
            val value: Any? = trackProperty.value
            if (value != null) {
                if (value is AnalyticsPropertiesConvertible) {
                    value.addProperties(properties)
                } else properties.putValue("value", value)
            }
            sendTrack(trackProperty.trackName, properties)
        }
    }

    private fun trackPlaceholderScreen(placeholderScreen: ScreenProperty.Placeholder) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(SCREEN_NAME, placeholderScreen.todoLabel)
            sendScreen(placeholderScreen.todoLabel, properties)
        }
    }

    private fun trackPlaceholderTrack(trackProperty: TrackProperty.Placeholder) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(TRACK_NAME, trackProperty.todoLabel)
            sendTrack(trackProperty.todoLabel, properties)
        }
    }

    /**
     * Sends tab name and screen name over the base keys. Here the value merge runs before the
     * empty integrations check, but it still follows the fixed keys.
     */
    private fun trackTabScreen(screenProperty: ScreenProperty.TabScreenProperty) {
        if (preferenceUtils.isGaEnabled) {
            val properties = createBaseProperties()
                .putValue(
                    TAB_NAME,
                    screenProperty.tabName
                )
                .putValue(SCREEN_NAME, screenProperty.screenName)
            val value: Any? = screenProperty.value
            if (value != null) {
                if (value is AnalyticsPropertiesConvertible) {
                    value.addProperties(properties)
                } else properties.putValue("value", value)
            }
            if (screenProperty.integrations != null) {
                // integrations are not forwarded
            }
            sendScreen(screenProperty.screenName, properties)
        }
    }

    /**
     * Screen counterpart of trackTrackProperty, with one arm per subtype; NonTrackingProperty
     * sends nothing.
     */
    fun trackScreenProperty(screenProperty: ScreenProperty) = when (screenProperty) {
        is ScreenProperty.FlowScreenProperty -> trackFlowScreen(screenProperty)
        is ScreenProperty.TabScreenProperty -> {
            trackTabScreen(screenProperty)
        }
        is ScreenProperty.OrphanScreenProperty -> {
            trackOrphanScreen(screenProperty)
        }
        is ScreenProperty.NonTrackingProperty -> {} //NOT TRACK
        is ScreenProperty.Placeholder -> {
            trackPlaceholderScreen(screenProperty)
        }
    }

    /**
     * Called by the observer registered in init. It sends a track named session with action load,
     * label session_ended and new_session_uuid set to the new value. The map's session_uuid is
     * whatever the observer reports at that moment.
     */
    override fun onUuidChanged(newSessionUUID: String) {
        if (preferenceUtils.isGaEnabled) {
            trackEventWithProperty(
                "load",
                "session",
                "session_ended",
                "new_session_uuid",
                newSessionUUID
            )
            Logger2.log("Tracking SessionEnded: label=%s", "session_ended")
        }
    }

    /**
     * Not gated by isGaEnabled at this level, so the breadcrumb and the Logger2 line are written
     * even when analytics is off; sendTrack still withholds the Segment call. Example:
     * ENCRYPTION_STATUS_ACTIVE gives a track named authentication with label encryption_active and
     * action load.
     */
    fun trackAuthenticationInfo(type: AuthenticationType?) {
        val label = when (type) {
            AuthenticationType.DEVICE_SECURED -> "secured"
            AuthenticationType.DEVICE_UNSECURED -> "unsecured"
            AuthenticationType.ENCRYPTION_STATUS_UNSUPPORTED -> "encryption_unsupported"
            AuthenticationType.ENCRYPTION_STATUS_ACTIVE -> "encryption_active"
            AuthenticationType.ENCRYPTION_STATUS_INACTIVE -> "encryption_inactive"
            else -> "unknown"
        }
        trackEvent("load", "authentication", label)
        Logger2.log("Tracking AuthenticationInfo: label=%s", label)
    }

    /**
     * Builds the label as cardView_event_position, using NOT_SET for each null or empty part, then
     * lowercases it with the default locale. Example: Meds, null, 2 becomes meds_not_set_2. The
     * label is never empty, so only an empty category stops the event. The log line shows the raw
     * eventLabel, not the built label.
     */
    fun trackCardActionHit(
        fragmentLabel: String?,
        category: String,
        eventLabel: String?,
        cardViewLabel: String?,
        cardPositionLabel: String?
    ) {
        if (preferenceUtils.isGaEnabled) {
            val tempLabel = StringBuilder()
            if (cardViewLabel.isNullOrEmpty()) {
                tempLabel.append("NOT_SET_")
            } else {
                tempLabel.append(cardViewLabel).append("_")
            }
            if (eventLabel.isNullOrEmpty()) {
                tempLabel.append("NOT_SET_")
            } else {
                tempLabel.append(eventLabel).append("_")
            }
            if (cardPositionLabel.isNullOrEmpty()) {
                tempLabel.append("NOT_SET")
            } else {
                tempLabel.append(cardPositionLabel)
            }
            val label =
                tempLabel.toString().lowercase(Locale.getDefault())
            trackEvent("click", category, label)
            Logger2.log(
                "Tracking CardActionHit: screen=%s, label=%s",
                fragmentLabel,
                eventLabel
            )
        }
    }

    /**
     * Uses the same label scheme as trackCardActionHit but ends in view and uses the caller's
     * action; e.g. null, Refill gives not_set_refill_view.
     */
    fun trackCardViewHit(
        fragmentLabel: String?,
        category: String,
        action: String,
        eventLabel: String?,
        cardViewLabel: String?
    ) {
        if (preferenceUtils.isGaEnabled) {
            val tempLabel = StringBuilder()
            if (cardViewLabel.isNullOrEmpty()) {
                tempLabel.append("NOT_SET_")
            } else {
                tempLabel.append(cardViewLabel).append("_")
            }
            if (eventLabel.isNullOrEmpty()) {
                tempLabel.append("NOT_SET_")
            } else {
                tempLabel.append(eventLabel).append("_")
            }
            tempLabel.append("view")
            val label =
                tempLabel.toString().lowercase(Locale.getDefault())
            trackEvent(action, category, label)
            Logger2.log(
                "Tracking CardViewHit: screen=%s, label=%s",
                fragmentLabel,
                eventLabel
            )
        }
    }

    /**
     * The log line is written even when trackEvent rejects an empty category or label and sends
     * nothing.
     */
    fun trackEventHit(
        fragmentLabel: String?,
        category: String,
        action: String,
        eventLabel: String
    ) {
        if (preferenceUtils.isGaEnabled) {
            trackEvent(action, category, eventLabel)
            Logger2.log(
                "Tracking EventHit: screen=%s, category=%s, action=%s, label=%s",
                fragmentLabel,
                category,
                action,
                eventLabel
            )
        }
    }

    /**
     * Forwards to trackEventWithProperty; the log line is written whether or not validation lets
     * the event through.
     */
    fun trackEventHitWithProperty(
        fragmentLabel: String?,
        category: String,
        action: String,
        eventLabel: String?,
        propertyKey: String?,
        propertyVal: String?
    ) {
        if (preferenceUtils.isGaEnabled) {
            trackEventWithProperty(
                action,
                category,
                eventLabel,
                propertyKey,
                propertyVal
            )
            Logger2.log(
                "Tracking EventHitWithProperty: screen=%s, category=%s, action=%s, label=%s, propertyKey=%s, propertyValue=%s",
                fragmentLabel,
                category,
                action,
                eventLabel,
                propertyKey,
                propertyVal
            )
        }
    }

    /**
     * Attaches cardName under card_name; a null cardName sends the event without that key.
     */
    fun trackExpandedCardHit(
        fragmentLabel: String?,
        category: String,
        action: String,
        eventLabel: String?,
        cardName: String?
    ) {
        if (preferenceUtils.isGaEnabled) {
            trackEventWithProperty(
                action,
                category,
                eventLabel,
                "card_name",
                cardName
            )
            Logger2.log(
                "Tracking ExpandedCardHit: screen=%s, category=%s, action=%s, label=%s",
                fragmentLabel,
                category,
                action,
                eventLabel
            )
        }
    }

    /**
     * Sent as a click event whose track name is the category.
     */
    fun trackNotificationEvent(category: String, label: String?) {
        if (preferenceUtils.isGaEnabled) {
            trackEvent("click", category, label)
            Logger2.log("Tracking NotificationEvent: label=%s", label)
        }
    }

    /**
     * Same as trackNotificationEvent, but with action load.
     */
    fun trackNotificationLoadEvent(category: String, label: String?) {
        if (preferenceUtils.isGaEnabled) {
            trackEvent("load", category, label)
            Logger2.log("Tracking NotificationLoadEvent: label=%s", label)
        }
    }

    /**
     * Fixed event: a track named settings with action click and label select_user.
     */
    fun trackPatientSelectedEvent() {
        if (preferenceUtils.isGaEnabled) {
            trackEvent("click", "settings", SELECT_USER)
            Logger2.log(
                "Tracking PatientSelectedEvent: category=%s, action=%s, label=%s",
                "settings",
                "click",
                SELECT_USER
            )
        }
    }

    /**
     * A non-empty name gives a Segment screen with only the base keys, plus a load event whose
     * track name is screen and whose label is the name. An empty name skips the screen, and
     * trackEvent rejects the empty label with an error log; the log line below is still written.
     */
    fun trackScreenHit(screenName: String) {
        if (preferenceUtils.isGaEnabled) {
            if (screenName.isNotEmpty()) {
                sendScreen(screenName, createBaseProperties())
            }
            trackEvent("load", "screen", screenName)
            Logger2.log("Tracking ScreenHit: screen=%s", screenName)
        }
    }

    /**
     * Keys written into the Properties maps. sendTrack and sendScreen look up LABEL, ACTION,
     * INTENT, SCREEN_NAME and MODULE_NAME to choose the breadcrumb, so changing one of these
     * values changes both the sent key and that choice.
     */
    companion object {
        private const val VIEWED_PATIENT_ID = "viewed_patient_id"
        private const val SESSION_UUID = "session_uuid"
        private const val LABEL = "label"
        private const val CATEGORY = "category"
        private const val ACTION = "action"
        private const val SCREEN_NAME = "screenName"
        private const val MODULE_NAME = "moduleName"
        private const val INTENT = "intent"
        private const val TAB_NAME = "tabName"
        private const val PARENT_SCREEN = "parentScreen"
        private const val TRACK_NAME = "trackName"
        private const val FLOW_NAME = "flowName"
        private const val FLOW_UUID = "flowUuid"
        private const val SELECT_USER = "select_user"
    }
}
