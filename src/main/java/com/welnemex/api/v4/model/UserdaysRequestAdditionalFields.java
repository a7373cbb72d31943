/*
 * Carries fifteen optional BigDecimal values, from membership through asNeeded, that
 * UserdaysRequest nests under its additionalFields key. Each field stays null until set, and Gson
 * maps it to the JSON key in its @SerializedName annotation. By default Gson leaves null fields
 * out of its output. Values are written either by plain setters or by same-named fluent methods
 * that return this, and read by getters that return the stored reference. equals, hashCode and
 * toString each walk all fifteen fields in declaration order, so a field added to the class must
 * be added to all three.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * UserdaysRequestAdditionalFields
 */
public class UserdaysRequestAdditionalFields implements Serializable {
  /**
   * Fixed serialization version; changing it makes instances serialized under the old value
   * unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * BigDecimal keeps the exact decimal read from JSON, so a number such as 0.1 is not rounded
   * through a binary double.
   */
  @SerializedName("membership")
  private BigDecimal membership = null;

  @SerializedName("cntrl")
  private BigDecimal cntrl = null;

  @SerializedName("rescu")
  private BigDecimal rescu = null;

  @SerializedName("otherMed")
  private BigDecimal otherMed = null;

  @SerializedName("heart")
  private BigDecimal heart = null;

  @SerializedName("other")
  private BigDecimal other = null;

  @SerializedName("score")
  private BigDecimal score = null;

  @SerializedName("snapshot")
  private BigDecimal snapshot = null;

  @SerializedName("tzone")
  private BigDecimal tzone = null;

  @SerializedName("dateR")
  private BigDecimal dateR = null;

  @SerializedName("dateS")
  private BigDecimal dateS = null;

  @SerializedName("dateM")
  private BigDecimal dateM = null;

  @SerializedName("adherence")
  private BigDecimal adherence = null;

  @SerializedName("adherenceLast7Days")
  private BigDecimal adherenceLast7Days = null;

  @SerializedName("asNeeded")
  private BigDecimal asNeeded = null;

  /**
   * Fluent setter: assigns the field and returns this, so new
   * UserdaysRequestAdditionalFields().adherence(a).asNeeded(b) sets two fields in one expression;
   * passing null clears the field.
   */
  public UserdaysRequestAdditionalFields adherence(BigDecimal adherence) {
    this.adherence = adherence;
    return this;
  }

  public UserdaysRequestAdditionalFields adherenceLast7Days(BigDecimal adherenceLast7Days) {
    this.adherenceLast7Days = adherenceLast7Days;
    return this;
  }

  public UserdaysRequestAdditionalFields asNeeded(BigDecimal asNeeded) {
    this.asNeeded = asNeeded;
    return this;
  }

  public UserdaysRequestAdditionalFields cntrl(BigDecimal cntrl) {
    this.cntrl = cntrl;
    return this;
  }

  public UserdaysRequestAdditionalFields dateM(BigDecimal dateM) {
    this.dateM = dateM;
    return this;
  }

  public UserdaysRequestAdditionalFields dateR(BigDecimal dateR) {
    this.dateR = dateR;
    return this;
  }

  public UserdaysRequestAdditionalFields dateS(BigDecimal dateS) {
    this.dateS = dateS;
    return this;
  }

  /**
   * Return true if this UserdaysRequestAdditionalFields object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof keeps subclass instances from ever matching,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserdaysRequestAdditionalFields userdaysRequestAdditionalFields = (UserdaysRequestAdditionalFields) o;
    // Objects.equals counts two nulls as equal, but BigDecimal.equals also compares scale, so one
    // object holding 1.0 and another holding 1.00 in the same field are unequal.
    return Objects.equals(this.membership, userdaysRequestAdditionalFields.membership) &&
        Objects.equals(this.cntrl, userdaysRequestAdditionalFields.cntrl) &&
        Objects.equals(this.rescu, userdaysRequestAdditionalFields.rescu) &&
        Objects.equals(this.otherMed, userdaysRequestAdditionalFields.otherMed) &&
        Objects.equals(this.heart, userdaysRequestAdditionalFields.heart) &&
        Objects.equals(this.other, userdaysRequestAdditionalFields.other) &&
        Objects.equals(this.score, userdaysRequestAdditionalFields.score) &&
        Objects.equals(this.snapshot, userdaysRequestAdditionalFields.snapshot) &&
        Objects.equals(this.tzone, userdaysRequestAdditionalFields.tzone) &&
        Objects.equals(this.dateR, userdaysRequestAdditionalFields.dateR) &&
        Objects.equals(this.dateS, userdaysRequestAdditionalFields.dateS) &&
        Objects.equals(this.dateM, userdaysRequestAdditionalFields.dateM) &&
        Objects.equals(this.adherence, userdaysRequestAdditionalFields.adherence) &&
        Objects.equals(this.adherenceLast7Days, userdaysRequestAdditionalFields.adherenceLast7Days) &&
        Objects.equals(this.asNeeded, userdaysRequestAdditionalFields.asNeeded);
  }

   /**
   * Get adherence
   * @return adherence
  **/
  public BigDecimal getAdherence() {
    // Returns the stored reference; BigDecimal is immutable, so the caller cannot change this
    // object's value through it.
    return adherence;
  }

   /**
   * Get adherenceLast7Days
   * @return adherenceLast7Days
  **/
  public BigDecimal getAdherenceLast7Days() {
    return adherenceLast7Days;
  }

   /**
   * Get asNeeded
   * @return asNeeded
  **/
  public BigDecimal getAsNeeded() {
    return asNeeded;
  }

   /**
   * Get cntrl
   * @return cntrl
  **/
  public BigDecimal getCntrl() {
    return cntrl;
  }

   /**
   * Get dateM
   * @return dateM
  **/
  public BigDecimal getDateM() {
    return dateM;
  }

   /**
   * Get dateR
   * @return dateR
  **/
  public BigDecimal getDateR() {
    return dateR;
  }

   /**
   * Get dateS
   * @return dateS
  **/
  public BigDecimal getDateS() {
    return dateS;
  }

   /**
   * Get heart
   * @return heart
  **/
  public BigDecimal getHeart() {
    return heart;
  }

   /**
   * Get membership
   * @return membership
  **/
  public BigDecimal getMembership() {
    return membership;
  }

   /**
   * Get other
   * @return other
  **/
  public BigDecimal getOther() {
    return other;
  }

   /**
   * Get otherMed
   * @return otherMed
  **/
  public BigDecimal getOtherMed() {
    return otherMed;
  }

   /**
   * Get rescu
   * @return rescu
  **/
  public BigDecimal getRescu() {
    return rescu;
  }

   /**
   * Get score
   * @return score
  **/
  public BigDecimal getScore() {
    return score;
  }

   /**
   * Get snapshot
   * @return snapshot
  **/
  public BigDecimal getSnapshot() {
    return snapshot;
  }

   /**
   * Get tzone
   * @return tzone
  **/
  public BigDecimal getTzone() {
    return tzone;
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal objects always get equal hash
    // codes; BigDecimal's hash also depends on scale, so 1.0 and 1.00 hash differently, which
    // matches equals.
    return Objects.hash(membership, cntrl, rescu, otherMed, heart, other, score, snapshot, tzone, dateR, dateS, dateM, adherence, adherenceLast7Days, asNeeded);
  }

  public UserdaysRequestAdditionalFields heart(BigDecimal heart) {
    this.heart = heart;
    return this;
  }

  public UserdaysRequestAdditionalFields membership(BigDecimal membership) {
    this.membership = membership;
    return this;
  }

  public UserdaysRequestAdditionalFields other(BigDecimal other) {
    this.other = other;
    return this;
  }

  public UserdaysRequestAdditionalFields otherMed(BigDecimal otherMed) {
    this.otherMed = otherMed;
    return this;
  }

  public UserdaysRequestAdditionalFields rescu(BigDecimal rescu) {
    this.rescu = rescu;
    return this;
  }

  public UserdaysRequestAdditionalFields score(BigDecimal score) {
    this.score = score;
    return this;
  }

  /**
   * Bean-style counterpart of the fluent adherence method: it has the same effect but returns
   * nothing, so it cannot be chained.
   */
  public void setAdherence(BigDecimal adherence) {
    this.adherence = adherence;
  }

  public void setAdherenceLast7Days(BigDecimal adherenceLast7Days) {
    this.adherenceLast7Days = adherenceLast7Days;
  }

  public void setAsNeeded(BigDecimal asNeeded) {
    this.asNeeded = asNeeded;
  }

  public void setCntrl(BigDecimal cntrl) {
    this.cntrl = cntrl;
  }

  public void setDateM(BigDecimal dateM) {
    this.dateM = dateM;
  }

  public void setDateR(BigDecimal dateR) {
    this.dateR = dateR;
  }

  public void setDateS(BigDecimal dateS) {
    this.dateS = dateS;
  }

  public void setHeart(BigDecimal heart) {
    this.heart = heart;
  }

  public void setMembership(BigDecimal membership) {
    this.membership = membership;
  }

  public void setOther(BigDecimal other) {
    this.other = other;
  }

  public void setOtherMed(BigDecimal otherMed) {
    this.otherMed = otherMed;
  }

  public void setRescu(BigDecimal rescu) {
    this.rescu = rescu;
  }

  public void setScore(BigDecimal score) {
    this.score = score;
  }

  public void setSnapshot(BigDecimal snapshot) {
    this.snapshot = snapshot;
  }

  public void setTzone(BigDecimal tzone) {
    this.tzone = tzone;
  }

  public UserdaysRequestAdditionalFields snapshot(BigDecimal snapshot) {
    this.snapshot = snapshot;
    return this;
  }

  @Override
  public String toString() {
    // Lists the fields in declaration order, one per line in the form name: value; unset fields
    // show as null.
    String sb = "class UserdaysRequestAdditionalFields {\n" +
        "    membership: " + toIndentedString(membership) + "\n" +
        "    cntrl: " + toIndentedString(cntrl) + "\n" +
        "    rescu: " + toIndentedString(rescu) + "\n" +
        "    otherMed: " + toIndentedString(otherMed) + "\n" +
        "    heart: " + toIndentedString(heart) + "\n" +
        "    other: " + toIndentedString(other) + "\n" +
        "    score: " + toIndentedString(score) + "\n" +
        "    snapshot: " + toIndentedString(snapshot) + "\n" +
        "    tzone: " + toIndentedString(tzone) + "\n" +
        "    dateR: " + toIndentedString(dateR) + "\n" +
        "    dateS: " + toIndentedString(dateS) + "\n" +
        "    dateM: " + toIndentedString(dateM) + "\n" +
        "    adherence: " + toIndentedString(adherence) + "\n" +
        "    adherenceLast7Days: " + toIndentedString(adherenceLast7Days) + "\n" +
        "    asNeeded: " + toIndentedString(asNeeded) + "\n" +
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

  /**
   * Fluent setter for tzone; like every other fluent method here, it accepts null, which clears
   * the stored value.
   */
  public UserdaysRequestAdditionalFields tzone(BigDecimal tzone) {
    this.tzone = tzone;
    return this;
  }

}
