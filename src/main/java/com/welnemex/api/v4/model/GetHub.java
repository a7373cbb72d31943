/*
 * Pairs a hub id with a region string. Gson maps both from keys of the same names, and both are
 * null until set. Neither value is validated, and equals and hashCode use both, so hubs with the
 * same id but different regions are not equal.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A hub and the region it belongs to.
 */
public class GetHub implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("region")
  private String region = null;

  public GetHub id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public GetHub region(String region) {
    this.region = region;
    return this;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetHub getHub = (GetHub) o;
    // Both id and region must match, and each is compared in a way that accepts null.
    return Objects.equals(this.id, getHub.id) &&
        Objects.equals(this.region, getHub.region);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, region);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetHub {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("}");
    // The output has one indented line per field, e.g. "class GetHub {\n    id: h1\n    region:
    // null\n}" when only the id is set.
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
