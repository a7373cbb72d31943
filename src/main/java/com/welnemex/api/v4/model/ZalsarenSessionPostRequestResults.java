/*
 * Holds one result entry: a date, three measurement objects of types Fev1, Fvc and Fev1OverFvc,
 * and a free-form customData value, which Gson maps to JSON under the keys shown. Every field
 * starts null and is filled through setters or through chainable methods that return this. Nothing
 * here relates the three measurements to one another. equals, hashCode and toString each cover all
 * five fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class ZalsarenSessionPostRequestResults  implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("fev1")
  private Fev1 fev1 = null;

  @SerializedName("fvc")
  private Fvc fvc = null;

  @SerializedName("fev1OverFvc")
  private Fev1OverFvc fev1OverFvc = null;

  /**
   * Accepts any object; values read by Gson into an Object field arrive as its generic maps,
   * lists, strings, Double numbers and booleans.
   */
  @SerializedName("customData")
  private Object customData = null;

  /**
   * Indents the continuation lines of each nested measurement's text by four spaces so the output
   * stays aligned under its field name.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ZalsarenSessionPostRequestResults customData(Object customData) {
    this.customData = customData;
    return this;
  }

  public ZalsarenSessionPostRequestResults date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

   /**
   * Get customData
   * @return customData
  **/
  public Object getCustomData() {
    return customData;
  }

   /**
   * Get date
   * @return date
  **/
  public OffsetDateTime getDate() {
    return date;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZalsarenSessionPostRequestResults zalsarenSessionPostRequestResults = (ZalsarenSessionPostRequestResults) o;
    // Each measurement is compared through its own class's equals, and the date through
    // OffsetDateTime.equals, which requires the same offset as well as the same local time.
    return Objects.equals(this.date, zalsarenSessionPostRequestResults.date) &&
        Objects.equals(this.fev1, zalsarenSessionPostRequestResults.fev1) &&
        Objects.equals(this.fvc, zalsarenSessionPostRequestResults.fvc) &&
        Objects.equals(this.fev1OverFvc, zalsarenSessionPostRequestResults.fev1OverFvc) &&
        Objects.equals(this.customData, zalsarenSessionPostRequestResults.customData);
  }

  public ZalsarenSessionPostRequestResults fev1(Fev1 fev1) {
    this.fev1 = fev1;
    return this;
  }

  public ZalsarenSessionPostRequestResults fev1OverFvc(Fev1OverFvc fev1OverFvc) {
    this.fev1OverFvc = fev1OverFvc;
    return this;
  }

  public ZalsarenSessionPostRequestResults fvc(Fvc fvc) {
    this.fvc = fvc;
    return this;
  }

   /**
   * Get fev1
   * @return fev1
  **/
  public Fev1 getFev1() {
    return fev1;
  }

   /**
   * Get fev1OverFvc
   * @return fev1OverFvc
  **/
  public Fev1OverFvc getFev1OverFvc() {
    return fev1OverFvc;
  }

   /**
   * Get fvc
   * @return fvc
  **/
  public Fvc getFvc() {
    return fvc;
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals, so editing any of them after using the entry as a
    // HashMap key or HashSet element makes it unfindable there.
    return Objects.hash(date, fev1, fvc, fev1OverFvc, customData);
  }

  public void setCustomData(Object customData) {
    this.customData = customData;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public void setFev1(Fev1 fev1) {
    this.fev1 = fev1;
  }

  public void setFev1OverFvc(Fev1OverFvc fev1OverFvc) {
    this.fev1OverFvc = fev1OverFvc;
  }

  public void setFvc(Fvc fvc) {
    this.fvc = fvc;
  }

  @Override
  public String toString() {
    return "class ZalsarenSessionPostRequestResults {\n" +
        "    date: " + toIndentedString(date) + "\n" +
        "    fev1: " + toIndentedString(fev1) + "\n" +
        "    fvc: " + toIndentedString(fvc) + "\n" +
        "    fev1OverFvc: " + toIndentedString(fev1OverFvc) + "\n" +
        "    customData: " + toIndentedString(customData) + "\n" +
        "}";
  }
}
