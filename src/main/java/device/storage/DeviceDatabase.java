/*
 * Keeps known devices in one SQLite table, devices, where each row has an autoincrement id, a
 * unique non-null name and a non-null uid. Access goes through one process-wide instance created
 * lazily by getInstance, which opens a writable database through DatabaseHelper. save treats the
 * name as the key: it tries an insert and, when the insert is ignored, updates the row with that
 * name instead. Raising the schema version discards all stored rows.
 */
package device.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.welnemex.util.sensor.Sensor;

public class DeviceDatabase {

    private static DeviceDatabase instance;
    private SQLiteDatabase database;

    private DeviceDatabase(Context context) {
        // Opening here makes DatabaseHelper create the table on first use, and it runs under the
        // getInstance lock.
        database = new DatabaseHelper(context).getWritableDatabase();
    }

    public static synchronized DeviceDatabase getInstance(Context context) {
        if(instance == null) {
            // The application context is kept rather than the caller's, so the singleton does not
            // hold on to a shorter-lived context.
            instance = new DeviceDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public int deleteAll() {
        database.beginTransaction();
        try {
            // A null where clause deletes every row of the table.
            int total = database.delete("devices", null, new String[0]);
            database.setTransactionSuccessful();
            return total;
        } finally {
            database.endTransaction();
        }
    }

    public boolean exists(Sensor sensor) {
        try (Cursor c = database.query("devices", new String[]{DeviceEntry._ID}, DeviceEntry.NAME + "=?", new String[]{sensor.getName()}, null, null, null)) {
            // Matches on name only; any matching row means the sensor is stored, whatever its uid.
            return c.moveToNext() && c.getCount() > 0;
        }
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(database, "devices");
    }

    public void save(DeviceEntry entry) {
        if(entry == null) {
            return;
        }

        ContentValues values = entry.toContentValues();

        database.beginTransaction();
        try {
            // CONFLICT_IGNORE makes a duplicate name return -1 instead of failing; saving a second
            // entry with a stored name then takes the update branch and overwrites that row's uid,
            // and the entry's id stays unset.
            int rows = (int) database.insertWithOnConflict("devices", null, values, SQLiteDatabase.CONFLICT_IGNORE);
            if(rows == -1) {
                database.update("devices", values, DeviceEntry.NAME + "=?", new String[]{entry.getName()});
            } else {
                // A successful insert returns the new row id, which is copied into the entry so
                // later toContentValues calls include _ID.
                entry.setId(rows);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static class DeviceEntry implements BaseColumns {
        public static final String NAME = "name";
        public static final String UID = "uid";

        public static final String[] PROJECTION = {_ID, NAME, UID};

        /**
         * Long.MIN_VALUE marks an unsaved entry; toContentValues omits _ID for any id below 0,
         * letting SQLite assign one.
         */
        private long id = Long.MIN_VALUE;
        private String name;
        private String uid;

        public DeviceEntry(String uid, String name) {
            this.uid = uid;
            this.name = name;
        }

        public ContentValues toContentValues() {
            ContentValues values = new ContentValues();
            if(getId() > -1) {
                values.put(_ID, getId());
            }
            values.put(NAME, getName());
            values.put(UID, getUid());
            return values;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public void setId(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            // An entry with no name prints as No Name: followed by its id, which is Long.MIN_VALUE
            // until saved.
            return name != null ? name : "No Name: " + String.valueOf(id);
        }
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, "devices.db", null, 3);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            StringBuilder createSql = new StringBuilder("CREATE TABLE ");
            createSql.append("devices");
            createSql.append(" (");
            createSql.append(DeviceEntry._ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,");
            // UNIQUE on name is what sends duplicate saves into the update branch.
            createSql.append(DeviceEntry.NAME).append(" TEXT NOT NULL UNIQUE,");
            createSql.append(DeviceEntry.UID).append(" TEXT NOT NULL");
            createSql.append(")");

            database.execSQL(createSql.toString());
        }

        /**
         * Any upgrade drops the table and recreates it empty, so every stored device is lost.
         */
        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            // drop the current table
            database.execSQL("DROP TABLE IF EXISTS " + "devices");

            // recreate the table
            onCreate(database);
        }
    }
}
