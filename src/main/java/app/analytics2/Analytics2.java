/*
 * Broadcasts analytics events to every listener in one static set shared across the whole class.
 * track turns alternating key/value varargs into a map and hands it to dispatch, which passes that
 * same map instance to each listener's onEvent.
 */
package app.analytics2;

import app.tracking.AnalyticsListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Analytics2 {
    /**
     * Being a HashSet, adding the same listener twice keeps one entry, and listeners are called in
     * no set order.
     */
    final static Set<AnalyticsListener> listeners = new HashSet<>();

    public static void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(AnalyticsListener listener) {
        listeners.remove(listener);
    }

    public static void dispatch(String eventType, Map<String, Object> data) {
        for(AnalyticsListener listener : listeners) {
            listener.onEvent(eventType, data);
        }
    }

    public static void track(String eventType, Object... data) {
        dispatch(eventType, toDataMap(data));
    }

    static Map<String, Object> toDataMap(Object... data) {
        // For example, track("x", "a", 1, "b") passes three data arguments and throws here.
        if (data.length % 2 != 0) {
            throw new IllegalArgumentException("Analytics Event Data is invalid. Please specify an " +
                                               "even number of data arguments. Data: " + Arrays.toString(data));
        }
        final Map<String, Object> dataMap = new HashMap<>();
        // Moves through keys and values in even increments.
        for (int key = 0; key < data.length; key += 2) {
            final String _key = data[key].toString();      // Ensure a string representation of the data key.
            final Object value = data[key + 1];
            // A repeated key keeps its last value: ("a", 1, "a", 2) gives {a=2}.
            dataMap.put(_key, value);
        }
        return dataMap;
    }
}
