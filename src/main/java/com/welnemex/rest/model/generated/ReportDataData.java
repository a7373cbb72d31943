/*
 * Holds the top-level payload of a report: a patient, a locale tag, one daily summary, a list of
 * controller-adherence entries and a list of alert timestamps. Gson maps each field to the JSON
 * key named in its SerializedName annotation. Each field has a getter, a fluent method that sets
 * it and returns this so calls can be chained, and a void setter. The two list fields also get an
 * add method that appends to whatever list the field currently holds. equals, hashCode and
 * toString all walk the same five fields, so a field added here must be added to all three.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * ReportDataData
 */

public class ReportDataData implements Serializable  {
  
  /**
   * Starts null, so a report built in code has no patient until patient or setPatient is called.
   */
  @SerializedName("patient")
  private User patient = null;

  /**
   * IETF BCP 47 Language Tag 
   */
  public enum LocaleEnum {
    
  /**
   * Gson writes this constant as the string "en-US" and reads that string back to it, instead of
   * using the constant name US.
   */
  @SerializedName("en-US")
    US("en-US");

    private String value;

    LocaleEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the tag, so printing US gives "en-US" rather than the constant name.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

  }
  /**
   * Defaults to US, so a new object already holds a locale, and so does one Gson fills through the
   * no-arg constructor from JSON that has no locale key.
   */
  @SerializedName("locale")
  private LocaleEnum locale = LocaleEnum.US;

  @SerializedName("dailySummary")
  private ReportDataDataDailySummary dailySummary = null;

  /**
   * Starts as an empty list rather than null so addControllerAdherenceItem works on a fresh
   * object; the getter hands out this same list, so a caller who edits it edits the report.
   */
  @SerializedName("controllerAdherence")
  private List<ReportDataDataControllerAdherence> controllerAdherence = new ArrayList<>();

  @SerializedName("transitionAlertDates")
  private List<OffsetDateTime> transitionAlertDates = new ArrayList<>();

  /**
   * The patient associated with the report.
   * @return patient
   **/
  
  public User getPatient() {
    return patient;
  }

  public ReportDataData patient(User patient) {
    this.patient = patient;
    return this;
  }

  public void setPatient(User patient) {
    this.patient = patient;
  }



  /**
   * IETF BCP 47 Language Tag 
   * @return locale
   **/
  
  public LocaleEnum getLocale() {
    return locale;
  }

  public ReportDataData locale(LocaleEnum locale) {
    this.locale = locale;
    return this;
  }

  public void setLocale(LocaleEnum locale) {
    this.locale = locale;
  }



  /**
   * Get dailySummary
   * @return dailySummary
   **/
  
  public ReportDataDataDailySummary getDailySummary() {
    return dailySummary;
  }

  public ReportDataData dailySummary(ReportDataDataDailySummary dailySummary) {
    this.dailySummary = dailySummary;
    return this;
  }

  public void setDailySummary(ReportDataDataDailySummary dailySummary) {
    this.dailySummary = dailySummary;
  }



  /**
   * Get controllerAdherence
   * @return controllerAdherence
   **/
  
  public List<ReportDataDataControllerAdherence> getControllerAdherence() {
    return controllerAdherence;
  }

  /**
   * Stores the caller's list itself, not a copy; if null is passed, a later
   * addControllerAdherenceItem call throws a NullPointerException.
   */
  public ReportDataData controllerAdherence(List<ReportDataDataControllerAdherence> controllerAdherence) {
    this.controllerAdherence = controllerAdherence;
    return this;
  }

  /**
   * Appends to the list the field holds now, including one passed in through controllerAdherence
   * or setControllerAdherence.
   */
  public ReportDataData addControllerAdherenceItem(ReportDataDataControllerAdherence controllerAdherenceItem) {
    this.controllerAdherence.add(controllerAdherenceItem);
    return this;
  }

  public void setControllerAdherence(List<ReportDataDataControllerAdherence> controllerAdherence) {
    this.controllerAdherence = controllerAdherence;
  }



  /**
   * Get transitionAlertDates
   * @return transitionAlertDates
   **/
  
  public List<OffsetDateTime> getTransitionAlertDates() {
    return transitionAlertDates;
  }

  public ReportDataData transitionAlertDates(List<OffsetDateTime> transitionAlertDates) {
    this.transitionAlertDates = transitionAlertDates;
    return this;
  }

  /**
   * Same precondition as addControllerAdherenceItem: the field must hold a non-null, modifiable
   * list.
   */
  public ReportDataData addTransitionAlertDatesItem(OffsetDateTime transitionAlertDatesItem) {
    this.transitionAlertDates.add(transitionAlertDatesItem);
    return this;
  }

  public void setTransitionAlertDates(List<OffsetDateTime> transitionAlertDates) {
    this.transitionAlertDates = transitionAlertDates;
  }

 


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // ReportDataData and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportDataData reportDataData = (ReportDataData) o;
    // True only when all five fields match under ObjectUtils.equals; the && chain stops at the
    // first field that differs.
    return ObjectUtils.equals(this.patient, reportDataData.patient) &&
        ObjectUtils.equals(this.locale, reportDataData.locale) &&
        ObjectUtils.equals(this.dailySummary, reportDataData.dailySummary) &&
        ObjectUtils.equals(this.controllerAdherence, reportDataData.controllerAdherence) &&
        ObjectUtils.equals(this.transitionAlertDates, reportDataData.transitionAlertDates);
  }

  
  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so objects that are equal give the same
    // hash code.
    return ObjectUtils.hashCodeMulti(patient, locale, dailySummary, controllerAdherence, transitionAlertDates);
  }

  
  @Override
  public String toString() {
    // Builds one line per field inside "class ReportDataData { ... }", and toIndentedString shifts
    // nested objects four extra spaces to the right.
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportDataData {\n");
    
    sb.append("    patient: ").append(toIndentedString(patient)).append("\n");
    sb.append("    locale: ").append(toIndentedString(locale)).append("\n");
    sb.append("    dailySummary: ").append(toIndentedString(dailySummary)).append("\n");
    sb.append("    controllerAdherence: ").append(toIndentedString(controllerAdherence)).append("\n");
    sb.append("    transitionAlertDates: ").append(toIndentedString(transitionAlertDates)).append("\n");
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
    // Example: a nested value that prints as "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so each nesting level moves four spaces further in.
    return o.toString().replace("\n", "\n    ");
  }
}
