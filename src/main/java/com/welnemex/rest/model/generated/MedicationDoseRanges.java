/*
 * Holds one disease's dose limits as a plain Gson model: the disease tag plus two nested
 * MedicationDoseRangesRange values, one for administrations per day and one for unit doses per
 * administration. Gson fills the fields through their SerializedName keys, or the fluent methods
 * do, each setting one field and returning this so calls can be chained. equals, hashCode and
 * toString all walk the same three fields in the same order. toString nests each range's own
 * multi-line text through toIndentedString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The dose range of a medication for one disease. A null range means the server sent none.
 */
public class MedicationDoseRanges implements Serializable {
  /**
   * The JSON strings are the SerializedName values, not the constant names. Gson reads and writes
   * "asthma" and "copd", never "ASTHMA" or "COPD".
   */
  public enum DiseaseEnum {
    @SerializedName("asthma")
    ASTHMA("asthma"),

    @SerializedName("copd")
    COPD("copd");

    private String value;

    DiseaseEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, so COPD gives "copd". That string is also what toIndentedString
     * prints for the disease field.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("disease")
  private DiseaseEnum disease = null;

  @SerializedName("administrationsPerDay")
  private MedicationDoseRangesRange administrationsPerDay = null;

  @SerializedName("unitDosesPerAdministration")
  private MedicationDoseRangesRange unitDosesPerAdministration = null;

  public MedicationDoseRanges disease(DiseaseEnum disease) {
    this.disease = disease;
    return this;
  }

  public DiseaseEnum getDisease() {
    return disease;
  }

  public void setDisease(DiseaseEnum disease) {
    this.disease = disease;
  }

  public MedicationDoseRanges administrationsPerDay(MedicationDoseRangesRange administrationsPerDay) {
    this.administrationsPerDay = administrationsPerDay;
    return this;
  }

  public MedicationDoseRangesRange getAdministrationsPerDay() {
    return administrationsPerDay;
  }

  public void setAdministrationsPerDay(MedicationDoseRangesRange administrationsPerDay) {
    this.administrationsPerDay = administrationsPerDay;
  }

  public MedicationDoseRanges unitDosesPerAdministration(MedicationDoseRangesRange unitDosesPerAdministration) {
    this.unitDosesPerAdministration = unitDosesPerAdministration;
    return this;
  }

  public MedicationDoseRangesRange getUnitDosesPerAdministration() {
    return unitDosesPerAdministration;
  }

  public void setUnitDosesPerAdministration(MedicationDoseRangesRange unitDosesPerAdministration) {
    this.unitDosesPerAdministration = unitDosesPerAdministration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain MedicationDoseRanges, which keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicationDoseRanges medicationDoseRanges = (MedicationDoseRanges) o;
    // The two ranges compare through their own equals on min and max. Two objects holding separate
    // range instances with the same numbers therefore count as equal.
    return ObjectUtils.equals(this.disease, medicationDoseRanges.disease)
        && ObjectUtils.equals(this.administrationsPerDay, medicationDoseRanges.administrationsPerDay)
        && ObjectUtils.equals(this.unitDosesPerAdministration, medicationDoseRanges.unitDosesPerAdministration);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.disease, this.administrationsPerDay, this.unitDosesPerAdministration);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicationDoseRanges {\n");
    sb.append("    disease: ").append(toIndentedString(disease)).append("\n");
    sb.append("    administrationsPerDay: ").append(toIndentedString(administrationsPerDay)).append("\n");
    sb.append("    unitDosesPerAdministration: ").append(toIndentedString(unitDosesPerAdministration)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested range prints as "class MedicationDoseRangesRange {\n    min: 1\n    max: 3\n}".
    // Each line break gains four spaces, so min and max land eight spaces in under this class and
    // the range's closing brace lands at four.
    return o.toString().replace("\n", "\n    ");
  }
}
