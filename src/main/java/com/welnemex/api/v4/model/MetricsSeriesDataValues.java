/*
 * Holds up to three integer scores for one series entry, which Gson maps under the JSON keys
 * "actAdult", "actChild" and "cat". Any score may be null when its key is absent or it was set
 * that way. Each score has a chaining setter, a getter and a plain setter, and equals and hashCode
 * cover all three fields, so they agree.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * Questionnaire scores of one entry of a series.
 */
public class MetricsSeriesDataValues implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Integer keeps "not given" apart from zero; unboxing a null into an int throws
   * NullPointerException.
   */
  @SerializedName("actAdult")
  private Integer actAdult = null;

  @SerializedName("actChild")
  private Integer actChild = null;

  @SerializedName("cat")
  private Integer cat = null;

  public MetricsSeriesDataValues actAdult(Integer actAdult) {
    this.actAdult = actAdult;
    return this;
  }

  public Integer getActAdult() {
    return actAdult;
  }

  public void setActAdult(Integer actAdult) {
    this.actAdult = actAdult;
  }

  public MetricsSeriesDataValues actChild(Integer actChild) {
    this.actChild = actChild;
    return this;
  }

  public Integer getActChild() {
    return actChild;
  }

  public void setActChild(Integer actChild) {
    this.actChild = actChild;
  }

  public MetricsSeriesDataValues cat(Integer cat) {
    this.cat = cat;
    return this;
  }

  public Integer getCat() {
    return cat;
  }

  public void setCat(Integer cat) {
    this.cat = cat;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MetricsSeriesDataValues metricsSeriesDataValues = (MetricsSeriesDataValues) o;
    // Integers are compared with equals, not ==, so two separate Integer objects holding 200 still
    // match outside the small cached range.
    return Objects.equals(this.actAdult, metricsSeriesDataValues.actAdult) &&
        Objects.equals(this.actChild, metricsSeriesDataValues.actChild) &&
        Objects.equals(this.cat, metricsSeriesDataValues.cat);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the fields in an array and uses Arrays.hashCode, so a null hashes as 0 and
    // the order of fields matters.
    return Objects.hash(actAdult, actChild, cat);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MetricsSeriesDataValues {\n");
    sb.append("    actAdult: ").append(toIndentedString(actAdult)).append("\n");
    sb.append("    actChild: ").append(toIndentedString(actChild)).append("\n");
    sb.append("    cat: ").append(toIndentedString(cat)).append("\n");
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
