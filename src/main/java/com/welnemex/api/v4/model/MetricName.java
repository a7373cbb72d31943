/*
 * Enumerates the metric names the API uses, each tied to its camelCase JSON string, and attaches a
 * Gson adapter that writes and reads constants by that string. fromValue turns a wire string back
 * into a constant by scanning the constants in order and returns null when nothing matches.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Name of a metric the server computes.
 */
@JsonAdapter(MetricName.Adapter.class)
public enum MetricName {
  /**
   * Constant names are the wire string upper-cased with no separators, for example "actAdult"
   * becomes ACTADULT. Only the string in parentheses goes over the wire.
   */
  ACTADULT("actAdult"),

  ACTCHILD("actChild"),

  ADHERENCEPERCENT("adherencePercent"),

  ADHERENCEPERCENTACTUAL("adherencePercentActual"),

  /**
   * The weekday variants append the day name to a shared prefix. Reordering constants does not
   * change JSON, because the adapter writes the string, not the ordinal.
   */
  ADHERENCEPERCENTDAYOFWEEKSUNDAY("adherencePercentDayOfWeekSunday"),

  ADHERENCEPERCENTDAYOFWEEKMONDAY("adherencePercentDayOfWeekMonday"),

  ADHERENCEPERCENTDAYOFWEEKTUESDAY("adherencePercentDayOfWeekTuesday"),

  ADHERENCEPERCENTDAYOFWEEKWEDNESDAY("adherencePercentDayOfWeekWednesday"),

  ADHERENCEPERCENTDAYOFWEEKTHURSDAY("adherencePercentDayOfWeekThursday"),

  ADHERENCEPERCENTDAYOFWEEKFRIDAY("adherencePercentDayOfWeekFriday"),

  ADHERENCEPERCENTDAYOFWEEKSATURDAY("adherencePercentDayOfWeekSaturday"),

  ASTHMACONTROLSCORE("asthmaControlScore"),

  ASTHMACONTROLSCORESYMPTOMDAYS("asthmaControlScoreSymptomDays"),

  ASTHMACONTROLSCOREMONTHLYNIGHTEVENTS("asthmaControlScoreMonthlyNightEvents"),

  CAT("cat"),

  EVENTSCONTROLLERADMINISTERED("eventsControllerAdministered"),

  EVENTSRESCUE("eventsRescue"),

  EVENTSRESCUESENSOR("eventsRescueSensor"),

  EVENTSRESCUEMANUAL("eventsRescueManual"),

  EVENTSRESCUENIGHT("eventsRescueNight"),

  EVENTSRESCUENIGHTSENSOR("eventsRescueNightSensor"),

  EVENTSRESCUENIGHTMANUAL("eventsRescueNightManual"),

  EVENTSRESCUEPREEMPTIVE("eventsRescuePreemptive"),

  RESCUEBASELINE("rescueBaseline"),

  TRENDTIMEOFDAYMORNING("trendTimeOfDayMorning"),

  TRENDTIMEOFDAYAFTERNOON("trendTimeOfDayAfternoon"),

  TRENDTIMEOFDAYEVENING("trendTimeOfDayEvening"),

  TRENDTIMEOFDAYNIGHT("trendTimeOfDayNight"),

  TRENDDAYOFWEEKSUNDAY("trendDayOfWeekSunday"),

  TRENDDAYOFWEEKMONDAY("trendDayOfWeekMonday"),

  TRENDDAYOFWEEKTUESDAY("trendDayOfWeekTuesday"),

  TRENDDAYOFWEEKWEDNESDAY("trendDayOfWeekWednesday"),

  TRENDDAYOFWEEKTHURSDAY("trendDayOfWeekThursday"),

  TRENDDAYOFWEEKFRIDAY("trendDayOfWeekFriday"),

  TRENDDAYOFWEEKSATURDAY("trendDayOfWeekSaturday"),

  TRENDSYMPTOMACTIVITYLIMITATIONS("trendSymptomActivityLimitations"),

  TRENDSYMPTOMCHESTTIGHTNESS("trendSymptomChestTightness"),

  TRENDSYMPTOMCOUGH("trendSymptomCough"),

  TRENDSYMPTOMDIFFICULTYBREATHING("trendSymptomDifficultyBreathing"),

  TRENDSYMPTOMSHORTNESSOFBREATH("trendSymptomShortnessOfBreath"),

  TRENDSYMPTOMWHEEZE("trendSymptomWheeze"),

  TRENDSYMPTOMWOKENATNIGHT("trendSymptomWokenAtNight"),

  TRENDTRIGGERACIDREFLUX("trendTriggerAcidReflux"),

  TRENDTRIGGERAIRPOLLUTION("trendTriggerAirPollution"),

  TRENDTRIGGERANIMALS("trendTriggerAnimals"),

  TRENDTRIGGERANXIETYORSTRESS("trendTriggerAnxietyOrStress"),

  TRENDTRIGGERCOCKROACHES("trendTriggerCockroaches"),

  TRENDTRIGGERCOLDAIR("trendTriggerColdAir"),

  TRENDTRIGGERDUST("trendTriggerDust"),

  TRENDTRIGGEREXERCISE("trendTriggerExercise"),

  TRENDTRIGGERFLU("trendTriggerFlu"),

  TRENDTRIGGERFOODALLERGIES("trendTriggerFoodAllergies"),

  TRENDTRIGGERINDOORALLERGENS("trendTriggerIndoorAllergens"),

  TRENDTRIGGERINDOORMOLDS("trendTriggerIndoorMolds"),

  TRENDTRIGGERMEDICINES("trendTriggerMedicines"),

  TRENDTRIGGEROTHER("trendTriggerOther"),

  TRENDTRIGGEROUTDOORALLERGENS("trendTriggerOutdoorAllergens"),

  TRENDTRIGGEROUTDOORMOLDS("trendTriggerOutdoorMolds"),

  TRENDTRIGGERPOLLENGRASSES("trendTriggerPollenGrasses"),

  TRENDTRIGGERPOLLENTREES("trendTriggerPollenTrees"),

  TRENDTRIGGERPOLLENWEEDS("trendTriggerPollenWeeds"),

  TRENDTRIGGERRESPIRATORYINFECTION("trendTriggerRespiratoryInfection"),

  TRENDTRIGGERSMELLSORSCENTS("trendTriggerSmellsOrScents"),

  TRENDTRIGGERTOBACCO("trendTriggerTobacco"),

  TRENDTRIGGERUNKNOWN("trendTriggerUnknown"),

  TRENDTRIGGERWEATHERCHANGES("trendTriggerWeatherChanges"),

  TRENDTRIGGERWOODSMOKE("trendTriggerWoodsmoke"),

  TRENDTRIGGERWORKPLACEEXPOSURE("trendTriggerWorkplaceExposure"),

  TRENDTRIGGERBENDINGOVER("trendTriggerBendingOver"),

  TRENDTRIGGERCARRYINGGROCERIES("trendTriggerCarryingGroceries"),

  TRENDTRIGGERHOUSEWORK("trendTriggerHousework"),

  TRENDTRIGGERLAUNDRY("trendTriggerLaundry"),

  TRENDTRIGGERMAKINGTHEBED("trendTriggerMakingTheBed"),

  TRENDTRIGGERSHOWERING("trendTriggerShowering"),

  TRENDTRIGGERSQUATTING("trendTriggerSquatting"),

  TRENDTRIGGERCLEANINGSUPPLIES("trendTriggerCleaningSupplies"),

  TRENDTRIGGERWILDFIRESMOKE("trendTriggerWildfireSmoke"),

  TRENDTRIGGERVAPEORECIG("trendTriggerVapeOrECig"),

  TRENDTRIGGERHEATORHUMIDITY("trendTriggerHeatOrHumidity"),

  TRENDTRIGGERRAIN("trendTriggerRain"),

  TRENDTRIGGERWIND("trendTriggerWind"),

  /**
   * The string keeps the capitals of "COVID19", and matching is case-sensitive, so
   * "trendTriggerCovid19" would not resolve to this constant.
   */
  TRENDTRIGGERCOVID19("trendTriggerCOVID19"),

  TRENDTRIGGERSTRONGEMOTION("trendTriggerStrongEmotion"),

  UNITDOSESASNEEDEDADMINISTERED("unitDosesAsNeededAdministered"),

  UNITDOSESCONTROLLERADMINISTERED("unitDosesControllerAdministered"),

  UNITDOSESCONTROLLERADMINISTEREDACTUAL("unitDosesControllerAdministeredActual"),

  UNITDOSESCONTROLLERPRESCRIBED("unitDosesControllerPrescribed");

  /**
   * Set once by the constructor and read by getValue, toString and fromValue.
   */
  private String value;

  MetricName(String value) {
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
   * Walks values() in declaration order and returns the first constant whose string equals text
   * exactly. A null or unknown text, such as "ActAdult", returns null. values() builds a new array
   * on each call, so each lookup costs a copy plus a linear scan.
   */
  public static MetricName fromValue(String text) {
    for (MetricName b : MetricName.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<MetricName> {
    @Override
    public void write(final JsonWriter jsonWriter, final MetricName enumeration) throws IOException {
      // Writes getValue(), so ACTADULT appears in JSON as "actAdult". The argument must be a
      // non-null constant.
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public MetricName read(final JsonReader jsonReader) throws IOException {
      // nextString also accepts a JSON number token and returns its text, which then simply fails
      // to match and yields null.
      String value = jsonReader.nextString();
      // An unknown name maps to null rather than to an exception, so a metric name not listed here
      // becomes a null entry.
      return MetricName.fromValue(String.valueOf(value));
    }
  }
}
