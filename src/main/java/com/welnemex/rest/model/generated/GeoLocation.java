/*
 * Models a GeoJSON Feature as a "Feature" type tag, a Point geometry and a properties object,
 * which Gson maps to the keys "type", "geometry" and "properties". A location nests a
 * GeoJsonPoint, which in turn nests a GeoJsonPosition. equals, hashCode and toString each reach
 * down that chain by calling the nested objects' own methods.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A GeoJSON Feature whose geometry is a Point.
 */
public class GeoLocation implements Serializable {
  /**
   * Has the single constant FEATURE, so a type that is set can only be "Feature".
   */
  public enum TypeEnum {
    @SerializedName("Feature")
    FEATURE("Feature");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("geometry")
  private GeoJsonPoint geometry = null;

  @SerializedName("properties")
  private GeoLocationProperties properties = null;

  public GeoLocation type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public GeoLocation geometry(GeoJsonPoint geometry) {
    this.geometry = geometry;
    return this;
  }

  public GeoJsonPoint getGeometry() {
    return geometry;
  }

  public void setGeometry(GeoJsonPoint geometry) {
    this.geometry = geometry;
  }

  public GeoLocation properties(GeoLocationProperties properties) {
    this.properties = properties;
    return this;
  }

  public GeoLocationProperties getProperties() {
    return properties;
  }

  public void setProperties(GeoLocationProperties properties) {
    this.properties = properties;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeoLocation geoLocation = (GeoLocation) o;
    // Geometry is compared with GeoJsonPoint.equals, which compares type and coordinates. Two
    // locations at the same position, with equal type and properties, are therefore equal.
    return ObjectUtils.equals(this.type, geoLocation.type)
        && ObjectUtils.equals(this.geometry, geoLocation.geometry)
        && ObjectUtils.equals(this.properties, geoLocation.properties);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.type, this.geometry, this.properties);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoLocation {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // The point's toString spans several lines, so toIndentedString shifts its inner lines four
    // spaces further: "    type: Point" inside the point prints here as "        type: Point".
    sb.append("    geometry: ").append(toIndentedString(geometry)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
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
