// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: opens the SQLite database of a Configuration, creates the model
// tables and runs transactions.
package com.activeandroid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.activeandroid.serializer.TypeSerializer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ActiveAndroid {

    private static DatabaseHelper sHelper;
    private static final Map<Class<?>, TypeSerializer> sSerializers = new HashMap<>();
    private static final Set<Class<?>> sCreatedTables = ConcurrentHashMap.newKeySet();

    private ActiveAndroid() {
    }

    /** Opens the configuration's database; a later call replaces the database opened before. */
    public static synchronized void initialize(Configuration configuration) {
        if (sHelper != null) {
            sHelper.close();
        }
        sSerializers.clear();
        sCreatedTables.clear();
        for (Class<? extends TypeSerializer> serializerClass : configuration.getTypeSerializers()) {
            try {
                TypeSerializer serializer = serializerClass.getDeclaredConstructor().newInstance();
                sSerializers.put(serializer.getDeserializedType(), serializer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + serializerClass, e);
            }
        }
        sHelper = new DatabaseHelper(configuration);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize has not been called");
        }
        return sHelper.getWritableDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    static synchronized TypeSerializer getSerializer(Class<?> type) {
        return sSerializers.get(type);
    }

    /** The table of a model class, created first if this process has not created it yet. */
    static TableInfo tableFor(Class<? extends Model> type) {
        TableInfo info = TableInfo.of(type);
        SQLiteDatabase db = getDatabase();
        if (!sCreatedTables.contains(type)) {
            createTable(db, info);
        }
        return info;
    }

    /** Runs CREATE TABLE IF NOT EXISTS (and its indexes), so it is harmless on an existing table. */
    private static void createTable(SQLiteDatabase db, TableInfo info) {
        sCreatedTables.add(info.getType());
        // Referenced tables first, so the foreign keys point at tables that exist.
        for (Class<? extends Model> referenced : info.getReferencedTypes()) {
            if (!sCreatedTables.contains(referenced)) {
                createTable(db, TableInfo.of(referenced));
            }
        }
        db.execSQL(info.createTableSql());
        for (String sql : info.createIndexSql()) {
            db.execSQL(sql);
        }
    }

    private static final class DatabaseHelper extends SQLiteOpenHelper {
        private final Configuration mConfiguration;

        DatabaseHelper(Configuration configuration) {
            super(configuration.getContext(), configuration.getDatabaseName(), null,
                    configuration.getDatabaseVersion());
            mConfiguration = configuration;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            db.setForeignKeyConstraintsEnabled(true);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createConfiguredTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createConfiguredTables(db);
        }

        private void createConfiguredTables(SQLiteDatabase db) {
            for (Class<? extends Model> type : mConfiguration.getModelClasses()) {
                if (!sCreatedTables.contains(type)) {
                    createTable(db, TableInfo.of(type));
                }
            }
        }
    }
}
