/*
 * Builds a request body made of a date, a Spirometer, a list of ZalsarenSessionPostRequestResults
 * entries and a free-form customData value, which Gson serialises under the keys in
 * @SerializedName. The results list starts as an empty ArrayList, so addResultsItem works at once,
 * while the other fields stay null until set. Chainable methods return this so a request can be
 * built in one expression. equals, hashCode and toString cover all four fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class ZalsarenSessionPostRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("spirometer")
  private Spirometer spirometer = null;

  /**
   * Starts as an empty list rather than null, so a request with no results is written by Gson as
   * an empty array instead of leaving the key out.
   */
  @SerializedName("results")
  private List<ZalsarenSessionPostRequestResults> results = new ArrayList<>();

  /**
   * Declared as Object, so any value is accepted; when Gson reads it, JSON objects, arrays,
   * strings, numbers and booleans arrive as Gson's generic maps, lists, String, Double and
   * Boolean.
   */
  @SerializedName("customData")
  private Object customData = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends with no null check, so results must still hold a list; after results(null) or
   * setResults(null), this call throws NullPointerException. A list supplied by the caller is
   * stored as is, so the item is added to that same list.
   */
  public ZalsarenSessionPostRequest addResultsItem(ZalsarenSessionPostRequestResults resultsItem) {
    this.results.add(resultsItem);
    return this;
  }

  public ZalsarenSessionPostRequest customData(Object customData) {
    this.customData = customData;
    return this;
  }

  public ZalsarenSessionPostRequest date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZalsarenSessionPostRequest zalsarenSessionPostRequest = (ZalsarenSessionPostRequest) o;
    // OffsetDateTime equality compares both the local date-time and the offset, so the same
    // instant written with different offsets makes two requests unequal.
    return Objects.equals(this.date, zalsarenSessionPostRequest.date) &&
        Objects.equals(this.spirometer, zalsarenSessionPostRequest.spirometer) &&
        Objects.equals(this.results, zalsarenSessionPostRequest.results) &&
        Objects.equals(this.customData, zalsarenSessionPostRequest.customData);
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

   /**
   * List of results for this Spirometer session
   * @return results
  **/
  public List<ZalsarenSessionPostRequestResults> getResults() {
    return results;
  }

   /**
   * Get spirometer
   * @return spirometer
  **/
  public Spirometer getSpirometer() {
    return spirometer;
  }

  @Override
  public int hashCode() {
    return Objects.hash(date, spirometer, results, customData);
  }

  public ZalsarenSessionPostRequest results(List<ZalsarenSessionPostRequestResults> results) {
    this.results = results;
    return this;
  }

  public void setCustomData(Object customData) {
    this.customData = customData;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public void setResults(List<ZalsarenSessionPostRequestResults> results) {
    this.results = results;
  }

  public void setSpirometer(Spirometer spirometer) {
    this.spirometer = spirometer;
  }

  public ZalsarenSessionPostRequest spirometer(Spirometer spirometer) {
    this.spirometer = spirometer;
    return this;
  }

  @Override
  public String toString() {
    return "class ZalsarenSessionPostRequest {\n" +
        "    date: " + toIndentedString(date) + "\n" +
        "    spirometer: " + toIndentedString(spirometer) + "\n" +
        "    results: " + toIndentedString(results) + "\n" +
        "    customData: " + toIndentedString(customData) + "\n" +
        "}";
  }
}
