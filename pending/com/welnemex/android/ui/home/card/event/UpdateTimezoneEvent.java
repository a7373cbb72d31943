package com.welnemex.android.ui.home.card.event;

import org.threeten.bp.ZoneId;

/**
 * Immutable request to set one user's time zone. It uses the ThreeTen backport ZoneId, not
 * java.time.
 */
public class UpdateTimezoneEvent implements ICardEvent {

    private final String userId;
    private final ZoneId timeZone;

    /**
     * Creates an update time zone event
     * @param userId The user ID
     * @param timeZone The new timezone
     */
    public UpdateTimezoneEvent(String userId, ZoneId timeZone) {
        this.userId = userId;
        this.timeZone = timeZone;
    }

    public String getUserId() {
        return userId;
    }

    public ZoneId getTimeZone() {
        return timeZone;
    }
}
