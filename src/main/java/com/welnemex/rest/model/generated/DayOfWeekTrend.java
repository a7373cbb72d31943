/*
 * Extends Card with one Gson-mapped data payload and folds the Card state into equals, hashCode
 * and toString, so both levels count.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import com.google.gson.annotations.SerializedName;

public class DayOfWeekTrend extends Card {
  @SerializedName("data")
  private DayOfWeekTrendData data = null;

  public DayOfWeekTrendData getData() {
    return data;
  }

  public DayOfWeekTrend data(DayOfWeekTrendData data) {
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
    DayOfWeekTrend dayOfWeekTrend = (DayOfWeekTrend) o;
    // data is compared first, and super.equals(o) runs only when data matches. Both must hold, so
    // two trends with equal data but different Card state are not equal.
    return ObjectUtils.equals(this.data, dayOfWeekTrend.data) &&
        super.equals(o);
  }

  public void setData(DayOfWeekTrendData data) {
    this.data = data;
  }
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(data, super.hashCode());
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DayOfWeekTrend {\n");
    // The parent's toString is nested first, with each of its lines indented four spaces by
    // toIndentedString.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
