/*
 * Wraps a single list of MedicationShape objects under the JSON key "medicationShapes". The list
 * starts as an empty ArrayList. Adds append to whichever list is currently stored, and the setters
 * replace that reference without copying. equals, hashCode and toString depend on this list alone.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * GroupMedicationShapeResponse
 */
public class GroupMedicationShapeResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("medicationShapes")
  private List<MedicationShape> medicationShapes = new ArrayList<>();

  /**
   * Appends and returns this. It throws NullPointerException if the list was replaced with null.
   */
  public GroupMedicationShapeResponse addMedicationShapesItem(MedicationShape medicationShapesItem) {
    this.medicationShapes.add(medicationShapesItem);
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
    GroupMedicationShapeResponse groupMedicationShapeResponse = (GroupMedicationShapeResponse) o;
    // List equality is element by element and order-sensitive, so [a, b] and [b, a] are not equal.
    return Objects.equals(this.medicationShapes, groupMedicationShapeResponse.medicationShapes);
  }

  /**
   * Returns the live list, so edits by the caller change this object.
   */
  public List<MedicationShape> getMedicationShapes() {
    return medicationShapes;
  }

  @Override
  public int hashCode() {
    return Objects.hash(medicationShapes);
  }

  public GroupMedicationShapeResponse medicationShapes(List<MedicationShape> medicationShapes) {
    this.medicationShapes = medicationShapes;
    return this;
  }

  public void setMedicationShapes(List<MedicationShape> medicationShapes) {
    this.medicationShapes = medicationShapes;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupMedicationShapeResponse {\n");

    sb.append("    medicationShapes: ").append(toIndentedString(medicationShapes)).append("\n");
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
    // A multi-line shape listing gets four extra spaces after each line break, nesting it under
    // the "medicationShapes:" label.
    return o.toString().replace("\n", "\n    ");
  }

}
