/*
 * Carries one position fix, made of provider, timestamp in epoch milliseconds, latitude,
 * longitude, altitude and accuracy, either copied from an Android Location or filled through
 * setters. isValid screens a fix by a time window and by coordinate ranges. equals and hashCode
 * both cover all six fields, so fixes can serve as value keys. toString renders a fix in a fixed
 * US-locale form.
 */
package app.events;

import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;

public class LocationData {
    /**
     * Fix times earlier than the start of 2010 in UTC fail isValid.
     */
    public static final OffsetDateTime MIN_VALID_TIME = OffsetDateTime.of(2010, 1, 1, 0,0,0,0, ZoneOffset.UTC);
    /**
     * Used by isValid as the allowed lead over the current clock: a fix stamped up to eight hours
     * in the future still passes.
     */
    public static final Duration MAX_AGE = Duration.ofHours(8);

    public LocationData() {
    }

    /**
     * Copies the six values once; later changes to l are not reflected here.
     */
    public LocationData(Location l) {
        provider = l.getProvider();
        time = l.getTime();
        latitude = l.getLatitude();
        longitude = l.getLongitude();
        altitude = l.getAltitude();
        accuracy = l.getAccuracy();
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvider() {
        return provider;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocationData that = (LocationData) o;

        // Double.compare and Float.compare make NaN equal to NaN and 0.0 unequal to -0.0, unlike
        // ==.
        if (time != that.time) return false;
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        if (Double.compare(that.altitude, altitude) != 0) return false;
        if (Float.compare(that.accuracy, accuracy) != 0) return false;
        return Objects.equals(provider, that.provider);

    }

    public long getTime() {
        return time;
    }

    /**
     * Checks run in order and the first failure returns false. Example: latitude 91 fails;
     * latitude 45 with longitude -200 fails; accuracy -1 fails even with a good time and position.
     * Bounds are inclusive, so latitude exactly 90 passes.
     */
    public boolean isValid() {
        Instant instant = Instant.ofEpochMilli(time);

        if (instant.isBefore(MIN_VALID_TIME.toInstant())) {
            return false;
        }

        if (instant.isAfter(Instant.now().plus(MAX_AGE))) {
            return false;
        }

        if (latitude < -90 || latitude > 90) {
            return false;
        }

        if (longitude < -180 || longitude > 180) {
            return false;
        }

        if (accuracy < 0) {
            return false;
        }

        return true;
    }

    public void setAccuracy(float a) {
        accuracy = a;
    }

    @Override
    public int hashCode() {
        int result = provider != null ? provider.hashCode() : 0;
        long temp;
        result = 31 * result + (int) (time ^ (time >>> 32));
        temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(altitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Zero accuracy adds 0, and -0.0f also adds 0 because == counts it equal to +0.0f.
        result = 31 * result + (accuracy != +0.0f ? Float.floatToIntBits(accuracy) : 0);
        return result;
    }

    public void setAltitude(double a) {
        altitude = a;
    }

    public void setLatitude(double la) {
        latitude = la;
    }

    public void setLongitude(double l) {
        longitude = l;
    }

    public void setProvider(String p) {
        provider = p;
    }

    public void setTime(long t) {
        time = t;
    }

    @Override
    public String toString() {
        String rslt = "LocationData[";
        rslt += provider;
        rslt += String.format(Locale.US, " %.6f,%.6f", latitude, longitude);
        // Formatted in the device's default time zone, with the numeric offset appended by Z.
        rslt += new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US).format(new Date(time));
        rslt += String.format(Locale.US, " alt=%.0f", altitude);
        rslt += String.format(Locale.US, " acc=%.0f", accuracy);
        rslt += "]";
        return rslt;
    }

    private String provider;
    private long time;
    private double latitude;
    private double longitude;
    private double altitude;
    private float accuracy;
}
