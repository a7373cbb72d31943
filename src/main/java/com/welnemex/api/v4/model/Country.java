/*
 * Enumerates 25 supported country codes, where each constant's wire value is its own name. The
 * codes convert to and from JSON strings through the nested Gson adapter that @JsonAdapter
 * registers.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * ISO 3166-1 alpha-2 country code.
 */
@JsonAdapter(Country.Adapter.class)
public enum Country {
  AR("AR"),

  AT("AT"),

  AU("AU"),

  BE("BE"),

  CA("CA"),

  CH("CH"),

  DE("DE"),

  ES("ES"),

  FR("FR"),

  GB("GB"),

  IE("IE"),

  IT("IT"),

  JP("JP"),

  KR("KR"),

  MX("MX"),

  NL("NL"),

  PT("PT"),

  RU("RU"),

  US("US"),

  DK("DK"),

  SE("SE"),

  CZ("CZ"),

  FI("FI"),

  GR("GR"),

  NO("NO");

  private String value;

  Country(String value) {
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
   * Compares case-sensitively against each value in declaration order. So "DE" maps to DE, while
   * "de", an unlisted code or null maps to null.
   */
  public static Country fromValue(String text) {
    for (Country b : Country.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<Country> {
    @Override
    public void write(final JsonWriter jsonWriter, final Country enumeration) throws IOException {
      // Writes the two-letter value string, such as "GB" for GB.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Country read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return Country.fromValue(String.valueOf(value));
    }
  }
}
