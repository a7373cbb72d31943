/*
 * Carries a trial name and one nested arms object as a Gson-mapped request body; the fluent
 * methods return this, so a caller can chain name(...).arms(...). Equality, hashing and text
 * output all cover both fields, and the nested arms object is compared, hashed and printed through
 * its own methods.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A clinical trial to create: its name and its controller and rescue arms.
 */
public class CreateClinicalTrialRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("arms")
  private CreateClinicalTrialRequestArms arms = null;

  public CreateClinicalTrialRequest name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CreateClinicalTrialRequest arms(CreateClinicalTrialRequestArms arms) {
    this.arms = arms;
    return this;
  }

  public CreateClinicalTrialRequestArms getArms() {
    return arms;
  }

  public void setArms(CreateClinicalTrialRequestArms arms) {
    this.arms = arms;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateClinicalTrialRequest createClinicalTrialRequest = (CreateClinicalTrialRequest) o;
    // Equality reaches only as deep as the arms type's own equals does, so two requests with equal
    // names match only when their arms objects are equal by value.
    return Objects.equals(this.name, createClinicalTrialRequest.name) &&
        Objects.equals(this.arms, createClinicalTrialRequest.arms);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, arms);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateClinicalTrialRequest {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    arms: ").append(toIndentedString(arms)).append("\n");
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
    // Indents each line after the first of a nested value's text by four spaces, so a multi-line
    // arms printout sits under its field label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
