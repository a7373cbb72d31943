package com.welnemex.android.ui.home.card.event;

import org.threeten.bp.ZoneId;

/**
 * Immutable request to set the user's time zone. It uses the ThreeTen backport ZoneId, not
 * java.time.
 */
public class UpdateTimezoneEvent implements ICardEvent {

    private final String analyticsKey;
    private final ZoneId timeZone;

    /**
     * Creates an update time zone event
     * @param analyticsKey The card analytics key
     * @param timeZone The new timezone
     */
    public UpdateTimezoneEvent(String analyticsKey, ZoneId timeZone) {
        this.analyticsKey = analyticsKey;
        this.timeZone = timeZone;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public ZoneId getTimeZone() {
        return timeZone;
    }
}
