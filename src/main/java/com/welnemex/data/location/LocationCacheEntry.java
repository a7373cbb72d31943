/*
 * An ActiveAndroid row in the locationCache table, holding either a full location fix or a typed
 * marker that has only a time. The entry type is stored as its serialized string and read back
 * through LocationCacheEntryType.fromSerializedValue. equals and hashCode cover the base Model
 * plus every column.
 */
package com.welnemex.data.location;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import app.events.LocationData;

@Table(name = "locationCache")
public class LocationCacheEntry extends Model {
    @Column(name = "entryType", notNull = true)
    private String mEntryType = LocationCacheEntryType.EMPTY.getSerializedValue();

    @Column(name = "time", index = true)
    private long mTime;

    @Column(name = "lat")
    private double mLat = 0d;

    @Column(name = "lng")
    private double mLng = 0d;

    @Column(name = "altitude")
    private double mAltitude;

    @Column(name = "accuracy")
    private float mAccuracy = 0f;

    @Column(name = "provider")
    private String mProvider;

    public String getProvider() {
        return mProvider;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time){
        mTime = time;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public double getAltitude() {
        return mAltitude;
    }

    public float getAccuracy() {
        return mAccuracy;
    }

    /**
     * ActiveAndroid needs this no-argument constructor to build entries from rows. The mapper uses
     * it for disabled markers.
     */
    public LocationCacheEntry(){}

    public LocationCacheEntry(LocationData locationData){
        setEntryType(LocationCacheEntryType.LOCATION);
        mTime = locationData.getTime();
        mLat = locationData.getLatitude();
        mLng = locationData.getLongitude();
        mAccuracy = locationData.getAccuracy();
        mProvider = locationData.getProvider();
        mAltitude = locationData.getAltitude();
    }

    public LocationCacheEntryType getEntryType() {
        // Any stored string that does not resolve goes to EMPTY instead of failing, and applyRules
        // then treats it as unusable.
        return LocationCacheEntryType.fromSerializedValue(mEntryType);
    }

    public void setEntryType(LocationCacheEntryType entryType) {
        mEntryType = entryType.getSerializedValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Two entries are equal only if the base Model also calls them equal, in addition to every
        // column matching.
        if (!super.equals(o)) return false;

        LocationCacheEntry that = (LocationCacheEntry) o;

        if (mTime != that.mTime) return false;
        // Double.compare and Float.compare treat 0.0 and -0.0 as different, and NaN as equal to
        // itself.
        if (Double.compare(that.mLat, mLat) != 0) return false;
        if (Double.compare(that.mLng, mLng) != 0) return false;
        if (Float.compare(that.mAccuracy, mAccuracy) != 0) return false;
        if (Double.compare(that.mAltitude, mAltitude) != 0) return false;
        if (mEntryType != null ? !mEntryType.equals(that.mEntryType) : that.mEntryType != null)
            return false;
        return !(mProvider != null ? !mProvider.equals(that.mProvider) : that.mProvider != null);

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mEntryType != null ? mEntryType.hashCode() : 0);
        result = 31 * result + (int) (mTime ^ (mTime >>> 32));
        long temp;
        temp = Double.doubleToLongBits(mLat);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mLng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(mAltitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // +0.0f maps to 0 and -0.0f hashes its bit pattern, which keeps hashCode in line with
        // Float.compare in equals.
        result = 31 * result + (mAccuracy != +0.0f ? Float.floatToIntBits(mAccuracy) : 0);
        result = 31 * result + (mProvider != null ? mProvider.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LocationCacheEntry{" +
                "mEntryType='" + mEntryType + '\'' +
                ", mTime=" + mTime +
                ", mLat=" + mLat +
                ", mLng=" + mLng +
                ", mAltitude=" + mAltitude +
                ", mAccuracy=" + mAccuracy +
                ", mProvider='" + mProvider + '\'' +
                '}';
    }
}
