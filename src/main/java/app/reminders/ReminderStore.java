/*
 * Persists reminder times per sensor serial in one SQLite table behind a single process-wide
 * instance. replaceReminders truncates the serial, then deletes and reinserts its rows inside one
 * transaction; getReminders queries by serial and rebuilds each row as a Reminder, skipping rows
 * whose time cannot be parsed. Times are stored as text in the FORMATTER pattern, which writing
 * and reading share. Write failures are logged and rolled back, not thrown.
 */
package app.reminders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnemex.util.sensor.SensorId;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.welnemex.util.sensor.SensorIdUtils;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;
import logging.Logger;

/**
 * Stores and retrieves {@link Reminder}s.
 */
public class ReminderStore {

    private static ReminderStore instance;

    /**
     * Twelve-hour clock with an AM/PM marker and no seconds: 14:05:30 is stored as "02:05PM" and
     * reads back as 14:05. Locale.US fixes the marker text regardless of the device locale.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("hh:mma", Locale.US);
    private static final String[] COLUMNS = new String[] { ReminderDbHelper.COLUMN_ID, ReminderDbHelper.COLUMN_SERIAL, ReminderDbHelper.COLUMN_TIME };

    private SQLiteDatabase database;

    /**
     * Synchronized so concurrent first calls create only one store; the singleton keeps the
     * application context rather than the caller's.
     */
    public static synchronized ReminderStore getInstance(Context context) {
        if (instance == null) {
            instance = new ReminderStore(context.getApplicationContext());
        }
        return instance;
    }

    private ReminderStore(Context context) {
        // Opens the database once, running onCreate to build the table on first use; the handle
        // stays open and is shared by every method.
        database = new ReminderDbHelper(context).getWritableDatabase();
    }

    @Nullable
    private static Reminder readReminder(Cursor cursor) {
        // Any failure, including an unparsable time, is logged and yields null, so the caller
        // skips that row instead of losing the whole read.
        try {
            String time = cursor.getString(cursor.getColumnIndex(ReminderDbHelper.COLUMN_TIME));
            LocalTime localTime = LocalTime.parse(time, FORMATTER);
            return new Reminder(
                    cursor.getString(cursor.getColumnIndex(ReminderDbHelper.COLUMN_SERIAL)),
                    localTime
            );
        } catch (Exception e) {
            Logger.warn(e, "Invalid local time format");
            return null;
        }
    }

    /**
     * Delete all reminders stored on the device.
     */
    public void deleteAll() {
        database.beginTransaction();
        // If delete throws, setTransactionSuccessful is skipped and endTransaction rolls back,
        // leaving the rows in place.
        try {
            database.delete(ReminderDbHelper.TABLE_REMINDERS, null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(e, "Error deleting all reminders");
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Get reminders for sensor.
     *
     * @param proSensorId pro sensor id.
     * @return the list reminders for that sensor.
     */
    @NonNull
    public List<Reminder> getReminders(SensorId proSensorId) {
        List<Reminder> reminders = new ArrayList<>();
        // A row matches when its upper-cased stored serial equals the given value exactly, so a
        // value containing lower-case letters matches nothing. The cursor is closed by
        // try-with-resources, and no rows give an empty list.
        try (Cursor cursor = database.query(
                ReminderDbHelper.TABLE_REMINDERS,
                COLUMNS,
                ReminderDbHelper.UPPER_COLUMN_SERIAL + "=?",
                new String[] { proSensorId.getValue() },
                null,
                null,
                null
        )) {
            while (cursor.moveToNext()) {
                Reminder reminder = readReminder(cursor);
                if (reminder != null) {
                    reminders.add(reminder);
                }
            }
        }
        return reminders;
    }

    /**
     * Clear all reminders for the given Pro, and store the given list of reminders.
     *
     * @param proSensorId   the serial of the Pro.
     * @param reminderTimes the list of times to remind.
     */
    public void replaceReminders(String proSensorId, List<LocalTime> reminderTimes) {
        // Rows are keyed by the truncated serial; a null or empty result leaves the table
        // untouched.
        String truncatedSensorId = SensorIdUtils.truncate(proSensorId);
        if (!TextUtils.isEmpty(truncatedSensorId)) {
            Logger.debug("Setting reminders: truncatedSensorId=%s, reminderTimes=%s", truncatedSensorId, reminderTimes);
            database.beginTransaction();
            // Delete and inserts share one transaction, so a failure midway keeps the earlier
            // reminders rather than a partial list; an empty reminderTimes list just clears the
            // sensor's reminders.
            try {
                // First clear any previously saved reminders for this sensor id.
                database.delete(
                        ReminderDbHelper.TABLE_REMINDERS,
                        ReminderDbHelper.UPPER_COLUMN_SERIAL + "=?",
                        new String[]{truncatedSensorId}
                );
                // Now store new entries for the given reminder times.
                for (LocalTime localTime : reminderTimes) {
                    String formattedTime = localTime.format(FORMATTER);
                    ContentValues values = new ContentValues();
                    values.put(ReminderDbHelper.COLUMN_SERIAL, truncatedSensorId);
                    values.put(ReminderDbHelper.COLUMN_TIME, formattedTime);
                    database.insert(ReminderDbHelper.TABLE_REMINDERS, null, values);
                }
                database.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.error(e, "Error replacing reminders");
            } finally {
                database.endTransaction();
            }
        }
    }

    private static class ReminderDbHelper extends SQLiteOpenHelper {

        private static final String DATABASE_NAME = "reminders.db";
        /**
         * Raising this makes onUpgrade drop and recreate the table, discarding every stored
         * reminder.
         */
        private static final int DATABASE_VERSION = 1;

        private static final String TABLE_REMINDERS = "reminders";
        private static final String COLUMN_ID = "_id";
        private static final String COLUMN_SERIAL = "serial";
        private static final String COLUMN_TIME = "time";
        /**
         * Used as the WHERE expression by both query and delete, so lookup and replacement match
         * rows the same way.
         */
        private static final String UPPER_COLUMN_SERIAL = "UPPER(" + COLUMN_SERIAL + ")";

        private static final String CREATE_REMINDERS = "CREATE TABLE " + TABLE_REMINDERS + " (" +
            COLUMN_ID + " INTEGER PRIMARY KEY, " +
            COLUMN_SERIAL + " TEXT NOT NULL, " +
            COLUMN_TIME + " TEXT NOT NULL" +
        ")";

        ReminderDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(CREATE_REMINDERS);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_REMINDERS);
            onCreate(db);
        }

    }

}
