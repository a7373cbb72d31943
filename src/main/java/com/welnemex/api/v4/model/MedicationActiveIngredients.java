/*
 * Holds the name of one active ingredient, read by Gson from a JSON object with a "name" key.
 * Instances appear as list elements inside Medication.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One active ingredient of a medication.
 */
public class MedicationActiveIngredients implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Stays null until it is set or present in the JSON.
   */
  @SerializedName("name")
  private String name = null;

  public MedicationActiveIngredients name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicationActiveIngredients medicationActiveIngredients = (MedicationActiveIngredients) o;
    // Names compare exactly, so a difference in case or whitespace makes two ingredients unequal.
    // This also affects Medication equality, because its list compares elements with this equals.
    return Objects.equals(this.name, medicationActiveIngredients.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicationActiveIngredients {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null name prints as the text null, so it can be told apart from a real name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
