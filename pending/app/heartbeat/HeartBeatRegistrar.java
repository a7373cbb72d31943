/*
 * Wraps a new anonymous HeartBeatMarker in a Component, passing HeartBeatMarker.class alongside
 * it.
 */
package app.heartbeat;

import components.Component;

public class HeartBeatRegistrar {
    public static Component<?> component() {
        return Component.of(new HeartBeatMarker() {
        }, HeartBeatMarker.class);
    }
}
