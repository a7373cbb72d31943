/*
 * Holds the values of an event request body and maps them to JSON through Gson, using each field's
 * @SerializedName key. It carries nine of Event's fields and none of id, userId, source, place,
 * weather, medication, nightEvent or allowEdit. Its nested SymptomsEnum and TriggersEnum repeat
 * Event's constants as distinct types. Lists start empty and preemptive starts false, so a freshly
 * constructed request reads false there rather than null. Values go in through chained fluent
 * methods or void setters, and equals, hashCode and toString all cover the same nine fields.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.OffsetDateTime;

import com.google.gson.annotations.SerializedName;

public class EventPostRequest implements Serializable {
  
  @SerializedName("address")
  private Address address = null;
  
  @SerializedName("date")
  private OffsetDateTime date = null;
  
  /**
   * BigDecimal keeps a fractional dose such as 1.5 exact; it is the same type Event uses, so the
   * value copies across unchanged.
   */
  @SerializedName("doses")
  private BigDecimal doses = null;
  
  @SerializedName("medicationId")
  private String medicationId = null;
  
  @SerializedName("note")
  private String note = null;
  
  /**
   * The only field here with a non-null start value: a request built with the constructor reads
   * false, unlike Event.preemptive, which starts null. preemptive(null) or setPreemptive(null)
   * still clears it to the absent state.
   */
  @SerializedName("preemptive")
  private Boolean preemptive = false;
  
  /**
   * Symptoms
   */
  public enum SymptomsEnum {
    /**
     * Gson matches the annotation string, not the constant name. This enum is a distinct type from
     * Event.SymptomsEnum, so lists of one cannot be passed to setters expecting the other.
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
      // Returns the wire string, so logs show the JSON spelling.
      return String.valueOf(value);
    }
  }
 
  @SerializedName("symptoms")
  private List<SymptomsEnum> symptoms = new ArrayList<SymptomsEnum>();
  
  /**
   * Tags are typed EventPostRequestTags, not the EventTags that Event holds, so tags read from an
   * Event need converting before they can be added here.
   */
  @SerializedName("tags")
  private List<EventPostRequestTags> tags = new ArrayList<EventPostRequestTags>();
  /**
   * Suspected Triggers
   */
  public enum TriggersEnum {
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
    
    /**
     * The two trigger enums list the same constants in the same order, so name and ordinal lookups
     * agree between them.
     */
    @SerializedName("workplaceExposure")
    WORKPLACEEXPOSURE(String.valueOf("workplaceExposure"));

    private String value;

    TriggersEnum (String value) {
      this.value = value;
    }
    
    @Override
     public String toString() {
      return String.valueOf(value);
    }
  }
 
  @SerializedName("triggers")
  private List<TriggersEnum> triggers = new ArrayList<TriggersEnum>();
  
  /**
   * Appends to the current symptoms list and returns this. Duplicates are kept, and once
   * symptoms(null) or setSymptoms(null) has run, this throws NullPointerException.
   */
  public EventPostRequest addSymptomsItem(SymptomsEnum symptomsItem) {
    this.symptoms.add(symptomsItem);
    return this;
  }

  /**
   * Same append rules as addSymptomsItem, for tags.
   */
  public EventPostRequest addTagsItem(EventPostRequestTags tagsItem) {
    this.tags.add(tagsItem);
    return this;
  }

  public EventPostRequest addTriggersItem(TriggersEnum triggersItem) {
    this.triggers.add(triggersItem);
    return this;
  }

  public EventPostRequest address(Address address) {
    this.address = address;
    return this;
  }

  public EventPostRequest date(OffsetDateTime date) {
    this.date = date;
    return this;
  }

  public EventPostRequest doses(BigDecimal doses) {
    this.doses = doses;
    return this;
  }
  
  /**
   * Requires exactly the same runtime class, then compares all nine fields through
   * ObjectUtils.equals, so a subclass instance never equals a plain EventPostRequest.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventPostRequest eventPostRequest = (EventPostRequest) o;
    return ObjectUtils.equals(this.address, eventPostRequest.address) && ObjectUtils.equals(this.date, eventPostRequest.date)
        && ObjectUtils.equals(this.doses, eventPostRequest.doses) && ObjectUtils.equals(this.medicationId, eventPostRequest.medicationId)
        && ObjectUtils.equals(this.note, eventPostRequest.note) && ObjectUtils.equals(this.preemptive, eventPostRequest.preemptive)
        && ObjectUtils.equals(this.symptoms, eventPostRequest.symptoms) 
        && ObjectUtils.equals(this.tags, eventPostRequest.tags) 
        && ObjectUtils.equals(this.triggers, eventPostRequest.triggers);
  }

  /**
   * Get address
   * @return address
  */
  public Address getAddress() {
    return address;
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
   * Id of the medication for this Event
   * @return medicationId
  */
  public String getMedicationId() {
    return medicationId;
  }

  /**
   * Comments about the event
   * @return note
  */
  public String getNote() {
    return note;
  }

  /**
   * Was this a preemptive dose
   * @return preemptive
  */
  public Boolean getPreemptive() {
    // May return null after setPreemptive(null) or preemptive(null), so unboxing to boolean needs
    // a null check.
    return preemptive;
  }

  /**
   * Symptoms
   * @return symptoms
  */
  public List<SymptomsEnum> getSymptoms() {
    // Returns the stored list itself; edits to it change this request's equals, hashCode and
    // serialized output.
    return symptoms;
  }

  /**
   * Event tags
   * @return tags
  */
  public List<EventPostRequestTags> getTags() {
    return tags;
  }

  /**
   * Suspected triggers
   * @return triggers
  */
  public List<TriggersEnum> getTriggers() {
    return triggers;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal requests hash alike. A field
    // added to one of equals, hashCode or toString belongs in all three.
    return ObjectUtils.hashCodeMulti(address, date, doses, medicationId, note, preemptive, symptoms, tags, triggers);
  }

  public EventPostRequest medicationId(String medicationId) {
    this.medicationId = medicationId;
    return this;
  }

  public EventPostRequest note(String note) {
    this.note = note;
    return this;
  }

  public EventPostRequest preemptive(Boolean preemptive) {
    this.preemptive = preemptive;
    return this;
  }

  /**
   * Set address
   * @param address address
  */
  public void setAddress(Address address) {
    this.address = address;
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
   * Id of the medication for this Event
   * @param medicationId medicationId
  */
  public void setMedicationId(String medicationId) {
    this.medicationId = medicationId;
  }

  /**
   * Comments about the event
   * @param note note
  */
  public void setNote(String note) {
    this.note = note;
  }

  /**
   * Was this a preemptive dose
   * @param preemptive preemptive
  */
  public void setPreemptive(Boolean preemptive) {
    this.preemptive = preemptive;
  }

  /**
   * Symptoms
   * @param symptoms symptoms
  */
  public void setSymptoms(List<SymptomsEnum> symptoms) {
    // Stores the caller's list reference, not a copy, so the caller's later changes appear in this
    // request.
    this.symptoms = symptoms;
  }

  /**
   * Event tags
   * @param tags tags
  */
  public void setTags(List<EventPostRequestTags> tags) {
    this.tags = tags;
  }

  /**
   * Suspected triggers
   * @param triggers triggers
  */
  public void setTriggers(List<TriggersEnum> triggers) {
    this.triggers = triggers;
  }

  public EventPostRequest symptoms(List<SymptomsEnum> symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  public EventPostRequest tags(List<EventPostRequestTags> tags) {
    this.tags = tags;
    return this;
  }
  
  @Override
  public String toString() {
    // Writes one line per field in declaration order, labelled with the JSON key, and indents each
    // value through toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPostRequest {\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    doses: ").append(toIndentedString(doses)).append("\n");
    sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    preemptive: ").append(toIndentedString(preemptive)).append("\n");
    sb.append("    symptoms: ").append(toIndentedString(symptoms)).append("\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    triggers: ").append(toIndentedString(triggers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Replaces the triggers list wholesale; null here makes later addTriggersItem calls throw
   * NullPointerException.
   */
  public EventPostRequest triggers(List<TriggersEnum> triggers) {
    this.triggers = triggers;
    return this;
  }
  
  /**
   * Null becomes the word null; otherwise each newline in the value's text gains four trailing
   * spaces. So a nested value printing as the two lines a and b comes back as a, newline, four
   * spaces, b, and lines up under its field label.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
