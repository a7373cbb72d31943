/*
 * Holds a postal address as separate text parts plus a preformatted line and three optional
 * numbers. Every field is independent: setting one never changes another, so the formatted line is
 * not rebuilt from the parts. Equality, hash and text cover all eleven fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A postal address, optionally with its geocoded position.
 */
public class Address implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each text part stays null until set or read from its JSON key.
   */
  @SerializedName("street")
  private String street = null;

  @SerializedName("street2")
  private String street2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("stateOrRegion")
  private String stateOrRegion = null;

  /**
   * Kept alongside stateOrRegion; the class never derives one from the other.
   */
  @SerializedName("stateCode")
  private String stateCode = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("country")
  private String country = null;

  /**
   * Stored as given; changing street or city leaves it as it was.
   */
  @SerializedName("formatted")
  private String formatted = null;

  /**
   * Latitude, longitude and precision are boxed Doubles, so null marks a missing value rather than
   * zero.
   */
  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("longitude")
  private Double longitude = null;

  /**
   * No unit or range is enforced on this value.
   */
  @SerializedName("precision")
  private Double precision = null;

  /**
   * Each fluent setter returns the same instance, so new Address().street(s).city(c) fills two
   * fields on one object.
   */
  public Address street(String street) {
    this.street = street;
    return this;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public Address street2(String street2) {
    this.street2 = street2;
    return this;
  }

  public String getStreet2() {
    return street2;
  }

  public void setStreet2(String street2) {
    this.street2 = street2;
  }

  public Address city(String city) {
    this.city = city;
    return this;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public Address stateOrRegion(String stateOrRegion) {
    this.stateOrRegion = stateOrRegion;
    return this;
  }

  public String getStateOrRegion() {
    return stateOrRegion;
  }

  public void setStateOrRegion(String stateOrRegion) {
    this.stateOrRegion = stateOrRegion;
  }

  public Address stateCode(String stateCode) {
    this.stateCode = stateCode;
    return this;
  }

  public String getStateCode() {
    return stateCode;
  }

  public void setStateCode(String stateCode) {
    this.stateCode = stateCode;
  }

  public Address postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public Address country(String country) {
    this.country = country;
    return this;
  }

  public String getCountry() {
    return country;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public Address formatted(String formatted) {
    this.formatted = formatted;
    return this;
  }

  public String getFormatted() {
    return formatted;
  }

  public void setFormatted(String formatted) {
    this.formatted = formatted;
  }

  public Address latitude(Double latitude) {
    this.latitude = latitude;
    return this;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Address longitude(Double longitude) {
    this.longitude = longitude;
    return this;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public Address precision(Double precision) {
    this.precision = precision;
    return this;
  }

  public Double getPrecision() {
    return precision;
  }

  public void setPrecision(Double precision) {
    this.precision = precision;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Address address = (Address) o;
    // The Double fields compare with Double.equals, so two NaN values count as equal while 0.0 and
    // -0.0 do not.
    return Objects.equals(this.street, address.street) &&
        Objects.equals(this.street2, address.street2) &&
        Objects.equals(this.city, address.city) &&
        Objects.equals(this.stateOrRegion, address.stateOrRegion) &&
        Objects.equals(this.stateCode, address.stateCode) &&
        Objects.equals(this.postalCode, address.postalCode) &&
        Objects.equals(this.country, address.country) &&
        Objects.equals(this.formatted, address.formatted) &&
        Objects.equals(this.latitude, address.latitude) &&
        Objects.equals(this.longitude, address.longitude) &&
        Objects.equals(this.precision, address.precision);
  }

  @Override
  public int hashCode() {
    // Argument order matches the equals order; reordering would change hash values but not
    // equality.
    return Objects.hash(street, street2, city, stateOrRegion, stateCode, postalCode, country, formatted, latitude, longitude, precision);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Address {\n");
    // Every field prints on its own line, a null one as "null".
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    street2: ").append(toIndentedString(street2)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    stateOrRegion: ").append(toIndentedString(stateOrRegion)).append("\n");
    sb.append("    stateCode: ").append(toIndentedString(stateCode)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    formatted: ").append(toIndentedString(formatted)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    precision: ").append(toIndentedString(precision)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
