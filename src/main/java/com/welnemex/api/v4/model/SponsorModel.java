/*
 * Holds one JSON object with a name, a display name, a type, a consent base URL and two lists, one
 * of Language and one of Consent, which Gson maps to and from JSON through the @SerializedName
 * keys. Setters and chainable methods that return this write the same fields, and the add methods
 * grow each list one entry at a time. The nested TypeEnum converts type between its constant and
 * its wire string through its own Gson adapter. equals, hashCode and toString cover all six
 * fields.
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

/**
 * The Sponsor model
 */

public class SponsorModel implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("displayName")
  private String displayName = null;

  /**
   * Null until set, and a JSON type string that matches no constant also ends up null, because
   * fromValue returns null for it.
   */
  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("consentBaseUrl")
  private String consentBaseUrl = null;

  /**
   * Both lists start null and are created only by the add methods or set from outside, so readers
   * must treat null and empty as separate cases.
   */
  @SerializedName("consentLanguages")
  private List<Language> consentLanguages = null;

  @SerializedName("consents")
  private List<Consent> consents = null;

  /**
   * Indents each line after the first of a nested value's text by four spaces so multi-line
   * elements stay aligned under their field; null prints as the word null.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Creates the list on the first call and then appends; a list passed earlier through
   * consentLanguages or setConsentLanguages is stored by reference, so it is grown in place.
   */
  public SponsorModel addConsentLanguagesItem(Language consentLanguagesItem) {
    if (this.consentLanguages == null) {
      this.consentLanguages = new ArrayList<>();
    }
    this.consentLanguages.add(consentLanguagesItem);
    return this;
  }

  /**
   * Uses the same lazy creation as addConsentLanguagesItem, applied to the consents list.
   */
  public SponsorModel addConsentsItem(Consent consentsItem) {
    if (this.consents == null) {
      this.consents = new ArrayList<>();
    }
    this.consents.add(consentsItem);
    return this;
  }

  public SponsorModel consentBaseUrl(String consentBaseUrl) {
    this.consentBaseUrl = consentBaseUrl;
    return this;
  }

  public SponsorModel consentLanguages(List<Language> consentLanguages) {
    this.consentLanguages = consentLanguages;
    return this;
  }

  public SponsorModel consents(List<Consent> consents) {
    this.consents = consents;
    return this;
  }

  public SponsorModel displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SponsorModel sponsorModel = (SponsorModel) o;
    // Compares all six fields; both lists must hold equal elements in the same order, and Language
    // and Consent elements are judged by their own equals.
    return Objects.equals(this.name, sponsorModel.name) &&
        Objects.equals(this.displayName, sponsorModel.displayName) &&
        Objects.equals(this.type, sponsorModel.type) &&
        Objects.equals(this.consentBaseUrl, sponsorModel.consentBaseUrl) &&
        Objects.equals(this.consentLanguages, sponsorModel.consentLanguages) &&
        Objects.equals(this.consents, sponsorModel.consents);
  }

   /**
   * Get consentBaseUrl
   * @return consentBaseUrl
  **/
  public String getConsentBaseUrl() {
    return consentBaseUrl;
  }

   /**
   * Get consentLanguages
   * @return consentLanguages
  **/
  public List<Language> getConsentLanguages() {
    return consentLanguages;
  }

   /**
   * Get consents
   * @return consents
  **/
  public List<Consent> getConsents() {
    return consents;
  }

   /**
   * Get displayName
   * @return displayName
  **/
  public String getDisplayName() {
    return displayName;
  }

   /**
   * Get name
   * @return name
  **/
  public String getName() {
    return name;
  }

   /**
   * Get type
   * @return type
  **/
  public TypeEnum getType() {
    return type;
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects share a hash code.
    return Objects.hash(name, displayName, type, consentBaseUrl, consentLanguages, consents);
  }

  public SponsorModel name(String name) {
    this.name = name;
    return this;
  }

  public void setConsentBaseUrl(String consentBaseUrl) {
    this.consentBaseUrl = consentBaseUrl;
  }

  public void setConsentLanguages(List<Language> consentLanguages) {
    this.consentLanguages = consentLanguages;
  }

  public void setConsents(List<Consent> consents) {
    this.consents = consents;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return "class SponsorModel {\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "    displayName: " + toIndentedString(displayName) + "\n" +
        "    type: " + toIndentedString(type) + "\n" +
        "    consentBaseUrl: " + toIndentedString(consentBaseUrl) + "\n" +
        "    consentLanguages: " + toIndentedString(consentLanguages) + "\n" +
        "    consents: " + toIndentedString(consents) + "\n" +
        "}";
  }

  public SponsorModel type(TypeEnum type) {
    this.type = type;
    return this;
  }


  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Wire strings are case-sensitive and are not always the lowercased constant name:
     * HEALTHSYSTEM is written as healthSystem and INDIVPROVIDER as indivProvider.
     */
    PHARMA("pharma"),
    PAYER("payer"),
    PBM("pbm"),
    RESEARCH("research"),
    HEALTHSYSTEM("healthSystem"),
    INDIVPROVIDER("indivProvider"),
    PROPELLER("propeller"),
    SELF("self");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so a printed model shows healthSystem rather than HEALTHSYSTEM.
      return String.valueOf(value);
    }

    /**
     * Scans all eight constants and returns the first exact match; unknown text or null input
     * returns null, and the adapter passes that null on unchanged.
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
        // Writes the constant's wire string as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        // Takes the next token as text and resolves it through fromValue, so unmatched input reads
        // as null.
        String value =  String.valueOf(jsonReader.nextString());
        return TypeEnum.fromValue(value);
      }
    }
  }
}
