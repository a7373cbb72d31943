/*
 * Holds one event record and its JSON mapping: Gson reads and writes each field under the key
 * named in its @SerializedName, and the three nested enums map each constant to a fixed string in
 * the same way. Object and Boolean fields start null, while the symptoms, tags and triggers lists
 * start empty, so add*Item calls work on a freshly constructed instance. Each property has a
 * fluent method that returns this for chaining and a void setter, and both write the same field.
 * equals, hashCode and toString all walk the same seventeen fields, and toString indents nested
 * values through toIndentedString.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

/**
 * An event record
 */

public class Event implements Serializable {
  
  /**
   * Record identifier; no code here generates one, so it stays null until id(), setId() or Gson
   * deserialization fills it.
   */
  @SerializedName("id")
  private String id = null;
  
  @SerializedName("address")
  private Address address = null;
  
  /**
   * Boolean wrapper rather than boolean, so it has three states: true, false and null for unset.
   * Unboxing the getter result into a plain boolean throws NullPointerException while it is null.
   */
  @SerializedName("allowEdit")
  private Boolean allowEdit = null;
  
  @SerializedName("date")
  private OffsetDateTime date = null;
  
  /**
   * Dose count held as BigDecimal, so a fractional amount such as 0.5 keeps its exact decimal
   * value instead of a binary floating-point approximation.
   */
  @SerializedName("doses")
  private BigDecimal doses = null;
  
  @SerializedName("medication")
  private Medication medication = null;
  
  @SerializedName("medicationId")
  private String medicationId = null;
  
  @SerializedName("nightEvent")
  private Boolean nightEvent = null;
  
  @SerializedName("note")
  private String note = null;
  
  @SerializedName("place")
  private Place place = null;
  
  @SerializedName("preemptive")
  private Boolean preemptive = null;
  
  /**
   * Source of the event
   */
  public enum SourceEnum {
    /**
     * Gson writes and reads this constant as the annotation string, not as the constant name, so
     * renaming MANUAL or SENSOR in Java leaves the JSON form unchanged, while editing the
     * annotation changes it.
     */
    @SerializedName("manual")
    MANUAL(String.valueOf("manual")),
    
    @SerializedName("sensor")
    SENSOR(String.valueOf("sensor"));

    /**
     * Holds the same text as the annotation; toString returns it, so logging or string
     * concatenation shows the JSON spelling rather than the upper-case constant name.
     */
    private String value;

    SourceEnum (String value) {
      this.value = value;
    }
    
    @Override
     public String toString() {
      return String.valueOf(value);
    }
  }
 
  @SerializedName("source")
  private SourceEnum source = null;
  
  /**
   * Starts empty instead of null so addSymptomsItem can append straight away; symptoms() and
   * setSymptoms() swap in a whole new list reference instead of adding to this one.
   */
  @SerializedName("symptoms")
  private List<SymptomsEnum> symptoms = new ArrayList<SymptomsEnum>();
  
  @SerializedName("tags")
  private List<EventTags> tags = new ArrayList<EventTags>();
  
  @SerializedName("triggers")
  private List<TriggersEnum> triggers = new ArrayList<TriggersEnum>();
  
  @SerializedName("userId")
  private String userId = null;
  
  @SerializedName("weather")
  private Weather weather = null;
  
  /**
   * Formats one field value for toString: null prints as the word null, and every newline in the
   * value's own toString gains four spaces, so a nested model's lines sit one level deeper. For
   * example, a value printing as the two lines a and b comes back as a, newline, four spaces, b.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Appends to whatever list symptoms currently points at and returns this for chaining. The same
   * constant may be added more than once, and after symptoms(null) or setSymptoms(null) this
   * throws NullPointerException.
   */
  public Event addSymptomsItem(SymptomsEnum symptomsItem) {
    this.symptoms.add(symptomsItem);
    return this;
  }

  /**
   * Appends one tag to the current tags list, with the same null-list behaviour as
   * addSymptomsItem.
   */
  public Event addTagsItem(EventTags tagsItem) {
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Appends to triggers under the same rules as addSymptomsItem.
   */
  public Event addTriggersItem(TriggersEnum triggersItem) {
    this.triggers.add(triggersItem);
    return this;
  }

  /**
   * Fluent setters like this one write the same field as the matching setX method but return this,
   * so a new Event can be filled in one chained expression.
   */
  public Event address(Address address) {
    this.address = address;
    return this;
  }

  public Event allowEdit(Boolean allowEdit) {
    this.allowEdit = allowEdit;
    return this;
  }

  public Event date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public Event doses(BigDecimal doses) {
    this.doses = doses;
    return this;
  }
 
  /**
   * Equal only when o is of exactly the same runtime class and every one of the seventeen fields
   * matches through ObjectUtils.equals. Because of the getClass() test, a subclass instance never
   * equals a plain Event, even with identical values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Event event = (Event) o;
    // Any field added to the class has to be added here, in hashCode and in toString together, or
    // two events could compare equal yet hash differently.
    return ObjectUtils.equals(this.id, event.id) && ObjectUtils.equals(this.address, event.address)
        && ObjectUtils.equals(this.allowEdit, event.allowEdit) && ObjectUtils.equals(this.date, event.date)
        && ObjectUtils.equals(this.doses, event.doses) && ObjectUtils.equals(this.medication, event.medication)
        && ObjectUtils.equals(this.medicationId, event.medicationId) && ObjectUtils.equals(this.nightEvent, event.nightEvent)
        && ObjectUtils.equals(this.note, event.note) && ObjectUtils.equals(this.place, event.place)
        && ObjectUtils.equals(this.preemptive, event.preemptive) && ObjectUtils.equals(this.source, event.source)
        && ObjectUtils.equals(this.symptoms, event.symptoms) && ObjectUtils.equals(this.tags, event.tags) && ObjectUtils.equals(this.triggers, event.triggers)
        && ObjectUtils.equals(this.userId, event.userId) && ObjectUtils.equals(this.weather, event.weather);
  }

  /**
   * Address of the event
   * @return address
  */
  public Address getAddress() {
    return address;
  }

  /**
   * Does this resource allow editing
   * @return allowEdit
  */
  public Boolean getAllowEdit() {
    return allowEdit;
  }

  /**
   * Record date
   * @return date
  */
  public OffsetDateTime getDate() {
    return date;
  }

  /**
   * Number of doses taken
   * @return doses
  */
  public BigDecimal getDoses() {
    return doses;
  }

  /**
   * Event ID of the event
   * @return id
  */
  public String getId() {
    return id;
  }

  /**
   * Get medication
   * @return medication
  */
  public Medication getMedication() {
    return medication;
  }

  /**
   * Id of the medication for this Event
   * @return medicationId
  */
  public String getMedicationId() {
    return medicationId;
  }

  /**
   * Is this a night event
   * @return nightEvent
  */
  public Boolean getNightEvent() {
    return nightEvent;
  }

  /**
   * Comments about the event
   * @return note
  */
  public String getNote() {
    return note;
  }

  /**
   * Place the event occured
   * @return place
  */
  public Place getPlace() {
    return place;
  }

  /**
   * Was this a preemptive dose
   * @return preemptive
  */
  public Boolean getPreemptive() {
    return preemptive;
  }

  /**
   * Source of the event
   * @return source
  */
  public SourceEnum getSource() {
    return source;
  }

  /**
   * Symptoms experienced
   * @return symptoms
  */
  public List<SymptomsEnum> getSymptoms() {
    // Returns the stored list itself, so adding to or clearing the result changes this event,
    // including what equals and hashCode see.
    return symptoms;
  }

  /**
   * Event tags
   * @return tags
  */
  public List<EventTags> getTags() {
    return tags;
  }

  /**
   * Suspected triggers
   * @return triggers
  */
  public List<TriggersEnum> getTriggers() {
    return triggers;
  }

  /**
   * Account owning record
   * @return userId
  */
  public String getUserId() {
    return userId;
  }

  /**
   * Weather at the place and time of the record
   * @return weather
  */
  public Weather getWeather() {
    return weather;
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, which keeps equal events giving equal
    // hash codes. Because every field is mutable, changing one on an event already held in a
    // HashSet or used as a HashMap key changes its hash, and the collection can no longer find it.
    return ObjectUtils.hashCodeMulti(id, address, allowEdit, date, doses, medication, medicationId, nightEvent, note, place, preemptive, source, symptoms, tags, triggers, userId, weather);
  }

  public Event id(String id) {
    this.id = id;
    return this;
  }

  public Event medication(Medication medication) {
    this.medication = medication;
    return this;
  }

  public Event medicationId(String medicationId) {
    this.medicationId = medicationId;
    return this;
  }

  public Event nightEvent(Boolean nightEvent) {
    this.nightEvent = nightEvent;
    return this;
  }

  public Event note(String note) {
    this.note = note;
    return this;
  }

  public Event place(Place place) {
    this.place = place;
    return this;
  }

  public Event preemptive(Boolean preemptive) {
    this.preemptive = preemptive;
    return this;
  }
  
  /**
   * Address of the event
   * @param address address
  */
  public void setAddress(Address address) {
    this.address = address;
  }

  /**
   * Does this resource allow editing
   * @param allowEdit allowEdit
  */
  public void setAllowEdit(Boolean allowEdit) {
    this.allowEdit = allowEdit;
  }

  /**
   * Record date
   * @param date date
  */
  public void setDate(OffsetDateTime date) {
    this.date = date;
  }

  /**
   * Number of doses taken
   * @param doses doses
  */
  public void setDoses(BigDecimal doses) {
    this.doses = doses;
  }

  /**
   * Event ID of the event
   * @param id id
  */
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Set medication
   * @param medication medication
  */
  public void setMedication(Medication medication) {
    this.medication = medication;
  }

  /**
   * Id of the medication for this Event
   * @param medicationId medicationId
  */
  public void setMedicationId(String medicationId) {
    this.medicationId = medicationId;
  }

  /**
   * Is this a night event
   * @param nightEvent nightEvent
  */
  public void setNightEvent(Boolean nightEvent) {
    this.nightEvent = nightEvent;
  }

  /**
   * Comments about the event
   * @param note note
  */
  public void setNote(String note) {
    this.note = note;
  }

  /**
   * Place the event occured
   * @param place place
  */
  public void setPlace(Place place) {
    this.place = place;
  }

  /**
   * Was this a preemptive dose
   * @param preemptive preemptive
  */
  public void setPreemptive(Boolean preemptive) {
    this.preemptive = preemptive;
  }

  /**
   * Source of the event
   * @param source source
  */
  public void setSource(SourceEnum source) {
    this.source = source;
  }

  /**
   * Symptoms experienced
   * @param symptoms symptoms
  */
  public void setSymptoms(List<SymptomsEnum> symptoms) {
    // Keeps the caller's list reference rather than a copy, so later changes the caller makes to
    // that list show up in this event.
    this.symptoms = symptoms;
  }

  /**
   * Event tags
   * @param tags tags
  */
  public void setTags(List<EventTags> tags) {
    this.tags = tags;
  }

  /**
   * Suspected triggers
   * @param triggers triggers
  */
  public void setTriggers(List<TriggersEnum> triggers) {
    this.triggers = triggers;
  }

  /**
   * Account owning record
   * @param userId userId
  */
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Weather at the place and time of the record
   * @param weather weather
  */
  public void setWeather(Weather weather) {
    this.weather = weather;
  }

  public Event source(SourceEnum source) {
    this.source = source;
    return this;
  }

  public Event symptoms(List<SymptomsEnum> symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  public Event tags(List<EventTags> tags) {
    this.tags = tags;
    return this;
  }
  
  /**
   * Prints one line per field in declaration order, labelled with the JSON key name, and passes
   * each value through toIndentedString so nested models and lists stay indented inside this
   * block.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Event {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    allowEdit: ").append(toIndentedString(allowEdit)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    doses: ").append(toIndentedString(doses)).append("\n");
    sb.append("    medication: ").append(toIndentedString(medication)).append("\n");
    sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
    sb.append("    nightEvent: ").append(toIndentedString(nightEvent)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    place: ").append(toIndentedString(place)).append("\n");
    sb.append("    preemptive: ").append(toIndentedString(preemptive)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    symptoms: ").append(toIndentedString(symptoms)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    triggers: ").append(toIndentedString(triggers)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    weather: ").append(toIndentedString(weather)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Replaces the whole triggers list; passing null makes a later addTriggersItem throw
   * NullPointerException.
   */
  public Event triggers(List<TriggersEnum> triggers) {
    this.triggers = triggers;
    return this;
  }

  public Event userId(String userId) {
    this.userId = userId;
    return this;
  }

  public Event weather(Weather weather) {
    this.weather = weather;
    return this;
  }
  
  /**
   * Suspected Triggers
   */
  public enum TriggersEnum {
    /**
     * Constant names are the wire words upper-cased with separators removed, for example
     * ANXIETYORSTRESS for anxietyOrStress. As a result, TriggersEnum.valueOf on a JSON string does
     * not find the constant; the annotation value is what Gson matches.
     */
    @SerializedName("anxietyOrStress")
    ANXIETYORSTRESS(String.valueOf("anxietyOrStress")),
    
    @SerializedName("acidReflux")
    ACIDREFLUX(String.valueOf("acidReflux")),
    
    @SerializedName("airPollution")
    AIRPOLLUTION(String.valueOf("airPollution")),
    
    @SerializedName("animals")
    ANIMALS(String.valueOf("animals")),
    
    @SerializedName("cockroaches")
    COCKROACHES(String.valueOf("cockroaches")),
    
    @SerializedName("coldAir")
    COLDAIR(String.valueOf("coldAir")),
    
    @SerializedName("dust")
    DUST(String.valueOf("dust")),
    
    @SerializedName("exercise")
    EXERCISE(String.valueOf("exercise")),
    
    @SerializedName("flu")
    FLU(String.valueOf("flu")),
    
    @SerializedName("foodAllergies")
    FOODALLERGIES(String.valueOf("foodAllergies")),
    
    @SerializedName("indoorAllergens")
    INDOORALLERGENS(String.valueOf("indoorAllergens")),
    
    @SerializedName("indoorMolds")
    INDOORMOLDS(String.valueOf("indoorMolds")),
    
    @SerializedName("medicines")
    MEDICINES(String.valueOf("medicines")),
    
    @SerializedName("other")
    OTHER(String.valueOf("other")),
    
    @SerializedName("outdoorAllergens")
    OUTDOORALLERGENS(String.valueOf("outdoorAllergens")),
    
    @SerializedName("outdoorMolds")
    OUTDOORMOLDS(String.valueOf("outdoorMolds")),
    
    @SerializedName("pollenTrees")
    POLLENTREES(String.valueOf("pollenTrees")),
    
    @SerializedName("pollenGrasses")
    POLLENGRASSES(String.valueOf("pollenGrasses")),
    
    @SerializedName("pollenWeeds")
    POLLENWEEDS(String.valueOf("pollenWeeds")),
    
    @SerializedName("respiratoryInfection")
    RESPIRATORYINFECTION(String.valueOf("respiratoryInfection")),
    
    @SerializedName("smellsOrScents")
    SMELLSORSCENTS(String.valueOf("smellsOrScents")),
    
    @SerializedName("tobacco")
    TOBACCO(String.valueOf("tobacco")),
    
    @SerializedName("unknown")
    UNKNOWN(String.valueOf("unknown")),
    
    @SerializedName("weatherChanges")
    WEATHERCHANGES(String.valueOf("weatherChanges")),
    
    @SerializedName("woodsmoke")
    WOODSMOKE(String.valueOf("woodsmoke")),
    
    @SerializedName("workplaceExposure")
    WORKPLACEEXPOSURE(String.valueOf("workplaceExposure"));

    /**
     * The annotation text again, returned by toString.
     */
    private String value;

    TriggersEnum (String value) {
      this.value = value;
    }
    
    @Override
     public String toString() {
      return String.valueOf(value);
    }
  }
  /**
   * Symptoms
   */
  public enum SymptomsEnum {
    /**
     * This SymptomsEnum is a separate type from EventPostRequest.SymptomsEnum even though the
     * constants match one for one. Copying values between the two classes therefore needs a
     * per-constant conversion such as EventPostRequest.SymptomsEnum.valueOf(constant.name()).
     */
    @SerializedName("wokenAtNight")
    WOKENATNIGHT(String.valueOf("wokenAtNight")),
    
    @SerializedName("cough")
    COUGH(String.valueOf("cough")),
    
    @SerializedName("wheeze")
    WHEEZE(String.valueOf("wheeze")),
    
    @SerializedName("difficultyBreathing")
    DIFFICULTYBREATHING(String.valueOf("difficultyBreathing")),
    
    @SerializedName("shortnessOfBreath")
    SHORTNESSOFBREATH(String.valueOf("shortnessOfBreath")),
    
    @SerializedName("chestTightness")
    CHESTTIGHTNESS(String.valueOf("chestTightness")),
    
    @SerializedName("activityLimitations")
    ACTIVITYLIMITATIONS(String.valueOf("activityLimitations"));

    private String value;

    SymptomsEnum (String value) {
      this.value = value;
    }
    
    @Override
     public String toString() {
      return String.valueOf(value);
    }
  }
}
