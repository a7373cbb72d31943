/*
 * Immutable pairing of a sensor serial with a reminder time, constructible only within its
 * package.
 */
package app.reminders;

import org.threeten.bp.LocalTime;

public class Reminder {

    public final String serial;
    public final LocalTime time;

    Reminder(String serial, LocalTime time) {
        this.serial = serial;
        this.time = time;
    }

}
