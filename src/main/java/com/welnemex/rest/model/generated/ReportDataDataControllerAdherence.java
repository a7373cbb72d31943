/*
 * Pairs one OffsetDateTime with one ReportDataDataValues object; ReportDataData keeps a list of
 * these in its controllerAdherence field. Both fields start null and are set through the chaining
 * methods or the setters, and equals, hashCode and toString all cover the same two fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * ReportDataDataControllerAdherence
 */

public class ReportDataDataControllerAdherence implements Serializable  {
  
  /**
   * Null until set; Gson reads and writes it under the JSON key "date".
   */
  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("values")
  private ReportDataDataValues values = null;

  /**
   * Get date
   * @return date
   **/
  
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * Returns this so both fields can be set in one expression, e.g. new
   * ReportDataDataControllerAdherence().date(d).values(v).
   */
  public ReportDataDataControllerAdherence date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }



  /**
   * Get values
   * @return values
   **/
  
  public ReportDataDataValues getValues() {
    return values;
  }

  public ReportDataDataControllerAdherence values(ReportDataDataValues values) {
    this.values = values;
    return this;
  }

  public void setValues(ReportDataDataValues values) {
    this.values = values;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, subclasses included.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataDataControllerAdherence reportDataDataControllerAdherence = (ReportDataDataControllerAdherence) o;
    // Equal only when both date and values match under ObjectUtils.equals.
    return ObjectUtils.equals(this.date, reportDataDataControllerAdherence.date) &&
        ObjectUtils.equals(this.values, reportDataDataControllerAdherence.values);
  }

  
  @Override
  public int hashCode() {
    // Builds the hash from the same two fields that equals compares.
    return ObjectUtils.hashCodeMulti(date, values);
  }

  
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataDataControllerAdherence {\n");
    
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Pushes each inner line of a nested value four spaces in, so that value's block sits under
    // its "values:" label.
    return o.toString().replace("\n", "\n    ");
  }
}
