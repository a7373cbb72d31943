/*
 * Carries one page of EventResponse items plus two string page tokens, read and written through
 * paired fluent and bean-style accessors. The list is held by reference: getData returns the
 * stored list, and data/setData keep the caller's list, so a change made through either side shows
 * up in this object. addDataItem creates the list lazily, so a page can be built item by item
 * without a prior setData call. Equality, hashing and toString cover the list and both tokens.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One page of events with the tokens of the pages around it.
 */
public class EventGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<EventResponse> data = null;

  @SerializedName("nextPage")
  private String nextPage = null;

  @SerializedName("previousPage")
  private String previousPage = null;

  public EventGetResponse data(List<EventResponse> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so after data(null), or when no list was set, the first add
   * starts a fresh one-item list. When a list was supplied earlier, the item is appended to that
   * same list object.
   */
  public EventGetResponse addDataItem(EventResponse dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<EventResponse>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<EventResponse> getData() {
    return data;
  }

  public void setData(List<EventResponse> data) {
    this.data = data;
  }

  public EventGetResponse nextPage(String nextPage) {
    this.nextPage = nextPage;
    return this;
  }

  public String getNextPage() {
    return nextPage;
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }

  public EventGetResponse previousPage(String previousPage) {
    this.previousPage = previousPage;
    return this;
  }

  public String getPreviousPage() {
    return previousPage;
  }

  public void setPreviousPage(String previousPage) {
    this.previousPage = previousPage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventGetResponse eventGetResponse = (EventGetResponse) o;
    return Objects.equals(this.data, eventGetResponse.data) &&
        Objects.equals(this.nextPage, eventGetResponse.nextPage) &&
        Objects.equals(this.previousPage, eventGetResponse.previousPage);
  }

  @Override
  public int hashCode() {
    // List hashing depends on element order and on each EventResponse hash, so the same events in
    // a different order give a different hash, matching List.equals.
    return Objects.hash(data, nextPage, previousPage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventGetResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    nextPage: ").append(toIndentedString(nextPage)).append("\n");
    sb.append("    previousPage: ").append(toIndentedString(previousPage)).append("\n");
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
