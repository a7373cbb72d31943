/*
 * Holds thirteen settings under JSON keys fixed by @SerializedName, so Gson can map the object to
 * and from a JSON object: eight allow flags that start true, a datalink flag that starts false and
 * four day limits that start null. Gson builds the object through the implicit no-argument
 * constructor, so keys missing from the input keep these starting values. Every field has a
 * getter, a chaining setter that returns this and a void setter, and both setters write the same
 * field, so the two styles can be mixed. equals, hashCode and toString each read all thirteen
 * fields, so a new field must be added to all three.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * CreateClinicalTrialRequestArmsRescue
 */
public class CreateClinicalTrialRequestArmsRescue implements Serializable {
  /**
   * Fixed version for Java serialization; changing it makes streams written under the old value
   * fail to read back with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("allowAddManualEventsForMedWithSensor")
  private Boolean allowAddManualEventsForMedWithSensor = true;

  @SerializedName("allowAddManualEventsForMedWithoutSensor")
  private Boolean allowAddManualEventsForMedWithoutSensor = true;

  @SerializedName("allowDeleteManualEvents")
  private Boolean allowDeleteManualEvents = true;

  @SerializedName("allowDeleteSensorEvents")
  private Boolean allowDeleteSensorEvents = true;

  @SerializedName("allowEditManualEvents")
  private Boolean allowEditManualEvents = true;

  @SerializedName("allowEditSensorEvents")
  private Boolean allowEditSensorEvents = true;

  @SerializedName("allowViewManualEvents")
  private Boolean allowViewManualEvents = true;

  @SerializedName("allowViewSensorEvents")
  private Boolean allowViewSensorEvents = true;

  /**
   * Unlike the allow flags, datalink starts false, so Gson writes false for it unless a setter or
   * JSON input changes it.
   */
  @SerializedName("datalink")
  private Boolean datalink = false;

  /**
   * The four day limits start null and nothing in this class checks their range, so zero, negative
   * and very large values are stored as given; with Gson's default settings a null field is left
   * out of the JSON it writes.
   */
  @SerializedName("numberOfDaysAllowedToEditManualEvents")
  private Integer numberOfDaysAllowedToEditManualEvents = null;

  @SerializedName("numberOfDaysAllowedToEditSensorEvents")
  private Integer numberOfDaysAllowedToEditSensorEvents = null;

  @SerializedName("numberOfDaysAllowedToViewManualEvents")
  private Integer numberOfDaysAllowedToViewManualEvents = null;

  @SerializedName("numberOfDaysAllowedToViewSensorEvents")
  private Integer numberOfDaysAllowedToViewSensorEvents = null;

  /**
   * Formats one field value for toString: null becomes the text null, and each line break inside
   * the value's own text is followed by four spaces, so a nested multi-line value stays aligned
   * under its label. For example, a value that prints as a, then b on a second line, comes out
   * with b indented by four spaces. The Boolean and Integer fields here print on one line, so for
   * them only the null mapping matters.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // replace swaps every line break, not just the first, so a three-line value gains indentation
    // on both its second and third lines.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set allowAddManualEventsForMedWithSensor
   *
   * @param allowAddManualEventsForMedWithSensor
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor) {
    // Chaining setter: it changes this instance in place and returns it, so new
    // CreateClinicalTrialRequestArmsRescue().datalink(true).allowDeleteManualEvents(false)
    // configures one object; null is stored as given, replacing the true default.
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
    return this;
  }

  /**
   * Set allowAddManualEventsForMedWithoutSensor
   *
   * @param allowAddManualEventsForMedWithoutSensor
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowAddManualEventsForMedWithoutSensor(Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
    return this;
  }

  /**
   * Set allowDeleteManualEvents
   *
   * @param allowDeleteManualEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
    return this;
  }

  /**
   * Set allowDeleteSensorEvents
   *
   * @param allowDeleteSensorEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
    return this;
  }

  /**
   * Set allowEditManualEvents
   *
   * @param allowEditManualEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
    return this;
  }

  /**
   * Set allowEditSensorEvents
   *
   * @param allowEditSensorEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
    return this;
  }

  /**
   * Set allowViewManualEvents
   *
   * @param allowViewManualEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
    return this;
  }

  /**
   * Set allowViewSensorEvents
   *
   * @param allowViewSensorEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue allowViewSensorEvents(Boolean allowViewSensorEvents) {
    // Like every setter here it works independently: turning a view flag off leaves the matching
    // edit and delete flags unchanged, since no method checks one flag against another.
    this.allowViewSensorEvents = allowViewSensorEvents;
    return this;
  }

  /**
   * Set datalink
   *
   * @param datalink
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue datalink(Boolean datalink) {
    // Storing null here makes isDatalink return null instead of false, and toString then prints
    // null for it.
    this.datalink = datalink;
    return this;
  }

  /**
   * Value equality over all thirteen fields using Objects.equals, so two nulls match and null
   * never matches a value; two freshly constructed instances are equal because they share the same
   * defaults.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateClinicalTrialRequestArmsRescue createClinicalTrialRequestArmsRescue = (CreateClinicalTrialRequestArmsRescue) o;
    // The && chain stops at the first field that differs; for example, it returns false as soon as
    // allowAddManualEventsForMedWithSensor is true on one side and false on the other.
    return Objects.equals(this.allowAddManualEventsForMedWithSensor, createClinicalTrialRequestArmsRescue.allowAddManualEventsForMedWithSensor) &&
        Objects.equals(this.allowAddManualEventsForMedWithoutSensor, createClinicalTrialRequestArmsRescue.allowAddManualEventsForMedWithoutSensor) &&
        Objects.equals(this.allowDeleteManualEvents, createClinicalTrialRequestArmsRescue.allowDeleteManualEvents) &&
        Objects.equals(this.allowDeleteSensorEvents, createClinicalTrialRequestArmsRescue.allowDeleteSensorEvents) &&
        Objects.equals(this.allowEditManualEvents, createClinicalTrialRequestArmsRescue.allowEditManualEvents) &&
        Objects.equals(this.allowEditSensorEvents, createClinicalTrialRequestArmsRescue.allowEditSensorEvents) &&
        Objects.equals(this.allowViewManualEvents, createClinicalTrialRequestArmsRescue.allowViewManualEvents) &&
        Objects.equals(this.allowViewSensorEvents, createClinicalTrialRequestArmsRescue.allowViewSensorEvents) &&
        Objects.equals(this.datalink, createClinicalTrialRequestArmsRescue.datalink) &&
        Objects.equals(this.numberOfDaysAllowedToEditManualEvents, createClinicalTrialRequestArmsRescue.numberOfDaysAllowedToEditManualEvents) &&
        Objects.equals(this.numberOfDaysAllowedToEditSensorEvents, createClinicalTrialRequestArmsRescue.numberOfDaysAllowedToEditSensorEvents) &&
        Objects.equals(this.numberOfDaysAllowedToViewManualEvents, createClinicalTrialRequestArmsRescue.numberOfDaysAllowedToViewManualEvents) &&
        Objects.equals(this.numberOfDaysAllowedToViewSensorEvents, createClinicalTrialRequestArmsRescue.numberOfDaysAllowedToViewSensorEvents);
  }

  /**
   * Get numberOfDaysAllowedToEditManualEvents
   *
   * @return numberOfDaysAllowedToEditManualEvents
   **/
  public Integer getNumberOfDaysAllowedToEditManualEvents() {
    // Returns null until a setter or JSON input supplies a value; assigning the result to an int
    // in that case throws NullPointerException on unboxing.
    return numberOfDaysAllowedToEditManualEvents;
  }

  /**
   * Get numberOfDaysAllowedToEditSensorEvents
   *
   * @return numberOfDaysAllowedToEditSensorEvents
   **/
  public Integer getNumberOfDaysAllowedToEditSensorEvents() {
    return numberOfDaysAllowedToEditSensorEvents;
  }

  /**
   * Get numberOfDaysAllowedToViewManualEvents
   *
   * @return numberOfDaysAllowedToViewManualEvents
   **/
  public Integer getNumberOfDaysAllowedToViewManualEvents() {
    return numberOfDaysAllowedToViewManualEvents;
  }

  /**
   * Get numberOfDaysAllowedToViewSensorEvents
   *
   * @return numberOfDaysAllowedToViewSensorEvents
   **/
  public Integer getNumberOfDaysAllowedToViewSensorEvents() {
    return numberOfDaysAllowedToViewSensorEvents;
  }

  /**
   * Hashes exactly the fields that equals compares, so equal instances get equal hash codes;
   * Objects.hash puts them in an array where each null contributes 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(allowAddManualEventsForMedWithSensor, allowAddManualEventsForMedWithoutSensor, allowDeleteManualEvents, allowDeleteSensorEvents, allowEditManualEvents, allowEditSensorEvents, allowViewManualEvents, allowViewSensorEvents, datalink, numberOfDaysAllowedToEditManualEvents, numberOfDaysAllowedToEditSensorEvents, numberOfDaysAllowedToViewManualEvents, numberOfDaysAllowedToViewSensorEvents);
  }

  /**
   * Get allowAddManualEventsForMedWithSensor
   *
   * @return allowAddManualEventsForMedWithSensor
   **/
  public Boolean isAllowAddManualEventsForMedWithSensor() {
    // The is prefix is kept even though the return type is the boxed Boolean, so the result can be
    // null if a setter stored null.
    return allowAddManualEventsForMedWithSensor;
  }

  /**
   * Get allowAddManualEventsForMedWithoutSensor
   *
   * @return allowAddManualEventsForMedWithoutSensor
   **/
  public Boolean isAllowAddManualEventsForMedWithoutSensor() {
    return allowAddManualEventsForMedWithoutSensor;
  }

  /**
   * Get allowDeleteManualEvents
   *
   * @return allowDeleteManualEvents
   **/
  public Boolean isAllowDeleteManualEvents() {
    return allowDeleteManualEvents;
  }

  /**
   * Get allowDeleteSensorEvents
   *
   * @return allowDeleteSensorEvents
   **/
  public Boolean isAllowDeleteSensorEvents() {
    return allowDeleteSensorEvents;
  }

  /**
   * Get allowEditManualEvents
   *
   * @return allowEditManualEvents
   **/
  public Boolean isAllowEditManualEvents() {
    return allowEditManualEvents;
  }

  /**
   * Get allowEditSensorEvents
   *
   * @return allowEditSensorEvents
   **/
  public Boolean isAllowEditSensorEvents() {
    return allowEditSensorEvents;
  }

  /**
   * Get allowViewManualEvents
   *
   * @return allowViewManualEvents
   **/
  public Boolean isAllowViewManualEvents() {
    return allowViewManualEvents;
  }

  /**
   * Get allowViewSensorEvents
   *
   * @return allowViewSensorEvents
   **/
  public Boolean isAllowViewSensorEvents() {
    return allowViewSensorEvents;
  }

  /**
   * Get datalink
   *
   * @return datalink
   **/
  public Boolean isDatalink() {
    // Returns false on a fresh instance; this is the only flag whose default is not true.
    return datalink;
  }

  /**
   * Set numberOfDaysAllowedToEditManualEvents
   *
   * @param numberOfDaysAllowedToEditManualEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue numberOfDaysAllowedToEditManualEvents(Integer numberOfDaysAllowedToEditManualEvents) {
    // Any Integer is stored, including zero, negative values and null; no range is enforced here.
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
    return this;
  }

  /**
   * Set numberOfDaysAllowedToEditSensorEvents
   *
   * @param numberOfDaysAllowedToEditSensorEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue numberOfDaysAllowedToEditSensorEvents(Integer numberOfDaysAllowedToEditSensorEvents) {
    // Setting one day limit leaves the other three unchanged; none of them is derived from
    // another.
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
    return this;
  }

  /**
   * Set numberOfDaysAllowedToViewManualEvents
   *
   * @param numberOfDaysAllowedToViewManualEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue numberOfDaysAllowedToViewManualEvents(Integer numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
    return this;
  }

  /**
   * Set numberOfDaysAllowedToViewSensorEvents
   *
   * @param numberOfDaysAllowedToViewSensorEvents
   * @return CreateClinicalTrialRequestArmsRescue
   */
  public CreateClinicalTrialRequestArmsRescue numberOfDaysAllowedToViewSensorEvents(Integer numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
    return this;
  }

  /**
   * Set allowAddManualEventsForMedWithSensor
   *
   * @param allowAddManualEventsForMedWithSensor
   */
  public void setAllowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor) {
    // JavaBean-style setter that writes the same field as the chaining
    // allowAddManualEventsForMedWithSensor method, for code that expects a void setX; the two can
    // be mixed, and the last call wins.
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
  }

  /**
   * Set allowAddManualEventsForMedWithoutSensor
   *
   * @param allowAddManualEventsForMedWithoutSensor
   */
  public void setAllowAddManualEventsForMedWithoutSensor(Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
  }

  /**
   * Set allowDeleteManualEvents
   *
   * @param allowDeleteManualEvents
   */
  public void setAllowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
  }

  /**
   * Set allowDeleteSensorEvents
   *
   * @param allowDeleteSensorEvents
   */
  public void setAllowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
  }

  /**
   * Set allowEditManualEvents
   *
   * @param allowEditManualEvents
   */
  public void setAllowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
  }

  /**
   * Set allowEditSensorEvents
   *
   * @param allowEditSensorEvents
   */
  public void setAllowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
  }

  /**
   * Set allowViewManualEvents
   *
   * @param allowViewManualEvents
   */
  public void setAllowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
  }

  /**
   * Set allowViewSensorEvents
   *
   * @param allowViewSensorEvents
   */
  public void setAllowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
  }

  /**
   * Set datalink
   *
   * @param datalink
   */
  public void setDatalink(Boolean datalink) {
    this.datalink = datalink;
  }

  /**
   * Set numberOfDaysAllowedToEditManualEvents
   *
   * @param numberOfDaysAllowedToEditManualEvents
   */
  public void setNumberOfDaysAllowedToEditManualEvents(Integer numberOfDaysAllowedToEditManualEvents) {
    // Writes the same field as the chaining numberOfDaysAllowedToEditManualEvents method; passing
    // null restores the starting state of this limit.
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
  }

  /**
   * Set numberOfDaysAllowedToEditSensorEvents
   *
   * @param numberOfDaysAllowedToEditSensorEvents
   */
  public void setNumberOfDaysAllowedToEditSensorEvents(Integer numberOfDaysAllowedToEditSensorEvents) {
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
  }

  /**
   * Set numberOfDaysAllowedToViewManualEvents
   *
   * @param numberOfDaysAllowedToViewManualEvents
   */
  public void setNumberOfDaysAllowedToViewManualEvents(Integer numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
  }

  /**
   * Set numberOfDaysAllowedToViewSensorEvents
   *
   * @param numberOfDaysAllowedToViewSensorEvents
   */
  public void setNumberOfDaysAllowedToViewSensorEvents(Integer numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
  }

  /**
   * Builds a multi-line dump with one indented line per field, in the order the fields are
   * declared, passing each value through toIndentedString; a fresh instance prints true for the
   * eight allow flags, false for datalink and null for the four day limits.
   */
  @Override
  public String toString() {
    return "class CreateClinicalTrialRequestArmsRescue {\n" +
        "    allowAddManualEventsForMedWithSensor: " + toIndentedString(allowAddManualEventsForMedWithSensor) + "\n" +
        "    allowAddManualEventsForMedWithoutSensor: " + toIndentedString(allowAddManualEventsForMedWithoutSensor) + "\n" +
        "    allowDeleteManualEvents: " + toIndentedString(allowDeleteManualEvents) + "\n" +
        "    allowDeleteSensorEvents: " + toIndentedString(allowDeleteSensorEvents) + "\n" +
        "    allowEditManualEvents: " + toIndentedString(allowEditManualEvents) + "\n" +
        "    allowEditSensorEvents: " + toIndentedString(allowEditSensorEvents) + "\n" +
        "    allowViewManualEvents: " + toIndentedString(allowViewManualEvents) + "\n" +
        "    allowViewSensorEvents: " + toIndentedString(allowViewSensorEvents) + "\n" +
        "    datalink: " + toIndentedString(datalink) + "\n" +
        "    numberOfDaysAllowedToEditManualEvents: " + toIndentedString(numberOfDaysAllowedToEditManualEvents) + "\n" +
        "    numberOfDaysAllowedToEditSensorEvents: " + toIndentedString(numberOfDaysAllowedToEditSensorEvents) + "\n" +
        "    numberOfDaysAllowedToViewManualEvents: " + toIndentedString(numberOfDaysAllowedToViewManualEvents) + "\n" +
        "    numberOfDaysAllowedToViewSensorEvents: " + toIndentedString(numberOfDaysAllowedToViewSensorEvents) + "\n" +
        "}";
  }
}
