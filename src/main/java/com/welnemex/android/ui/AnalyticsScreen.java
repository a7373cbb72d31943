package com.welnemex.android.ui;

/**
 * Implementations return a fixed name, for example "deep_link_handler".
 */
public interface AnalyticsScreen {
    /**
     * Name of the screen reported to analytics.
     */
    String getAnalyticsScreenName();
}
