/*
 * Holds a user's plan as a list of PlanMedication entries under the Gson key medications, with
 * list-based equals, hashCode and toString.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A user's medication plan.
 */
public class Plan implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("medications")
  private List<PlanMedication> medications = null;

  public Plan medications(List<PlanMedication> medications) {
    this.medications = medications;
    return this;
  }

  /**
   * Creates the list lazily, so new Plan().addMedicationsItem(a).addMedicationsItem(b) yields [a,
   * b] without setting a list first; an existing list is appended to in place.
   */
  public Plan addMedicationsItem(PlanMedication medicationsItem) {
    if (this.medications == null) {
      this.medications = new ArrayList<PlanMedication>();
    }
    this.medications.add(medicationsItem);
    return this;
  }

  public List<PlanMedication> getMedications() {
    return medications;
  }

  public void setMedications(List<PlanMedication> medications) {
    this.medications = medications;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Plan plan = (Plan) o;
    // Compares the lists in order, so the same medications in a different order make two plans
    // unequal.
    return Objects.equals(this.medications, plan.medications);
  }

  @Override
  public int hashCode() {
    return Objects.hash(medications);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Plan {\n");
    // The list prints through its own toString, and toIndentedString shifts each PlanMedication's
    // later lines four spaces.
    sb.append("    medications: ").append(toIndentedString(medications)).append("\n");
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
