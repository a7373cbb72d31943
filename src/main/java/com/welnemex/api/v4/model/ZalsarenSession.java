/*
 * A session record with an id, an OffsetDateTime date, a spirometer, a list of results and a
 * free-form customData object. Gson maps each field to the JSON key named in its @SerializedName.
 * Every field has a fluent setter that returns this, plus a getter and a setter. The results list
 * also has addResultsItem, which creates the list on first use. Equality, hash and toString cover
 * all five fields in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * A stored spirometry session.
 */
public class ZalsarenSession implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("spirometer")
  private Spirometer spirometer = null;

  /**
   * Starts null rather than empty, so getResults returns null until a list is set or an item is
   * added.
   */
  @SerializedName("results")
  private List<ZalsarenSessionPostRequestResults> results = null;

  /**
   * Typed Object, so its equals, hashCode and toString are those of whatever object is stored
   * here.
   */
  @SerializedName("customData")
  private Object customData = null;

  public ZalsarenSession id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ZalsarenSession date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public ZalsarenSession spirometer(Spirometer spirometer) {
    this.spirometer = spirometer;
    return this;
  }

  public Spirometer getSpirometer() {
    return spirometer;
  }

  public void setSpirometer(Spirometer spirometer) {
    this.spirometer = spirometer;
  }

  /**
   * Stores the caller's list itself, not a copy. Later changes to that list show through this
   * session, and addResultsItem appends to that same list.
   */
  public ZalsarenSession results(List<ZalsarenSessionPostRequestResults> results) {
    this.results = results;
    return this;
  }

  public ZalsarenSession addResultsItem(ZalsarenSessionPostRequestResults resultsItem) {
    // Creates the list lazily: two addResultsItem calls on a new session leave an ArrayList of
    // size 2. If a list was already set, items are added to it.
    if (this.results == null) {
      this.results = new ArrayList<ZalsarenSessionPostRequestResults>();
    }
    this.results.add(resultsItem);
    return this;
  }

  public List<ZalsarenSessionPostRequestResults> getResults() {
    return results;
  }

  public void setResults(List<ZalsarenSessionPostRequestResults> results) {
    this.results = results;
  }

  public ZalsarenSession customData(Object customData) {
    this.customData = customData;
    return this;
  }

  public Object getCustomData() {
    return customData;
  }

  public void setCustomData(Object customData) {
    this.customData = customData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZalsarenSession zalsarenSession = (ZalsarenSession) o;
    // List equality is element by element in order, so the same results in a different order make
    // two sessions unequal.
    return Objects.equals(this.id, zalsarenSession.id) &&
        Objects.equals(this.date, zalsarenSession.date) &&
        Objects.equals(this.spirometer, zalsarenSession.spirometer) &&
        Objects.equals(this.results, zalsarenSession.results) &&
        Objects.equals(this.customData, zalsarenSession.customData);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, date, spirometer, results, customData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ZalsarenSession {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    spirometer: ").append(toIndentedString(spirometer)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
    sb.append("    customData: ").append(toIndentedString(customData)).append("\n");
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
