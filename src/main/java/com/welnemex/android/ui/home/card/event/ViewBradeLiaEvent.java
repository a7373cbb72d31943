package com.welnemex.android.ui.home.card.event;

import com.welnemex.android.ui.home.card.viewmodel.BradeLiaCardViewModel;

/**
 * Card event wrapping the BradeLiaCardViewModel it was built with, stored with no null check.
 */
public class ViewBradeLiaEvent implements ICardEvent {

    private BradeLiaCardViewModel cardViewModel;

    public ViewBradeLiaEvent(BradeLiaCardViewModel cardViewModel) {
        this.cardViewModel = cardViewModel;
    }

    public BradeLiaCardViewModel getCardViewModel() { return cardViewModel; }
}
