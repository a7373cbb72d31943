/*
 * Holds a response made of a list of ZalsarenSession entries under the JSON key data and two
 * strings under nextPage and previousPage, which Gson reads and writes. The data list starts as an
 * empty ArrayList, so addDataItem works on a new instance, while the two strings stay null until
 * set. equals, hashCode and toString cover all three fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class ZalsarenSessionsGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Starts empty rather than null, so an instance that was never filled still gives an empty list
   * from getData.
   */
  @SerializedName("data")
  private List<ZalsarenSession> data = new ArrayList<>();

  /**
   * Stored and returned as given; nothing in this class parses or checks the string.
   */
  @SerializedName("nextPage")
  private String nextPage = null;

  @SerializedName("previousPage")
  private String previousPage = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Appends without a null check, so data must still hold a list; calling data(null) or
   * setData(null) first makes this throw NullPointerException. A list passed in by the caller is
   * grown in place.
   */
  public ZalsarenSessionsGetResponse addDataItem(ZalsarenSession dataItem) {
    this.data.add(dataItem);
    return this;
  }

  public ZalsarenSessionsGetResponse data(List<ZalsarenSession> data) {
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
    ZalsarenSessionsGetResponse zalsarenSessionsGetResponse = (ZalsarenSessionsGetResponse) o;
    // The data lists compare element by element in order, using ZalsarenSession's equals.
    return Objects.equals(this.data, zalsarenSessionsGetResponse.data) &&
        Objects.equals(this.nextPage, zalsarenSessionsGetResponse.nextPage) &&
        Objects.equals(this.previousPage, zalsarenSessionsGetResponse.previousPage);
  }

   /**
   * Get data
   * @return data
  **/
  public List<ZalsarenSession> getData() {
    return data;
  }

   /**
   * Get nextPage
   * @return nextPage
  **/
  public String getNextPage() {
    return nextPage;
  }

   /**
   * Get previousPage
   * @return previousPage
  **/
  public String getPreviousPage() {
    return previousPage;
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, nextPage, previousPage);
  }

  public ZalsarenSessionsGetResponse nextPage(String nextPage) {
    this.nextPage = nextPage;
    return this;
  }

  public ZalsarenSessionsGetResponse previousPage(String previousPage) {
    this.previousPage = previousPage;
    return this;
  }

  public void setData(List<ZalsarenSession> data) {
    this.data = data;
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }

  public void setPreviousPage(String previousPage) {
    this.previousPage = previousPage;
  }

  @Override
  public String toString() {
    return "class ZalsarenSessionsGetResponse {\n" +
        "    data: " + toIndentedString(data) + "\n" +
        "    nextPage: " + toIndentedString(nextPage) + "\n" +
        "    previousPage: " + toIndentedString(previousPage) + "\n" +
        "}";
  }
}
