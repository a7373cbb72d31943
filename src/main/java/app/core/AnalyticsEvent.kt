/*
 * Names analytics events, each carrying the fixed eventId string logged for it.
 */
package app.core

sealed class AnalyticsEvent(val eventId: String) {

    object AccountCreationFlowLoaded : AnalyticsEvent("account_creation_flow_loaded")
    object TodayScreenLoaded : AnalyticsEvent("today_screen_loaded")
}
