/*
 * Pairs a SensorFamilyId with a display name, which Gson maps to the keys id and name. Fluent
 * setters return this for chaining, and equals and hashCode both use id and name, so two families
 * match only when both agree.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A sensor family with its display name.
 */
public class SensorFamily implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Typed as the enum, so Gson reads this field through SensorFamilyId.Adapter, and an
   * unrecognised family string becomes a null id.
   */
  @SerializedName("id")
  private SensorFamilyId id = null;

  @SerializedName("name")
  private String name = null;

  public SensorFamily id(SensorFamilyId id) {
    this.id = id;
    return this;
  }

  public SensorFamilyId getId() {
    return id;
  }

  public void setId(SensorFamilyId id) {
    this.id = id;
  }

  public SensorFamily name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Reached only when o has exactly this class, so the cast cannot fail.
    SensorFamily sensorFamily = (SensorFamily) o;
    return Objects.equals(this.id, sensorFamily.id) &&
        Objects.equals(this.name, sensorFamily.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SensorFamily {\n");
    // Prints id through SensorFamilyId.toString, which gives the wire string such as
    // sensor_family_mdi rather than MDI.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // A null id or name prints as null; text with line breaks gets four spaces after each break.
    return o.toString().replace("\n", "\n    ");
  }
}
