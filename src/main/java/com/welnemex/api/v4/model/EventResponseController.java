/*
 * Holds a controller medication event that Gson reads from and writes to JSON, adding a
 * medication, a count of unit doses and a location to the fields inherited from EventResponse.
 * Each property has a fluent method that returns this for chaining, plus a plain getter and
 * setter. equals, hashCode and toString each fold in the parent's result, so inherited fields
 * count as well.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A controller (maintenance) medication event as returned by the server.
 */
public class EventResponseController extends EventResponse {
  private static final long serialVersionUID = 1L;

  /**
   * Gson maps each field to the JSON key named in its SerializedName annotation, and a key absent
   * from the JSON leaves the field at null.
   */
  @SerializedName("medication")
  private Medication medication = null;

  @SerializedName("unitDoses")
  private Integer unitDoses = null;

  @SerializedName("location")
  private GeoLocation location = null;

  public EventResponseController medication(Medication medication) {
    this.medication = medication;
    return this;
  }

  public Medication getMedication() {
    return medication;
  }

  public void setMedication(Medication medication) {
    this.medication = medication;
  }

  public EventResponseController unitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
    return this;
  }

  public Integer getUnitDoses() {
    return unitDoses;
  }

  public void setUnitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
  }

  public EventResponseController location(GeoLocation location) {
    this.location = location;
    return this;
  }

  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Because this uses getClass rather than instanceof, an EventResponseController never equals a
    // subclass instance or another EventResponse type, even when the fields are identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventResponseController eventResponseController = (EventResponseController) o;
    return Objects.equals(this.medication, eventResponseController.medication) &&
        Objects.equals(this.unitDoses, eventResponseController.unitDoses) &&
        Objects.equals(this.location, eventResponseController.location) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode() goes in as one more element, which keeps hashCode consistent with equals,
    // since equals also checks super.equals.
    return Objects.hash(medication, unitDoses, location, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventResponseController {\n");
    // The parent's multi-line text is nested one level in: toIndentedString turns "a\nb" into "a\n
    // b".
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    medication: ").append(toIndentedString(medication)).append("\n");
    sb.append("    unitDoses: ").append(toIndentedString(unitDoses)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
