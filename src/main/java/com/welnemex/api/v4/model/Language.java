/*
 * Lists the supported language tags. Through its Gson adapter, it reads and writes each constant
 * as its hyphenated tag string.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Language tag (BCP 47, e.g. en-US).
 */
@JsonAdapter(Language.Adapter.class)
public enum Language {
  /**
   * Each constant name is its tag with the hyphen turned into an underscore, for example "de-CH"
   * becomes DE_CH. Only the string goes over the wire.
   */
  CA_ES("ca-ES"),

  DE_AT("de-AT"),

  DE_DE("de-DE"),

  EN_AU("en-AU"),

  EN_CA("en-CA"),

  EN_GB("en-GB"),

  EN_IE("en-IE"),

  EN_US("en-US"),

  ES_AR("es-AR"),

  ES_ES("es-ES"),

  ES_MX("es-MX"),

  ES_US("es-US"),

  FR_CA("fr-CA"),

  FR_FR("fr-FR"),

  IT_IT("it-IT"),

  KO_KR("ko-KR"),

  NL_NL("nl-NL"),

  PT_PT("pt-PT"),

  RU_RU("ru-RU"),

  DE_CH("de-CH"),

  FR_CH("fr-CH"),

  IT_CH("it-CH"),

  FR_BE("fr-BE"),

  NL_BE("nl-BE"),

  JA_JP("ja-JP"),

  CS_CZ("cs-CZ"),

  FI_FI("fi-FI"),

  EL_GR("el-GR"),

  NB_NO("nb-NO"),

  EN_NO("en-NO"),

  SV_FI("sv-FI"),

  DA_DK("da-DK"),

  SV_SE("sv-SE");

  private String value;

  Language(String value) {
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
   * Matching is exact and case-sensitive, so "en-us" or "en_US" returns null; a null argument also
   * returns null.
   */
  public static Language fromValue(String text) {
    for (Language b : Language.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<Language> {
    @Override
    public void write(final JsonWriter jsonWriter, final Language enumeration) throws IOException {
      // Writes the tag, not name(), so serialized output is "en-US" rather than EN_US.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Language read(final JsonReader jsonReader) throws IOException {
      // Unsupported tags become null instead of failing the whole parse.
      String value = jsonReader.nextString();
      return Language.fromValue(String.valueOf(value));
    }
  }
}
