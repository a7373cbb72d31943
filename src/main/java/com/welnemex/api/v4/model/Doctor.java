/*
 * Holds one doctor record of eight text fields, each bound by Gson to the JSON key of the same
 * name. All fields are plain strings with no checks, so any may be null or empty; the fluent
 * methods set one field and return this for chaining, while the setters do the same without
 * returning anything. Equality, hashing and printing all cover the eight fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor found in the AOK doctor search.
 */
public class Doctor implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Kept as text like every other field here, so a value such as "0123" keeps its leading zero.
   */
  @SerializedName("lanr")
  private String lanr = null;

  @SerializedName("bsnr")
  private String bsnr = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("street")
  private String street = null;

  /**
   * A text postal code, so a value like "01067" keeps its leading zero and no format is enforced.
   */
  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("city")
  private String city = null;

  public Doctor lanr(String lanr) {
    this.lanr = lanr;
    return this;
  }

  public String getLanr() {
    return lanr;
  }

  public void setLanr(String lanr) {
    this.lanr = lanr;
  }

  public Doctor bsnr(String bsnr) {
    this.bsnr = bsnr;
    return this;
  }

  public String getBsnr() {
    return bsnr;
  }

  public void setBsnr(String bsnr) {
    this.bsnr = bsnr;
  }

  public Doctor title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Doctor firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public Doctor lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Doctor street(String street) {
    this.street = street;
    return this;
  }

  public String getStreet() {
    return street;
  }

  public void setStreet(String street) {
    this.street = street;
  }

  public Doctor postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public Doctor city(String city) {
    this.city = city;
    return this;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Doctor doctor = (Doctor) o;
    // All eight fields must match exactly; strings compare case-sensitively, so "Berlin" and
    // "berlin" in city make two records unequal, and a null field equals only another null.
    return Objects.equals(this.lanr, doctor.lanr) &&
        Objects.equals(this.bsnr, doctor.bsnr) &&
        Objects.equals(this.title, doctor.title) &&
        Objects.equals(this.firstName, doctor.firstName) &&
        Objects.equals(this.lastName, doctor.lastName) &&
        Objects.equals(this.street, doctor.street) &&
        Objects.equals(this.postalCode, doctor.postalCode) &&
        Objects.equals(this.city, doctor.city);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal records always share a hash
    // code.
    return Objects.hash(lanr, bsnr, title, firstName, lastName, street, postalCode, city);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Doctor {\n");
    // Every field is printed on its own labelled line, with a null value shown as the word null.
    sb.append("    lanr: ").append(toIndentedString(lanr)).append("\n");
    sb.append("    bsnr: ").append(toIndentedString(bsnr)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    street: ").append(toIndentedString(street)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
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
