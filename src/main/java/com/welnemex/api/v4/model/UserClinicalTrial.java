/*
 * Records a user's clinical trial id, arm id and status as three optional fields, each mapped by
 * Gson to the JSON key of the same name. Each field has a fluent setter that returns this, a
 * getter and a plain setter. equals and hashCode compare all three, so two records match only when
 * trial, arm and status all agree, with null matching null.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A user's place in a clinical trial.
 */
public class UserClinicalTrial implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("clinicalTrialId")
  private String clinicalTrialId = null;

  @SerializedName("clinicalTrialArmId")
  private String clinicalTrialArmId = null;

  /**
   * Serialized through UserClinicalTrialStatus's own adapter, so it appears in JSON as a camelCase
   * string such as screenFailure, and an unrecognized string reads back as null.
   */
  @SerializedName("status")
  private UserClinicalTrialStatus status = null;

  /**
   * Returns this so calls chain, e.g. new
   * UserClinicalTrial().clinicalTrialId(a).status(UserClinicalTrialStatus.ACTIVE).
   */
  public UserClinicalTrial clinicalTrialId(String clinicalTrialId) {
    this.clinicalTrialId = clinicalTrialId;
    return this;
  }

  public String getClinicalTrialId() {
    return clinicalTrialId;
  }

  public void setClinicalTrialId(String clinicalTrialId) {
    this.clinicalTrialId = clinicalTrialId;
  }

  public UserClinicalTrial clinicalTrialArmId(String clinicalTrialArmId) {
    this.clinicalTrialArmId = clinicalTrialArmId;
    return this;
  }

  public String getClinicalTrialArmId() {
    return clinicalTrialArmId;
  }

  public void setClinicalTrialArmId(String clinicalTrialArmId) {
    this.clinicalTrialArmId = clinicalTrialArmId;
  }

  public UserClinicalTrial status(UserClinicalTrialStatus status) {
    this.status = status;
    return this;
  }

  public UserClinicalTrialStatus getStatus() {
    return status;
  }

  public void setStatus(UserClinicalTrialStatus status) {
    this.status = status;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserClinicalTrial userClinicalTrial = (UserClinicalTrial) o;
    return Objects.equals(this.clinicalTrialId, userClinicalTrial.clinicalTrialId) &&
        Objects.equals(this.clinicalTrialArmId, userClinicalTrial.clinicalTrialArmId) &&
        Objects.equals(this.status, userClinicalTrial.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal records get equal hash codes.
    return Objects.hash(clinicalTrialId, clinicalTrialArmId, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserClinicalTrial {\n");
    sb.append("    clinicalTrialId: ").append(toIndentedString(clinicalTrialId)).append("\n");
    sb.append("    clinicalTrialArmId: ").append(toIndentedString(clinicalTrialArmId)).append("\n");
    // The enum's toString returns its wire value, so this prints e.g. status: randomized rather
    // than RANDOMIZED.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
