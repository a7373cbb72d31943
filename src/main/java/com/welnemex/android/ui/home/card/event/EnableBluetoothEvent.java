/*
 * Card event that holds only the analytics key passed to its constructor, stored without a null
 * check.
 */
package com.welnemex.android.ui.home.card.event;

public class EnableBluetoothEvent implements ICardEvent {

    private String analyticsKey;

    public EnableBluetoothEvent(String analyticsKey) {

        this.analyticsKey = analyticsKey;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }
}
