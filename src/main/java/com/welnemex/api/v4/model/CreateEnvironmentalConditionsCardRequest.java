/*
 * Holds an identifier string, a hasLocation flag, latitude and longitude doubles and a location
 * description under fixed JSON keys for Gson mapping. Every field starts null except hasLocation,
 * which starts false. Each field has a getter, a chaining setter that returns this and a void
 * setter. No method checks hasLocation against lat and lng, so the flag and the coordinates are
 * set and compared independently.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * CreateEnvironmentalConditionsCardRequest
 */
public class CreateEnvironmentalConditionsCardRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("hasLocation")
  private Boolean hasLocation = false;

  /**
   * Stored as given with no range check; a latitude of 200.0 and a null are both accepted.
   */
  @SerializedName("lat")
  private Double lat = null;

  @SerializedName("lng")
  private Double lng = null;

  @SerializedName("locationDescription")
  private String locationDescription = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Value equality over all five fields; lat and lng go through Double.equals, so NaN equals NaN,
   * while 0.0 and -0.0 count as different.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateEnvironmentalConditionsCardRequest createEnvironmentalConditionsCardRequest = (CreateEnvironmentalConditionsCardRequest) o;
    return Objects.equals(this.uid, createEnvironmentalConditionsCardRequest.uid) &&
        Objects.equals(this.hasLocation, createEnvironmentalConditionsCardRequest.hasLocation) &&
        Objects.equals(this.lat, createEnvironmentalConditionsCardRequest.lat) &&
        Objects.equals(this.lng, createEnvironmentalConditionsCardRequest.lng) &&
        Objects.equals(this.locationDescription, createEnvironmentalConditionsCardRequest.locationDescription);
  }

  /**
   * Get lat
   *
   * @return lat
   **/
  public Double getLat() {
    return lat;
  }

  /**
   * Get lng
   *
   * @return lng
   **/
  public Double getLng() {
    return lng;
  }

  /**
   * Get locationDescription
   *
   * @return locationDescription
   **/
  public String getLocationDescription() {
    return locationDescription;
  }

  /**
   * Get uid
   *
   * @return uid
   **/
  public String getUid() {
    return uid;
  }

  /**
   * Set hasLocation
   *
   * @param hasLocation
   * @return CreateEnvironmentalConditionsCardRequest
   */
  public CreateEnvironmentalConditionsCardRequest hasLocation(Boolean hasLocation) {
    this.hasLocation = hasLocation;
    return this;
  }

  /**
   * Hashes the same five fields that equals compares, so equal requests hash alike;
   * Double.hashCode agrees with Double.equals on NaN and signed zero.
   */
  @Override
  public int hashCode() {
    return Objects.hash(uid, hasLocation, lat, lng, locationDescription);
  }

  /**
   * Get hasLocation
   *
   * @return hasLocation
   **/
  public Boolean isHasLocation() {
    // Returns false on a fresh instance even after lat and lng have been set, because only
    // hasLocation's own setters change it.
    return hasLocation;
  }

  /**
   * Set lat
   *
   * @param lat
   * @return CreateEnvironmentalConditionsCardRequest
   */
  public CreateEnvironmentalConditionsCardRequest lat(Double lat) {
    // Chaining setter that updates this instance and returns it, as in new
    // CreateEnvironmentalConditionsCardRequest().uid(x).hasLocation(true).lat(51.5).lng(-0.1); the
    // order of the calls makes no difference to the result.
    this.lat = lat;
    return this;
  }

  /**
   * Set lng
   *
   * @param lng
   * @return CreateEnvironmentalConditionsCardRequest
   */
  public CreateEnvironmentalConditionsCardRequest lng(Double lng) {
    this.lng = lng;
    return this;
  }

  /**
   * Set locationDescription
   *
   * @param locationDescription
   * @return CreateEnvironmentalConditionsCardRequest
   */
  public CreateEnvironmentalConditionsCardRequest locationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
    return this;
  }

  /**
   * Set hasLocation
   *
   * @param hasLocation
   */
  public void setHasLocation(Boolean hasLocation) {
    this.hasLocation = hasLocation;
  }

  /**
   * Set lat
   *
   * @param lat
   */
  public void setLat(Double lat) {
    this.lat = lat;
  }

  /**
   * Set lng
   *
   * @param lng
   */
  public void setLng(Double lng) {
    this.lng = lng;
  }

  /**
   * Set locationDescription
   *
   * @param locationDescription
   */
  public void setLocationDescription(String locationDescription) {
    this.locationDescription = locationDescription;
  }

  /**
   * Set uid
   *
   * @param uid
   */
  public void setUid(String uid) {
    this.uid = uid;
  }

  /**
   * Prints one indented line per field in declaration order, such as lat: 51.5, and prints null
   * for unset values.
   */
  @Override
  public String toString() {
    return "class CreateEnvironmentalConditionsCardRequest {\n" +
           "    uid: " + toIndentedString(uid) + "\n" +
           "    hasLocation: " + toIndentedString(hasLocation) + "\n" +
           "    lat: " + toIndentedString(lat) + "\n" +
           "    lng: " + toIndentedString(lng) + "\n" +
           "    locationDescription: " + toIndentedString(locationDescription) + "\n" +
           "}";
  }

  /**
   * Set uid
   *
   * @param uid
   * @return CreateEnvironmentalConditionsCardRequest
   */
  public CreateEnvironmentalConditionsCardRequest uid(String uid) {
    this.uid = uid;
    return this;
  }
}
