/*
 * Holds the result of a sensor check: three Boolean flags named available, compatible and
 * belongsToFamily, plus a mac string. The flags use Boolean wrappers rather than primitives, so
 * each stays null when the JSON omits its key; null then means not reported, not false. Flags are
 * read with is-prefixed getters and written through setters or chained fluent methods. equals,
 * hashCode and toString cover all four fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * VerifySensorResponse
 */
public class VerifySensorResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null until set; unboxing it, as in if (r.isAvailable()), throws NullPointerException while it
   * is null, so check for null first.
   */
  @SerializedName("available")
  private Boolean available = null;

  @SerializedName("compatible")
  private Boolean compatible = null;

  @SerializedName("belongsToFamily")
  private Boolean belongsToFamily = null;

  @SerializedName("mac")
  private String mac = null;

  public VerifySensorResponse available(Boolean available) {
    this.available = available;
    return this;
  }

  /**
   * Get available
   * @return available
  **/
  public Boolean isAvailable() {
    // Returns the wrapper exactly as stored, possibly null; a null is not turned into false.
    return available;
  }

  public VerifySensorResponse belongsToFamily(Boolean belongsToFamily) {
    this.belongsToFamily = belongsToFamily;
    return this;
  }

  public VerifySensorResponse compatible(Boolean compatible) {
    this.compatible = compatible;
    return this;
  }

  /**
   * Return true if this VerifySensorResponse object is equal to o.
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
    VerifySensorResponse verifySensorResponse = (VerifySensorResponse) o;
    // Objects.equals treats two nulls as equal but null and false as different, so a flag that was
    // not reported never matches one reported as false.
    return Objects.equals(this.available, verifySensorResponse.available) &&
        Objects.equals(this.compatible, verifySensorResponse.compatible) &&
        Objects.equals(this.belongsToFamily, verifySensorResponse.belongsToFamily) &&
        Objects.equals(this.mac, verifySensorResponse.mac);
  }

  /**
   * Get belongsToFamily
   * @return belongsToFamily
  **/
  public Boolean isBelongsToFamily() {
    return belongsToFamily;
  }

  /**
   * Get compatible
   * @return compatible
  **/
  public Boolean isCompatible() {
    return compatible;
  }

   /**
   * Get mac
   * @return mac
  **/
  public String getMac() {
    return mac;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal responses always get equal hash
    // codes.
    return Objects.hash(available, compatible, belongsToFamily, mac);
  }

  public VerifySensorResponse mac(String mac) {
    this.mac = mac;
    return this;
  }

  public void setAvailable(Boolean available) {
    this.available = available;
  }

  public void setBelongsToFamily(Boolean belongsToFamily) {
    this.belongsToFamily = belongsToFamily;
  }

  public void setCompatible(Boolean compatible) {
    this.compatible = compatible;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  @Override
  public String toString() {
    // Prints each field on its own line; unset flags show as null, which tells them apart from
    // false.
    String sb = "class VerifySensorResponse {\n" +
        "    available: " + toIndentedString(available) + "\n" +
        "    compatible: " + toIndentedString(compatible) + "\n" +
        "    belongsToFamily: " + toIndentedString(belongsToFamily) + "\n" +
        "    mac: " + toIndentedString(mac) + "\n" +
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
    // Indents every line after the first by four spaces, so multi-line values stay aligned under
    // their key.
    return o.toString().replace("\n", "\n    ");
  }

}
