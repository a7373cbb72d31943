/*
 * Models an air quality reading as a nullable integer value plus a category from a fixed set of
 * five lowercase JSON strings. The nested enum carries its own Gson adapter, so a category is
 * written as its lowercase string and read back through fromValue. The outer class adds fluent and
 * bean setters, equality over both fields and an indented toString.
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
 * Air quality index value and its category.
 */
public class Aqi implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets category
   */
  @JsonAdapter(CategoryEnum.Adapter.class)
  public enum CategoryEnum {
    EXCELLENT("excellent"),

    GOOD("good"),

    MODERATE("moderate"),

    LOW("low"),

    POOR("poor");

    private String value;

    CategoryEnum(String value) {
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
     * Runs a linear, case-sensitive scan over the five constants. "moderate" yields MODERATE,
     * while "Moderate", an unknown word or null yields null instead of throwing.
     */
    public static CategoryEnum fromValue(String text) {
      for (CategoryEnum b : CategoryEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<CategoryEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CategoryEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CategoryEnum read(final JsonReader jsonReader) throws IOException {
        // An unrecognised string in the JSON deserialises to a null category instead of failing
        // the whole parse.
        String value = jsonReader.nextString();
        return CategoryEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("category")
  private CategoryEnum category = null;

  /**
   * This is a boxed Integer so an absent value stays null; unboxing it into an int throws
   * NullPointerException.
   */
  @SerializedName("value")
  private Integer value = null;

  public Aqi category(CategoryEnum category) {
    this.category = category;
    return this;
  }

  public CategoryEnum getCategory() {
    return category;
  }

  public void setCategory(CategoryEnum category) {
    this.category = category;
  }

  public Aqi value(Integer value) {
    this.value = value;
    return this;
  }

  public Integer getValue() {
    return value;
  }

  public void setValue(Integer value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Aqi aqi = (Aqi) o;
    return Objects.equals(this.category, aqi.category) &&
        Objects.equals(this.value, aqi.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(category, value);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Aqi {\n");
    sb.append("    category: ").append(toIndentedString(category)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
