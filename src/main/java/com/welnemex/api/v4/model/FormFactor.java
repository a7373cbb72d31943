/*
 * Lists the device form factors a medication can have, each tied to the exact lower- or camel-case
 * string used in JSON. A Gson adapter converts between constant and string in both directions.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Inhaler or device form factor of a medication.
 */
@JsonAdapter(FormFactor.Adapter.class)
public enum FormFactor {
  DISKUS("diskus"),

  ELLIPTA("ellipta"),

  FLEXHALER("flexhaler"),

  HANDIHALER("handihaler"),

  MDI("mdi"),

  NEBULIZER("nebulizer"),

  NEOHALER("neohaler"),

  PILL("pill"),

  RESPIMAT("respimat"),

  SYMBICORT("symbicort"),

  EASYHALER("easyhaler"),

  NASALSPRAY("nasalSpray"),

  NOVOLIZER("novolizer"),

  RS01("rs01"),

  INHUB("inhub"),

  /**
   * UNKNOWN comes back only for the exact text "unknown". Any other unrecognised string yields
   * null, not this constant.
   */
  UNKNOWN("unknown");

  private String value;

  FormFactor(String value) {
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
   * This is a linear scan with case-sensitive equals: "nasalSpray" gives NASALSPRAY, but
   * "nasalspray" or null gives null.
   */
  public static FormFactor fromValue(String text) {
    for (FormFactor b : FormFactor.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FormFactor> {
    @Override
    public void write(final JsonWriter jsonWriter, final FormFactor enumeration) throws IOException {
      // Writes the wire string rather than the constant name, so MDI becomes "mdi".
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public FormFactor read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return FormFactor.fromValue(String.valueOf(value));
    }
  }
}
