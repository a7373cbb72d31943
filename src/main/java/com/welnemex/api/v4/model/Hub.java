/*
 * Describes a hub with Gson-mapped id, externalId, type and region fields, all null until set. The
 * type uses TypeEnum, whose own Gson adapter reads and writes the constant's stored string instead
 * of the constant name. Every field has a chaining setter that returns this, a getter and a void
 * setter. equals, hashCode and toString combine all four fields.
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
 * A hub that relays sensor data for a patient.
 */
public class Hub implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * This is the only constant; its stored string, not the name _2NET, is what appears in JSON
     * and in toString output.
     */
    _2NET("QUALCOMM_LIFE_2NET");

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
     * Loops over the constants and returns the one whose stored string matches text exactly; any
     * other text, or null, returns null.
     */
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
        // Emits the stored string of the constant passed in.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // Because fromValue returns null when nothing matches, an unknown hub type in the input
        // becomes a null type field instead of failing the whole read.
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("id")
  private String id = null;

  @SerializedName("externalId")
  private String externalId = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("region")
  private String region = null;

  public Hub id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Hub externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public Hub type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Hub region(String region) {
    this.region = region;
    return this;
  }

  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Hub hub = (Hub) o;
    // All four fields must match, each compared null-safely; two hubs with the same id but
    // different regions are unequal.
    return Objects.equals(this.id, hub.id) &&
        Objects.equals(this.externalId, hub.externalId) &&
        Objects.equals(this.type, hub.type) &&
        Objects.equals(this.region, hub.region);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals uses, so equal hubs hash alike.
    return Objects.hash(id, externalId, type, region);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Hub {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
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
    // Non-null values gain four spaces after each line break, which keeps multi-line field text
    // inside the printed braces.
    return o.toString().replace("\n", "\n    ");
  }
}
