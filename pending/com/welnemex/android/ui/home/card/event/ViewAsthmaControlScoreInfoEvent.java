package com.welnemex.android.ui.home.card.event;

/**
 * Only a no-argument constructor exists, so getTitle and getMessage return null.
 */
public class ViewAsthmaControlScoreInfoEvent implements ICardEvent {

    private String title;
    private String message;

    public ViewAsthmaControlScoreInfoEvent() {
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

}
