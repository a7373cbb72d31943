/*
 * Holds the settings of one clinical trial arm as a mutable, serializable bean whose fields carry
 * Gson SerializedName keys, so a Gson instance can map a JSON object onto it and back. Every field
 * starts null and can be filled either by a void setter or by a same-named method that makes the
 * same assignment and returns this, so calls can chain. The controller field nests a
 * ClinicalTrialArmController. equals, hashCode and toString each walk the same eleven fields, and
 * toString passes every value through toIndentedString so nested objects print one level deeper.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

/**
 * Implementing Serializable lets Java serialization write instances; the nested
 * ClinicalTrialArmController type is declared Serializable as well.
 */
public class ClinicalTrialArm implements Serializable {
  /**
   * The string passed to SerializedName repeats the field name. Renaming the field leaves that string as it
   * is, so the two drift apart unless both are edited.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("descriptionKey")
  private String descriptionKey = null;

  /**
   * Each Boolean field has three states: null, true and false. Null stays distinct from false, so
   * code reading these flags has to decide what an unset value means.
   */
  @SerializedName("allowPhysicianFollowers")
  private Boolean allowPhysicianFollowers = null;

  @SerializedName("hubRequired")
  private Boolean hubRequired = null;

  @SerializedName("isControl")
  private Boolean isControl = null;

  @SerializedName("allowViewEvents")
  private Boolean allowViewEvents = null;

  @SerializedName("allowPhysicianToViewControlPatientData")
  private Boolean allowPhysicianToViewControlPatientData = null;

  /**
   * BigDecimal accepts fractional, zero and negative day counts alike; nothing in this class
   * checks the range.
   */
  @SerializedName("numberOfDaysAllowedToViewEvents")
  private BigDecimal numberOfDaysAllowedToViewEvents = null;

  /**
   * Holds a nested object rather than a copy, so changes made through getController are seen by
   * this arm, and they also change its equals and hashCode results.
   */
  @SerializedName("controller")
  private ClinicalTrialArmController controller = null;

  @SerializedName("rescue")
  private ClinicalTrialArmRescue rescue = null;

  /**
   * Get id
   *
   * @return id
   */
  public String getId() {
    return this.id;
  }

  /**
   * Set id
   *
   * @param id id
   */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get name
   *
   * @return name
   */
  public String getName() {
    return this.name;
  }

  /**
   * Set name
   *
   * @param name name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get descriptionKey
   *
   * @return descriptionKey
   */
  public String getDescriptionKey() {
    return this.descriptionKey;
  }

  /**
   * Set descriptionKey
   *
   * @param descriptionKey descriptionKey
   */
  public void setDescriptionKey(String descriptionKey) {
    this.descriptionKey = descriptionKey;
  }

  /**
   * Get allowPhysicianFollowers
   *
   * @return allowPhysicianFollowers
   */
  public Boolean getAllowPhysicianFollowers() {
    // Returns the boxed value as stored; unboxing it into a primitive boolean throws
    // NullPointerException while the field is still null.
    return this.allowPhysicianFollowers;
  }

  /**
   * Set allowPhysicianFollowers
   *
   * @param allowPhysicianFollowers allowPhysicianFollowers
   */
  public void setAllowPhysicianFollowers(Boolean allowPhysicianFollowers) {
    this.allowPhysicianFollowers = allowPhysicianFollowers;
  }

  /**
   * Get hubRequired
   *
   * @return hubRequired
   */
  public Boolean getHubRequired() {
    return this.hubRequired;
  }

  /**
   * Set hubRequired
   *
   * @param hubRequired hubRequired
   */
  public void setHubRequired(Boolean hubRequired) {
    this.hubRequired = hubRequired;
  }

  /**
   * Get isControl
   *
   * @return isControl
   */
  public Boolean getIsControl() {
    return this.isControl;
  }

  /**
   * Set isControl
   *
   * @param isControl isControl
   */
  public void setIsControl(Boolean isControl) {
    this.isControl = isControl;
  }

  /**
   * Get allowViewEvents
   *
   * @return allowViewEvents
   */
  public Boolean getAllowViewEvents() {
    return this.allowViewEvents;
  }

  /**
   * Set allowViewEvents
   *
   * @param allowViewEvents allowViewEvents
   */
  public void setAllowViewEvents(Boolean allowViewEvents) {
    this.allowViewEvents = allowViewEvents;
  }

  /**
   * Get allowPhysicianToViewControlPatientData
   *
   * @return allowPhysicianToViewControlPatientData
   */
  public Boolean getAllowPhysicianToViewControlPatientData() {
    return this.allowPhysicianToViewControlPatientData;
  }

  /**
   * Set allowPhysicianToViewControlPatientData
   *
   * @param allowPhysicianToViewControlPatientData allowPhysicianToViewControlPatientData
   */
  public void setAllowPhysicianToViewControlPatientData(
    Boolean allowPhysicianToViewControlPatientData) {
    this.allowPhysicianToViewControlPatientData = allowPhysicianToViewControlPatientData;
  }

  /**
   * Get numberOfDaysAllowedToViewEvents
   *
   * @return numberOfDaysAllowedToViewEvents
   */
  public BigDecimal getNumberOfDaysAllowedToViewEvents() {
    // Returns the stored BigDecimal itself; null when no value was set.
    return this.numberOfDaysAllowedToViewEvents;
  }

  /**
   * Set numberOfDaysAllowedToViewEvents
   *
   * @param numberOfDaysAllowedToViewEvents numberOfDaysAllowedToViewEvents
   */
  public void setNumberOfDaysAllowedToViewEvents(BigDecimal numberOfDaysAllowedToViewEvents) {
    this.numberOfDaysAllowedToViewEvents = numberOfDaysAllowedToViewEvents;
  }

  /**
   * Get controller
   *
   * @return controller
   */
  public ClinicalTrialArmController getController() {
    return this.controller;
  }

  /**
   * Set controller
   *
   * @param controller controller
   */
  public void setController(ClinicalTrialArmController controller) {
    this.controller = controller;
  }

  /**
   * Get rescue
   *
   * @return rescue
   */
  public ClinicalTrialArmRescue getRescue() {
    return this.rescue;
  }

  /**
   * Set rescue
   *
   * @param rescue rescue
   */
  public void setRescue(ClinicalTrialArmRescue rescue) {
    this.rescue = rescue;
  }

  /**
   * Fluent form of setId. It assigns the same field but returns this, so new
   * ClinicalTrialArm().id("a").name("b") sets both fields in one expression. The other fluent
   * methods below follow the same pattern for their fields.
   */
  public ClinicalTrialArm id(String id) {
    this.id = id;
    return this;
  }

  public ClinicalTrialArm name(String name) {
    this.name = name;
    return this;
  }

  public ClinicalTrialArm descriptionKey(String descriptionKey) {
    this.descriptionKey = descriptionKey;
    return this;
  }

  public ClinicalTrialArm allowPhysicianFollowers(Boolean allowPhysicianFollowers) {
    this.allowPhysicianFollowers = allowPhysicianFollowers;
    return this;
  }

  public ClinicalTrialArm hubRequired(Boolean hubRequired) {
    this.hubRequired = hubRequired;
    return this;
  }

  public ClinicalTrialArm isControl(Boolean isControl) {
    this.isControl = isControl;
    return this;
  }

  public ClinicalTrialArm allowViewEvents(Boolean allowViewEvents) {
    this.allowViewEvents = allowViewEvents;
    return this;
  }

  /**
   * Matches setAllowPhysicianToViewControlPatientData, but returns this for chaining.
   */
  public ClinicalTrialArm allowPhysicianToViewControlPatientData(
    Boolean allowPhysicianToViewControlPatientData) {
    this.allowPhysicianToViewControlPatientData = allowPhysicianToViewControlPatientData;
    return this;
  }

  public ClinicalTrialArm numberOfDaysAllowedToViewEvents(BigDecimal numberOfDaysAllowedToViewEvents) {
    this.numberOfDaysAllowedToViewEvents = numberOfDaysAllowedToViewEvents;
    return this;
  }

  public ClinicalTrialArm controller(ClinicalTrialArmController controller) {
    this.controller = controller;
    return this;
  }

  /**
   * Last link in a chain; it returns the same instance it was called on, not a new one.
   */
  public ClinicalTrialArm rescue(ClinicalTrialArmRescue rescue) {
    this.rescue = rescue;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cut: an object always equals itself, so no field checks are needed.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain ClinicalTrialArm, even with matching fields, and a null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClinicalTrialArm o1 =
        (ClinicalTrialArm) o;
    // All eleven fields must match through ObjectUtils.equals, and the && chain stops at the first
    // mismatch. A new field must be added here, in hashCode and in toString.
    return ObjectUtils.equals(this.id, o1.id)
        && ObjectUtils.equals(this.name, o1.name)
        && ObjectUtils.equals(this.descriptionKey, o1.descriptionKey)
        && ObjectUtils.equals(this.allowPhysicianFollowers, o1.allowPhysicianFollowers)
        && ObjectUtils.equals(this.hubRequired, o1.hubRequired)
        && ObjectUtils.equals(this.isControl, o1.isControl)
        && ObjectUtils.equals(this.allowViewEvents, o1.allowViewEvents)
        && ObjectUtils.equals(this.allowPhysicianToViewControlPatientData, o1.allowPhysicianToViewControlPatientData)
        && ObjectUtils.equals(this.numberOfDaysAllowedToViewEvents, o1.numberOfDaysAllowedToViewEvents)
        && ObjectUtils.equals(this.controller, o1.controller)
        && ObjectUtils.equals(this.rescue, o1.rescue);
  }

  @Override
  public int hashCode() {
    // Combines exactly the fields that equals compares, so equal arms give equal hashes. Because
    // every field is mutable, changing one after the arm is stored as a HashMap key or HashSet
    // element leaves it in the wrong bucket.
    return ObjectUtils.hashCodeMulti(id, name, descriptionKey, allowPhysicianFollowers, hubRequired, isControl, allowViewEvents, allowPhysicianToViewControlPatientData, numberOfDaysAllowedToViewEvents, controller, rescue);
  }

  @Override
  public String toString() {
    // Builds one line per field in declaration order, with four spaces of indent and the braces on
    // their own lines.
    StringBuilder sb = new StringBuilder();
    sb.append("class ClinicalTrialArm {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    descriptionKey: ").append(toIndentedString(descriptionKey)).append("\n");
    sb.append("    allowPhysicianFollowers: ").append(toIndentedString(allowPhysicianFollowers)).append("\n");
    sb.append("    hubRequired: ").append(toIndentedString(hubRequired)).append("\n");
    sb.append("    isControl: ").append(toIndentedString(isControl)).append("\n");
    sb.append("    allowViewEvents: ").append(toIndentedString(allowViewEvents)).append("\n");
    sb.append("    allowPhysicianToViewControlPatientData: ").append(toIndentedString(allowPhysicianToViewControlPatientData)).append("\n");
    sb.append("    numberOfDaysAllowedToViewEvents: ").append(toIndentedString(numberOfDaysAllowedToViewEvents)).append("\n");
    sb.append("    controller: ").append(toIndentedString(controller)).append("\n");
    sb.append("    rescue: ").append(toIndentedString(rescue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text "null" for unset fields, so an unset field never reaches the toString call
    // below.
    if (o == null) {
      return "null";
    }
    // Pushes each line after the first four spaces deeper. A nested controller printing "class
    // ClinicalTrialArmController {\n    datalink: true\n}" becomes "...{\n        datalink: true\n
    // }", which lines up under the "    controller: " label.
    return o.toString().replace("\n", "\n    ");
  }

}
