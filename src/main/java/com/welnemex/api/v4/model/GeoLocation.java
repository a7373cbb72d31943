/*
 * Models a GeoJSON Feature that Gson reads and writes by the keys in the SerializedName
 * annotations: a type tag, a Point geometry and a properties object. The nested TypeEnum has its
 * own Gson adapter, so the type key appears in JSON as the string value rather than the constant
 * name. Fields start null and are filled through the chaining methods, which return this, or
 * through plain setters. equals, hashCode and toString all cover the same three fields.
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
 * A GeoJSON Feature holding a Point and its properties.
 */
public class GeoLocation implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * GeoJSON object type.
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    FEATURE("Feature");

    /**
     * The JSON text for the constant, set once by the constructor.
     */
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

    /**
     * Matches the JSON text exactly and with case, so "Feature" gives FEATURE, while "feature",
     * null or any unknown string gives null rather than an exception.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Gson finds this adapter through the JsonAdapter annotation on the enum, so the wire form is
     * the string value.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // An unrecognised string becomes a null type instead of failing the whole parse.
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("geometry")
  private GeoJsonPoint geometry = null;

  @SerializedName("properties")
  private GeoLocationProperties properties = null;

  /**
   * Returns this so calls can be chained, e.g. new
   * GeoLocation().type(TypeEnum.FEATURE).geometry(point).
   */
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
    // Comparing runtime classes means an instance of a subclass never equals a GeoLocation, even
    // when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeoLocation geoLocation = (GeoLocation) o;
    return Objects.equals(this.type, geoLocation.type) &&
        Objects.equals(this.geometry, geoLocation.geometry) &&
        Objects.equals(this.properties, geoLocation.properties);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, geometry, properties);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeoLocation {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    geometry: ").append(toIndentedString(geometry)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested multi-line toString, such as
    // the geometry's, lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
