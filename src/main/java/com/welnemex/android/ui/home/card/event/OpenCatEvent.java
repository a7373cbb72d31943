/*
 * Card event that wraps one Card as the category to open, kept exactly as the constructor received
 * it.
 */
package com.welnemex.android.ui.home.card.event;

import app.card.Card;

public class OpenCatEvent implements ICardEvent {

    private Card category;

    public OpenCatEvent(Card category) {
        this.category = category;
    }

    public Card getCategory() {
        return category;
    }

}
