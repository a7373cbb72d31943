/*
 * Models a GeoJSON Point as a type tag and a coordinate position, which Gson maps to the keys
 * "type" and "coordinates". TypeEnum has the single constant POINT, so a type that is set can only
 * be the "Point" tag. coordinates is a GeoJsonPosition, which is a list of doubles. equals and
 * hashCode use both fields, and toString nests the position's own multi-line text under its label.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A GeoJSON Point geometry.
 */
public class GeoJsonPoint implements Serializable {
  public enum TypeEnum {
    /**
     * Because of this annotation, Gson writes this constant as "Point" and reads "Point" back into
     * it.
     */
    @SerializedName("Point")
    POINT("Point");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the JSON string, so the point's toString prints "type: Point" rather than the
      // constant name POINT.
      return String.valueOf(value);
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("coordinates")
  private GeoJsonPosition coordinates = null;

  public GeoJsonPoint type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public GeoJsonPoint coordinates(GeoJsonPosition coordinates) {
    this.coordinates = coordinates;
    return this;
  }

  public GeoJsonPosition getCoordinates() {
    return coordinates;
  }

  public void setCoordinates(GeoJsonPosition coordinates) {
    this.coordinates = coordinates;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeoJsonPoint geoJsonPoint = (GeoJsonPoint) o;
    return ObjectUtils.equals(this.type, geoJsonPoint.type)
        && ObjectUtils.equals(this.coordinates, geoJsonPoint.coordinates);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.type, this.coordinates);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoJsonPoint {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    coordinates: ").append(toIndentedString(coordinates)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
