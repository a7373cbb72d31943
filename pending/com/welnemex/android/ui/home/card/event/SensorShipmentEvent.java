package com.welnemex.android.ui.home.card.event;

import com.welnemex.datautil.CardId;

/**
 * Immutable shipment details for one card. Carrier, tracking number and estimated delivery are
 * plain strings, stored unvalidated.
 */
public class SensorShipmentEvent implements ICardEvent {

    private final String estimatedDelivery;
    private final String carrierName;
    private final CardId cardId;
    private final String trackingNumber;


    /**
     * Parameter order differs from field order, so callers must pass the carrier before the
     * tracking number.
     */
    public SensorShipmentEvent(CardId cardId, String carrierName, String trackingNumber, String estimatedDelivery) {
        this.cardId = cardId;
        this.carrierName = carrierName;
        this.trackingNumber = trackingNumber;
        this.estimatedDelivery = estimatedDelivery;
    }

    public String getEstimatedDelivery() {
        return estimatedDelivery;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public CardId getCardId() {
        return cardId;
    }
}
