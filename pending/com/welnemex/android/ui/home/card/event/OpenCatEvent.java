package com.welnemex.android.ui.home.card.event;

import card.CardViewModel;

/**
 * Card event wrapping a category view model, stored as given with no null check.
 */
public class OpenCatEvent implements ICardEvent {

    private CardViewModel category;

    public OpenCatEvent(CardViewModel category) {
        this.category = category;
    }

    public CardViewModel getCategory() {
        return category;
    }

}
