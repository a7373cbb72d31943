/*
 * Holds a uid string and a list of field codes, each one of four values, mapped to JSON through
 * Gson. The list starts empty and grows through addFieldsItem, or is replaced whole through fields
 * or setFields. The nested enum's adapter writes each code as its lowercase string, and equals and
 * hashCode compare the uid and the list in order.
 */
package com.welnemex.api.v4.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ForceRefreshRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("uid")
  private String uid = null;

  /**
   * Gets or Sets fields
   */
  @JsonAdapter(FieldsEnum.Adapter.class)
  public enum FieldsEnum {

    CARDS("cards"),

    EVENTS("events"),

    PLANS("plans"),

    PROFILE("profile");

    private String value;

    FieldsEnum(String value) {
      this.value = value;
    }

    /**
     * A code outside the four, or in different case, returns null. Inside a JSON array this leaves
     * a null element in the list.
     */
    public static FieldsEnum fromValue(String value) {
      for (FieldsEnum b : FieldsEnum.values()) {
        if (String.valueOf(b.value).equals(value)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Get the value of the enumeration as a String.
     * @return The value of the enumeration as a String.
    */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static class Adapter extends TypeAdapter<FieldsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FieldsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FieldsEnum read(final JsonReader jsonReader) throws IOException {
        return FieldsEnum.fromValue(String.valueOf(jsonReader.nextString()));
      }
    }
  }

  @SerializedName("fields")
  private List<FieldsEnum> fields = new ArrayList<FieldsEnum>();

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public ForceRefreshRequest addFieldsItem(FieldsEnum fieldsItem) {
    // Adds to the current list. If fields or setFields stored null this throws
    // NullPointerException, and an unmodifiable list throws UnsupportedOperationException.
    this.fields.add(fieldsItem);
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ForceRefreshRequest forceRefreshRequest = (ForceRefreshRequest) o;
    // List equality is ordered, so [CARDS, EVENTS] differs from [EVENTS, CARDS] even with the same
    // uid.
    return (Objects.equals(this.uid, forceRefreshRequest.uid))
        && (Objects.equals(this.fields, forceRefreshRequest.fields));
  }

  public ForceRefreshRequest fields(List<FieldsEnum> fields) {
    this.fields = fields;
    return this;
  }

  /**
   * Get fields
   * @return fields
  */
  public List<FieldsEnum> getFields() {
    // Returns the live list, so a caller adding to it changes this request directly.
    return fields;
  }

  /**
   * Get uid
   * @return uid
  */
  public String getUid() {
    return uid;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, fields);
  }

  public void setFields(List<FieldsEnum> fields) {
    this.fields = fields;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }

  @Override
  public String toString() {
    String sb = "class ForceRefreshRequest {\n"
        +
        "    uid: " + toIndentedString(uid) + "\n"
        +
        "    fields: " + toIndentedString(fields) + "\n"
        + "}";
    return sb;
  }

  public ForceRefreshRequest uid(String uid) {
    this.uid = uid;
    return this;
  }
}
