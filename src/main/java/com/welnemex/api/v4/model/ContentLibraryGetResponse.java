/*
 * Wraps the list of Entry objects returned under the JSON key "data". Callers either hand over a
 * whole list with data() or setData, or build it entry by entry with addDataItem. getData returns
 * that same stored list. Equality, hashing and toString depend only on the list.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The entries of a content library.
 */
public class ContentLibraryGetResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<Entry> data = null;

  public ContentLibraryGetResponse data(List<Entry> data) {
    this.data = data;
    return this;
  }

  public ContentLibraryGetResponse addDataItem(Entry dataItem) {
    // The list begins null, so the first added entry creates an ArrayList. Later calls append to
    // whatever list is stored, including one passed in from outside.
    if (this.data == null) {
      this.data = new ArrayList<Entry>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<Entry> getData() {
    return data;
  }

  public void setData(List<Entry> data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ContentLibraryGetResponse contentLibraryGetResponse = (ContentLibraryGetResponse) o;
    // A null list and an empty list compare unequal.
    return Objects.equals(this.data, contentLibraryGetResponse.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ContentLibraryGetResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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
