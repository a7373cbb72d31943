/*
 * Holds a rescue medication event exchanged as JSON through Gson: the medication and unit doses,
 * whether it was preemptive or at night, lists of symptoms and triggers, and weather, address,
 * place and location, on top of the fields inherited from EventResponse. Each property is set by a
 * fluent method returning this or by a plain setter, and the two lists can also be built one item
 * at a time. equals, hashCode and toString cover all ten own fields and then defer to the parent,
 * so inherited fields take part too.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A rescue medication event as returned by the server.
 */
public class EventResponseRescue extends EventResponse {
  private static final long serialVersionUID = 1L;

  @SerializedName("medication")
  private Medication medication = null;

  @SerializedName("unitDoses")
  private Integer unitDoses = null;

  /**
   * A boxed Boolean has three states: true, false, or null when the JSON lacked the key. Using
   * isPreemptive directly in an if throws NullPointerException when the value is null, and the
   * same holds for nightEvent.
   */
  @SerializedName("preemptive")
  private Boolean preemptive = null;

  @SerializedName("nightEvent")
  private Boolean nightEvent = null;

  /**
   * The list starts null rather than empty, so getSymptoms returns null until a list is set or an
   * item is added, while an empty JSON array gives an empty list.
   */
  @SerializedName("symptoms")
  private List<Symptom> symptoms = null;

  @SerializedName("triggers")
  private List<Trigger> triggers = null;

  @SerializedName("weather")
  private Weather weather = null;

  @SerializedName("address")
  private Address address = null;

  @SerializedName("place")
  private Place place = null;

  @SerializedName("location")
  private GeoLocation location = null;

  public EventResponseRescue medication(Medication medication) {
    this.medication = medication;
    return this;
  }

  public Medication getMedication() {
    return medication;
  }

  public void setMedication(Medication medication) {
    this.medication = medication;
  }

  public EventResponseRescue unitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
    return this;
  }

  public Integer getUnitDoses() {
    return unitDoses;
  }

  public void setUnitDoses(Integer unitDoses) {
    this.unitDoses = unitDoses;
  }

  public EventResponseRescue preemptive(Boolean preemptive) {
    this.preemptive = preemptive;
    return this;
  }

  public Boolean isPreemptive() {
    return preemptive;
  }

  public void setPreemptive(Boolean preemptive) {
    this.preemptive = preemptive;
  }

  public EventResponseRescue nightEvent(Boolean nightEvent) {
    this.nightEvent = nightEvent;
    return this;
  }

  public Boolean isNightEvent() {
    return nightEvent;
  }

  public void setNightEvent(Boolean nightEvent) {
    this.nightEvent = nightEvent;
  }

  /**
   * This keeps the caller's list reference itself, so later changes to that list, including
   * addSymptomsItem calls, show up in both places.
   */
  public EventResponseRescue symptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  /**
   * The first call on a null field creates an ArrayList and later calls append to it. Duplicates
   * and null items are appended as given.
   */
  public EventResponseRescue addSymptomsItem(Symptom symptomsItem) {
    if (this.symptoms == null) {
      this.symptoms = new ArrayList<Symptom>();
    }
    this.symptoms.add(symptomsItem);
    return this;
  }

  /**
   * Returns the held list, not a copy, so a caller that modifies it changes this event.
   */
  public List<Symptom> getSymptoms() {
    return symptoms;
  }

  public void setSymptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
  }

  public EventResponseRescue triggers(List<Trigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  /**
   * Uses the same lazy creation as addSymptomsItem: a new ArrayList is made only while the field
   * is null, and after that items are appended to whatever list is held.
   */
  public EventResponseRescue addTriggersItem(Trigger triggersItem) {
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

  public EventResponseRescue weather(Weather weather) {
    this.weather = weather;
    return this;
  }

  public Weather getWeather() {
    return weather;
  }

  public void setWeather(Weather weather) {
    this.weather = weather;
  }

  public EventResponseRescue address(Address address) {
    this.address = address;
    return this;
  }

  public Address getAddress() {
    return address;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public EventResponseRescue place(Place place) {
    this.place = place;
    return this;
  }

  public Place getPlace() {
    return place;
  }

  public void setPlace(Place place) {
    this.place = place;
  }

  public EventResponseRescue location(GeoLocation location) {
    this.location = location;
    return this;
  }

  public GeoLocation getLocation() {
    return location;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so a rescue event never equals a controller event or a subclass
    // instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventResponseRescue eventResponseRescue = (EventResponseRescue) o;
    // Lists compare element by element in order, so the same symptoms in a different order make
    // the events unequal, and a null list is unequal to an empty one.
    return Objects.equals(this.medication, eventResponseRescue.medication) &&
        Objects.equals(this.unitDoses, eventResponseRescue.unitDoses) &&
        Objects.equals(this.preemptive, eventResponseRescue.preemptive) &&
        Objects.equals(this.nightEvent, eventResponseRescue.nightEvent) &&
        Objects.equals(this.symptoms, eventResponseRescue.symptoms) &&
        Objects.equals(this.triggers, eventResponseRescue.triggers) &&
        Objects.equals(this.weather, eventResponseRescue.weather) &&
        Objects.equals(this.address, eventResponseRescue.address) &&
        Objects.equals(this.place, eventResponseRescue.place) &&
        Objects.equals(this.location, eventResponseRescue.location) &&
        super.equals(o);
  }

  @Override
  public int hashCode() {
    // super.hashCode() is hashed as the last element, which matches equals ending with
    // super.equals.
    return Objects.hash(medication, unitDoses, preemptive, nightEvent, symptoms, triggers, weather, address, place, location, super.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EventResponseRescue {\n");
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
    sb.append("    medication: ").append(toIndentedString(medication)).append("\n");
    sb.append("    unitDoses: ").append(toIndentedString(unitDoses)).append("\n");
    sb.append("    preemptive: ").append(toIndentedString(preemptive)).append("\n");
    sb.append("    nightEvent: ").append(toIndentedString(nightEvent)).append("\n");
    // Lists print through their own toString, such as [a, b], and any embedded newlines are
    // shifted four spaces to sit under the field name.
    sb.append("    symptoms: ").append(toIndentedString(symptoms)).append("\n");
    sb.append("    triggers: ").append(toIndentedString(triggers)).append("\n");
    sb.append("    weather: ").append(toIndentedString(weather)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    place: ").append(toIndentedString(place)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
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
