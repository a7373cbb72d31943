/*
 * Holds one entry of a metrics series: a timestamp and a MetricsSeriesDataValues block, mapped by
 * Gson to the JSON keys "date" and "values". Chaining setters, getters and plain setters all write
 * and read the same two fields. equals, hashCode and toString are built from exactly those fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * One entry of a metrics series.
 */
public class MetricsSeriesDataData implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("date")
  private OffsetDateTime date = null;

  @SerializedName("values")
  private MetricsSeriesDataValues values = null;

  public MetricsSeriesDataData date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public OffsetDateTime getDate() {
    return date;
  }

  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  public MetricsSeriesDataData values(MetricsSeriesDataValues values) {
    this.values = values;
    return this;
  }

  public MetricsSeriesDataValues getValues() {
    return values;
  }

  public void setValues(MetricsSeriesDataValues values) {
    this.values = values;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricsSeriesDataData metricsSeriesDataData = (MetricsSeriesDataData) o;
    // OffsetDateTime.equals also compares the offset, so 10:00+01:00 and 09:00Z name the same
    // instant yet make two entries unequal.
    return Objects.equals(this.date, metricsSeriesDataData.date) &&
        Objects.equals(this.values, metricsSeriesDataData.values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(date, values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsSeriesDataData {\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A nested value printing "class X {\n    a: 1\n}" comes back as "class X {\n        a: 1\n
    // }", so its lines sit one level under this object's own fields.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
