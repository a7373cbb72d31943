/*
 * Models a GeoJSON Point geometry as a type tag plus a coordinates position, both read and written
 * by Gson under the keys type and coordinates. The nested TypeEnum has one constant and its own
 * adapter, so the tag travels as the string "Point". The two fields are set independently and
 * nothing ties them together, so a point may hold coordinates with a null type or the reverse.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * A GeoJSON Point geometry.
 */
public class GeoJsonPoint implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * GeoJSON geometry type.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * This is the only accepted value. fromValue maps "Point" here and returns null for any other
     * text, such as "point" or "LineString", so reading such JSON leaves type null.
     */
    POINT("Point");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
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
    // Both fields must match, and coordinates are compared through GeoJsonPosition's own equals.
    return Objects.equals(this.type, geoJsonPoint.type) &&
        Objects.equals(this.coordinates, geoJsonPoint.coordinates);
  }

  @Override
  public int hashCode() {
    // Hashes type and then coordinates, the same fields equals checks, so equal points hash alike.
    return Objects.hash(type, coordinates);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoJsonPoint {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Nested coordinates text is shifted four spaces per line so it sits inside this object's
    // braces.
    sb.append("    coordinates: ").append(toIndentedString(coordinates)).append("\n");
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
