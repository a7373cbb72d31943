/*
 * Holds a pair of nullable Integer bounds for one MedicationDoseRanges entry, mapped to the JSON
 * keys min and max. The setters and the chaining methods store any values as given, so nothing
 * here keeps min at or below max, and either bound may stay null. equals and hashCode both use the
 * two bounds, so two ranges with the same numbers behave alike in comparisons and as map keys.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Inclusive minimum and maximum of a dose range. Both start null.
 */
public class MedicationDoseRangesRange implements Serializable {
  @SerializedName("min")
  private Integer min = null;

  @SerializedName("max")
  private Integer max = null;

  public MedicationDoseRangesRange min(Integer min) {
    this.min = min;
    return this;
  }

  public Integer getMin() {
    return min;
  }

  public void setMin(Integer min) {
    this.min = min;
  }

  public MedicationDoseRangesRange max(Integer max) {
    this.max = max;
    return this;
  }

  public Integer getMax() {
    return max;
  }

  public void setMax(Integer max) {
    this.max = max;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MedicationDoseRangesRange medicationDoseRangesRange = (MedicationDoseRangesRange) o;
    return ObjectUtils.equals(this.min, medicationDoseRangesRange.min)
        && ObjectUtils.equals(this.max, medicationDoseRangesRange.max);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.min, this.max);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MedicationDoseRangesRange {\n");
    // A null bound prints as the text null through toIndentedString. A range with only max set to
    // 4 shows "min: null" and "max: 4".
    sb.append("    min: ").append(toIndentedString(min)).append("\n");
    sb.append("    max: ").append(toIndentedString(max)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
