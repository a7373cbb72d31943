/*
 * Returns a list of doctor records under "data" together with an integer "searchLength", both
 * bound by Gson. The list may arrive whole from JSON or be built item by item with addDataItem;
 * equality and hashing combine the list contents and the number.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Doctors matching a search, with the search length the server used.
 */
public class DoctorSearchResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<Doctor> data = null;

  @SerializedName("searchLength")
  private Integer searchLength = null;

  public DoctorSearchResponse data(List<Doctor> data) {
    this.data = data;
    return this;
  }

  /**
   * Allocates an ArrayList only when no list is held yet; otherwise it adds to the held list
   * itself, so a caller's list passed to data() changes too, and an unmodifiable one makes add
   * throw.
   */
  public DoctorSearchResponse addDataItem(Doctor dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<Doctor>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<Doctor> getData() {
    return data;
  }

  public void setData(List<Doctor> data) {
    this.data = data;
  }

  public DoctorSearchResponse searchLength(Integer searchLength) {
    this.searchLength = searchLength;
    return this;
  }

  /**
   * Boxed Integer, so null stands for an absent value; unboxing it into an int throws a
   * NullPointerException.
   */
  public Integer getSearchLength() {
    return searchLength;
  }

  public void setSearchLength(Integer searchLength) {
    this.searchLength = searchLength;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DoctorSearchResponse doctorSearchResponse = (DoctorSearchResponse) o;
    // Both parts count: the same doctors with a different searchLength, or in a different order,
    // make two responses unequal.
    return Objects.equals(this.data, doctorSearchResponse.data) &&
        Objects.equals(this.searchLength, doctorSearchResponse.searchLength);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, searchLength);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DoctorSearchResponse {\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    searchLength: ").append(toIndentedString(searchLength)).append("\n");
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
