/*
 * Card event holding only the analytics key given at construction, kept exactly as passed, null
 * included.
 */
package com.welnemex.android.ui.home.card.event;

public class GrantLocationPermissionEvent implements ICardEvent {

    private String analyticsKey;

    public GrantLocationPermissionEvent(String analyticsKey) {

        this.analyticsKey = analyticsKey;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }
}
