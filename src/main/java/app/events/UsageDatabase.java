/*
 * Persists sensor usage events and heartbeats in a local SQLite table and tracks which of them
 * have been sent. storeUsage inserts a row with its location columns zeroed, and
 * applyLocationToUnsent or applyCachedLocation fill them in later. getUnsentUsages reads rows
 * whose sent column is 0 as UsageRecord objects, and markSent writes the response code and
 * transmit time back. The one shared instance from getInstance holds a single writable connection
 * opened through UsageDatabaseHelper, which creates or upgrades the schema. cleanTable caps how
 * many sent rows are kept.
 */
package app.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.welnemex.bluetooth.SensorUsage;

import java.util.LinkedList;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import logging.Logger;

public class UsageDatabase {
    /**
     * Shared for writing and parsing every stored time, so parseServerDate can read back what
     * storeUsage, markSent and toContentValues wrote; Z writes the offset in numeric form.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static UsageDatabase instance;
    private final SQLiteDatabase database;

    private UsageDatabase(Context context) {
        // Opening the database here runs onCreate or onUpgrade on first use or after a version
        // change.
        database = new UsageDatabaseHelper(context).getWritableDatabase();
    }

    /**
     * Returns the new row id, or -1 when the insert fails or any step throws; the exception is
     * logged, not rethrown. A null usage throws before anything is written.
     */
    public long storeUsage(OffsetDateTime now, SensorUsage usage) {
        if (usage == null) {
            throw new IllegalArgumentException("usage cannot be null");
        }
        long rowId = -1;

        try {
            ContentValues values = new ContentValues();
            values.put("eventID", usage.getEventId());
            values.put("elapsedTime", usage.getElapsedTime());
            // The raw packet is stored as single-line Base64 text.
            values.put("data", encodeBase64(usage.toPacket()));
            values.put("receiveTime", dateFormatter.format(now));
            values.put("receiveTimeTZ", now.getOffset().getId());
            values.put("transmitTime", "");
            // New rows start unsent, so getUnsentUsages and applyLocationToUnsent pick them up.
            values.put("sent", false);
            values.put("isHeartbeat", usage.isHeartbeat());
            values.put("sensorID", usage.getMacAddressString());
            values.put("battery", usage.getBatteryLevel());
            values.put("eventType", usage.getEventType());
            values.put("micGain", usage.getMicGain());

            // Location fields start out zeroed or empty and are filled in later.
            values.put("lat", (float) 0);
            values.put("lng", (float) 0);
            values.put("altitude", (float) 0);
            values.put("accuracy", (float) 0);
            values.put("locTime", "");
            values.put("has_accuracy", false);
            values.put("method", "");
            values.put("locTime", "");
            values.put("locValid", false);
            values.put("isCachedLocation", false);


            // Optional values are left out when null, so those columns stay NULL in the row.
            if (usage.getEventRecordStatus() != null){
                values.put("eventRecordStatus", encodeBase64(usage.getEventRecordStatus()));
            }
            if (usage.getDeviceModel() != null) {
                values.put("deviceModel", usage.getDeviceModel());
            }
            if (usage.getSystemFirmwareVersion() != null) {
                values.put("systemFirmwareVersion", usage.getSystemFirmwareVersion().toString());
            }
            if (usage.getFirmwareVersion() != null) {
                values.put("bleFirmwareVersion", usage.getFirmwareVersion());
            }

            rowId = database.insert("usages", null, values);
        } catch (Exception e) { Logger.error(e, "Error storing event"); }

		// Logs after the try so that both outcomes are recorded; a rowId still at -1 signals
		// failure.
		Logger.log("[DB-Event] %s eventId: %d\nelapsed: %d\ndescription: %s", (rowId != -1 ? "Stored event" : "Failed to store event"),
                usage.getEventId(),  usage.getElapsedTime(), usage.getEventTypeName());

        return  rowId;
    }




    /**
     * Retrieve unsent Events/Heartbeats from the database.
     * @return the unsent records.
     */
    public List<UsageRecord> getUnsentUsages() {
        List<UsageRecord> usagesToSend = queryUsages(  "select * from usages where sent = 0;");

        return usagesToSend;
    }

    /**
     * Maps each row returned by sql to a UsageRecord in cursor order. On an error the exception is
     * logged and the rows read before it are returned, so callers get an empty or partial list
     * rather than an exception.
     */
    private List<UsageRecord> queryUsages(String sql) {
        List<UsageRecord> results = new LinkedList<>();
        try {
            // try-with-resources closes the cursor even when building a record throws.
            try (Cursor c = database.rawQuery(sql, null)) {
                while (c != null && c.moveToNext()) {
                    UsageRecord item= new UsageRecord(c);
                    results.add(item);
                }
            }
        } catch (Exception e) {
            Logger.error(e, "[DB-Event] Error querying for events.");
        }

        return  results;
    }

    /**
     * Read-only snapshot of one usages row, built from a cursor positioned on that row.
     */
    public static class UsageRecord {
        private int uniqueId;
        private int eventId;
        private String data;
        private String receiveTime;
        private String receiveTimeZone;
        private int elapsedTime;
        private boolean heartbeat;
        private boolean locationValid;
        private float latitude;
        private float longitude;
        private float altitude;
        private float accuracy;
        private String locationTime;
        private String locationMethod;
        private String recordStatus;
        private String deviceModel;
        private String systemFirmwareVersion;
        private String bleFirmwareVersion;
        private boolean cachedLocation;
        private String sensorId;
        private int battery;
        private int eventType;
        private int micGain;

        /**
         * Reads columns by name from the current cursor row, so the query must include every
         * column read here.
         */
        UsageRecord(Cursor c) {
            uniqueId = c.getInt(c.getColumnIndex("uniqueID"));

            // An event ID stored as -1 is reported as 0xFFFF (65535).
            int rawId = c.getInt(c.getColumnIndex("eventID"));
            this.eventId = rawId == -1 ? 0xFFFF : rawId;

            data = c.getString(c.getColumnIndex("data"));
            receiveTime = c.getString(c.getColumnIndex("receiveTime"));
            receiveTimeZone=c.getString(c.getColumnIndex("receiveTimeTZ"));
            elapsedTime = c.getInt(c.getColumnIndex("elapsedTime"));
            // Integer flags become true only when the stored value is exactly 1.
            heartbeat = c.getInt(c.getColumnIndex("isHeartbeat")) == 1;
            locationValid = c.getInt(c.getColumnIndex("locValid")) == 1;
            // Without a valid location the coordinates stay 0 and locationTime and locationMethod
            // stay null, whatever the row holds.
            if (locationValid) {
                latitude = c.getFloat(c.getColumnIndex("lat"));
                longitude = c.getFloat(c.getColumnIndex("lng"));
                altitude = c.getFloat(c.getColumnIndex("altitude"));
                accuracy = c.getFloat(c.getColumnIndex("accuracy"));
                locationTime = c.getString(c.getColumnIndex("locTime"));
                locationMethod = c.getString(c.getColumnIndex("method"));
            }

            recordStatus = c.getString(c.getColumnIndex("eventRecordStatus"));
            deviceModel = c.getString(c.getColumnIndex("deviceModel"));
            systemFirmwareVersion = c.getString(c.getColumnIndex("systemFirmwareVersion"));
            bleFirmwareVersion = c.getString(c.getColumnIndex("bleFirmwareVersion"));
            cachedLocation = c.getInt(c.getColumnIndex("isCachedLocation")) == 1;
            sensorId = c.getString(c.getColumnIndex("sensorID"));
            battery = c.getInt(c.getColumnIndex("battery"));
            eventType = c.getInt(c.getColumnIndex("eventType"));
            micGain = c.getInt(c.getColumnIndex("micGain"));
        }

        public float getAltitude() {
            return altitude;
        }

        public int getBattery() {
            return battery;
        }

        public String getBleFirmwareVersion() {
            return bleFirmwareVersion;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public int getElapsedTime() {
            return elapsedTime;
        }

        public String getData() {
            return data;
        }

        public int getEventId() {
            return eventId;
        }

        public String getRecordStatus() {
            return recordStatus;
        }

        public int getEventType() {
            return eventType;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public String getLocationTime() {
            return locationTime;
        }

        public int getMicGain() {
            return micGain;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getSensorId() {
            return sensorId;
        }

        public String getSystemFirmwareVersion() {
            return systemFirmwareVersion;
        }

        /**
         * Returns the estimated event time in epoch milliseconds, or -1 when receiveTime cannot be
         * parsed. Example: a receiveTime of 10:00:30 at +0000 with elapsedTime 30 gives 10:00:00
         * UTC in epoch milliseconds.
         */
        public long getReceiveEpochMillis() {
            OffsetDateTime timestamp = parseServerDate(receiveTime);
            if (timestamp != null) {
                // approximate time of event by subtracting elapsedTime from receive time
                timestamp = timestamp.minusSeconds(elapsedTime);

                return timestamp.toInstant().toEpochMilli();
            }
            return -1;
        }

        public int getUniqueId() {
            return uniqueId;
        }

        public boolean isLocationValid() {
            return locationValid;
        }
    }

    /**
     * Marks the given record with the given transmit time and the server's response code as its send status.
     * @param transmitTime time of transmission
     * @param record the record that was sent
     * @param responseCode response code provided by the server
     */
    public void markSent(OffsetDateTime transmitTime, UsageRecord record, int responseCode) {
        ContentValues values = new ContentValues();
        values.put("sent", responseCode);
        // The response code goes into sent, so any nonzero code removes the row from
        // getUnsentUsages, while only a positive one makes it count toward trimSentUsages.
        values.put("transmitTime", dateFormatter.format(transmitTime));

        updateUsage(record.getUniqueId(), values);
    }

    public void onTransmissionFailure(int responseCode) {
        Logger.warn("[DB-Event] transmissionFailure() for EventDB usage - Failed with response code %d", responseCode);
    }


    /**
     * True when loc passes isValid and is less than ten minutes (600000 ms) older than now.
     * Example: now 1000000 and a fix time of 500000 differ by 500000, so it passes; a fix ahead of
     * now gives a negative difference and also passes.
     */
    public boolean isLocationValid(long now, LocationData loc) {
        return loc.isValid() && 1000 * 60 * 10 > now - loc.getTime();
    }

    /**
     * Applies loc as a fresh location to each unsent row whose event happened within the last ten
     * minutes. The event time is receiveTime minus elapsedTime seconds; for example, received at
     * 12:05:00 with elapsed 120 gives 12:03:00, which qualifies when checked at 12:10:00. Rows
     * whose receiveTime cannot be parsed are skipped, and any error stops the loop and is logged.
     */
    public void applyLocationToUnsent(long nowMillis, LocationData loc) {
        // Cannot apply a location if we do not have a valid location.
        // Nor should we note a location if it isn't even from recent history.
        if (isLocationValid(nowMillis, loc)) {
            Logger.log("[DB-Event] Location valid.");

            try (Cursor c = database.rawQuery( "select * from usages where sent = 0;", null)) {

                while (c != null && c.moveToNext()) {
                    int rowId = c.getInt(c.getColumnIndex("uniqueID"));
                    int elapsed = c.getInt(c.getColumnIndex("elapsedTime"));
                    OffsetDateTime receiveTime = parseServerDate(c.getString(c.getColumnIndex("receiveTime")));

                    boolean locValid = false;
                    // Event times older than 10 minutes are useless.
                    if(receiveTime != null){
                        OffsetDateTime eventTime = receiveTime.minusSeconds(elapsed);
                        // This window is measured from the device clock, not from nowMillis.
                        locValid = eventTime.isAfter(OffsetDateTime.now().minusMinutes(10));
                    }

                    if (locValid) {
                        Logger.log("[DB-Event] Event time less than 10 minutes. Applying fresh location.");

                        // fresh location, not a cached one
                        applyLocation(rowId, loc, false);
                    } else {
                        Logger.log("[DB-Event] Event time outside the 10 minute window or location null. Skip applying location.");
                    }
                }
            } catch (Exception e) { Logger.error(e, "[DB-Event] Error assigning event location"); }
        } else {Logger.log("[DB-Event] Location invalid.");}
    }

    /**
     * Writes loc to one row flagged as cached, without any of the freshness checks that
     * applyLocationToUnsent makes.
     */
    public void applyCachedLocation(long uniqueId, LocationData loc) {
        applyLocation(uniqueId, loc, true);
    }


    private void updateUsage(long uniqueId, ContentValues values) {
        // Matches on the primary key, so at most one row changes; an unknown id changes nothing.
        database.update("usages", values, "uniqueID=?", new String[]{String.valueOf(uniqueId)});
    }

    private void applyLocation(long uniqueId, LocationData loc, boolean cachedLocation) {
        ContentValues values = toContentValues(loc, cachedLocation);

        updateUsage(uniqueId, values);
    }

    /**
     * Builds the full set of location columns, setting has_accuracy and locValid to true.
     * Coordinates are narrowed from double to float, and locTime is written in the device's
     * default zone.
     */
    private ContentValues toContentValues(LocationData loc, boolean cachedLocation) {
        DateTimeFormatter dateFormat = dateFormatter;
        float accuracy = loc.getAccuracy();
        OffsetDateTime time = OffsetDateTime.ofInstant(Instant.ofEpochMilli(loc.getTime()), ZoneId.systemDefault());
        String locTime = dateFormat.format(time);
        String method = encodeMethod(loc.getProvider());

        float lat = (float) loc.getLatitude();
        float lng = (float) loc.getLongitude();
        float altitude = (float) loc.getAltitude();
        ContentValues values = new ContentValues();
        values.put("lat", lat);
        values.put("lng", lng);
        values.put("altitude", altitude);
        values.put("method", method);
        values.put("accuracy", accuracy);
        values.put("has_accuracy", true);
        values.put("locTime", locTime);
        values.put("locValid", true);
        values.put("isCachedLocation", cachedLocation);
        return values;
    }

    private String encodeMethod(String provider) {
        // Example: provider gps gives Android:gps:HA, and a null provider gives Android:null:HA.
        return("Android:" + provider + ":HA");
    }

    private String encodeBase64(byte[] raw) {
        // NO_WRAP keeps the encoded text on one line.
        return( Base64.encodeToString(raw, Base64.NO_WRAP));
    }

    public void cleanTable() {
        // Runs the trim and logs its count; 0 means the threshold was not exceeded.
        Logger.log("[DB-Event] cleanTable() - %d records removed", trimSentUsages());
    }

    // Once more than 2000 sent usages are stored, the oldest 1000 of them are deleted.
    private int trimSentUsages() {
        int deletedRecords = 0;
        try (Cursor c = database.rawQuery("select * from usages where sent > 0 order by uniqueID;", null)) {
            // Example: 2500 sent rows lose their 1000 lowest ids, leaving 1500, while exactly 2000
            // rows are left alone. Returns 0 when nothing is deleted.
            if (c.getCount() > 2000) {
                c.moveToFirst();
                for (deletedRecords = 0; !c.isAfterLast() && deletedRecords < 1000; deletedRecords++) {
                    int uniqueId = c.getInt(c.getColumnIndex("uniqueID"));
                    // Deletes one row per statement, by the id read from the cursor.
                    database.delete("usages", "uniqueID=?", new String[]{String.valueOf(uniqueId)});
                    c.moveToNext();
                }
            }
        }
        return deletedRecords;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; the application
     * context is kept so the instance does not hold the caller's context.
     */
    public static synchronized UsageDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new UsageDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public static class UsageDatabaseHelper extends SQLiteOpenHelper {

        /**
         * Raising this runs onUpgrade on existing databases, and each new version needs a matching
         * case there.
         */
        private static final int VERSION = 16;

        private static final String NAME = "asthmapolis.db";

        UsageDatabaseHelper(Context context) {
            super(context, NAME, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String sql = "CREATE TABLE usages( " +
                    "uniqueID INTEGER PRIMARY KEY, " +
                    "eventID INTEGER, " +
                    "elapsedTime INTEGER, " +
                    "receiveTime TEXT, "+
                    "receiveTimeTZ TEXT, "+
                    "transmitTime TEXT, " +
                    "locValid INTEGER, " +
                    "lng REAL, lat REAL, " +
                    "altitude REAL, " +
                    "has_accuracy INTEGER, "+
                    "accuracy REAL, " +
                    "method TEXT, " +
                    "locTime TEXT, " +
                     "data TEXT, "+
                    "sent INTEGER, "+
                    "isHeartbeat INTEGER, " +
                    "deviceModel TEXT, "+
                    "eventRecordStatus TEXT, "+
                    "systemFirmwareVersion TEXT, "+
                    "bleFirmwareVersion TEXT, "+
                    "isCachedLocation INTEGER, "+
                    "sensorID TEXT, " +
                    "battery INTEGER, " +
                    "eventType INTEGER," +
                    "micGain INTEGER DEFAULT -1 " +
                    ");";
            Logger.log("[DB-Event] SQLiteOpenHelper.onCreate() called with: %s", sql);
            db.execSQL(sql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVsn, int newVsn) {
            Logger.log("[DB-Event] SQLiteOpenHelper.onUpgrade called. Old: %d, New: %d", oldVsn, newVsn);
            // Applies each step from oldVsn+1 up to newVsn in order. Example: upgrading from 12
            // runs cases 13, 14, 15 and 16. Steps below 10 have no case and add nothing.
            while (oldVsn < newVsn) {
                switch (++oldVsn) {
                    case 10:
                        Logger.log("[DB-Event] Upgrading database to version 10");
                        db.execSQL("ALTER TABLE usages ADD COLUMN deviceModel TEXT;");
                        db.execSQL("ALTER TABLE usages ADD COLUMN eventRecordStatus TEXT;");
                        db.execSQL("ALTER TABLE usages ADD COLUMN systemFirmwareVersion TEXT;");
                        break;
                    case 11:
                        Logger.log("[DB-Event] Upgrading database to version 11");
                        db.execSQL("ALTER TABLE usages ADD COLUMN isCachedLocation INTEGER;");
                        db.execSQL("ALTER TABLE usages ADD COLUMN sensorID TEXT;");
                        break;
                    case 12:
                        Logger.log("[DB-Event] Upgrading database to version 12");
                        db.execSQL("ALTER TABLE usages ADD COLUMN battery INTEGER;");
                        break;
                    case 13:
                        Logger.log("[DB-Event] Upgrading database to version 13");
                        db.execSQL("ALTER TABLE usages ADD COLUMN altitude REAL;");
                        break;
                    case 14:
                        Logger.log("[DB-Event] Upgrading database to version 14");
                        db.execSQL("ALTER TABLE usages ADD COLUMN bleFirmwareVersion TEXT;");
                        break;
                    case 15:
                        Logger.log("[DB-Event] Upgrading database to version 15");
                        db.execSQL("ALTER TABLE usages ADD COLUMN eventType INTEGER;");
                        break;
                    case 16:
                        Logger.log("[DB-Event] Upgrading database to version 16");
                        // The default gives existing rows -1 for micGain.
                        db.execSQL("ALTER TABLE usages ADD COLUMN micGain INTEGER DEFAULT -1;");
                        break;

                }
            }
        }
    }

    /**
     * Returns the heartbeat with the greatest receiveTime text, or null when none is stored; all
     * heartbeats are read in order to pick the first.
     */
    public UsageRecord getLastHeartbeat() {
        UsageRecord lastHeartbeat = null;
        List<UsageRecord> heartbeats = queryUsages("select * from usages where isHeartbeat = 1 order by receiveTime desc;");
        if(heartbeats.size() != 0) lastHeartbeat = heartbeats.get(0);
        return lastHeartbeat;
    }

    /**
     * Returns null, after logging, when eTime is null or does not match dateFormatter; callers
     * treat null as an unknown time.
     */
    private static OffsetDateTime parseServerDate(String eTime) {
        OffsetDateTime result = null;
        try {
            result = OffsetDateTime.parse(eTime, UsageDatabase.dateFormatter);
        } catch (Exception e) {
            Logger.error(e, "[DB-Event] Couldn't parse server Date: %s", eTime);
        }
        return result;
    }
}
