// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: database file, schema version, model classes and type serializers.
package com.activeandroid;

import android.content.Context;

import com.activeandroid.serializer.TypeSerializer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Configuration {

    private final Context mContext;
    private final String mDatabaseName;
    private final int mDatabaseVersion;
    private final String mSqlParser;
    private final List<Class<? extends Model>> mModelClasses;
    private final List<Class<? extends TypeSerializer>> mTypeSerializers;

    private Configuration(Builder builder) {
        mContext = builder.mContext;
        mDatabaseName = builder.mDatabaseName;
        mDatabaseVersion = builder.mDatabaseVersion;
        mSqlParser = builder.mSqlParser;
        mModelClasses = builder.mModelClasses;
        mTypeSerializers = builder.mTypeSerializers;
    }

    Context getContext() {
        return mContext;
    }

    String getDatabaseName() {
        return mDatabaseName;
    }

    int getDatabaseVersion() {
        return mDatabaseVersion;
    }

    /**
     * Kept with the configuration; it names the parser for SQL migration scripts, and the app ships
     * none, so an upgrade only creates the tables that are missing.
     */
    String getSqlParser() {
        return mSqlParser;
    }

    List<Class<? extends Model>> getModelClasses() {
        return mModelClasses;
    }

    List<Class<? extends TypeSerializer>> getTypeSerializers() {
        return mTypeSerializers;
    }

    public static class Builder {
        private final Context mContext;
        private String mDatabaseName = "Application.db";
        private int mDatabaseVersion = 1;
        private String mSqlParser = "legacy";
        private List<Class<? extends Model>> mModelClasses = Collections.emptyList();
        private List<Class<? extends TypeSerializer>> mTypeSerializers = Collections.emptyList();

        public Builder(Context context) {
            mContext = context.getApplicationContext();
        }

        public Builder setDatabaseName(String databaseName) {
            mDatabaseName = databaseName;
            return this;
        }

        public Builder setDatabaseVersion(int databaseVersion) {
            mDatabaseVersion = databaseVersion;
            return this;
        }

        public Builder setSqlParser(String sqlParser) {
            mSqlParser = sqlParser;
            return this;
        }

        @SafeVarargs
        public final Builder setModelClasses(Class<? extends Model>... modelClasses) {
            mModelClasses = Arrays.asList(modelClasses);
            return this;
        }

        @SafeVarargs
        public final Builder setTypeSerializers(Class<? extends TypeSerializer>... typeSerializers) {
            mTypeSerializers = Arrays.asList(typeSerializers);
            return this;
        }

        /**
         * Builds from the builder's fields alone, so an unset name, version or model list keeps
         * the defaults above. The library's create() instead falls back to the AA_DB_NAME,
         * AA_DB_VERSION and AA_MODELS meta-data of the manifest, and for models to scanning the
         * app's classes.
         */
        public Configuration create() {
            return new Configuration(this);
        }
    }
}
