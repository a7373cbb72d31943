/*
 * Holds a geocoded location for an event as a row of the "eventAddresses" table, linked to its
 * event through the event_id column that Event.getAddress queries. Street-level fields can be set
 * only through the full constructor, while coordinates, precision and the formatted text also have
 * accessors.
 */
package com.welnemex.data.event;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "eventAddresses")
public class EventAddress extends Model {

    /**
     * Cascade delete: removing the event row removes its address rows. This must be set through
     * setEvent before saving, or Event.getAddress will not find the row.
     */
    @Column(name = "event_id", onDelete = Column.ForeignKeyAction.CASCADE)
    private Event mEvent;

    @Column(name = "street")
    private String mStreet;

    @Column(name = "street2")
    private String mStreet2;

    @Column(name = "city")
    private String mCity;

    @Column(name = "stateOrRegion")
    private String mStateOrRegion;

    @Column(name = "postalCode")
    private String mPostalCode;

    @Column(name = "country")
    private String mCountry;

    @Column(name = "stateCode")
    private String mStateCode;

    @Column(name = "latitude")
    private Double mLatitude;

    @Column(name = "longitude")
    private Double mLongitude;

    @Column(name = "precision")
    private Double mPrecision;

    @Column(name = "confirmed")
    private Boolean mConfirmed;

    @Column(name = "formatted")
    private String mFormattedAddress;

    /**
     * No-argument constructor for ActiveAndroid, which creates instances this way when reading
     * rows.
     */
    public EventAddress() {}

    /**
     * Sets every column except the event link, so setEvent is still needed before saving.
     */
    public EventAddress(String street, String street2, String city, String stateOrRegion, String postalCode, String country, String stateCode, Double latitude, Double longitude, Double precision, Boolean confirmed, String formattedAddress) {
        mStreet = street;
        mStreet2 = street2;
        mCity = city;
        mStateOrRegion = stateOrRegion;
        mPostalCode = postalCode;
        mCountry = country;
        mStateCode = stateCode;
        mLatitude = latitude;
        mLongitude = longitude;
        mPrecision = precision;
        mConfirmed = confirmed;
        mFormattedAddress = formattedAddress;
    }

    public String getFormattedAddress() {
        return mFormattedAddress;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public Double getPrecision() {
        return mPrecision;
    }

    public void setEvent(Event event) {
        mEvent = event;
    }

    public void setFormattedAddress(String formattedAddress) {
        mFormattedAddress = formattedAddress;
    }

    public void setLatitude(Double latitude) {
        mLatitude = latitude;
    }

    public void setLongitude(Double longitude) {
        mLongitude = longitude;
    }

    public void setPrecision(Double precision) {
        mPrecision = precision;
    }
}
