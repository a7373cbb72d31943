/*
 * Pairs a user agent with a list of date strings; create() builds the package-private
 * HeartBeatResultValue implementation.
 */
package app.heartbeat;

import java.util.List;

public abstract class HeartBeatResult {
    public static HeartBeatResult create(String userAgent, List<String> usedDates) {
        return new HeartBeatResultValue(userAgent, usedDates);
    }

    public abstract String getUserAgent();

    public abstract List<String> getUsedDates();
}
