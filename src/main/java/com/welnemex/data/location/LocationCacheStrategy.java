/*
 * Fills in missing locations on unsent usage records that belong to the signed-in user's sensors.
 * It collects the normalized, upper-cased sensor MACs from all of the plan's medications. Each
 * unsent record whose normalized ID matches is checked: if its location is invalid and its elapsed
 * time is over ten minutes, it gets the cache's best location at its receive time. Without a user
 * or any sensors, nothing is read or written.
 */
package com.welnemex.data.location;

import com.welnemex.data.user.UserDataManager;
import com.welnemex.data.user.model.User;
import com.welnemex.data.user.model.UserMedication;
import com.welnemex.data.user.model.UserMedicationSensor;
import com.welnemex.data.user.model.UserPlan;
import com.welnemex.data.user.model.enums.MedicationFilter;

import java.util.ArrayList;
import java.util.List;

import app.events.LocationData;
import app.events.UsageDatabase;
import app.events.UsageDatabase.UsageRecord;

import com.welnemex.util.sensor.SensorIdUtils;

public class LocationCacheStrategy {
    public LocationCacheStrategy(UserDataManager users, UsageDatabase eventDB, ILocationCache locationCache){
        mUsers = users;
        mEventDB = eventDB;
        mLocationCache = locationCache;
    }

    /**
     * Covers every medication through MedicationFilter.ALL. Duplicate sensor IDs are kept, which
     * only affects the contains checks below.
     */
    private List<String> createSensorIdList(User user) {
        UserPlan plan = user.getPlan();
        List<UserMedication> medications = plan.getMedications(MedicationFilter.ALL);
        List<String> sensorIds = new ArrayList<String>();
        for (UserMedication med : medications) {
            for (UserMedicationSensor sensor : med.getSensors()) {
                String sensorId = SensorIdUtils.normalize(sensor.getMac());
                sensorIds.add(sensorId.toUpperCase()); // always use uppercase to compare
            }
        }
        return sensorIds;
    }

    public void assignCachedLocationsToUnsentEvents() {
        User user = mUsers.getAuthenticatedUser();

        if (user != null) {
            List<UsageRecord> unsentUsageRecords = null;
            List<String> sensorIds = createSensorIdList(user);
            // Skips the unsent-usage query entirely when the user has no sensors.
            if (!sensorIds.isEmpty()) {

                unsentUsageRecords = mEventDB.getUnsentUsages();
                for (UsageRecord record : unsentUsageRecords) {
                    String idFromUnsentEventsLog = SensorIdUtils.normalize(record.getSensorId());

                    if (sensorIds.contains(idFromUnsentEventsLog.toUpperCase())) {
                        // The cache lookup uses the time the event was received, not the time it
                        // occurred.
                        long eventTime = record.getReceiveEpochMillis();

                        // Elapsed time is in seconds. For example, 601 s becomes 601,000 ms, which
                        // is above 600,000 and counts as dropped, while exactly 600 s does not.
                        long eventTimeMillis = record.getElapsedTime() * 1000L;
                        boolean isDroppedEvent = eventTimeMillis > 10 * 60 * 1000;

                        if (!record.isLocationValid() && isDroppedEvent) {
                            LocationData locationData = mLocationCache.bestLocationByTime(eventTime);
                            // A null from the cache leaves the record unchanged.
                            if (locationData != null) {
                                mEventDB.applyCachedLocation(record.getUniqueId(), locationData);
                            }
                        }
                    }
                }
            }
        }
    }

    private UserDataManager mUsers;

    private UsageDatabase mEventDB;

    private ILocationCache mLocationCache;
}
