/*
 * Extends the new-event request with rescue-specific data: medication id, dose count, a preemptive
 * flag, a GeoLocation, and lists of Symptom and Trigger items. Each field has a fluent setter that
 * returns this plus a bean-style getter and setter, and the two lists also have add methods that
 * create them on demand. The lists are stored by reference, so a caller's list passed in, or one
 * obtained from a getter, is the same object this request holds. equals, hashCode and toString
 * fold in the base class's type, date and note after the fields here.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A new rescue medication event.
 */
public class EventPostRequestRescue extends EventPostRequest {
  private static final long serialVersionUID = 1L;

  @SerializedName("medicationId")
  private String medicationId = null;

  @SerializedName("unitDoses")
  private Integer unitDoses = null;

  /**
   * Boolean wrapper: null, true and false are three distinct values for equality.
   */
  @SerializedName("preemptive")
  private Boolean preemptive = null;

  @SerializedName("location")
  private GeoLocation location = null;

  @SerializedName("symptoms")
  private List<Symptom> symptoms = null;

  @SerializedName("triggers")
  private List<Trigger> triggers = null;

  public EventPostRequestRescue medicationId(String medicationId) {
    this.medicationId = medicationId;
    return this;
  }

  public String getMedicationId() {
    return medicationId;
  }

  public void setMedicationId(String medicationId) {
    this.medicationId = medicationId;
  }

  public EventPostRequestRescue unitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
    return this;
  }

  public Integer getUnitDoses() {
    return unitDoses;
  }

  public void setUnitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
  }

  public EventPostRequestRescue preemptive(Boolean preemptive) {
    this.preemptive = preemptive;
    return this;
  }

  public Boolean getPreemptive() {
    return preemptive;
  }

  public void setPreemptive(Boolean preemptive) {
    this.preemptive = preemptive;
  }

  public EventPostRequestRescue location(GeoLocation location) {
    this.location = location;
    return this;
  }

  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  public EventPostRequestRescue symptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  /**
   * Lazily creates an ArrayList, so a chain such as addSymptomsItem(a).addSymptomsItem(b) on a
   * fresh request yields [a, b] without a prior symptoms call. A later symptoms(list) call
   * replaces that list entirely.
   */
  public EventPostRequestRescue addSymptomsItem(Symptom symptomsItem) {
    if (this.symptoms == null) {
      this.symptoms = new ArrayList<Symptom>();
    }
    this.symptoms.add(symptomsItem);
    return this;
  }

  public List<Symptom> getSymptoms() {
    return symptoms;
  }

  public void setSymptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
  }

  public EventPostRequestRescue triggers(List<Trigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  /**
   * Same lazy creation as for symptoms; when the triggers came from a caller's list, the item is
   * appended to that caller's list.
   */
  public EventPostRequestRescue addTriggersItem(Trigger triggersItem) {
    if (this.triggers == null) {
      this.triggers = new ArrayList<Trigger>();
    }
    this.triggers.add(triggersItem);
    return this;
  }

  public List<Trigger> getTriggers() {
    return triggers;
  }

  public void setTriggers(List<Trigger> triggers) {
    this.triggers = triggers;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventPostRequestRescue eventPostRequestRescue = (EventPostRequestRescue) o;
    // Lists compare element by element in order, so the same symptoms in another order make two
    // requests unequal; a null list and an empty list are also unequal.
    return Objects.equals(this.medicationId, eventPostRequestRescue.medicationId) &&
        Objects.equals(this.unitDoses, eventPostRequestRescue.unitDoses) &&
        Objects.equals(this.preemptive, eventPostRequestRescue.preemptive) &&
        Objects.equals(this.location, eventPostRequestRescue.location) &&
        Objects.equals(this.symptoms, eventPostRequestRescue.symptoms) &&
        Objects.equals(this.triggers, eventPostRequestRescue.triggers) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // The base-class hash is passed as one more element, so changing type, date or note changes
    // this hash too, in line with equals.
    return Objects.hash(medicationId, unitDoses, preemptive, location, symptoms, triggers, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPostRequestRescue {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
    sb.append("    unitDoses: ").append(toIndentedString(unitDoses)).append("\n");
    sb.append("    preemptive: ").append(toIndentedString(preemptive)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    symptoms: ").append(toIndentedString(symptoms)).append("\n");
    sb.append("    triggers: ").append(toIndentedString(triggers)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
