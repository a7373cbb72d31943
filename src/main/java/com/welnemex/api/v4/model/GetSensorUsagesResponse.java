/*
 * Holds only the nextPage string of a sensor-usages page, which Gson maps from the key of the same
 * name. equals, hashCode and toString depend on that field alone, so two instances are equal
 * exactly when their nextPage strings are equal or both null.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * One page of a user's sensor usages.
 */
public class GetSensorUsagesResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("nextPage")
  private String nextPage = null;

  /**
   * Returns this for chaining. Passing null clears the value.
   */
  public GetSensorUsagesResponse nextPage(String nextPage) {
    this.nextPage = nextPage;
    return this;
  }

  public String getNextPage() {
    return nextPage;
  }

  public void setNextPage(String nextPage) {
    this.nextPage = nextPage;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetSensorUsagesResponse getSensorUsagesResponse = (GetSensorUsagesResponse) o;
    return Objects.equals(this.nextPage, getSensorUsagesResponse.nextPage);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nextPage);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetSensorUsagesResponse {\n");
    // With no page set, this line reads "nextPage: null".
    sb.append("    nextPage: ").append(toIndentedString(nextPage)).append("\n");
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
