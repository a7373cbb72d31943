/*
 * Holds one nullable Integer per JSON property and maps each field to its key through Gson's
 * @SerializedName. By name, the properties fall into time-of-day, day-of-week, symptom and trigger
 * groups. Gson fills the fields reflectively when reading JSON, and calling code reads them
 * through the getters and writes them through either the void setters or the chainable methods
 * that return the same instance. equals, hashCode and toString each walk the fields in declaration
 * order, so they stay consistent with one another. Nothing is derived or validated: every field
 * starts null and keeps whatever value it is given.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * A plain mutable holder with no constructor of its own. Gson and Java serialization both rely on
 * the implicit no-argument constructor to create empty instances. The class implements
 * Serializable, and every field is a boxed Integer, which is itself serializable, so the whole
 * object graph can be written with ObjectOutputStream.
 */
public class MetricsLast30DaysDataValues  implements Serializable {

  /**
   * The fixed value lets Java serialization read streams that were written before a field was
   * added or removed. A field that is absent from such a stream comes back as null, because this
   * class's field initializers do not run during deserialization. Changing this number makes every
   * stream written earlier fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("trendTimeOfDayMorning")
  private Integer trendTimeOfDayMorning = null;

  @SerializedName("trendTimeOfDayAfternoon")
  private Integer trendTimeOfDayAfternoon = null;

  @SerializedName("trendTimeOfDayEvening")
  private Integer trendTimeOfDayEvening = null;

  @SerializedName("trendTimeOfDayNight")
  private Integer trendTimeOfDayNight = null;

  /**
   * The day-of-week fields are declared Sunday through Saturday. That declaration order is the
   * order toString prints them, equals compares them and hashCode mixes them. The getters, setters
   * and chainable methods further down are sorted by name instead, so the two orders differ.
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
   * Symptom values are stored the same way as the time and day values: a boxed Integer that may be
   * null, with no range limits enforced anywhere in this class. A negative or zero value is stored
   * and printed exactly as given.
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
   * Trigger values start here and run to the end of the field list. A new field in any group needs
   * its annotation and declaration, a getter, a setter, a chainable method, and an entry in
   * equals, hashCode and toString. If the entry in equals or hashCode is left out, two objects
   * that differ only in that value compare as equal.
   */
  @SerializedName("trendTriggerAnxietyOrStress")
  private Integer trendTriggerAnxietyOrStress = null;

  @SerializedName("trendTriggerAcidReflux")
  private Integer trendTriggerAcidReflux = null;

  @SerializedName("trendTriggerAirPollution")
  private Integer trendTriggerAirPollution = null;

  @SerializedName("trendTriggerAnimals")
  private Integer trendTriggerAnimals = null;

  @SerializedName("trendTriggerCockroaches")
  private Integer trendTriggerCockroaches = null;

  @SerializedName("trendTriggerColdAir")
  private Integer trendTriggerColdAir = null;

  @SerializedName("trendTriggerDust")
  private Integer trendTriggerDust = null;

  @SerializedName("trendTriggerExercise")
  private Integer trendTriggerExercise = null;

  @SerializedName("trendTriggerFlu")
  private Integer trendTriggerFlu = null;

  @SerializedName("trendTriggerFoodAllergies")
  private Integer trendTriggerFoodAllergies = null;

  @SerializedName("trendTriggerIndoorAllergens")
  private Integer trendTriggerIndoorAllergens = null;

  @SerializedName("trendTriggerIndoorMolds")
  private Integer trendTriggerIndoorMolds = null;

  @SerializedName("trendTriggerMedicines")
  private Integer trendTriggerMedicines = null;

  @SerializedName("trendTriggerOther")
  private Integer trendTriggerOther = null;

  @SerializedName("trendTriggerOutdoorAllergens")
  private Integer trendTriggerOutdoorAllergens = null;

  @SerializedName("trendTriggerOutdoorMolds")
  private Integer trendTriggerOutdoorMolds = null;

  @SerializedName("trendTriggerPollenTrees")
  private Integer trendTriggerPollenTrees = null;

  @SerializedName("trendTriggerPollenGrasses")
  private Integer trendTriggerPollenGrasses = null;

  @SerializedName("trendTriggerPollenWeeds")
  private Integer trendTriggerPollenWeeds = null;

  @SerializedName("trendTriggerRespiratoryInfection")
  private Integer trendTriggerRespiratoryInfection = null;

  @SerializedName("trendTriggerSmellsOrScents")
  private Integer trendTriggerSmellsOrScents = null;

  @SerializedName("trendTriggerTobacco")
  private Integer trendTriggerTobacco = null;

  @SerializedName("trendTriggerUnknown")
  private Integer trendTriggerUnknown = null;

  @SerializedName("trendTriggerWeatherChanges")
  private Integer trendTriggerWeatherChanges = null;

  @SerializedName("trendTriggerWoodsmoke")
  private Integer trendTriggerWoodsmoke = null;

  @SerializedName("trendTriggerWorkplaceExposure")
  private Integer trendTriggerWorkplaceExposure = null;

  /**
   * These trigger keys continue the same flat structure. The class has no nested objects or lists,
   * so every value sits at the top level of the JSON object this class maps to.
   */
  @SerializedName("trendTriggerBendingOver")
  private Integer trendTriggerBendingOver = null;

  @SerializedName("trendTriggerCarryingGroceries")
  private Integer trendTriggerCarryingGroceries = null;

  @SerializedName("trendTriggerHousework")
  private Integer trendTriggerHousework = null;

  @SerializedName("trendTriggerLaundry")
  private Integer trendTriggerLaundry = null;

  @SerializedName("trendTriggerMakingTheBed")
  private Integer trendTriggerMakingTheBed = null;

  @SerializedName("trendTriggerShowering")
  private Integer trendTriggerShowering = null;

  @SerializedName("trendTriggerSquatting")
  private Integer trendTriggerSquatting = null;

  @SerializedName("trendTriggerCleaningSupplies")
  private Integer trendTriggerCleaningSupplies = null;

  @SerializedName("trendTriggerWildfireSmoke")
  private Integer trendTriggerWildfireSmoke = null;

  @SerializedName("trendTriggerVapeOrEcig")
  private Integer trendTriggerVapeOrEcig = null;

  @SerializedName("trendTriggerHeatOrHumidity")
  private Integer trendTriggerHeatOrHumidity = null;

  @SerializedName("trendTriggerRain")
  private Integer trendTriggerRain = null;

  @SerializedName("trendTriggerWind")
  private Integer trendTriggerWind = null;

  /**
   * The key keeps its uppercase letters and digits exactly as written, because Gson matches keys
   * case-sensitively. A document that spells the key with different casing leaves this field null.
   */
  @SerializedName("trendTriggerCOVID19")
  private Integer trendTriggerCOVID19 = null;

  @SerializedName("trendTriggerStrongEmotion")
  private Integer trendTriggerStrongEmotion = null;



  /**
   * Formats one value for toString and guards against a null value.
   */
  private String toIndentedString(Object o) {
    // Calling toString on a null reference would throw NullPointerException, so a missing value is
    // rendered as the text null instead.
    if (o == null) {
      return "null";
    }
    // Each newline is replaced with a newline plus four spaces, so a multi-line nested value stays
    // indented under its key. For example, a\nb becomes a, a newline, four spaces and b. The
    // values here are all Integer, and their text never contains a newline, so 42 prints simply as
    // 42.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Value equality across every field. A field is equal when both sides are null or when both hold
   * the same integer value.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all the field comparisons when an object is compared with
    // itself.
    if (this == o) {
      return true;
    }
    // The test uses getClass rather than instanceof, so an instance of a subclass is never equal
    // to an instance of this class, even when every value matches. That keeps equals symmetric in
    // both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the runtime class was checked just above.
    MetricsLast30DaysDataValues metricsLast30DaysDataValues = (MetricsLast30DaysDataValues) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal.
    // Integer.equals compares numeric value rather than identity, so two separately boxed 1000
    // values match even where == would not. The chain stops at the first mismatch. For example, if
    // both sides have morning 2 but one has cough null and the other cough 1, the result is false
    // once the cough comparison is reached.
    return Objects.equals(this.trendTimeOfDayMorning, metricsLast30DaysDataValues.trendTimeOfDayMorning) &&
        Objects.equals(this.trendTimeOfDayAfternoon, metricsLast30DaysDataValues.trendTimeOfDayAfternoon) &&
        Objects.equals(this.trendTimeOfDayEvening, metricsLast30DaysDataValues.trendTimeOfDayEvening) &&
        Objects.equals(this.trendTimeOfDayNight, metricsLast30DaysDataValues.trendTimeOfDayNight) &&
        Objects.equals(this.trendDayOfWeekSunday, metricsLast30DaysDataValues.trendDayOfWeekSunday) &&
        Objects.equals(this.trendDayOfWeekMonday, metricsLast30DaysDataValues.trendDayOfWeekMonday) &&
        Objects.equals(this.trendDayOfWeekTuesday, metricsLast30DaysDataValues.trendDayOfWeekTuesday) &&
        Objects.equals(this.trendDayOfWeekWednesday, metricsLast30DaysDataValues.trendDayOfWeekWednesday) &&
        Objects.equals(this.trendDayOfWeekThursday, metricsLast30DaysDataValues.trendDayOfWeekThursday) &&
        Objects.equals(this.trendDayOfWeekFriday, metricsLast30DaysDataValues.trendDayOfWeekFriday) &&
        Objects.equals(this.trendDayOfWeekSaturday, metricsLast30DaysDataValues.trendDayOfWeekSaturday) &&
        Objects.equals(this.trendSymptomWokenAtNight, metricsLast30DaysDataValues.trendSymptomWokenAtNight) &&
        Objects.equals(this.trendSymptomCough, metricsLast30DaysDataValues.trendSymptomCough) &&
        Objects.equals(this.trendSymptomWheeze, metricsLast30DaysDataValues.trendSymptomWheeze) &&
        Objects.equals(this.trendSymptomDifficultyBreathing, metricsLast30DaysDataValues.trendSymptomDifficultyBreathing) &&
        Objects.equals(this.trendSymptomShortnessOfBreath, metricsLast30DaysDataValues.trendSymptomShortnessOfBreath) &&
        Objects.equals(this.trendSymptomChestTightness, metricsLast30DaysDataValues.trendSymptomChestTightness) &&
        Objects.equals(this.trendSymptomActivityLimitations, metricsLast30DaysDataValues.trendSymptomActivityLimitations) &&
        Objects.equals(this.trendTriggerAnxietyOrStress, metricsLast30DaysDataValues.trendTriggerAnxietyOrStress) &&
        Objects.equals(this.trendTriggerAcidReflux, metricsLast30DaysDataValues.trendTriggerAcidReflux) &&
        Objects.equals(this.trendTriggerAirPollution, metricsLast30DaysDataValues.trendTriggerAirPollution) &&
        Objects.equals(this.trendTriggerAnimals, metricsLast30DaysDataValues.trendTriggerAnimals) &&
        Objects.equals(this.trendTriggerCockroaches, metricsLast30DaysDataValues.trendTriggerCockroaches) &&
        Objects.equals(this.trendTriggerColdAir, metricsLast30DaysDataValues.trendTriggerColdAir) &&
        Objects.equals(this.trendTriggerDust, metricsLast30DaysDataValues.trendTriggerDust) &&
        Objects.equals(this.trendTriggerExercise, metricsLast30DaysDataValues.trendTriggerExercise) &&
        Objects.equals(this.trendTriggerFlu, metricsLast30DaysDataValues.trendTriggerFlu) &&
        Objects.equals(this.trendTriggerFoodAllergies, metricsLast30DaysDataValues.trendTriggerFoodAllergies) &&
        Objects.equals(this.trendTriggerIndoorAllergens, metricsLast30DaysDataValues.trendTriggerIndoorAllergens) &&
        Objects.equals(this.trendTriggerIndoorMolds, metricsLast30DaysDataValues.trendTriggerIndoorMolds) &&
        Objects.equals(this.trendTriggerMedicines, metricsLast30DaysDataValues.trendTriggerMedicines) &&
        Objects.equals(this.trendTriggerOther, metricsLast30DaysDataValues.trendTriggerOther) &&
        Objects.equals(this.trendTriggerOutdoorAllergens, metricsLast30DaysDataValues.trendTriggerOutdoorAllergens) &&
        Objects.equals(this.trendTriggerOutdoorMolds, metricsLast30DaysDataValues.trendTriggerOutdoorMolds) &&
        Objects.equals(this.trendTriggerPollenTrees, metricsLast30DaysDataValues.trendTriggerPollenTrees) &&
        Objects.equals(this.trendTriggerPollenGrasses, metricsLast30DaysDataValues.trendTriggerPollenGrasses) &&
        Objects.equals(this.trendTriggerPollenWeeds, metricsLast30DaysDataValues.trendTriggerPollenWeeds) &&
        Objects.equals(this.trendTriggerRespiratoryInfection, metricsLast30DaysDataValues.trendTriggerRespiratoryInfection) &&
        Objects.equals(this.trendTriggerSmellsOrScents, metricsLast30DaysDataValues.trendTriggerSmellsOrScents) &&
        Objects.equals(this.trendTriggerTobacco, metricsLast30DaysDataValues.trendTriggerTobacco) &&
        Objects.equals(this.trendTriggerUnknown, metricsLast30DaysDataValues.trendTriggerUnknown) &&
        Objects.equals(this.trendTriggerWeatherChanges, metricsLast30DaysDataValues.trendTriggerWeatherChanges) &&
        Objects.equals(this.trendTriggerWoodsmoke, metricsLast30DaysDataValues.trendTriggerWoodsmoke) &&
        Objects.equals(this.trendTriggerWorkplaceExposure, metricsLast30DaysDataValues.trendTriggerWorkplaceExposure) &&
        Objects.equals(this.trendTriggerBendingOver, metricsLast30DaysDataValues.trendTriggerBendingOver) &&
        Objects.equals(this.trendTriggerCarryingGroceries, metricsLast30DaysDataValues.trendTriggerCarryingGroceries) &&
        Objects.equals(this.trendTriggerHousework, metricsLast30DaysDataValues.trendTriggerHousework) &&
        Objects.equals(this.trendTriggerLaundry, metricsLast30DaysDataValues.trendTriggerLaundry) &&
        Objects.equals(this.trendTriggerMakingTheBed, metricsLast30DaysDataValues.trendTriggerMakingTheBed) &&
        Objects.equals(this.trendTriggerShowering, metricsLast30DaysDataValues.trendTriggerShowering) &&
        Objects.equals(this.trendTriggerSquatting, metricsLast30DaysDataValues.trendTriggerSquatting) &&
        Objects.equals(this.trendTriggerCleaningSupplies, metricsLast30DaysDataValues.trendTriggerCleaningSupplies) &&
        Objects.equals(this.trendTriggerWildfireSmoke, metricsLast30DaysDataValues.trendTriggerWildfireSmoke) &&
        Objects.equals(this.trendTriggerVapeOrEcig, metricsLast30DaysDataValues.trendTriggerVapeOrEcig) &&
        Objects.equals(this.trendTriggerHeatOrHumidity, metricsLast30DaysDataValues.trendTriggerHeatOrHumidity) &&
        Objects.equals(this.trendTriggerRain, metricsLast30DaysDataValues.trendTriggerRain) &&
        Objects.equals(this.trendTriggerWind, metricsLast30DaysDataValues.trendTriggerWind) &&
        Objects.equals(this.trendTriggerCOVID19, metricsLast30DaysDataValues.trendTriggerCOVID19) &&
        Objects.equals(this.trendTriggerStrongEmotion, metricsLast30DaysDataValues.trendTriggerStrongEmotion);
  }

  /**
   * The getters return the stored Integer as is, which is null when the key was absent or never
   * set. Assigning the result to an int unboxes it and throws NullPointerException on null, so
   * callers must check for null first. The getters are ordered by case-sensitive name rather than
   * by field declaration.
   */
  public Integer getTrendDayOfWeekFriday() {
    return trendDayOfWeekFriday;
  }

  public Integer getTrendDayOfWeekMonday() {
    return trendDayOfWeekMonday;
  }

  public Integer getTrendDayOfWeekSaturday() {
    return trendDayOfWeekSaturday;
  }

  public Integer getTrendDayOfWeekSunday() {
    return trendDayOfWeekSunday;
  }

  public Integer getTrendDayOfWeekThursday() {
    return trendDayOfWeekThursday;
  }

  public Integer getTrendDayOfWeekTuesday() {
    return trendDayOfWeekTuesday;
  }

  public Integer getTrendDayOfWeekWednesday() {
    return trendDayOfWeekWednesday;
  }

  /**
   * The symptom getters follow the same rule: each returns null for a value that was never
   * supplied, and none of them substitutes a zero.
   */
  public Integer getTrendSymptomActivityLimitations() {
    return trendSymptomActivityLimitations;
  }

  public Integer getTrendSymptomChestTightness() {
    return trendSymptomChestTightness;
  }

  public Integer getTrendSymptomCough() {
    return trendSymptomCough;
  }

  public Integer getTrendSymptomDifficultyBreathing() {
    return trendSymptomDifficultyBreathing;
  }

  public Integer getTrendSymptomShortnessOfBreath() {
    return trendSymptomShortnessOfBreath;
  }

  public Integer getTrendSymptomWheeze() {
    return trendSymptomWheeze;
  }

  public Integer getTrendSymptomWokenAtNight() {
    return trendSymptomWokenAtNight;
  }

  /**
   * The time-of-day getters come after the symptom getters only because the methods are sorted by
   * name. Their fields are declared first in the class.
   */
  public Integer getTrendTimeOfDayAfternoon() {
    return trendTimeOfDayAfternoon;
  }

  public Integer getTrendTimeOfDayEvening() {
    return trendTimeOfDayEvening;
  }

  public Integer getTrendTimeOfDayMorning() {
    return trendTimeOfDayMorning;
  }

  public Integer getTrendTimeOfDayNight() {
    return trendTimeOfDayNight;
  }

  /**
   * The trigger getters run alphabetically from here to the last getter. None of them computes
   * anything; each reads its own single field.
   */
  public Integer getTrendTriggerAcidReflux() {
    return trendTriggerAcidReflux;
  }

  public Integer getTrendTriggerAirPollution() {
    return trendTriggerAirPollution;
  }

  public Integer getTrendTriggerAnimals() {
    return trendTriggerAnimals;
  }

  public Integer getTrendTriggerAnxietyOrStress() {
    return trendTriggerAnxietyOrStress;
  }

  public Integer getTrendTriggerBendingOver() {
    return trendTriggerBendingOver;
  }

  /**
   * getTrendTriggerCOVID19 sorts before getTrendTriggerCarryingGroceries because uppercase O
   * orders before lowercase a in character order. That is why it appears out of the expected
   * dictionary position.
   */
  public Integer getTrendTriggerCOVID19() {
    return trendTriggerCOVID19;
  }

  public Integer getTrendTriggerCarryingGroceries() {
    return trendTriggerCarryingGroceries;
  }

  public Integer getTrendTriggerCleaningSupplies() {
    return trendTriggerCleaningSupplies;
  }

  public Integer getTrendTriggerCockroaches() {
    return trendTriggerCockroaches;
  }

  public Integer getTrendTriggerColdAir() {
    return trendTriggerColdAir;
  }

  public Integer getTrendTriggerDust() {
    return trendTriggerDust;
  }

  public Integer getTrendTriggerExercise() {
    return trendTriggerExercise;
  }

  public Integer getTrendTriggerFlu() {
    return trendTriggerFlu;
  }

  public Integer getTrendTriggerFoodAllergies() {
    return trendTriggerFoodAllergies;
  }

  public Integer getTrendTriggerHeatOrHumidity() {
    return trendTriggerHeatOrHumidity;
  }

  public Integer getTrendTriggerHousework() {
    return trendTriggerHousework;
  }

  public Integer getTrendTriggerIndoorAllergens() {
    return trendTriggerIndoorAllergens;
  }

  public Integer getTrendTriggerIndoorMolds() {
    return trendTriggerIndoorMolds;
  }

  public Integer getTrendTriggerLaundry() {
    return trendTriggerLaundry;
  }

  public Integer getTrendTriggerMakingTheBed() {
    return trendTriggerMakingTheBed;
  }

  public Integer getTrendTriggerMedicines() {
    return trendTriggerMedicines;
  }

  public Integer getTrendTriggerOther() {
    return trendTriggerOther;
  }

  public Integer getTrendTriggerOutdoorAllergens() {
    return trendTriggerOutdoorAllergens;
  }

  public Integer getTrendTriggerOutdoorMolds() {
    return trendTriggerOutdoorMolds;
  }

  public Integer getTrendTriggerPollenGrasses() {
    return trendTriggerPollenGrasses;
  }

  public Integer getTrendTriggerPollenTrees() {
    return trendTriggerPollenTrees;
  }

  public Integer getTrendTriggerPollenWeeds() {
    return trendTriggerPollenWeeds;
  }

  public Integer getTrendTriggerRain() {
    return trendTriggerRain;
  }

  public Integer getTrendTriggerRespiratoryInfection() {
    return trendTriggerRespiratoryInfection;
  }

  public Integer getTrendTriggerShowering() {
    return trendTriggerShowering;
  }

  public Integer getTrendTriggerSmellsOrScents() {
    return trendTriggerSmellsOrScents;
  }

  public Integer getTrendTriggerSquatting() {
    return trendTriggerSquatting;
  }

  public Integer getTrendTriggerStrongEmotion() {
    return trendTriggerStrongEmotion;
  }

  public Integer getTrendTriggerTobacco() {
    return trendTriggerTobacco;
  }

  public Integer getTrendTriggerUnknown() {
    return trendTriggerUnknown;
  }

  public Integer getTrendTriggerVapeOrEcig() {
    return trendTriggerVapeOrEcig;
  }

  public Integer getTrendTriggerWeatherChanges() {
    return trendTriggerWeatherChanges;
  }

  public Integer getTrendTriggerWildfireSmoke() {
    return trendTriggerWildfireSmoke;
  }

  public Integer getTrendTriggerWind() {
    return trendTriggerWind;
  }

  public Integer getTrendTriggerWoodsmoke() {
    return trendTriggerWoodsmoke;
  }

  public Integer getTrendTriggerWorkplaceExposure() {
    return trendTriggerWorkplaceExposure;
  }

  /**
   * Built from the same fields as equals, so equal objects always produce the same hash.
   * Objects.hash places the fields in an array and combines them with Arrays.hashCode: start at 1,
   * then for each element multiply by 31 and add the element's hash. A null element adds 0, and an
   * Integer adds its own value. With two arguments, for example, (3, null) gives 31*(31+3)+0 =
   * 1054, while (null, 3) gives 31*31+3 = 964. Moving an argument therefore changes the hash
   * without changing equality.
   */
  @Override
  public int hashCode() {
    // A new varargs array is allocated on every call. The result changes whenever any field
    // changes, so mutating an instance while it is a HashMap key or a HashSet element leaves it
    // stored under its old hash, and lookups no longer find it.
    return Objects.hash(this.trendTimeOfDayMorning, this.trendTimeOfDayAfternoon, this.trendTimeOfDayEvening,
        this.trendTimeOfDayNight, this.trendDayOfWeekSunday, this.trendDayOfWeekMonday, this.trendDayOfWeekTuesday,
        this.trendDayOfWeekWednesday, this.trendDayOfWeekThursday, this.trendDayOfWeekFriday, this.trendDayOfWeekSaturday,
        this.trendSymptomWokenAtNight, this.trendSymptomCough, this.trendSymptomWheeze, this.trendSymptomDifficultyBreathing,
        this.trendSymptomShortnessOfBreath, this.trendSymptomChestTightness, this.trendSymptomActivityLimitations,
        this.trendTriggerAnxietyOrStress, this.trendTriggerAcidReflux, this.trendTriggerAirPollution, this.trendTriggerAnimals,
        this.trendTriggerCockroaches, this.trendTriggerColdAir, this.trendTriggerDust, this.trendTriggerExercise,
        this.trendTriggerFlu, this.trendTriggerFoodAllergies, this.trendTriggerIndoorAllergens, this.trendTriggerIndoorMolds,
        this.trendTriggerMedicines, this.trendTriggerOther, this.trendTriggerOutdoorAllergens, this.trendTriggerOutdoorMolds,
        this.trendTriggerPollenTrees, this.trendTriggerPollenGrasses, this.trendTriggerPollenWeeds,
        this.trendTriggerRespiratoryInfection, this.trendTriggerSmellsOrScents, this.trendTriggerTobacco, this.trendTriggerUnknown,
        this.trendTriggerWeatherChanges, this.trendTriggerWoodsmoke, this.trendTriggerWorkplaceExposure,
        this.trendTriggerBendingOver, this.trendTriggerCarryingGroceries, this.trendTriggerHousework, this.trendTriggerLaundry,
        this.trendTriggerMakingTheBed, this.trendTriggerShowering, this.trendTriggerSquatting, this.trendTriggerCleaningSupplies,
        this.trendTriggerWildfireSmoke, this.trendTriggerVapeOrEcig, this.trendTriggerHeatOrHumidity, this.trendTriggerRain,
        this.trendTriggerWind, this.trendTriggerCOVID19, this.trendTriggerStrongEmotion);
  }

  /**
   * The setters assign their argument directly, with no null or range check. Passing null clears a
   * value, and that null then shows in the getter, in equals and in toString. These setters return
   * void; the chainable methods further down perform the same assignment and return the instance.
   */
  public void setTrendDayOfWeekFriday(Integer trendDayOfWeekFriday) {
    this.trendDayOfWeekFriday = trendDayOfWeekFriday;
  }

  public void setTrendDayOfWeekMonday(Integer trendDayOfWeekMonday) {
    this.trendDayOfWeekMonday = trendDayOfWeekMonday;
  }

  public void setTrendDayOfWeekSaturday(Integer trendDayOfWeekSaturday) {
    this.trendDayOfWeekSaturday = trendDayOfWeekSaturday;
  }

  public void setTrendDayOfWeekSunday(Integer trendDayOfWeekSunday) {
    this.trendDayOfWeekSunday = trendDayOfWeekSunday;
  }

  public void setTrendDayOfWeekThursday(Integer trendDayOfWeekThursday) {
    this.trendDayOfWeekThursday = trendDayOfWeekThursday;
  }

  public void setTrendDayOfWeekTuesday(Integer trendDayOfWeekTuesday) {
    this.trendDayOfWeekTuesday = trendDayOfWeekTuesday;
  }

  public void setTrendDayOfWeekWednesday(Integer trendDayOfWeekWednesday) {
    this.trendDayOfWeekWednesday = trendDayOfWeekWednesday;
  }

  /**
   * The symptom setters keep any integer unchanged, including negative values, because nothing
   * bounds the range.
   */
  public void setTrendSymptomActivityLimitations(Integer trendSymptomActivityLimitations) {
    this.trendSymptomActivityLimitations = trendSymptomActivityLimitations;
  }

  public void setTrendSymptomChestTightness(Integer trendSymptomChestTightness) {
    this.trendSymptomChestTightness = trendSymptomChestTightness;
  }

  public void setTrendSymptomCough(Integer trendSymptomCough) {
    this.trendSymptomCough = trendSymptomCough;
  }

  public void setTrendSymptomDifficultyBreathing(Integer trendSymptomDifficultyBreathing) {
    this.trendSymptomDifficultyBreathing = trendSymptomDifficultyBreathing;
  }

  public void setTrendSymptomShortnessOfBreath(Integer trendSymptomShortnessOfBreath) {
    this.trendSymptomShortnessOfBreath = trendSymptomShortnessOfBreath;
  }

  public void setTrendSymptomWheeze(Integer trendSymptomWheeze) {
    this.trendSymptomWheeze = trendSymptomWheeze;
  }

  public void setTrendSymptomWokenAtNight(Integer trendSymptomWokenAtNight) {
    this.trendSymptomWokenAtNight = trendSymptomWokenAtNight;
  }

  /**
   * Setting a time-of-day value affects only that one field. No other field in this class is
   * recalculated or kept in step with it.
   */
  public void setTrendTimeOfDayAfternoon(Integer trendTimeOfDayAfternoon) {
    this.trendTimeOfDayAfternoon = trendTimeOfDayAfternoon;
  }

  public void setTrendTimeOfDayEvening(Integer trendTimeOfDayEvening) {
    this.trendTimeOfDayEvening = trendTimeOfDayEvening;
  }

  public void setTrendTimeOfDayMorning(Integer trendTimeOfDayMorning) {
    this.trendTimeOfDayMorning = trendTimeOfDayMorning;
  }

  public void setTrendTimeOfDayNight(Integer trendTimeOfDayNight) {
    this.trendTimeOfDayNight = trendTimeOfDayNight;
  }

  /**
   * The trigger setters continue in name order. Each one changes the result of hashCode for the
   * instance it is called on.
   */
  public void setTrendTriggerAcidReflux(Integer trendTriggerAcidReflux) {
    this.trendTriggerAcidReflux = trendTriggerAcidReflux;
  }

  public void setTrendTriggerAirPollution(Integer trendTriggerAirPollution) {
    this.trendTriggerAirPollution = trendTriggerAirPollution;
  }

  public void setTrendTriggerAnimals(Integer trendTriggerAnimals) {
    this.trendTriggerAnimals = trendTriggerAnimals;
  }

  public void setTrendTriggerAnxietyOrStress(Integer trendTriggerAnxietyOrStress) {
    this.trendTriggerAnxietyOrStress = trendTriggerAnxietyOrStress;
  }

  public void setTrendTriggerBendingOver(Integer trendTriggerBendingOver) {
    this.trendTriggerBendingOver = trendTriggerBendingOver;
  }

  public void setTrendTriggerCOVID19(Integer trendTriggerCOVID19) {
    this.trendTriggerCOVID19 = trendTriggerCOVID19;
  }

  public void setTrendTriggerCarryingGroceries(Integer trendTriggerCarryingGroceries) {
    this.trendTriggerCarryingGroceries = trendTriggerCarryingGroceries;
  }

  public void setTrendTriggerCleaningSupplies(Integer trendTriggerCleaningSupplies) {
    this.trendTriggerCleaningSupplies = trendTriggerCleaningSupplies;
  }

  public void setTrendTriggerCockroaches(Integer trendTriggerCockroaches) {
    this.trendTriggerCockroaches = trendTriggerCockroaches;
  }

  public void setTrendTriggerColdAir(Integer trendTriggerColdAir) {
    this.trendTriggerColdAir = trendTriggerColdAir;
  }

  public void setTrendTriggerDust(Integer trendTriggerDust) {
    this.trendTriggerDust = trendTriggerDust;
  }

  public void setTrendTriggerExercise(Integer trendTriggerExercise) {
    this.trendTriggerExercise = trendTriggerExercise;
  }

  public void setTrendTriggerFlu(Integer trendTriggerFlu) {
    this.trendTriggerFlu = trendTriggerFlu;
  }

  public void setTrendTriggerFoodAllergies(Integer trendTriggerFoodAllergies) {
    this.trendTriggerFoodAllergies = trendTriggerFoodAllergies;
  }

  public void setTrendTriggerHeatOrHumidity(Integer trendTriggerHeatOrHumidity) {
    this.trendTriggerHeatOrHumidity = trendTriggerHeatOrHumidity;
  }

  public void setTrendTriggerHousework(Integer trendTriggerHousework) {
    this.trendTriggerHousework = trendTriggerHousework;
  }

  public void setTrendTriggerIndoorAllergens(Integer trendTriggerIndoorAllergens) {
    this.trendTriggerIndoorAllergens = trendTriggerIndoorAllergens;
  }

  public void setTrendTriggerIndoorMolds(Integer trendTriggerIndoorMolds) {
    this.trendTriggerIndoorMolds = trendTriggerIndoorMolds;
  }

  public void setTrendTriggerLaundry(Integer trendTriggerLaundry) {
    this.trendTriggerLaundry = trendTriggerLaundry;
  }

  public void setTrendTriggerMakingTheBed(Integer trendTriggerMakingTheBed) {
    this.trendTriggerMakingTheBed = trendTriggerMakingTheBed;
  }

  public void setTrendTriggerMedicines(Integer trendTriggerMedicines) {
    this.trendTriggerMedicines = trendTriggerMedicines;
  }

  public void setTrendTriggerOther(Integer trendTriggerOther) {
    this.trendTriggerOther = trendTriggerOther;
  }

  public void setTrendTriggerOutdoorAllergens(Integer trendTriggerOutdoorAllergens) {
    this.trendTriggerOutdoorAllergens = trendTriggerOutdoorAllergens;
  }

  public void setTrendTriggerOutdoorMolds(Integer trendTriggerOutdoorMolds) {
    this.trendTriggerOutdoorMolds = trendTriggerOutdoorMolds;
  }

  public void setTrendTriggerPollenGrasses(Integer trendTriggerPollenGrasses) {
    this.trendTriggerPollenGrasses = trendTriggerPollenGrasses;
  }

  public void setTrendTriggerPollenTrees(Integer trendTriggerPollenTrees) {
    this.trendTriggerPollenTrees = trendTriggerPollenTrees;
  }

  public void setTrendTriggerPollenWeeds(Integer trendTriggerPollenWeeds) {
    this.trendTriggerPollenWeeds = trendTriggerPollenWeeds;
  }

  public void setTrendTriggerRain(Integer trendTriggerRain) {
    this.trendTriggerRain = trendTriggerRain;
  }

  public void setTrendTriggerRespiratoryInfection(Integer trendTriggerRespiratoryInfection) {
    this.trendTriggerRespiratoryInfection = trendTriggerRespiratoryInfection;
  }

  public void setTrendTriggerShowering(Integer trendTriggerShowering) {
    this.trendTriggerShowering = trendTriggerShowering;
  }

  public void setTrendTriggerSmellsOrScents(Integer trendTriggerSmellsOrScents) {
    this.trendTriggerSmellsOrScents = trendTriggerSmellsOrScents;
  }

  public void setTrendTriggerSquatting(Integer trendTriggerSquatting) {
    this.trendTriggerSquatting = trendTriggerSquatting;
  }

  public void setTrendTriggerStrongEmotion(Integer trendTriggerStrongEmotion) {
    this.trendTriggerStrongEmotion = trendTriggerStrongEmotion;
  }

  public void setTrendTriggerTobacco(Integer trendTriggerTobacco) {
    this.trendTriggerTobacco = trendTriggerTobacco;
  }

  public void setTrendTriggerUnknown(Integer trendTriggerUnknown) {
    this.trendTriggerUnknown = trendTriggerUnknown;
  }

  public void setTrendTriggerVapeOrEcig(Integer trendTriggerVapeOrEcig) {
    this.trendTriggerVapeOrEcig = trendTriggerVapeOrEcig;
  }

  public void setTrendTriggerWeatherChanges(Integer trendTriggerWeatherChanges) {
    this.trendTriggerWeatherChanges = trendTriggerWeatherChanges;
  }

  public void setTrendTriggerWildfireSmoke(Integer trendTriggerWildfireSmoke) {
    this.trendTriggerWildfireSmoke = trendTriggerWildfireSmoke;
  }

  public void setTrendTriggerWind(Integer trendTriggerWind) {
    this.trendTriggerWind = trendTriggerWind;
  }

  public void setTrendTriggerWoodsmoke(Integer trendTriggerWoodsmoke) {
    this.trendTriggerWoodsmoke = trendTriggerWoodsmoke;
  }

  public void setTrendTriggerWorkplaceExposure(Integer trendTriggerWorkplaceExposure) {
    this.trendTriggerWorkplaceExposure = trendTriggerWorkplaceExposure;
  }

  /**
   * Renders a multi-line debug view with a header line, one indented line per field in declaration
   * order, and a closing brace. For a fresh instance, every field line reads like "
   * trendTimeOfDayMorning: null".
   */
  @Override
  public String toString() {
    // A single builder collects all the lines, so the string is assembled once rather than through
    // repeated concatenation.
    StringBuilder sb = new StringBuilder();
    // The class name is written as literal text, so renaming the class does not change this header
    // unless the literal is edited too.
    sb.append("class MetricsLast30DaysDataValues {\n");
    
    // Each line is four spaces, the key, a colon and a space, the formatted value, and a newline.
    // For example, morning set to 3 produces "    trendTimeOfDayMorning: 3" followed by a newline.
    sb.append("    trendTimeOfDayMorning: ").append(toIndentedString(trendTimeOfDayMorning)).append("\n");
    sb.append("    trendTimeOfDayAfternoon: ").append(toIndentedString(trendTimeOfDayAfternoon)).append("\n");
    sb.append("    trendTimeOfDayEvening: ").append(toIndentedString(trendTimeOfDayEvening)).append("\n");
    sb.append("    trendTimeOfDayNight: ").append(toIndentedString(trendTimeOfDayNight)).append("\n");
    sb.append("    trendDayOfWeekSunday: ").append(toIndentedString(trendDayOfWeekSunday)).append("\n");
    sb.append("    trendDayOfWeekMonday: ").append(toIndentedString(trendDayOfWeekMonday)).append("\n");
    sb.append("    trendDayOfWeekTuesday: ").append(toIndentedString(trendDayOfWeekTuesday)).append("\n");
    sb.append("    trendDayOfWeekWednesday: ").append(toIndentedString(trendDayOfWeekWednesday)).append("\n");
    sb.append("    trendDayOfWeekThursday: ").append(toIndentedString(trendDayOfWeekThursday)).append("\n");
    sb.append("    trendDayOfWeekFriday: ").append(toIndentedString(trendDayOfWeekFriday)).append("\n");
    sb.append("    trendDayOfWeekSaturday: ").append(toIndentedString(trendDayOfWeekSaturday)).append("\n");
    sb.append("    trendSymptomWokenAtNight: ").append(toIndentedString(trendSymptomWokenAtNight)).append("\n");
    sb.append("    trendSymptomCough: ").append(toIndentedString(trendSymptomCough)).append("\n");
    sb.append("    trendSymptomWheeze: ").append(toIndentedString(trendSymptomWheeze)).append("\n");
    sb.append("    trendSymptomDifficultyBreathing: ").append(toIndentedString(trendSymptomDifficultyBreathing)).append("\n");
    sb.append("    trendSymptomShortnessOfBreath: ").append(toIndentedString(trendSymptomShortnessOfBreath)).append("\n");
    sb.append("    trendSymptomChestTightness: ").append(toIndentedString(trendSymptomChestTightness)).append("\n");
    sb.append("    trendSymptomActivityLimitations: ").append(toIndentedString(trendSymptomActivityLimitations)).append("\n");
    sb.append("    trendTriggerAnxietyOrStress: ").append(toIndentedString(trendTriggerAnxietyOrStress)).append("\n");
    sb.append("    trendTriggerAcidReflux: ").append(toIndentedString(trendTriggerAcidReflux)).append("\n");
    sb.append("    trendTriggerAirPollution: ").append(toIndentedString(trendTriggerAirPollution)).append("\n");
    sb.append("    trendTriggerAnimals: ").append(toIndentedString(trendTriggerAnimals)).append("\n");
    sb.append("    trendTriggerCockroaches: ").append(toIndentedString(trendTriggerCockroaches)).append("\n");
    sb.append("    trendTriggerColdAir: ").append(toIndentedString(trendTriggerColdAir)).append("\n");
    sb.append("    trendTriggerDust: ").append(toIndentedString(trendTriggerDust)).append("\n");
    sb.append("    trendTriggerExercise: ").append(toIndentedString(trendTriggerExercise)).append("\n");
    sb.append("    trendTriggerFlu: ").append(toIndentedString(trendTriggerFlu)).append("\n");
    sb.append("    trendTriggerFoodAllergies: ").append(toIndentedString(trendTriggerFoodAllergies)).append("\n");
    sb.append("    trendTriggerIndoorAllergens: ").append(toIndentedString(trendTriggerIndoorAllergens)).append("\n");
    sb.append("    trendTriggerIndoorMolds: ").append(toIndentedString(trendTriggerIndoorMolds)).append("\n");
    sb.append("    trendTriggerMedicines: ").append(toIndentedString(trendTriggerMedicines)).append("\n");
    sb.append("    trendTriggerOther: ").append(toIndentedString(trendTriggerOther)).append("\n");
    sb.append("    trendTriggerOutdoorAllergens: ").append(toIndentedString(trendTriggerOutdoorAllergens)).append("\n");
    sb.append("    trendTriggerOutdoorMolds: ").append(toIndentedString(trendTriggerOutdoorMolds)).append("\n");
    sb.append("    trendTriggerPollenTrees: ").append(toIndentedString(trendTriggerPollenTrees)).append("\n");
    sb.append("    trendTriggerPollenGrasses: ").append(toIndentedString(trendTriggerPollenGrasses)).append("\n");
    sb.append("    trendTriggerPollenWeeds: ").append(toIndentedString(trendTriggerPollenWeeds)).append("\n");
    sb.append("    trendTriggerRespiratoryInfection: ").append(toIndentedString(trendTriggerRespiratoryInfection)).append("\n");
    sb.append("    trendTriggerSmellsOrScents: ").append(toIndentedString(trendTriggerSmellsOrScents)).append("\n");
    sb.append("    trendTriggerTobacco: ").append(toIndentedString(trendTriggerTobacco)).append("\n");
    sb.append("    trendTriggerUnknown: ").append(toIndentedString(trendTriggerUnknown)).append("\n");
    sb.append("    trendTriggerWeatherChanges: ").append(toIndentedString(trendTriggerWeatherChanges)).append("\n");
    sb.append("    trendTriggerWoodsmoke: ").append(toIndentedString(trendTriggerWoodsmoke)).append("\n");
    sb.append("    trendTriggerWorkplaceExposure: ").append(toIndentedString(trendTriggerWorkplaceExposure)).append("\n");
    sb.append("    trendTriggerBendingOver: ").append(toIndentedString(trendTriggerBendingOver)).append("\n");
    sb.append("    trendTriggerCarryingGroceries: ").append(toIndentedString(trendTriggerCarryingGroceries)).append("\n");
    sb.append("    trendTriggerHousework: ").append(toIndentedString(trendTriggerHousework)).append("\n");
    sb.append("    trendTriggerLaundry: ").append(toIndentedString(trendTriggerLaundry)).append("\n");
    sb.append("    trendTriggerMakingTheBed: ").append(toIndentedString(trendTriggerMakingTheBed)).append("\n");
    sb.append("    trendTriggerShowering: ").append(toIndentedString(trendTriggerShowering)).append("\n");
    sb.append("    trendTriggerSquatting: ").append(toIndentedString(trendTriggerSquatting)).append("\n");
    sb.append("    trendTriggerCleaningSupplies: ").append(toIndentedString(trendTriggerCleaningSupplies)).append("\n");
    sb.append("    trendTriggerWildfireSmoke: ").append(toIndentedString(trendTriggerWildfireSmoke)).append("\n");
    sb.append("    trendTriggerVapeOrEcig: ").append(toIndentedString(trendTriggerVapeOrEcig)).append("\n");
    sb.append("    trendTriggerHeatOrHumidity: ").append(toIndentedString(trendTriggerHeatOrHumidity)).append("\n");
    sb.append("    trendTriggerRain: ").append(toIndentedString(trendTriggerRain)).append("\n");
    sb.append("    trendTriggerWind: ").append(toIndentedString(trendTriggerWind)).append("\n");
    sb.append("    trendTriggerCOVID19: ").append(toIndentedString(trendTriggerCOVID19)).append("\n");
    // The last field line also ends in a newline, so the closing brace lands on a line of its own.
    sb.append("    trendTriggerStrongEmotion: ").append(toIndentedString(trendTriggerStrongEmotion)).append("\n");
    // No newline follows the closing brace, so callers that print the result decide the line
    // ending themselves.
    sb.append("}");
    // The result reflects the fields at the moment of the call. Later changes are not reflected in
    // a string already returned.
    return sb.toString();
  }


  /**
   * The chainable methods make the same assignment as the matching setter and then return this, so
   * several values can be set in one expression. For example, new
   * MetricsLast30DaysDataValues().trendTimeOfDayMorning(4).trendTimeOfDayNight(1) leaves morning
   * at 4, night at 1 and everything else null. The receiver itself is modified, not a copy, so
   * every holder of the reference sees the change.
   */
  public MetricsLast30DaysDataValues trendDayOfWeekFriday(Integer trendDayOfWeekFriday) {
    this.trendDayOfWeekFriday = trendDayOfWeekFriday;
    return this;
  }

  public MetricsLast30DaysDataValues trendDayOfWeekMonday(Integer trendDayOfWeekMonday) {
    this.trendDayOfWeekMonday = trendDayOfWeekMonday;
    return this;
  }

  public MetricsLast30DaysDataValues trendDayOfWeekSaturday(Integer trendDayOfWeekSaturday) {
    this.trendDayOfWeekSaturday = trendDayOfWeekSaturday;
    return this;
  }

  public MetricsLast30DaysDataValues trendDayOfWeekSunday(Integer trendDayOfWeekSunday) {
    this.trendDayOfWeekSunday = trendDayOfWeekSunday;
    return this;
  }

  public MetricsLast30DaysDataValues trendDayOfWeekThursday(Integer trendDayOfWeekThursday) {
    this.trendDayOfWeekThursday = trendDayOfWeekThursday;
    return this;
  }

  public MetricsLast30DaysDataValues trendDayOfWeekTuesday(Integer trendDayOfWeekTuesday) {
    this.trendDayOfWeekTuesday = trendDayOfWeekTuesday;
    return this;
  }

  public MetricsLast30DaysDataValues trendDayOfWeekWednesday(Integer trendDayOfWeekWednesday) {
    this.trendDayOfWeekWednesday = trendDayOfWeekWednesday;
    return this;
  }

  /**
   * The symptom chain methods accept null, which clears the value while still returning the
   * instance for further calls.
   */
  public MetricsLast30DaysDataValues trendSymptomActivityLimitations(Integer trendSymptomActivityLimitations) {
    this.trendSymptomActivityLimitations = trendSymptomActivityLimitations;
    return this;
  }

  public MetricsLast30DaysDataValues trendSymptomChestTightness(Integer trendSymptomChestTightness) {
    this.trendSymptomChestTightness = trendSymptomChestTightness;
    return this;
  }

  public MetricsLast30DaysDataValues trendSymptomCough(Integer trendSymptomCough) {
    this.trendSymptomCough = trendSymptomCough;
    return this;
  }

  public MetricsLast30DaysDataValues trendSymptomDifficultyBreathing(Integer trendSymptomDifficultyBreathing) {
    this.trendSymptomDifficultyBreathing = trendSymptomDifficultyBreathing;
    return this;
  }

  public MetricsLast30DaysDataValues trendSymptomShortnessOfBreath(Integer trendSymptomShortnessOfBreath) {
    this.trendSymptomShortnessOfBreath = trendSymptomShortnessOfBreath;
    return this;
  }

  public MetricsLast30DaysDataValues trendSymptomWheeze(Integer trendSymptomWheeze) {
    this.trendSymptomWheeze = trendSymptomWheeze;
    return this;
  }

  public MetricsLast30DaysDataValues trendSymptomWokenAtNight(Integer trendSymptomWokenAtNight) {
    this.trendSymptomWokenAtNight = trendSymptomWokenAtNight;
    return this;
  }

  /**
   * Calling the same chain method twice keeps only the last value, because each call simply
   * overwrites the field.
   */
  public MetricsLast30DaysDataValues trendTimeOfDayAfternoon(Integer trendTimeOfDayAfternoon) {
    this.trendTimeOfDayAfternoon = trendTimeOfDayAfternoon;
    return this;
  }

  public MetricsLast30DaysDataValues trendTimeOfDayEvening(Integer trendTimeOfDayEvening) {
    this.trendTimeOfDayEvening = trendTimeOfDayEvening;
    return this;
  }

  public MetricsLast30DaysDataValues trendTimeOfDayMorning(Integer trendTimeOfDayMorning) {
    this.trendTimeOfDayMorning = trendTimeOfDayMorning;
    return this;
  }

  public MetricsLast30DaysDataValues trendTimeOfDayNight(Integer trendTimeOfDayNight) {
    this.trendTimeOfDayNight = trendTimeOfDayNight;
    return this;
  }

  /**
   * The trigger chain methods run in name order from here to the end of the class. Each one
   * touches only its own field.
   */
  public MetricsLast30DaysDataValues trendTriggerAcidReflux(Integer trendTriggerAcidReflux) {
    this.trendTriggerAcidReflux = trendTriggerAcidReflux;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerAirPollution(Integer trendTriggerAirPollution) {
    this.trendTriggerAirPollution = trendTriggerAirPollution;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerAnimals(Integer trendTriggerAnimals) {
    this.trendTriggerAnimals = trendTriggerAnimals;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerAnxietyOrStress(Integer trendTriggerAnxietyOrStress) {
    this.trendTriggerAnxietyOrStress = trendTriggerAnxietyOrStress;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerBendingOver(Integer trendTriggerBendingOver) {
    this.trendTriggerBendingOver = trendTriggerBendingOver;
    return this;
  }

  /**
   * The COVID19 chain method keeps the key's capitalisation in its name and sorts before
   * CarryingGroceries, just as its getter does.
   */
  public MetricsLast30DaysDataValues trendTriggerCOVID19(Integer trendTriggerCOVID19) {
    this.trendTriggerCOVID19 = trendTriggerCOVID19;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerCarryingGroceries(Integer trendTriggerCarryingGroceries) {
    this.trendTriggerCarryingGroceries = trendTriggerCarryingGroceries;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerCleaningSupplies(Integer trendTriggerCleaningSupplies) {
    this.trendTriggerCleaningSupplies = trendTriggerCleaningSupplies;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerCockroaches(Integer trendTriggerCockroaches) {
    this.trendTriggerCockroaches = trendTriggerCockroaches;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerColdAir(Integer trendTriggerColdAir) {
    this.trendTriggerColdAir = trendTriggerColdAir;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerDust(Integer trendTriggerDust) {
    this.trendTriggerDust = trendTriggerDust;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerExercise(Integer trendTriggerExercise) {
    this.trendTriggerExercise = trendTriggerExercise;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerFlu(Integer trendTriggerFlu) {
    this.trendTriggerFlu = trendTriggerFlu;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerFoodAllergies(Integer trendTriggerFoodAllergies) {
    this.trendTriggerFoodAllergies = trendTriggerFoodAllergies;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerHeatOrHumidity(Integer trendTriggerHeatOrHumidity) {
    this.trendTriggerHeatOrHumidity = trendTriggerHeatOrHumidity;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerHousework(Integer trendTriggerHousework) {
    this.trendTriggerHousework = trendTriggerHousework;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerIndoorAllergens(Integer trendTriggerIndoorAllergens) {
    this.trendTriggerIndoorAllergens = trendTriggerIndoorAllergens;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerIndoorMolds(Integer trendTriggerIndoorMolds) {
    this.trendTriggerIndoorMolds = trendTriggerIndoorMolds;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerLaundry(Integer trendTriggerLaundry) {
    this.trendTriggerLaundry = trendTriggerLaundry;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerMakingTheBed(Integer trendTriggerMakingTheBed) {
    this.trendTriggerMakingTheBed = trendTriggerMakingTheBed;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerMedicines(Integer trendTriggerMedicines) {
    this.trendTriggerMedicines = trendTriggerMedicines;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerOther(Integer trendTriggerOther) {
    this.trendTriggerOther = trendTriggerOther;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerOutdoorAllergens(Integer trendTriggerOutdoorAllergens) {
    this.trendTriggerOutdoorAllergens = trendTriggerOutdoorAllergens;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerOutdoorMolds(Integer trendTriggerOutdoorMolds) {
    this.trendTriggerOutdoorMolds = trendTriggerOutdoorMolds;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerPollenGrasses(Integer trendTriggerPollenGrasses) {
    this.trendTriggerPollenGrasses = trendTriggerPollenGrasses;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerPollenTrees(Integer trendTriggerPollenTrees) {
    this.trendTriggerPollenTrees = trendTriggerPollenTrees;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerPollenWeeds(Integer trendTriggerPollenWeeds) {
    this.trendTriggerPollenWeeds = trendTriggerPollenWeeds;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerRain(Integer trendTriggerRain) {
    this.trendTriggerRain = trendTriggerRain;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerRespiratoryInfection(Integer trendTriggerRespiratoryInfection) {
    this.trendTriggerRespiratoryInfection = trendTriggerRespiratoryInfection;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerShowering(Integer trendTriggerShowering) {
    this.trendTriggerShowering = trendTriggerShowering;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerSmellsOrScents(Integer trendTriggerSmellsOrScents) {
    this.trendTriggerSmellsOrScents = trendTriggerSmellsOrScents;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerSquatting(Integer trendTriggerSquatting) {
    this.trendTriggerSquatting = trendTriggerSquatting;
    return this;
  }

  /**
   * StrongEmotion is declared last among the fields, but its chain method sits among the S names
   * because these methods are ordered by name.
   */
  public MetricsLast30DaysDataValues trendTriggerStrongEmotion(Integer trendTriggerStrongEmotion) {
    this.trendTriggerStrongEmotion = trendTriggerStrongEmotion;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerTobacco(Integer trendTriggerTobacco) {
    this.trendTriggerTobacco = trendTriggerTobacco;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerUnknown(Integer trendTriggerUnknown) {
    this.trendTriggerUnknown = trendTriggerUnknown;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerVapeOrEcig(Integer trendTriggerVapeOrEcig) {
    this.trendTriggerVapeOrEcig = trendTriggerVapeOrEcig;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerWeatherChanges(Integer trendTriggerWeatherChanges) {
    this.trendTriggerWeatherChanges = trendTriggerWeatherChanges;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerWildfireSmoke(Integer trendTriggerWildfireSmoke) {
    this.trendTriggerWildfireSmoke = trendTriggerWildfireSmoke;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerWind(Integer trendTriggerWind) {
    this.trendTriggerWind = trendTriggerWind;
    return this;
  }

  public MetricsLast30DaysDataValues trendTriggerWoodsmoke(Integer trendTriggerWoodsmoke) {
    this.trendTriggerWoodsmoke = trendTriggerWoodsmoke;
    return this;
  }

  /**
   * The final chain method behaves like every other one. Any chain ends by returning the same
   * instance, which can be passed straight to Gson or compared with equals.
   */
  public MetricsLast30DaysDataValues trendTriggerWorkplaceExposure(Integer trendTriggerWorkplaceExposure) {
    this.trendTriggerWorkplaceExposure = trendTriggerWorkplaceExposure;
    return this;
  }
}
