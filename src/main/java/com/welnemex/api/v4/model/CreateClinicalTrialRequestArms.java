/*
 * Groups a controller settings object and a rescue settings object, each mapped by Gson to its own
 * JSON key, inside a trial request. Both start as null and either may be left unset; equals,
 * hashCode and toString delegate to the two nested objects, so their value semantics decide those
 * of this one.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Controller and rescue settings of a clinical trial arm.
 */
public class CreateClinicalTrialRequestArms implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("controller")
  private CreateClinicalTrialRequestArmsController controller = null;

  @SerializedName("rescue")
  private CreateClinicalTrialRequestArmsRescue rescue = null;

  public CreateClinicalTrialRequestArms controller(CreateClinicalTrialRequestArmsController controller) {
    this.controller = controller;
    return this;
  }

  public CreateClinicalTrialRequestArmsController getController() {
    return controller;
  }

  public void setController(CreateClinicalTrialRequestArmsController controller) {
    this.controller = controller;
  }

  public CreateClinicalTrialRequestArms rescue(CreateClinicalTrialRequestArmsRescue rescue) {
    this.rescue = rescue;
    return this;
  }

  public CreateClinicalTrialRequestArmsRescue getRescue() {
    return rescue;
  }

  public void setRescue(CreateClinicalTrialRequestArmsRescue rescue) {
    this.rescue = rescue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateClinicalTrialRequestArms createClinicalTrialRequestArms = (CreateClinicalTrialRequestArms) o;
    // Both parts must match; through Objects.equals a null controller equals only another null
    // controller, and the same holds for rescue.
    return Objects.equals(this.controller, createClinicalTrialRequestArms.controller) &&
        Objects.equals(this.rescue, createClinicalTrialRequestArms.rescue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(controller, rescue);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateClinicalTrialRequestArms {\n");
    // Each nested object's text goes through toIndentedString, so a nested printout like "class R
    // {\n    x: 1\n}" appears here as "class R {\n        x: 1\n    }", one level deeper.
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
    // A null part prints as the word null instead of failing on a toString() call.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
