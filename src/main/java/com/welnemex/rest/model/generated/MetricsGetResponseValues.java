/*
 * Holds one set of metric values that Gson fills from, and writes to, the JSON keys named in each
 * @SerializedName annotation. Every field starts as null, so a key missing from the JSON stays
 * null. Each field can be written in two ways: a void setter, or a fluent method named after the
 * field that stores the value and returns this, so several writes chain in one expression. Getters
 * hand back the stored boxed value unchanged. equals, hashCode and toString all walk the fields in
 * declaration order: the first two pass the per-field work to ObjectUtils, and toString routes
 * each value through toIndentedString. No method checks, derives or combines values, so the object
 * is a plain mutable holder.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization can write instances because every field type here (Integer, Float and String)
 * is itself serializable. Gson does not use this interface; it reads and writes the annotated
 * fields directly by reflection.
 */
public class MetricsGetResponseValues
  implements Serializable
{
  /**
   * Gson reads the JSON key actAdult into this field. A missing key or an explicit JSON null
   * leaves the field null, and getActAdult then returns null rather than zero.
   */
  @SerializedName("actAdult")
  private Integer actAdult = null;
  /**
   * actAdult and actChild are separate keys. Nothing in this class ties one to the other or
   * requires either of them to be present.
   */
  @SerializedName("actChild")
  private Integer actChild = null;
  /**
   * This is the only String field, so its value is kept as text. Gson's String handling also
   * accepts a JSON number here and stores its text, so 19 arrives as "19".
   */
  @SerializedName("asthmaControlScore")
  private String asthmaControlScore = null;
  /**
   * This is an Integer even though asthmaControlScore, which shares its prefix, is a String.
   * Nothing here computes either field from the other.
   */
  @SerializedName("asthmaControlScoreSymptomDays")
  private Integer asthmaControlScoreSymptomDays = null;
  /**
   * Stored exactly as received. The class does no arithmetic that would combine this count with
   * the symptom-days field above.
   */
  @SerializedName("asthmaControlScoreMonthlyNightEvents")
  private Integer asthmaControlScoreMonthlyNightEvents = null;
  /**
   * Mapped from the JSON key cat and handled like every other Integer field: stored as given,
   * compared in equals, and printed in toString.
   */
  @SerializedName("cat")
  private Integer cat = null;
  /**
   * No range is enforced, so 0, 100, 150 or -5 all arrive unchanged. A fractional JSON value such
   * as 87.5 cannot be read into an Integer, and Gson's parse fails instead of rounding it.
   */
  @SerializedName("adherencePercent")
  private Integer adherencePercent = null;
  /**
   * The administered and prescribed counts are independent fields. Nothing here keeps one at or
   * below the other, so 9 administered against 6 prescribed is stored as given.
   */
  @SerializedName("eventsControllerAdministered")
  private Integer eventsControllerAdministered = null;
  @SerializedName("eventsControllerPrescribed")
  private Integer eventsControllerPrescribed = null;
  /**
   * eventsRescue is stored apart from its Sensor and Manual variants, and the class never adds
   * those two together. A payload holding 5, 2 and 2 is accepted without complaint.
   */
  @SerializedName("eventsRescue")
  private Integer eventsRescue = null;
  @SerializedName("eventsRescueSensor")
  private Integer eventsRescueSensor = null;
  @SerializedName("eventsRescueManual")
  private Integer eventsRescueManual = null;
  /**
   * The night counts repeat the same split as the rescue fields above: a total plus Sensor and
   * Manual parts, with no check that the parts add up to the total.
   */
  @SerializedName("eventsRescueNight")
  private Integer eventsRescueNight = null;
  @SerializedName("eventsRescueNightSensor")
  private Integer eventsRescueNightSensor = null;
  @SerializedName("eventsRescueNightManual")
  private Integer eventsRescueNightManual = null;
  /**
   * This is a standalone count. It is not included in eventsRescue by any code in this class.
   */
  @SerializedName("eventsRescuePreemptive")
  private Integer eventsRescuePreemptive = null;
  /**
   * Each puffs field that ends in Actual sits beside one without the suffix. They are distinct
   * JSON keys, written and compared independently, and neither is filled from the other.
   */
  @SerializedName("puffsControllerPrescribed")
  private Integer puffsControllerPrescribed = null;
  @SerializedName("puffsControllerAdministered")
  private Integer puffsControllerAdministered = null;
  @SerializedName("puffsControllerAdministeredActual")
  private Integer puffsControllerAdministeredActual = null;
  /**
   * Stored as given, like adherencePercent. This class never calculates it from the puffs counts,
   * so it can disagree with them.
   */
  @SerializedName("puffsAdherencePercent")
  private Integer puffsAdherencePercent = null;
  @SerializedName("puffsAdherencePercentActual")
  private Integer puffsAdherencePercentActual = null;
  @SerializedName("puffsAsNeededAdministeredActual")
  private Integer puffsAsNeededAdministeredActual = null;
  /**
   * This is the only Float field, so JSON decimals are kept at float precision. For example, 0.1
   * is stored as the nearest float, and Float's toString still prints it back as 0.1.
   */
  @SerializedName("rescueBaseline")
  private Float rescueBaseline = null;
  /**
   * There are seven weekday fields, declared Sunday through Saturday. equals, hashCode and
   * toString follow that order, while the accessors below are sorted alphabetically and so start
   * at Friday.
   */
  @SerializedName("adherencePercentDayOfWeekSunday")
  private Integer adherencePercentDayOfWeekSunday = null;
  @SerializedName("adherencePercentDayOfWeekMonday")
  private Integer adherencePercentDayOfWeekMonday = null;
  @SerializedName("adherencePercentDayOfWeekTuesday")
  private Integer adherencePercentDayOfWeekTuesday = null;
  @SerializedName("adherencePercentDayOfWeekWednesday")
  private Integer adherencePercentDayOfWeekWednesday = null;
  @SerializedName("adherencePercentDayOfWeekThursday")
  private Integer adherencePercentDayOfWeekThursday = null;
  @SerializedName("adherencePercentDayOfWeekFriday")
  private Integer adherencePercentDayOfWeekFriday = null;
  @SerializedName("adherencePercentDayOfWeekSaturday")
  private Integer adherencePercentDayOfWeekSaturday = null;
  /**
   * The four time-of-day fields are separate keys. Nothing requires them to sum to any total or to
   * be present together.
   */
  @SerializedName("trendTimeOfDayMorning")
  private Integer trendTimeOfDayMorning = null;
  @SerializedName("trendTimeOfDayAfternoon")
  private Integer trendTimeOfDayAfternoon = null;
  @SerializedName("trendTimeOfDayEvening")
  private Integer trendTimeOfDayEvening = null;
  @SerializedName("trendTimeOfDayNight")
  private Integer trendTimeOfDayNight = null;
  /**
   * The trend weekday fields mirror the adherence weekday fields by name. Each is mapped, stored
   * and compared on its own.
   */
  @SerializedName("trendDayOfWeekSunday")
  private Integer trendDayOfWeekSunday = null;
  @SerializedName("trendDayOfWeekMonday")
  private Integer trendDayOfWeekMonday = null;
  @SerializedName("trendDayOfWeekTuesday")
  private Integer trendDayOfWeekTuesday = null;
  @SerializedName("trendDayOfWeekWednesday")
  private Integer trendDayOfWeekWednesday = null;
  @SerializedName("trendDayOfWeekThursday")
  private Integer trendDayOfWeekThursday = null;
  @SerializedName("trendDayOfWeekFriday")
  private Integer trendDayOfWeekFriday = null;
  @SerializedName("trendDayOfWeekSaturday")
  private Integer trendDayOfWeekSaturday = null;
  /**
   * The symptom trend fields are plain Integer counts read straight from JSON. None of them is
   * validated or derived here.
   */
  @SerializedName("trendSymptomWokenAtNight")
  private Integer trendSymptomWokenAtNight = null;
  @SerializedName("trendSymptomCough")
  private Integer trendSymptomCough = null;
  @SerializedName("trendSymptomWheeze")
  private Integer trendSymptomWheeze = null;
  @SerializedName("trendSymptomDifficultyBreathing")
  private Integer trendSymptomDifficultyBreathing = null;
  @SerializedName("trendSymptomShortnessOfBreath")
  private Integer trendSymptomShortnessOfBreath = null;
  @SerializedName("trendSymptomChestTightness")
  private Integer trendSymptomChestTightness = null;
  @SerializedName("trendSymptomActivityLimitations")
  private Integer trendSymptomActivityLimitations = null;
  /**
   * The trigger trend fields run from here to trendTriggerOther. Each one maps one JSON key to one
   * Integer, and all of them share the same null-when-absent default.
   */
  @SerializedName("trendTriggerSmellsOrScents")
  private Integer trendTriggerSmellsOrScents = null;
  @SerializedName("trendTriggerRespiratoryInfection")
  private Integer trendTriggerRespiratoryInfection = null;
  @SerializedName("trendTriggerTobacco")
  private Integer trendTriggerTobacco = null;
  @SerializedName("trendTriggerColdAir")
  private Integer trendTriggerColdAir = null;
  @SerializedName("trendTriggerAnimals")
  private Integer trendTriggerAnimals = null;
  @SerializedName("trendTriggerDust")
  private Integer trendTriggerDust = null;
  @SerializedName("trendTriggerOutdoorAllergens")
  private Integer trendTriggerOutdoorAllergens = null;
  @SerializedName("trendTriggerWorkplaceExposure")
  private Integer trendTriggerWorkplaceExposure = null;
  @SerializedName("trendTriggerAirPollution")
  private Integer trendTriggerAirPollution = null;
  @SerializedName("trendTriggerExercise")
  private Integer trendTriggerExercise = null;
  @SerializedName("trendTriggerUnknown")
  private Integer trendTriggerUnknown = null;
  @SerializedName("trendTriggerCockroaches")
  private Integer trendTriggerCockroaches = null;
  @SerializedName("trendTriggerIndoorAllergens")
  private Integer trendTriggerIndoorAllergens = null;
  @SerializedName("trendTriggerIndoorMolds")
  private Integer trendTriggerIndoorMolds = null;
  @SerializedName("trendTriggerOutdoorMolds")
  private Integer trendTriggerOutdoorMolds = null;
  @SerializedName("trendTriggerPollenTrees")
  private Integer trendTriggerPollenTrees = null;
  @SerializedName("trendTriggerPollenWeeds")
  private Integer trendTriggerPollenWeeds = null;
  @SerializedName("trendTriggerPollenGrasses")
  private Integer trendTriggerPollenGrasses = null;
  @SerializedName("trendTriggerWoodsmoke")
  private Integer trendTriggerWoodsmoke = null;
  @SerializedName("trendTriggerWeatherChanges")
  private Integer trendTriggerWeatherChanges = null;
  @SerializedName("trendTriggerFlu")
  private Integer trendTriggerFlu = null;
  @SerializedName("trendTriggerAnxietyOrStress")
  private Integer trendTriggerAnxietyOrStress = null;
  @SerializedName("trendTriggerFoodAllergies")
  private Integer trendTriggerFoodAllergies = null;
  @SerializedName("trendTriggerAcidReflux")
  private Integer trendTriggerAcidReflux = null;
  @SerializedName("trendTriggerMedicines")
  private Integer trendTriggerMedicines = null;
  /**
   * This is the last declared field. equals compares it in its final return statement, and it is
   * the last entry in both hashCode's array and toString's output.
   */
  @SerializedName("trendTriggerOther")
  private Integer trendTriggerOther = null;
  
  /**
   * Used only by toString, to format one field value. It turns null into the text null and indents
   * every line after the first by four spaces.
   */
  private String toIndentedString(Object o)
  {
    // A null field would otherwise throw a NullPointerException from toString() on the next line.
    // This branch prints it as the word null instead.
    if (o == null) {
      return "null";
    }
    // Each newline becomes a newline plus four spaces, so continuation lines sit under the field
    // name. For example, "a\nb" prints as "a", then "    b" on the next line.
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Stores the value and returns this, so calls chain. For example, new
   * MetricsGetResponseValues().actAdult(20).actChild(15) leaves getActAdult() at 20 and
   * getActChild() at 15. The same object is changed in place.
   */
  public MetricsGetResponseValues actAdult(Integer actAdult)
  {
    this.actAdult = actAdult;
    return this;
  }
  
  /**
   * Passing null clears the field. equals, hashCode and toString then see it exactly as they would
   * see a key missing from the JSON.
   */
  public MetricsGetResponseValues actChild(Integer actChild)
  {
    this.actChild = actChild;
    return this;
  }
  
  /**
   * This writes the same field as setAdherencePercent, so the last write wins:
   * adherencePercent(80) followed by setAdherencePercent(90) leaves 90.
   */
  public MetricsGetResponseValues adherencePercent(Integer adherencePercent)
  {
    this.adherencePercent = adherencePercent;
    return this;
  }
  
  /**
   * The fluent weekday writers are listed alphabetically, Friday first. Each one touches only its
   * own day and leaves the other six as they were.
   */
  public MetricsGetResponseValues adherencePercentDayOfWeekFriday(Integer adherencePercentDayOfWeekFriday)
  {
    this.adherencePercentDayOfWeekFriday = adherencePercentDayOfWeekFriday;
    return this;
  }
  
  public MetricsGetResponseValues adherencePercentDayOfWeekMonday(Integer adherencePercentDayOfWeekMonday)
  {
    this.adherencePercentDayOfWeekMonday = adherencePercentDayOfWeekMonday;
    return this;
  }
  
  /**
   * Like every fluent writer here, this returns the same instance, not a new one. Keeping the
   * returned reference and the original gives two views of one object.
   */
  public MetricsGetResponseValues adherencePercentDayOfWeekSaturday(Integer adherencePercentDayOfWeekSaturday)
  {
    this.adherencePercentDayOfWeekSaturday = adherencePercentDayOfWeekSaturday;
    return this;
  }
  
  public MetricsGetResponseValues adherencePercentDayOfWeekSunday(Integer adherencePercentDayOfWeekSunday)
  {
    this.adherencePercentDayOfWeekSunday = adherencePercentDayOfWeekSunday;
    return this;
  }
  
  public MetricsGetResponseValues adherencePercentDayOfWeekThursday(Integer adherencePercentDayOfWeekThursday)
  {
    this.adherencePercentDayOfWeekThursday = adherencePercentDayOfWeekThursday;
    return this;
  }
  
  public MetricsGetResponseValues adherencePercentDayOfWeekTuesday(Integer adherencePercentDayOfWeekTuesday)
  {
    this.adherencePercentDayOfWeekTuesday = adherencePercentDayOfWeekTuesday;
    return this;
  }
  
  public MetricsGetResponseValues adherencePercentDayOfWeekWednesday(Integer adherencePercentDayOfWeekWednesday)
  {
    this.adherencePercentDayOfWeekWednesday = adherencePercentDayOfWeekWednesday;
    return this;
  }
  
  /**
   * Takes a String and stores it unchanged, including any newlines. Only toString reformats those
   * newlines, through toIndentedString.
   */
  public MetricsGetResponseValues asthmaControlScore(String asthmaControlScore)
  {
    this.asthmaControlScore = asthmaControlScore;
    return this;
  }
  
  /**
   * Stored independently of asthmaControlScore. Setting this count does not update or clear the
   * score string.
   */
  public MetricsGetResponseValues asthmaControlScoreMonthlyNightEvents(Integer asthmaControlScoreMonthlyNightEvents)
  {
    this.asthmaControlScoreMonthlyNightEvents = asthmaControlScoreMonthlyNightEvents;
    return this;
  }
  
  public MetricsGetResponseValues asthmaControlScoreSymptomDays(Integer asthmaControlScoreSymptomDays)
  {
    this.asthmaControlScoreSymptomDays = asthmaControlScoreSymptomDays;
    return this;
  }
  
  /**
   * Writes the cat field and returns this. Any Integer, including null, is accepted.
   */
  public MetricsGetResponseValues cat(Integer cat)
  {
    this.cat = cat;
    return this;
  }
  
  /**
   * Two instances are equal only when they are the same exact class and every field pair matches
   * under ObjectUtils.equals.
   */
  @Override
  public boolean equals(Object o)
  {
    // An object always equals itself, so this skips the field-by-field walk.
    if (this == o) {
      return true;
    }
    // The test uses getClass rather than instanceof, so an instance of a subclass never equals a
    // plain instance even when every field matches. This keeps the comparison symmetric.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    // The class check above guarantees this cast cannot throw ClassCastException.
    MetricsGetResponseValues values = (MetricsGetResponseValues)o;
    // Compares field pairs in declaration order. Because && stops at the first mismatch, two
    // objects that differ in actAdult return false without reading any later field.
    if ((ObjectUtils.equals(actAdult, values.actAdult)) && (ObjectUtils.equals(actChild, values.actChild)) && (ObjectUtils.equals(asthmaControlScore, values.asthmaControlScore)) && (ObjectUtils.equals(asthmaControlScoreSymptomDays, values.asthmaControlScoreSymptomDays)) && (ObjectUtils.equals(asthmaControlScoreMonthlyNightEvents, values.asthmaControlScoreMonthlyNightEvents)) && (ObjectUtils.equals(cat, values.cat)) && (ObjectUtils.equals(adherencePercent, values.adherencePercent)) && (ObjectUtils.equals(eventsControllerAdministered, values.eventsControllerAdministered)) && (ObjectUtils.equals(eventsControllerPrescribed, values.eventsControllerPrescribed)) && (ObjectUtils.equals(eventsRescue, values.eventsRescue)) && (ObjectUtils.equals(eventsRescueSensor, values.eventsRescueSensor)) && (ObjectUtils.equals(eventsRescueManual, values.eventsRescueManual)) && (ObjectUtils.equals(eventsRescueNight, values.eventsRescueNight)) && (ObjectUtils.equals(eventsRescueNightSensor, values.eventsRescueNightSensor)) && (ObjectUtils.equals(eventsRescueNightManual, values.eventsRescueNightManual)) && (ObjectUtils.equals(eventsRescuePreemptive, values.eventsRescuePreemptive)) && (ObjectUtils.equals(puffsControllerPrescribed, values.puffsControllerPrescribed)) && (ObjectUtils.equals(puffsControllerAdministered, values.puffsControllerAdministered)) && (ObjectUtils.equals(puffsControllerAdministeredActual, values.puffsControllerAdministeredActual)) && (ObjectUtils.equals(puffsAdherencePercent, values.puffsAdherencePercent)) && (ObjectUtils.equals(puffsAdherencePercentActual, values.puffsAdherencePercentActual)) && (ObjectUtils.equals(puffsAsNeededAdministeredActual, values.puffsAsNeededAdministeredActual)) && (ObjectUtils.equals(rescueBaseline, values.rescueBaseline)) && (ObjectUtils.equals(adherencePercentDayOfWeekSunday, values.adherencePercentDayOfWeekSunday)) && (ObjectUtils.equals(adherencePercentDayOfWeekMonday, values.adherencePercentDayOfWeekMonday)) && (ObjectUtils.equals(adherencePercentDayOfWeekTuesday, values.adherencePercentDayOfWeekTuesday)) && (ObjectUtils.equals(adherencePercentDayOfWeekWednesday, values.adherencePercentDayOfWeekWednesday)) && (ObjectUtils.equals(adherencePercentDayOfWeekThursday, values.adherencePercentDayOfWeekThursday)) && (ObjectUtils.equals(adherencePercentDayOfWeekFriday, values.adherencePercentDayOfWeekFriday)) && (ObjectUtils.equals(adherencePercentDayOfWeekSaturday, values.adherencePercentDayOfWeekSaturday)) && (ObjectUtils.equals(trendTimeOfDayMorning, values.trendTimeOfDayMorning)) && (ObjectUtils.equals(trendTimeOfDayAfternoon, values.trendTimeOfDayAfternoon)) && (ObjectUtils.equals(trendTimeOfDayEvening, values.trendTimeOfDayEvening)) && (ObjectUtils.equals(trendTimeOfDayNight, values.trendTimeOfDayNight)) && (ObjectUtils.equals(trendDayOfWeekSunday, values.trendDayOfWeekSunday)) && (ObjectUtils.equals(trendDayOfWeekMonday, values.trendDayOfWeekMonday)) && (ObjectUtils.equals(trendDayOfWeekTuesday, values.trendDayOfWeekTuesday)) && (ObjectUtils.equals(trendDayOfWeekWednesday, values.trendDayOfWeekWednesday)) && (ObjectUtils.equals(trendDayOfWeekThursday, values.trendDayOfWeekThursday)) && (ObjectUtils.equals(trendDayOfWeekFriday, values.trendDayOfWeekFriday)) && (ObjectUtils.equals(trendDayOfWeekSaturday, values.trendDayOfWeekSaturday)) && (ObjectUtils.equals(trendSymptomWokenAtNight, values.trendSymptomWokenAtNight)) && (ObjectUtils.equals(trendSymptomCough, values.trendSymptomCough)) && (ObjectUtils.equals(trendSymptomWheeze, values.trendSymptomWheeze)) && (ObjectUtils.equals(trendSymptomDifficultyBreathing, values.trendSymptomDifficultyBreathing)) && (ObjectUtils.equals(trendSymptomShortnessOfBreath, values.trendSymptomShortnessOfBreath)) && (ObjectUtils.equals(trendSymptomChestTightness, values.trendSymptomChestTightness)) && (ObjectUtils.equals(trendSymptomActivityLimitations, values.trendSymptomActivityLimitations)) && (ObjectUtils.equals(trendTriggerSmellsOrScents, values.trendTriggerSmellsOrScents)) && (ObjectUtils.equals(trendTriggerRespiratoryInfection, values.trendTriggerRespiratoryInfection)) && (ObjectUtils.equals(trendTriggerTobacco, values.trendTriggerTobacco)) && (ObjectUtils.equals(trendTriggerColdAir, values.trendTriggerColdAir)) && (ObjectUtils.equals(trendTriggerAnimals, values.trendTriggerAnimals)) && (ObjectUtils.equals(trendTriggerDust, values.trendTriggerDust)) && (ObjectUtils.equals(trendTriggerOutdoorAllergens, values.trendTriggerOutdoorAllergens)) && (ObjectUtils.equals(trendTriggerWorkplaceExposure, values.trendTriggerWorkplaceExposure)) && (ObjectUtils.equals(trendTriggerAirPollution, values.trendTriggerAirPollution)) && (ObjectUtils.equals(trendTriggerExercise, values.trendTriggerExercise)) && (ObjectUtils.equals(trendTriggerUnknown, values.trendTriggerUnknown)) && (ObjectUtils.equals(trendTriggerCockroaches, values.trendTriggerCockroaches)) && (ObjectUtils.equals(trendTriggerIndoorAllergens, values.trendTriggerIndoorAllergens)) && (ObjectUtils.equals(trendTriggerIndoorMolds, values.trendTriggerIndoorMolds)) && (ObjectUtils.equals(trendTriggerOutdoorMolds, values.trendTriggerOutdoorMolds)) && (ObjectUtils.equals(trendTriggerPollenTrees, values.trendTriggerPollenTrees)) && (ObjectUtils.equals(trendTriggerPollenWeeds, values.trendTriggerPollenWeeds)) && (ObjectUtils.equals(trendTriggerPollenGrasses, values.trendTriggerPollenGrasses)) && (ObjectUtils.equals(trendTriggerWoodsmoke, values.trendTriggerWoodsmoke)) && (ObjectUtils.equals(trendTriggerWeatherChanges, values.trendTriggerWeatherChanges)) && (ObjectUtils.equals(trendTriggerFlu, values.trendTriggerFlu)) && (ObjectUtils.equals(trendTriggerAnxietyOrStress, values.trendTriggerAnxietyOrStress)) && (ObjectUtils.equals(trendTriggerFoodAllergies, values.trendTriggerFoodAllergies)) && (ObjectUtils.equals(trendTriggerAcidReflux, values.trendTriggerAcidReflux)) && (ObjectUtils.equals(trendTriggerMedicines, values.trendTriggerMedicines))) {
      // The last field is compared here rather than inside the chain. A new field must be added to
      // this chain, to hashCode's array and to toString, or the three will disagree.
      return ObjectUtils.equals(trendTriggerOther, values.trendTriggerOther);
    }
    // Reached as soon as any earlier field pair fails to match.
    return false;
  }
  
  /**
   * Fluent writer for eventsControllerAdministered. It does not look at
   * eventsControllerPrescribed, so the two can be set in any order.
   */
  public MetricsGetResponseValues eventsControllerAdministered(Integer eventsControllerAdministered)
  {
    this.eventsControllerAdministered = eventsControllerAdministered;
    return this;
  }
  
  public MetricsGetResponseValues eventsControllerPrescribed(Integer eventsControllerPrescribed)
  {
    this.eventsControllerPrescribed = eventsControllerPrescribed;
    return this;
  }
  
  /**
   * Setting the total does not touch eventsRescueSensor or eventsRescueManual. Callers that need
   * the parts to match the total must set all three themselves.
   */
  public MetricsGetResponseValues eventsRescue(Integer eventsRescue)
  {
    this.eventsRescue = eventsRescue;
    return this;
  }
  
  public MetricsGetResponseValues eventsRescueManual(Integer eventsRescueManual)
  {
    this.eventsRescueManual = eventsRescueManual;
    return this;
  }
  
  /**
   * Writes only the night total. The Night Sensor and Night Manual fields keep whatever values
   * they already had.
   */
  public MetricsGetResponseValues eventsRescueNight(Integer eventsRescueNight)
  {
    this.eventsRescueNight = eventsRescueNight;
    return this;
  }
  
  public MetricsGetResponseValues eventsRescueNightManual(Integer eventsRescueNightManual)
  {
    this.eventsRescueNightManual = eventsRescueNightManual;
    return this;
  }
  
  public MetricsGetResponseValues eventsRescueNightSensor(Integer eventsRescueNightSensor)
  {
    this.eventsRescueNightSensor = eventsRescueNightSensor;
    return this;
  }
  
  /**
   * Writes eventsRescuePreemptive and returns this for chaining. No other field changes.
   */
  public MetricsGetResponseValues eventsRescuePreemptive(Integer eventsRescuePreemptive)
  {
    this.eventsRescuePreemptive = eventsRescuePreemptive;
    return this;
  }
  
  /**
   * Fluent writer for eventsRescueSensor. Passing null puts the field back to its absent state.
   */
  public MetricsGetResponseValues eventsRescueSensor(Integer eventsRescueSensor)
  {
    this.eventsRescueSensor = eventsRescueSensor;
    return this;
  }
  
  /**
   * Returns the boxed value. Assigning it to an int unboxes it and throws NullPointerException
   * when the key was absent, so callers should check for null first.
   */
  public Integer getActAdult()
  {
    return actAdult;
  }
  
  /**
   * May return null when the JSON omitted actChild or the field was cleared. The getter
   * substitutes no default.
   */
  public Integer getActChild()
  {
    return actChild;
  }
  
  /**
   * Returns exactly what was stored, with no clamping. For example, a payload value of 150 comes
   * back as 150.
   */
  public Integer getAdherencePercent()
  {
    return adherencePercent;
  }
  
  /**
   * The getters for the adherence weekdays follow alphabetical order from here to Wednesday. They
   * are not in weekday order.
   */
  public Integer getAdherencePercentDayOfWeekFriday()
  {
    return adherencePercentDayOfWeekFriday;
  }
  
  public Integer getAdherencePercentDayOfWeekMonday()
  {
    return adherencePercentDayOfWeekMonday;
  }
  
  public Integer getAdherencePercentDayOfWeekSaturday()
  {
    return adherencePercentDayOfWeekSaturday;
  }
  
  public Integer getAdherencePercentDayOfWeekSunday()
  {
    return adherencePercentDayOfWeekSunday;
  }
  
  public Integer getAdherencePercentDayOfWeekThursday()
  {
    return adherencePercentDayOfWeekThursday;
  }
  
  public Integer getAdherencePercentDayOfWeekTuesday()
  {
    return adherencePercentDayOfWeekTuesday;
  }
  
  public Integer getAdherencePercentDayOfWeekWednesday()
  {
    return adherencePercentDayOfWeekWednesday;
  }
  
  /**
   * Returns the stored String reference. Strings are immutable, so a caller cannot change the
   * field through it, only replace it through a writer.
   */
  public String getAsthmaControlScore()
  {
    return asthmaControlScore;
  }
  
  public Integer getAsthmaControlScoreMonthlyNightEvents()
  {
    return asthmaControlScoreMonthlyNightEvents;
  }
  
  public Integer getAsthmaControlScoreSymptomDays()
  {
    return asthmaControlScoreSymptomDays;
  }
  
  /**
   * Returns the cat field as received, or null when the key was absent.
   */
  public Integer getCat()
  {
    return cat;
  }
  
  /**
   * Each events getter returns its own field only. No getter here computes a total from the Sensor
   * and Manual parts.
   */
  public Integer getEventsControllerAdministered()
  {
    return eventsControllerAdministered;
  }
  
  public Integer getEventsControllerPrescribed()
  {
    return eventsControllerPrescribed;
  }
  
  /**
   * This is the stored total as received, not a sum. It can differ from getEventsRescueSensor()
   * plus getEventsRescueManual().
   */
  public Integer getEventsRescue()
  {
    return eventsRescue;
  }
  
  public Integer getEventsRescueManual()
  {
    return eventsRescueManual;
  }
  
  public Integer getEventsRescueNight()
  {
    return eventsRescueNight;
  }
  
  public Integer getEventsRescueNightManual()
  {
    return eventsRescueNightManual;
  }
  
  public Integer getEventsRescueNightSensor()
  {
    return eventsRescueNightSensor;
  }
  
  public Integer getEventsRescuePreemptive()
  {
    return eventsRescuePreemptive;
  }
  
  public Integer getEventsRescueSensor()
  {
    return eventsRescueSensor;
  }
  
  /**
   * Returns the stored percentage as received, which need not agree with the puffs counts.
   */
  public Integer getPuffsAdherencePercent()
  {
    return puffsAdherencePercent;
  }
  
  public Integer getPuffsAdherencePercentActual()
  {
    return puffsAdherencePercentActual;
  }
  
  public Integer getPuffsAsNeededAdministeredActual()
  {
    return puffsAsNeededAdministeredActual;
  }
  
  public Integer getPuffsControllerAdministered()
  {
    return puffsControllerAdministered;
  }
  
  public Integer getPuffsControllerAdministeredActual()
  {
    return puffsControllerAdministeredActual;
  }
  
  public Integer getPuffsControllerPrescribed()
  {
    return puffsControllerPrescribed;
  }
  
  /**
   * Unboxing this into a float throws NullPointerException when rescueBaseline was never set, the
   * same rule that applies to the Integer getters.
   */
  public Float getRescueBaseline()
  {
    return rescueBaseline;
  }
  
  /**
   * The trend weekday getters start at Friday because the accessors are sorted by name, not by
   * day.
   */
  public Integer getTrendDayOfWeekFriday()
  {
    return trendDayOfWeekFriday;
  }
  
  public Integer getTrendDayOfWeekMonday()
  {
    return trendDayOfWeekMonday;
  }
  
  public Integer getTrendDayOfWeekSaturday()
  {
    return trendDayOfWeekSaturday;
  }
  
  public Integer getTrendDayOfWeekSunday()
  {
    return trendDayOfWeekSunday;
  }
  
  public Integer getTrendDayOfWeekThursday()
  {
    return trendDayOfWeekThursday;
  }
  
  public Integer getTrendDayOfWeekTuesday()
  {
    return trendDayOfWeekTuesday;
  }
  
  public Integer getTrendDayOfWeekWednesday()
  {
    return trendDayOfWeekWednesday;
  }
  
  /**
   * The symptom trend getters, from here to WokenAtNight, each return one field and do no work
   * beyond that.
   */
  public Integer getTrendSymptomActivityLimitations()
  {
    return trendSymptomActivityLimitations;
  }
  
  public Integer getTrendSymptomChestTightness()
  {
    return trendSymptomChestTightness;
  }
  
  public Integer getTrendSymptomCough()
  {
    return trendSymptomCough;
  }
  
  public Integer getTrendSymptomDifficultyBreathing()
  {
    return trendSymptomDifficultyBreathing;
  }
  
  public Integer getTrendSymptomShortnessOfBreath()
  {
    return trendSymptomShortnessOfBreath;
  }
  
  public Integer getTrendSymptomWheeze()
  {
    return trendSymptomWheeze;
  }
  
  public Integer getTrendSymptomWokenAtNight()
  {
    return trendSymptomWokenAtNight;
  }
  
  public Integer getTrendTimeOfDayAfternoon()
  {
    return trendTimeOfDayAfternoon;
  }
  
  public Integer getTrendTimeOfDayEvening()
  {
    return trendTimeOfDayEvening;
  }
  
  public Integer getTrendTimeOfDayMorning()
  {
    return trendTimeOfDayMorning;
  }
  
  public Integer getTrendTimeOfDayNight()
  {
    return trendTimeOfDayNight;
  }
  
  /**
   * The trigger trend getters run alphabetically from AcidReflux to WorkplaceExposure. Each
   * returns its field or null.
   */
  public Integer getTrendTriggerAcidReflux()
  {
    return trendTriggerAcidReflux;
  }
  
  public Integer getTrendTriggerAirPollution()
  {
    return trendTriggerAirPollution;
  }
  
  public Integer getTrendTriggerAnimals()
  {
    return trendTriggerAnimals;
  }
  
  public Integer getTrendTriggerAnxietyOrStress()
  {
    return trendTriggerAnxietyOrStress;
  }
  
  public Integer getTrendTriggerCockroaches()
  {
    return trendTriggerCockroaches;
  }
  
  public Integer getTrendTriggerColdAir()
  {
    return trendTriggerColdAir;
  }
  
  public Integer getTrendTriggerDust()
  {
    return trendTriggerDust;
  }
  
  public Integer getTrendTriggerExercise()
  {
    return trendTriggerExercise;
  }
  
  public Integer getTrendTriggerFlu()
  {
    return trendTriggerFlu;
  }
  
  public Integer getTrendTriggerFoodAllergies()
  {
    return trendTriggerFoodAllergies;
  }
  
  public Integer getTrendTriggerIndoorAllergens()
  {
    return trendTriggerIndoorAllergens;
  }
  
  public Integer getTrendTriggerIndoorMolds()
  {
    return trendTriggerIndoorMolds;
  }
  
  public Integer getTrendTriggerMedicines()
  {
    return trendTriggerMedicines;
  }
  
  /**
   * Returns the field that equals compares last.
   */
  public Integer getTrendTriggerOther()
  {
    return trendTriggerOther;
  }
  
  public Integer getTrendTriggerOutdoorAllergens()
  {
    return trendTriggerOutdoorAllergens;
  }
  
  public Integer getTrendTriggerOutdoorMolds()
  {
    return trendTriggerOutdoorMolds;
  }
  
  public Integer getTrendTriggerPollenGrasses()
  {
    return trendTriggerPollenGrasses;
  }
  
  public Integer getTrendTriggerPollenTrees()
  {
    return trendTriggerPollenTrees;
  }
  
  public Integer getTrendTriggerPollenWeeds()
  {
    return trendTriggerPollenWeeds;
  }
  
  public Integer getTrendTriggerRespiratoryInfection()
  {
    return trendTriggerRespiratoryInfection;
  }
  
  public Integer getTrendTriggerSmellsOrScents()
  {
    return trendTriggerSmellsOrScents;
  }
  
  public Integer getTrendTriggerTobacco()
  {
    return trendTriggerTobacco;
  }
  
  public Integer getTrendTriggerUnknown()
  {
    return trendTriggerUnknown;
  }
  
  public Integer getTrendTriggerWeatherChanges()
  {
    return trendTriggerWeatherChanges;
  }
  
  public Integer getTrendTriggerWoodsmoke()
  {
    return trendTriggerWoodsmoke;
  }
  
  public Integer getTrendTriggerWorkplaceExposure()
  {
    return trendTriggerWorkplaceExposure;
  }
  
  /**
   * Puts every field, in the same order as equals, into one array and hands it to
   * ObjectUtils.hashCodeMulti. Because the hash reads mutable fields, changing a field after the
   * object is stored in a HashSet or used as a HashMap key makes later lookups miss it.
   */
  @Override
  public int hashCode()
  {
    // This list must match the equals chain field for field. A field compared there but left out
    // here, or the other way round, breaks the rule that equal objects share a hash code.
    return ObjectUtils.hashCodeMulti(new Object[] {actAdult, actChild, asthmaControlScore, asthmaControlScoreSymptomDays, asthmaControlScoreMonthlyNightEvents, cat, adherencePercent, eventsControllerAdministered, eventsControllerPrescribed, eventsRescue, eventsRescueSensor, eventsRescueManual, eventsRescueNight, eventsRescueNightSensor, eventsRescueNightManual, eventsRescuePreemptive, puffsControllerPrescribed, puffsControllerAdministered, puffsControllerAdministeredActual, puffsAdherencePercent, puffsAdherencePercentActual, puffsAsNeededAdministeredActual, rescueBaseline, adherencePercentDayOfWeekSunday, adherencePercentDayOfWeekMonday, adherencePercentDayOfWeekTuesday, adherencePercentDayOfWeekWednesday, adherencePercentDayOfWeekThursday, adherencePercentDayOfWeekFriday, adherencePercentDayOfWeekSaturday, trendTimeOfDayMorning, trendTimeOfDayAfternoon, trendTimeOfDayEvening, trendTimeOfDayNight, trendDayOfWeekSunday, trendDayOfWeekMonday, trendDayOfWeekTuesday, trendDayOfWeekWednesday, trendDayOfWeekThursday, trendDayOfWeekFriday, trendDayOfWeekSaturday, trendSymptomWokenAtNight, trendSymptomCough, trendSymptomWheeze, trendSymptomDifficultyBreathing, trendSymptomShortnessOfBreath, trendSymptomChestTightness, trendSymptomActivityLimitations, trendTriggerSmellsOrScents, trendTriggerRespiratoryInfection, trendTriggerTobacco, trendTriggerColdAir, trendTriggerAnimals, trendTriggerDust, trendTriggerOutdoorAllergens, trendTriggerWorkplaceExposure, trendTriggerAirPollution, trendTriggerExercise, trendTriggerUnknown, trendTriggerCockroaches, trendTriggerIndoorAllergens, trendTriggerIndoorMolds, trendTriggerOutdoorMolds, trendTriggerPollenTrees, trendTriggerPollenWeeds, trendTriggerPollenGrasses, trendTriggerWoodsmoke, trendTriggerWeatherChanges, trendTriggerFlu, trendTriggerAnxietyOrStress, trendTriggerFoodAllergies, trendTriggerAcidReflux, trendTriggerMedicines, trendTriggerOther });
  }
  
  /**
   * Fluent writer for puffsAdherencePercent. It does not recompute anything from the puffs counts.
   */
  public MetricsGetResponseValues puffsAdherencePercent(Integer puffsAdherencePercent)
  {
    this.puffsAdherencePercent = puffsAdherencePercent;
    return this;
  }
  
  /**
   * Writes the Actual variant only. The field without the suffix keeps its own value.
   */
  public MetricsGetResponseValues puffsAdherencePercentActual(Integer puffsAdherencePercentActual)
  {
    this.puffsAdherencePercentActual = puffsAdherencePercentActual;
    return this;
  }
  
  public MetricsGetResponseValues puffsAsNeededAdministeredActual(Integer puffsAsNeededAdministeredActual)
  {
    this.puffsAsNeededAdministeredActual = puffsAsNeededAdministeredActual;
    return this;
  }
  
  /**
   * Stores the administered count. It is unrelated to puffsControllerAdministeredActual, which has
   * its own writer below.
   */
  public MetricsGetResponseValues puffsControllerAdministered(Integer puffsControllerAdministered)
  {
    this.puffsControllerAdministered = puffsControllerAdministered;
    return this;
  }
  
  public MetricsGetResponseValues puffsControllerAdministeredActual(Integer puffsControllerAdministeredActual)
  {
    this.puffsControllerAdministeredActual = puffsControllerAdministeredActual;
    return this;
  }
  
  public MetricsGetResponseValues puffsControllerPrescribed(Integer puffsControllerPrescribed)
  {
    this.puffsControllerPrescribed = puffsControllerPrescribed;
    return this;
  }
  
  /**
   * Takes a boxed Float, so a float literal such as 1.5f autoboxes. A double argument does not
   * compile without a cast.
   */
  public MetricsGetResponseValues rescueBaseline(Float rescueBaseline)
  {
    this.rescueBaseline = rescueBaseline;
    return this;
  }
  
  /**
   * Void setter in the bean style. It writes the same field as the fluent actAdult(Integer) but
   * cannot be chained, because it returns nothing.
   */
  public void setActAdult(Integer actAdult)
  {
    this.actAdult = actAdult;
  }
  
  public void setActChild(Integer actChild)
  {
    this.actChild = actChild;
  }
  
  /**
   * Accepts any Integer, including null and values outside 0 to 100, and stores it unchanged.
   */
  public void setAdherencePercent(Integer adherencePercent)
  {
    this.adherencePercent = adherencePercent;
  }
  
  public void setAdherencePercentDayOfWeekFriday(Integer adherencePercentDayOfWeekFriday)
  {
    this.adherencePercentDayOfWeekFriday = adherencePercentDayOfWeekFriday;
  }
  
  public void setAdherencePercentDayOfWeekMonday(Integer adherencePercentDayOfWeekMonday)
  {
    this.adherencePercentDayOfWeekMonday = adherencePercentDayOfWeekMonday;
  }
  
  public void setAdherencePercentDayOfWeekSaturday(Integer adherencePercentDayOfWeekSaturday)
  {
    this.adherencePercentDayOfWeekSaturday = adherencePercentDayOfWeekSaturday;
  }
  
  public void setAdherencePercentDayOfWeekSunday(Integer adherencePercentDayOfWeekSunday)
  {
    this.adherencePercentDayOfWeekSunday = adherencePercentDayOfWeekSunday;
  }
  
  public void setAdherencePercentDayOfWeekThursday(Integer adherencePercentDayOfWeekThursday)
  {
    this.adherencePercentDayOfWeekThursday = adherencePercentDayOfWeekThursday;
  }
  
  public void setAdherencePercentDayOfWeekTuesday(Integer adherencePercentDayOfWeekTuesday)
  {
    this.adherencePercentDayOfWeekTuesday = adherencePercentDayOfWeekTuesday;
  }
  
  public void setAdherencePercentDayOfWeekWednesday(Integer adherencePercentDayOfWeekWednesday)
  {
    this.adherencePercentDayOfWeekWednesday = adherencePercentDayOfWeekWednesday;
  }
  
  /**
   * Replaces the score string outright. Passing null makes toString print null for it.
   */
  public void setAsthmaControlScore(String asthmaControlScore)
  {
    this.asthmaControlScore = asthmaControlScore;
  }
  
  public void setAsthmaControlScoreMonthlyNightEvents(Integer asthmaControlScoreMonthlyNightEvents)
  {
    this.asthmaControlScoreMonthlyNightEvents = asthmaControlScoreMonthlyNightEvents;
  }
  
  public void setAsthmaControlScoreSymptomDays(Integer asthmaControlScoreSymptomDays)
  {
    this.asthmaControlScoreSymptomDays = asthmaControlScoreSymptomDays;
  }
  
  /**
   * Void setter for cat. It shares its field with the fluent cat(Integer).
   */
  public void setCat(Integer cat)
  {
    this.cat = cat;
  }
  
  public void setEventsControllerAdministered(Integer eventsControllerAdministered)
  {
    this.eventsControllerAdministered = eventsControllerAdministered;
  }
  
  public void setEventsControllerPrescribed(Integer eventsControllerPrescribed)
  {
    this.eventsControllerPrescribed = eventsControllerPrescribed;
  }
  
  /**
   * Changes only the rescue total. The parts, eventsRescueSensor and eventsRescueManual, stay as
   * they were.
   */
  public void setEventsRescue(Integer eventsRescue)
  {
    this.eventsRescue = eventsRescue;
  }
  
  public void setEventsRescueManual(Integer eventsRescueManual)
  {
    this.eventsRescueManual = eventsRescueManual;
  }
  
  public void setEventsRescueNight(Integer eventsRescueNight)
  {
    this.eventsRescueNight = eventsRescueNight;
  }
  
  public void setEventsRescueNightManual(Integer eventsRescueNightManual)
  {
    this.eventsRescueNightManual = eventsRescueNightManual;
  }
  
  public void setEventsRescueNightSensor(Integer eventsRescueNightSensor)
  {
    this.eventsRescueNightSensor = eventsRescueNightSensor;
  }
  
  public void setEventsRescuePreemptive(Integer eventsRescuePreemptive)
  {
    this.eventsRescuePreemptive = eventsRescuePreemptive;
  }
  
  public void setEventsRescueSensor(Integer eventsRescueSensor)
  {
    this.eventsRescueSensor = eventsRescueSensor;
  }
  
  /**
   * Stores the puffs percentage as given. No calculation from the puffs counts takes place.
   */
  public void setPuffsAdherencePercent(Integer puffsAdherencePercent)
  {
    this.puffsAdherencePercent = puffsAdherencePercent;
  }
  
  public void setPuffsAdherencePercentActual(Integer puffsAdherencePercentActual)
  {
    this.puffsAdherencePercentActual = puffsAdherencePercentActual;
  }
  
  public void setPuffsAsNeededAdministeredActual(Integer puffsAsNeededAdministeredActual)
  {
    this.puffsAsNeededAdministeredActual = puffsAsNeededAdministeredActual;
  }
  
  public void setPuffsControllerAdministered(Integer puffsControllerAdministered)
  {
    this.puffsControllerAdministered = puffsControllerAdministered;
  }
  
  public void setPuffsControllerAdministeredActual(Integer puffsControllerAdministeredActual)
  {
    this.puffsControllerAdministeredActual = puffsControllerAdministeredActual;
  }
  
  public void setPuffsControllerPrescribed(Integer puffsControllerPrescribed)
  {
    this.puffsControllerPrescribed = puffsControllerPrescribed;
  }
  
  /**
   * Stores the Float reference. Passing null returns rescueBaseline to its absent state.
   */
  public void setRescueBaseline(Float rescueBaseline)
  {
    this.rescueBaseline = rescueBaseline;
  }
  
  /**
   * The trend weekday setters are alphabetical, so Friday comes first. Each writes only its own
   * day.
   */
  public void setTrendDayOfWeekFriday(Integer trendDayOfWeekFriday)
  {
    this.trendDayOfWeekFriday = trendDayOfWeekFriday;
  }
  
  public void setTrendDayOfWeekMonday(Integer trendDayOfWeekMonday)
  {
    this.trendDayOfWeekMonday = trendDayOfWeekMonday;
  }
  
  public void setTrendDayOfWeekSaturday(Integer trendDayOfWeekSaturday)
  {
    this.trendDayOfWeekSaturday = trendDayOfWeekSaturday;
  }
  
  public void setTrendDayOfWeekSunday(Integer trendDayOfWeekSunday)
  {
    this.trendDayOfWeekSunday = trendDayOfWeekSunday;
  }
  
  public void setTrendDayOfWeekThursday(Integer trendDayOfWeekThursday)
  {
    this.trendDayOfWeekThursday = trendDayOfWeekThursday;
  }
  
  public void setTrendDayOfWeekTuesday(Integer trendDayOfWeekTuesday)
  {
    this.trendDayOfWeekTuesday = trendDayOfWeekTuesday;
  }
  
  public void setTrendDayOfWeekWednesday(Integer trendDayOfWeekWednesday)
  {
    this.trendDayOfWeekWednesday = trendDayOfWeekWednesday;
  }
  
  /**
   * The symptom trend setters from here to WokenAtNight each write one field and nothing else.
   */
  public void setTrendSymptomActivityLimitations(Integer trendSymptomActivityLimitations)
  {
    this.trendSymptomActivityLimitations = trendSymptomActivityLimitations;
  }
  
  public void setTrendSymptomChestTightness(Integer trendSymptomChestTightness)
  {
    this.trendSymptomChestTightness = trendSymptomChestTightness;
  }
  
  public void setTrendSymptomCough(Integer trendSymptomCough)
  {
    this.trendSymptomCough = trendSymptomCough;
  }
  
  public void setTrendSymptomDifficultyBreathing(Integer trendSymptomDifficultyBreathing)
  {
    this.trendSymptomDifficultyBreathing = trendSymptomDifficultyBreathing;
  }
  
  public void setTrendSymptomShortnessOfBreath(Integer trendSymptomShortnessOfBreath)
  {
    this.trendSymptomShortnessOfBreath = trendSymptomShortnessOfBreath;
  }
  
  public void setTrendSymptomWheeze(Integer trendSymptomWheeze)
  {
    this.trendSymptomWheeze = trendSymptomWheeze;
  }
  
  public void setTrendSymptomWokenAtNight(Integer trendSymptomWokenAtNight)
  {
    this.trendSymptomWokenAtNight = trendSymptomWokenAtNight;
  }
  
  /**
   * The time-of-day setters cover Afternoon, Evening, Morning and Night. No check keeps them
   * consistent with one another.
   */
  public void setTrendTimeOfDayAfternoon(Integer trendTimeOfDayAfternoon)
  {
    this.trendTimeOfDayAfternoon = trendTimeOfDayAfternoon;
  }
  
  public void setTrendTimeOfDayEvening(Integer trendTimeOfDayEvening)
  {
    this.trendTimeOfDayEvening = trendTimeOfDayEvening;
  }
  
  public void setTrendTimeOfDayMorning(Integer trendTimeOfDayMorning)
  {
    this.trendTimeOfDayMorning = trendTimeOfDayMorning;
  }
  
  public void setTrendTimeOfDayNight(Integer trendTimeOfDayNight)
  {
    this.trendTimeOfDayNight = trendTimeOfDayNight;
  }
  
  /**
   * The trigger trend setters run alphabetically from AcidReflux to WorkplaceExposure. Each one
   * changes its single field.
   */
  public void setTrendTriggerAcidReflux(Integer trendTriggerAcidReflux)
  {
    this.trendTriggerAcidReflux = trendTriggerAcidReflux;
  }
  
  public void setTrendTriggerAirPollution(Integer trendTriggerAirPollution)
  {
    this.trendTriggerAirPollution = trendTriggerAirPollution;
  }
  
  public void setTrendTriggerAnimals(Integer trendTriggerAnimals)
  {
    this.trendTriggerAnimals = trendTriggerAnimals;
  }
  
  public void setTrendTriggerAnxietyOrStress(Integer trendTriggerAnxietyOrStress)
  {
    this.trendTriggerAnxietyOrStress = trendTriggerAnxietyOrStress;
  }
  
  public void setTrendTriggerCockroaches(Integer trendTriggerCockroaches)
  {
    this.trendTriggerCockroaches = trendTriggerCockroaches;
  }
  
  public void setTrendTriggerColdAir(Integer trendTriggerColdAir)
  {
    this.trendTriggerColdAir = trendTriggerColdAir;
  }
  
  public void setTrendTriggerDust(Integer trendTriggerDust)
  {
    this.trendTriggerDust = trendTriggerDust;
  }
  
  public void setTrendTriggerExercise(Integer trendTriggerExercise)
  {
    this.trendTriggerExercise = trendTriggerExercise;
  }
  
  public void setTrendTriggerFlu(Integer trendTriggerFlu)
  {
    this.trendTriggerFlu = trendTriggerFlu;
  }
  
  public void setTrendTriggerFoodAllergies(Integer trendTriggerFoodAllergies)
  {
    this.trendTriggerFoodAllergies = trendTriggerFoodAllergies;
  }
  
  public void setTrendTriggerIndoorAllergens(Integer trendTriggerIndoorAllergens)
  {
    this.trendTriggerIndoorAllergens = trendTriggerIndoorAllergens;
  }
  
  public void setTrendTriggerIndoorMolds(Integer trendTriggerIndoorMolds)
  {
    this.trendTriggerIndoorMolds = trendTriggerIndoorMolds;
  }
  
  public void setTrendTriggerMedicines(Integer trendTriggerMedicines)
  {
    this.trendTriggerMedicines = trendTriggerMedicines;
  }
  
  /**
   * Writes the last declared field, the one equals compares in its final return.
   */
  public void setTrendTriggerOther(Integer trendTriggerOther)
  {
    this.trendTriggerOther = trendTriggerOther;
  }
  
  public void setTrendTriggerOutdoorAllergens(Integer trendTriggerOutdoorAllergens)
  {
    this.trendTriggerOutdoorAllergens = trendTriggerOutdoorAllergens;
  }
  
  public void setTrendTriggerOutdoorMolds(Integer trendTriggerOutdoorMolds)
  {
    this.trendTriggerOutdoorMolds = trendTriggerOutdoorMolds;
  }
  
  public void setTrendTriggerPollenGrasses(Integer trendTriggerPollenGrasses)
  {
    this.trendTriggerPollenGrasses = trendTriggerPollenGrasses;
  }
  
  public void setTrendTriggerPollenTrees(Integer trendTriggerPollenTrees)
  {
    this.trendTriggerPollenTrees = trendTriggerPollenTrees;
  }
  
  public void setTrendTriggerPollenWeeds(Integer trendTriggerPollenWeeds)
  {
    this.trendTriggerPollenWeeds = trendTriggerPollenWeeds;
  }
  
  public void setTrendTriggerRespiratoryInfection(Integer trendTriggerRespiratoryInfection)
  {
    this.trendTriggerRespiratoryInfection = trendTriggerRespiratoryInfection;
  }
  
  public void setTrendTriggerSmellsOrScents(Integer trendTriggerSmellsOrScents)
  {
    this.trendTriggerSmellsOrScents = trendTriggerSmellsOrScents;
  }
  
  public void setTrendTriggerTobacco(Integer trendTriggerTobacco)
  {
    this.trendTriggerTobacco = trendTriggerTobacco;
  }
  
  public void setTrendTriggerUnknown(Integer trendTriggerUnknown)
  {
    this.trendTriggerUnknown = trendTriggerUnknown;
  }
  
  public void setTrendTriggerWeatherChanges(Integer trendTriggerWeatherChanges)
  {
    this.trendTriggerWeatherChanges = trendTriggerWeatherChanges;
  }
  
  public void setTrendTriggerWoodsmoke(Integer trendTriggerWoodsmoke)
  {
    this.trendTriggerWoodsmoke = trendTriggerWoodsmoke;
  }
  
  public void setTrendTriggerWorkplaceExposure(Integer trendTriggerWorkplaceExposure)
  {
    this.trendTriggerWorkplaceExposure = trendTriggerWorkplaceExposure;
  }
  
  /**
   * Prints a header line, then one line per field in declaration order (four spaces, the name, a
   * colon, the value), then a closing brace. For example, with actAdult set to 20, the line after
   * the header reads "    actAdult: 20".
   */
  @Override
  public String toString()
  {
    // A single StringBuilder collects all the lines, and the whole text is produced once at the
    // end.
    StringBuilder builder = new StringBuilder();
    // The class name is a fixed literal, so a subclass's output still starts with
    // MetricsGetResponseValues.
    builder.append("class MetricsGetResponseValues {\n");
    builder.append("    actAdult: ").append(toIndentedString(actAdult)).append("\n");
    builder.append("    actChild: ").append(toIndentedString(actChild)).append("\n");
    // asthmaControlScore is the only field whose value can hold a newline. toIndentedString
    // indents any continuation lines so they stay under this entry.
    builder.append("    asthmaControlScore: ").append(toIndentedString(asthmaControlScore)).append("\n");
    builder.append("    asthmaControlScoreSymptomDays: ").append(toIndentedString(asthmaControlScoreSymptomDays)).append("\n");
    builder.append("    asthmaControlScoreMonthlyNightEvents: ").append(toIndentedString(asthmaControlScoreMonthlyNightEvents)).append("\n");
    builder.append("    cat: ").append(toIndentedString(cat)).append("\n");
    builder.append("    adherencePercent: ").append(toIndentedString(adherencePercent)).append("\n");
    builder.append("    eventsControllerAdministered: ").append(toIndentedString(eventsControllerAdministered)).append("\n");
    builder.append("    eventsControllerPrescribed: ").append(toIndentedString(eventsControllerPrescribed)).append("\n");
    builder.append("    eventsRescue: ").append(toIndentedString(eventsRescue)).append("\n");
    builder.append("    eventsRescueSensor: ").append(toIndentedString(eventsRescueSensor)).append("\n");
    builder.append("    eventsRescueManual: ").append(toIndentedString(eventsRescueManual)).append("\n");
    builder.append("    eventsRescueNight: ").append(toIndentedString(eventsRescueNight)).append("\n");
    builder.append("    eventsRescueNightSensor: ").append(toIndentedString(eventsRescueNightSensor)).append("\n");
    builder.append("    eventsRescueNightManual: ").append(toIndentedString(eventsRescueNightManual)).append("\n");
    builder.append("    eventsRescuePreemptive: ").append(toIndentedString(eventsRescuePreemptive)).append("\n");
    builder.append("    puffsControllerPrescribed: ").append(toIndentedString(puffsControllerPrescribed)).append("\n");
    builder.append("    puffsControllerAdministered: ").append(toIndentedString(puffsControllerAdministered)).append("\n");
    builder.append("    puffsControllerAdministeredActual: ").append(toIndentedString(puffsControllerAdministeredActual)).append("\n");
    builder.append("    puffsAdherencePercent: ").append(toIndentedString(puffsAdherencePercent)).append("\n");
    builder.append("    puffsAdherencePercentActual: ").append(toIndentedString(puffsAdherencePercentActual)).append("\n");
    builder.append("    puffsAsNeededAdministeredActual: ").append(toIndentedString(puffsAsNeededAdministeredActual)).append("\n");
    // Float's own toString decides the format here. For example, 2.0f prints as 2.0, not 2.
    builder.append("    rescueBaseline: ").append(toIndentedString(rescueBaseline)).append("\n");
    builder.append("    adherencePercentDayOfWeekSunday: ").append(toIndentedString(adherencePercentDayOfWeekSunday)).append("\n");
    builder.append("    adherencePercentDayOfWeekMonday: ").append(toIndentedString(adherencePercentDayOfWeekMonday)).append("\n");
    builder.append("    adherencePercentDayOfWeekTuesday: ").append(toIndentedString(adherencePercentDayOfWeekTuesday)).append("\n");
    builder.append("    adherencePercentDayOfWeekWednesday: ").append(toIndentedString(adherencePercentDayOfWeekWednesday)).append("\n");
    builder.append("    adherencePercentDayOfWeekThursday: ").append(toIndentedString(adherencePercentDayOfWeekThursday)).append("\n");
    builder.append("    adherencePercentDayOfWeekFriday: ").append(toIndentedString(adherencePercentDayOfWeekFriday)).append("\n");
    builder.append("    adherencePercentDayOfWeekSaturday: ").append(toIndentedString(adherencePercentDayOfWeekSaturday)).append("\n");
    builder.append("    trendTimeOfDayMorning: ").append(toIndentedString(trendTimeOfDayMorning)).append("\n");
    builder.append("    trendTimeOfDayAfternoon: ").append(toIndentedString(trendTimeOfDayAfternoon)).append("\n");
    builder.append("    trendTimeOfDayEvening: ").append(toIndentedString(trendTimeOfDayEvening)).append("\n");
    builder.append("    trendTimeOfDayNight: ").append(toIndentedString(trendTimeOfDayNight)).append("\n");
    builder.append("    trendDayOfWeekSunday: ").append(toIndentedString(trendDayOfWeekSunday)).append("\n");
    builder.append("    trendDayOfWeekMonday: ").append(toIndentedString(trendDayOfWeekMonday)).append("\n");
    builder.append("    trendDayOfWeekTuesday: ").append(toIndentedString(trendDayOfWeekTuesday)).append("\n");
    builder.append("    trendDayOfWeekWednesday: ").append(toIndentedString(trendDayOfWeekWednesday)).append("\n");
    builder.append("    trendDayOfWeekThursday: ").append(toIndentedString(trendDayOfWeekThursday)).append("\n");
    builder.append("    trendDayOfWeekFriday: ").append(toIndentedString(trendDayOfWeekFriday)).append("\n");
    builder.append("    trendDayOfWeekSaturday: ").append(toIndentedString(trendDayOfWeekSaturday)).append("\n");
    builder.append("    trendSymptomWokenAtNight: ").append(toIndentedString(trendSymptomWokenAtNight)).append("\n");
    builder.append("    trendSymptomCough: ").append(toIndentedString(trendSymptomCough)).append("\n");
    builder.append("    trendSymptomWheeze: ").append(toIndentedString(trendSymptomWheeze)).append("\n");
    builder.append("    trendSymptomDifficultyBreathing: ").append(toIndentedString(trendSymptomDifficultyBreathing)).append("\n");
    builder.append("    trendSymptomShortnessOfBreath: ").append(toIndentedString(trendSymptomShortnessOfBreath)).append("\n");
    builder.append("    trendSymptomChestTightness: ").append(toIndentedString(trendSymptomChestTightness)).append("\n");
    builder.append("    trendSymptomActivityLimitations: ").append(toIndentedString(trendSymptomActivityLimitations)).append("\n");
    builder.append("    trendTriggerSmellsOrScents: ").append(toIndentedString(trendTriggerSmellsOrScents)).append("\n");
    builder.append("    trendTriggerRespiratoryInfection: ").append(toIndentedString(trendTriggerRespiratoryInfection)).append("\n");
    builder.append("    trendTriggerTobacco: ").append(toIndentedString(trendTriggerTobacco)).append("\n");
    builder.append("    trendTriggerColdAir: ").append(toIndentedString(trendTriggerColdAir)).append("\n");
    builder.append("    trendTriggerAnimals: ").append(toIndentedString(trendTriggerAnimals)).append("\n");
    builder.append("    trendTriggerDust: ").append(toIndentedString(trendTriggerDust)).append("\n");
    builder.append("    trendTriggerOutdoorAllergens: ").append(toIndentedString(trendTriggerOutdoorAllergens)).append("\n");
    builder.append("    trendTriggerWorkplaceExposure: ").append(toIndentedString(trendTriggerWorkplaceExposure)).append("\n");
    builder.append("    trendTriggerAirPollution: ").append(toIndentedString(trendTriggerAirPollution)).append("\n");
    builder.append("    trendTriggerExercise: ").append(toIndentedString(trendTriggerExercise)).append("\n");
    builder.append("    trendTriggerUnknown: ").append(toIndentedString(trendTriggerUnknown)).append("\n");
    builder.append("    trendTriggerCockroaches: ").append(toIndentedString(trendTriggerCockroaches)).append("\n");
    builder.append("    trendTriggerIndoorAllergens: ").append(toIndentedString(trendTriggerIndoorAllergens)).append("\n");
    builder.append("    trendTriggerIndoorMolds: ").append(toIndentedString(trendTriggerIndoorMolds)).append("\n");
    builder.append("    trendTriggerOutdoorMolds: ").append(toIndentedString(trendTriggerOutdoorMolds)).append("\n");
    builder.append("    trendTriggerPollenTrees: ").append(toIndentedString(trendTriggerPollenTrees)).append("\n");
    builder.append("    trendTriggerPollenWeeds: ").append(toIndentedString(trendTriggerPollenWeeds)).append("\n");
    builder.append("    trendTriggerPollenGrasses: ").append(toIndentedString(trendTriggerPollenGrasses)).append("\n");
    builder.append("    trendTriggerWoodsmoke: ").append(toIndentedString(trendTriggerWoodsmoke)).append("\n");
    builder.append("    trendTriggerWeatherChanges: ").append(toIndentedString(trendTriggerWeatherChanges)).append("\n");
    builder.append("    trendTriggerFlu: ").append(toIndentedString(trendTriggerFlu)).append("\n");
    builder.append("    trendTriggerAnxietyOrStress: ").append(toIndentedString(trendTriggerAnxietyOrStress)).append("\n");
    builder.append("    trendTriggerFoodAllergies: ").append(toIndentedString(trendTriggerFoodAllergies)).append("\n");
    builder.append("    trendTriggerAcidReflux: ").append(toIndentedString(trendTriggerAcidReflux)).append("\n");
    builder.append("    trendTriggerMedicines: ").append(toIndentedString(trendTriggerMedicines)).append("\n");
    // The last field line ends with a newline, so the closing brace appended next starts its own
    // line.
    builder.append("    trendTriggerOther: ").append(toIndentedString(trendTriggerOther)).append("\n");
    // No newline follows the closing brace, so the text ends right after it.
    builder.append("}");
    return builder.toString();
  }
  
  /**
   * The fluent trend weekday writers start at Friday, in name order. Each returns this and changes
   * one day only.
   */
  public MetricsGetResponseValues trendDayOfWeekFriday(Integer trendDayOfWeekFriday)
  {
    this.trendDayOfWeekFriday = trendDayOfWeekFriday;
    return this;
  }
  
  public MetricsGetResponseValues trendDayOfWeekMonday(Integer trendDayOfWeekMonday)
  {
    this.trendDayOfWeekMonday = trendDayOfWeekMonday;
    return this;
  }
  
  public MetricsGetResponseValues trendDayOfWeekSaturday(Integer trendDayOfWeekSaturday)
  {
    this.trendDayOfWeekSaturday = trendDayOfWeekSaturday;
    return this;
  }
  
  public MetricsGetResponseValues trendDayOfWeekSunday(Integer trendDayOfWeekSunday)
  {
    this.trendDayOfWeekSunday = trendDayOfWeekSunday;
    return this;
  }
  
  public MetricsGetResponseValues trendDayOfWeekThursday(Integer trendDayOfWeekThursday)
  {
    this.trendDayOfWeekThursday = trendDayOfWeekThursday;
    return this;
  }
  
  public MetricsGetResponseValues trendDayOfWeekTuesday(Integer trendDayOfWeekTuesday)
  {
    this.trendDayOfWeekTuesday = trendDayOfWeekTuesday;
    return this;
  }
  
  public MetricsGetResponseValues trendDayOfWeekWednesday(Integer trendDayOfWeekWednesday)
  {
    this.trendDayOfWeekWednesday = trendDayOfWeekWednesday;
    return this;
  }
  
  /**
   * The fluent symptom trend writers from here to WokenAtNight each store one value and return
   * this for chaining.
   */
  public MetricsGetResponseValues trendSymptomActivityLimitations(Integer trendSymptomActivityLimitations)
  {
    this.trendSymptomActivityLimitations = trendSymptomActivityLimitations;
    return this;
  }
  
  public MetricsGetResponseValues trendSymptomChestTightness(Integer trendSymptomChestTightness)
  {
    this.trendSymptomChestTightness = trendSymptomChestTightness;
    return this;
  }
  
  public MetricsGetResponseValues trendSymptomCough(Integer trendSymptomCough)
  {
    this.trendSymptomCough = trendSymptomCough;
    return this;
  }
  
  public MetricsGetResponseValues trendSymptomDifficultyBreathing(Integer trendSymptomDifficultyBreathing)
  {
    this.trendSymptomDifficultyBreathing = trendSymptomDifficultyBreathing;
    return this;
  }
  
  public MetricsGetResponseValues trendSymptomShortnessOfBreath(Integer trendSymptomShortnessOfBreath)
  {
    this.trendSymptomShortnessOfBreath = trendSymptomShortnessOfBreath;
    return this;
  }
  
  public MetricsGetResponseValues trendSymptomWheeze(Integer trendSymptomWheeze)
  {
    this.trendSymptomWheeze = trendSymptomWheeze;
    return this;
  }
  
  public MetricsGetResponseValues trendSymptomWokenAtNight(Integer trendSymptomWokenAtNight)
  {
    this.trendSymptomWokenAtNight = trendSymptomWokenAtNight;
    return this;
  }
  
  /**
   * The fluent time-of-day writers store one slot each. Setting Afternoon leaves Morning, Evening
   * and Night unchanged.
   */
  public MetricsGetResponseValues trendTimeOfDayAfternoon(Integer trendTimeOfDayAfternoon)
  {
    this.trendTimeOfDayAfternoon = trendTimeOfDayAfternoon;
    return this;
  }
  
  public MetricsGetResponseValues trendTimeOfDayEvening(Integer trendTimeOfDayEvening)
  {
    this.trendTimeOfDayEvening = trendTimeOfDayEvening;
    return this;
  }
  
  public MetricsGetResponseValues trendTimeOfDayMorning(Integer trendTimeOfDayMorning)
  {
    this.trendTimeOfDayMorning = trendTimeOfDayMorning;
    return this;
  }
  
  public MetricsGetResponseValues trendTimeOfDayNight(Integer trendTimeOfDayNight)
  {
    this.trendTimeOfDayNight = trendTimeOfDayNight;
    return this;
  }
  
  /**
   * The fluent trigger trend writers run alphabetically to WorkplaceExposure. Each stores its
   * value, null included, and returns this.
   */
  public MetricsGetResponseValues trendTriggerAcidReflux(Integer trendTriggerAcidReflux)
  {
    this.trendTriggerAcidReflux = trendTriggerAcidReflux;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerAirPollution(Integer trendTriggerAirPollution)
  {
    this.trendTriggerAirPollution = trendTriggerAirPollution;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerAnimals(Integer trendTriggerAnimals)
  {
    this.trendTriggerAnimals = trendTriggerAnimals;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerAnxietyOrStress(Integer trendTriggerAnxietyOrStress)
  {
    this.trendTriggerAnxietyOrStress = trendTriggerAnxietyOrStress;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerCockroaches(Integer trendTriggerCockroaches)
  {
    this.trendTriggerCockroaches = trendTriggerCockroaches;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerColdAir(Integer trendTriggerColdAir)
  {
    this.trendTriggerColdAir = trendTriggerColdAir;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerDust(Integer trendTriggerDust)
  {
    this.trendTriggerDust = trendTriggerDust;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerExercise(Integer trendTriggerExercise)
  {
    this.trendTriggerExercise = trendTriggerExercise;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerFlu(Integer trendTriggerFlu)
  {
    this.trendTriggerFlu = trendTriggerFlu;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerFoodAllergies(Integer trendTriggerFoodAllergies)
  {
    this.trendTriggerFoodAllergies = trendTriggerFoodAllergies;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerIndoorAllergens(Integer trendTriggerIndoorAllergens)
  {
    this.trendTriggerIndoorAllergens = trendTriggerIndoorAllergens;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerIndoorMolds(Integer trendTriggerIndoorMolds)
  {
    this.trendTriggerIndoorMolds = trendTriggerIndoorMolds;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerMedicines(Integer trendTriggerMedicines)
  {
    this.trendTriggerMedicines = trendTriggerMedicines;
    return this;
  }
  
  /**
   * Writes trendTriggerOther. Its value decides equals when every earlier field already matches.
   */
  public MetricsGetResponseValues trendTriggerOther(Integer trendTriggerOther)
  {
    this.trendTriggerOther = trendTriggerOther;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerOutdoorAllergens(Integer trendTriggerOutdoorAllergens)
  {
    this.trendTriggerOutdoorAllergens = trendTriggerOutdoorAllergens;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerOutdoorMolds(Integer trendTriggerOutdoorMolds)
  {
    this.trendTriggerOutdoorMolds = trendTriggerOutdoorMolds;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerPollenGrasses(Integer trendTriggerPollenGrasses)
  {
    this.trendTriggerPollenGrasses = trendTriggerPollenGrasses;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerPollenTrees(Integer trendTriggerPollenTrees)
  {
    this.trendTriggerPollenTrees = trendTriggerPollenTrees;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerPollenWeeds(Integer trendTriggerPollenWeeds)
  {
    this.trendTriggerPollenWeeds = trendTriggerPollenWeeds;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerRespiratoryInfection(Integer trendTriggerRespiratoryInfection)
  {
    this.trendTriggerRespiratoryInfection = trendTriggerRespiratoryInfection;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerSmellsOrScents(Integer trendTriggerSmellsOrScents)
  {
    this.trendTriggerSmellsOrScents = trendTriggerSmellsOrScents;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerTobacco(Integer trendTriggerTobacco)
  {
    this.trendTriggerTobacco = trendTriggerTobacco;
    return this;
  }
  
  /**
   * Fluent writer for trendTriggerUnknown, a field separate from trendTriggerOther. Setting one
   * never affects the other.
   */
  public MetricsGetResponseValues trendTriggerUnknown(Integer trendTriggerUnknown)
  {
    this.trendTriggerUnknown = trendTriggerUnknown;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerWeatherChanges(Integer trendTriggerWeatherChanges)
  {
    this.trendTriggerWeatherChanges = trendTriggerWeatherChanges;
    return this;
  }
  
  public MetricsGetResponseValues trendTriggerWoodsmoke(Integer trendTriggerWoodsmoke)
  {
    this.trendTriggerWoodsmoke = trendTriggerWoodsmoke;
    return this;
  }
  
  /**
   * This is the last fluent writer. Like the others, it mutates this instance and returns it, so
   * it can end a chain such as values.trendTriggerDust(2).trendTriggerWorkplaceExposure(1).
   */
  public MetricsGetResponseValues trendTriggerWorkplaceExposure(Integer trendTriggerWorkplaceExposure)
  {
    this.trendTriggerWorkplaceExposure = trendTriggerWorkplaceExposure;
    return this;
  }
}
