/*
 * Holds an event response that adds address, location, place, lists of symptoms and triggers, and
 * weather to the fields it inherits from EventResponse, mapped to JSON by Gson through the
 * serialized names. Callers can set each field with a void setter or with a fluent method that
 * assigns it and returns the same instance for chaining. Equality, hashing and toString cover the
 * six local fields and also defer to the parent, so two instances match only when the inherited
 * part matches too.
 */
package com.welnemex.api.v4.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class EventResponseSymptom extends EventResponse {
  private static final long serialVersionUID = 1L;

  @SerializedName("address")
  private Address address = null;

  @SerializedName("location")
  private GeoLocation location = null;

  @SerializedName("place")
  private Place place = null;

  @SerializedName("symptoms")
  private List<Symptom> symptoms = new ArrayList<Symptom>();

  @SerializedName("triggers")
  private List<Trigger> triggers = new ArrayList<Trigger>();

  @SerializedName("weather")
  private Weather weather = null;

  /**
   * Adds four spaces after every line break so a nested object's multi-line toString sits inside
   * this object's braces. For example, "a\nb" becomes "a\n    b", and null prints as "null".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public EventResponseSymptom addSymptomsItem(Symptom symptomsItem) {
    // Appends to whatever list is held now, which may be one a caller passed in, so that caller's
    // list changes as well.
    this.symptoms.add(symptomsItem);
    return this;
  }

  public EventResponseSymptom addTriggersItem(Trigger triggersItem) {
    this.triggers.add(triggersItem);
    return this;
  }

  public EventResponseSymptom address(Address address) {
    this.address = address;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals this type, even
    // with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventResponseSymptom eventResponseSymptom = (EventResponseSymptom) o;
    // Lists compare element by element in order, so the same symptoms in a different order are
    // unequal. super.equals runs last and decides the inherited fields.
    return (Objects.equals(this.address, eventResponseSymptom.address))
        && (Objects.equals(this.location, eventResponseSymptom.location))
        && (Objects.equals(this.place, eventResponseSymptom.place))
        && (Objects.equals(this.symptoms, eventResponseSymptom.symptoms))
        && (Objects.equals(this.triggers, eventResponseSymptom.triggers))
        && (Objects.equals(this.weather, eventResponseSymptom.weather))
        && super.equals(o);
  }

  /**
   * Get address
   * @return address
  */
  public Address getAddress() {
    return address;
  }

  /**
   * Get location
   * @return location
  */
  public GeoLocation getLocation() {
    return location;
  }

  /**
   * Get place
   * @return place
  */
  public Place getPlace() {
    return place;
  }

  /**
   * Get symptoms
   * @return symptoms
  */
  public List<Symptom> getSymptoms() {
    // Returns the held list rather than a copy, so changes made through it alter equals and
    // hashCode.
    return symptoms;
  }

  /**
   * Get triggers
   * @return triggers
  */
  public List<Trigger> getTriggers() {
    return triggers;
  }

  /**
   * Get weather
   * @return weather
  */
  public Weather getWeather() {
    return weather;
  }

  @Override
  public int hashCode() {
    // Includes the parent's hash to stay consistent with equals, which also checks super.equals.
    return Objects.hash(address, location, place, symptoms, triggers, weather, super.hashCode());
  }

  public EventResponseSymptom location(GeoLocation location) {
    this.location = location;
    return this;
  }

  public EventResponseSymptom place(Place place) {
    this.place = place;
    return this;
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public void setLocation(GeoLocation location) {
    this.location = location;
  }

  public void setPlace(Place place) {
    this.place = place;
  }

  public void setSymptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
  }

  public void setTriggers(List<Trigger> triggers) {
    this.triggers = triggers;
  }

  public void setWeather(Weather weather) {
    this.weather = weather;
  }

  public EventResponseSymptom symptoms(List<Symptom> symptoms) {
    this.symptoms = symptoms;
    return this;
  }

  @Override
  public String toString() {
    String sb = "class EventResponseSymptom {\n"
        +
        "    " + toIndentedString(super.toString()) + "\n"
        +
        "    address: " + toIndentedString(address) + "\n"
        +
        "    location: " + toIndentedString(location) + "\n"
        +
        "    place: " + toIndentedString(place) + "\n"
        +
        "    symptoms: " + toIndentedString(symptoms) + "\n"
        +
        "    triggers: " + toIndentedString(triggers) + "\n"
        +
        "    weather: " + toIndentedString(weather) + "\n"
        + "}";
    return sb;
  }

  public EventResponseSymptom triggers(List<Trigger> triggers) {
    this.triggers = triggers;
    return this;
  }

  public EventResponseSymptom weather(Weather weather) {
    this.weather = weather;
    return this;
  }
}
