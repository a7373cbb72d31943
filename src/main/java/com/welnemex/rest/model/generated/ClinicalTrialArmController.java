/*
 * Holds the event-permission settings nested under a ClinicalTrialArm's controller key, as a
 * mutable, serializable bean mapped to JSON through Gson SerializedName keys. Nine Boolean fields
 * cover a datalink flag and grants to add, delete, edit and view manual or sensor events. Four
 * BigDecimal fields hold day counts for editing and viewing each event kind. Values enter through
 * void setters or chaining methods that return this. equals, hashCode and toString each cover all
 * thirteen fields, and ClinicalTrialArm reaches these methods through its own equals, hashCode and
 * toString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable, so a ClinicalTrialArm holding this object can itself be written by Java
 * serialization as far as this field goes.
 */
public class ClinicalTrialArmController implements Serializable {
  /**
   * The string passed to SerializedName repeats the field name. Renaming the field leaves that string as it
   * is, so both must be edited together.
   */
  @SerializedName("datalink")
  private Boolean datalink = null;

  /**
   * The two "add" flags split on whether the medication has a sensor, while the delete, edit and
   * view flags below split on whether the event itself is manual or from a sensor; keep the pairs
   * apart when mapping JSON.
   */
  @SerializedName("allowAddManualEventsForMedWithSensor")
  private Boolean allowAddManualEventsForMedWithSensor = null;

  @SerializedName("allowAddManualEventsForMedWithoutSensor")
  private Boolean allowAddManualEventsForMedWithoutSensor = null;

  /**
   * Each Boolean defaults to null rather than false, so an instance built with new and never set
   * has all thirteen fields null, and equals treats two such instances as equal only if
   * ObjectUtils.equals matches nulls.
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
   * The four day counts are stored as given; nothing here ties them to the matching allow flags,
   * rounds fractions or rejects negative or zero values.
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
   * Get datalink
   *
   * @return datalink
   */
  public Boolean getDatalink() {
    // Returns the boxed Boolean as stored; code that writes if (getDatalink()) throws
    // NullPointerException when the field is null.
    return this.datalink;
  }

  /**
   * Set datalink
   *
   * @param datalink datalink
   */
  public void setDatalink(Boolean datalink) {
    this.datalink = datalink;
  }

  /**
   * Get allowAddManualEventsForMedWithSensor
   *
   * @return allowAddManualEventsForMedWithSensor
   */
  public Boolean getAllowAddManualEventsForMedWithSensor() {
    // Same tri-state Boolean as the other getters; null, true and false must each be handled by
    // the caller.
    return this.allowAddManualEventsForMedWithSensor;
  }

  /**
   * Set allowAddManualEventsForMedWithSensor
   *
   * @param allowAddManualEventsForMedWithSensor allowAddManualEventsForMedWithSensor
   */
  public void setAllowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor) {
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
  }

  /**
   * Get allowAddManualEventsForMedWithoutSensor
   *
   * @return allowAddManualEventsForMedWithoutSensor
   */
  public Boolean getAllowAddManualEventsForMedWithoutSensor() {
    return this.allowAddManualEventsForMedWithoutSensor;
  }

  /**
   * Set allowAddManualEventsForMedWithoutSensor
   *
   * @param allowAddManualEventsForMedWithoutSensor allowAddManualEventsForMedWithoutSensor
   */
  public void setAllowAddManualEventsForMedWithoutSensor(
    Boolean allowAddManualEventsForMedWithoutSensor) {
    // Assigns whatever it is given, including null, which puts the field back in the unset state.
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
  }

  /**
   * Get allowDeleteManualEvents
   *
   * @return allowDeleteManualEvents
   */
  public Boolean getAllowDeleteManualEvents() {
    return this.allowDeleteManualEvents;
  }

  /**
   * Set allowDeleteManualEvents
   *
   * @param allowDeleteManualEvents allowDeleteManualEvents
   */
  public void setAllowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
  }

  /**
   * Get allowDeleteSensorEvents
   *
   * @return allowDeleteSensorEvents
   */
  public Boolean getAllowDeleteSensorEvents() {
    return this.allowDeleteSensorEvents;
  }

  /**
   * Set allowDeleteSensorEvents
   *
   * @param allowDeleteSensorEvents allowDeleteSensorEvents
   */
  public void setAllowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    // Replaces the flag in place, so any other holder of this same object sees the new value at
    // once.
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
  }

  /**
   * Get allowEditManualEvents
   *
   * @return allowEditManualEvents
   */
  public Boolean getAllowEditManualEvents() {
    return this.allowEditManualEvents;
  }

  /**
   * Set allowEditManualEvents
   *
   * @param allowEditManualEvents allowEditManualEvents
   */
  public void setAllowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
  }

  /**
   * Get allowEditSensorEvents
   *
   * @return allowEditSensorEvents
   */
  public Boolean getAllowEditSensorEvents() {
    return this.allowEditSensorEvents;
  }

  /**
   * Set allowEditSensorEvents
   *
   * @param allowEditSensorEvents allowEditSensorEvents
   */
  public void setAllowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
  }

  /**
   * Get allowViewManualEvents
   *
   * @return allowViewManualEvents
   */
  public Boolean getAllowViewManualEvents() {
    // Returns the view flag for manual events alone; the sensor-event view flag is a separate
    // field and neither getter falls back to the other.
    return this.allowViewManualEvents;
  }

  /**
   * Set allowViewManualEvents
   *
   * @param allowViewManualEvents allowViewManualEvents
   */
  public void setAllowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
  }

  /**
   * Get allowViewSensorEvents
   *
   * @return allowViewSensorEvents
   */
  public Boolean getAllowViewSensorEvents() {
    return this.allowViewSensorEvents;
  }

  /**
   * Set allowViewSensorEvents
   *
   * @param allowViewSensorEvents allowViewSensorEvents
   */
  public void setAllowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
  }

  /**
   * Get numberOfDaysAllowedToEditManualEvents
   *
   * @return numberOfDaysAllowedToEditManualEvents
   */
  public BigDecimal getNumberOfDaysAllowedToEditManualEvents() {
    // Returns the stored BigDecimal itself. BigDecimal is immutable, so callers cannot change it,
    // but they should still expect null.
    return this.numberOfDaysAllowedToEditManualEvents;
  }

  /**
   * Set numberOfDaysAllowedToEditManualEvents
   *
   * @param numberOfDaysAllowedToEditManualEvents numberOfDaysAllowedToEditManualEvents
   */
  public void setNumberOfDaysAllowedToEditManualEvents(
    BigDecimal numberOfDaysAllowedToEditManualEvents) {
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
  }

  /**
   * Get numberOfDaysAllowedToEditSensorEvents
   *
   * @return numberOfDaysAllowedToEditSensorEvents
   */
  public BigDecimal getNumberOfDaysAllowedToEditSensorEvents() {
    return this.numberOfDaysAllowedToEditSensorEvents;
  }

  /**
   * Set numberOfDaysAllowedToEditSensorEvents
   *
   * @param numberOfDaysAllowedToEditSensorEvents numberOfDaysAllowedToEditSensorEvents
   */
  public void setNumberOfDaysAllowedToEditSensorEvents(
    BigDecimal numberOfDaysAllowedToEditSensorEvents) {
    // Accepts any BigDecimal, including ones with a scale such as 7.50; the value is kept exactly
    // as passed.
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
  }

  /**
   * Get numberOfDaysAllowedToViewManualEvents
   *
   * @return numberOfDaysAllowedToViewManualEvents
   */
  public BigDecimal getNumberOfDaysAllowedToViewManualEvents() {
    return this.numberOfDaysAllowedToViewManualEvents;
  }

  /**
   * Set numberOfDaysAllowedToViewManualEvents
   *
   * @param numberOfDaysAllowedToViewManualEvents numberOfDaysAllowedToViewManualEvents
   */
  public void setNumberOfDaysAllowedToViewManualEvents(
    BigDecimal numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
  }

  /**
   * Get numberOfDaysAllowedToViewSensorEvents
   *
   * @return numberOfDaysAllowedToViewSensorEvents
   */
  public BigDecimal getNumberOfDaysAllowedToViewSensorEvents() {
    return this.numberOfDaysAllowedToViewSensorEvents;
  }

  /**
   * Set numberOfDaysAllowedToViewSensorEvents
   *
   * @param numberOfDaysAllowedToViewSensorEvents numberOfDaysAllowedToViewSensorEvents
   */
  public void setNumberOfDaysAllowedToViewSensorEvents(
    BigDecimal numberOfDaysAllowedToViewSensorEvents) {
    // The last of the thirteen void setters; every one of them is a bare assignment with no
    // checks.
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
  }

  /**
   * Fluent form of setDatalink. It returns this so settings chain, e.g. new
   * ClinicalTrialArmController().datalink(true).allowViewSensorEvents(false). A plain true
   * autoboxes to Boolean.TRUE here.
   */
  public ClinicalTrialArmController datalink(Boolean datalink) {
    this.datalink = datalink;
    return this;
  }

  /**
   * The long Boolean parameter names stay word for word the same as the field names, which keeps
   * the assignment unambiguous through this.
   */
  public ClinicalTrialArmController allowAddManualEventsForMedWithSensor(
    Boolean allowAddManualEventsForMedWithSensor) {
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
    return this;
  }

  public ClinicalTrialArmController allowAddManualEventsForMedWithoutSensor(
    Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
    return this;
  }

  /**
   * Mirrors setAllowDeleteManualEvents exactly, then hands back the same instance.
   */
  public ClinicalTrialArmController allowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
    return this;
  }

  public ClinicalTrialArmController allowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
    return this;
  }

  public ClinicalTrialArmController allowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
    return this;
  }

  /**
   * Edit flag for sensor events, settable in the middle of a chain like the others.
   */
  public ClinicalTrialArmController allowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
    return this;
  }

  public ClinicalTrialArmController allowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
    return this;
  }

  public ClinicalTrialArmController allowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
    return this;
  }

  /**
   * Day-count fluent methods take BigDecimal, so a chain needs BigDecimal.valueOf(30) or new
   * BigDecimal("30") rather than a bare int literal.
   */
  public ClinicalTrialArmController numberOfDaysAllowedToEditManualEvents(
    BigDecimal numberOfDaysAllowedToEditManualEvents) {
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
    return this;
  }

  public ClinicalTrialArmController numberOfDaysAllowedToEditSensorEvents(
    BigDecimal numberOfDaysAllowedToEditSensorEvents) {
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
    return this;
  }

  public ClinicalTrialArmController numberOfDaysAllowedToViewManualEvents(
    BigDecimal numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
    return this;
  }

  /**
   * Returns this rather than a copy, so a chain and the original variable point to the same
   * object.
   */
  public ClinicalTrialArmController numberOfDaysAllowedToViewSensorEvents(
    BigDecimal numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Reference check first, which also covers comparing an instance with itself during collection
    // lookups.
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance never equals this type, and a null argument
    // returns false before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here, because the class check above has already shown the runtime types
    // match.
    ClinicalTrialArmController o1 =
        (ClinicalTrialArmController) o;
    // The thirteen field comparisons run in declaration order, and the && chain stops at the first
    // mismatch. Two controllers are equal only when every flag and day count matches through
    // ObjectUtils.equals. Keep this list, the hashCode arguments and the toString lines the same
    // when adding or removing a field.
    return ObjectUtils.equals(this.datalink, o1.datalink)
        && ObjectUtils.equals(this.allowAddManualEventsForMedWithSensor, o1.allowAddManualEventsForMedWithSensor)
        && ObjectUtils.equals(this.allowAddManualEventsForMedWithoutSensor, o1.allowAddManualEventsForMedWithoutSensor)
        && ObjectUtils.equals(this.allowDeleteManualEvents, o1.allowDeleteManualEvents)
        && ObjectUtils.equals(this.allowDeleteSensorEvents, o1.allowDeleteSensorEvents)
        && ObjectUtils.equals(this.allowEditManualEvents, o1.allowEditManualEvents)
        && ObjectUtils.equals(this.allowEditSensorEvents, o1.allowEditSensorEvents)
        && ObjectUtils.equals(this.allowViewManualEvents, o1.allowViewManualEvents)
        && ObjectUtils.equals(this.allowViewSensorEvents, o1.allowViewSensorEvents)
        && ObjectUtils.equals(this.numberOfDaysAllowedToEditManualEvents, o1.numberOfDaysAllowedToEditManualEvents)
        && ObjectUtils.equals(this.numberOfDaysAllowedToEditSensorEvents, o1.numberOfDaysAllowedToEditSensorEvents)
        && ObjectUtils.equals(this.numberOfDaysAllowedToViewManualEvents, o1.numberOfDaysAllowedToViewManualEvents)
        && ObjectUtils.equals(this.numberOfDaysAllowedToViewSensorEvents, o1.numberOfDaysAllowedToViewSensorEvents);
  }

  @Override
  public int hashCode() {
    // Passes the same thirteen fields, in the same order as equals, to ObjectUtils.hashCodeMulti,
    // so equal controllers give equal hashes. A mutation after insertion into a hash-based
    // collection changes this value and hides the entry. It also changes the hash of any
    // ClinicalTrialArm holding this controller.
    return ObjectUtils.hashCodeMulti(datalink, allowAddManualEventsForMedWithSensor, allowAddManualEventsForMedWithoutSensor, allowDeleteManualEvents, allowDeleteSensorEvents, allowEditManualEvents, allowEditSensorEvents, allowViewManualEvents, allowViewSensorEvents, numberOfDaysAllowedToEditManualEvents, numberOfDaysAllowedToEditSensorEvents, numberOfDaysAllowedToViewManualEvents, numberOfDaysAllowedToViewSensorEvents);
  }

  @Override
  public String toString() {
    // Writes a header line, one indented "name: value" line per field and a closing brace.
    // ClinicalTrialArm's own toIndentedString then shifts this block inward by a further four
    // spaces when it nests it.
    StringBuilder sb = new StringBuilder();
    sb.append("class ClinicalTrialArmController {\n");
    sb.append("    datalink: ").append(toIndentedString(datalink)).append("\n");
    sb.append("    allowAddManualEventsForMedWithSensor: ").append(toIndentedString(allowAddManualEventsForMedWithSensor)).append("\n");
    sb.append("    allowAddManualEventsForMedWithoutSensor: ").append(toIndentedString(allowAddManualEventsForMedWithoutSensor)).append("\n");
    sb.append("    allowDeleteManualEvents: ").append(toIndentedString(allowDeleteManualEvents)).append("\n");
    sb.append("    allowDeleteSensorEvents: ").append(toIndentedString(allowDeleteSensorEvents)).append("\n");
    sb.append("    allowEditManualEvents: ").append(toIndentedString(allowEditManualEvents)).append("\n");
    sb.append("    allowEditSensorEvents: ").append(toIndentedString(allowEditSensorEvents)).append("\n");
    sb.append("    allowViewManualEvents: ").append(toIndentedString(allowViewManualEvents)).append("\n");
    sb.append("    allowViewSensorEvents: ").append(toIndentedString(allowViewSensorEvents)).append("\n");
    sb.append("    numberOfDaysAllowedToEditManualEvents: ").append(toIndentedString(numberOfDaysAllowedToEditManualEvents)).append("\n");
    sb.append("    numberOfDaysAllowedToEditSensorEvents: ").append(toIndentedString(numberOfDaysAllowedToEditSensorEvents)).append("\n");
    sb.append("    numberOfDaysAllowedToViewManualEvents: ").append(toIndentedString(numberOfDaysAllowedToViewManualEvents)).append("\n");
    sb.append("    numberOfDaysAllowedToViewSensorEvents: ").append(toIndentedString(numberOfDaysAllowedToViewSensorEvents)).append("\n");
    // The closing brace has no trailing newline, so the enclosing object's ".append(\"\\n\")" ends
    // the line cleanly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields print as the text null rather than throwing when toString is called on them.
    if (o == null) {
      return "null";
    }
    // Only needed for values whose toString spans several lines; Boolean and BigDecimal print on
    // one line, so for this class's fields the replace leaves the text unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
