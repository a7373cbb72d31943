/*
 * Converts between cache rows and LocationData. It builds LocationCacheEntry markers for times
 * when location was disabled and copies a chosen entry's fields back into a new LocationData.
 */
package com.welnemex.data.location;

import app.events.LocationData;

public class LocationCacheEntryMapper {

    public LocationCacheEntry fromLocationDisabled(long time){
        LocationCacheEntry answer = new LocationCacheEntry();
        answer.setTime(time);
        answer.setEntryType(LocationCacheEntryType.LOCATION_DISABLED);
        return answer;
    }

    /**
     * A null entry gives a null result. The entry type is not copied, so a disabled marker would
     * come out as a location at 0,0.
     */
    public LocationData toLocationData(LocationCacheEntry entry){
        LocationData locationData = null;
        if (entry != null){
            locationData = new LocationData();
            locationData.setTime(entry.getTime());
            locationData.setLatitude(entry.getLat());
            locationData.setLongitude(entry.getLng());
            locationData.setAltitude(entry.getAltitude());
            locationData.setAccuracy(entry.getAccuracy());
            locationData.setProvider(entry.getProvider());
        }
        return locationData;
    }

}
