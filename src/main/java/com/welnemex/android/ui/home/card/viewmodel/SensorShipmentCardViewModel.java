/*
 * Builds the view model for a sensor shipment card from a Card. The action's text and URL become
 * the action and secondary labels, and the card's JSON data is parsed into shipment status once,
 * in the constructor. A parse failure is logged and leaves the status null. The getters then turn
 * that into a null delivery estimate and UNKNOWN status. Equality adds the parsed status to the
 * base class comparison.
 */
package com.welnemex.android.ui.home.card.viewmodel;

import app.card.CardBase;
import app.card.LinkedCard;

import cards.Card;

import com.welnemex.data.DataJsonHelper;
import com.welnemex.data.card.data.SensorShipmentStatusData;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.JsonElement;

public class SensorShipmentCardViewModel extends CardBase implements LinkedCard {
    private final String actionText;
    private final String analyticsKey;
    /**
     * Null when the card has no data or parsing failed; it is not final because the try block may
     * leave it unassigned.
     */
    private SensorShipmentStatusData shipmentStatusData;

    SensorShipmentCardViewModel(Card card, DataJsonHelper dataJsonHelper) {
        super(card);
        Card.Action action = card.getAction();
        if (action != null) {
            actionText = action.getText();
            analyticsKey = action.getUrl();
        } else {
            actionText = null;
            analyticsKey = null;
        }

        JsonElement cardData = card.getData();
        if (cardData != null) {
            try {
                shipmentStatusData = dataJsonHelper.fromJson(cardData, SensorShipmentStatusData.class);
            } catch (Throwable e) {
                timber.log.Timber.e(e, "Error parsing sensor shipment status data: %s", cardData);
            }
        }
    }

    public OffsetDateTime getDeliveryEstimate() {
        return shipmentStatusData != null ? shipmentStatusData.getDeliveryEst() : null;
    }

    /**
     * Returns the status of the shipment
     * @return The shipment status, or unknown if unknown
     */
    public SensorShipmentStatusData.ShipmentStatus getShipmentStatus() {
        if (shipmentStatusData != null && shipmentStatusData.getStatus() != null) {
            return shipmentStatusData.getStatus();
        } else {
            return SensorShipmentStatusData.ShipmentStatus.UNKNOWN;
        }
    }

    @Override
    public String getTypeKey() {
        return "sensorshipped";
    }

    @Override
    public String getActionLabel() {
        return actionText;
    }

    @Override
    public String getSecondaryLabel() {
        // analyticsKey holds the action's URL, so this label is that URL, or null when the card
        // has no action.
        return analyticsKey;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        if (!super.equals(obj)) return false;

        SensorShipmentCardViewModel that = (SensorShipmentCardViewModel) obj;

        // Only the parsed status is compared here; action text and URL are not part of equality,
        // matching hashCode.
        return shipmentStatusData != null ? shipmentStatusData.equals(that.shipmentStatusData) : that.shipmentStatusData == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (shipmentStatusData != null ? shipmentStatusData.hashCode() : 0);
        return result;
    }
}
