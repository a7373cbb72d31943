/*
 * Carries four JSON values (uid, dayUses, isFirstAlert and percentChanged), which Gson binds
 * through the SerializedName keys. The two numeric fields are BigDecimal, so decimal figures are
 * held without binary rounding. Every field starts null until it is set, either through a
 * chainable method that returns this or through a void setter. equals and hashCode cover all four
 * fields, and toString prints them one per line.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class AtRiskRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  @SerializedName("dayUses")
  private BigDecimal dayUses = null;

  @SerializedName("isFirstAlert")
  private Boolean isFirstAlert = null;

  @SerializedName("percentChanged")
  private BigDecimal percentChanged = null;

  /**
   * Indents every line after the first by four spaces so multi-line values nest under their key,
   * and prints a null field as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public AtRiskRequest dayUses(BigDecimal dayUses) {
    this.dayUses = dayUses;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AtRiskRequest atRiskRequest = (AtRiskRequest) o;
    // BigDecimal equality is scale-sensitive, so dayUses of 1.0 and 1.00 make two requests unequal
    // even though the numbers match in value.
    return Objects.equals(this.uid, atRiskRequest.uid) &&
        Objects.equals(this.dayUses, atRiskRequest.dayUses) &&
        Objects.equals(this.isFirstAlert, atRiskRequest.isFirstAlert) &&
        Objects.equals(this.percentChanged, atRiskRequest.percentChanged);
  }

  public BigDecimal getDayUses() {
    return dayUses;
  }

  public BigDecimal getPercentChanged() {
    return percentChanged;
  }

  public String getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal requests always produce the same
    // hash code.
    return Objects.hash(uid, dayUses, isFirstAlert, percentChanged);
  }

  public AtRiskRequest isFirstAlert(Boolean isFirstAlert) {
    this.isFirstAlert = isFirstAlert;
    return this;
  }

  /**
   * The doubled prefix follows from the field itself being named isFirstAlert; the result is a
   * boxed Boolean and may be null.
   */
  public Boolean isIsFirstAlert() {
    return isFirstAlert;
  }

  public AtRiskRequest percentChanged(BigDecimal percentChanged) {
    this.percentChanged = percentChanged;
    return this;
  }

  public void setDayUses(BigDecimal dayUses) {
    this.dayUses = dayUses;
  }

  public void setIsFirstAlert(Boolean isFirstAlert) {
    this.isFirstAlert = isFirstAlert;
  }

  public void setPercentChanged(BigDecimal percentChanged) {
    this.percentChanged = percentChanged;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    return "class AtRiskRequest {\n    uid: " + toIndentedString(uid) + "\n    dayUses: " + toIndentedString(dayUses)
        + "\n    isFirstAlert: " + toIndentedString(isFirstAlert) + "\n    percentChanged: "
        + toIndentedString(percentChanged) + "\n}";
  }

  /**
   * Chainable counterpart of setUid; for example new AtRiskRequest().uid(u).dayUses(d) fills two
   * fields in one expression.
   */
  public AtRiskRequest uid(String uid) {
    this.uid = uid;
    return this;
  }
}
