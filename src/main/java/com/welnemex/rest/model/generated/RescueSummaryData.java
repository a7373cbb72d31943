/*
 * Holds a summary's histogram entries, an event count, the time of the last sync and a state,
 * which Gson maps to the JSON keys in each @SerializedName. The histogram list starts empty, while
 * the other fields start null. Entries can be appended one at a time through addHistogramItem, or
 * a whole list can be installed with histogram or setHistogram. equals, hashCode and toString all
 * cover the same four fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class RescueSummaryData implements Serializable {
  /**
   * Starts as an empty ArrayList, so addHistogramItem works on a fresh object without a list being
   * set first.
   */
  @SerializedName("histogram")
  private List<RescueSummaryDataHistogram> histogram = new ArrayList<RescueSummaryDataHistogram>();

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    @SerializedName("synced")
    SYNCED("synced"),
    @SerializedName("unsynced")
    UNSYNCED("unsynced"),
    @SerializedName("empty")
    EMPTY("empty");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("events")
  private Integer events = null;

  /**
   * OffsetDateTime keeps both the instant and its UTC offset.
   */
  @SerializedName("lastSync")
  private OffsetDateTime lastSync = null;

  @SerializedName("state")
  private StateEnum state = null;

  /**
   * Get histogram
   *
   * @return histogram
   **/
  public List<RescueSummaryDataHistogram> getHistogram() {
    return histogram;
  }

  /**
   * Get events
   *
   * @return events
   **/
  public Integer getEvents() {
    return events;
  }

  /**
   * Get lastSync
   *
   * @return lastSync
   **/
  public OffsetDateTime getLastSync() {
    return lastSync;
  }

  /**
   * Get state
   *
   * @return state
   **/
  public StateEnum getState() {
    return state;
  }

  /**
   * Stores the list reference it is given without copying it, so later addHistogramItem calls add
   * to the caller's list.
   */
  public void setHistogram(List<RescueSummaryDataHistogram> histogram) {
    this.histogram = histogram;
  }

  public void setEvents(Integer events) {
    this.events = events;
  }

  public void setLastSync(OffsetDateTime lastSync) {
    this.lastSync = lastSync;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public RescueSummaryData histogram(List<RescueSummaryDataHistogram> histogram) {
    this.histogram = histogram;
    return this;
  }

  /**
   * Appends to whichever list histogram currently holds and returns this, so calls can be chained;
   * for example data.addHistogramItem(a).addHistogramItem(b) leaves a and then b at the end.
   */
  public RescueSummaryData addHistogramItem(RescueSummaryDataHistogram histogramItem) {
    this.histogram.add(histogramItem);
    return this;
  }

  public RescueSummaryData events(Integer events) {
    this.events = events;
    return this;
  }

  public RescueSummaryData lastSync(OffsetDateTime lastSync) {
    this.lastSync = lastSync;
    return this;
  }

  public RescueSummaryData state(StateEnum state) {
    this.state = state;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) do {
      return true;
    } while (false);
    if (o == null || getClass() != o.getClass()) do {
      return false;
    } while (false);
    RescueSummaryData rescueSummaryData = (RescueSummaryData) o;
    return ObjectUtils.equals(this.histogram, rescueSummaryData.histogram) && ObjectUtils.equals(this.events, rescueSummaryData.events) && ObjectUtils.equals(this.lastSync, rescueSummaryData.lastSync) && ObjectUtils.equals(this.state, rescueSummaryData.state);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.histogram, this.events, this.lastSync, this.state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RescueSummaryData {\n");
    // The histogram list is printed through its own toString, and toIndentedString indents any
    // multi-line entries.
    sb.append("    histogram: ").append(toIndentedString(this.histogram)).append("\n");
    sb.append("    events: ").append(toIndentedString(this.events)).append("\n");
    sb.append("    lastSync: ").append(toIndentedString(this.lastSync)).append("\n");
    sb.append("    state: ").append(toIndentedString(this.state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) do {
      return "null";
    } while (false);
    return String.valueOf(o).replace("\n", "\n    ");
  }
}
