/*
 * Holds five nullable integer values for one week, which Gson maps to JSON keys named exactly as
 * the fields. Every value has the same trio of members: a chaining setter that returns this, a
 * getter, and a plain setter. equals, hashCode and toString each walk all five fields in
 * declaration order, and so stay in step with each other. A key missing from the JSON leaves its
 * field null.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Adherence values for one week.
 */
public class MetricsWeeklyDataValues implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Integer rather than int lets an absent value stay null instead of turning into 0; unboxing a
   * null into int throws NullPointerException.
   */
  @SerializedName("adherencePercent")
  private Integer adherencePercent = null;

  @SerializedName("adherencePercentActual")
  private Integer adherencePercentActual = null;

  @SerializedName("unitDosesControllerAdministered")
  private Integer unitDosesControllerAdministered = null;

  @SerializedName("unitDosesControllerAdministeredActual")
  private Integer unitDosesControllerAdministeredActual = null;

  @SerializedName("unitDosesControllerPrescribed")
  private Integer unitDosesControllerPrescribed = null;

  /**
   * Chaining setters let a row be built in one expression, e.g. new
   * MetricsWeeklyDataValues().adherencePercent(80).unitDosesControllerPrescribed(14), which leaves
   * the other three fields null.
   */
  public MetricsWeeklyDataValues adherencePercent(Integer adherencePercent) {
    this.adherencePercent = adherencePercent;
    return this;
  }

  public Integer getAdherencePercent() {
    return adherencePercent;
  }

  /**
   * Makes the same assignment as the chaining form but returns nothing, which is the setter shape
   * the JavaBeans convention expects.
   */
  public void setAdherencePercent(Integer adherencePercent) {
    this.adherencePercent = adherencePercent;
  }

  public MetricsWeeklyDataValues adherencePercentActual(Integer adherencePercentActual) {
    this.adherencePercentActual = adherencePercentActual;
    return this;
  }

  public Integer getAdherencePercentActual() {
    return adherencePercentActual;
  }

  public void setAdherencePercentActual(Integer adherencePercentActual) {
    this.adherencePercentActual = adherencePercentActual;
  }

  public MetricsWeeklyDataValues unitDosesControllerAdministered(Integer unitDosesControllerAdministered) {
    this.unitDosesControllerAdministered = unitDosesControllerAdministered;
    return this;
  }

  public Integer getUnitDosesControllerAdministered() {
    return unitDosesControllerAdministered;
  }

  public void setUnitDosesControllerAdministered(Integer unitDosesControllerAdministered) {
    this.unitDosesControllerAdministered = unitDosesControllerAdministered;
  }

  public MetricsWeeklyDataValues unitDosesControllerAdministeredActual(Integer unitDosesControllerAdministeredActual) {
    this.unitDosesControllerAdministeredActual = unitDosesControllerAdministeredActual;
    return this;
  }

  public Integer getUnitDosesControllerAdministeredActual() {
    return unitDosesControllerAdministeredActual;
  }

  public void setUnitDosesControllerAdministeredActual(Integer unitDosesControllerAdministeredActual) {
    this.unitDosesControllerAdministeredActual = unitDosesControllerAdministeredActual;
  }

  public MetricsWeeklyDataValues unitDosesControllerPrescribed(Integer unitDosesControllerPrescribed) {
    this.unitDosesControllerPrescribed = unitDosesControllerPrescribed;
    return this;
  }

  public Integer getUnitDosesControllerPrescribed() {
    return unitDosesControllerPrescribed;
  }

  public void setUnitDosesControllerPrescribed(Integer unitDosesControllerPrescribed) {
    this.unitDosesControllerPrescribed = unitDosesControllerPrescribed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricsWeeklyDataValues metricsWeeklyDataValues = (MetricsWeeklyDataValues) o;
    // The five fields are checked in declaration order, and && stops at the first mismatch; a null
    // on one side matches only a null on the other.
    return Objects.equals(this.adherencePercent, metricsWeeklyDataValues.adherencePercent) &&
        Objects.equals(this.adherencePercentActual, metricsWeeklyDataValues.adherencePercentActual) &&
        Objects.equals(this.unitDosesControllerAdministered, metricsWeeklyDataValues.unitDosesControllerAdministered) &&
        Objects.equals(this.unitDosesControllerAdministeredActual, metricsWeeklyDataValues.unitDosesControllerAdministeredActual) &&
        Objects.equals(this.unitDosesControllerPrescribed, metricsWeeklyDataValues.unitDosesControllerPrescribed);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields that equals compares, which keeps the equals and hashCode
    // contract; a new field has to be added here, in equals and in toString.
    return Objects.hash(adherencePercent, adherencePercentActual, unitDosesControllerAdministered, unitDosesControllerAdministeredActual, unitDosesControllerPrescribed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsWeeklyDataValues {\n");
    // Each field prints on its own line, with null written out as the word null, so a row with
    // only adherencePercent 80 shows 80 there and null on the other four lines.
    sb.append("    adherencePercent: ").append(toIndentedString(adherencePercent)).append("\n");
    sb.append("    adherencePercentActual: ").append(toIndentedString(adherencePercentActual)).append("\n");
    sb.append("    unitDosesControllerAdministered: ").append(toIndentedString(unitDosesControllerAdministered)).append("\n");
    sb.append("    unitDosesControllerAdministeredActual: ").append(toIndentedString(unitDosesControllerAdministeredActual)).append("\n");
    sb.append("    unitDosesControllerPrescribed: ").append(toIndentedString(unitDosesControllerPrescribed)).append("\n");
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
    // Integer text has no line breaks, so for these fields the replace leaves the value unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
