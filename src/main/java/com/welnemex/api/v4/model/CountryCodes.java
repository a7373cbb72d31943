/*
 * Holds the same 25 codes as Country in a different declaration order, with AU first and AT placed
 * after US. It maps them to JSON strings through its own Gson adapter. The two enums are distinct
 * types, so a value of one must be converted to the other through its string, for example
 * Country.fromValue(code.getValue()).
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
@JsonAdapter(CountryCodes.Adapter.class)
public enum CountryCodes {
  /**
   * Declaration order fixes ordinal() and compareTo, so AU has ordinal 0 here and AR follows it.
   */
  AU("AU"),

  AR("AR"),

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

  AT("AT"),

  DK("DK"),

  SE("SE"),

  CZ("CZ"),

  FI("FI"),

  GR("GR"),

  NO("NO");

  private String value;

  CountryCodes(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static CountryCodes fromValue(String text) {
    for (CountryCodes b : CountryCodes.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<CountryCodes> {
    @Override
    public void write(final JsonWriter jsonWriter, final CountryCodes enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public CountryCodes read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return CountryCodes.fromValue(String.valueOf(value));
    }
  }
}
