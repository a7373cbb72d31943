/*
 * Card event naming the Card to open as its destination, stored as given without a null check.
 */
package com.welnemex.android.ui.home.card.event;

import app.card.Card;

public class OpenActEvent implements ICardEvent {

    private Card destination;

    public OpenActEvent(Card destination) {
        this.destination = destination;
    }

    public Card getDestination() {
        return destination;
    }
}
