/*
 * Stores one postal address belonging to a User as a row in the userAddresses table through
 * ActiveAndroid. The row holds street lines, city, region, postal code, country, a state code,
 * coordinates with a precision value and a confirmed flag. Values come in through the full
 * constructor or the individual string setters, and the owner is attached separately with setUser.
 */
package com.welnemex.data.user.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "userAddresses")
public class UserAddress extends Model {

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

    /**
     * Stored as the owning user's id; ON DELETE CASCADE means deleting that user row also removes
     * this address row in SQLite.
     */
    @Column(name = "userId", onDelete = Column.ForeignKeyAction.CASCADE)
    private User mUser;

    public String getCity() {
        return mCity;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getStateOrRegion() {
        return mStateOrRegion;
    }

    public String getStreet() {
        return mStreet;
    }

    public String getStreet2() {
        return mStreet2;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setPostalCode(String postalCode) {
        mPostalCode = postalCode;
    }

    public void setStateOrRegion(String stateOrRegion) {
        mStateOrRegion = stateOrRegion;
    }

    public void setStreet(String street) {
        this.mStreet = street;
    }

    public void setStreet2(String street2) {
        this.mStreet2 = street2;
    }

    public void setUser(User user) {
        mUser = user;
    }

    /**
     * Fills every column except the owner, so setUser must be called before save for userId to be
     * written. Among this class's methods, only this constructor sets state code, coordinates,
     * precision and confirmed.
     */
    public UserAddress(
            String street,
            String street2,
            String city,
            String stateOrRegion,
            String postalCode,
            String country,
            String stateCode,
            Double latitude,
            Double longitude,
            Double precision,
            Boolean confirmed
    ) {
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
    }

    /**
     * ActiveAndroid needs a no-argument constructor to build instances when it loads rows.
     */
    public UserAddress() {
    }
}
