package com.welnemex.android.ui.home.card.event;

import card.CardViewModel;

/**
 * Card event wrapping a destination view model, stored as given with no null check.
 */
public class OpenLocationSettingsEvent implements ICardEvent {

    private CardViewModel destination;

    public OpenLocationSettingsEvent(CardViewModel destination) {
        this.destination = destination;
    }

    public CardViewModel getDestination() {
        return destination;
    }
}
