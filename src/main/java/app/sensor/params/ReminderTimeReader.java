/*
 * Fetches the stored reminders for one sensor from the shared ReminderStore, obtained once through
 * the application context, and returns just their times as a new list in the order the store
 * returns them.
 */
package app.sensor.params;

import android.content.Context;

import app.reminders.Reminder;
import app.reminders.ReminderStore;
import com.welnemex.util.sensor.SensorId;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalTime;

public class ReminderTimeReader {

    private ReminderStore store;

    public ReminderTimeReader(Context context) {
        store = ReminderStore.getInstance(context.getApplicationContext());
    }

    public List<LocalTime> getReminderTimes(SensorId sensorId) {
        List<Reminder> reminders = new ArrayList<Reminder>(store.getReminders(sensorId));
        List<LocalTime> reminderTimes = new ArrayList<LocalTime>();

        for (Reminder r: reminders) {
            reminderTimes.add(r.time);
        }

        return reminderTimes;
    }
}
