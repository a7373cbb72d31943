/*
 * Holds nine Boolean flags and four BigDecimal day counts, all nullable, which Gson reads from and
 * writes to JSON under the key given in each @SerializedName. Each value can be written in two
 * ways: by a chaining method named after the field that returns this object, or by a void setX
 * method. Both write the same field, and getX reads it back. equals, hashCode and toString all
 * walk the same thirteen fields, so a field added here has to be added to all three, or equal
 * objects could hash apart and the new value would not show in the text form.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class ClinicalTrialArmRescue implements Serializable {
  /**
   * Null, the start value, stands for a key absent from the JSON or never set, so readers have to
   * tell null apart from false; unboxing it straight into a boolean throws a NullPointerException.
   */
  @SerializedName("datalink")
  private Boolean datalink = null;

  /**
   * The add-manual-events permission is split by whether the medication has a sensor, with the
   * without-sensor counterpart in the next field; the two are set and compared independently.
   */
  @SerializedName("allowAddManualEventsForMedWithSensor")
  private Boolean allowAddManualEventsForMedWithSensor = null;

  @SerializedName("allowAddManualEventsForMedWithoutSensor")
  private Boolean allowAddManualEventsForMedWithoutSensor = null;

  /**
   * Delete, edit and view permissions come in manual and sensor pairs, each an independent Boolean
   * that can stay null while its partner is set.
   */
  @SerializedName("allowDeleteManualEvents")
  private Boolean allowDeleteManualEvents = null;

  @SerializedName("allowDeleteSensorEvents")
  private Boolean allowDeleteSensorEvents = null;

  @SerializedName("allowEditManualEvents")
  private Boolean allowEditManualEvents = null;

  @SerializedName("allowEditSensorEvents")
  private Boolean allowEditSensorEvents = null;

  @SerializedName("allowViewManualEvents")
  private Boolean allowViewManualEvents = null;

  @SerializedName("allowViewSensorEvents")
  private Boolean allowViewSensorEvents = null;

  /**
   * Day limits use BigDecimal, so a JSON number with a fraction or beyond the int range is kept as
   * written rather than cut to a whole int.
   */
  @SerializedName("numberOfDaysAllowedToEditManualEvents")
  private BigDecimal numberOfDaysAllowedToEditManualEvents = null;

  @SerializedName("numberOfDaysAllowedToEditSensorEvents")
  private BigDecimal numberOfDaysAllowedToEditSensorEvents = null;

  @SerializedName("numberOfDaysAllowedToViewManualEvents")
  private BigDecimal numberOfDaysAllowedToViewManualEvents = null;

  @SerializedName("numberOfDaysAllowedToViewSensorEvents")
  private BigDecimal numberOfDaysAllowedToViewSensorEvents = null;

  /**
   * Renders a value for toString so that its own line breaks stay indented beneath the field label
   * printed before it.
   */
  private String toIndentedString(Object obj)
  {
    // A missing value prints as the text null instead of failing on the toString call below.
    if (obj == null) {
      return "null";
    }
    // Every newline gains four spaces, so a value printing as "a\nb" becomes "a\n    b" and its
    // second line lines up with the field labels.
    return obj.toString().replace("\n", "\n    ");
  }

  /**
   * Chaining setter: stores the value, null included, and returns this same object, so several
   * fields can be filled in one expression such as new
   * ClinicalTrialArmRescue().datalink(true).allowViewManualEvents(false).
   */
  public ClinicalTrialArmRescue allowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor)
  {
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
    return this;
  }

  public ClinicalTrialArmRescue allowAddManualEventsForMedWithoutSensor(Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
    return this;
  }

  public ClinicalTrialArmRescue allowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
    return this;
  }

  public ClinicalTrialArmRescue allowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
    return this;
  }

  public ClinicalTrialArmRescue allowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
    return this;
  }

  public ClinicalTrialArmRescue allowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
    return this;
  }

  public ClinicalTrialArmRescue allowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
    return this;
  }

  public ClinicalTrialArmRescue allowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
    return this;
  }

  public ClinicalTrialArmRescue datalink(Boolean datalink) {
    this.datalink = datalink;
    return this;
  }

  @Override
  public boolean equals(Object o)
  {
    // The same reference is equal without comparing any field.
    if (this == o) {
      return true;
    }
    // The exact class must match, not instanceof, so a subclass instance never equals a plain
    // ClinicalTrialArmRescue and the comparison stays symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ClinicalTrialArmRescue clinicalTrialArmRescue = (ClinicalTrialArmRescue)o;
    // Two objects are equal only when all thirteen fields match pairwise through
    // ObjectUtils.equals; the first mismatch ends the chain.
    return (ObjectUtils.equals(this.datalink, clinicalTrialArmRescue.datalink)) && (ObjectUtils.equals(this.allowAddManualEventsForMedWithSensor, clinicalTrialArmRescue.allowAddManualEventsForMedWithSensor)) && (ObjectUtils.equals(this.allowAddManualEventsForMedWithoutSensor, clinicalTrialArmRescue.allowAddManualEventsForMedWithoutSensor)) && (ObjectUtils.equals(this.allowDeleteManualEvents, clinicalTrialArmRescue.allowDeleteManualEvents)) && (ObjectUtils.equals(this.allowDeleteSensorEvents, clinicalTrialArmRescue.allowDeleteSensorEvents)) && (ObjectUtils.equals(this.allowEditManualEvents, clinicalTrialArmRescue.allowEditManualEvents)) && (ObjectUtils.equals(this.allowEditSensorEvents, clinicalTrialArmRescue.allowEditSensorEvents)) && (ObjectUtils.equals(this.allowViewManualEvents, clinicalTrialArmRescue.allowViewManualEvents)) && (ObjectUtils.equals(this.allowViewSensorEvents, clinicalTrialArmRescue.allowViewSensorEvents)) && (ObjectUtils.equals(this.numberOfDaysAllowedToEditManualEvents, clinicalTrialArmRescue.numberOfDaysAllowedToEditManualEvents)) && (ObjectUtils.equals(this.numberOfDaysAllowedToEditSensorEvents, clinicalTrialArmRescue.numberOfDaysAllowedToEditSensorEvents)) && (ObjectUtils.equals(this.numberOfDaysAllowedToViewManualEvents, clinicalTrialArmRescue.numberOfDaysAllowedToViewManualEvents)) && (ObjectUtils.equals(this.numberOfDaysAllowedToViewSensorEvents, clinicalTrialArmRescue.numberOfDaysAllowedToViewSensorEvents));
  }

  /**
   * Getters hand back the stored reference as is, so an unset flag comes back as null, not false.
   */
  public Boolean getAllowAddManualEventsForMedWithSensor()
  {
    return this.allowAddManualEventsForMedWithSensor;
  }

  public Boolean getAllowAddManualEventsForMedWithoutSensor()
  {
    return this.allowAddManualEventsForMedWithoutSensor;
  }

  public Boolean getAllowDeleteManualEvents()
  {
    return this.allowDeleteManualEvents;
  }

  public Boolean getAllowDeleteSensorEvents()
  {
    return this.allowDeleteSensorEvents;
  }

  public Boolean getAllowEditManualEvents()
  {
    return this.allowEditManualEvents;
  }

  public Boolean getAllowEditSensorEvents()
  {
    return this.allowEditSensorEvents;
  }

  public Boolean getAllowViewManualEvents()
  {
    return this.allowViewManualEvents;
  }

  public Boolean getAllowViewSensorEvents()
  {
    return this.allowViewSensorEvents;
  }

  public Boolean getDatalink()
  {
    return this.datalink;
  }

  public BigDecimal getNumberOfDaysAllowedToEditManualEvents()
  {
    return this.numberOfDaysAllowedToEditManualEvents;
  }

  public BigDecimal getNumberOfDaysAllowedToEditSensorEvents()
  {
    return this.numberOfDaysAllowedToEditSensorEvents;
  }

  public BigDecimal getNumberOfDaysAllowedToViewManualEvents()
  {
    return this.numberOfDaysAllowedToViewManualEvents;
  }

  public BigDecimal getNumberOfDaysAllowedToViewSensorEvents()
  {
    return this.numberOfDaysAllowedToViewSensorEvents;
  }

  @Override
  public int hashCode()
  {
    // Passes the same thirteen fields that equals compares to ObjectUtils.hashCodeMulti, so the
    // hash and the equality test rest on one field set.
    return ObjectUtils.hashCodeMulti(this.datalink, this.allowAddManualEventsForMedWithSensor, this.allowAddManualEventsForMedWithoutSensor, this.allowDeleteManualEvents, this.allowDeleteSensorEvents, this.allowEditManualEvents, this.allowEditSensorEvents, this.allowViewManualEvents, this.allowViewSensorEvents, this.numberOfDaysAllowedToEditManualEvents, this.numberOfDaysAllowedToEditSensorEvents, this.numberOfDaysAllowedToViewManualEvents, this.numberOfDaysAllowedToViewSensorEvents);
  }

  /**
   * Chaining setters for the four day limits store the given BigDecimal reference and return this,
   * like the flag setters above.
   */
  public ClinicalTrialArmRescue numberOfDaysAllowedToEditManualEvents(BigDecimal numberOfDaysAllowedToEditManualEvents)
  {
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
    return this;
  }

  public ClinicalTrialArmRescue numberOfDaysAllowedToEditSensorEvents(BigDecimal numberOfDaysAllowedToEditSensorEvents) {
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
    return this;
  }

  public ClinicalTrialArmRescue numberOfDaysAllowedToViewManualEvents(BigDecimal numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
    return this;
  }

  public ClinicalTrialArmRescue numberOfDaysAllowedToViewSensorEvents(BigDecimal numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
    return this;
  }

  /**
   * Void setters write the same fields as the chaining methods and differ only in returning
   * nothing, so either form can be mixed on one object.
   */
  public void setAllowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor) {
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
  }

  public void setAllowAddManualEventsForMedWithoutSensor(Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
  }

  public void setAllowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
  }

  public void setAllowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
  }

  public void setAllowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
  }

  public void setAllowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
  }

  public void setAllowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
  }

  public void setAllowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
  }

  public void setDatalink(Boolean datalink) {
    this.datalink = datalink;
  }

  public void setNumberOfDaysAllowedToEditManualEvents(BigDecimal numberOfDaysAllowedToEditManualEvents) {
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
  }

  public void setNumberOfDaysAllowedToEditSensorEvents(BigDecimal numberOfDaysAllowedToEditSensorEvents) {
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
  }

  public void setNumberOfDaysAllowedToViewManualEvents(BigDecimal numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
  }

  public void setNumberOfDaysAllowedToViewSensorEvents(BigDecimal numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
  }

  @Override
  public String toString()
  {
    // Builds a text form of fifteen lines: a header line, one indented "name: value" line per
    // field in declaration order, and a closing brace. Each value passes through toIndentedString,
    // so nulls print as null and nested line breaks stay aligned.
    return "class ClinicalTrialArmRescue {\n    datalink: " + toIndentedString(this.datalink) + "\n    allowAddManualEventsForMedWithSensor: " + toIndentedString(this.allowAddManualEventsForMedWithSensor) + "\n    allowAddManualEventsForMedWithoutSensor: " + toIndentedString(this.allowAddManualEventsForMedWithoutSensor) + "\n    allowDeleteManualEvents: " + toIndentedString(this.allowDeleteManualEvents) + "\n    allowDeleteSensorEvents: " + toIndentedString(this.allowDeleteSensorEvents) + "\n    allowEditManualEvents: " + toIndentedString(this.allowEditManualEvents) + "\n    allowEditSensorEvents: " + toIndentedString(this.allowEditSensorEvents) + "\n    allowViewManualEvents: " + toIndentedString(this.allowViewManualEvents) + "\n    allowViewSensorEvents: " + toIndentedString(this.allowViewSensorEvents) + "\n    numberOfDaysAllowedToEditManualEvents: " + toIndentedString(this.numberOfDaysAllowedToEditManualEvents) + "\n    numberOfDaysAllowedToEditSensorEvents: " + toIndentedString(this.numberOfDaysAllowedToEditSensorEvents) + "\n    numberOfDaysAllowedToViewManualEvents: " + toIndentedString(this.numberOfDaysAllowedToViewManualEvents) + "\n    numberOfDaysAllowedToViewSensorEvents: " + toIndentedString(this.numberOfDaysAllowedToViewSensorEvents) + "\n" + "}";
  }
}
