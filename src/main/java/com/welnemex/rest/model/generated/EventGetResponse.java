package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One page of events. nextPage and previousPage start null, and data starts as an empty list.
 */
public class EventGetResponse implements Serializable {

  @SerializedName("data")
  private List<Event> data = new ArrayList<Event>();
  
  @SerializedName("nextPage")
  private String nextPage = null;
  
  @SerializedName("previousPage")
  private String previousPage = null;
  
  
  /**
   * Needs data to be non-null and modifiable. The default is an empty ArrayList, but data(...) or
   * setData can replace it with null or a fixed-size list, and then this throws.
   */
  public EventGetResponse addDataItem(Event dataItem) {
    this.data.add(dataItem);
    return this;
  }
  
  public EventGetResponse data(List<Event> data) {
    this.data = data;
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
    EventGetResponse eventGetResponse = (EventGetResponse) o;
    return ObjectUtils.equals(this.data, eventGetResponse.data) && ObjectUtils.equals(this.nextPage, eventGetResponse.nextPage)
        && ObjectUtils.equals(this.previousPage, eventGetResponse.previousPage);
  }
  
  /**
   * Get data
   * @return data
  */
  public List<Event> getData() {
    // Returns the held list, not a copy. Edits made through it change this response's equality and
    // hash code.
    return data;
  }
  
  /**
   * Pointer to the next page of results, if any
   * @return nextPage
  */
  public String getNextPage() {
    return nextPage;
  }
  
  /**
   * Pointer to the previous page of results, if any
   * @return previousPage
  */
  public String getPreviousPage() {
    return previousPage;
  }
  
  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal responses hash alike.
    return ObjectUtils.hashCodeMulti(data, nextPage, previousPage);
  }
  
  public EventGetResponse nextPage(String nextPage) {
    this.nextPage = nextPage;
    return this;
  }
  
  public EventGetResponse previousPage(String previousPage) {
    this.previousPage = previousPage;
    return this;
  }
  
  /**
   * Set data
   * @param data data
  */
  public void setData(List<Event> data) {
    this.data = data;
  }
  
  /**
   * Pointer to the next page of results, if any
   * @param nextPage nextPage
  */
  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }
  
  /**
   * Pointer to the previous page of results, if any
   * @param previousPage previousPage
  */
  public void setPreviousPage(String previousPage) {
    this.previousPage = previousPage;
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
  
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
