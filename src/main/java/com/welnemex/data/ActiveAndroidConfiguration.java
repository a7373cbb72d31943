/*
 * Builds the ActiveAndroid Configuration for the app's local SQLite store. create sets the
 * database file name and schema version and selects the SQL parser. It also registers the
 * persisted model classes, together with the serializers that convert their non-primitive column
 * types. The returned Configuration is meant to be passed to ActiveAndroid's initialization before
 * any model is read or saved.
 */
package com.welnemex.data;

import android.content.Context;

import com.activeandroid.Configuration;
import com.welnemex.data.card.Card;
import com.welnemex.data.event.Event;
import com.welnemex.data.event.EventAddress;
import com.welnemex.data.event.EventWeather;
import com.welnemex.data.location.LocationCacheEntry;
import com.welnemex.data.medication.GroupMedication;
import com.welnemex.data.medication.MedicationDoseRange;
import com.welnemex.data.serialization.DateArrayTypeSerializer;
import com.welnemex.data.serialization.DoubleArrayTypeSerializer;
import com.welnemex.data.serialization.InstantTypeSerializer;
import com.welnemex.data.serialization.JsonElementArrayTypeSerializer;
import com.welnemex.data.serialization.JsonElementTypeSerializer;
import com.welnemex.data.serialization.LocalDateTypeSerializer;
import com.welnemex.data.serialization.OffsetDateTimeTypeSerializer;
import com.welnemex.data.serialization.StringArrayTypeSerializer;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserAddress;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.UserMedicationEffectivePeriod;
import com.welnemex.data.user.model.UserMedicationSensor;
import com.welnemex.data.user.model.UserMedicationUsage;
import com.welnemex.data.user.model.UserNotification;
import com.welnemex.data.user.model.UserRelationship;

public class ActiveAndroidConfiguration {

    public ActiveAndroidConfiguration() {}

    public Configuration create(Context context) {

        // The application context is used so the configuration keeps no reference to a
        // shorter-lived context such as an activity.
        Configuration.Builder configBuilder = new Configuration.Builder(context.getApplicationContext());

        configBuilder.setDatabaseName("persistence.db");
        // Schema version for the database file; ActiveAndroid compares it with the stored version
        // to decide whether to run upgrade scripts.
        configBuilder.setDatabaseVersion(44);
        configBuilder.setSqlParser("delimited");
        // Only the classes listed here get tables. Card, for one, has JsonElement and Instant
        // fields that rely on the serializers registered on the next line.
        configBuilder.setModelClasses(User.class, UserAddress.class, UserMedication.class, UserMedicationSensor.class, UserMedicationUsage.class, UserNotification.class, UserRelationship.class, Card.class, Event.class, EventAddress.class, EventWeather.class, GroupMedication.class, MedicationDoseRange.class, LocationCacheEntry.class, UserMedicationEffectivePeriod.class);
        configBuilder.setTypeSerializers(StringArrayTypeSerializer.class, DoubleArrayTypeSerializer.class, DateArrayTypeSerializer.class, JsonElementTypeSerializer.class, JsonElementArrayTypeSerializer.class, InstantTypeSerializer.class, LocalDateTypeSerializer.class, OffsetDateTimeTypeSerializer.class);

        return configBuilder.create();
    }
}
