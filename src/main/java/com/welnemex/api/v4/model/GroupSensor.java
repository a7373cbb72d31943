/*
 * Pairs a SensorModel id with a SensorFamily, both Gson-mapped and null until set. Values come in
 * through chaining setters that return this or through void setters, and equals, hashCode and
 * toString each read both fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A sensor model a group offers, with its family.
 */
public class GroupSensor implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key id maps onto a SensorModel value here, so its wire form is whatever form
   * SensorModel takes under Gson.
   */
  @SerializedName("id")
  private SensorModel id = null;

  @SerializedName("family")
  private SensorFamily family = null;

  public GroupSensor id(SensorModel id) {
    this.id = id;
    return this;
  }

  public SensorModel getId() {
    return id;
  }

  public void setId(SensorModel id) {
    this.id = id;
  }

  public GroupSensor family(SensorFamily family) {
    this.family = family;
    return this;
  }

  public SensorFamily getFamily() {
    return family;
  }

  public void setFamily(SensorFamily family) {
    this.family = family;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupSensor groupSensor = (GroupSensor) o;
    // Delegates to the equals methods of SensorModel and SensorFamily, so the result depends on
    // how those types compare.
    return Objects.equals(this.id, groupSensor.id) &&
        Objects.equals(this.family, groupSensor.family);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, family);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupSensor {\n");
    // Each value is rendered through its own toString and indented four spaces after any line
    // break.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    family: ").append(toIndentedString(family)).append("\n");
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
