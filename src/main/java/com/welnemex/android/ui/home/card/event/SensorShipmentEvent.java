package com.welnemex.android.ui.home.card.event;

import com.welnemex.datautil.CardId;

/**
 * Immutable shipment details for one card. Analytics key, tracking number and action URL are
 * plain strings, stored unvalidated.
 */
public class SensorShipmentEvent implements ICardEvent {

    private final String actionUrl;
    private final String analyticsKey;
    private final CardId cardId;
    private final String trackingNumber;


    /**
     * Parameter order differs from field order, so callers must pass the analytics key before the
     * tracking number.
     */
    public SensorShipmentEvent(CardId cardId, String analyticsKey, String trackingNumber, String actionUrl) {
        this.cardId = cardId;
        this.analyticsKey = analyticsKey;
        this.trackingNumber = trackingNumber;
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public CardId getCardId() {
        return cardId;
    }
}
