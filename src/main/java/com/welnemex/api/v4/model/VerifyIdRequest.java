/*
 * Holds the identity details sent for verification: an Address, a birth date, family and given
 * names, and a social security number. Each of these is null until set, and Gson maps it to the
 * JSON key in its @SerializedName annotation. Fields are written through setters or through
 * chained fluent methods that return this. equals, hashCode and toString cover all five fields, so
 * two requests with the same details compare equal.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.LocalDate;

import com.google.gson.annotations.SerializedName;

/**
 * VerifyIdRequest
 */
public class VerifyIdRequest implements Serializable {
  /**
   * Java serialization of a request whose address is not null succeeds only if that Address object
   * is itself serializable.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("address")
  private Address address = null;

  /**
   * LocalDate stores only a year, a month and a day, with no time of day or offset.
   */
  @SerializedName("birthDate")
  private LocalDate birthDate = null;

  @SerializedName("familyName")
  private String familyName = null;

  @SerializedName("givenName")
  private String givenName = null;

  @SerializedName("socialSecurityNumber")
  private String socialSecurityNumber = null;

  /**
   * Fluent setter: stores the given Address reference as is, so later changes to that object are
   * visible through this request.
   */
  public VerifyIdRequest address(Address address) {
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public VerifyIdRequest birthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
    return this;
  }

   /**
   * Get birthDate
   * @return birthDate
  **/
  public LocalDate getBirthDate() {
    return birthDate;
  }

  public void setBirthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
  }

  /**
   * Return true if this VerifyIdRequest object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof keeps subclass instances from matching, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyIdRequest verifyIdRequest = (VerifyIdRequest) o;
    // Compares all five fields with Objects.equals, so fields that are null on both sides count as
    // equal; comparing the address depends on Address.equals.
    return Objects.equals(this.address, verifyIdRequest.address) &&
        Objects.equals(this.birthDate, verifyIdRequest.birthDate) &&
        Objects.equals(this.familyName, verifyIdRequest.familyName) &&
        Objects.equals(this.givenName, verifyIdRequest.givenName) &&
        Objects.equals(this.socialSecurityNumber, verifyIdRequest.socialSecurityNumber);
  }

  public VerifyIdRequest familyName(String familyName) {
    this.familyName = familyName;
    return this;
  }

   /**
   * Get familyName
   * @return familyName
  **/
  public String getFamilyName() {
    return familyName;
  }

   /**
   * Get givenName
   * @return givenName
  **/
  public String getGivenName() {
    return givenName;
  }

   /**
   * Get socialSecurityNumber
   * @return socialSecurityNumber
  **/
  public String getSocialSecurityNumber() {
    return socialSecurityNumber;
  }

  public VerifyIdRequest givenName(String givenName) {
    this.givenName = givenName;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal requests always get equal hash
    // codes.
    return Objects.hash(address, birthDate, familyName, givenName, socialSecurityNumber);
  }

  public void setFamilyName(String familyName) {
    this.familyName = familyName;
  }

  public void setGivenName(String givenName) {
    this.givenName = givenName;
  }

  public void setSocialSecurityNumber(String socialSecurityNumber) {
    this.socialSecurityNumber = socialSecurityNumber;
  }

  public VerifyIdRequest socialSecurityNumber(String socialSecurityNumber) {
    this.socialSecurityNumber = socialSecurityNumber;
    return this;
  }

  @Override
  public String toString() {
    // Prints each field on its own line in declaration order; toIndentedString indents the
    // address's own output.
    String sb = "class VerifyIdRequest {\n" +
        "    address: " + toIndentedString(address) + "\n" +
        "    birthDate: " + toIndentedString(birthDate) + "\n" +
        "    familyName: " + toIndentedString(familyName) + "\n" +
        "    givenName: " + toIndentedString(givenName) + "\n" +
        "    socialSecurityNumber: " + toIndentedString(socialSecurityNumber) + "\n" +
        "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so a multi-line nested value lines up
    // under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
