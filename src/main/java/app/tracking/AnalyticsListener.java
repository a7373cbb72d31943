package app.tracking;

import java.util.Map;

/**
 * Receives every event that {@link app.analytics2.Analytics2} dispatches, with its data map.
 */
public interface AnalyticsListener {
    void onEvent(String eventType, Map<String, Object> data);
}
