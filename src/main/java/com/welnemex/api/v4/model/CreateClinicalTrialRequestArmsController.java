/*
 * A mutable data holder whose thirteen fields, eight Boolean flags that start true, one Boolean
 * flag that starts false and four Integer counts that start null, are written to and read from
 * JSON by Gson under the key named in each field's annotation. Each field has a chaining setter
 * that returns the same instance, a getter and a plain void setter, all of which store or return
 * the value unchanged. The methods `equals`, `hashCode` and `toString` all cover the same thirteen
 * fields, so two instances count as equal exactly when every field matches.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * CreateClinicalTrialRequestArmsController
 */
public class CreateClinicalTrialRequestArmsController implements Serializable {
  /**
   * The fixed value lets older serialized forms still load after fields change. On Java
   * deserialization, field initializers in this class do not run, so any field missing from the
   * stream comes back null, not true or false.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key comes from the annotation, not from the Java name, so the field can be renamed
   * without changing the wire format. Gson builds this class through its implicit no-arg
   * constructor, so the initializer runs and a key absent from the input JSON leaves the value
   * true. An explicit JSON null overwrites it with null, because the field is a wrapper, not a
   * primitive.
   */
  @SerializedName("allowAddManualEventsForMedWithSensor"  )
  private Boolean allowAddManualEventsForMedWithSensor  = true;

  @SerializedName("allowAddManualEventsForMedWithoutSensor"  )
  private Boolean allowAddManualEventsForMedWithoutSensor  = true;

  @SerializedName("allowDeleteManualEvents"  )
  private Boolean allowDeleteManualEvents  = true;

  @SerializedName("allowDeleteSensorEvents"  )
  private Boolean allowDeleteSensorEvents  = true;

  @SerializedName("allowEditManualEvents"  )
  private Boolean allowEditManualEvents  = true;

  @SerializedName("allowEditSensorEvents"  )
  private Boolean allowEditSensorEvents  = true;

  @SerializedName("allowViewManualEvents"  )
  private Boolean allowViewManualEvents  = true;

  @SerializedName("allowViewSensorEvents"  )
  private Boolean allowViewSensorEvents  = true;

  /**
   * This is the only flag that starts false. A JSON object without this key therefore deserializes
   * with it off while the eight allow flags stay on.
   */
  @SerializedName("datalink"  )
  private Boolean datalink  = false;

  /**
   * There is no initializer, so this holds null until it is set. With Gson's default settings a
   * null field is left out of the serialized JSON. No setter checks the range, so zero or a
   * negative count is stored as given.
   */
  @SerializedName("numberOfDaysAllowedToEditManualEvents"  )
  private Integer numberOfDaysAllowedToEditManualEvents;

  @SerializedName("numberOfDaysAllowedToEditSensorEvents"  )
  private Integer numberOfDaysAllowedToEditSensorEvents;

  @SerializedName("numberOfDaysAllowedToViewManualEvents"  )
  private Integer numberOfDaysAllowedToViewManualEvents;

  @SerializedName("numberOfDaysAllowedToViewSensorEvents"  )
  private Integer numberOfDaysAllowedToViewSensorEvents;

  /**
   * The method returns this so that calls can be chained, e.g. `new
   * CreateClinicalTrialRequestArmsController().allowDeleteManualEvents(false).datalink(true)`
   * yields an instance with only those two flags changed from their defaults. A null argument is
   * accepted and stored.
   */
  public CreateClinicalTrialRequestArmsController allowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor) {
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
    return this;
  }

  /**
   * Get allowAddManualEventsForMedWithSensor
   * @return allowAddManualEventsForMedWithSensor
   **/
  public Boolean isAllowAddManualEventsForMedWithSensor() {
    // The getter returns the wrapper as stored, so it can be null after a null was set or
    // deserialized. Using it directly in a boolean condition then throws a NullPointerException on
    // unboxing.
    return allowAddManualEventsForMedWithSensor;
  }

  /**
   * This setter has the same effect as the chaining method above but returns nothing, so it cannot
   * be chained.
   */
  public void setAllowAddManualEventsForMedWithSensor(Boolean allowAddManualEventsForMedWithSensor) {
    this.allowAddManualEventsForMedWithSensor = allowAddManualEventsForMedWithSensor;
  }

  public CreateClinicalTrialRequestArmsController allowAddManualEventsForMedWithoutSensor(Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
    return this;
  }

  /**
   * Get allowAddManualEventsForMedWithoutSensor
   * @return allowAddManualEventsForMedWithoutSensor
   **/
  public Boolean isAllowAddManualEventsForMedWithoutSensor() {
    return allowAddManualEventsForMedWithoutSensor;
  }

  public void setAllowAddManualEventsForMedWithoutSensor(Boolean allowAddManualEventsForMedWithoutSensor) {
    this.allowAddManualEventsForMedWithoutSensor = allowAddManualEventsForMedWithoutSensor;
  }

  public CreateClinicalTrialRequestArmsController allowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
    return this;
  }

  /**
   * Get allowDeleteManualEvents
   * @return allowDeleteManualEvents
   **/
  public Boolean isAllowDeleteManualEvents() {
    return allowDeleteManualEvents;
  }

  public void setAllowDeleteManualEvents(Boolean allowDeleteManualEvents) {
    this.allowDeleteManualEvents = allowDeleteManualEvents;
  }

  public CreateClinicalTrialRequestArmsController allowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
    return this;
  }

  /**
   * Get allowDeleteSensorEvents
   * @return allowDeleteSensorEvents
   **/
  public Boolean isAllowDeleteSensorEvents() {
    return allowDeleteSensorEvents;
  }

  public void setAllowDeleteSensorEvents(Boolean allowDeleteSensorEvents) {
    this.allowDeleteSensorEvents = allowDeleteSensorEvents;
  }

  public CreateClinicalTrialRequestArmsController allowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
    return this;
  }

  /**
   * Get allowEditManualEvents
   * @return allowEditManualEvents
   **/
  public Boolean isAllowEditManualEvents() {
    return allowEditManualEvents;
  }

  public void setAllowEditManualEvents(Boolean allowEditManualEvents) {
    this.allowEditManualEvents = allowEditManualEvents;
  }

  public CreateClinicalTrialRequestArmsController allowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
    return this;
  }

  /**
   * Get allowEditSensorEvents
   * @return allowEditSensorEvents
   **/
  public Boolean isAllowEditSensorEvents() {
    return allowEditSensorEvents;
  }

  public void setAllowEditSensorEvents(Boolean allowEditSensorEvents) {
    this.allowEditSensorEvents = allowEditSensorEvents;
  }

  public CreateClinicalTrialRequestArmsController allowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
    return this;
  }

  /**
   * Get allowViewManualEvents
   * @return allowViewManualEvents
   **/
  public Boolean isAllowViewManualEvents() {
    return allowViewManualEvents;
  }

  public void setAllowViewManualEvents(Boolean allowViewManualEvents) {
    this.allowViewManualEvents = allowViewManualEvents;
  }

  public CreateClinicalTrialRequestArmsController allowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
    return this;
  }

  /**
   * Get allowViewSensorEvents
   * @return allowViewSensorEvents
   **/
  public Boolean isAllowViewSensorEvents() {
    return allowViewSensorEvents;
  }

  public void setAllowViewSensorEvents(Boolean allowViewSensorEvents) {
    this.allowViewSensorEvents = allowViewSensorEvents;
  }

  /**
   * The chaining setter for the flag that defaults to false. Passing null here makes `equals`
   * treat this instance as different from a fresh one, whose value is false.
   */
  public CreateClinicalTrialRequestArmsController datalink(Boolean datalink) {
    this.datalink = datalink;
    return this;
  }

  /**
   * Get datalink
   * @return datalink
   **/
  public Boolean isDatalink() {
    return datalink;
  }

  public void setDatalink(Boolean datalink) {
    this.datalink = datalink;
  }

  public CreateClinicalTrialRequestArmsController numberOfDaysAllowedToEditManualEvents(Integer numberOfDaysAllowedToEditManualEvents) {
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
    return this;
  }

  /**
   * Get numberOfDaysAllowedToEditManualEvents
   * @return numberOfDaysAllowedToEditManualEvents
   **/
  public Integer getNumberOfDaysAllowedToEditManualEvents() {
    // Unlike the Boolean getters, this one uses the get prefix. The result is null unless a value
    // was set, so unboxing it to int without a check throws a NullPointerException.
    return numberOfDaysAllowedToEditManualEvents;
  }

  public void setNumberOfDaysAllowedToEditManualEvents(Integer numberOfDaysAllowedToEditManualEvents) {
    this.numberOfDaysAllowedToEditManualEvents = numberOfDaysAllowedToEditManualEvents;
  }

  public CreateClinicalTrialRequestArmsController numberOfDaysAllowedToEditSensorEvents(Integer numberOfDaysAllowedToEditSensorEvents) {
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
    return this;
  }

  /**
   * Get numberOfDaysAllowedToEditSensorEvents
   * @return numberOfDaysAllowedToEditSensorEvents
   **/
  public Integer getNumberOfDaysAllowedToEditSensorEvents() {
    return numberOfDaysAllowedToEditSensorEvents;
  }

  public void setNumberOfDaysAllowedToEditSensorEvents(Integer numberOfDaysAllowedToEditSensorEvents) {
    this.numberOfDaysAllowedToEditSensorEvents = numberOfDaysAllowedToEditSensorEvents;
  }

  public CreateClinicalTrialRequestArmsController numberOfDaysAllowedToViewManualEvents(Integer numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
    return this;
  }

  /**
   * Get numberOfDaysAllowedToViewManualEvents
   * @return numberOfDaysAllowedToViewManualEvents
   **/
  public Integer getNumberOfDaysAllowedToViewManualEvents() {
    return numberOfDaysAllowedToViewManualEvents;
  }

  public void setNumberOfDaysAllowedToViewManualEvents(Integer numberOfDaysAllowedToViewManualEvents) {
    this.numberOfDaysAllowedToViewManualEvents = numberOfDaysAllowedToViewManualEvents;
  }

  public CreateClinicalTrialRequestArmsController numberOfDaysAllowedToViewSensorEvents(Integer numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
    return this;
  }

  /**
   * Get numberOfDaysAllowedToViewSensorEvents
   * @return numberOfDaysAllowedToViewSensorEvents
   **/
  public Integer getNumberOfDaysAllowedToViewSensorEvents() {
    return numberOfDaysAllowedToViewSensorEvents;
  }

  public void setNumberOfDaysAllowedToViewSensorEvents(Integer numberOfDaysAllowedToViewSensorEvents) {
    this.numberOfDaysAllowedToViewSensorEvents = numberOfDaysAllowedToViewSensorEvents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity is checked first, so comparing an instance with itself skips the field checks.
    if (this == o) {
      return true;
    }
    // The check compares runtime classes rather than using instanceof, so a subclass instance
    // never equals an instance of this class. This keeps the result symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateClinicalTrialRequestArmsController createClinicalTrialRequestArmsController = (CreateClinicalTrialRequestArmsController) o;
    // `Objects.equals` treats two nulls as equal and calls the wrapper's `equals` otherwise. Two
    // freshly built instances are therefore equal, since all eight allow flags are true, the
    // datalink flag is false and all four counts are null in both. Any field added to the class
    // must be added here and in `hashCode` together.
    return Objects.equals(this.allowAddManualEventsForMedWithSensor, createClinicalTrialRequestArmsController.allowAddManualEventsForMedWithSensor) &&
        Objects.equals(this.allowAddManualEventsForMedWithoutSensor, createClinicalTrialRequestArmsController.allowAddManualEventsForMedWithoutSensor) &&
        Objects.equals(this.allowDeleteManualEvents, createClinicalTrialRequestArmsController.allowDeleteManualEvents) &&
        Objects.equals(this.allowDeleteSensorEvents, createClinicalTrialRequestArmsController.allowDeleteSensorEvents) &&
        Objects.equals(this.allowEditManualEvents, createClinicalTrialRequestArmsController.allowEditManualEvents) &&
        Objects.equals(this.allowEditSensorEvents, createClinicalTrialRequestArmsController.allowEditSensorEvents) &&
        Objects.equals(this.allowViewManualEvents, createClinicalTrialRequestArmsController.allowViewManualEvents) &&
        Objects.equals(this.allowViewSensorEvents, createClinicalTrialRequestArmsController.allowViewSensorEvents) &&
        Objects.equals(this.datalink, createClinicalTrialRequestArmsController.datalink) &&
        Objects.equals(this.numberOfDaysAllowedToEditManualEvents, createClinicalTrialRequestArmsController.numberOfDaysAllowedToEditManualEvents) &&
        Objects.equals(this.numberOfDaysAllowedToEditSensorEvents, createClinicalTrialRequestArmsController.numberOfDaysAllowedToEditSensorEvents) &&
        Objects.equals(this.numberOfDaysAllowedToViewManualEvents, createClinicalTrialRequestArmsController.numberOfDaysAllowedToViewManualEvents) &&
        Objects.equals(this.numberOfDaysAllowedToViewSensorEvents, createClinicalTrialRequestArmsController.numberOfDaysAllowedToViewSensorEvents);
  }

  @Override
  public int hashCode() {
    // The same thirteen fields as in `equals` feed the hash in a fixed order, so equal instances
    // get equal hashes. Because every field is mutable, changing one after the instance is placed
    // in a hash-based set or map changes its hash, and the entry can no longer be found.
    return Objects.hash(allowAddManualEventsForMedWithSensor, allowAddManualEventsForMedWithoutSensor, allowDeleteManualEvents, allowDeleteSensorEvents, allowEditManualEvents, allowEditSensorEvents, allowViewManualEvents, allowViewSensorEvents, datalink, numberOfDaysAllowedToEditManualEvents, numberOfDaysAllowedToEditSensorEvents, numberOfDaysAllowedToViewManualEvents, numberOfDaysAllowedToViewSensorEvents);
  }


  @Override
  public String toString() {
    // The method builds a multi-line text with the class name on the first line, one indented
    // `name: value` line per field, and a closing brace on the last line.
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateClinicalTrialRequestArmsController {\n");
                // Each field line starts with four spaces and goes through `toIndentedString`, so
                // a null field prints as the text null instead of throwing.
                sb.append("    allowAddManualEventsForMedWithSensor: ").append(toIndentedString(allowAddManualEventsForMedWithSensor)).append("\n");
                sb.append("    allowAddManualEventsForMedWithoutSensor: ").append(toIndentedString(allowAddManualEventsForMedWithoutSensor)).append("\n");
                sb.append("    allowDeleteManualEvents: ").append(toIndentedString(allowDeleteManualEvents)).append("\n");
                sb.append("    allowDeleteSensorEvents: ").append(toIndentedString(allowDeleteSensorEvents)).append("\n");
                sb.append("    allowEditManualEvents: ").append(toIndentedString(allowEditManualEvents)).append("\n");
                sb.append("    allowEditSensorEvents: ").append(toIndentedString(allowEditSensorEvents)).append("\n");
                sb.append("    allowViewManualEvents: ").append(toIndentedString(allowViewManualEvents)).append("\n");
                sb.append("    allowViewSensorEvents: ").append(toIndentedString(allowViewSensorEvents)).append("\n");
                sb.append("    datalink: ").append(toIndentedString(datalink)).append("\n");
                sb.append("    numberOfDaysAllowedToEditManualEvents: ").append(toIndentedString(numberOfDaysAllowedToEditManualEvents)).append("\n");
                sb.append("    numberOfDaysAllowedToEditSensorEvents: ").append(toIndentedString(numberOfDaysAllowedToEditSensorEvents)).append("\n");
                sb.append("    numberOfDaysAllowedToViewManualEvents: ").append(toIndentedString(numberOfDaysAllowedToViewManualEvents)).append("\n");
                sb.append("    numberOfDaysAllowedToViewSensorEvents: ").append(toIndentedString(numberOfDaysAllowedToViewSensorEvents)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null input is handled here because the call to `toString` below would otherwise throw.
    if (o == null) {
      return "null";
    }
    // Every line break in the value's text gains four spaces after it, so a multi-line value stays
    // aligned under its field. For example "a\nb" becomes "a\n    b". Boolean and Integer values
    // contain no line breaks, so they pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
