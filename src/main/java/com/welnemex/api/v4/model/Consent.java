/*
 * Describes one consent document: its file name, Language, title, text, kind and whether
 * acceptance is required, each mapped by Gson from the JSON key of the same name. The nested
 * TypeEnum turns the JSON string for "type" into one of four constants and back, using its own
 * TypeAdapter. Every field is nullable and has a chaining setter that returns this, alongside bean
 * get and set methods. equals, hashCode and toString cover all six fields.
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
 * A consent document a user must or may accept.
 */
public class Consent implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Each constant carries the exact wire string that Gson writes and matches on read. The Java
     * name differs from that string only in letter case.
     */
    DATACONSENT("dataConsent"),

    PRIVACYPOLICY("privacyPolicy"),

    TERMSANDCONDITIONS("termsAndConditions"),

    OPTIONALCONSENT("optionalConsent");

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
     * Scans the constants in declaration order and compares case-sensitively. So "dataConsent"
     * gives DATACONSENT, while "DataConsent", an unknown word or null gives null rather than an
     * exception.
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
        // Writes the wire string, not the Java constant name, so PRIVACYPOLICY is sent as
        // "privacyPolicy".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // The token is read as text, and a number token also comes back as text. An unrecognised
        // value becomes null through fromValue instead of failing the parse.
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("filename")
  private String filename = null;

  @SerializedName("language")
  private Language language = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("type")
  private TypeEnum type = null;

  /**
   * This is a Boolean rather than a boolean, so an absent JSON value stays null. Unboxing the
   * result of isAcceptanceRequired without a null check throws NullPointerException.
   */
  @SerializedName("acceptanceRequired")
  private Boolean acceptanceRequired = null;

  public Consent filename(String filename) {
    this.filename = filename;
    return this;
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public Consent language(Language language) {
    this.language = language;
    return this;
  }

  public Language getLanguage() {
    return language;
  }

  public void setLanguage(Language language) {
    this.language = language;
  }

  public Consent title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Consent text(String text) {
    this.text = text;
    return this;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Consent type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Consent acceptanceRequired(Boolean acceptanceRequired) {
    this.acceptanceRequired = acceptanceRequired;
    return this;
  }

  public Boolean isAcceptanceRequired() {
    return acceptanceRequired;
  }

  public void setAcceptanceRequired(Boolean acceptanceRequired) {
    this.acceptanceRequired = acceptanceRequired;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Consent consent = (Consent) o;
    // All six fields take part. type compares by enum identity, and language compares through
    // Language.equals.
    return Objects.equals(this.filename, consent.filename) &&
        Objects.equals(this.language, consent.language) &&
        Objects.equals(this.title, consent.title) &&
        Objects.equals(this.text, consent.text) &&
        Objects.equals(this.type, consent.type) &&
        Objects.equals(this.acceptanceRequired, consent.acceptanceRequired);
  }

  @Override
  public int hashCode() {
    return Objects.hash(filename, language, title, text, type, acceptanceRequired);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Consent {\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    acceptanceRequired: ").append(toIndentedString(acceptanceRequired)).append("\n");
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
