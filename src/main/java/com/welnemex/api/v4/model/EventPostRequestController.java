/*
 * Extends the new-event request with a medication id string and an Integer dose count. Its equals,
 * hashCode and toString first handle these two fields and then delegate to the base class for
 * type, date and note, so the inherited fields take part in every comparison.
 */
package com.welnemex.api.v4.model;

import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A new controller (maintenance) medication event.
 */
public class EventPostRequestController extends EventPostRequest {
  private static final long serialVersionUID = 1L;

  @SerializedName("medicationId")
  private String medicationId = null;

  /**
   * Integer rather than int keeps an absent count (null) apart from zero.
   */
  @SerializedName("unitDoses")
  private Integer unitDoses = null;

  public EventPostRequestController medicationId(String medicationId) {
    this.medicationId = medicationId;
    return this;
  }

  public String getMedicationId() {
    return medicationId;
  }

  public void setMedicationId(String medicationId) {
    this.medicationId = medicationId;
  }

  public EventPostRequestController unitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
    return this;
  }

  public Integer getUnitDoses() {
    return unitDoses;
  }

  public void setUnitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventPostRequestController eventPostRequestController = (EventPostRequestController) o;
    // super.equals passes its own getClass check here because both objects are of this subclass,
    // so it only compares the inherited fields.
    return Objects.equals(this.medicationId, eventPostRequestController.medicationId) &&
        Objects.equals(this.unitDoses, eventPostRequestController.unitDoses) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(medicationId, unitDoses, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPostRequestController {\n");
    // The base-class text is nested as an indented block; for example, its closing brace appears
    // as four spaces and then } inside this object's braces.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
    sb.append("    unitDoses: ").append(toIndentedString(unitDoses)).append("\n");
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
