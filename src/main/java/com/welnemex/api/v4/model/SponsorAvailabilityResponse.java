/*
 * Wraps the list found under the JSON key "data"; the list starts as null and is only created when
 * addDataItem is first called, so getData() returns null for a response built or parsed without
 * that key. Equality and hashing delegate to the list, so two responses match when their lists
 * hold equal elements in the same order.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * The sponsors available to a user.
 */
public class SponsorAvailabilityResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("data")
  private List<SponsorAvailabilityResponseData> data = null;

  public SponsorAvailabilityResponse data(List<SponsorAvailabilityResponseData> data) {
    this.data = data;
    return this;
  }

  /**
   * Appends to whichever list is currently held, so a list handed in through data() or setData()
   * is changed in place and the caller sees the new item.
   */
  public SponsorAvailabilityResponse addDataItem(SponsorAvailabilityResponseData dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<SponsorAvailabilityResponseData>();
    }
    this.data.add(dataItem);
    return this;
  }

  public List<SponsorAvailabilityResponseData> getData() {
    return data;
  }

  public void setData(List<SponsorAvailabilityResponseData> data) {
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
    SponsorAvailabilityResponse sponsorAvailabilityResponse = (SponsorAvailabilityResponse) o;
    return Objects.equals(this.data, sponsorAvailabilityResponse.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SponsorAvailabilityResponse {\n");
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
