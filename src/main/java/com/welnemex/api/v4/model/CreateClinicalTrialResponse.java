/*
 * Holds a name and a CreateClinicalTrialRequestArms value under the JSON keys name and arms for
 * Gson mapping. name starts as Clinical Trial and arms as null, and each has a getter, a chaining
 * setter that returns this and a void setter. equals, hashCode and toString all read both fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * CreateClinicalTrialResponse
 */
public class CreateClinicalTrialResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A fresh instance, or one read from JSON that has no name key, keeps this default text; setting
   * null replaces it.
   */
  @SerializedName("name")
  private String name = "Clinical Trial";

  @SerializedName("arms")
  private CreateClinicalTrialRequestArms arms = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Set arms
   *
   * @param arms
   * @return CreateClinicalTrialResponse
   */
  public CreateClinicalTrialResponse arms(CreateClinicalTrialRequestArms arms) {
    this.arms = arms;
    return this;
  }

  /**
   * Two instances are equal when their names match and their arms objects are equal by their own
   * equals; two null arms also count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateClinicalTrialResponse createClinicalTrialResponse = (CreateClinicalTrialResponse) o;
    return Objects.equals(this.name, createClinicalTrialResponse.name) &&
        Objects.equals(this.arms, createClinicalTrialResponse.arms);
  }

  /**
   * Get arms
   *
   * @return arms
   **/
  public CreateClinicalTrialRequestArms getArms() {
    return arms;
  }

  /**
   * Get name
   *
   * @return name
   **/
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, arms);
  }

  /**
   * Set name
   *
   * @param name
   * @return CreateClinicalTrialResponse
   */
  public CreateClinicalTrialResponse name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Set arms
   *
   * @param arms
   */
  public void setArms(CreateClinicalTrialRequestArms arms) {
    this.arms = arms;
  }

  /**
   * Set name
   *
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * The arms value's own toString may span several lines, and toIndentedString shifts those lines
   * four spaces right so they sit under the arms label.
   */
  @Override
  public String toString() {
    return "class CreateClinicalTrialResponse {\n" +
           "    name: " + toIndentedString(name) + "\n" +
           "    arms: " + toIndentedString(arms) + "\n" +
           "}";
  }
}
