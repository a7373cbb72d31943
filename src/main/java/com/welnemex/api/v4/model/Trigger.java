/*
 * Lists the trigger values with their exact camelCase JSON text, and the nested Adapter attached
 * through @JsonAdapter converts in both directions: write emits getValue(), read passes the string
 * to fromValue. Adding a trigger needs only a new constant with its text, since lookup scans
 * values().
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * An asthma or COPD trigger as sent on the wire (camelCase text).
 */
@JsonAdapter(Trigger.Adapter.class)
public enum Trigger {
  EXERCISE("exercise"),

  RESPIRATORYINFECTION("respiratoryInfection"),

  COLDAIR("coldAir"),

  FLU("flu"),

  ANXIETYORSTRESS("anxietyOrStress"),

  OUTDOORALLERGENS("outdoorAllergens"),

  INDOORALLERGENS("indoorAllergens"),

  POLLENTREES("pollenTrees"),

  POLLENGRASSES("pollenGrasses"),

  POLLENWEEDS("pollenWeeds"),

  RAIN("rain"),

  ACIDREFLUX("acidReflux"),

  WIND("wind"),

  WORKPLACEEXPOSURE("workplaceExposure"),

  ANIMALS("animals"),

  MEDICINES("medicines"),

  FOODALLERGIES("foodAllergies"),

  /**
   * This text is all lowercase, unlike "wildfireSmoke", so "woodSmoke" from the wire matches
   * nothing and reads as null.
   */
  WOODSMOKE("woodsmoke"),

  INDOORMOLDS("indoorMolds"),

  OUTDOORMOLDS("outdoorMolds"),

  AIRPOLLUTION("airPollution"),

  COCKROACHES("cockroaches"),

  DUST("dust"),

  SMELLSORSCENTS("smellsOrScents"),

  TOBACCO("tobacco"),

  VAPEORECIG("vapeOrEcig"),

  WEATHERCHANGES("weatherChanges"),

  WILDFIRESMOKE("wildfireSmoke"),

  OTHER("other"),

  BENDINGOVER("bendingOver"),

  CARRYINGGROCERIES("carryingGroceries"),

  CLEANINGSUPPLIES("cleaningSupplies"),

  COVID19("covid19"),

  HEATORHUMIDITY("heatOrHumidity"),

  HOUSEWORK("housework"),

  LAUNDRY("laundry"),

  MAKINGTHEBED("makingTheBed"),

  SHOWERING("showering"),

  SQUATTING("squatting"),

  STRONGEMOTION("strongEmotion"),

  /**
   * UNKNOWN is an ordinary wire value; text that matches no constant does not map to it but to a
   * null result.
   */
  UNKNOWN("unknown");

  private String value;

  Trigger(String value) {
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
   * Linear, case-sensitive scan in declaration order, stopping at the first match; "covid19" gives
   * COVID19, "COVID19" gives null.
   */
  public static Trigger fromValue(String text) {
    for (Trigger b : Trigger.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<Trigger> {
    @Override
    public void write(final JsonWriter jsonWriter, final Trigger enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Trigger read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // The result may be null, so readers of a Trigger field must expect it.
      return Trigger.fromValue(String.valueOf(value));
    }
  }
}
