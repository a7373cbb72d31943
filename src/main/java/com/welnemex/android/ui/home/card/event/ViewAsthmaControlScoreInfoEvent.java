package com.welnemex.android.ui.home.card.event;

/**
 * Only a no-argument constructor exists, so getAnalyticsKey and getMessage return null.
 */
public class ViewAsthmaControlScoreInfoEvent implements ICardEvent {

    private String analyticsKey;
    private String message;

    public ViewAsthmaControlScoreInfoEvent() {
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public String getMessage() {
        return message;
    }

}
