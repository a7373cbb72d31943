/*
 * Extends the new-event request with a GeoLocation and lists of Symptom and Trigger items, without
 * any medication fields. The list fields can be set whole or grown one item at a time through the
 * add methods, which create the list on first use. equals, hashCode and toString combine these
 * three fields with the base class's type, date and note.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A new symptom event.
 */
public class EventPostRequestSymptom extends EventPostRequest {
  private static final long serialVersionUID = 1L;

  @SerializedName("location")
  private GeoLocation location = null;

  @SerializedName("symptoms")
  private List<Symptom> symptoms = null;

  @SerializedName("triggers")
  private List<Trigger> triggers = null;

  public EventPostRequestSymptom location(GeoLocation location) {
    this.location = location;
    return this;
  }

  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  public EventPostRequestSymptom symptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  /**
   * On a fresh request the first call creates the list, so two calls give a two-item list. If a
   * list came from symptoms or setSymptoms, the item goes into that same caller-owned list.
   */
  public EventPostRequestSymptom addSymptomsItem(Symptom symptomsItem) {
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

  public EventPostRequestSymptom triggers(List<Trigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  /**
   * Creates the trigger list on first use, as addSymptomsItem does for symptoms.
   */
  public EventPostRequestSymptom addTriggersItem(Trigger triggersItem) {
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
    EventPostRequestSymptom eventPostRequestSymptom = (EventPostRequestSymptom) o;
    // Ordered list comparison: [a, b] and [b, a] differ, and a null list never equals an empty
    // one.
    return Objects.equals(this.location, eventPostRequestSymptom.location) &&
        Objects.equals(this.symptoms, eventPostRequestSymptom.symptoms) &&
        Objects.equals(this.triggers, eventPostRequestSymptom.triggers) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // Folding in super.hashCode keeps the hash consistent with equals, which also checks the
    // inherited fields.
    return Objects.hash(location, symptoms, triggers, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventPostRequestSymptom {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
