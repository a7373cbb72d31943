/*
 * Read-only card event carrying the strings for a drill-down screen: toolbar text, title, body
 * text, image URL, dismiss label, analytics key and click action. The class declares no
 * constructor or setter, so no code here assigns these fields.
 */
package com.welnemex.android.ui.home.card.event;

public class DrillDownEvent implements ICardEvent {

    private String toolbarText;
    private String title;
    private String text;
    private String imageUrl;
    private String dismissText;
    private String analyticsKey;
    private String clickAction;

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public String getClickAction() {
        return clickAction;
    }

    public String getText() {
        return text;
    }

    public String getDismissText() {
        return dismissText;
    }

    public String getImageUrl() { return imageUrl; }

    public String getTitle() {
        return title;
    }

    public String getToolbarText() {
        return toolbarText;
    }

}
